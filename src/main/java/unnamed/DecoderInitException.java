package unnamed;

// DecoderInitException: the failure a Task2 may end with; written from its callers, which only declare it.
public final class DecoderInitException extends Exception {
}
