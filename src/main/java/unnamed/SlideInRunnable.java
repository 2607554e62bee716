/*
 * Binds the league detail activity's current entry into its detail views when there is one. It
 * then slides the frame layout horizontally from the given offset back to its resting place over
 * 280 ms. When the animation ends it runs LeagueDetailRunnable variant 9.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

public final class SlideInRunnable implements Runnable {
    public final LeagueDetailActivity activity;
    public final FrameLayout view;
    public final float startTranslationX;

    public SlideInRunnable(LeagueDetailActivity leagueDetailActivity, FrameLayout frameLayout, float f) {
        this.activity = leagueDetailActivity;
        this.view = frameLayout;
        this.startTranslationX = f;
    }

    @Override
    public final void run() {
        LeagueDetailActivity leagueDetailActivity = this.activity;
        HeroDetails currentEntry = SportsUiUtils.getCurrentEntry(leagueDetailActivity);
        if (currentEntry != null) {
            SportsUiUtils.bindDetails(leagueDetailActivity, currentEntry);
        }
        View view = this.view;
        // The offset is set before animating so the slide always starts there; with 200 the view
        // moves 200 px left to rest, and with -200 it moves right.
        view.setTranslationX(this.startTranslationX);
        view.animate().translationX(0.0F).setDuration(280L).withEndAction(new LeagueDetailRunnable(leagueDetailActivity, (byte) 9)).start();
    }
}
