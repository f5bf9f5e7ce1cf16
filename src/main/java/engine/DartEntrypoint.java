package engine;

/**
 * Mutable holder of a bundle path, function name and library path, all null until set.
 */
public class DartEntrypoint {
    public String bundlePath;
    public String functionName;
    public String libraryPath;
}
