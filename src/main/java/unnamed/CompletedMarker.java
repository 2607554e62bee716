package unnamed;

import kotlinx.coroutines.internal.Symbol;

/**
 * The marker that FinishingState.sealLocked leaves in the exceptions holder once the exceptions are sealed; written
 * from that caller.
 */
public final class CompletedMarker {
    public static final Symbol SEALED = new Symbol("SEALED");

    private CompletedMarker() {
    }
}
