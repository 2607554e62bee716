/*
 * Binds the dialog_league_description layout. inflate creates the tree, and bind resolves the
 * crest image, body scroll view, body text and title in that order, throwing on the first one
 * missing, before the binding is built.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class DialogLeagueDescriptionBinding {
    private final LinearLayout rootView;
    public final ImageView ivOverlayCrest;
    public final ScrollView scOverlayBody;
    public final TextView tvOverlayBody;
    public final TextView tvOverlayTitle;

    private DialogLeagueDescriptionBinding(LinearLayout rootView, ImageView ivOverlayCrest, ScrollView scOverlayBody, TextView tvOverlayBody, TextView tvOverlayTitle) {
        this.rootView = rootView;
        this.ivOverlayCrest = ivOverlayCrest;
        this.scOverlayBody = scOverlayBody;
        this.tvOverlayBody = tvOverlayBody;
        this.tvOverlayTitle = tvOverlayTitle;
    }

    public static DialogLeagueDescriptionBinding bind(View view) {
        // A missing view is reported by name. With scOverlayBody absent, the image check passes
        // and the chain stops at the scroll view lookup, so the message names scOverlayBody even
        // if the text views are also missing.
        int i = R.id.ivOverlayCrest;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.scOverlayBody;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
            if (scrollView != null) {
                i = R.id.tvOverlayBody;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tvOverlayTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // textView is the body and textView2 the title, matching the constructor's
                        // order. Swapping them would compile and bind the wrong TextViews.
                        return new DialogLeagueDescriptionBinding((LinearLayout) view, imageView, scrollView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogLeagueDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the returned view is the new root rather than parent, which is
     * what bind casts. addView then attaches it when asked, which requires a non-null parent.
     */
    public static DialogLeagueDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_league_description, parent, false);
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
