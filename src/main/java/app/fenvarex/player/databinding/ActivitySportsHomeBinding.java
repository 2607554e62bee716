/*
 * Inflates or wraps the sports home layout and returns one object that holds its FrameLayout root
 * and thirty-two child views. The children are typed as the layout's section classes, as plain
 * widgets or as bare Views. Callers either call inflate, which builds the tree from
 * R.layout.activity_sports_home and then runs bind, or call bind on a tree they already have. bind
 * looks up each ID in a fixed order and throws at the first one it cannot find, so the constructor
 * only ever receives a complete set of views. Every field is final and is set once.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.components.categorybar.SportsCategoryBar;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;
import app.fenvarex.player.ui.sports.components.halloffame.HallOfFameSection;
import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;
import app.fenvarex.player.ui.sports.components.highlights.HighlightsSection;
import app.fenvarex.player.ui.sports.components.livenow.LiveNowSection;
import app.fenvarex.player.ui.sports.components.myplayers.MyPlayersSection;
import app.fenvarex.player.ui.sports.components.myteams.MyTeamsSection;

/**
 * Holds the views of the sports home layout. Every public field is non-null after construction,
 * because bind throws before calling the constructor if any of its thirty-two lookups returns
 * null.
 */
public final class ActivitySportsHomeBinding {
    /**
     * Private and typed as FrameLayout because bind casts the root it is given to that class;
     * callers reach it through getRoot or getRootLayout.
     */
    private final FrameLayout rootView;
    /**
     * Section fields like this one are cast to their own component class in bind, so a view of
     * another class under the same ID fails with ClassCastException rather than the missing-ID
     * error.
     */
    public final FavoriteFightingLeaguesSection favoriteFightingLeaguesSection;
    public final HallOfFameSection hallOfFameSection;
    /**
     * The six hero views down to heroPurpleGlow are held as plain View, so bind does no cast for
     * them and accepts any view class under those IDs.
     */
    public final View heroBaseGradient;
    public final View heroBlueGlow;
    public final View heroBottomFade;
    public final View heroGradientOverlay;
    public final View heroOuterFade;
    public final View heroPurpleGlow;
    public final HighlightsSection highlightsSection;
    public final ImageView ivHeroBackground;
    public final LiveNowSection liveNowSection;
    public final MyPlayersSection myPlayersSection;
    public final MyTeamsSection myTeamsSection;
    public final ScrollView scrollView;
    public final LinearLayout sectionsContainer;
    public final SportsCategoryBar sportsCategoryBar;
    public final SportsHeroSection sportsHeroSection;
    public final TextView tvEmptyState;
    public final TextView tvWelcomeBack;
    public final TextView tvWelcomeProfileName;
    public final LinearLayout welcomeBanner;

    /**
     * Views of the header and the section list that the screen reads.
     */
    public final ProgressBar loadingView;

    /**
     * Like every field, it is found by ID among the root's descendants, so it need not be a direct
     * child of the FrameLayout.
     */
    public final LinearLayout reorderableSection;

    public final LinearLayout sectionHeader;

    public final LinearLayout headerTabs;

    public final ImageView headerBackground;

    public final TextView headerTitle;

    public final TextView headerSubtitle;

    public final TextView headerDate;

    /**
     * headerGradient, headerDivider and headerShadow are, like the hero views, plain Views that
     * bind passes through without a cast.
     */
    public final View headerGradient;

    public final View headerDivider;

    public final View headerShadow;

    /**
     * Private, so bind is the only way to build one; it stores each argument unchecked and relies
     * on bind having rejected nulls. The argument order must match the call at the end of bind.
     * Many neighbouring parameters share a type (View, LinearLayout, TextView), so a swapped pair
     * would still compile and bind the wrong view.
     */
    private ActivitySportsHomeBinding(
            FrameLayout rootView,
            FavoriteFightingLeaguesSection favoriteFightingLeaguesSection,
            HallOfFameSection hallOfFameSection,
            View heroBaseGradient,
            View heroBlueGlow,
            View heroBottomFade,
            View heroGradientOverlay,
            View heroOuterFade,
            View heroPurpleGlow,
            HighlightsSection highlightsSection,
            ImageView ivHeroBackground,
            LiveNowSection liveNowSection,
            MyPlayersSection myPlayersSection,
            MyTeamsSection myTeamsSection,
            ScrollView scrollView,
            LinearLayout sectionsContainer,
            SportsCategoryBar sportsCategoryBar,
            SportsHeroSection sportsHeroSection,
            TextView tvEmptyState,
            TextView tvWelcomeBack,
            TextView tvWelcomeProfileName,
            LinearLayout welcomeBanner, ProgressBar loadingView, LinearLayout reorderableSection, LinearLayout sectionHeader, LinearLayout headerTabs, ImageView headerBackground, TextView headerTitle, TextView headerSubtitle, TextView headerDate, View headerGradient, View headerDivider, View headerShadow) {
        this.rootView = rootView;
        this.favoriteFightingLeaguesSection = favoriteFightingLeaguesSection;
        this.hallOfFameSection = hallOfFameSection;
        this.heroBaseGradient = heroBaseGradient;
        this.heroBlueGlow = heroBlueGlow;
        this.heroBottomFade = heroBottomFade;
        this.heroGradientOverlay = heroGradientOverlay;
        this.heroOuterFade = heroOuterFade;
        this.heroPurpleGlow = heroPurpleGlow;
        this.highlightsSection = highlightsSection;
        this.ivHeroBackground = ivHeroBackground;
        this.liveNowSection = liveNowSection;
        this.myPlayersSection = myPlayersSection;
        this.myTeamsSection = myTeamsSection;
        this.scrollView = scrollView;
        this.sectionsContainer = sectionsContainer;
        this.sportsCategoryBar = sportsCategoryBar;
        this.sportsHeroSection = sportsHeroSection;
        this.tvEmptyState = tvEmptyState;
        this.tvWelcomeBack = tvWelcomeBack;
        this.tvWelcomeProfileName = tvWelcomeProfileName;
        this.welcomeBanner = welcomeBanner;
        this.loadingView = loadingView;
        this.reorderableSection = reorderableSection;
        this.sectionHeader = sectionHeader;
        this.headerTabs = headerTabs;
        this.headerBackground = headerBackground;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerDate = headerDate;
        this.headerGradient = headerGradient;
        this.headerDivider = headerDivider;
        this.headerShadow = headerShadow;
    }

    /**
     * Returns the same object as getRootLayout, widened to View for callers that only need a
     * generic root, such as setContentView.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    /**
     * Same as calling inflate with a null parent and no attach; with no parent, the inflater has
     * no container from which to build layout params for the root.
     */
    public static ActivitySportsHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySportsHomeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so the inflater only uses parent to build the root's layout
        // params. Attaching happens by hand below, which means bind receives the inflated root and
        // not the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.activity_sports_home, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The root is added before bind runs, so a bind failure still leaves it attached
        // to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any existing tree whose root is a FrameLayout holding the expected IDs; each lookup
     * searches the descendants of rootView, not rootView itself. The single id variable is
     * reassigned before each lookup, so missingId reports the ID that just failed. Example: if
     * only R.id.headerTitle were absent, the first twenty-six lookups succeed, the twenty-seventh
     * returns null, and the message ends with that ID's resource name.
     */
    public static ActivitySportsHomeBinding bind(View rootView) {
        int id;

        // The lookup order decides which ID is reported when several are absent: only the first in
        // this sequence is named, and the later ones are never checked.
        id = R.id.favoriteFightingLeaguesSection;
        FavoriteFightingLeaguesSection favoriteFightingLeaguesSection =
                (FavoriteFightingLeaguesSection) ViewBindings.findChildViewById(rootView, id);
        if (favoriteFightingLeaguesSection == null) {
            throw missingId(rootView, id);
        }

        id = R.id.hallOfFameSection;
        HallOfFameSection hallOfFameSection = (HallOfFameSection) ViewBindings.findChildViewById(rootView, id);
        if (hallOfFameSection == null) {
            throw missingId(rootView, id);
        }

        id = R.id.heroBaseGradient;
        // Plain View fields get no cast, so any widget under this ID passes as long as it exists.
        View heroBaseGradient = ViewBindings.findChildViewById(rootView, id);
        if (heroBaseGradient == null) {
            throw missingId(rootView, id);
        }

        id = R.id.heroBlueGlow;
        View heroBlueGlow = ViewBindings.findChildViewById(rootView, id);
        if (heroBlueGlow == null) {
            throw missingId(rootView, id);
        }

        id = R.id.heroBottomFade;
        View heroBottomFade = ViewBindings.findChildViewById(rootView, id);
        if (heroBottomFade == null) {
            throw missingId(rootView, id);
        }

        id = R.id.heroGradientOverlay;
        View heroGradientOverlay = ViewBindings.findChildViewById(rootView, id);
        if (heroGradientOverlay == null) {
            throw missingId(rootView, id);
        }

        id = R.id.heroOuterFade;
        View heroOuterFade = ViewBindings.findChildViewById(rootView, id);
        if (heroOuterFade == null) {
            throw missingId(rootView, id);
        }

        id = R.id.heroPurpleGlow;
        View heroPurpleGlow = ViewBindings.findChildViewById(rootView, id);
        if (heroPurpleGlow == null) {
            throw missingId(rootView, id);
        }

        id = R.id.highlightsSection;
        HighlightsSection highlightsSection = (HighlightsSection) ViewBindings.findChildViewById(rootView, id);
        if (highlightsSection == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ivHeroBackground;
        ImageView ivHeroBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivHeroBackground == null) {
            throw missingId(rootView, id);
        }

        id = R.id.liveNowSection;
        LiveNowSection liveNowSection = (LiveNowSection) ViewBindings.findChildViewById(rootView, id);
        if (liveNowSection == null) {
            throw missingId(rootView, id);
        }

        id = R.id.myPlayersSection;
        MyPlayersSection myPlayersSection = (MyPlayersSection) ViewBindings.findChildViewById(rootView, id);
        if (myPlayersSection == null) {
            throw missingId(rootView, id);
        }

        id = R.id.myTeamsSection;
        MyTeamsSection myTeamsSection = (MyTeamsSection) ViewBindings.findChildViewById(rootView, id);
        if (myTeamsSection == null) {
            throw missingId(rootView, id);
        }

        id = R.id.scrollView;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.sectionsContainer;
        LinearLayout sectionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (sectionsContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.sportsCategoryBar;
        SportsCategoryBar sportsCategoryBar = (SportsCategoryBar) ViewBindings.findChildViewById(rootView, id);
        if (sportsCategoryBar == null) {
            throw missingId(rootView, id);
        }

        id = R.id.sportsHeroSection;
        SportsHeroSection sportsHeroSection = (SportsHeroSection) ViewBindings.findChildViewById(rootView, id);
        if (sportsHeroSection == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvEmptyState;
        TextView tvEmptyState = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvEmptyState == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvWelcomeBack;
        TextView tvWelcomeBack = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvWelcomeBack == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvWelcomeProfileName;
        TextView tvWelcomeProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvWelcomeProfileName == null) {
            throw missingId(rootView, id);
        }

        id = R.id.welcomeBanner;
        LinearLayout welcomeBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (welcomeBanner == null) {
            throw missingId(rootView, id);
        }

        // The header and list views take part in the same all-or-nothing check as the sections, so
        // a layout that lacks any one of them, such as headerDate, cannot be bound at all.
        id = R.id.loadingView;
        ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.reorderableSection;
        LinearLayout reorderableSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (reorderableSection == null) {
            throw missingId(rootView, id);
        }

        id = R.id.sectionHeader;
        LinearLayout sectionHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (sectionHeader == null) {
            throw missingId(rootView, id);
        }

        id = R.id.headerTabs;
        LinearLayout headerTabs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerTabs == null) {
            throw missingId(rootView, id);
        }

        id = R.id.headerBackground;
        ImageView headerBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (headerBackground == null) {
            throw missingId(rootView, id);
        }

        id = R.id.headerTitle;
        TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (headerTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.headerSubtitle;
        TextView headerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (headerSubtitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.headerDate;
        TextView headerDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (headerDate == null) {
            throw missingId(rootView, id);
        }

        id = R.id.headerGradient;
        View headerGradient = ViewBindings.findChildViewById(rootView, id);
        if (headerGradient == null) {
            throw missingId(rootView, id);
        }

        id = R.id.headerDivider;
        View headerDivider = ViewBindings.findChildViewById(rootView, id);
        if (headerDivider == null) {
            throw missingId(rootView, id);
        }

        id = R.id.headerShadow;
        View headerShadow = ViewBindings.findChildViewById(rootView, id);
        if (headerShadow == null) {
            throw missingId(rootView, id);
        }

        // Reached only when all thirty-two lookups found a view. The root cast comes last, so a
        // tree with every ID present but a root that is not a FrameLayout fails here with
        // ClassCastException, after every lookup has run.
        return new ActivitySportsHomeBinding(
                (FrameLayout) rootView,
                favoriteFightingLeaguesSection,
                hallOfFameSection,
                heroBaseGradient,
                heroBlueGlow,
                heroBottomFade,
                heroGradientOverlay,
                heroOuterFade,
                heroPurpleGlow,
                highlightsSection,
                ivHeroBackground,
                liveNowSection,
                myPlayersSection,
                myTeamsSection,
                scrollView,
                sectionsContainer,
                sportsCategoryBar,
                sportsHeroSection,
                tvEmptyState,
                tvWelcomeBack,
                tvWelcomeProfileName,
                welcomeBanner, loadingView, reorderableSection, sectionHeader, headerTabs, headerBackground, headerTitle, headerSubtitle, headerDate, headerGradient, headerDivider, headerShadow);
    }

    /**
     * Builds the exception without throwing it; the throw at each call site ends the failing
     * branch. The message joins a fixed prefix with the ID's full resource name, which Android
     * formats as package:type/entry, for example ending in id/sectionHeader.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
