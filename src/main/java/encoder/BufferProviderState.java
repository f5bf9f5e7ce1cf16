package encoder;

/**
 * Empty class with no fields or methods.
 */
public class BufferProviderState {
}
