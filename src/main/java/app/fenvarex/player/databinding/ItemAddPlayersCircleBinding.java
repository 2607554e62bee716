/*
 * Inflates the item_add_players_circle layout and binds it to typed fields. inflate hands the new
 * root to bind. bind resolves an icon TextView and a label TextView in that order, so the first
 * absent view stops construction with a NullPointerException. A returned binding therefore never
 * has a null field.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemAddPlayersCircleBinding {
    private final FrameLayout rootView;

    public final TextView tvAddIcon;

    public final TextView tvAddLabel;

    private ItemAddPlayersCircleBinding(
            FrameLayout rootView,
            TextView tvAddIcon,
            TextView tvAddLabel) {
        this.rootView = rootView;
        this.tvAddIcon = tvAddIcon;
        this.tvAddLabel = tvAddLabel;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Convenience overload that inflates with no parent container and no attachment.
     */
    public static ItemAddPlayersCircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddPlayersCircleBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only uses the parent for layout
        // params; attaching, when requested, is done by the addView call that follows.
        View root = inflater.inflate(R.layout.item_add_players_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddPlayersCircleBinding bind(View rootView) {
        int id;
        // Lookups are nested, so the second runs only once the first succeeds. id is updated
        // before each lookup, and the error message uses it to report exactly the view that was
        // missing.
        missingId: {
            id = R.id.tvAddIcon;
            TextView tvAddIconView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddIconView != null) {

                id = R.id.tvAddLabel;
                TextView tvAddLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvAddLabelView != null) {

                    return new ItemAddPlayersCircleBinding((FrameLayout) rootView, tvAddIconView,
                                            tvAddLabelView);
                }
            }
            break missingId;
        }
        // getResourceName turns the failing numeric ID back into its resource name, which makes
        // the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
