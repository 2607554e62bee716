package unnamed;

// Result5: the result of a background work run (WorkManager's ListenableWorker.Result), the base of its kinds
// (RetryAction, SuccessResult); its callers add their own equality and text.
public abstract class Result5 {
}
