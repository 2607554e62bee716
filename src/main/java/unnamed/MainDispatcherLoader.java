/*
 * Builds the shared main-thread dispatcher once, when the class is first initialized. A fixed
 * one-element list of MainDispatcherFactory is wrapped in LazyIterable and ConsumableSequence and
 * copied to a list, and its first element is taken. If a factory exists and the main Looper is
 * available, mainDispatcher wraps a handler dispatcher for that Looper in a DelayedRunner.
 * Otherwise Errors.fail is called and the field is left null.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlin.sequences.SequencesKt;

public abstract class MainDispatcherLoader {

    public static final DelayedRunner mainDispatcher;

    static {
        int mode = SystemProps.mode;
        Object mainDispatcherFactory = null;
        String property = null;
        try {
            // Reading a system property can throw SecurityException. That exception is swallowed
            // here, so property stays null.
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator iterator;
        try {
            // Any failure while building the factory list is rethrown as a
            // ServiceConfigurationError, which ends class initialization with that error.
            iterator = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        LazyIterable lazyIterable = new LazyIterable(iterator, (byte) 4);
        Iterator it = SequencesKt.toList(new ConsumableSequence(lazyIterable)).iterator();
        // The first factory is used; the rest are only walked through.
        if (it.hasNext()) {
            mainDispatcherFactory = it.next();
            if (it.hasNext()) {
                ((MainDispatcherFactory) mainDispatcherFactory).getClass();
                do {
                    ((MainDispatcherFactory) it.next()).getClass();
                } while (it.hasNext());
            }
        }
        if (mainDispatcherFactory != null) {
            Looper mainLooper = Looper.getMainLooper();
            // A null main Looper is treated as a failure instead of being passed to
            // HandlerDispatchers.from.
            if (mainLooper != null) {
                mainDispatcher = new DelayedRunner(HandlerDispatchers.from(mainLooper), false);
            } else {
                Errors.fail("The main looper is not available");
                mainDispatcher = null;
            }
        } else {
            Errors.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            mainDispatcher = null;
        }
    }
}
