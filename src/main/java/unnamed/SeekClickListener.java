/*
 * Click listener that sends the controller a fixed action code chosen by its mode: mode 0 sends 1,
 * mode 1 sends 5, and any other mode sends 15.
 */
package unnamed;

import android.view.View;

import app.fenvarex.player.ActiveMediaActivity;

public final class SeekClickListener implements View.OnClickListener {
    public final ActionDispatcher2 controller;
    public final byte mode;

    public SeekClickListener(ActionDispatcher2 actionDispatcher2, byte mode) {
        this.mode = mode;
        this.controller = actionDispatcher2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int flags = ActiveMediaActivity.DEFAULT_FLAGS;
                this.controller.invoke(1);
                return;
            }
            case 1: {
                int flags = ActiveMediaActivity.DEFAULT_FLAGS;
                this.controller.invoke(5);
                return;
            }
            // Every mode other than 0 and 1 falls here, so an unexpected mode still dispatches
            // code 15 instead of doing nothing.
            default: {
                int flags = ActiveMediaActivity.DEFAULT_FLAGS;
                this.controller.invoke(15);
                return;
            }
        }
    }
}
