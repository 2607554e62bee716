/*
 * Shows TrackedValue rows, each with a title, a checkbox and a drag handle that is sometimes
 * shown, and keeps them in step with focus and a timed handle display. The constructor decides
 * once whether the device is a TV and stores the answer in accessibilityEnabled, which gates all
 * touch wiring and every handle display. Full binds go through bindRow. Partial binds with the
 * check_state or drag_handle_visibility payloads touch only the checkbox or the handle. Buttons,
 * row keys and focus changes reach this adapter through small listener objects tagged with mode
 * bytes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Adapter for a reorderable, checkable list. On TV devices rows move by focus navigation, and
 * elsewhere touch dragging is wired through ItemTouchHelper.
 */
public final class GlassListAdapter extends RecyclerView.Adapter {

    /**
     * Row models, each a TrackedValue; their indexes are the adapter positions that every bind and
     * key handler uses.
     */
    public final ArrayList items;
    public final ActionDispatcher3 rowModel;
    public final RecyclerView recyclerView;

    public final View upButton;
    public final View downButton;
    public final View dragButton;
    public final View removeButton;
    public final FavoriteRemovalDialogCallback dragCallback;

    public final String title;
    public final Activity activity;
    public final LinkedHashSet selectedItems;
    /**
     * Main-looper handler for the delayed handle hide; showDragHandles clears everything queued on
     * it before each new post.
     */
    public final Handler handler;

    /**
     * Both touchHelper and gestureDetector stay null on TV, because the constructor skips touch
     * setup there.
     */
    public ItemTouchHelper touchHelper;
    public GestureDetector gestureDetector;

    public RemoteActionTask animator;
    public RecyclerView.ViewHolder pendingHolder;

    public boolean focused;
    /**
     * Read by bindRow and the payload bind to decide whether drag handles are shown;
     * showDragHandles sets it.
     */
    public boolean handleVisible;
    public boolean editing;
    /**
     * Holds the television check from the constructor. When true, touch dragging is off and
     * handles are never shown.
     */
    public boolean accessibilityEnabled;

    /**
     * Every button is optional, and a null button gets no listeners. Listeners of the same class
     * are told apart by the byte passed with them.
     */
    public GlassListAdapter(ArrayList items, ActionDispatcher3 rowModel, RecyclerView recyclerView, Button upButton, Button downButton, Button dragButton, FavoriteRemovalDialogCallback dragCallback, Button removeButton, Activity activity, String title) {
        this.items = items;
        this.rowModel = rowModel;
        this.recyclerView = recyclerView;

        this.upButton = upButton;
        this.downButton = downButton;
        this.dragButton = dragButton;
        this.dragCallback = dragCallback;
        this.removeButton = removeButton;

        this.activity = activity;
        this.title = title;
        this.selectedItems = new LinkedHashSet<>();
        this.handler = new Handler(Looper.getMainLooper());

        if (upButton != null) {
            upButton.setOnClickListener(new ButtonClickListener(this, (byte) 0));
        }
        if (downButton != null) {
            downButton.setOnClickListener(new ButtonClickListener(this, (byte) 1));
        }
        if (dragButton != null) {
            dragButton.setOnClickListener(new ButtonClickListener(this, (byte) 2));
        }
        if (upButton != null) {
            upButton.setOnKeyListener(new NavigationKeyListener(this, (byte) 0));
        }
        if (downButton != null) {
            downButton.setOnKeyListener(new NavigationKeyListener(this, (byte) 1));
        }
        if (removeButton != null) {
            removeButton.setOnKeyListener(new NavigationKeyListener(this, (byte) 2));
        }
        if (dragButton != null) {
            dragButton.setOnKeyListener(new NavigationKeyListener(this, (byte) 3));
        }

        // Touch setup needs a list with a context; without one, no gesture detector or drag helper
        // is created.
        if (recyclerView != null) {
            Context localContext = recyclerView.getContext();
            if (localContext != null) {
                accessibilityEnabled = SportsAppUtils.isTelevision(localContext); // TV devices use focus navigation instead of touch dragging.

                if (!accessibilityEnabled) {
                    gestureDetector = new GestureDetector(localContext, new RowGestureListener(this, (byte) 0));

                    // Touches on the list go to TouchDispatcher, while ReorderCallback supplies
                    // the ItemTouchHelper callback attached below.
                    recyclerView.setOnTouchListener(new TouchDispatcher(this, (byte) 1));

                    ReorderCallback stateBridge = new ReorderCallback(this, (byte) 0);

                    ItemTouchHelper localTouchHelper = new ItemTouchHelper(stateBridge);
                    this.touchHelper = localTouchHelper;
                    localTouchHelper.attachToRecyclerView(recyclerView);
                }
            }
        }
    }

    /**
     * Returns 48 dp in pixels for the context's density, truncated: density 2.0 gives 96 and 2.625
     * gives 126.
     */
    public static int dpToPx(Context db) {
        return (int) (48.0f * db.getResources().getDisplayMetrics().density);
    }

    /**
     * Picks the row's glyph and colour. A locked category shows its glyph whatever the focus, a
     * focused row or handle gets a second glyph, and otherwise the icon is hidden.
     */
    public static void bindIcon(RowViewHolder holder, TrackedValue trackedValue) {
        Set set = CategoryLockManager.lockedCategories;
        CategoryInfo info = trackedValue.value;
        String category = info.getCategory();
        // A missing category is checked as an empty string, so the lock lookup never gets a null
        // category.
        if (category == null) category = "";

        boolean isLocked = CategoryLockManager.isCategoryLocked(category, info.getId());

        // Focus on either the row or its drag handle counts, so moving onto the handle keeps the
        // focused colour and glyph.
        boolean hasFocus = holder.itemView.hasFocus() || holder.dragHandle.hasFocus();
        int color = hasFocus ? 0xFF0E0E18 : 0xFFFFFFFF;

        holder.iconView.setTextColor(color);

        if (isLocked) {
            holder.iconView.setText("\uf023");
            holder.iconView.setVisibility(View.VISIBLE);
        } else if (hasFocus) {
            holder.iconView.setText("\uf3c1");
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Gives a row the sorting background and the same title colour bindIcon uses for focused rows;
     * the next full bindRow puts the data-row background back.
     */
    public static void styleHeader(RowViewHolder db) {
        db.itemView.setBackground(db.itemView.getContext().getDrawable(R.drawable.bg_glass_row_sorting));

        db.titleView.setTextColor(0xFF0E0E18);
        db.titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    /**
     * Moves focus one row up for FOCUS_UP and one row down for any other direction. It returns
     * true, consuming the key, only when that neighbour exists.
     */
    public final boolean handleArrowKey(RowViewHolder db, int i2, KeyEvent keyEvent) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) return false;

        int d2 = db.getPosition();
        int i3 = i2 == View.FOCUS_UP ? d2 - 1 : d2 + 1;

        // A holder with no position, or a neighbour outside the list, returns false: row 0
        // pressing up gives -1, and the last of five rows pressing down gives 5.
        if (d2 >= 0 && i3 >= 0 && i3 < this.items.size()) {
            RecyclerView.ViewHolder lo = recyclerView.findViewHolderForAdapterPosition(i3);
            View target = (lo != null) ? lo.itemView : null;

            // A neighbour that is laid out and takes focus is centred after the scroll is stopped.
            // Otherwise the list scrolls first and FocusRunnable2 is posted to run after that
            // scroll request.
            if (target != null && target.requestFocus()) {
                recyclerView.stopScroll();
                scrollToPosition(i3);
            } else {
                scrollToPosition(i3);
                recyclerView.post(new FocusRunnable2(recyclerView, i3, (byte) 16));
            }

            View view = db.itemView;
            Objects.requireNonNull(view);
            int repeatCount = keyEvent.getRepeatCount();
            boolean z = repeatCount > 0;
            // API 31 added a variant that knows whether the key is repeating; older releases use
            // the single-argument method.
            int sound = Build.VERSION.SDK_INT >= 31
                    ? SoundEffectConstants.getConstantForFocusDirection(i2, z)
                    : SoundEffectConstants.getContantForFocusDirection(i2);
            view.playSoundEffect(sound);
            return true;
        }
        return false;
    }

    /**
     * Posts AdapterTask with the last visible position when the layout manager is linear, and with
     * the last index otherwise; an empty list posts nothing.
     */
    public final void scrollToLast() {
        if (this.items.size() <= 0) return;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = null;
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            }

            int intValue = linearLayoutManager != null ? linearLayoutManager.findLastVisibleItemPosition() : this.items.size() - 1;

            Runnable runnable = new AdapterTask(this, intValue, (byte) 2);

            recyclerView.post(runnable);
        }
    }

    public final void scrollToPosition(int i2) {
        RecyclerView recyclerView = this.recyclerView;

        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = null;
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            }

            // Keeps the row near the vertical center of the list.
            int localHeightOffset = recyclerView.getHeight() / 2 - 50;

            // The offset from the top is half the height minus 50 px, so a 1000 px list puts the
            // row 450 px down, and a list not yet measured gives -50. Other layout managers are
            // not scrolled.
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPositionWithOffset(i2, localHeightOffset);
            }
        }
    }

    public final void showDragHandles() {
        // In TV mode handles are never shown.
        if (accessibilityEnabled) return;

        this.handleVisible = true;

        // The payload makes each row rebind only its handle, leaving the title, checkbox and
        // listeners alone.
        notifyItemRangeChanged(0, this.items.size(), "drag_handle_visibility");

        Handler handler = this.handler;
        // Clearing every pending message restarts the 3 second timer, so repeated calls keep
        // handles up until 3 seconds after the last call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new DragHandleRunnable(this, (byte) 0), 3000);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        bindRow((RowViewHolder) holder, i2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2, List payloads) {
        RowViewHolder rowViewHolder = (RowViewHolder) holder;
        View itemView = rowViewHolder.itemView;
        View dragHandle = rowViewHolder.dragHandle;

        Objects.requireNonNull(payloads);

        // Each payload is applied in turn, and unknown payloads are ignored; an empty list means a
        // full bind.
        if (!payloads.isEmpty()) {
            TrackedValue trackedValue = (TrackedValue) items.get(i2);
            for (Object next : payloads) {
                if (Intrinsics.areEqual(next, (Object) "check_state")) {
                    rowViewHolder.checkBox.setChecked(trackedValue.selected);
                } else if (Intrinsics.areEqual(next, (Object) "drag_handle_visibility")) {
                    if (!this.accessibilityEnabled && this.handleVisible) {
                        dragHandle.setVisibility(View.VISIBLE);
                        Context context = itemView.getContext();
                        Objects.requireNonNull(context);
                        dragHandle.setMinimumWidth(dpToPx(context));

                        context = itemView.getContext();
                        Objects.requireNonNull(context);
                        dragHandle.setMinimumHeight(dpToPx(context));
                    } else if (!itemView.hasFocus() && !dragHandle.hasFocus()) {
                        // A row whose item or handle holds focus keeps its handle visible.
                        dragHandle.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            bindRow(rowViewHolder, i2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // Every view type gets the same row layout, inflated without attaching to the parent, as
        // RecyclerView expects.
        View inflate = UrlJoiner.inflate(viewGroup, R.layout.glass_list_row, viewGroup, false);
        return new RowViewHolder(Objects.requireNonNull(inflate));
    }

    /**
     * Full rebind of a recycled row. Listeners, background, selection and handle visibility are
     * all set again, so state from the row's previous position does not carry over.
     */
    public final void bindRow(RowViewHolder db, int i2) {
        View w = db.dragHandle;
        TrackedValue trackedValue = (TrackedValue) this.items.get(i2);
        db.titleView.setText(trackedValue.value.getName());
        db.checkBox.setChecked(trackedValue.selected);
        View view = db.itemView;
        view.setSelected(false);

        view.setBackground(view.getContext().getDrawable(R.drawable.bg_glass_data_row));

        View view2 = db.itemView;
        view2.setOnClickListener(new ClickDispatcher2(trackedValue, db, this, (byte) 8));
        // The click listener gets the model and holder, and the long-click listener also gets the
        // bound position.
        view2.setOnLongClickListener(new PasscodeLongClickListener(trackedValue, this, db, i2));

        boolean localVisual = this.accessibilityEnabled;

        // Only touch devices make the handle clickable and focusable and give it a touch listener.
        // The click and focus listeners below are set in both modes.
        if (!localVisual) {
            db.dragHandle.setClickable(true);
            db.dragHandle.setFocusable(true);
            db.dragHandle.setOnTouchListener(new TouchHandler(this, db, (byte) 0));
        }

        db.dragHandle.setOnClickListener(new ActionClickListener(this, db, (byte) 14));

        db.dragHandle.setOnFocusChangeListener(new RowFocusListener(db, this, trackedValue, (byte) 2));

        // Same rule as the drag_handle_visibility payload: while handles are on, the handle is
        // shown with a 48 dp minimum size; otherwise it is hidden unless the row or handle has
        // focus.
        if (!localVisual && this.handleVisible) {
            db.dragHandle.setVisibility(View.VISIBLE);
            Context context = view2.getContext();
            Objects.requireNonNull(context);
            db.dragHandle.setMinimumWidth(dpToPx(context));

            context = view2.getContext();
            Objects.requireNonNull(context);
            db.dragHandle.setMinimumHeight(dpToPx(context));
        } else if (!view2.hasFocus() && !db.dragHandle.hasFocus()) {
            db.dragHandle.setVisibility(View.GONE);
        }

        Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        Typeface defaultTypeface = Typeface.create("sans-serif", Typeface.NORMAL);

        TextView v = db.titleView;
        // This must be set before the read-back below, or the wrapper would pick up a listener
        // left on this recycled view by an earlier bind.
        db.itemView.setOnFocusChangeListener(new FocusStyleListener(v, typeface, new View[]{w}, defaultTypeface, (byte) 2));

        bindIcon(db, trackedValue);

        // Wrap the focus listener set above.
        View.OnFocusChangeListener prevListener = db.itemView.getOnFocusChangeListener();

        db.itemView.setOnFocusChangeListener(new FocusStyleListener(prevListener, this, db, trackedValue, (byte) 4));

        // Handle and row each get their own FocusKeyListener, built from the same adapter and
        // holder in opposite argument order.
        db.dragHandle.setOnKeyListener(new FocusKeyListener(this, db));
        db.itemView.setOnKeyListener(new FocusKeyListener(db, this));
    }
}
