/*
 * Gives typed access to the fourteen children of the item_nfl_score_card layout, which sit beneath
 * a LinearLayout root: two ImageViews, eleven TextViews and one plain View. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves every child in a fixed order
 * and either returns a fully populated instance or throws. Because the constructor is private,
 * bind is the only path to an instance, so every field is non-null once a binding exists.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemNflScoreCardBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView nflAwayLogo;
    @NonNull public final TextView nflAwayName;
    @NonNull public final TextView nflAwayRecord;
    @NonNull public final TextView nflAwayScore;
    @NonNull public final TextView nflBroadcast;
    @NonNull public final TextView nflBtnExplore;
    @NonNull public final TextView nflBtnPreview;
    @NonNull public final ImageView nflHomeLogo;
    @NonNull public final TextView nflHomeName;
    @NonNull public final TextView nflHomeRecord;
    @NonNull public final TextView nflHomeScore;
    @NonNull public final TextView nflKickoffDate;
    @NonNull public final TextView nflKickoffTime;
    @NonNull public final View nflTeamColorBar;
    /**
     * Private, so instances come only from bind after every lookup has succeeded; each argument is
     * stored as given, with no further checks.
     */
    private ItemNflScoreCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView nflAwayLogo, @NonNull TextView nflAwayName, @NonNull TextView nflAwayRecord, @NonNull TextView nflAwayScore, @NonNull TextView nflBroadcast, @NonNull TextView nflBtnExplore, @NonNull TextView nflBtnPreview, @NonNull ImageView nflHomeLogo, @NonNull TextView nflHomeName, @NonNull TextView nflHomeRecord, @NonNull TextView nflHomeScore, @NonNull TextView nflKickoffDate, @NonNull TextView nflKickoffTime, @NonNull View nflTeamColorBar) {
        this.rootView = rootView;
        this.nflAwayLogo = nflAwayLogo;
        this.nflAwayName = nflAwayName;
        this.nflAwayRecord = nflAwayRecord;
        this.nflAwayScore = nflAwayScore;
        this.nflBroadcast = nflBroadcast;
        this.nflBtnExplore = nflBtnExplore;
        this.nflBtnPreview = nflBtnPreview;
        this.nflHomeLogo = nflHomeLogo;
        this.nflHomeName = nflHomeName;
        this.nflHomeRecord = nflHomeRecord;
        this.nflHomeScore = nflHomeScore;
        this.nflKickoffDate = nflKickoffDate;
        this.nflKickoffTime = nflKickoffTime;
        this.nflTeamColorBar = nflTeamColorBar;
    }
    /**
     * Returns the narrower LinearLayout type, which still satisfies the View return declared by
     * ViewBinding, so callers need no cast.
     */
    @Override @NonNull public LinearLayout getRoot() { return rootView; }
    /**
     * Shorthand with no parent: the inflated root stays detached and gets no layout params from a
     * container.
     */
    @NonNull public static ItemNflScoreCardBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    @NonNull public static ItemNflScoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_nfl_score_card, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }
    @NonNull public static ItemNflScoreCardBinding bind(@NonNull View rootView) {
        int id;
        do {
        // Each block first stores its ID in id, so that when the null check breaks out, the throw
        // below can name the missing view; the order of these blocks decides which ID is reported
        // when several are absent.
        id = R.id.nflAwayLogo;
        // A view found under this ID but of another class makes the cast throw ClassCastException
        // instead of the NullPointerException below.
        ImageView nflAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (nflAwayLogo == null) { break; }
        id = R.id.nflAwayName;
        TextView nflAwayName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflAwayName == null) { break; }
        id = R.id.nflAwayRecord;
        TextView nflAwayRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflAwayRecord == null) { break; }
        id = R.id.nflAwayScore;
        TextView nflAwayScore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflAwayScore == null) { break; }
        id = R.id.nflBroadcast;
        TextView nflBroadcast = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflBroadcast == null) { break; }
        id = R.id.nflBtnExplore;
        TextView nflBtnExplore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflBtnExplore == null) { break; }
        id = R.id.nflBtnPreview;
        TextView nflBtnPreview = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflBtnPreview == null) { break; }
        id = R.id.nflHomeLogo;
        ImageView nflHomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (nflHomeLogo == null) { break; }
        id = R.id.nflHomeName;
        TextView nflHomeName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflHomeName == null) { break; }
        id = R.id.nflHomeRecord;
        TextView nflHomeRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflHomeRecord == null) { break; }
        id = R.id.nflHomeScore;
        TextView nflHomeScore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflHomeScore == null) { break; }
        id = R.id.nflKickoffDate;
        TextView nflKickoffDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflKickoffDate == null) { break; }
        id = R.id.nflKickoffTime;
        TextView nflKickoffTime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nflKickoffTime == null) { break; }
        id = R.id.nflTeamColorBar;
        // Declared as a plain View, so any view class under this ID is accepted without a cast.
        View nflTeamColorBar = ViewBindings.findChildViewById(rootView, id);
        if (nflTeamColorBar == null) { break; }
        // The root cast runs only after all fourteen lookups succeed, so a root that is not a
        // LinearLayout shows up as ClassCastException only once the children are all present.
        return new ItemNflScoreCardBinding((LinearLayout) rootView, nflAwayLogo, nflAwayName, nflAwayRecord, nflAwayScore, nflBroadcast, nflBtnExplore, nflBtnPreview, nflHomeLogo, nflHomeName, nflHomeRecord, nflHomeScore, nflKickoffDate, nflKickoffTime, nflTeamColorBar);
        } while (false);
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name, ending for instance in id/nflKickoffTime if that lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
