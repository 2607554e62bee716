package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Base of a window's system bar controller (Api30WindowInsetsController extends it): it holds the window's
 * platform WindowInsetsController and the keyboard controller.
 */
public abstract class BaseInsetsController {
    public final WindowInsetsController insetsController;
    public final MultiRoleHandler keyboardController;

    public BaseInsetsController(Window window, MultiRoleHandler keyboardController) {
        this.insetsController = window.getInsetsController();
        this.keyboardController = keyboardController;
    }

    public abstract void setLightStatusBars(boolean isLight);

    public abstract void setLightNavigationBars(boolean isLight);

    public abstract void setBehaviorShowTransientBars();
}
