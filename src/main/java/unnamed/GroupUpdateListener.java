package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * The listener a ViewAnimatorGroup sets on each of its animators: the group's listener
 * hears onStart when the first animator starts and onStop when the last one has ended; then the group can start
 * again.
 */
public final class GroupUpdateListener implements ViewPropertyAnimatorListener {
    public final ViewAnimatorGroup group;
    public boolean started;
    public int endCount;

    public GroupUpdateListener(ViewAnimatorGroup group) {
        this.group = group;
    }

    @Override
    public final void onAnimationStart(View view) {
        if (this.started) {
            return;
        }
        this.started = true;
        PlaybackListener listener = this.group.listener;
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public final void onAnimationEnd(View view) {
        int count = this.endCount + 1;
        this.endCount = count;
        ViewAnimatorGroup group = this.group;
        if (count == group.animators.size()) {
            PlaybackListener listener = group.listener;
            if (listener != null) {
                listener.onStop();
            }
            this.endCount = 0;
            this.started = false;
            group.started = false;
        }
    }

    @Override
    public final void onAnimationCancel(View view) {
    }
}
