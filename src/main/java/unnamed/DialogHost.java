package unnamed;

import android.app.Dialog;

/**
 * The multiview screen's one dialog at a time: activeDialog holds the showing dialog (primary) and
 * its cancel callback (secondary) as a VariantHolder of kind 15, null when none shows.
 */
public final class DialogHost {
    public final Object context;
    public VariantHolder activeDialog;

    public DialogHost(Object context) {
        this.context = context;
    }

    /**
     * Closes the showing dialog, if any, and forgets it.
     */
    public final void dismissCurrent(DismissReason reason) {
        VariantHolder current = activeDialog;
        activeDialog = null;
        if (current != null) {
            ((Dialog) current.primary).dismiss();
        }
    }
}
