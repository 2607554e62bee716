/*
 * Binds the streaming-providers layout, a FrameLayout root holding six looked-up children that
 * include a RecyclerView. inflate builds R.layout.activity_streaming_providers, adds it to a
 * parent if asked, then calls bind. bind checks each ID in turn and constructs the binding only
 * when all six exist; otherwise it throws a NullPointerException that names the first missing ID.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class ActivityStreamingProvidersBinding {
    private final FrameLayout rootView;
    /**
     * Held as a plain View, so bind accepts any view class under R.id.bottom_fade without a cast.
     */
    public final View bottomFade;
    public final TextView infoSection;
    public final ImageView mediaLogo;
    public final TextView mediaTitle;
    /**
     * bind only finds this list; it sets no adapter or layout manager on it.
     */
    public final RecyclerView providersRecycler;
    public final TextView title;

    private ActivityStreamingProvidersBinding(
            FrameLayout rootView,
            View bottomFade,
            TextView infoSection,
            ImageView mediaLogo,
            TextView mediaTitle,
            RecyclerView providersRecycler,
            TextView title) {
        this.rootView = rootView;
        this.bottomFade = bottomFade;
        this.infoSection = infoSection;
        this.mediaLogo = mediaLogo;
        this.mediaTitle = mediaTitle;
        this.providersRecycler = providersRecycler;
        this.title = title;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    public static ActivityStreamingProvidersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStreamingProvidersBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Same attach pattern as the other bindings: parent is used for layout params during
        // inflation and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_streaming_providers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStreamingProvidersBinding bind(View rootView) {
        int id;

        id = R.id.bottom_fade;
        View bottomFade = ViewBindings.findChildViewById(rootView, id);
        if (bottomFade == null) {
            throw missingId(rootView, id);
        }

        id = R.id.info_section;
        TextView infoSection = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (infoSection == null) {
            throw missingId(rootView, id);
        }

        id = R.id.media_logo;
        ImageView mediaLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (mediaLogo == null) {
            throw missingId(rootView, id);
        }

        id = R.id.media_title;
        TextView mediaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mediaTitle == null) {
            throw missingId(rootView, id);
        }

        // Cast to the androidx RecyclerView; a different list class under this ID throws
        // ClassCastException before the null check.
        id = R.id.providers_recycler;
        RecyclerView providersRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (providersRecycler == null) {
            throw missingId(rootView, id);
        }

        // R.id.title is the last lookup, so it is reported as missing only when the five lookups
        // before it all succeeded.
        id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw missingId(rootView, id);
        }

        return new ActivityStreamingProvidersBinding(
                (FrameLayout) rootView,
                bottomFade,
                infoSection,
                mediaLogo,
                mediaTitle,
                providersRecycler,
                title);
    }

    /**
     * The message is the fixed prefix followed by the ID's full resource name, so a missing
     * R.id.media_logo is reported by its package-qualified name.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
