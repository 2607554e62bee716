/*
 * Click listener for a dialog option: it dismisses the dialog and starts playback of the chosen
 * provider option in the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.fenvarex.player.ActiveMediaActivity;

public final class DialogClickHandler implements View.OnClickListener {

   public final byte mode;

   public final AlertDialog dialog;

   public final ActiveMediaActivity activity;

   public final ProviderOption item;

   public DialogClickHandler(AlertDialog dialog, ActiveMediaActivity activity, ProviderOption item, byte mode) {
      this.mode = mode;
      this.dialog = dialog;
      this.activity = activity;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 passes false as the first playback flag and every other mode passes true. The
      // second flag is false either way. The dialog is dismissed before playback is requested.
      switch(this.mode) {
         case 0: {
            int flags = ActiveMediaActivity.DEFAULT_FLAGS;
            this.dialog.dismiss();
            this.activity.playProgram(this.item, false, false);
            break;
         }
         default: {
            int flags = ActiveMediaActivity.DEFAULT_FLAGS;
            this.dialog.dismiss();
            this.activity.playProgram(this.item, true, false);
         }
      }

   }
}
