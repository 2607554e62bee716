/*
 * Mutable holder that groups a view with its name, transition values, window id, transition and
 * animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionState {
    public View view;
    public String name;
    public androidx.transition.TransitionValues values;
    public WindowId windowId;
    public androidx.transition.Transition transition;
    public Animator animator;
}
