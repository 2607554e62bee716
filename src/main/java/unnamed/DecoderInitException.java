package unnamed;

// DecoderInitException: the failure a Task2 may end with; its callers only declare it.
public final class DecoderInitException extends Exception {
}
