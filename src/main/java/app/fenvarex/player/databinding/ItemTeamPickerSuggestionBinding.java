/*
 * Gives typed access to the item_team_picker_suggestion layout: a LinearLayout root holding one
 * image view and two text views. inflate creates the layout and calls bind. bind resolves
 * ivTeamLogo, tvLeagueName and tvTeamName in that order and builds the holder only when all three
 * exist.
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

public final class ItemTeamPickerSuggestionBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView ivTeamLogo;
    @NonNull public final TextView tvLeagueName;
    @NonNull public final TextView tvTeamName;

    private ItemTeamPickerSuggestionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTeamLogo, @NonNull TextView tvLeagueName,
            @NonNull TextView tvTeamName) {
        this.rootView = rootView;
        this.ivTeamLogo = ivTeamLogo;
        this.tvLeagueName = tvLeagueName;
        this.tvTeamName = tvTeamName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamPickerSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamPickerSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the suggestion root rather than parent, which is
        // what bind expects. Attaching is done afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_team_picker_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamPickerSuggestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivTeamLogo;
            // The cast assumes the layout declares this id on an ImageView; another widget type
            // would throw ClassCastException here rather than reach the missing-view path.
            ImageView ivTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTeamLogo == null) {
                break missingId;
            }

            id = R.id.tvLeagueName;
            TextView tvLeagueName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeagueName == null) {
                break missingId;
            }

            id = R.id.tvTeamName;
            TextView tvTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            return new ItemTeamPickerSuggestionBinding((LinearLayout) rootView, ivTeamLogo,
                    tvLeagueName, tvTeamName);
        }
        // Reached only through a break, with id naming the first absent view; for example, when
        // only tvLeagueName is missing, the name ends in id/tvLeagueName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
