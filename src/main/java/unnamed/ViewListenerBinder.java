/*
 * Attaches focus and key handling to each child view as a RecyclerView adds it. On detach it
 * removes only what the SearchActivity setup added, and types 0 and the default leave their
 * listeners in place. The target object is cast on every attach, so its type must match the type
 * byte or a ClassCastException follows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;

/**
 * Wires listeners onto a view when it attaches; type selects both the setup and the target: 0 a
 * row key listener, 1 a SearchActivity, anything else a key listener sending Down to the tab header.
 */
public final class ViewListenerBinder implements RecyclerView.OnChildAttachStateChangeListener {
    public final Object target;
    /**
     * Fixed at construction together with the target, and it decides the branch in both callbacks.
     */
    public final byte type;

    public ViewListenerBinder(Object view, byte kind) {
        this.type = kind;
        this.target = view;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        byte kind = this.type;
        Object client = this.target;
        switch (kind) {
            case 0:
                View.OnKeyListener playerView = (View.OnKeyListener) client;
                view.setOnKeyListener(playerView);
                // The cast image gets the same listener, so key presses are caught whether the row
                // or its image has focus. Rows without that image keep only the row listener.
                View castImage = view.findViewById(R.id.cast_image);
                if (castImage != null) {
                    castImage.setOnKeyListener(playerView);
                    return;
                }
                return;
            case 1:
                ImageView poster = view.findViewById(R.id.result_poster);
                View overlay = view.findViewById(R.id.poster_container);
                SearchActivity searchView = (SearchActivity) client;
                View resultGrid = searchView.resultList;
                NestedScrollView scrollView = null;

                // An unset resultList raises Kotlin's uninitialized-property exception, so the
                // throw on the next line is never reached.
                if (resultGrid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultList");
                    throw null;
                }
                // The scroll container sits three levels above the result list
                ViewParent scroller = resultGrid.getParent();
                if (scroller != null) {
                    scroller = scroller.getParent();
                    if (scroller != null) {
                        scroller = scroller.getParent();
                    }
                }
                // If any parent is missing, or the third one is not a NestedScrollView, scrollView
                // stays null and the focus listener receives null.
                if (scroller instanceof NestedScrollView) {
                    scrollView = (NestedScrollView) scroller;
                }

                // Both listeners hold the activity and the row view. The detach callback clears
                // them from the poster again.
                poster.setOnFocusChangeListener(new FocusHighlightListener3(searchView, view, poster, overlay, scrollView, (byte) 2));
                poster.setOnKeyListener(new KeyNavigationListener(searchView, view, (byte) 1));
                return;
            default:
                // Pressing down from the row, or from its cast image below, moves focus to the tab
                // header.
                view.setNextFocusDownId(R.id.tab_header);
                View.OnKeyListener keyListener = (View.OnKeyListener) client;
                view.setOnKeyListener(keyListener);
                View castImageView = view.findViewById(R.id.cast_image);
                if (castImageView != null) {
                    castImageView.setNextFocusDownId(R.id.tab_header);
                    castImageView.setOnKeyListener(keyListener);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        // Only type 1 cleans up, and only when the child has a poster, whose focus and key
        // listeners it clears.
        switch (this.type) {
            case 0:
                return;
            case 1:
                ImageView poster = view.findViewById(R.id.result_poster);
                if (poster != null) {
                    poster.setOnFocusChangeListener(null);
                }
                if (poster != null) {
                    poster.setOnKeyListener(null);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
