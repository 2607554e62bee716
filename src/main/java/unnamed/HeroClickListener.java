/*
 * One click listener class serves three controls of a SportsHeroSection, chosen by mode. Mode 0
 * calls the explore listener and mode 1 the add-favourites listener. Any other mode passes the
 * item the carousel currently shows to the game click listener. Each listener field may be null,
 * in which case the click does nothing.
 */
package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;

import java.util.List;

public final class HeroClickListener implements View.OnClickListener {
    public final byte mode;
    public final SportsHeroSection section;

    public HeroClickListener(SportsHeroSection sportsHeroSection, byte b) {
        this.mode = b;
        this.section = sportsHeroSection;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PlayerDataSource exploreListener = this.section.exploreSportsListener;
                if (exploreListener != null) {
                    exploreListener.invoke();
                    return;
                }
                return;
            case 1:
                PlayerDataSource favoritesListener = this.section.addFavoritesListener;
                if (favoritesListener != null) {
                    favoritesListener.invoke();
                    return;
                }
                return;
            default:
                SportsHeroSection sportsHeroSection = this.section;
                int currentItem = sportsHeroSection.carousel.getCurrentItem();
                List list = sportsHeroSection.carouselAdapter.differ.getCurrentList();
                list.getClass();
                // Positions at or past the list size are ignored, so get never goes out of range.
                // For example, position 3 with three items does nothing, and an empty list ignores
                // every click.
                if (currentItem < list.size()) {
                    ValueTransform gameListener = sportsHeroSection.gameClickListener;
                    if (gameListener != null) {
                        Object obj = list.get(currentItem);
                        // getClass acts as a non-null check, so a null list entry throws before
                        // the listener is called.
                        obj.getClass();
                        gameListener.invoke(obj);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
