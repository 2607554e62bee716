/*
 * Binds R.layout.view_match_stats_section, a LinearLayout root with two LinearLayouts and two
 * TextViews, to typed fields. inflate creates the tree, bind finds each child by id in a fixed
 * order, and the binding is constructed only after all four are found.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ViewMatchStatsSectionBinding {
    private final LinearLayout rootView;

    /**
     * statsCard and statsContainer are both LinearLayouts looked up by their own ids; bind
     * requires both to exist regardless of how they nest in the layout.
     */
    public final LinearLayout statsCard;

    public final LinearLayout statsContainer;

    public final TextView tvSectionIcon;

    public final TextView tvSectionLabel;

    private ViewMatchStatsSectionBinding(LinearLayout rootView, LinearLayout statsCard,
            LinearLayout statsContainer, TextView tvSectionIcon, TextView tvSectionLabel) {
        this.rootView = rootView;
        this.statsCard = statsCard;
        this.statsContainer = statsContainer;
        this.tvSectionIcon = tvSectionIcon;
        this.tvSectionLabel = tvSectionLabel;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ViewMatchStatsSectionBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with false is allowed, because addView is only called when
        // attachToParent is true.
        return inflate( inflater, null, false);
    }

    public static ViewMatchStatsSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_match_stats_section, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMatchStatsSectionBinding bind(View rootView) {
        int id;
        missingId: {
            // A view of the wrong type under this id, such as a FrameLayout, fails this cast with
            // ClassCastException before the null check is reached.
            id = R.id.statsCard;
            LinearLayout statsCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (statsCard == null) {
                break missingId;
            }

            id = R.id.statsContainer;
            LinearLayout statsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (statsContainer == null) {
                break missingId;
            }

            id = R.id.tvSectionIcon;
            TextView tvSectionIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSectionIcon == null) {
                break missingId;
            }

            id = R.id.tvSectionLabel;
            TextView tvSectionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSectionLabel == null) {
                break missingId;
            }

            return new ViewMatchStatsSectionBinding((LinearLayout) rootView, statsCard,
                    statsContainer, tvSectionIcon, tvSectionLabel);
        }
        // Reached only after a break; id then holds the first id not found, and getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
