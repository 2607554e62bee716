/*
 * Click handler for a dialog list. It passes the clicked position and the dialog interface to the
 * owner's neutralListener, then closes the dialog unless the owner's cancelable flag is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertBuilderParams owner;
    public final DialogController dialogHolder;

    public DialogItemClickListener(AlertBuilderParams alertBuilderParams, DialogController dialogController) {
        this.owner = alertBuilderParams;
        this.dialogHolder = dialogController;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        AlertBuilderParams alertBuilderParams = owner;
        alertBuilderParams.neutralListener.onClick(dialogHolder.dialogInterface, i);
        // With cancelable true, the dialog stays open after the listener runs.
        if (alertBuilderParams.cancelable) {
            return;
        }
        dialogHolder.dialogInterface.dismiss();
    }
}
