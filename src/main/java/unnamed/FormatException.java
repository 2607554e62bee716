package unnamed;

public final class FormatException extends Exception {

    public final Chronology format;

    /**
     * Wraps the cause and keeps the format that accompanies the failure.
     */
    public FormatException(Exception exc, Chronology fmt) {
        super(exc);
        format = fmt;
    }
}
