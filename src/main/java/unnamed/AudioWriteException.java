/*
 * Checked exception for a failed audio output write that keeps the error code and a recoverable
 * flag set by the thrower; its message appends the code to a fixed prefix.
 */
package unnamed;

public final class AudioWriteException extends Exception {
    public final boolean recoverable;
    public final int errorCode;

    public AudioWriteException(int i, boolean z) {
        super(CommonUtils2.concat("AudioOutput write failed: ", i));
        this.recoverable = z;
        this.errorCode = i;
    }
}
