/*
 * Empty class; its instances carry no state and compare by identity.
 */
package camera;

public class SessionToken {
}
