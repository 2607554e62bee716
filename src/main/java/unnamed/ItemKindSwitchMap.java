/*
 * Builds a lookup array sized to ItemKind's number of constants, mapping positions 0 to 3 onto the
 * case numbers 1 to 4 for switch dispatch over ItemKind; slots that are not set stay 0.
 */
package unnamed;

public abstract class ItemKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        int[] ordinals = new int[ItemKind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$ItemKind = ordinals;
    }
}
