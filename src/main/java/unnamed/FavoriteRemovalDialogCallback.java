/*
 * Handles a Boolean result. It sets a shared flag, closes the AlertDialog held in a shared
 * reference if one is there, and then calls LeagueUtils.saveCategoryPreferences with the activity,
 * name, list, the second flag's current value and a follow-up callback.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import java.util.ArrayList;

public final class FavoriteRemovalDialogCallback implements ValueTransform {
    public final BooleanFlag playerState;
    public final Ref.ObjectRef dialogHolder;
    public final Activity activity;
    public final String playerName;
    public final ArrayList list;
    public final BooleanFlag flagState;
    public final ValueTransform nextCallback;

    public FavoriteRemovalDialogCallback(BooleanFlag booleanFlag, Ref.ObjectRef awaitHolder, Activity activity, String str, ArrayList arrayList, BooleanFlag booleanFlag2, ValueTransform valueTransform) {
        this.playerState = booleanFlag;
        this.dialogHolder = awaitHolder;
        this.activity = activity;
        this.playerName = str;
        this.list = arrayList;
        this.flagState = booleanFlag2;
        this.nextCallback = valueTransform;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        this.playerState.enabled = true;
        Dialog dialog = (AlertDialog) this.dialogHolder.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        // flagState.enabled is read at the moment of the call, so any change made to that shared
        // flag before invoke is taken into account.
        LeagueUtils.saveCategoryPreferences(this.activity, this.playerName, this.list, this.flagState.enabled, this.nextCallback);
        return UnitObject.INSTANCE;
    }
}
