/*
 * Builds the ContentState for a player event from the PlayerControls carried in the provider's
 * extra field, in three cases. With no controls, the state has an empty list. With controls that
 * are not playing, it holds the single item ProgressPlaceholder.EMPTY. Otherwise the event is
 * replaced by one carrying a SeekAction at the current position, and the list is empty. It is
 * stateless and used through INSTANCE.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class ProgressStateResolver implements ChannelFactory {
    public static final ProgressStateResolver INSTANCE = new ProgressStateResolver();

    @Override
    public final ContentState create(PlayerEvent result, ApiResponseHandler provider) {
        // getClass() calls serve as null checks on both arguments.
        result.getClass();
        provider.getClass();
        SeekActionHandler routerRef = SeekActionHandler.instance;
        PlayerControls dataRef = (PlayerControls) provider.extra;
        List outList;
        ContentState rowRef;
        if (dataRef == null) {
            rowRef = new ContentState(result, EmptyList.INSTANCE);
        } else if (!dataRef.isPlaying()) {
            List singleItem = LeagueScheduleUtils.singletonListOf(ProgressPlaceholder.EMPTY);
            rowRef = new ContentState(result, singleItem);
        } else {
            long positionMs = dataRef.getCurrentPosition();
            outList = EmptyList.INSTANCE;
            // Both position arguments get the current position, so at 42 000 ms each one is 42
            // 000.
            SeekAction seekAction = new SeekAction(FocusAction.BAR, positionMs, positionMs, null, 248);
            result = result.with(seekAction);
            rowRef = new ContentState(result, outList);
        }
        return rowRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressStateResolver)) {
            return false;
        }
        boolean eq = true;
        return eq;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats every instance of this type as equal.
        return -788061234;
    }

    @Override
    public final String toString() {
        // Gives the identity form of Object.toString.
        return ProgressStateResolver.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
