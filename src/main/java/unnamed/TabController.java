/*
 * Drives the tab strip of a match detail screen. selectedTab decides which content container is
 * visible and which tab is marked selected. Tabs that are selected or focused get a medium
 * typeface, and the rest get a light one. A static table maps sport keys to three-flag TabFlags,
 * and a separate all-true instance is also kept. The tab-to-TextView map is built lazily the first
 * time a typeface is updated.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class TabController {

    /**
     * Maps sport keys such as "nba" or "golf" to their TabFlags.
     */
    public static final Map sportsByKey;
    public static final TabFlags defaultFlags;
    public final GameDetailViews binding;
    /**
     * Starts at OVERVIEW; setSelectedTab changes it, directly or through setChannelsVisible.
     */
    public MatchViewTab selectedTab;
    public final Lazy tabViews;

    static {
        Pair[] pairs = new Pair[]{
            new Pair("football",    new TabFlags(true,  true,  true)),
            new Pair("nfl",         new TabFlags(true,  true,  true)),
            new Pair("nba",         new TabFlags(true,  true,  true)),
            new Pair("basketball",  new TabFlags(true,  false, true)),
            new Pair("baseball",    new TabFlags(true,  true,  true)),
            new Pair("mlb",         new TabFlags(true,  true,  true)),
            new Pair("hockey",      new TabFlags(true,  true,  true)),
            new Pair("nhl",         new TabFlags(true,  true,  true)),
            new Pair("formula-1",   new TabFlags(true,  false, false)),
            new Pair("nascar",      new TabFlags(false, false, false)),
            new Pair("indycar",     new TabFlags(false, false, false)),
            new Pair("motogp",      new TabFlags(false, false, false)),
            new Pair("motorsports", new TabFlags(false, false, false)),
            new Pair("rugby",       new TabFlags(false, false, true)),
            new Pair("handball",    new TabFlags(false, false, false)),
            new Pair("volleyball",  new TabFlags(false, false, false)),
            new Pair("afl",         new TabFlags(true,  true,  true)),
            new Pair("mma",         new TabFlags(false, false, false)),
            new Pair("golf",        new TabFlags(false, false, false))
        };
        sportsByKey = MapsKt.mapOf(pairs);
        defaultFlags = new TabFlags(true, true, true);
    }

    public TabController(GameDetailViews binding) {
        Objects.requireNonNull(binding, "binding");
        this.binding = binding;
        this.selectedTab = MatchViewTab.OVERVIEW;
        TaskDispatcher cache = new TaskDispatcher(this, (byte) 13);
        // Lazy, so the view map is not built in the constructor.
        this.tabViews = LazyKt.lazy(cache);
    }

    public final void updateTabTypeface(MatchViewTab tab, boolean border) {
        TextView store = (TextView)((Map)this.tabViews.getValue()).get(tab);
        // Tabs missing from the view map are skipped.
        if (store == null) {
            return;
        }
        Typeface typeface;
        // Medium when the tab is selected or its strip view is focused, light otherwise; style 0
        // is Typeface.NORMAL.
        if (tab != this.selectedTab && !border) {
            typeface = Typeface.create("sans-serif-light", 0);
        } else {
            typeface = Typeface.create("sans-serif-medium", 0);
        }
        store.setTypeface(typeface);
    }

    public final void setSelectedTab(MatchViewTab tab) {
        // Set first, because updateTabTypeface compares against this field.
        this.selectedTab = tab;
        GameDetailViews binding = this.binding;
        // Both locals refer to the same holder.
        ViewBindingHolder swipe = binding.scoreCardSecondary;
        ViewBindingHolder expectedTitle = binding.scoreCardSecondary;
        ((LinearLayout) swipe.overview).setSelected(tab == MatchViewTab.OVERVIEW);
        ((LinearLayout) expectedTitle.channels).setSelected(tab == MatchViewTab.CHANNELS);
        ((LinearLayout) expectedTitle.stats).setSelected(tab == MatchViewTab.STATS);
        ((LinearLayout) expectedTitle.timeline).setSelected(tab == MatchViewTab.TIMELINE);
        ((LinearLayout) expectedTitle.h2h).setSelected(tab == MatchViewTab.H2H);
        // 0 is VISIBLE and 8 is GONE. Overview uses containerThree, channels containerOne, stats
        // containerFour, timeline containerFive and H2H containerTwo.
        binding.containerThree.setVisibility(tab == MatchViewTab.OVERVIEW ? 0 : 8);
        binding.containerOne.setVisibility(tab == MatchViewTab.CHANNELS ? 0 : 8);
        binding.containerFour.setVisibility(tab == MatchViewTab.STATS ? 0 : 8);
        binding.containerFive.setVisibility(tab == MatchViewTab.TIMELINE ? 0 : 8);
        binding.containerTwo.setVisibility(tab == MatchViewTab.H2H ? 0 : 8);
        MatchViewTab[] values = MatchViewTab.values();
        // Every tab is updated, with its strip view's focus passed as the border flag.
        for (MatchViewTab item : values) {
		LinearLayout tab2;
            switch (item) {
                case OVERVIEW:
                    tab2 = (LinearLayout) swipe.overview;
                    break;
                case CHANNELS:
                    tab2 = (LinearLayout) expectedTitle.channels;
                    break;
                case STATS:
                    tab2 = (LinearLayout) expectedTitle.stats;
                    break;
                case TIMELINE:
                    tab2 = (LinearLayout) expectedTitle.timeline;
                    break;
                case H2H:
                    tab2 = (LinearLayout) expectedTitle.h2h;
                    break;
                default:
                    // An unmatched value is a fault (Kotlin's exhaustive when): it throws.
                    Logger2.unreachable();
                    return;
            }
            updateTabTypeface(item, tab2.isFocused());
        }
    }

    /**
     * Shows or hides the channels tab header. Hiding it while channels is selected switches to
     * overview, so the channels container is hidden as well.
     */
    public final void setChannelsVisible(boolean visible) {
        ((LinearLayout) this.binding.scoreCardSecondary.channels).setVisibility(visible ? 0 : 8);
        if (!visible && this.selectedTab == MatchViewTab.CHANNELS) {
            setSelectedTab(MatchViewTab.OVERVIEW);
        }
    }
}
