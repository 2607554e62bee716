package unnamed;

/**
 * Abstract base that joins DatabaseConnection with Closeable and implements nothing itself.
 */
public abstract class BaseDatabaseConnection implements DatabaseConnection, java.io.Closeable {}
