/*
 * A message-carrying Throwable whose fillInStackTrace returns itself without recording a stack, so
 * creating one skips stack capture; kind changes nothing.
 */
package unnamed;

public final class ShortCircuitException extends Throwable {
    public final byte kind;
    public ShortCircuitException(String str, byte b) {
        super(str);
        this.kind = b;
    }

    @Override
    public final Throwable fillInStackTrace() {
        byte b = this.kind;
        synchronized (this) {
            switch (b) {
                case 0:
                    break;
                default:
                    break;
            }
        }
        return this;
    }
}
