package unnamed;

/**
 * Abstract base that joins DatabaseConnection with Closeable2 and implements nothing itself.
 */
public abstract class BaseDatabaseConnection implements DatabaseConnection, Closeable2 {}
