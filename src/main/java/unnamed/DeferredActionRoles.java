/*
 * A deferred action that, when invoked, reports a selected navigation item and its entry's value
 * to the puller's listener, then moves the puller's selection highlight to the item's position.
 * The only constructor fixes the kind to 0, so invoke always takes the single case.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.SettingsActivity;
import java.lang.ref.WeakReference;

/**
 * DeferredAction's kind 0, a live TV category selection after its PIN unlock, made only by ActionClickListener3's kind
 * 2, which nothing creates (both on the absent category list adapter); this file stays out of the
 * build.
 */
public final class DeferredActionRoles implements PlayerDataSource {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final Object holder;
    public final int position;

    public DeferredActionRoles(DeferredPuller deferredPuller, NavItem request, Entry context, int requestId) {
        this.kind = (byte)0;
        this.target = deferredPuller;
        this.payload = request;
        this.holder = context;
        this.position = requestId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final DeferredPuller deferredPuller = (DeferredPuller)this.target;
                final NavItem request = (NavItem)this.payload;
                final Entry context = (Entry)this.holder;
                int requestId = this.position;
                deferredPuller.listener.onItemSelected(request, context.value);
                // Items keyed "manage" or "multiview" leave selectedIndex unchanged; any other key
                // moves it.
                if (!Intrinsics.areEqual(request.getKey(), "manage") && !Intrinsics.areEqual(request.getKey(), "multiview")) {
                    // The old index is saved before it is overwritten so that both the previous
                    // item and the new one are redrawn. For example, moving from 2 to 5 refreshes
                    // 2, then 5.
                    final int j = deferredPuller.selectedIndex;
                    deferredPuller.selectedIndex = requestId;
                    deferredPuller.refreshItem(j);
                    deferredPuller.refreshItem(deferredPuller.selectedIndex);
                }
                return UnitObject.INSTANCE;
            }
        }
        return UnitObject.INSTANCE;
    }
}
