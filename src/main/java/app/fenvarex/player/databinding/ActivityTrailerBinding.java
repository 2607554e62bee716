/*
 * Binds the trailer layout, whose LinearLayout root holds a single YouTubePlayerView; inflate
 * builds R.layout.activity_trailer and calls bind, which throws a NullPointerException if the
 * player view is absent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityTrailerBinding {
    private final LinearLayout rootView;
    /**
     * The only child this binding finds; bind neither configures nor starts the player.
     */
    public final YouTubePlayerView youtubePlayerView;

    private ActivityTrailerBinding(
            LinearLayout rootView,
            YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ActivityTrailerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTrailerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_trailer, parent, false);
        // attachToParent true needs a non-null parent; addView runs before bind, so a failed bind
        // leaves the root attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTrailerBinding bind(View rootView) {
        int id;

        id = R.id.youtube_player_view;
        YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
        if (youtubePlayerView == null) {
            throw missingId(rootView, id);
        }

        // Here the root is cast to LinearLayout, not FrameLayout, so a root of any other class
        // throws ClassCastException at this point.
        return new ActivityTrailerBinding(
                (LinearLayout) rootView,
                youtubePlayerView);
    }

    /**
     * Returned rather than thrown, so the throw statement in bind ends the failing branch.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
