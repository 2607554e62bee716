/*
 * Binds a player picker suggestion row: a photo with a fallback text view, a followed-star marker,
 * name and info text. inflate creates the row from its layout and hands the root to bind, which
 * resolves the five children in a fixed order. Either all are found and a binding is returned, or
 * a NullPointerException names the first one missing, so a caller never gets a partly filled
 * binding.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemPlayerPickerSuggestionBinding {
    public final ImageView ivPlayerPhoto;
    public final TextView tvFollowedStar;
    public final TextView tvPlayerInfo;
    public final TextView tvPlayerName;
    public final TextView tvPlayerPhotoFallback;
    private final LinearLayout rootView;

    private ItemPlayerPickerSuggestionBinding(LinearLayout rootView, ImageView ivPlayerPhoto, TextView tvFollowedStar,
            TextView tvPlayerInfo, TextView tvPlayerName, TextView tvPlayerPhotoFallback) {
        this.rootView = rootView;
        this.ivPlayerPhoto = ivPlayerPhoto;
        this.tvFollowedStar = tvFollowedStar;
        this.tvPlayerInfo = tvPlayerInfo;
        this.tvPlayerName = tvPlayerName;
        this.tvPlayerPhotoFallback = tvPlayerPhotoFallback;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public android.view.View getRoot() {
        return rootView;
    }

    public static ItemPlayerPickerSuggestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlayerPickerSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach off gives the root proper layout params while making sure
        // the returned view is the row, not the parent.
        View root = inflater.inflate(R.layout.item_player_picker_suggestion, parent, false);
        // A true value with a null parent fails on addView, so attaching needs a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlayerPickerSuggestionBinding bind(View rootView) {
        int id;
        // The lookups run photo, star, info, name, then photo fallback; id is overwritten before
        // each one, so the break leaves the missing view's id in place for the message below.
        missingId: {
            id = R.id.ivPlayerPhoto;
            ImageView ivPlayerPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerPhoto != null) {
                id = R.id.tvFollowedStar;
                TextView tvFollowedStar = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvFollowedStar != null) {
                    id = R.id.tvPlayerInfo;
                    TextView tvPlayerInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvPlayerInfo != null) {
                        id = R.id.tvPlayerName;
                        TextView tvPlayerName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvPlayerName != null) {
                            id = R.id.tvPlayerPhotoFallback;
                            TextView tvPlayerPhotoFallback = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvPlayerPhotoFallback != null) {
                                // The root cast happens last, after all children are confirmed, so
                                // a root of the wrong type raises ClassCastException rather than
                                // the missing-view error.
                                return new ItemPlayerPickerSuggestionBinding((LinearLayout) rootView, ivPlayerPhoto,
                                        tvFollowedStar, tvPlayerInfo, tvPlayerName, tvPlayerPhotoFallback);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Names the missing view by its resource name instead of the raw integer id.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
