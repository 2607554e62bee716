/*
 * Handles a dialog button click by running the stored callback and then dismissing the dialog,
 * with the kind byte choosing among branches that share this sequence.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public final class DialogActionClickListener2 implements View.OnClickListener {
    
    public final byte kind;
    
    public final PlayerDataSource callback;
    
    public final AlertDialog dialog;
    
    public DialogActionClickListener2(final PlayerDataSource callback, final AlertDialog dialog, final byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View v) {
        // Kinds 0 and 1 call the callback without a check, so they need a non-null callback; any
        // other kind skips a null callback but still dismisses.
        switch (kind) {
            case 0:
                callback.invoke();
                dialog.dismiss();
                break;
            
            case 1:
                callback.invoke();
                dialog.dismiss();
                break;
            
            default:
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                break;
        }
    }
}
