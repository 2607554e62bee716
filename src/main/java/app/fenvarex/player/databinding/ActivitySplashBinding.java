/*
 * Binds the splash layout's skip control and logo to typed fields, either by inflating the layout
 * or from a view tree that already exists. bind looks up both children in order and reports the
 * first absent one by its resource name. It builds the binding only when both views exist.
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

/**
 * View binding for {@code activity_splash}.
 */
public final class ActivitySplashBinding {

    /**
     * The top-level view that bind casts to FrameLayout; both root accessors return it.
     */
    private final FrameLayout rootView;

    public final TextView btnSkip;
    public final ImageView splashLogo;

    private ActivitySplashBinding(
            FrameLayout rootView,
            TextView btnSkip,
            ImageView splashLogo) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.splashLogo = splashLogo;
    }

    /**
     * Inflates with no parent, so nothing is attached and root layout parameters are not resolved.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root; parent only supplies layout parameters. The
        // addView below attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every required child view; the first missing one is reported by its resource name.
    public static ActivitySplashBinding bind(View view) {
        int id;
        missingId: {
            // btn_skip is checked before splash_logo, so when both are absent the message names
            // btn_skip.
            id = R.id.btn_skip;
            TextView btnSkip = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnSkip == null) {
                break missingId;
            }
            id = R.id.splash_logo;
            ImageView splashLogo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (splashLogo == null) {
                break missingId;
            }
            return new ActivitySplashBinding(
                    (FrameLayout) view,
                    btnSkip,
                    splashLogo
            );
        }
        // Reached only through a break, where id still holds the ID of the failed lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }
}
