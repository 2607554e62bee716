/*
 * A deferred task that switches on kind. Kind 3 sends an HTTP/2 stream reset for stream index, and
 * kind 4 assigns a multiview pane at index. Any other kind completes a refresh scheduler's pending
 * signal when index matches its current generation, then runs the wrapped action while the
 * scheduler reports itself active. Each path returns the unit instance.
 */
package unnamed;

import app.fenvarex.player.playback.multiview.MultiviewActivity;

import java.io.IOException;

// unnamed.DeferredTask2's kinds that nothing in the app creates (OkHttp's HTTP/2 stream reset, a
// multiview pane assignment, a generation-checked refresh). Left out; kinds 0-2 stay in DeferredTask2.
public final class DeferredTask2Roles implements PlayerDataSource {
    public final byte kind;
    public final int index;
    public final Object target;
    public final Object argument;

    public DeferredTask2Roles(final Object target, final Object argument, final int index, final byte kind) {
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
                // index is the generation this task was made for. A task from an older generation
                // leaves pending untouched; for example, generation 3 ignores a task tagged 2.
                if (index == scheduler.generation) {
                    scheduler.pending.complete(null);
                }
                // The action still runs for a stale generation as long as isActive returns true.
                if ((Boolean) scheduler.isActive.invoke()) {
                    action.invoke();
                }
                return instance;
            }
        }
    }
}
