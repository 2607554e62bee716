/*
 * Dialog dismiss listener that decides whether lock changes need reporting. It compares the
 * current locked categories with the set captured beforehand and, when warranted, calls
 * LockNotifier.onLocksChanged with the activity, title, items, tertiary flag and callback. The
 * flags are read at dismiss time, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final BooleanFlag primaryState;
    public final Set expectedSet;
    public final BooleanFlag secondaryState;
    public final Activity activity;
    public final String title;
    public final ArrayList items;
    public final BooleanFlag tertiaryState;
    public final ValueTransform callback;

    public DismissCallback(BooleanFlag booleanFlag, Set set, BooleanFlag booleanFlag2, Activity activity, String str, ArrayList arrayList, BooleanFlag booleanFlag3, ValueTransform callback) {
        this.primaryState = booleanFlag;
        this.expectedSet = set;
        this.secondaryState = booleanFlag2;
        this.activity = activity;
        this.title = str;
        this.items = arrayList;
        this.tertiaryState = booleanFlag3;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // When primaryState is enabled nothing is reported. Otherwise secondaryState forces a
        // report, and without it a report happens only if the sets differ. Set equality ignores
        // order, so a reordering alone triggers nothing.
        if (!this.primaryState.enabled) {
            boolean equal = CollectionsKt.toSet(CollectionsKt.toSet(CategoryLockManager.lockedCategories)).equals(this.expectedSet);
            if (this.secondaryState.enabled || !equal) {
                boolean z = this.tertiaryState.enabled;
                LockNotifier.onLocksChanged(this.activity, this.title, this.items, z, this.callback);
                return;
            }
        }
    }
}
