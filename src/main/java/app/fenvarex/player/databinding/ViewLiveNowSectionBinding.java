/*
 * Binds R.layout.view_live_now_section to typed fields for a header LinearLayout, a
 * ShimmerFrameLayout, a RecyclerView and a TextView under a LinearLayout root. Both inflate
 * overloads end in bind, which looks the four views up in order and throws at the first missing
 * one.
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

public final class ViewLiveNowSectionBinding {
    private final LinearLayout rootView;

    /**
     * Field names are camelCase while the layout ids are snake_case, such as live_now_header;
     * search the layout by the id names used in bind, not by these field names.
     */
    public final LinearLayout liveNowHeader;

    public final ShimmerFrameLayout liveNowShimmer;

    public final RecyclerView rvLiveNow;

    public final TextView tvLiveCount;

    private ViewLiveNowSectionBinding(LinearLayout rootView, LinearLayout liveNowHeader,
            ShimmerFrameLayout liveNowShimmer, RecyclerView rvLiveNow, TextView tvLiveCount) {
        this.rootView = rootView;
        this.liveNowHeader = liveNowHeader;
        this.liveNowShimmer = liveNowShimmer;
        this.rvLiveNow = rvLiveNow;
        this.tvLiveCount = tvLiveCount;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ViewLiveNowSectionBinding inflate(LayoutInflater inflater) {
        return inflate( inflater, null, false);
    }

    public static ViewLiveNowSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_live_now_section, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLiveNowSectionBinding bind(View rootView) {
        int id;
        missingId: {
            // Checked first, so if both live_now_header and rv_live_now are missing, only
            // live_now_header appears in the exception message.
            id = R.id.live_now_header;
            LinearLayout liveNowHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (liveNowHeader == null) {
                break missingId;
            }

            id = R.id.live_now_shimmer;
            ShimmerFrameLayout liveNowShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (liveNowShimmer == null) {
                break missingId;
            }

            id = R.id.rv_live_now;
            RecyclerView rvLiveNow = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLiveNow == null) {
                break missingId;
            }

            id = R.id.tv_live_count;
            TextView tvLiveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLiveCount == null) {
                break missingId;
            }

            // All four lookups succeeded here; the root cast throws ClassCastException if the
            // layout's top element is not a LinearLayout.
            return new ViewLiveNowSectionBinding((LinearLayout) rootView, liveNowHeader,
                    liveNowShimmer, rvLiveNow, tvLiveCount);
        }
        // Gives the full resource name, such as one ending in id/tv_live_count when that TextView
        // is absent, instead of the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
