/*
 * Animates both scale axes of whichever view changes focus over 200 ms, and sets them back to 1.0
 * when focus leaves.
 */
package unnamed;

import android.view.View;

/** The account avatar grows to 1.1 while it has focus. */
public final class AvatarFocusListener implements View.OnFocusChangeListener {
    public final byte kind;

    public AvatarFocusListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.1f : 1.0f;
        // A new animation replaces one still running, so quick focus changes settle at the latest
        // scale.
        view.animate().scaleX(scale).scaleY(scale).setDuration(200L).start();
    }
}
