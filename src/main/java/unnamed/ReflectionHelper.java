/*
 * Chooses the Kotlin reflection factory once, when the class loads. It uses the full
 * implementation when it can be loaded by name and instantiated, and the basic ReflectionFactory
 * otherwise. createKotlinClass wraps a Java class in a ClassReference directly, without delegating
 * to the chosen factory.
 */
package unnamed;
import kotlin.jvm.internal.ClassReference;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionHelper {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory reflectionFactory;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException unused) {
            // Any load, access, instantiation or cast failure leaves the factory null, so the
            // fallback below is used.
            reflectionFactory = null;
        }
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
    }

    public static ClassReference createKotlinClass(Class jClass) {
        factory.getClass();
        return new ClassReference(jClass);
    }
}
