/*
 * Binds a "playing on" card whose root is a GradientFocusFrame, wrapping a FrameLayout card body
 * with a logo image and a name text. inflate builds the card and calls bind, which finds the body,
 * logo and name in that order and throws naming the first absent one.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

public final class ItemPlayingOnCardBinding {
    /**
     * Found as a child by id, unlike the root, so it is a separate view inside the
     * GradientFocusFrame.
     */
    public final FrameLayout cardRoot;
    public final ImageView ivLogo;
    public final TextView tvName;
    private final GradientFocusFrame rootView;

    private ItemPlayingOnCardBinding(GradientFocusFrame rootView, FrameLayout cardRoot, ImageView ivLogo,
            TextView tvName) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }

    /**
     * Returns the root with its specific type for callers that need GradientFocusFrame members;
     * getRoot returns the same object as a plain View.
     */
    public GradientFocusFrame getRootLayout() {
        return rootView;
    }

    public android.view.View getRoot() {
        return rootView;
    }

    public static ItemPlayingOnCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlayingOnCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent gives the root layout params only; attaching is deferred so bind receives
        // this card's root.
        View root = inflater.inflate(R.layout.item_playing_on_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlayingOnCardBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a null result breaks out with that id still stored for
        // the error message.
        missingId: {
            id = R.id.cardRoot;
            FrameLayout cardRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardRoot != null) {
                id = R.id.ivLogo;
                ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivLogo != null) {
                    id = R.id.tvName;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        // The root must be a GradientFocusFrame or this cast throws
                        // ClassCastException, even when all three children exist.
                        return new ItemPlayingOnCardBinding((GradientFocusFrame) rootView, cardRoot, ivLogo, tvName);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
