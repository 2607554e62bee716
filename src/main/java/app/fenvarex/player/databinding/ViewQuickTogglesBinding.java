/*
 * Binds the view_quick_toggles layout: a LinearLayout root with a label, an optional horizontal
 * scroller and a strip of LinearLayout content. inflate builds the tree and passes its root to
 * bind. In bind, the label and the strip are required and end the lookup with an exception naming
 * their id. The scroller is looked up without touching id, so its absence only leaves that field
 * null.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ViewQuickTogglesBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView quickTogglesLabel;

    /**
     * The only field that may be null. Callers must check it before use.
     */
    @Nullable
    public final HorizontalScrollView quickTogglesScroller;

    @NonNull
    public final LinearLayout quickTogglesStrip;

    private ViewQuickTogglesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView quickTogglesLabel,
            @Nullable HorizontalScrollView quickTogglesScroller,
            @NonNull LinearLayout quickTogglesStrip) {
        this.rootView = rootView;
        this.quickTogglesLabel = quickTogglesLabel;
        this.quickTogglesScroller = quickTogglesScroller;
        this.quickTogglesStrip = quickTogglesStrip;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewQuickTogglesBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated view detached, so the caller adds getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewQuickTogglesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind. addView attaches it only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.view_quick_toggles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewQuickTogglesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Only the label and the strip assign id. If the label is found, the scroller is absent
        // and the strip is found, a binding is still built with a null scroller. If the strip is
        // missing, its id is reported.
        missingId: {
            id = R.id.quick_toggles_label;
            TextView quickTogglesLabel = ViewBindings.findChildViewById(rootView, id);
            if (quickTogglesLabel == null) {
                break missingId;
            }

            // The scroller is optional in this layout.
            HorizontalScrollView quickTogglesScroller = ViewBindings.findChildViewById(rootView, R.id.quick_toggles_scroller);

            id = R.id.quick_toggles_strip;
            LinearLayout quickTogglesStrip = ViewBindings.findChildViewById(rootView, id);
            if (quickTogglesStrip == null) {
                break missingId;
            }

            // The cast requires a LinearLayout layout root.
            return new ViewQuickTogglesBinding((LinearLayout) rootView, quickTogglesLabel,
                    quickTogglesScroller, quickTogglesStrip);
        }
        // getResourceName turns the failed required id into its package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
