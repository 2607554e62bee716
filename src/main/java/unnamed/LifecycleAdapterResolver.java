/*
 * Decides once per observer class how lifecycle callbacks reach it. The result is kind 2 when a
 * generated "_LifecycleAdapter" class exists for it, or when its observer supertypes supply
 * adapter constructors. Otherwise the result is kind 1, and the class is driven by reflection
 * through annotated methods. Kinds are memoised in kindCache and constructor lists in
 * adapterCache, and recursive calls on superclasses and interfaces read both back.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.text.StringsKt;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.common.base.Throwables;

public abstract class LifecycleAdapterResolver {
    /**
     * Maps an observer Class to its boxed kind, 1 or 2, so each class is analysed once.
     */
    public static final HashMap kindCache;
    /**
     * Maps each kind-2 class to the list of adapter constructors it owns or inherits.
     */
    public static final HashMap adapterCache;

    /**
     * Builds the adapter with the observer; the three reflective exceptions come back wrapped in
     * RuntimeException.
     */
    public static void checkAdapterConstructor(Constructor adapterConstructor, Object observer) {
        try {
            adapterConstructor.newInstance(observer).getClass();
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    static {
        kindCache = new HashMap();
        adapterCache = new HashMap();
    }

    /**
     * Returns a cached kind if one exists. Otherwise it tries a generated adapter, then the
     * class's own annotated methods, then its supertypes, and caches what it settles on. Recursion
     * stops at classes with no LifecycleObserver supertypes.
     */
    public static int resolveObserverKind(Class klass) {

        // Check the cache for an existing result associated with the given class
        HashMap kinds = kindCache;
        Integer cachedKind = ((Integer) kinds.get(klass));
        if (cachedKind != null) {
            return cachedKind.intValue();
        }

        String canonicalName;
        Constructor constructor;
        boolean value;
        int i;
        Method[] declaredMethods;
        int methodIndex;
        Method declaredMethod;
        List list;

        canonicalName = klass.getCanonicalName();

        // Anonymous and local classes have no canonical name, so they skip every check and end as
        // kind 1.
        if (canonicalName != null) {
            try {
                Package aPackage = klass.getPackage();
                canonicalName = klass.getCanonicalName();
                String packageName = aPackage != null ? aPackage.getName() : "";

                packageName.getClass();
                // Strips the package prefix and its dot; e.g. class a.b.Outer.Inner in package a.b
                // leaves "Outer.Inner".
                if (packageName.length() != 0) {
                    canonicalName.getClass();
                    canonicalName = canonicalName.substring(packageName.length() + 1);
                }

                canonicalName.getClass();
                // The generated adapter is named after the observer with dots replaced by underscores
                String adapterName = StringsKt.replace(canonicalName, ".", "_", false).concat("_LifecycleAdapter");
                if (packageName.length() != 0) {
                    constructor = Class.forName(packageName + "." + adapterName).getDeclaredConstructor(klass);
                }
                else constructor = Class.forName(adapterName).getDeclaredConstructor(klass);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            }
            catch (ClassNotFoundException e) {
                constructor = null;
            }
            catch (NoSuchMethodException e) {
                // Throwables.propagate always rethrows, so an adapter without the expected
                // constructor raises an exception and the return is not reached.
                Throwables.propagate(e);
                return 0;
            }

            HashMap adapters = adapterCache;
            if (constructor != null) {
                adapters.put(klass, LeagueScheduleUtils.singletonListOf(constructor));
                i = 2;
            }
            else {
                ObserverInfoCache observerInfoCache = ObserverInfoCache.INSTANCE;
                HashMap flags = observerInfoCache.flagCache;
                // flagCache records whether the class declares any @OnLifecycleEvent method, so
                // its methods are scanned at most once.
                Boolean cachedFlag = (Boolean) flags.get(klass);
                if (cachedFlag == null) {
                    try {
                        declaredMethods = klass.getDeclaredMethods();
                    }
                    catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }
                    methodIndex = 0;
                    // Stops at the first annotated method and only then hands all methods to
                    // cacheMethods; a class with none is cached as false.
                    do {
                        if (methodIndex >= declaredMethods.length) {
                            flags.put(klass, Boolean.FALSE);
                            value = false;
                            break;
                        }
                        declaredMethod = declaredMethods[methodIndex];
                        if (declaredMethod.getAnnotation(OnLifecycleEvent.class) != null) {
                            observerInfoCache.cacheMethods(klass, declaredMethods);
                            value = true;
                            break;
                        }
                        ++methodIndex;
                    }
                    while (true);
                }
                else {
                    value = cachedFlag.booleanValue();
                }

                // A class with annotated methods of its own is handled by reflection even when its
                // supertypes have adapters.
                if (value) {
                    i = 1;
                }
                else {
                    Class superClass = klass.getSuperclass();
                    if (superClass != null && LifecycleObserver.class.isAssignableFrom(superClass)) {
                        superClass.getClass();
                        int resolvedKind = resolveObserverKind(superClass);
                        // If any observer supertype needs reflection the whole class does, so kind
                        // 1 is cached and returned early.
                        if (resolvedKind == 1) {
                            kinds.put(klass, resolvedKind);
                            return resolvedKind;
                        }
                        else {
                            // A kind-2 supertype always has an adapterCache entry, which the
                            // getClass null check expects. Its list is copied so the supertype's
                            // cached list stays unchanged.
                            Object inherited = adapters.get(superClass);
                            inherited.getClass();
                            list = new ArrayList((Collection) inherited);
                        }
                    }
                    else list = null;

                    Class[] lifecycleEventSources = klass.getInterfaces();
                    lifecycleEventSources.getClass();
                    // Each observer interface is resolved the same way and its constructors are
                    // appended after the superclass's, e.g. superclass [A] with interfaces giving
                    // [B] and [C] yields [A, B, C].
                    for (int j = 0, index = lifecycleEventSources.length; j < index; j++) {
                        Class lifecycleEventSource = lifecycleEventSources[j];
                        if (lifecycleEventSource != null && LifecycleObserver.class.isAssignableFrom(lifecycleEventSource)) {
                            lifecycleEventSource.getClass();
                            if (resolveObserverKind(lifecycleEventSource) == 1) {
                                kinds.put(klass, 1);
                                return 1;
                            }

                            if (list == null) {
                                list = new ArrayList();
                            }

                            Object inherited = adapters.get(lifecycleEventSource);
                            inherited.getClass();
                            list.addAll((Collection) inherited);
                        }
                    }
                    // A null list means no observer supertype was found, which leaves kind 1.
                    if (list != null) {
                        adapters.put(klass, list);
                        i = 2;
                    }
                    else i = 1;
                }
            }
        }
        else i = 1;

        // Caches the final kind so later calls return from the lookup at the top.
        kinds.put(klass, i);
        return i;
    }
}
