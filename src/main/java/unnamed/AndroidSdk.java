/*
 * Looks up the Android build version class by reflection once, in the static initializer, and
 * caches its SDK_INT field. Off Android, on any error, or when the value is not an Integer or is
 * zero or below, sdkInt stays null.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * Reads the Android SDK level by reflection; null when it is not available.
 */
public abstract  class AndroidSdk {

    public static final Integer sdkInt;

    static {
        Integer result = null;
        try {
            Class versionClass = Class.forName("android.os.Build$VERSION");

            Field sdkIntField = versionClass.getField("SDK_INT");
            Object value = sdkIntField.get(null);

            if (value instanceof Integer) {
                result = (Integer) value;
            } else {
                result = null;
            }
        } catch (Throwable e) {
        }

        sdkInt = (result != null) ? (result.intValue() > 0 ? result : null) : null;
    }
}
