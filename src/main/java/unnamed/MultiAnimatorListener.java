/*
 * When an animation ends, removes a media item from its row adapter and then posts a layout
 * runnable on the row's RecyclerView. Only onAnimationEnd in mode 0 changes any state; the other
 * callbacks at most null-check the animator.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.animation.Animator;

import java.util.List;

/**
 * A single listener shared by several behaviours, chosen by mode. Mode 0: primary is a MediaItem and
 * secondary its MediaRowAdapter. Other modes do nothing; the profile selector's animation end
 * (a SwitchCallable and a UserProfileSelectorActivity), which nothing creates, stands unchanged in
 * the left-out MultiAnimatorListenerRoles.
 */
public final class MultiAnimatorListener implements Animator.AnimatorListener {
    public final byte mode;
    public final Object primary;
    public final Object secondary;

    private void onAnimationCancelNoOp(Animator animator) {
    }

    private void onAnimationPausedNoOp(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                // getClass serves only as a null check on the animator; a cancel does no other
                // work.
                animator.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte b = this.mode;
        Object obj2 = this.primary;
        Object obj = this.secondary;
        switch (b) {
            case 0:
                animator.getClass();
                MediaRowAdapter mediaRowAdapter = (MediaRowAdapter) obj;
                List items = mediaRowAdapter.items;
                // The item is found by equals. If it is already gone (index -1), nothing is
                // removed or notified, but the post below still runs.
                int indexOf = items.indexOf((MediaItem) obj2);
                if (indexOf != -1) {
                    items.remove(indexOf);
                    // The list is changed before notifyItemRemoved, so the adapter's data already
                    // matches the removal when the notification is sent.
                    mediaRowAdapter.notifyItemRemoved(indexOf);
                    // emptyListener fires only when this removal empties the list, for example
                    // when the single remaining item is removed. It is optional and skipped when
                    // null.
                    if (items.isEmpty()) {
                        PlayerDataSource playerDataSource = mediaRowAdapter.emptyListener;
                        if (playerDataSource != null) {
                            playerDataSource.invoke();
                        }
                    }
                }
                // Posted rather than run in place, so the runnable executes later from the view's
                // message queue, after this callback returns.
                mediaRowAdapter.recyclerView.post(new LayoutRunnable(mediaRowAdapter, (byte) 2));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                animator.getClass();
                return;
            default:
                animator.getClass();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                animator.getClass();
                return;
            default:
                animator.getClass();
                return;
        }
    }

    /**
     * The arguments come as secondary then primary, so in mode 0 the adapter is passed first and
     * the item second.
     */
    public MultiAnimatorListener(Object secondary, Object primary, byte mode) {
        this.mode = mode;
        this.secondary = secondary;
        this.primary = primary;
    }
}
