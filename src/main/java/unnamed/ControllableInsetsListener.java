package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records whether the window lets the app control the IME insets (HideImeBehavior asks before hiding the keyboard).
 */
public final class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControllable;

    public ControllableInsetsListener(AtomicBoolean imeControllable) {
        this.imeControllable = imeControllable;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        this.imeControllable.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
