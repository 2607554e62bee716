package unnamed;

import android.app.AlertDialog;

import java.util.Collections;

import okhttp3.Call;

/**
 * Kind 1, the account request's 10 s timeout: while the request is still the latest and its
 * loading dialog still current and showing, the call is cancelled, later results are made stale
 * and the dialog shows the unreachable placeholder.
 */
public final class TimeoutTask implements Runnable {
    public final long requestId;
    public final BaseDrawerActivity activity;
    public final AlertDialog loadingDialog;
    public final CompletionFlag flag;
    public final byte kind;

    public TimeoutTask(long requestId, BaseDrawerActivity activity, AlertDialog loadingDialog, CompletionFlag flag, byte kind) {
        this.requestId = requestId;
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (requestId != activity.requestCounter || activity.currentDialog != loadingDialog || !loadingDialog.isShowing()) {
            return;
        }
        Call call = activity.pendingCall;
        if (call != null) {
            call.cancel();
        }
        activity.pendingCall = null;
        activity.requestCounter++;
        if (activity.showAccountInfoDialog(loadingDialog,
                Collections.singletonList(BaseDrawerActivity.unreachableAccount("Provider info timed out")),
                new AccountResultAction.Shown(flag))) {
            app.fenvarex.player.FenvarexToast.INSTANCE.show(activity, "Provider info timed out");
        }
    }
}
