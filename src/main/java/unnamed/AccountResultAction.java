package unnamed;

import android.app.AlertDialog;

import java.util.Collections;
import java.util.List;

import app.fenvarex.player.FenvarexToast;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Results of one account request, acting only while it is still the latest: kind 0 takes the
 * accounts (none become the "No provider info available" placeholder), kind 1 an error message
 * (the "Provider info unavailable" placeholder, and a toast naming the error).
 */
public final class AccountResultAction implements Function1 {
    public final long requestId;
    public final BaseDrawerActivity activity;
    public final Runnable timeout;
    public final AlertDialog loadingDialog;
    public final BooleanFlag flag;
    public final byte kind;

    public AccountResultAction(long requestId, BaseDrawerActivity activity, Runnable timeout, AlertDialog loadingDialog, BooleanFlag flag, byte kind) {
        this.requestId = requestId;
        this.activity = activity;
        this.timeout = timeout;
        this.loadingDialog = loadingDialog;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (requestId != activity.requestCounter) {
            return Unit.INSTANCE;
        }
        activity.binding.appContainer.removeCallbacks(timeout);
        if (kind == 0) {
            List accounts = (List) result;
            if (accounts == null || accounts.isEmpty()) {
                accounts = Collections.singletonList(BaseDrawerActivity.unreachableAccount("No provider info available"));
            }
            activity.showAccountInfoDialog(loadingDialog, accounts, new FlagAssignmentAction(flag, (byte) 1));
        } else if (activity.showAccountInfoDialog(loadingDialog,
                Collections.singletonList(BaseDrawerActivity.unreachableAccount("Provider info unavailable")), new FlagAssignmentAction(flag, (byte) 1))) {
            FenvarexToast.INSTANCE.show(activity, "Error Fetching UserInfo: " + result);
        }
        return Unit.INSTANCE;
    }
}
