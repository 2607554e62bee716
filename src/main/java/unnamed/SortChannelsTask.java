/*
 * Applies one channel sort choice when invoked: it closes any dialog held in dialogHolder, calls
 * ActiveMediaActivity.selectCategory with the index, activity, channel key and a sort key, then
 * shows a confirmation text through AnimUtils.showMessage with a main-looper Handler. sortMode
 * picks both the key and the text, and invoke returns Unit in every case.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.ActiveMediaActivity;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;

public final class SortChannelsTask implements Function0 {
    /**
     * 0 selects "default", 1 "name-asc", 2 "name-desc", and any other value "adaptive".
     */
    public final byte sortMode;

    /**
     * Shared holder read only when invoke runs, so a dialog stored after this task was built is
     * still dismissed; a null element is skipped.
     */
    public final Ref.ObjectRef dialogHolder;

    public final ActiveMediaActivity activity;

    public final String channelKey;
    public final int index;

    public SortChannelsTask(Ref.ObjectRef adapterHolder, ActiveMediaActivity activity, String str, int i, byte b) {
        this.sortMode = b;
        this.dialogHolder = adapterHolder;
        this.activity = activity;
        this.channelKey = str;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Handler handler;
        String message;
        byte b = this.sortMode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.index;
        String str = this.channelKey;
        ActiveMediaActivity activity = this.activity;
        Ref.ObjectRef adapterHolder = this.dialogHolder;
        // Each branch repeats the same steps and differs only in sort key and message; dismissing
        // always comes before selectCategory.
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    int i2 = ActiveMediaActivity.DEFAULT_FLAGS;
                    Dialog dialog = (AlertDialog) adapterHolder.element;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ActiveMediaActivity.selectCategory(i, activity, str, "adaptive");
                    handler = new Handler(Looper.getMainLooper());
                    message = "Sorted by most watched";
                } else {
                    int i3 = ActiveMediaActivity.DEFAULT_FLAGS;
                    Dialog dialog2 = (AlertDialog) adapterHolder.element;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    ActiveMediaActivity.selectCategory(i, activity, str, "name-desc");
                    handler = new Handler(Looper.getMainLooper());
                    message = "Sorted Z-A";
                }
            } else {
                int i4 = ActiveMediaActivity.DEFAULT_FLAGS;
                Dialog dialog3 = (AlertDialog) adapterHolder.element;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                ActiveMediaActivity.selectCategory(i, activity, str, "name-asc");
                handler = new Handler(Looper.getMainLooper());
                message = "Sorted A-Z";
            }
        } else {
            int i5 = ActiveMediaActivity.DEFAULT_FLAGS;
            Dialog dialog4 = (AlertDialog) adapterHolder.element;
            if (dialog4 != null) {
                dialog4.dismiss();
            }
            ActiveMediaActivity.selectCategory(i, activity, str, "default");
            handler = new Handler(Looper.getMainLooper());
            message = "Channels reset to default order";
        }
        // The Handler is bound to the main looper whatever thread invoke runs on.
        AnimUtils.showMessage(activity, message, handler);
        return unit;
    }
}
