/*
 * Switches layout suppression on group off when a transition pauses, is cancelled or ends, and
 * back on when it resumes. When the transition ends, the listener also removes itself.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class VisibilityTransitionListener extends TransitionListenerAdapter {
    public final ViewGroup group;
    public boolean cancelled = false;

    public VisibilityTransitionListener(ViewGroup group) {
        this.group = group;
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        LeagueScheduleUtils.setSuppressLayoutCompat(group, false);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        LeagueScheduleUtils.setSuppressLayoutCompat(group, true);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // After a cancel, suppression has already been lifted, so the end step only removes the
        // listener.
        if (!cancelled) {
            LeagueScheduleUtils.setSuppressLayoutCompat(group, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        // Setting cancelled makes a later end skip a second release.
        LeagueScheduleUtils.setSuppressLayoutCompat(group, false);
        cancelled = true;
    }
}
