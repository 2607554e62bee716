package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * The player keys: the transport and volume key sets and the index step the channel pickers use. The
 * key dispatch of the left-out second player (handleKey and its fixed key commands), which only the
 * left-out PlaybackController2 calls, stands unchanged in the left-out RemoteKeyHandlerRoles.
 */
public abstract class RemoteKeyHandler {
    public static final Set TRANSPORT_KEYS = SetsKt.setOf(new RemoteKey[]{RemoteKey.SELECT, RemoteKey.BACK, RemoteKey.MENU, RemoteKey.INFO, RemoteKey.PLAY_PAUSE, RemoteKey.PLAY, RemoteKey.PAUSE, RemoteKey.STOP, RemoteKey.NEXT, RemoteKey.PREVIOUS});
    public static final Set VOLUME_KEYS = SetsKt.setOf(new RemoteKey[]{RemoteKey.VOLUME_UP, RemoteKey.VOLUME_DOWN});

    // Moves by step within [0, totalCount); out of range it either stays put or wraps around.
    public static int wrapIndex(int currentIndex, int step, int totalCount, boolean firstLastClampEdges) {
        // A count of zero or less always gives 0.
        if (totalCount <= 0) {
            return 0;
        }
        int targetIndex = step + currentIndex;
        if (targetIndex >= 0 && targetIndex < totalCount) {
            return targetIndex;
        }
        if (firstLastClampEdges) {
            return currentIndex;
        }
        // floorMod keeps the result non-negative. With 5 items, 0 step -1 gives 4, 4 step 1 gives
        // 0 and 2 step 12 gives 4. With clamping, the first two stay at 0 and 4.
        return Math.floorMod(targetIndex, totalCount);
    }
}
