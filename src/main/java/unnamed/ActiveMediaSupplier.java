/*
 * Supplies values from an ActiveMediaActivity on demand, with kind choosing which. Kind 0 scrolls
 * the time bar list to its start and returns Unit, kind 1 reports whether every channel is loaded,
 * kind 3 builds an ActiveMediaRepository over the EPG grid, and any other kind returns the total
 * channel count. Kinds 0 and 3 read lateinit views and throw UninitializedPropertyAccessException
 * naming the field when it is unset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import kotlin.Unit;

public final class ActiveMediaSupplier implements PlayerDataSource {
    public final byte kind;

    public final ActiveMediaActivity activity;

    public ActiveMediaSupplier(ActiveMediaActivity activeMediaActivity, byte b) {
        this.kind = b;
        this.activity = activeMediaActivity;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ActiveMediaActivity activeMediaActivity = this.activity;
        switch (b) {
            case 0:
                RecyclerView recyclerView = activeMediaActivity.timeBarRecycler;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                    return UnitObject.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("timeBarRecycler");
                // Unreachable, since the call above always throws; it only ends the branch.
                throw null;
            case 1:
                // Uses >= so a list that has grown past the total still counts as complete: 40
                // loaded of 40 gives true, 39 of 40 gives false.
                return Boolean.valueOf(activeMediaActivity.channelList.size() >= activeMediaActivity.totalChannels);
            case 3:
                int flags = ActiveMediaActivity.DEFAULT_FLAGS;
                TextSettings settings = new TextSettings(activeMediaActivity);
                VerticalGridView verticalGridView = activeMediaActivity.epgRecycler;
                if (verticalGridView != null) {
                    // The repository gets fresh text settings built from the activity and the grid
                    // wrapped in a TaggedHolder.
                    return new ActiveMediaRepository(settings, new TaggedHolder(verticalGridView));
                }
                Intrinsics.throwUninitializedPropertyAccessException("epgRecycler");
                throw null;
            default:
                // Kind 2; the kinds from 4 (a leanback device out of touch mode), which nothing creates, stand in
                // ActiveMediaSupplierRoles.
                return Integer.valueOf(activeMediaActivity.totalChannels);
        }
    }
}
