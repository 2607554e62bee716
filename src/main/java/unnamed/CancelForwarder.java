/*
 * Forwards a dialog cancel to the owning DialogFragment's onCancel. It passes the fragment's
 * current dialog, not the interface it received, and does nothing when the fragment has no dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class CancelForwarder implements DialogInterface.OnCancelListener {
  public final androidx.fragment.app.DialogFragment owner;

  public CancelForwarder(androidx.fragment.app.DialogFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    androidx.fragment.app.DialogFragment owner = this.owner;
    Dialog dialog = owner.getDialog();
    if (dialog != null) {
      owner.onCancel(dialog);
    }

  }
}
