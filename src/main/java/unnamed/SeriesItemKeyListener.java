/*
 * Key listener for views of the series item activity. Its type byte picks one of five behaviours,
 * and every branch acts only on key-down events. Type 0 moves focus on DPAD_DOWN to the resume
 * button if it is visible, otherwise to the play button, and consumes DPAD_UP. Type 1 and the
 * default branch scroll the page to the top on DPAD_UP without consuming the key. Types 2 and 3
 * try to focus the cast on DPAD_UP and consume the key only when that works. Any view field still
 * null when read throws UninitializedPropertyAccessException naming that property.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.fenvarex.player.SeriesItemActivity;

import java.util.Collection;

public final class SeriesItemKeyListener implements View.OnKeyListener {
    /**
     * Fixed at construction and chooses the onKey branch: 0, 1, 2, 3, or any other value.
     */
    public final byte type;
    public final SeriesItemActivity activity;

    public SeriesItemKeyListener(SeriesItemActivity seriesItemActivity, byte type) {
        this.type = type;
        this.activity = seriesItemActivity;
    }

    // Key code 19 is DPAD_UP, 20 is DPAD_DOWN; action 0 is ACTION_DOWN.
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        SeriesItemActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                int action = keyEvent.getAction();
                int none = SeriesItemActivity.NONE;
                if (action == 0) {
                    // Checked for key-down only, so the matching key-up of DPAD_UP or DPAD_DOWN
                    // falls through and returns false.
                    if (keyCode != 19) {
                        if (keyCode == 20) {
                            View resumeButton = activity.resumeButton;
                            // Stays null when neither button is visible. DPAD_DOWN then returns
                            // false, so the framework's own focus search still runs.
                            View button = null;
                            if (resumeButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                throw null;
                            }
                            // INVISIBLE and GONE views are skipped.
                            if (resumeButton.getVisibility() == View.VISIBLE) {
                                button = activity.resumeButton;
                                if (button == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                    throw null;
                                }
                            } else {
                                // The play button is tried only when the resume button is not
                                // visible, so a visible resume button always wins.
                                View playButton = activity.playButton;
                                if (playButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                    throw null;
                                }
                                if (playButton.getVisibility() == View.VISIBLE) {
                                    button = activity.playButton;
                                    if (button == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                        throw null;
                                    }
                                }
                            }
                            if (button != null) {
                                button.requestFocus();
                            }
                            if (button != null) {
                                return true;
                            }
                        }
                    } else {
                        // Returning true consumes DPAD_UP, so the default upward focus move never
                        // happens from this view.
                        return true;
                    }
                }
                // Reached for key-up events, for keys other than the two arrows, and for DPAD_DOWN
                // when no button was focused.
                return false;
            }
            case 1: {
                int action = keyEvent.getAction();
                int none = SeriesItemActivity.NONE;
                if (keyCode == 19 && action == 0) {
                    NestedScrollView nestedScrollView = activity.scrollView;
                    if (nestedScrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                        throw null;
                    }
                    // Scrolls to the top, but the branch still returns false, so the framework's
                    // own handling of the key runs as well.
                    nestedScrollView.smoothScrollTo(0, 0);
                }
                return false;
            }
            case 2: {
                int action = keyEvent.getAction();
                int none = SeriesItemActivity.NONE;
                if (keyCode != 19 || action != 0) {
                    return false;
                }
                // With no series loaded the key is not consumed.
                MediaItem mediaItem = activity.series;
                if (mediaItem != null) {
                    Collection cast = mediaItem.getCast();
                    // Short-circuit order: tryFocusCast runs only when the cast list is non-null
                    // and non-empty. Its boolean result decides whether the key is consumed.
                    if (cast != null && !cast.isEmpty() && activity.tryFocusCast()) {
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                int action = keyEvent.getAction();
                int none = SeriesItemActivity.NONE;
                if (keyCode != 19 || action != 0) {
                    return false;
                }
                // Same logic as type 2: DPAD_UP focuses the cast when possible and is consumed
                // only on success.
                MediaItem mediaItem = activity.series;
                if (mediaItem != null) {
                    Collection cast = mediaItem.getCast();
                    if (cast != null && !cast.isEmpty() && activity.tryFocusCast()) {
                        return true;
                    }
                }
                return false;
            }
            // Reached for any type other than 0 to 3; it behaves like type 1.
            default: {
                int action = keyEvent.getAction();
                int none = SeriesItemActivity.NONE;
                if (keyCode == 19 && action == 0) {
                    NestedScrollView nestedScrollView = activity.scrollView;
                    if (nestedScrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                        throw null;
                    }
                    nestedScrollView.smoothScrollTo(0, 0);
                }
                return false;
            }
        }
    }
}
