/*
 * Declares a single function from one Object to another.
 */
package storage;

public interface CursorFunction {
    Object apply(Object input);
}
