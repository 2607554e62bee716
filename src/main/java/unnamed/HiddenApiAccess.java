/*
 * Static holder with no methods: a Method slot, a boolean flag, and a flag set at class load that
 * is true on API 27 or later.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class HiddenApiAccess {
    public static Method hiddenMethod;
    public static final boolean isApi27OrLater = Build.VERSION.SDK_INT >= 27;
    public static boolean reflectionChecked;
}
