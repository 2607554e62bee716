package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * ApiCallback2's members that nothing in the app calls: the constructor over an executor (WorkManager's task executor:
 * serial background executor, main-thread executor and their coroutine dispatcher, a copy of the served work-runtime)
 * and dispose(), which releases two report listeners. Moved here unchanged; this file stays out of the build.
 */
public final class ApiCallback2Roles {
    public Object activity;
    public Object tag;
    public Object errorListener;
    public Object successListener;
    public Object callbackHandler;

    public ApiCallback2Roles(Executor executor) {
        this.successListener = new Handler(Looper.getMainLooper());
        this.callbackHandler = new MainThreadExecutor(this);
        this.activity = new SerialExecutor(executor);
        this.tag = ExecutorsKt.from((Executor) this.activity);
        ExecutorsKt.from(new SerialExecutor(executor));
        this.errorListener = CoroutineScopeKt.CoroutineScope((CoroutineContext) this.tag);
    }

    /**
     * Both fields are nulled after release, so calling this a second time does nothing.
     */
    public final void dispose() {
        ReportListener reportListener = (ReportListener) this.successListener;
        if (reportListener != null) {
            reportListener.release();
        }
        this.successListener = null;
        ReportListener reportListener2 = (ReportListener) this.callbackHandler;
        if (reportListener2 != null) {
            reportListener2.release();
        }
        this.callbackHandler = null;
    }
}
