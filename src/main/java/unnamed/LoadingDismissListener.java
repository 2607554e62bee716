package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import okhttp3.Call;

/**
 * Dismissal of the account loading dialog: the timeout is dropped, and when no result replaced the
 * dialog (the user closed it) the call is cancelled and any later result made stale.
 */
public final class LoadingDismissListener implements DialogInterface.OnDismissListener {
    public final BaseDrawerActivity activity;
    public final Runnable timeout;
    public final CompletionFlag flag;
    public final AlertDialog loadingDialog;

    public LoadingDismissListener(BaseDrawerActivity activity, Runnable timeout, CompletionFlag flag, AlertDialog loadingDialog) {
        this.activity = activity;
        this.timeout = timeout;
        this.flag = flag;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.binding.appContainer.removeCallbacks(timeout);
        if (!flag.done && activity.currentDialog == loadingDialog) {
            Call call = activity.pendingCall;
            if (call != null) {
                call.cancel();
            }
            activity.pendingCall = null;
            activity.requestCounter++;
            activity.currentDialog = null;
        }
    }
}
