/*
 * Empty base class with no fields or methods.
 */
package base;

public class BaseObject {
}
