package unnamed;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.playback.multiview.MultiviewActivity;

import java.io.IOException;

/**
 * One action type that dispatches on kind. target and argument are cast per kind, so a mismatched
 * pairing throws ClassCastException only when invoked.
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
                final VersionedDispatcher dispatcher = (VersionedDispatcher) target;
                final PendingUpdate update = (PendingUpdate) argument;
                // index is the generation captured at creation. If the dispatcher has moved on,
                // the update is dropped.
                if (index == dispatcher.generation) {
                    dispatcher.apply(update);
                }
                return instance;
            }
            case 2: {
                final NavMenuAdapter adapter = (NavMenuAdapter) target;
                final NavItem item = (NavItem) argument;
                adapter.listener.onItemSelected(item);
                // The listener hears about every item, but "manage" and "multiview" never move the
                // selection highlight.
                if (!SportsUiUtils.objectsEqual(item.getId(), "manage") && !SportsUiUtils.objectsEqual(item.getId(), "multiview")) {
                    final int previous = adapter.selectedIndex;
                    adapter.selectedIndex = index;
                    // Both the previous and the new position are refreshed, so the old highlight
                    // is cleared.
                    adapter.refreshItem(previous);
                    adapter.refreshItem(adapter.selectedIndex);
                }
                return instance;
            }
            case 3: {
                final StreamConnection connection = (StreamConnection) target;
                final ErrorCode errorCode = (ErrorCode) argument;
                try {
                    // lets the IOException handler compile
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.rstStream(index, errorCode);
                } catch (IOException e) {
                    // A failed stream reset fails the whole connection, with PROTOCOL_ERROR as
                    // both codes.
                    final ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    connection.failConnection(protocolError, protocolError, e);
                }
                return instance;
            }
            case 4: {
                final MultiviewActivity activity = (MultiviewActivity) target;
                final PaneEntry entry = (PaneEntry) argument;
                activity.assignPane(index, entry);
                return instance;
            }
            default: {
                final RefreshScheduler scheduler = (RefreshScheduler) target;
                final PlayerDataSource action = (PlayerDataSource) argument;
                // Completing pending depends on the generation, but the action runs whenever
                // isActive returns true. A null from isActive throws on unboxing.
                if (index == scheduler.generation) {
                    scheduler.pending.complete(null);
                }
                if ((Boolean) scheduler.isActive.invoke()) {
                    action.invoke();
                }
                return instance;
            }
        }
    }
}
