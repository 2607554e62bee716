package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The league screen's D-pad key handlers in priority order: the screen offers each key-down to
 * them in turn and the first that consumes it wins.
 */
public final class LeagueDetailDefaults {
    public static final List items = CollectionsKt.listOf(FocusKeyHandler.MAIN_CONTROLS,
            FocusKeyHandler.STANDINGS_HEADER, FocusKeyHandler.CAROUSEL, FocusKeyHandler.STANDINGS_TABLE,
            FocusKeyHandler.STANDINGS_GRID, FocusKeyHandler.TAB_LIST);

    private LeagueDetailDefaults() {
    }
}
