/*
 * Binds the sports splash layout: inflate builds R.layout.activity_sports_splash and passes the
 * root to bind, which finds four child views by ID and wraps them with the FrameLayout root. bind
 * throws a NullPointerException that names the first ID it cannot find, so a returned binding has
 * every field set.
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
 * Field names are camel-case forms of the snake_case IDs that bind looks up; for example, btnSkip
 * is read from R.id.btn_skip.
 */
public final class ActivitySportsSplashBinding {
    private final FrameLayout rootView;
    public final TextView btnSkip;
    public final ImageView sportsLogo;
    public final TextView sportsTagline;
    public final TextView sportsText;

    private ActivitySportsSplashBinding(
            FrameLayout rootView,
            TextView btnSkip,
            ImageView sportsLogo,
            TextView sportsTagline,
            TextView sportsText) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.sportsLogo = sportsLogo;
        this.sportsTagline = sportsTagline;
        this.sportsText = sportsText;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    public static ActivitySportsSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySportsSplashBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and attaches afterwards only when asked, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sports_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySportsSplashBinding bind(View rootView) {
        int id;

        // Lookups run in this order, so if both btn_skip and sports_text are missing, only
        // btn_skip is reported.
        id = R.id.btn_skip;
        TextView btnSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnSkip == null) {
            throw missingId(rootView, id);
        }

        id = R.id.sports_logo;
        ImageView sportsLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (sportsLogo == null) {
            throw missingId(rootView, id);
        }

        id = R.id.sports_tagline;
        TextView sportsTagline = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sportsTagline == null) {
            throw missingId(rootView, id);
        }

        id = R.id.sports_text;
        TextView sportsText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sportsText == null) {
            throw missingId(rootView, id);
        }

        // The FrameLayout cast runs only after all four lookups succeed, so a root of another type
        // fails here with ClassCastException.
        return new ActivitySportsSplashBinding(
                (FrameLayout) rootView,
                btnSkip,
                sportsLogo,
                sportsTagline,
                sportsText);
    }

    /**
     * Returns the exception for the caller to throw; its message ends with the full resource name
     * of the missing ID.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
