/*
 * Runs one deferred UI or platform step, picked by the kind byte, against a target and payload
 * whose types depend on that kind. One branch fills the app-updates screen with a card per
 * changelog entry of a month, then swaps the loader for the content. Another caches the system
 * AudioManager in a static field and then opens a condition variable. The rest place focus or show
 * UI: a media row action button, a bottom toast that slides in, a grid selection, a search field
 * with the soft keyboard, or a saved home-screen item.
 */
package unnamed;

import app.fenvarex.player.databinding.ActivityAppUpdatesBinding;
import androidx.viewbinding.ViewBindings;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.collections.CollectionDetailActivity;
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;
import app.fenvarex.player.ChangelogEntry;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;
import app.fenvarex.player.ui.updates.MonthGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

// Runs one of several deferred actions, chosen by kind, on the target and payload.
// (media3's player and audio-sink kinds 5-9 and 24 stay with its left-out copies; the kinds that
// nothing creates, 0, 3, 15, 20, 23, 25 and 26, and 18, made only by a left-out copy, stand in
// the left-out DispatchRunnable3Roles.)
public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run; any value without its own case falls to default, which treats
     * target as a RecyclerView and payload as a HomeActivity.
     */
    public final byte kind;
    public final Object target;
    public final Object payload;

    /**
     * Argument order differs from field order: first the target, then the payload, with the kind
     * byte last.
     */
    public DispatchRunnable3(Object o, Object o2, byte b) {
        this.kind = b;
        this.target = o;
        this.payload = o2;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        // Each case casts target and payload itself, so a kind paired with the wrong object types
        // fails with ClassCastException only when run, not at construction.
        switch (b) {
            case 2:
                AppUpdatesActivity updatesActivity = (AppUpdatesActivity) this.target;
                MonthGroup section = (MonthGroup) this.payload;
                ActivityAppUpdatesBinding binding = updatesActivity.binding;
                // The binding is checked at every use; if it is still null, Kotlin's Intrinsics
                // throws UninitializedPropertyAccessException naming "binding", so the throw null
                // after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvMonthHeader.setText(section.getLabel());
                ActivityAppUpdatesBinding binding2 = updatesActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clears the previous month's cards so that switching months replaces the list
                // instead of appending to it.
                binding2.versionsContainer.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(updatesActivity);
                float density = updatesActivity.getResources().getDisplayMetrics().density;
                // Converts dp-style sizes to whole pixels by truncation: density 2.0 gives 10 and
                // 16, density 1.5 gives 7 and 12.
                int itemSpacing = (int) (5.0f * density);
                int badgeMargin = (int) (8.0f * density);
                for (ChangelogEntry view2 : section.getEntries()) {
                    ActivityAppUpdatesBinding binding3 = updatesActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The container is passed only for layout params; attachToRoot is false, so
                    // the card joins the container only after it is filled, further down.
                    View view = inflater.inflate(R.layout.card_version_detail, binding3.versionsContainer, false);
                    // missingId is set before each lookup, so if a child is absent the error below
                    // names the first ID that was not found.
                    int missingId = R.id.itemsContainer;
                    LinearLayout itemsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.itemsContainer);
                    if (itemsContainer != null) {
                        missingId = R.id.tvDate;
                        TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                        if (dateView != null) {
                            missingId = R.id.tvVersion;
                            TextView versionView = (TextView) ViewBindings.findChildViewById(view, R.id.tvVersion);
                            if (versionView != null) {
                                missingId = R.id.versionPillSlot;
                                FrameLayout pillSlot = (FrameLayout) ViewBindings.findChildViewById(view, R.id.versionPillSlot);
                                if (pillSlot != null) {
                                    LinearLayout card = (LinearLayout) view;
                                    card.setFocusable(true);
                                    // Focusable for D-pad navigation, but a touch does not move
                                    // focus onto the card.
                                    card.setFocusableInTouchMode(false);
                                    versionView.setText("v" + view2.getVersion());
                                    dateView.setText(updatesActivity.formatReleaseDate(view2.getDate()));
                                    // Versions with no entry in episodeKinds get the PATCH badge.
                                    VersionPart version = (VersionPart) updatesActivity.episodeKinds.get(view2.getVersion());
                                    if (version == null) {
                                        version = VersionPart.PATCH;
                                    }
                                    pillSlot.removeAllViews();
                                    pillSlot.addView(BadgeFactory.createVersionBadge(updatesActivity, version));
                                    itemsContainer.removeAllViews();
                                    Iterator iterator = view2.getItems().iterator();
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        // Index counts rows so that only rows after the first get
                                        // a top margin: row 0 gets none, row 1 and later get
                                        // itemSpacing.
                                        int nextIndex = index + 1;
                                        String change = (String) iterator.next();
                                        LinearLayout row = new LinearLayout(updatesActivity);
                                        // Horizontal orientation with vertical centering; the row
                                        // spans the full width and wraps its height.
                                        row.setOrientation(0);
                                        row.setGravity(16);
                                        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                                        if (index > 0) {
                                            rowParams.topMargin = itemSpacing;
                                        }
                                        row.setLayoutParams(rowParams);
                                        HashMap hashMap = BadgeFactory.categoryBadgeCache;
                                        View badgeTextView = BadgeFactory.createCategoryBadge(updatesActivity, ChangeCategoryClassifier.classify(change));
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                                        params.setMarginEnd(badgeMargin);
                                        badgeTextView.setLayoutParams(params);
                                        TextView changeText = new TextView(updatesActivity);
                                        // Trims, drops one leading dash, then trims again: "  -
                                        // Fixed crash " becomes "Fixed crash", while "--x" becomes
                                        // "-x", because removePrefix strips a single dash.
                                        changeText.setText(StringsKt.trim((CharSequence) StringsKt.removePrefix(StringsKt.trim((CharSequence) change).toString(), "-")).toString());
                                        changeText.setTextColor(-1);
                                        changeText.setTextSize(12.0f);
                                        changeText.setTypeface(Typeface.create("sans-serif", 0));
                                        // Zero width with weight 1 lets the text take whatever
                                        // width the badge leaves and wrap inside it.
                                        changeText.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                                        // Adds 4 times density pixels between lines, with the
                                        // multiplier left at 1.
                                        changeText.setLineSpacing(4.0f * density, 1.0f);
                                        row.addView(badgeTextView);
                                        row.addView(changeText);
                                        itemsContainer.addView(row);
                                        index = nextIndex;
                                    }
                                    ActivityAppUpdatesBinding binding4 = updatesActivity.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        binding4.versionsContainer.addView(card);
                                    }
                                    // Skips the missing-view error; only a card whose four
                                    // children were all found reaches this point.
                                    continue;
                                } else {
                                    missingId = R.id.versionPillSlot;
                                }
                            } else {
                                missingId = R.id.tvVersion;
                            }
                        } else {
                            missingId = R.id.tvDate;
                        }
                    }
                    // Throws a NullPointerException that carries the resource name of the missing
                    // child, so the return after it is never reached.
                    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return;
                }
                // Runs after every entry has a card; for an empty entry list the container is
                // still shown, with no cards in it.
                ActivityAppUpdatesBinding binding5 = updatesActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.monthDetailLoader.setVisibility(View.GONE);
                ActivityAppUpdatesBinding binding6 = updatesActivity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding6.monthDetailContainer.setVisibility(View.VISIBLE);
                    return;
                }
            case 4:
                Context context = (Context) this.target;
                androidx.media3.common.util.ConditionVariable conditionVariable = (androidx.media3.common.util.ConditionVariable) this.payload;
                // The static field is assigned before the condition variable opens, so a thread
                // blocked on it sees the AudioManager once it wakes.
                PlatformCompat.audioManager = (AudioManager) context.getSystemService("audio");
                conditionVariable.open();
                return;
            case 11:
                MediaRowAdapter adapter = (MediaRowAdapter) this.target;
                CrestViewHolder vh = (CrestViewHolder) this.payload;
                // The locals swap names: removeButton holds the holder's watchedActionButton and
                // watchedButton its addedActionButton; the branches below use these locals.
                View removeButton = vh.watchedActionButton;
                View watchedButton = vh.addedActionButton;
                String focusKey = adapter.lastFocusKey;
                // A null key, or one matching none of the three strings, falls through to the
                // layout-based rule further down.
                if (focusKey != null) {
                    // The hash picks a candidate string and equals confirms it, so a different
                    // string with the same hash still reaches the fallback.
                    int hashCode = focusKey.hashCode();
                    if (hashCode != -934610812) {
                        if (hashCode != -279939603) {
                            if (hashCode == 220240417 && focusKey.equals("markWatched")) {
                                if (watchedButton != null) {
                                    watchedButton.requestFocus();
                                    return;
                                }
                                return;
                            }
                        } else if (focusKey.equals("watchlist")) {
                            // The "watchlist" key focuses the favorite button; a null button
                            // leaves focus unchanged.
                            View watchlistButton = vh.favoriteButton;
                            if (watchlistButton != null) {
                                watchlistButton.requestFocus();
                                return;
                            }
                            return;
                        }
                    } else if (focusKey.equals("remove")) {
                        if (removeButton != null) {
                            removeButton.requestFocus();
                            return;
                        }
                        return;
                    }
                }
                // watchedButton gets focus only on the recently-added layout, in landscape, while
                // visible; in any other case, such as portrait, removeButton is focused if
                // present.
                if (adapter.layoutRes != R.layout.item_recently_added || !adapter.isLandscape || watchedButton == null || watchedButton.getVisibility() != View.VISIBLE) {
                    if (removeButton != null) {
                        removeButton.requestFocus();
                        return;
                    }
                    return;
                }
                watchedButton.requestFocus();
                return;
            case 12:
                Activity activity = (Activity) this.target;
                String message = (String) this.payload;
                // Does nothing for an activity that is finishing or destroyed, so no view is added
                // to a window that is going away.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                    if (viewGroup != null) {
                        // Inflated with no parent; the layout params are supplied when it is added
                        // to the content view.
                        View animatedView = LayoutInflater.from(activity).inflate(R.layout.animated_toast, null);
                        ((TextView) animatedView.findViewById(R.id.toast_text)).setText(message);
                        FrameLayout.LayoutParams toastParams = new FrameLayout.LayoutParams(-2, -2);
                        // Gravity 81 centers the toast horizontally at the bottom; the 100 bottom
                        // margin is raw pixels and is not scaled by density.
                        toastParams.gravity = 81;
                        toastParams.bottomMargin = 100;
                        viewGroup.addView(animatedView, toastParams);
                        // An elevation of 100 times density makes the toast draw above the other
                        // views in the content frame.
                        animatedView.setElevation(activity.getResources().getDisplayMetrics().density * 100.0f);
                        // Starts 100 pixels low and transparent, then slides up and fades in over
                        // 500 ms with a bounce; ViewExitTask runs when the animation ends.
                        animatedView.setTranslationY(100.0f);
                        animatedView.setAlpha(0.0f);
                        animatedView.animate().translationY(0.0f).alpha(1.0f).setDuration(500L).setInterpolator(new BounceInterpolator()).withEndAction(new ViewExitTask(animatedView, activity, viewGroup));
                        return;
                    }
                    return;
                }
                return;
            case 16:
                CollectionDetailActivity detailActivity = (CollectionDetailActivity) this.target;
                HorizontalGridView restoredGrid = (HorizontalGridView) this.payload;
                int defaultIndex = CollectionDetailActivity.DEFAULT_INDEX;
                View focusedView = detailActivity.getCurrentFocus();
                if (focusedView != null) {
                    // Acts only when focus sits inside a horizontal grid other than restoredGrid;
                    // otherwise no grid is touched.
                    HorizontalGridView focusedGrid = SportsAppUtils.findHorizontalGridAncestor(focusedView);
                    if (focusedGrid != null && focusedGrid != restoredGrid) {
                        RecyclerView.Adapter adapter2 = focusedGrid.getAdapter();
                        int itemCount = adapter2 != null ? adapter2.getItemCount() : 0;
                        // Clamps the stored position into the grid's range: 7 with 5 items gives
                        // 4, -2 gives 0, and an empty or adapterless grid gives 0.
                        int clampedIndex = RangesKt.coerceIn(detailActivity.selectedPosition, 0, Math.max(0, itemCount - 1));
                        // Setting the position only when it differs avoids reselecting the item
                        // that is already selected.
                        if (clampedIndex != focusedGrid.getSelectedPosition()) {
                            focusedGrid.setSelectedPosition(clampedIndex);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 17:
                EditText editText = (EditText) this.target;
                CollectionsBrowseActivity collectionsActivity = (CollectionsBrowseActivity) this.payload;
                int defaultPosition = CollectionsBrowseActivity.DEFAULT_POSITION;
                // Focus comes first so the keyboard opens for this field; flag 1 asks for an
                // implicit show.
                editText.requestFocus();
                Object systemService = collectionsActivity.getSystemService("input_method");
                // If the service is not an InputMethodManager, the field is focused but no
                // keyboard is requested.
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 1);
                    return;
                }
                return;
            default:
                RecyclerView rv2 = (RecyclerView) this.target;
                HomeActivity homeActivity = (HomeActivity) this.payload;
                // Returns null when the saved position has no laid-out view, for example when it
                // is scrolled off screen.
                RecyclerView.ViewHolder vh3 = rv2.findViewHolderForAdapterPosition(homeActivity.savedFocusIndex);
                if (vh3 != null) {
                    vh3.itemView.requestFocus();
                    return;
                }
                // Falls back to the first attached child, which need not be adapter position 0,
                // and if there are no children to the RecyclerView itself.
                View childAt = rv2.getChildAt(0);
                if (childAt != null) {
                    childAt.requestFocus();
                    return;
                } else {
                    rv2.requestFocus();
                    return;
                }
        }
    }
}
