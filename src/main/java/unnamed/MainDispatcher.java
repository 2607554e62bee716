/*
 * Chooses, once when the class loads, the executor stored in dispatcher: the loaded main
 * dispatcher when the system property kotlinx.coroutines.main.delay parses as true, otherwise
 * DefaultExecutor.INSTANCE.
 */
package unnamed;

public abstract class MainDispatcher {
    public static final DelayedExecutor dispatcher;

    static {
        DelayedExecutor mainDispatcherFactory;
        int priority = CpuInfo.processorCount;
        String value = null;
        try {
            // A SecurityException while reading the property leaves value null, which selects
            // DefaultExecutor just as an unset property does.
            value = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignoredException) {
        }
        if (value == null ? true : !Boolean.parseBoolean(value)) {
            mainDispatcherFactory = DefaultExecutor.INSTANCE;
        } else {
            CoroutineContext2 coroutineContext2 = Dispatchers.defaultContext;
            DelayedRunner mainDispatcher = MainDispatcherLoader.mainDispatcher;
            mainDispatcherFactory = mainDispatcher;
            DelayedRunner delayedRunner = mainDispatcher.delayed;
            if (mainDispatcherFactory == null) {
                mainDispatcherFactory = DefaultExecutor.INSTANCE;
            }
        }
        dispatcher = mainDispatcherFactory;
    }
}
