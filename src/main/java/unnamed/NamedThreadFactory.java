/*
 * Creates threads whose name, and for one kind daemon status, depends on the kind given at
 * construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;

    public NamedThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Kind 0 gives a daemon thread, which cannot keep the JVM alive. Other kinds give a thread
        // that inherits daemon status from the creating thread.
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, "nimbus-progress");
                thread.setDaemon(true);
                return thread;
            default:
                return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
        }
    }
}
