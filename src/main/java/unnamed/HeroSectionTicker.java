/*
 * Self-rescheduling tick for a sports hero section, with the kind byte choosing one of three
 * loops. Each tick does its work and posts itself again on one of the section's handlers, but only
 * while the section is attached to a window. Detaching therefore ends the loop at the next tick.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;

public final class HeroSectionTicker implements Runnable {
    public final byte kind;
    public final SportsHeroSection section;

    public HeroSectionTicker(SportsHeroSection sportsHeroSection, byte b) {
        this.kind = b;
        this.section = sportsHeroSection;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SportsHeroSection sportsHeroSection = this.section;
                // Kind 0 rotates the background through shuffledSports: with 3 entries at index 2,
                // the index wraps to (2 + 1) % 3 = 0. An empty list stops the rotation because
                // nothing is reposted.
                if (sportsHeroSection.isAttachedToWindow() && !sportsHeroSection.shuffledSports.isEmpty()) {
                    sportsHeroSection.currentIndex = (sportsHeroSection.currentIndex + 1) % sportsHeroSection.shuffledSports.size();
                    sportsHeroSection.loadBackground(sportsHeroSection.shuffledSports.get(sportsHeroSection.currentIndex), true);
                    sportsHeroSection.rotationHandler.postDelayed(this, sportsHeroSection.rotationDelay);
                }
                break;
            case 1:
                SportsHeroSection sportsHeroSection2 = this.section;
                ViewPager2 viewPager2 = sportsHeroSection2.carousel;
                if (sportsHeroSection2.isAttachedToWindow()) {
                    int size = sportsHeroSection2.carouselAdapter.getItemCount();
                    // Kind 1 pages the carousel only when it has two or more items, but it keeps
                    // rescheduling with one item, so paging starts once more items are present.
                    if (size > 1) {
                        viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % size);
                    }
                    sportsHeroSection2.retryHandler.postDelayed(this, sportsHeroSection2.retryDelay);
                }
                break;
            default:
                // Any other kind reloads the hero data and reposts on uiHandler after
                // sentinelChar.
                SportsHeroSection sportsHeroSection3 = this.section;
                if (sportsHeroSection3.isAttachedToWindow()) {
                    sportsHeroSection3.loadHeroFromApi();
                    sportsHeroSection3.uiHandler.postDelayed(this, sportsHeroSection3.sentinelChar);
                }
                break;
        }
    }
}
