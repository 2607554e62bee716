/*
 * Handles a click on a dialog action. At click time it reads the selected EpgProgram from the
 * holder. If there is one, it dismisses the dialog and, depending on actionType, either plays that
 * programme for the channel or opens its catch-up options.
 */
package unnamed;

import app.fenvarex.player.EpgProgram;

import android.app.Dialog;
import android.view.View;

import app.fenvarex.player.ActiveMediaActivity;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * 0 plays the selection; any other value opens catch-up options.
     */
    public final byte actionType;
    /**
     * Its value is read on each click, so a selection made after construction is used.
     */
    public final ObjectHolder holder;
    public final Dialog dialog;
    public final ActiveMediaActivity activity;
    public final ChannelProgramme programme;

    public DialogActionListener(ObjectHolder adapterHolder, Dialog dialog, ActiveMediaActivity activeMediaActivity, ChannelProgramme channelProgramme, byte b) {
        this.actionType = b;
        this.holder = adapterHolder;
        this.dialog = dialog;
        this.activity = activeMediaActivity;
        this.programme = channelProgramme;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.actionType;
        ChannelProgramme channelProgramme = this.programme;
        ActiveMediaActivity activeMediaActivity = this.activity;
        Dialog dialog = this.dialog;
        ObjectHolder adapterHolder = this.holder;
        switch (b) {
            case 0:
                int flags = ActiveMediaActivity.DEFAULT_FLAGS;
                EpgProgram selectionItem = (EpgProgram) adapterHolder.value;
                // With no selection the click does nothing and the dialog stays open.
                if (selectionItem != null) {
                    dialog.dismiss();
                    activeMediaActivity.playProgram(new ProviderOption(channelProgramme, selectionItem), true, true);
                }
                return;
            default:
                int flags2 = ActiveMediaActivity.DEFAULT_FLAGS;
                EpgProgram selectionItem2 = (EpgProgram) adapterHolder.value;
                if (selectionItem2 != null) {
                    dialog.dismiss();
                    activeMediaActivity.showCatchupOptions(new ProviderOption(channelProgramme, selectionItem2));
                    return;
                }
                return;
        }
    }
}
