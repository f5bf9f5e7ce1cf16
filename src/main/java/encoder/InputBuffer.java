package encoder;

/**
 * Empty class with no state or behavior of its own.
 */
public class InputBuffer {
}
