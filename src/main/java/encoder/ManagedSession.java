package encoder;

/** A session whose codec is kept flushed for reuse. */
public class ManagedSession {
}
