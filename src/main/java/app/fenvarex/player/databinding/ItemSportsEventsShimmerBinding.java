/*
 * Gives typed access to four child views of the item_sports_events_shimmer layout under a
 * FrameLayout root. Either inflate overload inflates the tree detached, optionally attaches it,
 * and passes it to bind. bind looks up card_root, item_content, item_shadow and
 * sports_info_container in that order. It constructs the binding only if all four are present, and
 * otherwise it throws, naming the first missing ID.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSportsEventsShimmerBinding implements ViewBinding {
    public final CardView cardRoot;

    /**
     * Typed as FrameLayout here, while the item_content field of ItemSportsEventsBinding is a
     * LinearLayout, so each binding only fits its own layout.
     */
    public final FrameLayout itemContent;

    public final ImageView itemShadow;

    public final LinearLayout sportsInfoContainer;

    private final FrameLayout rootView;

    private ItemSportsEventsShimmerBinding(FrameLayout rootView,
            CardView cardRoot, FrameLayout itemContent,
            ImageView itemShadow, LinearLayout sportsInfoContainer) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.itemContent = itemContent;
        this.itemShadow = itemShadow;
        this.sportsInfoContainer = sportsInfoContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSportsEventsShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSportsEventsShimmerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned root is the item view, not the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_sports_events_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSportsEventsShimmerBinding bind(View rootView) {
        int id;
        // Any failed lookup jumps straight to the error path with id holding the ID that was not
        // found. For example, a missing item_shadow leaves id as R.id.item_shadow, and the message
        // names that view even if sports_info_container is also absent.
        missingId: {
            id = R.id.card_root;
            CardView cardRoot = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }

            id = R.id.item_content;
            FrameLayout itemContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_shadow;
            ImageView itemShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemShadow == null) {
                break missingId;
            }

            id = R.id.sports_info_container;
            LinearLayout sportsInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sportsInfoContainer == null) {
                break missingId;
            }

            // Runs after all four lookups succeed. A root of any type other than FrameLayout fails
            // here with ClassCastException.
            return new ItemSportsEventsShimmerBinding((FrameLayout) rootView, cardRoot, itemContent,
                    itemShadow, sportsInfoContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
