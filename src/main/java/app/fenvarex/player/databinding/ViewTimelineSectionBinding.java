/*
 * Binds a layout whose only required child is a RecyclerView. Inflate inflates it without
 * attaching, adds it to the parent on request, and hands the root to bind. Bind returns a binding
 * only when rvTimeline is found under a LinearLayout root, and throws otherwise.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class ViewTimelineSectionBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvTimeline;

    private ViewTimelineSectionBinding(LinearLayout rootView, RecyclerView rvTimeline) {
        this.rootView = rootView;
        this.rvTimeline = rvTimeline;
    }

    public static ViewTimelineSectionBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ViewTimelineSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_timeline_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup, id is always R.id.rvTimeline when the exception is built, so the
     * message names that view.
     */
    public static ViewTimelineSectionBinding bind(View rootView) {
        int id = R.id.rvTimeline;
        RecyclerView rvTimeline = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvTimeline != null) {
            return new ViewTimelineSectionBinding((LinearLayout) rootView, rvTimeline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() { return rootView; }
}
