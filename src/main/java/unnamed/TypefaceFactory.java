/*
 * Typeface helper that finds Typeface.createFromFamiliesWithDefault by reflection and calls it
 * with a one-element font-family array.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompatApi26Impl;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceFactory extends TypefaceCompatApi26Impl {
    @Override // unnamed.TypefaceBase
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class cls) throws NoSuchMethodException {
        // The parameter list is an array of cls, a String and two ints. setAccessible lets the
        // call through regardless of the method's access modifier.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    @Override // unnamed.TypefaceBase
    public final Typeface createFromFamiliesWithDefault(Object obj) {
        try {
            Object newInstance = Array.newInstance(this.mFontFamily, 1);
            Array.set(newInstance, 0, obj);
            // Wraps the single family in an array, with sans-serif as the fallback name and -1 for
            // both int arguments.
            return (Typeface) this.mCreateFromFamiliesWithDefault.invoke(null, newInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures go to ExceptionThrower.throwRuntimeCause; the null return is
            // reached only if that call returns.
            ExceptionThrower.throwRuntimeCause(e);
            return null;
        }
    }
}
