/*
 * Binds the item_league_trophy_card layout, whose FrameLayout root holds one image view, to a
 * typed holder. inflate loads the layout and forwards to bind, which requires the image to be
 * present and casts the root to FrameLayout.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemLeagueTrophyCardBinding {
    private final FrameLayout rootView;

    public final ImageView ivLeagueTrophyImage;

    private ItemLeagueTrophyCardBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivLeagueTrophyImage) {
        this.rootView = rootView;
        this.ivLeagueTrophyImage = ivLeagueTrophyImage;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeagueTrophyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeagueTrophyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_league_trophy_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a FrameLayout fails with ClassCastException at construction, after the
     * image lookup has already succeeded. A missing image fails earlier with the
     * NullPointerException below.
     */
    @NonNull
    public static ItemLeagueTrophyCardBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ivLeagueTrophyImage;
            ImageView ivLeagueTrophyImage = ViewBindings.findChildViewById(rootView, id);
            if (ivLeagueTrophyImage == null) {
                break missingId;
            }
            return new ItemLeagueTrophyCardBinding((FrameLayout) rootView, ivLeagueTrophyImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
