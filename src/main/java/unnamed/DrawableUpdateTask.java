/*
 * Runs one of two jobs on an ActionTarget, picked by mode. Mode 0 asks the target's
 * Drawable.Callback to invalidate it. Any other mode passes l.d() to the composition y while
 * holding the target's semaphore W. After that, when both ActionTarget.c0 and U are set, it posts
 * a mode-0 task to the main looper. The main-thread Handler and that mode-0 task are created
 * together on first use and cached in X and Y, so later updates reuse them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class DrawableUpdateTask implements Runnable {
    public final byte mode;
    public final ActionTarget drawable;

    public DrawableUpdateTask(ActionTarget actionTarget, byte b) {
        this.mode = b;
        this.drawable = actionTarget;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ActionTarget actionTarget = this.drawable;
                // A target with no callback is skipped silently, so an invalidate asked for before
                // a callback is attached is lost.
                Drawable.Callback callback = actionTarget.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(actionTarget);
                    return;
                }
                return;
            default:
                ActionTarget actionTarget2 = this.drawable;
                Semaphore semaphore = actionTarget2.W;
                Composition composition = actionTarget2.y;
                // With no composition the semaphore is never touched and nothing is posted.
                if (composition != null) {
                    boolean acquired = false;
                    try {
                        // acquire can block and can throw InterruptedException; acquired records
                        // whether a permit is owed, so finally never releases a permit that was
                        // not taken.
                        semaphore.acquire();
                        acquired = true;
                        composition.r(actionTarget2.l.d());
                        if (ActionTarget.c0 && actionTarget2.U) {
                            Handler handler = actionTarget2.X;
                            if (handler == null) {
                                handler = new Handler(Looper.getMainLooper());
                                actionTarget2.X = handler;
                                actionTarget2.Y = new DrawableUpdateTask(actionTarget2, (byte) 0);
                            }
                            // The invalidate is posted rather than run here, so invalidateDrawable
                            // runs on the main thread whichever thread ran this update.
                            handler.post(actionTarget2.Y);
                        }
                    } catch (InterruptedException e) {
                        // interrupted while waiting for the lock; the update is skipped
                    } finally {
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                }
                break;
        }
    }
}
