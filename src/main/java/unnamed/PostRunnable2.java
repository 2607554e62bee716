package unnamed;

import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;

/**
 * Posted by the sports hero once its first content replaces the shimmer: focus goes to the game
 * carousel (kind 0, when there are games) or to the explore button (kind 1, the empty state).
 */
public final class PostRunnable2 implements Runnable {
    public final SportsHeroSection section;
    public final byte kind;

    public PostRunnable2(SportsHeroSection section, byte kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.section.binding.heroCarouselWrapper.requestFocus();
        } else {
            this.section.binding.btnExploreSports.requestFocus();
        }
    }
}
