/*
 * Keeps direct references to the child views of one of three match-card layouts, so callers can
 * update them without repeated lookups. Each constructor fixes a kind tag (0, 1 or 2) recording
 * which layout filled the fields. getRoot uses that tag to pick the field that holds the root and
 * the type to cast it to. Only the kind-1 layout has a static bind factory here; it resolves every
 * required child by ID and fails with the name of the first one absent. Several fields are typed
 * View or Object because they hold differently typed views depending on the kind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.fenvarex.player.R;
import app.fenvarex.player.databinding.ViewStatsStripBinding;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

public final class MatchCardBinding implements ViewBinding {

    /**
     * Holds the root for kinds 0 and 2 (a ConstraintLayout or GradientFocusFrame) but, for kind 1,
     * the fifth constructor argument, which bind supplies as the ivHomeLogo image; read it only
     * after checking kind.
     */
    public final View homeLogo;
    /**
     * Kind 1 keeps its root LinearLayout here and getRoot returns it; kinds 0 and 2 put a
     * different LinearLayout argument here that is not their root.
     */
    public final LinearLayout root;
    public final ImageView awayLogo;
    public final TextView awayNameText;
    public final TextView clockText;
    public final TextView dateText;
    /**
     * Typed View because kind 0 passes a FrameLayout, kind 1 a LinearLayout and kind 2 any View.
     */
    public final View periodRailContainer;
    public final LinearLayout leagueRow;
    public final TextView homeNameText;
    public final TextView leagueNameText;
    public final TextView livePillText;
    public final View leagueLogo;
    /**
     * Typed View because kind 2 stores a MaterialCardView here while kinds 0 and 1 store a
     * TextView.
     */
    public final View scoreText;
    public final TextView followAwayButton;
    public final TextView followHomeButton;
    /**
     * Typed Object because kind 0 stores a ViewStatsStripBinding, which is a binding rather than a
     * view, kind 1 a TextView and kind 2 a LinearLayout; callers must cast according to kind.
     */
    public final Object venueText;
    /**
     * Layout variant 0, 1 or 2, set once by whichever constructor ran and read by getRoot.
     */
    public final byte kind;

    /**
     * Kind-0 layout: the ConstraintLayout root goes into homeLogo, and the other arguments land in
     * fields whose names do not always match them; for example, the scoreboard column is stored in
     * root.
     */
    public MatchCardBinding(ConstraintLayout root, LinearLayout scoreBoardColumn, TextView followAwayButton, TextView followHomeButton, LinearLayout leagueRow, TextView awayNameText, TextView clockText, FrameLayout leagueLogoFrame, ImageView awayLogo, ViewStatsStripBinding banner, TextView dateText, TextView homeNameText, TextView leagueNameText, TextView livePillText, TextView scoreText, FrameLayout railFrame) {
        this.kind = 0;
        this.homeLogo = root;
        this.root = scoreBoardColumn;
        this.followAwayButton = followAwayButton;
        this.followHomeButton = followHomeButton;
        this.leagueRow = leagueRow;
        this.awayNameText = awayNameText;
        this.clockText = clockText;
        this.leagueLogo = leagueLogoFrame;
        this.awayLogo = awayLogo;
        this.venueText = banner;
        this.dateText = dateText;
        this.homeNameText = homeNameText;
        this.leagueNameText = leagueNameText;
        this.livePillText = livePillText;
        this.scoreText = scoreText;
        this.periodRailContainer = railFrame;
    }

    /**
     * Kind-1 layout, built by bind: arguments are stored by position, so with bind's call order
     * each field receives the view whose ID matches its name (tvDate into dateText, ivHomeLogo
     * into homeLogo), even though the parameter names here differ.
     */
    public MatchCardBinding(LinearLayout root, TextView awaySide, TextView homeSide, ImageView leagueName, ImageView livePill, ImageView score, LinearLayout period, LinearLayout venueText, TextView dateText, TextView statusText, TextView clockText, TextView periodLabel, TextView followAwayButton, TextView followHomeButton, TextView scoreText, TextView leagueLogo) {
        this.kind = 1;
        this.root = root;
        this.followAwayButton = awaySide;
        this.followHomeButton = homeSide;
        this.awayLogo = leagueName;
        this.homeLogo = livePill;
        this.leagueLogo = score;
        this.leagueRow = period;
        this.periodRailContainer = venueText;
        this.awayNameText = dateText;
        this.clockText = statusText;
        this.dateText = clockText;
        this.homeNameText = periodLabel;
        this.leagueNameText = followAwayButton;
        this.livePillText = followHomeButton;
        this.scoreText = scoreText;
        this.venueText = leagueLogo;
    }

    /**
     * Kind-2 layout: the GradientFocusFrame root goes into homeLogo and the card view into
     * scoreText, and the text arguments shift by position, so the parameter named clockText ends
     * up in awayNameText.
     */
    public MatchCardBinding(GradientFocusFrame root, MaterialCardView cardScore, ImageView venueBar, FrameLayout homeColumn, View awayColumn, LinearLayout leagueLogo, LinearLayout leagueRow, LinearLayout awayColumnView, TextView awayNameText, TextView homeNameText, TextView clockText, TextView dateText, TextView leagueNameText, TextView livePillText, TextView scoreText, TextView venueText) {
        this.kind = 2;
        this.homeLogo = root;
        this.scoreText = cardScore;
        this.awayLogo = venueBar;
        this.leagueLogo = homeColumn;
        this.periodRailContainer = awayColumn;
        this.root = leagueLogo;
        this.leagueRow = leagueRow;
        this.venueText = awayColumnView;
        this.followAwayButton = awayNameText;
        this.followHomeButton = homeNameText;
        this.awayNameText = clockText;
        this.clockText = dateText;
        this.dateText = leagueNameText;
        this.homeNameText = livePillText;
        this.leagueNameText = scoreText;
        this.livePillText = venueText;
    }

    @Override
    public View getRoot() {
        byte kind = this.kind;
        View home = this.homeLogo;
        // Kind 0 and the default branch read homeLogo, which constructors 0 and 2 fill with a
        // ConstraintLayout and a GradientFocusFrame, so each cast matches the type its constructor
        // accepted; only kind 1 returns the root field.
        switch (kind) {
            case 0:
                return (ConstraintLayout) home;
            case 1:
                return this.root;
            default:
                return (GradientFocusFrame) home;
        }
    }

    public static MatchCardBinding bind(View view) {
        // id always holds the ID currently being looked up, so when a lookup returns null, the
        // code after the nest reports exactly that view as missing.
        int id = R.id.awayColumn;
        // Lookups run in a fixed order and stop at the first null; awayColumn, homeColumn,
        // scoreColumn, scoreboardRow and tvStatus only have to exist, and their views are not
        // kept.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.awayColumn) != null) {
            id = R.id.btnFollowAway;
            TextView followAwayButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnFollowAway);
            if (followAwayButton != null) {
                id = R.id.btnFollowHome;
                TextView followHomeButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnFollowHome);
                if (followHomeButton != null) {
                    id = R.id.homeColumn;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.homeColumn) != null) {
                        id = R.id.ivAwayLogo;
                        ImageView awayLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAwayLogo);
                        if (awayLogo != null) {
                            id = R.id.ivHomeLogo;
                            ImageView homeLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivHomeLogo);
                            if (homeLogo != null) {
                                id = R.id.ivLeagueLogo;
                                ImageView leagueLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLeagueLogo);
                                if (leagueLogo != null) {
                                    id = R.id.leagueRow;
                                    LinearLayout leagueRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.leagueRow);
                                    if (leagueRow != null) {
                                        id = R.id.periodRailContainer;
                                        LinearLayout periodRailContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.periodRailContainer);
                                        if (periodRailContainer != null) {
                                            id = R.id.scoreColumn;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.scoreColumn) != null) {
                                                id = R.id.scoreboardRow;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.scoreboardRow) != null) {
                                                    id = R.id.tvAwayName;
                                                    TextView awayNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tvAwayName);
                                                    if (awayNameText != null) {
                                                        id = R.id.tvClock;
                                                        TextView clockText = (TextView) ViewBindings.findChildViewById(view, R.id.tvClock);
                                                        if (clockText != null) {
                                                            id = R.id.tvDate;
                                                            TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                                                            if (dateText != null) {
                                                                id = R.id.tvHomeName;
                                                                TextView homeNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tvHomeName);
                                                                if (homeNameText != null) {
                                                                    id = R.id.tvLeagueName;
                                                                    TextView leagueNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tvLeagueName);
                                                                    if (leagueNameText != null) {
                                                                        id = R.id.tvLivePill;
                                                                        TextView livePillText = (TextView) ViewBindings.findChildViewById(view, R.id.tvLivePill);
                                                                        if (livePillText != null) {
                                                                            id = R.id.tvScore;
                                                                            TextView scoreText = (TextView) ViewBindings.findChildViewById(view, R.id.tvScore);
                                                                            if (scoreText != null) {
                                                                                id = R.id.tvStatus;
                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvStatus) != null) {
                                                                                    id = R.id.tvVenue;
                                                                                    TextView venueText = (TextView) ViewBindings.findChildViewById(view, R.id.tvVenue);
                                                                                    if (venueText != null) {
                                                                                        // Every required child was found; view itself must
                                                                                        // be a LinearLayout, or this cast throws
                                                                                        // ClassCastException.
                                                                                        return new MatchCardBinding((LinearLayout) view, followAwayButton, followHomeButton, awayLogo, homeLogo, leagueLogo, leagueRow, periodRailContainer, awayNameText, clockText, dateText, homeNameText, leagueNameText, livePillText, scoreText, venueText);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; getResourceName turns the saved numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        String concat = "Missing required view with ID: ".concat(resourceName);
        // Throws a NullPointerException carrying that message, so a failed bind never returns
        // normally.
        Intrinsics.throwJavaNpe(concat);

        // Not reached, because the line above throws.
        return null;
    }
}
