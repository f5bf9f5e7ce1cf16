/*
 * A marker interface with no methods.
 */
package video;

public interface StreamListener {
}
