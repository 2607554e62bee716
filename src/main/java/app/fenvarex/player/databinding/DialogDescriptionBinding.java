/*
 * Gives typed access to the views of the dialog_description layout: a card holding a logo, a title
 * and a scrollable full-description text. inflate builds the tree from the layout and passes its
 * root to bind. bind resolves all five children by ID in order and either returns the binding or
 * throws, naming the first ID it did not find.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class DialogDescriptionBinding {

    /**
     * Root container. bind casts the view it receives to FrameLayout, so a root of another type
     * throws ClassCastException.
     */
    private final FrameLayout rootView;

    /**
     * This is the androidx CardView, not the Material card used as the root of other dialogs. The
     * cast in bind requires this exact class or a subclass of it.
     */
    public final CardView descriptionCard;

    public final ImageView descriptionLogo;

    /**
     * The lookup needs a ScrollView, a class that allows at most one direct child.
     */
    public final ScrollView descriptionScrollView;

    public final TextView descriptionTitle;

    public final TextView fullDescriptionText;

    private DialogDescriptionBinding(
            FrameLayout rootView,
            CardView descriptionCard,
            ImageView descriptionLogo,
            ScrollView descriptionScrollView,
            TextView descriptionTitle,
            TextView fullDescriptionText
    ) {
        this.rootView = rootView;
        this.descriptionCard = descriptionCard;
        this.descriptionLogo = descriptionLogo;
        this.descriptionScrollView = descriptionScrollView;
        this.descriptionTitle = descriptionTitle;
        this.fullDescriptionText = fullDescriptionText;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogDescriptionBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout params come from no
        // container.
        return inflate(inflater, null, false);
    }

    public static DialogDescriptionBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent false keeps root as the inflated layout rather than the parent. The
        // optional attach below then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDescriptionBinding bind(View v) {
        // id is updated before each lookup and the checks stop at the first null, so the exception
        // always names the earliest missing view in this order.
        int id = R.id.description_card;
        CardView descriptionCard = (CardView) ViewBindings.findChildViewById(v, id);
        if (descriptionCard != null) {
            id = R.id.description_logo;
            ImageView descriptionLogo = (ImageView) ViewBindings.findChildViewById(v, id);
            if (descriptionLogo != null) {
                id = R.id.description_scroll_view;
                ScrollView descriptionScrollView = (ScrollView) ViewBindings.findChildViewById(v, id);
                if (descriptionScrollView != null) {
                    id = R.id.description_title;
                    TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(v, id);
                    if (descriptionTitle != null) {
                        id = R.id.full_description_text;
                        TextView fullDescriptionText = (TextView) ViewBindings.findChildViewById(v, id);
                        if (fullDescriptionText != null) {
                            return new DialogDescriptionBinding((FrameLayout) v, descriptionCard, descriptionLogo, descriptionScrollView, descriptionTitle, fullDescriptionText);
                        }
                    }
                }
            }
        }
        // For example, a layout lacking description_scroll_view stops here with
        // id/description_scroll_view in the message, and the title and full-text IDs are never
        // searched.
        throw new NullPointerException("Missing required view with ID: "
                .concat(v.getResources().getResourceName(id)));
    }
}
