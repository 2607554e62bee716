/*
 * Handles a click on a team page with one of three behaviours, chosen by the action byte fixed at
 * construction, each working on the stored savedText. The image case inflates a dialog layout,
 * sets its title, and loads savedText with Glide into the dialog's ImageView before UiHelper shows
 * the dialog. The other cases hand savedText to a page method.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * View.OnClickListener for TeamActivityPage.
 *
 * Actions:
 *  action 0 -> TeamActivityPage.openGameDetail(savedText)
 *  action 1 -> TeamActivityPage.showLeagueDescription(savedText)
 *  action 2 -> image dialog showing savedText as the image URL
 *  other    -> TeamActivityPage.showLeagueDescription(savedText)
 */
public final class TeamActivityClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so a page needs one listener per behaviour and text.
     */
    public final byte action;
    public final TeamActivityPage page;
    public final String savedText;

    public TeamActivityClickListener(TeamActivityPage page, String savedText, byte action) {
        this.action = action;
        this.page = page;
        this.savedText = savedText;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                page.openGameDetail(savedText);
                return;
            case 2:
                View inflate = page.getLayoutInflater().inflate(R.layout.dialog_league_image, null);
                TextView textView = (TextView) inflate.findViewById(R.id.tvImageDialogTitle);
                // The title is set only when the inflated layout contains that view.
                if (textView != null) {
                    textView.setText("Gallery");
                }
                ImageView imageView = (ImageView) inflate.findViewById(R.id.ivImageDialogImage);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(page).load(savedText).format(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).fitCenter()).into(imageView);
                UiHelper.showViewDialog(page, inflate, 0.7d, 8);
                return;
            case 1:
            default:
                page.showLeagueDescription(savedText);
                return;
        }
    }
}
