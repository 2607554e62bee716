package unnamed;

import android.os.Message;

/**
 * A Message taken from MessagePoolHandler's shared pool of wrappers; recycle() clears it and puts
 * the wrapper back in the pool.
 */
public final class PooledMessage {
    public Message message;

    public final void recycle() {
        this.message = null;
        synchronized (MessagePoolHandler.messagePool) {
            MessagePoolHandler.messagePool.add(this);
        }
    }
}
