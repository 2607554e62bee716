/*
 * A runnable with four untyped slots whose meaning depends on mode; run casts them back. In mode
 * 0, delay acts as a switch, target holds the pending row position, view is the channel list and
 * data the fallback views. In any other mode, delay is a request token checked against the
 * activity's counter, target is the activity, view the dialog and data a flag. Mode 0 falls back
 * when no row is bound, and the other modes return early when the request or dialog is no longer
 * current.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import okhttp3.Call;

// task 0: requests focus on the channel row at the pending position, or on the first channel view
// task 1: if the provider info request for this dialog is still pending, cancels it and reports a timeout
public final class DeferredTask implements Runnable {
    public final byte mode;
    public final long delay;
    public final Object target;
    public final KeyEvent.Callback view;
    public final Serializable data;

    public DeferredTask(long delay, Object target, KeyEvent.Callback view, Serializable data, byte mode) {
        this.mode = mode;
        this.delay = delay;
        this.target = target;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                long j = this.delay;
                MutableIntHolder pendingFocusPosition = (MutableIntHolder) this.target;
                RecyclerView channelList = (RecyclerView) this.view;
                ArrayList channelViews = (ArrayList) this.data;
                int i = ActiveMediaActivity.DEFAULT_FLAGS;
                int bestPosition = 0;
                // A positive delay together with a non-negative pending position targets that row;
                // otherwise row 0 is used. For example, a delay of 0 or a position of -1 both give
                // 0.
                if (j > 0) {
                    int position = pendingFocusPosition.value;
                    if (position >= 0) {
                        bestPosition = position;
                    }
                }
                // This returns null when the row at that position is not laid out. Focus then goes
                // to the first view in channelViews, and nothing happens if that list is empty.
                RecyclerView.ViewHolder firstVH = channelList.findViewHolderForAdapterPosition(bestPosition);
                View firstChild = firstVH != null ? firstVH.itemView : null;
                if (firstChild != null) {
                    firstChild.requestFocus();
                    return;
                }
                View firstView = (View) CollectionsKt.firstOrNull(channelViews);
                if (firstView != null) {
                    firstView.requestFocus();
                    return;
                }
                return;
            }
            default: {
                long j2 = this.delay;
                BaseDrawerActivity activity = (BaseDrawerActivity) this.target;
                AlertDialog dialog = (AlertDialog) this.view;
                BooleanFlag fastIsLive = (BooleanFlag) this.data;
                // Acts only while this task's token equals the counter, the same dialog is still
                // current and it is still showing. Otherwise the timeout is stale and is dropped.
                if (j2 != activity.requestCounter || activity.currentDialog != dialog || !dialog.isShowing()) {
                    return;
                }
                Call call = activity.pendingCall;
                if (call != null) {
                    call.cancel();
                }
                activity.pendingCall = null;
                // After the counter is bumped, this token no longer matches, so running the same
                // task again returns at the check above.
                activity.requestCounter++;
                String string2 = "Provider info timed out";
                // The dialog is given a single entry built from the timeout message, in place of
                // provider results.
                List singleEntry = LeagueScheduleUtils.singletonListOf(BaseDrawerActivity.unreachableAccount(string2));
                FlagAssignmentAction pairCallback = new FlagAssignmentAction(fastIsLive, (byte) 1);
                // The extra task carrying the same message is posted to the main looper only when
                // showAccountInfoDialog returns true.
                if (!activity.showAccountInfoDialog(dialog, singleEntry, pairCallback)) {
                    return;
                }
                Handler mainHandler = new Handler(Looper.getMainLooper());
                DispatchRunnable3 showNoAccountDialog = new DispatchRunnable3(activity, string2, (byte) 12);
                mainHandler.post(showNoAccountDialog);
                return;
            }
        }
    }
}
