/*
 * Contract for a prepared SQL statement: bind parameters, call step to advance, read the current
 * row's columns, reset for reuse, and close.
 */
package unnamed;

public abstract interface SqlStatement extends AutoCloseable {
    boolean step();

    void bindNull(int index);
    void bindLong(int index, long value);
    void bindBlob(int index, byte[] value);
    byte[] getBlob(int columnIndex);
    int getColumnCount();
    String getColumnName(int columnIndex);

    long getLong(int columnIndex);

    /**
     * Takes the value before the index, the reverse order of the other bind methods.
     */
    void bindText(String value, int index);

    String getText(int columnIndex);

    boolean isNull(int columnIndex);

    void reset();

    /** As the served SQLiteStatement's close, with no checked exception. */
    @Override
    void close();
}
