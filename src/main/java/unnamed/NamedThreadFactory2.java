/*
 * Creates threads that all carry the name given at construction. Mode 0 raises each thread to
 * priority 10, Thread.MAX_PRIORITY. Any other mode keeps the priority inherited from the creating
 * thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final byte mode;
    public final String name;

    public NamedThreadFactory2(String str, byte b) {
        this.mode = b;
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte mode = this.mode;
        String str = this.name;
        switch (mode) {
            case 0:
                Thread thread = new Thread(runnable, str);
                thread.setPriority(10);
                return thread;
            default:
                return new Thread(runnable, str);
        }
    }
}
