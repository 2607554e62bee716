/*
 * DialogFragment that returns a preset dialog when one is set. Otherwise it builds an empty
 * AlertDialog for the host activity once and reuses it. Cancellation is passed on to an optional
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancellableDialogFragment extends DialogFragment {

    public Dialog dialog;

    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialog alertDialog;

    public CancellableDialogFragment() {
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        // Read once into a local so the null check and the call use the same listener; with no
        // listener, cancel is ignored.
        final DialogInterface.OnCancelListener listener = cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        // The fragment no longer shows the dialog by itself, so showing it is left to the caller.
        this.setShowsDialog(false);
        if (this.alertDialog == null) {
            final Activity activity = this.getActivity();
            // Fails when the fragment has no activity.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(activity);
            this.alertDialog = new AlertDialog.Builder(activity).create();
        }
        return this.alertDialog;
    }

    public CancellableDialogFragment(int i) {
    }
}
