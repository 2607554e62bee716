/*
 * Lists five seek-support states; the constants carry no data.
 */
package unnamed;

public enum SeekSupport {
    NONE,
    UNKNOWN,
    NATIVE,
    REREQUEST,
    UNSEEKABLE;

    SeekSupport() {
    }
}
