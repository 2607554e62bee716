/*
 * Stateless singleton that builds the panel-layer content state from the host's current playlist.
 * It reads the load states and indices, clamps the indices into range, attaches the resulting
 * BrowserState to the incoming event and pairs it with a single PanelLayerRoute.
 */
package unnamed;

import java.util.List;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PanelLayerFactory implements ChannelFactory {

    public static final PanelLayerFactory INSTANCE = new PanelLayerFactory();

    @Override
    public final ContentState create(PlayerEvent event, ApiResponseHandler params) {
        PlayerPresenter player = (PlayerPresenter) params.callback;
        // params.callback must be a PlayerPresenter; a null callback ends in an
        // IllegalStateException instead of a state.
        if (player != null) {
            PanelConfig playlist = player.currentPlaylist();
            LoadState listState = playlist.listState;
            LoadState loadState = LoadState.ITEMS;
            boolean fullMode = listState == loadState || listState == LoadState.LOADING;

            SectionType primarySection = SectionType.CATEGORIES;
            SectionType secondarySection = SectionType.CHANNELS;
            // The focused section switches to channels while items are shown or loading
            SectionType focusedSection = fullMode ? secondarySection : primarySection;

            // Clamped to [0, count - 1], with Math.max keeping the upper bound at 0 for an empty
            // section: categoryIndex 7 with 3 categories becomes 2, and any index with 0
            // categories becomes 0.
            int sectionIdx = RangesKt.coerceIn(playlist.categoryIndex, 0, Math.max(0, playlist.countOf(primarySection) - 1));
            int listIdx = RangesKt.coerceIn(playlist.channelIndex, 0, Math.max(0, playlist.countOf(secondarySection) - 1));
            // itemsLoaded follows itemState while hasItems follows listState, so the two flags can
            // differ.
            boolean itemsLoaded = playlist.itemState == loadState;
            boolean hasItems = listState == loadState;

            event = event.with(new BrowserState(focusedSection, sectionIdx, listIdx, itemsLoaded, hasItems));
            List list = LeagueScheduleUtils.singletonListOf(PanelLayerRoute.INSTANCE);
            return new ContentState(event, list);
        }
        Intrinsics.throwIllegalState("Only a host with live panels opens a panel layer");
        return null;
    }

    @Override
    public final boolean isSkippable() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PanelLayerFactory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, consistent with equals treating every instance as equal.
        return 154631891;
    }

    @Override
    public final String toString() {
        return new StringBuilder(PanelLayerFactory.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
