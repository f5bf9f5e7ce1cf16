/*
 * A single no-argument action that returns nothing, run through handle.
 */
package handler;

public interface Handler {
    void handle();
}
