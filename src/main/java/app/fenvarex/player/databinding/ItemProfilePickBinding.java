/*
 * Binds a profile picker entry: a LinearLayout root with a FrameLayout container, a Material
 * ShapeableImageView avatar, an add icon and a name text. inflate builds the entry and passes its
 * root to bind. bind finds the four children in fixed order and returns a binding only if all
 * exist; otherwise it throws a NullPointerException carrying the first missing view's resource
 * name.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemProfilePickBinding {
    public final ImageView ivAddIcon;
    /**
     * Typed as ShapeableImageView, so the layout must use that class for this id or bind throws
     * ClassCastException.
     */
    public final ShapeableImageView ivAvatar;
    public final FrameLayout profileContainer;
    public final TextView tvProfileName;
    private final LinearLayout rootView;

    private ItemProfilePickBinding(LinearLayout rootView, ImageView ivAddIcon, ShapeableImageView ivAvatar,
            FrameLayout profileContainer, TextView tvProfileName) {
        this.rootView = rootView;
        this.ivAddIcon = ivAddIcon;
        this.ivAvatar = ivAvatar;
        this.profileContainer = profileContainer;
        this.tvProfileName = tvProfileName;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public android.view.View getRoot() {
        return rootView;
    }

    public static ItemProfilePickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProfilePickBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is kept off so the returned view is the entry root, with the parent only shaping
        // layout params.
        View root = inflater.inflate(R.layout.item_profile_pick, parent, false);
        // A true value needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProfilePickBinding bind(View rootView) {
        int id;
        // Lookups go add icon, avatar, container, name; id is reassigned before each, so breaking
        // out on null keeps the id of the first missing view.
        missingId: {
            id = R.id.ivAddIcon;
            ImageView ivAddIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddIcon != null) {
                id = R.id.ivAvatar;
                ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivAvatar != null) {
                    id = R.id.profileContainer;
                    FrameLayout profileContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (profileContainer != null) {
                        id = R.id.tvProfileName;
                        TextView tvProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvProfileName != null) {
                            // The root is cast only after all four children are found, so a
                            // non-LinearLayout root throws ClassCastException here.
                            return new ItemProfilePickBinding((LinearLayout) rootView, ivAddIcon, ivAvatar,
                                    profileContainer, tvProfileName);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Converts the missing id into its resource name for the exception message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
