/*
 * Holds base, accent and content colors, deriving a lighter accent when the given accent equals
 * the base.
 */
package unnamed;

import android.graphics.Color;

public final class ColorScheme {
    public final int accentColor;
    public final int baseColor;
    public final int contentColor;
    public ColorScheme(int i, int i2, int i3) {
        this.baseColor = i;
        if (i2 == i) {
            // Moves each ARGB channel 15% toward 255, as 0.85c + 0.15·255; for example, channel 0
            // becomes 38 and 255 stays 255.
            i2 = Color.argb((int) ((Color.alpha(i) * 0.85f) + 38.25f), (int) ((Color.red(i) * 0.85f) + 38.25f), (int) ((Color.green(i) * 0.85f) + 38.25f), (int) ((Color.blue(i) * 0.85f) + 38.25f));
        }
        this.accentColor = i2;
        this.contentColor = i3;
    }
}
