/*
 * Wraps the item_live_channel_card_shimmer layout, which has no bound child views, so the binding
 * only carries its LinearLayout root. inflate loads the layout and passes it to bind, which checks
 * for null and casts.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

public final class ItemLiveChannelCardShimmerBinding {
    private final LinearLayout rootView;

    private ItemLiveChannelCardShimmerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveChannelCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveChannelCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_channel_card_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveChannelCardShimmerBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation and is not enforced at runtime. The explicit check turns
        // a null argument into a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemLiveChannelCardShimmerBinding((LinearLayout) rootView);
    }
}
