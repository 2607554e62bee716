/*
 * Wraps the item_live_now_card_shimmer layout, which has no bound children, and keeps only its
 * root as a plain View. inflate loads the layout and forwards to bind, which rejects null and
 * otherwise wraps the view without any cast.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

public final class ItemLiveNowCardShimmerBinding {
    private final View rootView;

    private ItemLiveNowCardShimmerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveNowCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveNowCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_now_card_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveNowCardShimmerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No cast is made, so any View type is accepted as the root, unlike
        // ItemLiveChannelCardShimmerBinding, which requires a LinearLayout.
        return new ItemLiveNowCardShimmerBinding(rootView);
    }
}
