package unnamed;

/**
 * The outcome of a background work run (WorkManager's ListenableWorker.Result), the base of the copies
 * SuccessResult and RetryAction; the served class's constructor is closed to other packages. Written from its callers.
 */
public abstract class Result5 {
}
