package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Forwards a cancel only when owner.r0 is set, and passes r0 rather than the received interface.
 */
public final class CancelForwarder implements DialogInterface.OnCancelListener {
  public final sq0 owner;

  public CancelForwarder(sq0 owner) {
    this.owner = owner;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    sq0 owner = this.owner;
    Dialog dialog = owner.r0;
    if (dialog != null) {
      owner.onCancel(dialog);
    }

  }
}
