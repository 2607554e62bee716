/*
 * Supplies the dialog this DialogFragment shows and passes cancel events to onCancelListener when
 * one is set. An assigned dialog field wins. Otherwise showsDialog is switched off and the cached
 * alertDialog is returned, built on first use as an empty AlertDialog from the fragment's context.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public class AlertDialogFragment extends androidx.fragment.app.DialogFragment {

    public Dialog dialog;

    public DialogInterface.OnCancelListener onCancelListener;

    public AlertDialog alertDialog;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            setShowsDialog(false);
            dialog = alertDialog;
            if (dialog == null) {
                Context context = getContext();
                // Throws if the fragment has no context, such as before it is attached.
                Intrinsics.checkNotNull(context);
                AlertDialog created = new AlertDialog.Builder(context).create();
                dialog = created;
                alertDialog = created;
            }
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener listener;
        if ((listener = onCancelListener) != null) {
            listener.onCancel(dialogInterface);
        }
    }
}
