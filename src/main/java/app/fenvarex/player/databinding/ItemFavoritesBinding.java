/*
 * Binds an item_favorites view tree: a FrameLayout root with an image, a title, a LinearLayout
 * content container and a Lottie animation view. inflate builds the tree and passes it to bind,
 * which resolves the four children by ID in declaration order and throws naming the first one not
 * found, so every public field of a returned binding is non-null.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class ItemFavoritesBinding {
    public final ImageView favoriteImage;
    public final TextView favoriteTitle;
    public final LinearLayout itemContent;
    /**
     * Lottie view from the layout, exposed so callers can control its animation directly.
     */
    public final LottieAnimationView poofAnim;
    private final FrameLayout rootView;

    private ItemFavoritesBinding(FrameLayout rootView, ImageView favoriteImage, TextView favoriteTitle, LinearLayout itemContent, LottieAnimationView poofAnim) {
        this.rootView = rootView;
        this.favoriteImage = favoriteImage;
        this.favoriteTitle = favoriteTitle;
        this.itemContent = itemContent;
        this.poofAnim = poofAnim;
    }

    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public static ItemFavoritesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params but is never attached by the
        // inflater. addView does that only when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFavoritesBinding bind(View rootView) {
        int id = R.id.favorite_image;
        ImageView favoriteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (favoriteImage != null) {
            id = R.id.favorite_title;
            TextView favoriteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteTitle != null) {
                id = R.id.item_content;
                LinearLayout itemContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (itemContent != null) {
                    id = R.id.poof_anim;
                    LottieAnimationView poofAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                    if (poofAnim != null) {
                        // rootView is cast to FrameLayout, so bind only accepts a tree whose top
                        // element is that type.
                        return new ItemFavoritesBinding((FrameLayout) rootView, favoriteImage, favoriteTitle, itemContent, poofAnim);
                    }
                }
            }
        }
        // id still holds the failed lookup. For example, it is R.id.poof_anim if the first three
        // views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
