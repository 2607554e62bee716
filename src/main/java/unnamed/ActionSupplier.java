/*
 * A deferred action whose invoke() branches on kind and casts target to match. With kind 0 it
 * resets a drawer activity's overlays, and with kind 2 it advances or resumes a bookmark task. Any
 * other kind does nothing. Every branch returns UnitObject.INSTANCE, so callers get the same value
 * whatever ran.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.ActivityBaseBinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * kind picks the target's type and what time means: a transition id, a sequence value or a seek
 * position in ms. get() always returns UnitObject.INSTANCE. Kind 1 (a catch-up job, made only by
 * the left-out PlaybackScreen), kind 3 (a sports session seek, made only by the left-out
 * ApiResponseHandlerRoles) and the default (a playback completion timer, made by nothing) stand in
 * the left-out ActionSupplierRoles.
 */
public final class ActionSupplier implements PlayerDataSource {

    /**
     * Selects the branch in invoke() and the cast applied to target: 0 expects a
     * BaseDrawerActivity, 2 expects a BookmarkTask. Any other value runs no branch.
     */
    public final byte kind;
    /**
     * With kind 0 this is compared with the activity's transitionId. With kind 2 it is passed to
     * SequenceTracker.isAtOrAfterCurrent.
     */
    public final long time;
    public final Object target;

    public ActionSupplier(long time, Object target, byte kind) {
        this.kind = kind;
        this.time = time;
        this.target = target;
    }

    /**
     * Sets the same three fields as the other constructor; only the argument order differs.
     */
    public ActionSupplier(Object target, long time, byte kind) {
        this.kind = kind;
        this.target = target;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        long positionMs = 0L;
        MediaSourceInfo ended = MediaSourceInfo.ENDED;
        UnitObject unitObject = UnitObject.INSTANCE;
        long time = this.time;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                BaseDrawerActivity basePlayerActivity = (BaseDrawerActivity) obj;
                // Runs only if no newer transition has started and the drawer is still closed. For
                // example, if transitionId has moved from 5 to 6, an action built with time 5
                // changes nothing.
                if (time == basePlayerActivity.transitionId && !basePlayerActivity.drawerOpen) {
                    ActivityBaseBinding binding = basePlayerActivity.binding;
                    // binding is re-read and null-checked before each use; an uninitialized
                    // binding throws instead of returning.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.sideMenuBlurOverlay.setVisibility(View.GONE);
                    binding = basePlayerActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.drawerDimOverlay.setVisibility(View.GONE);
                    binding = basePlayerActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The dim overlay is hidden first and then set back to full alpha, so it is
                    // not left at a partly faded value.
                    binding.drawerDimOverlay.setAlpha(1.0F);
                    binding = basePlayerActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.sideMenuContainer.setBackground(null);
                    binding = basePlayerActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = binding.appContainer;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Passes the app container and the blur overlay so the platform helper can
                    // clear the blur set up for the open drawer.
                    PlatformApi.clearBackground(basePlayerActivity, frameLayout, binding.sideMenuBlurOverlay);
                }
                break;
            }
            case 2: {
                BookmarkTask bookmarkTask = (BookmarkTask) obj;
                // If time is at or after the tracker's current value, the task is marked not
                // completed, its callback gets null and the next entry is dequeued. Otherwise the
                // task resumes as it was.
                if (SequenceTracker.isAtOrAfterCurrent(time)) {
                    bookmarkTask.completed = false;
                    ((ValueTransform) bookmarkTask.callback).invoke(null);
                    bookmarkTask.dequeueNext();
                } else {
                    bookmarkTask.resume();
                }
                break;
            }
        }
        // Unknown kinds fall through the switch to here as well.
        return unitObject;
    }
}
