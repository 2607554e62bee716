/*
 * Runs one of two UI jobs, chosen by kind, using three untyped arguments. Kind 1 moves a tab
 * indicator under a tab, either jumping or animating there. Kind 2 turns indexed settings items
 * into rows and posts them to the adapter's handler for a RecyclerView. Any other kind matches no
 * case and does nothing.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.SeriesItemActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;

public final class DispatchRunnable5 implements Runnable {
    /**
     * Decides how first, second and third are cast. Passing arguments of the wrong types for a
     * kind throws ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable5(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        // i is the loop index of case 2.
        int i = 0;
        switch (kind) {
            case 1:
                {
                    View tab = (TextView) this.first;
                    View indicator = (View) this.second;
                    SeriesItemActivity activity = (SeriesItemActivity) this.third;
                    int none = SeriesItemActivity.NONE;
                    // A tab with zero width has not been laid out yet, so the indicator is left as
                    // it is.
                    if (tab.getWidth() != 0) {
                        int width = tab.getWidth();
                        int left = tab.getLeft();
                        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
                        // Throws NullPointerException if the indicator has no layout params. The
                        // cast that follows needs FrameLayout params.
                        layoutParams.getClass();
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                        int oldWidth = params.width;
                        // A width of zero means the indicator has never been placed, so it jumps
                        // straight to the tab without animating.
                        if (oldWidth == 0) {
                            // A running animation is cancelled first so it cannot overwrite the
                            // new position on its next frame.
                            AnimatorSet running = activity.indicatorAnimator;
                            if (running != null) {
                                running.cancel();
                            }
                            params.width = width;
                            params.setMarginStart(left);
                            indicator.setLayoutParams(params);
                        } else {
                            int oldMarginStart = params.getMarginStart();
                            // Animates only on a change. For example, moving from width 100 and
                            // margin 20 to width 140 and margin 60 animates, while equal values
                            // leave the indicator as it is.
                            if (oldWidth != width || oldMarginStart != left) {
                                AnimatorSet running = activity.indicatorAnimator;
                                if (running != null) {
                                    running.cancel();
                                }
                                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                                animator.setDuration(220L);
                                animator.setInterpolator(new FastOutSlowInInterpolator());
                                // Passes the old and new width and margin to
                                // IndicatorUpdateListener, which gets each frame's update as the
                                // animator runs from 0 to 1 over 220 ms.
                                animator.addUpdateListener(
                                        new IndicatorUpdateListener(params, oldWidth, width, oldMarginStart, left, indicator));
                                AnimatorSet set = new AnimatorSet();
                                set.play(animator);
                                set.start();
                                // Stored so the next call can cancel this set before starting
                                // another.
                                activity.indicatorAnimator = set;
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    ArrayList entries = (ArrayList) this.first;
                    SettingsAdapter settingsAdapter = (SettingsAdapter) this.second;
                    RecyclerView recyclerView = (RecyclerView) this.third;
                    // Because entries is a collection, the capacity equals its size.
                    int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
                    ArrayList rows = new ArrayList<>(capacity);
                    int size = entries.size();
                    while (i < size) {
                        Object o1 = entries.get(i);
                        i++;
                        IndexedValue entry = (IndexedValue) o1;
                        int index = entry.getIndex();
                        SettingsItem item = (SettingsItem) entry.getValue();
                        Integer position = index;
                        Function0 titleSource = item.action;
                        String title;
                        // A missing action, or one that returns null, gives an empty title. For
                        // example, an item at index 3 with no action becomes the row (3, item,
                        // "").
                        if (titleSource == null || (title = (String) titleSource.invoke()) == null) {
                            title = "";
                        }
                        rows.add(new kotlin.Triple(position, item, title));
                    }
                    // The built rows are handed over only through this post, together with the
                    // RecyclerView.
                    settingsAdapter.handler.post(new UiTaskRunnable(rows, recyclerView, (byte) 9));
                    return;
                }
        }
    }
}
