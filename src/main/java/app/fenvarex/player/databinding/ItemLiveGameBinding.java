/*
 * Binds an item_live_game view tree whose root is a CardView, exposing team names, logos and
 * scores for both sides, a game time and a live indicator. inflate builds the tree and delegates
 * to bind, which resolves eight children by ID in a fixed order and stops at the first miss. The
 * root is exposed twice, as gameCard and through getRoot, because bind passes the same CardView
 * for both.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLiveGameBinding {
    public final TextView awayScore;
    public final ImageView awayTeamLogo;
    public final TextView awayTeamName;
    public final CardView gameCard;
    public final TextView gameTime;
    public final TextView homeScore;
    public final ImageView homeTeamLogo;
    public final TextView homeTeamName;
    public final LinearLayout liveIndicator;
    /**
     * Typed as CardView, so getRootView gives card methods without a cast.
     */
    private final CardView rootView;

    private ItemLiveGameBinding(CardView rootView, TextView awayScore, ImageView awayTeamLogo, TextView awayTeamName, CardView gameCard, TextView gameTime, TextView homeScore, ImageView homeTeamLogo, TextView homeTeamName, LinearLayout liveIndicator) {
        this.rootView = rootView;
        this.awayScore = awayScore;
        this.awayTeamLogo = awayTeamLogo;
        this.awayTeamName = awayTeamName;
        this.gameCard = gameCard;
        this.gameTime = gameTime;
        this.homeScore = homeScore;
        this.homeTeamLogo = homeTeamLogo;
        this.homeTeamName = homeTeamName;
        this.liveIndicator = liveIndicator;
    }

    public View getRoot() {
        return getRootView();
    }

    public CardView getRootView() {
        return this.rootView;
    }

    public static ItemLiveGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLiveGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params. The addView call below attaches on request
        // and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_live_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveGameBinding bind(View rootView) {
        // Lookup order is away score, logo and name, then game time, home score, logo and name,
        // then the live indicator. The nested ifs skip all later lookups once one fails.
        int id = R.id.awayScore;
        TextView awayScore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (awayScore != null) {
            id = R.id.awayTeamLogo;
            ImageView awayTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (awayTeamLogo != null) {
                id = R.id.awayTeamName;
                TextView awayTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (awayTeamName != null) {
                    // The root view itself is the game card
                    CardView gameCard = (CardView) rootView;
                    id = R.id.gameTime;
                    TextView gameTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (gameTime != null) {
                        id = R.id.homeScore;
                        TextView homeScore = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (homeScore != null) {
                            id = R.id.homeTeamLogo;
                            ImageView homeTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (homeTeamLogo != null) {
                                id = R.id.homeTeamName;
                                TextView homeTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (homeTeamName != null) {
                                    // liveIndicator is cast to LinearLayout, so the layout element
                                    // with this ID must be one or the cast throws.
                                    id = R.id.liveIndicator;
                                    LinearLayout liveIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (liveIndicator != null) {
                                        // gameCard appears twice in the argument list: once as
                                        // rootView and once as the gameCard field.
                                        return new ItemLiveGameBinding(gameCard, awayScore, awayTeamLogo, awayTeamName, gameCard, gameTime, homeScore, homeTeamLogo, homeTeamName, liveIndicator);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failing lookup. For example, it is R.id.gameTime when the first three
        // views were found but gameTime was not.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resource name, so a layout without homeScore
        // reports that name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
