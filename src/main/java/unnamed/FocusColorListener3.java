/*
 * Recolours one reminders button in ActiveMediaActivity as it gains or loses focus. Mode 0 targets
 * remindersSelectButton and every other mode targets remindersClearAllButton. The button gets
 * focusedColor while focused and unfocusedColor otherwise, so one listener covers both
 * transitions. The button is read from the activity at each event, not at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.fenvarex.player.ActiveMediaActivity;

import com.google.android.material.card.MaterialCardView;

public final class FocusColorListener3 implements View.OnFocusChangeListener {
    public final byte mode;
    public final ActiveMediaActivity activity;
    public final int focusedColor;
    public final int unfocusedColor;

    public FocusColorListener3(ActiveMediaActivity activeMediaActivity, int focusedColor, int unfocusedColor, byte mode) {
        this.mode = mode;
        this.activity = activeMediaActivity;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        byte mode = this.mode;
        int unfocusedColor = this.unfocusedColor;
        int focusedColor = this.focusedColor;
        ActiveMediaActivity activeMediaActivity = this.activity;
        switch (mode) {
            case 0:
                MaterialCardView materialCardView = activeMediaActivity.remindersSelectButton;
                if (materialCardView != null) {
                    materialCardView.setCardBackgroundColor(hasFocus ? focusedColor : unfocusedColor);
                    return;
                }
                // If the field has not been assigned yet, Kotlin's
                // throwUninitializedPropertyAccessException throws, so the throw null after it is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("remindersSelectButton");
                throw null;
            default:
                MaterialCardView materialCardView2 = activeMediaActivity.remindersClearAllButton;
                if (materialCardView2 != null) {
                    materialCardView2.setCardBackgroundColor(hasFocus ? focusedColor : unfocusedColor);
                    return;
                }
                // Same failure for the clear-all button.
                Intrinsics.throwUninitializedPropertyAccessException("remindersClearAllButton");
                throw null;
        }
    }
}
