/*
 * Shows cricketers in a horizontal RecyclerView, with a count label and a loading placeholder. The
 * adapter is built from two callback objects that each hold this section. showContent makes the
 * section visible while hiding the list and count, and shows the placeholder. It either runs
 * Shimmer's own animation or, when DeviceCapabilities disables shimmer, pulses the alpha of the
 * placeholder's first child. Detaching cancels that pulse and any in-flight OkHttp call and drops
 * both parent listeners. The setters only store those listeners.
 */
package app.fenvarex.player.ui.sports.components.cricketers;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import okhttp3.Call;
import unnamed.PlayerDataSource;
import unnamed.ValueTransform;
import unnamed.PlayerClickHandler;
import unnamed.HallOfFameAdapter;
import unnamed.TaskDispatcher;
import app.fenvarex.player.DeviceCapabilities;

/**
 * CricketersSection
 * <p>
 * Horizontal RecyclerView showing cricketers.
 * Shimmer while loading.
 */
public final class CricketersSection extends LinearLayout {

    /**
     * Placeholder shown by showContent, either animated by the library or pulsed through
     * shimmerAnimator.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView recyclerView;
    public final TextView countView;
    public final unnamed.HallOfFameAdapter adapter;

    /**
     * Pending network call, canceled and cleared on detach.
     */
    @Nullable public Call loader;

    @Nullable public unnamed.ValueTransform playerClickListener;
    @Nullable public unnamed.PlayerDataSource viewMoreClickListener;

    /**
     * Alpha pulse used only when shimmer is disabled. It is canceled before each new one is built
     * and again on detach.
     */
    @Nullable public ObjectAnimator shimmerAnimator;

    public CricketersSection(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_cricketers_section, this, true);

        shimmerLayout = findViewById(R.id.cricketers_shimmer);
        recyclerView = findViewById(R.id.rv_cricketers);
        countView = findViewById(R.id.tv_cricketers_count);

        unnamed.PlayerClickHandler clickHandler = new unnamed.PlayerClickHandler(this, (byte) 0);
        unnamed.TaskDispatcher itemCallback = new unnamed.TaskDispatcher(this, (byte) 11);

        adapter = new unnamed.HallOfFameAdapter(itemCallback, clickHandler);

        recyclerView.setLayoutManager(
                new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false)
        );
        recyclerView.setAdapter(adapter);
        // Items may draw past their own bounds and the list padding.
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
    }

    @Override
    public final void onDetachedFromWindow() {
        // The animator is canceled before the superclass detach. The call and listeners are
        // cleared after it.
        if (shimmerAnimator != null) {
            shimmerAnimator.cancel();
        }
        shimmerAnimator = null;
        super.onDetachedFromWindow();
        if (loader != null) {
            loader.cancel();
        }
        loader = null;
        playerClickListener = null;
        viewMoreClickListener = null;
    }

    public final void setOnPlayerClickListener(@NonNull unnamed.ValueTransform listener) {
        this.playerClickListener = listener;
    }

    public final void setOnViewMoreClickListener(@NonNull unnamed.PlayerDataSource listener) {
        this.viewMoreClickListener = listener;
    }

    /**
     * The list and count stay hidden here, so this call leaves only the placeholder visible.
     */
    public final void showContent() {
        setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
        countView.setVisibility(GONE);

        if (DeviceCapabilities.getEnableShimmer()) {
            shimmerLayout.setVisibility(VISIBLE);
            shimmerLayout.startShimmer();
        } else {
            // Stopping the library's animation keeps it from running alongside the alpha pulse
            // built below.
            shimmerLayout.setVisibility(VISIBLE);
            shimmerLayout.stopShimmer();
            // With no child inside the placeholder, nothing is animated and the placeholder stays
            // static.
            View child = shimmerLayout.getChildAt(0);
            if (child != null) {
                // Canceling the previous pulse stops repeated calls from stacking several
                // animators on the same child.
                if (shimmerAnimator != null) {
                    shimmerAnimator.cancel();
                }
                // The alpha fades from 0.3 to 0.7 over 1200 ms, then reverses, without end. One
                // full cycle lasts 2400 ms.
                shimmerAnimator = ObjectAnimator.ofFloat(child, "alpha", 0.3f, 0.7f);
                shimmerAnimator.setDuration(1200);
                shimmerAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                shimmerAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                shimmerAnimator.start();
            }
        }
    }

}
