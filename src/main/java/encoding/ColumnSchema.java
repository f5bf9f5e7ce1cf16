package encoding;

/**
 * Empty class that declares no fields or methods.
 */
public class ColumnSchema {
}
