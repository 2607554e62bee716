/*
 * Provides typed access to the item_live_now_card layout. Its root is a GradientFocusFrame holding
 * home and away logos, names and scores, an elapsed-time text, a league name and a live badge
 * layout. Callers reach bind through either inflate overload or directly with an inflated view.
 * bind casts the root, then resolves the nine children by id in alphabetical field order and
 * throws on the first missing one. The root is exposed twice, through getRoot and through the
 * public cardRoot field, and both point at the same object.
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

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

public final class ItemLiveNowCardBinding {
    private final GradientFocusFrame rootView;

    /**
     * Same object as rootView: bind sets it by casting the root rather than by an id lookup. There
     * is therefore no cardRoot id check, and a root that is not a GradientFocusFrame fails with
     * ClassCastException before any child is searched.
     */
    public final GradientFocusFrame cardRoot;

    public final ImageView ivAwayLogo;

    public final ImageView ivHomeLogo;

    /**
     * A LinearLayout rather than a text view. Its children are not bound here and must be reached
     * through this container.
     */
    public final LinearLayout liveBadge;

    public final TextView tvAwayName;

    public final TextView tvAwayScore;

    public final TextView tvElapsed;

    public final TextView tvHomeName;

    public final TextView tvHomeScore;

    public final TextView tvLeagueName;

    private ItemLiveNowCardBinding(@NonNull GradientFocusFrame rootView, @NonNull GradientFocusFrame cardRoot,
            @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo, @NonNull LinearLayout liveBadge,
            @NonNull TextView tvAwayName, @NonNull TextView tvAwayScore, @NonNull TextView tvElapsed,
            @NonNull TextView tvHomeName, @NonNull TextView tvHomeScore, @NonNull TextView tvLeagueName) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivAwayLogo = ivAwayLogo;
        this.ivHomeLogo = ivHomeLogo;
        this.liveBadge = liveBadge;
        this.tvAwayName = tvAwayName;
        this.tvAwayScore = tvAwayScore;
        this.tvElapsed = tvElapsed;
        this.tvHomeName = tvHomeName;
        this.tvHomeScore = tvHomeScore;
        this.tvLeagueName = tvLeagueName;
    }

    @NonNull
    public GradientFocusFrame getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveNowCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params but never lets the inflater attach. With
     * attachToParent true, the root is added via parent.addView, which needs a non-null parent.
     */
    @NonNull
    public static ItemLiveNowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_now_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveNowCardBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            // The cast happens first, so a wrong root type fails at once with ClassCastException
            // and never reaches the missing-view message. The later cast in the return repeats it
            // on the same object.
            GradientFocusFrame cardRoot = (GradientFocusFrame) rootView;

            id = R.id.ivAwayLogo;
            ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAwayLogo == null) {
                break missingId;
            }
            id = R.id.ivHomeLogo;
            ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLogo == null) {
                break missingId;
            }
            id = R.id.liveBadge;
            LinearLayout liveBadge = ViewBindings.findChildViewById(rootView, id);
            if (liveBadge == null) {
                break missingId;
            }
            id = R.id.tvAwayName;
            TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayName == null) {
                break missingId;
            }
            id = R.id.tvAwayScore;
            TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayScore == null) {
                break missingId;
            }
            id = R.id.tvElapsed;
            TextView tvElapsed = ViewBindings.findChildViewById(rootView, id);
            if (tvElapsed == null) {
                break missingId;
            }
            id = R.id.tvHomeName;
            TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeName == null) {
                break missingId;
            }
            id = R.id.tvHomeScore;
            TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeScore == null) {
                break missingId;
            }
            id = R.id.tvLeagueName;
            TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
            if (tvLeagueName == null) {
                break missingId;
            }
            return new ItemLiveNowCardBinding((GradientFocusFrame) rootView, cardRoot, ivAwayLogo, ivHomeLogo,
                    liveBadge, tvAwayName, tvAwayScore, tvElapsed, tvHomeName, tvHomeScore, tvLeagueName);
        }
        // For example, with tvElapsed absent, id holds R.id.tvElapsed, the five earlier lookups
        // have succeeded, and the message ends in the package-qualified id/tvElapsed name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
