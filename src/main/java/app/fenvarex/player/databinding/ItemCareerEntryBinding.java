/*
 * Binds the item_career_entry layout to a focus frame, an inner card frame, a crest ImageView and
 * three TextViews. inflate builds the tree and delegates to bind. bind treats the root as the
 * focus frame and resolves the other five children by ID. It throws on the first one missing, so a
 * returned binding has every field set.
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

public final class ItemCareerEntryBinding {
    private final FrameLayout rootView;

    /**
     * The same object as rootView. bind assigns it by casting the root, not by looking up a child.
     */
    public final FrameLayout careerCardFocus;

    public final FrameLayout careerCardRoot;

    public final ImageView ivCareerCrest;

    public final TextView tvCareerTag;

    public final TextView tvTeamName;

    public final TextView tvYears;

    private ItemCareerEntryBinding(
            FrameLayout rootView,
            FrameLayout careerCardFocus,
            FrameLayout careerCardRoot,
            ImageView ivCareerCrest,
            TextView tvCareerTag,
            TextView tvTeamName,
            TextView tvYears) {
        this.rootView = rootView;
        this.careerCardFocus = careerCardFocus;
        this.careerCardRoot = careerCardRoot;
        this.ivCareerCrest = ivCareerCrest;
        this.tvCareerTag = tvCareerTag;
        this.tvTeamName = tvTeamName;
        this.tvYears = tvYears;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemCareerEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCareerEntryBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_career_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCareerEntryBinding bind(View rootView) {
        // This cast runs before the labeled block, so a root of the wrong type throws
        // ClassCastException ahead of any ID checks.
        FrameLayout careerCardFocus = (FrameLayout) rootView;

        int id;
        // Checks run careerCardRoot, ivCareerCrest, tvCareerTag, tvTeamName, tvYears. Because id
        // is set just before each lookup, a failure leaves it pointing at the exact view that was
        // not found.
        missingId: {

            id = R.id.careerCardRoot;
            FrameLayout careerCardRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (careerCardRoot != null) {

                id = R.id.ivCareerCrest;
                ImageView ivCareerCrest = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivCareerCrest != null) {

                    id = R.id.tvCareerTag;
                    TextView tvCareerTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvCareerTag != null) {

                        id = R.id.tvTeamName;
                        TextView tvTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTeamName != null) {

                            // This is the last lookup; only when it succeeds is the binding built
                            // and returned from inside the block.
                            id = R.id.tvYears;
                            TextView tvYears = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvYears != null) {

                                return new ItemCareerEntryBinding((FrameLayout) rootView,
                                                        careerCardFocus, careerCardRoot, ivCareerCrest, tvCareerTag,
                                                        tvTeamName, tvYears);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if tvCareerTag is absent, the card frame and crest were found, id is
        // tvCareerTag, and the message reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
