/*
 * Builds a table indexed by LayoutMode ordinal that gives the first four modes the case numbers 1
 * to 4 for switch statements; any further modes keep 0.
 */
package unnamed;

public abstract class LayoutModeOrdinalMapping {
    public static final int[] $SwitchMap$unnamed$LayoutMode;

    static {
        int[] mapping = new int[app.fenvarex.player.multiview.MultiviewController.LayoutMode.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LayoutMode = mapping;
    }
}
