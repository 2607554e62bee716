/*
 * Holds final references to every view of one screen layout. All of them are handed in through a
 * single constructor, never reassigned, and the outer FrameLayout is exposed as the binding's
 * root. Nothing here inflates or looks up views: whoever builds the binding must supply each view
 * already found in the hierarchy. Code that drives the screen then reads these fields directly.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ui.sports.components.halloffame.HallOfFameSection;
import app.fenvarex.player.ui.sports.components.highlights.HighlightsSection;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class SportsHomeBinding implements ViewBinding {
    public final LinearLayout actionsLayout;
    public final LinearLayout bottomRowLayout;
    public final HorizontalScrollView carouselScroll;
    public final FrameLayout loadingContainer;
    /**
     * There are ten cell layouts. Like every field here, they are assigned once in the
     * constructor, so pointing at a different view needs a new binding.
     */
    public final LinearLayout cellEight;
    public final LinearLayout cellFive;
    public final LinearLayout cellFour;
    public final LinearLayout cellNine;
    public final LinearLayout cellOne;
    public final LinearLayout cellSeven;
    public final LinearLayout cellSix;
    public final LinearLayout cellTen;
    public final LinearLayout cellThree;
    public final LinearLayout cellTwo;
    public final HorizontalScrollView chipScroll;
    public final LinearLayout contentLayout;
    public final TextView counterText;
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerTop;
    /**
     * Seven icon views and, below them, five indicator views are each kept as their declared type,
     * so callers read them without casting.
     */
    public final ImageView iconFive;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconSeven;
    public final ImageView iconSix;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final View indicatorFive;
    public final View indicatorFour;
    public final View indicatorOne;
    public final View indicatorThree;
    public final View indicatorTwo;
    public final FrameLayout overlayContainer;
    public final LinearLayout rowThree;
    public final LinearLayout rowTwo;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionTwo;
    /**
     * There are twenty-one stat labels, numbered 0 to 20 but declared in string order (statLabel1,
     * statLabel10, and so on). The constructor takes them in numeric order, so match them by name,
     * never by position.
     */
    public final TextView statLabel0;
    public final TextView statLabel1;
    public final TextView statLabel10;
    public final TextView statLabel11;
    public final TextView statLabel12;
    public final TextView statLabel13;
    public final TextView statLabel14;
    public final TextView statLabel15;
    public final TextView statLabel16;
    public final TextView statLabel17;
    public final TextView statLabel18;
    public final TextView statLabel19;
    public final TextView statLabel2;
    public final TextView statLabel20;
    public final TextView statLabel3;
    public final TextView statLabel4;
    public final TextView statLabel5;
    public final TextView statLabel6;
    public final TextView statLabel7;
    public final TextView statLabel8;
    public final TextView statLabel9;
    public final ScrollView mainScroll;
    public final LinearLayout emptyLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout footerLayout;
    public final FrameLayout footerContainer;
    public final TextView footerText;
    public final HorizontalScrollView hallScroll;
    public final LinearLayout headerLayout;
    public final TextView headerText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout topRowLayout;
    public final HallOfFameSection hallOfFameSection;
    /**
     * There are nineteen value labels, numbered from 1 rather than 0, so there is no valueLabel0
     * to match statLabel0.
     */
    public final TextView valueLabel1;
    public final TextView valueLabel10;
    public final TextView valueLabel11;
    public final TextView valueLabel12;
    public final TextView valueLabel13;
    public final TextView valueLabel14;
    public final TextView valueLabel15;
    public final TextView valueLabel16;
    public final TextView valueLabel17;
    public final TextView valueLabel18;
    public final TextView valueLabel19;
    public final TextView valueLabel2;
    public final TextView valueLabel3;
    public final TextView valueLabel4;
    public final TextView valueLabel5;
    public final TextView valueLabel6;
    public final TextView valueLabel7;
    public final TextView valueLabel8;
    public final TextView valueLabel9;
    public final View bottomSpacer;
    public final FrameLayout mediaContainer;
    public final FrameLayout badgeContainer;
    public final LinearLayout gridLayout;
    public final LinearLayout trailingLayout;
    public final LinearLayout standingsLayout;
    public final HighlightsSection highlightsSection;
    public final ShimmerFrameLayout highlightsShimmer;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout leadingLayout;
    public final LinearLayout liveLayout;
    public final LinearLayout loaderLayout;
    public final MaterialCardView heroCard;
    public final View separator;
    public final LinearLayout upcomingLayout;
    public final LinearLayout resultsLayout;
    public final LinearLayout statsLayout;
    /**
     * Both RecyclerViews are stored bare; no adapter or layout manager is attached by this class.
     */
    public final RecyclerView topRecycler;
    public final RecyclerView bottomRecycler;
    public final LinearLayout listLayout;
    public final LinearLayout rowOne;
    public final FrameLayout sectionThree;
    public final LinearLayout sectionOne;
    /**
     * The outermost container is the first constructor argument and the only view getRoot returns.
     */
    public final FrameLayout root;
    /**
     * Takes the views positionally, root first and bottomSpacer last. With dozens of TextView and
     * LinearLayout parameters side by side, passing two in the wrong order still compiles, so
     * callers must follow this exact order.
     */
    public SportsHomeBinding(
            FrameLayout root,
            LinearLayout headerLayout,
            LinearLayout contentLayout,
            TextView titleText,
            LinearLayout statsLayout,
            TextView subtitleText,
            LinearLayout actionsLayout,
            MaterialCardView heroCard,
            LinearLayout topRowLayout,
            LinearLayout bottomRowLayout,
            FrameLayout loadingContainer,
            LinearLayout listLayout,
            LinearLayout gridLayout,
            ShimmerFrameLayout shimmerLayout,
            FrameLayout mediaContainer,
            FrameLayout overlayContainer,
            FrameLayout badgeContainer,
            FrameLayout footerContainer,
            View dividerTop,
            View dividerMiddle,
            View dividerBottom,
            LinearLayout sectionOne,
            LinearLayout sectionTwo,
            FrameLayout sectionThree,
            LinearLayout sectionFour,
            View indicatorOne,
            View indicatorTwo,
            View indicatorThree,
            View indicatorFour,
            View indicatorFive,
            HorizontalScrollView chipScroll,
            ImageView iconOne,
            ImageView iconTwo,
            ImageView iconThree,
            ImageView iconFour,
            ImageView iconFive,
            ImageView iconSix,
            ImageView iconSeven,
            TextView counterText,
            LinearLayout rowOne,
            LinearLayout rowTwo,
            LinearLayout rowThree,
            LinearLayout cellOne,
            LinearLayout cellTwo,
            LinearLayout cellThree,
            LinearLayout cellFour,
            LinearLayout cellFive,
            LinearLayout cellSix,
            LinearLayout cellSeven,
            LinearLayout cellEight,
            LinearLayout cellNine,
            LinearLayout cellTen,
            View separator,
            TextView headerText,
            TextView footerText,
            LinearLayout loaderLayout,
            LinearLayout emptyLayout,
            LinearLayout errorLayout,
            RecyclerView topRecycler,
            RecyclerView bottomRecycler,
            LinearLayout trailingLayout,
            LinearLayout leadingLayout,
            HorizontalScrollView carouselScroll,
            ScrollView mainScroll,
            LinearLayout liveLayout,
            LinearLayout upcomingLayout,
            ShimmerFrameLayout highlightsShimmer,
            LinearLayout resultsLayout,
            LinearLayout standingsLayout,
            HorizontalScrollView hallScroll,
            HallOfFameSection hallOfFameSection,
            HighlightsSection highlightsSection,
            LinearLayout footerLayout,
            TextView statLabel0,
            TextView statLabel1,
            TextView statLabel2,
            TextView statLabel3,
            TextView statLabel4,
            TextView statLabel5,
            TextView statLabel6,
            TextView statLabel7,
            TextView statLabel8,
            TextView statLabel9,
            TextView statLabel10,
            TextView statLabel11,
            TextView statLabel12,
            TextView statLabel13,
            TextView statLabel14,
            TextView statLabel15,
            TextView statLabel16,
            TextView statLabel17,
            TextView statLabel18,
            TextView statLabel19,
            TextView statLabel20,
            TextView valueLabel1,
            TextView valueLabel2,
            TextView valueLabel3,
            TextView valueLabel4,
            TextView valueLabel5,
            TextView valueLabel6,
            TextView valueLabel7,
            TextView valueLabel8,
            TextView valueLabel9,
            TextView valueLabel10,
            TextView valueLabel11,
            TextView valueLabel12,
            TextView valueLabel13,
            TextView valueLabel14,
            TextView valueLabel15,
            TextView valueLabel16,
            TextView valueLabel17,
            TextView valueLabel18,
            TextView valueLabel19,
            View bottomSpacer
    ) {
        // Assignments follow field declaration order rather than parameter order. No argument is
        // checked for null, so whatever is passed is stored as given.
        this.actionsLayout = actionsLayout;
        this.bottomRowLayout = bottomRowLayout;
        this.carouselScroll = carouselScroll;
        this.loadingContainer = loadingContainer;
        this.cellEight = cellEight;
        this.cellFive = cellFive;
        this.cellFour = cellFour;
        this.cellNine = cellNine;
        this.cellOne = cellOne;
        this.cellSeven = cellSeven;
        this.cellSix = cellSix;
        this.cellTen = cellTen;
        this.cellThree = cellThree;
        this.cellTwo = cellTwo;
        this.chipScroll = chipScroll;
        this.contentLayout = contentLayout;
        this.counterText = counterText;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
        this.iconFive = iconFive;
        this.iconFour = iconFour;
        this.iconOne = iconOne;
        this.iconSeven = iconSeven;
        this.iconSix = iconSix;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.indicatorFive = indicatorFive;
        this.indicatorFour = indicatorFour;
        this.indicatorOne = indicatorOne;
        this.indicatorThree = indicatorThree;
        this.indicatorTwo = indicatorTwo;
        this.overlayContainer = overlayContainer;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
        this.sectionFour = sectionFour;
        this.sectionTwo = sectionTwo;
        this.statLabel0 = statLabel0;
        this.statLabel1 = statLabel1;
        this.statLabel10 = statLabel10;
        this.statLabel11 = statLabel11;
        this.statLabel12 = statLabel12;
        this.statLabel13 = statLabel13;
        this.statLabel14 = statLabel14;
        this.statLabel15 = statLabel15;
        this.statLabel16 = statLabel16;
        this.statLabel17 = statLabel17;
        this.statLabel18 = statLabel18;
        this.statLabel19 = statLabel19;
        this.statLabel2 = statLabel2;
        this.statLabel20 = statLabel20;
        this.statLabel3 = statLabel3;
        this.statLabel4 = statLabel4;
        this.statLabel5 = statLabel5;
        this.statLabel6 = statLabel6;
        this.statLabel7 = statLabel7;
        this.statLabel8 = statLabel8;
        this.statLabel9 = statLabel9;
        this.mainScroll = mainScroll;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.footerLayout = footerLayout;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.hallScroll = hallScroll;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topRowLayout = topRowLayout;
        this.hallOfFameSection = hallOfFameSection;
        this.valueLabel1 = valueLabel1;
        this.valueLabel10 = valueLabel10;
        this.valueLabel11 = valueLabel11;
        this.valueLabel12 = valueLabel12;
        this.valueLabel13 = valueLabel13;
        this.valueLabel14 = valueLabel14;
        this.valueLabel15 = valueLabel15;
        this.valueLabel16 = valueLabel16;
        this.valueLabel17 = valueLabel17;
        this.valueLabel18 = valueLabel18;
        this.valueLabel19 = valueLabel19;
        this.valueLabel2 = valueLabel2;
        this.valueLabel3 = valueLabel3;
        this.valueLabel4 = valueLabel4;
        this.valueLabel5 = valueLabel5;
        this.valueLabel6 = valueLabel6;
        this.valueLabel7 = valueLabel7;
        this.valueLabel8 = valueLabel8;
        this.valueLabel9 = valueLabel9;
        this.bottomSpacer = bottomSpacer;
        this.mediaContainer = mediaContainer;
        this.badgeContainer = badgeContainer;
        this.gridLayout = gridLayout;
        this.trailingLayout = trailingLayout;
        this.standingsLayout = standingsLayout;
        this.highlightsSection = highlightsSection;
        this.highlightsShimmer = highlightsShimmer;
        this.shimmerLayout = shimmerLayout;
        this.leadingLayout = leadingLayout;
        this.liveLayout = liveLayout;
        this.loaderLayout = loaderLayout;
        this.heroCard = heroCard;
        this.separator = separator;
        this.upcomingLayout = upcomingLayout;
        this.resultsLayout = resultsLayout;
        this.statsLayout = statsLayout;
        this.topRecycler = topRecycler;
        this.bottomRecycler = bottomRecycler;
        this.listLayout = listLayout;
        this.rowOne = rowOne;
        this.sectionThree = sectionThree;
        this.sectionOne = sectionOne;
        this.root = root;
    }

    /**
     * Returns the same root FrameLayout on every call.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
