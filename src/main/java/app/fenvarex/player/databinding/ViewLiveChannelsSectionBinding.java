/*
 * Binds R.layout.view_live_channels_section to typed fields: a LinearLayout root holding a
 * RecyclerView, a ShimmerFrameLayout and two TextViews. inflate builds the tree and passes it to
 * bind, which checks the four ids in order and throws at the first missing one, so a returned
 * instance has no null field.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewLiveChannelsSectionBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvChannels;

    /**
     * Typed as the shimmer library's ShimmerFrameLayout, so the element with this id must be that
     * class or a subclass, or the cast in bind throws ClassCastException.
     */
    public final ShimmerFrameLayout shimmerChannels;

    public final TextView tvSectionGlyph;

    public final TextView tvSectionTitle;

    private ViewLiveChannelsSectionBinding(LinearLayout rootView, RecyclerView rvChannels,
            ShimmerFrameLayout shimmerChannels, TextView tvSectionGlyph, TextView tvSectionTitle) {
        this.rootView = rootView;
        this.rvChannels = rvChannels;
        this.shimmerChannels = shimmerChannels;
        this.tvSectionGlyph = tvSectionGlyph;
        this.tvSectionTitle = tvSectionTitle;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ViewLiveChannelsSectionBinding inflate(LayoutInflater inflater) {
        return inflate( inflater, null, false);
    }

    public static ViewLiveChannelsSectionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root rather than parent,
        // which bind needs; attaching, when asked for, is done by the addView below, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.view_live_channels_section, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLiveChannelsSectionBinding bind(View rootView) {
        int id;
        missingId: {
            // id tracks the lookup in progress; for example, a layout without tvSectionGlyph
            // leaves id at R.id.tvSectionGlyph when the block breaks, and that id is named in the
            // exception.
            id = R.id.rvChannels;
            RecyclerView rvChannels = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvChannels == null) {
                break missingId;
            }

            id = R.id.shimmerChannels;
            ShimmerFrameLayout shimmerChannels = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerChannels == null) {
                break missingId;
            }

            id = R.id.tvSectionGlyph;
            TextView tvSectionGlyph = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSectionGlyph == null) {
                break missingId;
            }

            id = R.id.tvSectionTitle;
            TextView tvSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSectionTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout, even after all four children were found.
            return new ViewLiveChannelsSectionBinding((LinearLayout) rootView, rvChannels,
                    shimmerChannels, tvSectionGlyph, tvSectionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
