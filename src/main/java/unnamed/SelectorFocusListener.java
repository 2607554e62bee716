package unnamed;

import android.view.View;

/**
 * Focus animation of the login screen's buttons: a focused button grows and returns to 1.0 on blur
 * over 150 ms. The wide selector cards (and the smartphone back button grouped with them) grow less
 * than the small back buttons.
 */
public final class SelectorFocusListener implements View.OnFocusChangeListener {
    public final boolean selectorGroup;

    public SelectorFocusListener(boolean selectorGroup) {
        this.selectorGroup = selectorGroup;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? (this.selectorGroup ? 1.03f : 1.05f) : 1.0f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(150).start();
    }
}
