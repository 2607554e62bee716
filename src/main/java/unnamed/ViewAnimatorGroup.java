package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimatorGroup {

    public final ArrayList animators = new ArrayList();
    /**
     * A negative duration keeps each animator's own duration; 0 or more overrides all of them.
     */
    public long duration = -1L;
    public Interpolator interpolator;
    public PlaybackListener listener;
    public boolean started;
    public final GroupUpdateListener updateListener;

    // Constructor
    public ViewAnimatorGroup() {
        updateListener = new GroupUpdateListener(this);
    }

    // Animation start
    public final void start() {
        // If already started, do nothing.
        if (started) {
            // Calling start again does nothing until cancel resets the flag.
            return;
        }

        // Iterate through all queued animators and apply settings.
        for (Object ins : animators) {
            ViewFadeAnimator a = (ViewFadeAnimator) ins;

            long dur = duration;
            if (dur >= 0L) {
                a.setDuration2(dur);
            }

            Interpolator interp = interpolator;
            if (interp != null) {
                // Animators whose view is gone are skipped for the interpolator and the start.
                Object view = a.viewRef.get();
                if (((View) view) != null) {
                    ((View) view).animate().setInterpolator(interp);
                }
            }

            // If a listener exists, install the group's update listener.
            if (listener != null) {
                // The group listener is attached only when a listener is set.
                a.setListener2(updateListener);
            }

            // Start the animation.
            Object view2 = a.viewRef.get();
            if (((View) view2) != null) {
                ((View) view2).animate().start();
            }
        }

        // Animators added after this point don't start until cancel and start run again.
        started = true;
    }

    // Cancel animation.
    public final void cancel() {
        // If not started, do nothing.
        if (!started) {
            // Cancel on a group that never started does nothing.
            return;
        }

        // Iterate all present animations and cancel.
        for (Object obj : animators) {
            ViewFadeAnimator anim = (ViewFadeAnimator) obj;
            anim.cancelAnimation();
        }

        // Reset state.
        started = false;
    }
}
