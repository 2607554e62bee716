/*
 * Passes each focus change on the view to the stored ValueTransform as a boolean.
 */
package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.Set;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Only selects a switch branch, and both branches make the same call.
     */
    public final byte kind;
    public final ValueTransform target;

    public FocusChangeListener(ValueTransform valueTransform, byte b) {
        this.kind = b;
        this.target = valueTransform;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        byte b = this.kind;
        ValueTransform valueTransform = this.target;
        switch (b) {
            case 0:
                valueTransform.invoke(hasFocus);
                return;
            default:
                valueTransform.invoke(hasFocus);
                return;
        }
    }
}
