package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Focus styling for the chip buttons on bg_nfl_standings_view_chip (the league page's team search).
 */
public final class ViewFocusUtils {
    private ViewFocusUtils() {
    }

    /**
     * Colours the chip's labels and icons as the other standings chips do: dark (#0A0F1E) while
     * the chip has focus, white otherwise.
     */
    public static void applyChipFocusStyle(LinearLayout chip, boolean focused) {
        int color = focused ? 0xFF0A0F1E : Color.WHITE;
        for (int i = 0; i < chip.getChildCount(); i++) {
            View child = chip.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            } else if (child instanceof ImageView) {
                ((ImageView) child).setColorFilter(color);
            }
        }
    }
}
