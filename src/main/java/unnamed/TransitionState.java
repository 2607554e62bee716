package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

/**
 * Plain mutable holder. Every field stays null until a caller sets it.
 */
public final class TransitionState {
    public View view;
    public String name;
    public ViewValues values;
    public WindowId windowId;
    public TransitionValues2 transition;
    public Animator animator;
}
