/*
 * Turns a click on any view into a call to the row's own action; the clicked view is not read.
 */
package unnamed;

import android.view.View;

import app.fenvarex.player.BlurDialog;

/** A clickable account row runs its own action. */
public final class InfoRowClickListener implements View.OnClickListener {
    public final BlurDialog.ListItem row;
    public final byte kind;

    public InfoRowClickListener(BlurDialog.ListItem row, byte kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        row.getOnClick().invoke();
    }
}
