/*
 * Inflates a layout holding a shimmer placeholder and a horizontal RecyclerView of categories,
 * then wires an adapter, a window focus listener and a delayed startup runnable in
 * setupRecyclerView. showContent swaps the placeholder for the list. Detaching cancels the alpha
 * animator and any in-flight OkHttp call, unregisters the focus listener, removes the pending
 * runnable and drops the parent callbacks. Reattaching registers a new focus listener but does not
 * post the startup runnable again. Parents supply click and focus callbacks through the two
 * setters, which only store them.
 */
package app.fenvarex.player.ui.sports.components.categorybar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import okhttp3.Call;
import unnamed.DeferredStartRunnable;
import unnamed.PlayerDataSource;
import unnamed.ValueTransform;
import unnamed.CategoryFocusListener;
import unnamed.CategoryAdapter;
import unnamed.CategoryClickHandler;

/**
 * SportsCategoryBar
 *
 * Horizontal category selector for the Sports screen, showing a shimmer
 * placeholder until the categories are shown.
 */
public final class SportsCategoryBar extends LinearLayout {
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView recyclerView;
    /**
     * Created in setupRecyclerView around a click handler that holds a reference to this bar.
     */
    public unnamed.CategoryAdapter adapter;
    
    
    /**
     * Pending network call, canceled and cleared on detach.
     */
    @Nullable public Call loader;

    // Lifecycle-safe state
    public boolean wasShimmering;
    // Set once the categories have arrived, so the home screen requests them only once.
    public boolean hasLoaded;
    @Nullable public unnamed.CategoryFocusListener focusChangeListener;
    @Nullable public unnamed.DeferredStartRunnable deferredStart;
    /**
     * Canceled and cleared both in showContent and on detach.
     */
    @Nullable public ObjectAnimator shimmerAnimator;

    @Nullable public unnamed.ValueTransform categoryClickListener;
    @Nullable public unnamed.PlayerDataSource categoryFocusListener;

    public SportsCategoryBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        // Attaching to this bar makes the inflated views its children, which is what lets the
        // findViewById calls below resolve them.
        LayoutInflater.from(context).inflate(R.layout.view_sports_category_bar, this, true);

        shimmerLayout = findViewById(R.id.sports_category_shimmer);
        recyclerView = findViewById(R.id.sports_category_recycler);

        // Runs only after both view fields are assigned, because it configures recyclerView.
        setupRecyclerView();
    }

    // ------------------------------------------------------------------------
    // Setup
    // ------------------------------------------------------------------------

    private void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(
                recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );

        recyclerView.setLayoutManager(llm);
        recyclerView.setNestedScrollingEnabled(false);
        // Together with setFocusable(false) further down, FOCUS_AFTER_DESCENDANTS means the list
        // never takes focus itself, so focus lands on the category items.
        recyclerView.setFocusableInTouchMode(false);
        // Turning off child and padding clipping lets items draw past their own bounds and the
        // list padding.
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setDescendantFocusability(
                ViewGroup.FOCUS_AFTER_DESCENDANTS
        );

        // Global focus listener for the category list
        focusChangeListener = new unnamed.CategoryFocusListener(
                this,
                recyclerView,
                (byte) 1
        );
        // Registered from the constructor. Detaching removes it and nulls the field, and
        // reattaching registers a new one.
        recyclerView.getViewTreeObserver()
                .addOnGlobalFocusChangeListener(focusChangeListener);

        unnamed.CategoryClickHandler clickHandler =
                new unnamed.CategoryClickHandler(this, (byte) 0);

        adapter = new unnamed.CategoryAdapter(clickHandler);

        recyclerView.setAdapter(adapter);
        
        recyclerView.setFocusable(false);

        // Start the initial load after a short delay
        deferredStart = new unnamed.DeferredStartRunnable(this, (byte) 0);
        recyclerView.postDelayed(deferredStart, 500);
    }

    public final void showContent() {
        if (shimmerAnimator != null) {
            shimmerAnimator.cancel();
        }
        shimmerAnimator = null;
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    // ------------------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------------------

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped when the placeholder is already hidden, so the list is not shown a second time.
        if (wasShimmering && shimmerLayout.getVisibility() == View.VISIBLE) {
            showContent();
        }
        // The constructor registers a listener before the first attach, so the field is non-null
        // then. This branch only re-registers after a detach has nulled it.
        if (focusChangeListener == null) {
            focusChangeListener = new unnamed.CategoryFocusListener(this, recyclerView, (byte) 1);
            recyclerView.getViewTreeObserver()
                    .addOnGlobalFocusChangeListener(focusChangeListener);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The animator is canceled before the superclass detach. The call, listener and runnable
        // are cleaned up after it.
        if (shimmerAnimator != null) {
            shimmerAnimator.cancel();
        }
        shimmerAnimator = null;
        super.onDetachedFromWindow();
        if (loader != null) {
        loader.cancel();
        }
        loader = null;
        if (focusChangeListener != null) {
            recyclerView.getViewTreeObserver()
                    .removeOnGlobalFocusChangeListener(focusChangeListener);
        }
        focusChangeListener = null;
        // After a reattach this runnable is not posted again.
        if (deferredStart != null) {
            recyclerView.removeCallbacks(deferredStart);
        }
        deferredStart = null;
        // Parent callbacks are dropped on detach, so a parent that reattaches the bar must set
        // them again.
        categoryClickListener = null;
        categoryFocusListener = null;
    }

    // ------------------------------------------------------------------------
    // Parent callbacks
    // ------------------------------------------------------------------------

    public final void setOnCategoryClickListener(@NonNull unnamed.ValueTransform listener) {
        this.categoryClickListener = listener;
    }

    public final void setOnCategoryFocusedListener(@NonNull unnamed.PlayerDataSource listener) {
        this.categoryFocusListener = listener;
    }

}
