/*
 * Wraps a PlayerDataSource as a Runnable so it can be posted or scheduled; run calls the target's
 * invoke once, and kind decides only whether exceptions escape.
 */
package unnamed;

import app.fenvarex.player.LoginActivity;

public final class CallbackRunnable implements Runnable {
    public final byte kind;
    public final PlayerDataSource target;

    public CallbackRunnable(final PlayerDataSource target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind to 2, so tasks built this way swallow any Exception their target throws.
     */
    public CallbackRunnable(final PlayerDataSource target, final LocalLogItemBuffer taskRunner3) {
        this.kind = (byte) 2;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.invoke();
                break;
            case 1:
                PlayerDataSource source = this.target;
                int n = LoginActivity.DEFAULT_RESULT_CODE;
                source.invoke();
                break;
            case 2:
                // Only kind 2 catches; with any other kind a thrown exception reaches whatever
                // runs this task.
                try {
                    this.target.invoke();
                } catch (Exception ignored) {
                }
                break;
            default:
                this.target.invoke();
                break;
        }
    }
}
