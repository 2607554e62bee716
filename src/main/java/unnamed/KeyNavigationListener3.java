/*
 * Handles D-pad key-down events that move focus left and right between neighbouring list items and
 * hand off at the ends of the list. Both behaviours find the item's RecyclerView, look up the
 * holder at position - 1 or position + 1, and request focus on its itemView. A holder that is not
 * currently bound is skipped without error. Key-up events and keys that are not handled return
 * false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.R;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import you.thiago.carouselview.CarouselView;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Key handler with two behaviours chosen by mode. Mode 0: a highlight row item, where count is
 * the row's item count. Any other mode: a search history entry, where count is its position. Mode
 * 1 (a home screen item), which nothing creates, stands in KeyNavigationListener3Roles. Key codes are DPAD 19 up, 20 down, 21
 * left, 22 right, 23 centre, and 66 enter.
 */
public final class KeyNavigationListener3 implements View.OnKeyListener {
    public final byte mode;
    /**
     * Holds either a HighlightViewHolder or a SearchHistoryAdapter, cast according to mode.
     */
    public final Object target;
    public final int count;

    public KeyNavigationListener3(Object target, int count, byte mode) {
        this.mode = mode;
        this.target = target;
        this.count = count;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int i = keyCode;
        BaseDrawerActivity baseDrawerActivity = null;
        RecyclerView recyclerView = null;
        // This value is never changed, so every branch that consumes a key returns true.
        boolean handled = true;
        switch (this.mode) {
            case 0: {
                RecyclerView.ViewHolder holder = (HighlightViewHolder) this.target;
                int i2 = this.count;
                // Only key-down (action 0) is acted on; a key-up falls through to return false.
                if (event.getAction() == 0) {
                    int position = holder.getAdapterPosition();
                    View itemView = holder.itemView;
                    // A position of -1 means the holder has no adapter item, so the key is left
                    // unhandled.
                    if (position != -1) {
                        if (i == 21) {
                            // When the item is past the first, focus moves to the previous holder.
                            // If the parent is not a RecyclerView or that holder is not bound, the
                            // key is still consumed and focus stays where it is.
                            if (position > 0) {
                                ViewParent parent2 = itemView.getParent();
                                if (parent2 instanceof RecyclerView) {
                                    recyclerView = (RecyclerView) parent2;
                                }
                                if (recyclerView != null) {
                                    RecyclerView.ViewHolder findViewHolderForAdapterPosition2 = recyclerView.findViewHolderForAdapterPosition(position - 1);
                                    if (findViewHolderForAdapterPosition2 != null) {
                                        View view2 = findViewHolderForAdapterPosition2.itemView;
                                        if (view2 != null) {
                                            view2.requestFocus();
                                        }
                                    }
                                }
                                return handled;
                            }
                            // On the first item, left opens the drawer when the view's context is
                            // a BaseDrawerActivity. In either case the key is consumed.
                            Context context = itemView.getContext();
                            if (context instanceof BaseDrawerActivity) {
                                baseDrawerActivity = (BaseDrawerActivity) context;
                            }
                            if (baseDrawerActivity != null) {
                                baseDrawerActivity.openDrawerIfIdle();
                            }
                            return handled;
                        }
                        // Right is consumed only when the parent is a RecyclerView and a next item
                        // exists, meaning position + 1 < count. For example, at position 4 with
                        // count 5 nothing happens and the method returns false.
                        if (i == 22) {
                            ViewParent parent = itemView.getParent();
                            if (parent instanceof RecyclerView) {
                                recyclerView = (RecyclerView) parent;
                            }
                            if (recyclerView != null) {
                                int nextPosition = position + 1;
                                if (nextPosition < i2) {
                                    RecyclerView.ViewHolder findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(nextPosition);
                                    if (findViewHolderForAdapterPosition != null) {
                                        View view = findViewHolderForAdapterPosition.itemView;
                                        if (view != null) {
                                            view.requestFocus();
                                        }
                                    }
                                    return handled;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            default: {
                SearchHistoryAdapter searchHistoryAdapter = (SearchHistoryAdapter) this.target;
                RecyclerView recyclerView5 = searchHistoryAdapter.recyclerView;
                PlayerDataSource imeBackListener = searchHistoryAdapter.navigator;
                int i4 = this.count;
                if (event.getAction() == 0) {
                    // Up always calls the navigator and consumes the key. Down is consumed without
                    // doing anything.
                    switch (i) {
                        case 19:
                            imeBackListener.invoke();
                            return handled;
                        case 20:
                            return handled;
                        case 21:
                            // On entry 0, left breaks out of the switch, and the method returns
                            // false.
                            if (i4 == 0) {
                                break;
                            }
                            // Otherwise left focuses the holder at position - 1 when the adapter
                            // has a RecyclerView and that holder is bound. The key is consumed
                            // either way.
                            if (recyclerView5 != null) {
                                RecyclerView.ViewHolder findViewHolderForAdapterPosition3 = recyclerView5.findViewHolderForAdapterPosition(i4 - 1);
                                if (findViewHolderForAdapterPosition3 != null) {
                                    View view4 = findViewHolderForAdapterPosition3.itemView;
                                    if (view4 != null) {
                                        view4.requestFocus();
                                    }
                                }
                            }
                            return handled;
                        case 22:
                            // Right on the last entry, for example index 2 of 3 items, calls the
                            // navigator instead of moving focus. On an earlier entry it focuses
                            // the holder at position + 1 if that holder is bound.
                            if (i4 == searchHistoryAdapter.items.size() - 1) {
                                imeBackListener.invoke();
                                return handled;
                            }
                            if (recyclerView5 != null) {
                                RecyclerView.ViewHolder findViewHolderForAdapterPosition4 = recyclerView5.findViewHolderForAdapterPosition(i4 + 1);
                                if (findViewHolderForAdapterPosition4 != null) {
                                    View view5 = findViewHolderForAdapterPosition4.itemView;
                                    if (view5 != null) {
                                        view5.requestFocus();
                                    }
                                }
                            }
                            return handled;
                        // Other keys, centre and enter included, return false here.
                        default:
                            break;
                    }
                }
                return false;
            }
        }
    }
}
