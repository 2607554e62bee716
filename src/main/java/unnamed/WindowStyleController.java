/*
 * Adjusts a Window's flags and its decor view's system UI visibility bits for the three Closeable2
 * hooks it overrides. Every visibility change goes through addSystemUiFlags or clearSystemUiFlags,
 * which read the current bits and change only the requested ones.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowStyleController extends Closeable2 {
    public final Window $window;
    public final MultiRoleHandler $windowInsetsController;

    public WindowStyleController(Window window, MultiRoleHandler windowInsetsController) {
        this.$window = window;
        this.$windowInsetsController = windowInsetsController;
    }

    @Override
    public final void setActive(boolean z) {
        // Activating clears one window flag, sets another and adds visibility bit 8192.
        // Deactivating only clears 8192 and leaves the window flags as they were.
        if (z) {
            this.$window.clearFlags(67108864);
            this.$window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        clearSystemUiFlags(8192);
    }

    @Override
    public final void refresh() {
        this.$window.getDecorView().setTag(356039078, 2);
        clearSystemUiFlags(2048);
        addSystemUiFlags(4096);
    }

    public final void addSystemUiFlags(int i) {
        View decorView = this.$window.getDecorView();
        decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
    }

    /**
     * This read-modify-write keeps the other bits: if 12288 is set, clearing 8192 leaves 4096.
     */
    public final void clearSystemUiFlags(int i) {
        View decorView = this.$window.getDecorView();
        decorView.setSystemUiVisibility(~i & decorView.getSystemUiVisibility());
    }

    @Override
    public final void hideSystemBars() {
        // Walk every inset type bit and hide the ones contained in the mask.
        for (int type = 1; type <= 512; type <<= 1) {
            // The mask admits types 1, 2, 4 and 512. Type 1 adds visibility bit 4, type 2 adds bit
            // 2, and the other two take no action.
            if ((0x207 & type) != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 8) {
                            ((SoftKeyboardController) this.$windowInsetsController.getValue()).hide();
                        }
                    } else {
                        addSystemUiFlags(2);
                    }
                } else {
                    addSystemUiFlags(4);
                }
            }
        }
    }
}
