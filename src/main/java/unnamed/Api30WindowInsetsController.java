/*
 * Sets status-bar and navigation-bar appearance and the system-bar behavior through the platform
 * WindowInsetsController that the base class keeps in insetsController, built from the window and
 * handler passed in.
 */
package unnamed;

import android.view.Window;

public final class Api30WindowInsetsController extends BaseInsetsController {

    public Api30WindowInsetsController(Window window, MultiRoleHandler multiRoleHandler) {
        super(window, multiRoleHandler);
    }

    @Override
    public final void setLightStatusBars(boolean isLight) {
        // The mask equals the value, so only this one appearance flag changes and other flags set
        // earlier stay as they were.
        this.insetsController.setSystemBarsAppearance(isLight ? 8 : 0, 8);
    }

    @Override
    public final void setLightNavigationBars(boolean isLight) {
        this.insetsController.setSystemBarsAppearance(isLight ? 16 : 0, 16);
    }

    @Override
    public final void setBehaviorShowTransientBars() {
        this.insetsController.setSystemBarsBehavior(2);
    }
}
