/*
 * Reacts to scroll changes on one of several drawer activities, chosen by the type code. Type 0
 * fades the home weather widget and collapses or expands its header. Types 1 to 3 and the default
 * keep header layers moving with the content by translating them up by the scroll offset. Each
 * binding or view access repeats the lateinit check and throws
 * UninitializedPropertyAccessException if the activity has not set it yet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.ActivitySportsHomeBinding;
import app.fenvarex.player.databinding.ActivitySportsCategoryBinding;
import app.fenvarex.player.databinding.ActivityTeamBinding;
import android.view.View;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;

public final class ScrollTranslationListener implements View.OnScrollChangeListener {
    /**
     * 0 is home, 1 league detail, 2 sports category, 3 sports home, and any other value the team
     * page.
     */
    public final byte type;
    public final BaseDrawerActivity target;

    /**
     * The activity must be the subclass that matches type. A mismatch only shows up as
     * ClassCastException on the first scroll event.
     */
    public ScrollTranslationListener(BaseDrawerActivity baseDrawerActivity, byte type) {
        this.type = type;
        this.target = baseDrawerActivity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        byte b = this.type;
        BaseDrawerActivity baseDrawerActivity = this.target;
        switch (b) {
            // Home page: fades the weather widget by scroll direction, then adjusts the header by
            // the absolute offset.
            case 0:
                HomeActivity homeActivity = (HomeActivity) baseDrawerActivity;
                // Scrolling down (scrollY grows) fades the widget out over 300 ms and scrolling up
                // fades it back in. Equal values, as in a horizontal-only scroll, leave it alone.
                if (scrollY > oldScrollY) {
                    View view2 = homeActivity.weatherWidget;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("weatherWidget");
                        throw null;
                    }
                    view2.animate().alpha(0.0f).setDuration(300L).start();
                } else if (scrollY < oldScrollY) {
                    View view3 = homeActivity.weatherWidget;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("weatherWidget");
                        throw null;
                    }
                    view3.animate().alpha(1.0f).setDuration(300L).start();
                }
                // hideScrollHint runs only when scrollHintShown is false, the offset is positive
                // and scrollHint exists. Any one of these failing skips it.
                if (!homeActivity.scrollHintShown && scrollY > 0 && homeActivity.scrollHint != null) {
                    homeActivity.hideScrollHint();
                }
                // Any positive offset collapses an expanded header. Re-expanding needs the view
                // back at exactly 0 with autoExpandHeader set, so with that flag off a collapsed
                // header stays collapsed even at the top.
                if (scrollY > 0 && homeActivity.headerExpanded) {
                    homeActivity.collapseHeader(false);
                    return;
                } else if (scrollY == 0 && !homeActivity.headerExpanded && homeActivity.autoExpandHeader) {
                    homeActivity.expandHeader();
                    return;
                } else {
                    return;
                }
            // League detail: the eight header views, tab bar included, all get the same offset so
            // they stay aligned with each other.
            case 1:
                LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) baseDrawerActivity;
                int serialVersion = LeagueDetailActivity.SERIAL_VERSION;
                // Negating the offset makes the header move up as far as the content scrolled. For
                // example, scrollY 120 gives translationY -120.
                float f = -scrollY;
                leagueDetailActivity.getBinding().headerBackground.setTranslationY(f);
                leagueDetailActivity.getBinding().headerGradient.setTranslationY(f);
                leagueDetailActivity.getBinding().leagueLogo.setTranslationY(f);
                leagueDetailActivity.getBinding().leagueName.setTranslationY(f);
                leagueDetailActivity.getBinding().leagueCountry.setTranslationY(f);
                leagueDetailActivity.getBinding().leagueSeason.setTranslationY(f);
                leagueDetailActivity.getBinding().headerDivider.setTranslationY(f);
                leagueDetailActivity.getBinding().tabBar.setTranslationY(f);
                // Called once per scroll event, after all eight translations are set.
                ColumnViews.refresh(leagueDetailActivity);
                return;
            // Sports category: seven hero layers move together, so the background image keeps its
            // place under its gradients, glows and fades.
            case 2:
                SportsCategoryActivity sportsCategoryActivity = (SportsCategoryActivity) baseDrawerActivity;
                // Same negation as the league page: scrollY 200 shifts each layer to translationY
                // -200.
                float f2 = -scrollY;
                // binding is re-read and re-checked before each layer. If it is unset, the first
                // check throws and no layer moves, so the hero is never left half translated.
                ActivitySportsCategoryBinding viewBindingHolder2 = sportsCategoryActivity.binding;
                if (viewBindingHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewBindingHolder2.heroBaseGradient.setTranslationY(f2);
                ActivitySportsCategoryBinding viewBindingHolder22 = sportsCategoryActivity.binding;
                if (viewBindingHolder22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewBindingHolder22.ivCategoryBackground.setTranslationY(f2);
                ActivitySportsCategoryBinding viewBindingHolder23 = sportsCategoryActivity.binding;
                if (viewBindingHolder23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewBindingHolder23.categoryGradientOverlay.setTranslationY(f2);
                ActivitySportsCategoryBinding viewBindingHolder24 = sportsCategoryActivity.binding;
                if (viewBindingHolder24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewBindingHolder24.heroBlueGlow.setTranslationY(f2);
                ActivitySportsCategoryBinding viewBindingHolder25 = sportsCategoryActivity.binding;
                if (viewBindingHolder25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewBindingHolder25.heroPurpleGlow.setTranslationY(f2);
                ActivitySportsCategoryBinding viewBindingHolder26 = sportsCategoryActivity.binding;
                if (viewBindingHolder26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewBindingHolder26.heroBottomFade.setTranslationY(f2);
                ActivitySportsCategoryBinding viewBindingHolder27 = sportsCategoryActivity.binding;
                if (viewBindingHolder27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewBindingHolder27.heroOuterFade.setTranslationY(f2);
                return;
            // Sports home: eight header pieces (background, gradient, title, subtitle, date,
            // divider, tabs, shadow) move as one block.
            case 3:
                SportsHomeActivity sportsHomeActivity = (SportsHomeActivity) baseDrawerActivity;
                // At scrollY 300 every piece sits 300 px above its laid-out position, and at 0 all
                // return to their original places.
                float f3 = -scrollY;
                // As on the category page, an unset binding throws at this first check, before any
                // header piece has moved.
                ActivitySportsHomeBinding sportsHomeBinding = sportsHomeActivity.binding;
                if (sportsHomeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sportsHomeBinding.headerBackground.setTranslationY(f3);
                ActivitySportsHomeBinding sportsHomeBinding2 = sportsHomeActivity.binding;
                if (sportsHomeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sportsHomeBinding2.headerGradient.setTranslationY(f3);
                ActivitySportsHomeBinding sportsHomeBinding3 = sportsHomeActivity.binding;
                if (sportsHomeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sportsHomeBinding3.headerTitle.setTranslationY(f3);
                ActivitySportsHomeBinding sportsHomeBinding4 = sportsHomeActivity.binding;
                if (sportsHomeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sportsHomeBinding4.headerSubtitle.setTranslationY(f3);
                ActivitySportsHomeBinding sportsHomeBinding5 = sportsHomeActivity.binding;
                if (sportsHomeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sportsHomeBinding5.headerDate.setTranslationY(f3);
                ActivitySportsHomeBinding sportsHomeBinding6 = sportsHomeActivity.binding;
                if (sportsHomeBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sportsHomeBinding6.headerDivider.setTranslationY(f3);
                ActivitySportsHomeBinding sportsHomeBinding7 = sportsHomeActivity.binding;
                if (sportsHomeBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sportsHomeBinding7.headerTabs.setTranslationY(f3);
                ActivitySportsHomeBinding sportsHomeBinding8 = sportsHomeActivity.binding;
                if (sportsHomeBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sportsHomeBinding8.headerShadow.setTranslationY(f3);
                return;
            // Every type other than 0 to 3 lands here, so a wrong code fails at this cast.
            default:
                TeamActivityPage teamActivityPage = (TeamActivityPage) baseDrawerActivity;
                // The team page moves its hero layers by the same offset, in whatever
                // order suits, since each call is independent.
                float f4 = -scrollY;
                // An unset binding throws at this first check, so either all eight hero layers
                // move or none do.
                ActivityTeamBinding teamPageBinding = teamActivityPage.binding;
                if (teamPageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                teamPageBinding.heroBaseGradient.setTranslationY(f4);
                ActivityTeamBinding teamPageBinding2 = teamActivityPage.binding;
                if (teamPageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                teamPageBinding2.ivHeroBackground.setTranslationY(f4);
                ActivityTeamBinding teamPageBinding3 = teamActivityPage.binding;
                if (teamPageBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                teamPageBinding3.heroGradientOverlay.setTranslationY(f4);
                ActivityTeamBinding teamPageBinding4 = teamActivityPage.binding;
                if (teamPageBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                teamPageBinding4.heroBlueGlow.setTranslationY(f4);
                ActivityTeamBinding teamPageBinding5 = teamActivityPage.binding;
                if (teamPageBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                teamPageBinding5.heroPurpleGlow.setTranslationY(f4);
                ActivityTeamBinding teamPageBinding6 = teamActivityPage.binding;
                if (teamPageBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tint layer exists only on the team page and moves with the other layers.
                teamPageBinding6.heroTeamTint.setTranslationY(f4);
                ActivityTeamBinding teamPageBinding7 = teamActivityPage.binding;
                if (teamPageBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                teamPageBinding7.heroBottomFade.setTranslationY(f4);
                ActivityTeamBinding teamPageBinding8 = teamActivityPage.binding;
                if (teamPageBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                teamPageBinding8.heroOuterFade.setTranslationY(f4);
                return;
        }
    }
}
