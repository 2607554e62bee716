package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ActiveMediaActivity;

/**
 * One action type that dispatches on kind. target and argument are cast per kind, so a mismatched
 * pairing throws ClassCastException only when invoked.
 * Kinds 3, 4 and above, which nothing in the app creates, stand in DeferredTask2Roles.
 */
public final class DeferredTask2 implements PlayerDataSource {
    public final byte kind;
    public final int index;
    public final Object target;
    public final Object argument;

    /**
     * The three constructors differ only in parameter order and set the same fields.
     */
    public DeferredTask2(final int index, final Object target, final Object argument, final byte kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    public DeferredTask2(final Object target, final int index, final Object argument, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    public DeferredTask2(final Object target, final Object argument, final int index, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final UnitObject instance = UnitObject.INSTANCE;
        final Object argument = this.argument;
        final Object target = this.target;
        final int index = this.index;
        switch (kind) {
            case 0: {
                final ActiveMediaActivity activity = (ActiveMediaActivity) target;
                final String streamUrl = (String) argument;
                // While retryScheduled is set, further calls neither count an attempt nor set up
                // the player again.
                if (!activity.retryScheduled) {
                    activity.retryScheduled = true;
                    activity.retryAttempts++;
                    activity.setupPlayer(streamUrl, index);
                }
                return instance;
            }
            case 1: {
                // The picker's locked category after a correct PIN (SearchResultsViewModel.loadIcon).
                final SearchResultsViewModel dispatcher = (SearchResultsViewModel) target;
                final NameValueEntry update = (NameValueEntry) argument;
                // index is the request id captured at creation. If a later request has been made,
                // the update is dropped.
                if (index == dispatcher.requestCounter) {
                    dispatcher.fetchRemote(update);
                }
                return instance;
            }
            default: {
                // Kind 2: the category list after a correct PIN (ChannelClickListener).
                final EpgCategoryAdapter adapter = (EpgCategoryAdapter) target;
                final CategoryInfo item = (CategoryInfo) argument;
                adapter.getSelectHandler().invoke(item);
                // The listener hears about every item, but "manage" and "multiview" never move the
                // selection highlight.
                if (!Intrinsics.areEqual(item.getId(), "manage") && !Intrinsics.areEqual(item.getId(), "multiview")) {
                    final int previous = adapter.getSelectedIndex();
                    adapter.setSelectedIndex(index);
                    // Both the previous and the new position are refreshed, so the old highlight
                    // is cleared.
                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(adapter.getSelectedIndex());
                }
                return instance;
            }
        }
    }
}
