/*
 * Handles clicks on a league detail screen in one of two ways, chosen when the listener is built.
 * One way launches the highlight player with the URL passed as the "highlight_url" extra. The
 * other shows the URL's image in a dialog titled "Trophy".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.fenvarex.player.HighlightPlayerActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

public final class LeagueTrophyClickListener implements View.OnClickListener {
    // 0 opens the highlight player, 1 shows the trophy image
    public final byte mode;
    public final LeagueDetailActivity activity;
    public final String url;

    /**
     * Argument order picks the mode: putting the string first gives mode 0, the highlight launch.
     */
    public LeagueTrophyClickListener(String str, LeagueDetailActivity leagueDetailActivity) {
        this.mode = (byte) 0;
        this.url = str;
        this.activity = leagueDetailActivity;
    }

    /**
     * Putting the activity first gives mode 1, the trophy image dialog.
     */
    public LeagueTrophyClickListener(LeagueDetailActivity leagueDetailActivity, String str) {
        this.mode = (byte) 1;
        this.activity = leagueDetailActivity;
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.mode;
        String str = this.url;
        LeagueDetailActivity leagueDetailActivity = this.activity;
        switch (b) {
            case 0:
                // An empty URL makes the click do nothing, so the player never opens without a
                // link.
                if (str.length() > 0) {
                    leagueDetailActivity.startActivity(new Intent(leagueDetailActivity, (Class<?>) HighlightPlayerActivity.class).putExtra("highlight_url", str));
                    return;
                }
                return;
            // Any mode other than 0 lands here, not only 1.
            default:
                CommonUtils.showImageDialog(leagueDetailActivity, str, "Trophy", 0.35d);
                return;
        }
    }
}
