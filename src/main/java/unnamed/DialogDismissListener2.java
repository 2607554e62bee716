/*
 * Handles a dialog's dismissal for a BaseDrawerActivity. It always removes the scheduled hide
 * action. If the state flag is off and the dismissed dialog is still the activity's current one,
 * it also cancels the pending network call and clears that dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.ActivityBaseBinding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import okhttp3.Call;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final DeferredTask hideAction;
    public final BooleanFlag state;
    public final BaseDrawerActivity fragment;
    public final AlertDialog dialog;

    public DialogDismissListener2(BaseDrawerActivity fragment, DeferredTask hideAction, BooleanFlag state, AlertDialog dialog) {
        this.fragment = fragment;
        this.hideAction = hideAction;
        this.state = state;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BaseDrawerActivity fragment = this.fragment;
        ActivityBaseBinding binding = fragment.binding;
        // Reaching this before binding is assigned throws instead of continuing with null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.appContainer.removeCallbacks(hideAction);

        // The identity check skips cleanup when a newer dialog has already replaced this one as
        // currentDialog.
        if (!state.enabled && fragment.currentDialog == this.dialog) {
            Call pending = fragment.pendingCall;
            if (pending != null) pending.cancel();
            fragment.pendingCall = null;
            // The counter is bumped on every such dismissal, even when no call was pending.
            fragment.requestCounter += 1L;
            fragment.currentDialog = null;
        }
    }
}
