package unnamed;

import java.io.Closeable;

/**
 * An open connection to a local SQLite database: prepare compiles one SQL statement on it, and
 * close releases the connection.
 */
public interface Database extends Closeable {
    SqlStatement prepare(String sql);
}
