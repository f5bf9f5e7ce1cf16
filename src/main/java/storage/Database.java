/*
 * Exposes one shared ColumnSchema instance, created when the class loads.
 */
package storage;

import encoding.ColumnSchema;

public final class Database {
    public static final ColumnSchema schema = new ColumnSchema();
}
