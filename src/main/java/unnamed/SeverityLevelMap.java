/*
 * Builds a lookup from Severity ordinals to switch case numbers 1 to 3.
 */
package unnamed;

/**
 * Switch indices for the severity levels.
 */
public abstract class SeverityLevelMap {
    public static final int[] $SwitchMap$unnamed$AlertMessage$Severity;

    static {
        int[] indices = new int[AlertMessage.Severity.values().length];
        // Each assignment is guarded, so a constant missing at run time only leaves its slot at 0
        // rather than failing class initialization.
        try {
            indices[AlertMessage.Severity.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[AlertMessage.Severity.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[AlertMessage.Severity.CRITICAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AlertMessage$Severity = indices;
    }
}
