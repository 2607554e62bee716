/*
 * Binds the dialog_league_image layout's image and title views, either by inflating it with
 * inflate or by checking an existing tree with bind.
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

public final class DialogLeagueImageBinding {
    private final LinearLayout rootView;
    public final ImageView ivImageDialogImage;
    public final TextView tvImageDialogTitle;

    private DialogLeagueImageBinding(LinearLayout rootView, ImageView ivImageDialogImage, TextView tvImageDialogTitle) {
        this.rootView = rootView;
        this.ivImageDialogImage = ivImageDialogImage;
        this.tvImageDialogTitle = tvImageDialogTitle;
    }

    public static DialogLeagueImageBinding bind(View view) {
        // The image is sought first, so a tree lacking both views reports ivImageDialogImage. The
        // root is cast to LinearLayout only after both views are found.
        int i = R.id.ivImageDialogImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tvImageDialogTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new DialogLeagueImageBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Uses no parent and no attaching, so the root's layout_ attributes yield no LayoutParams
     * until the caller adds getRoot to a container.
     */
    public static DialogLeagueImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLeagueImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_league_image, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
