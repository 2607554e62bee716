package unnamed;

// Task: the interruptible task an OwnedRunnable (its blocker) holds and prints as; written from its callers, which
// call no member of it but toString.
public abstract class Task {
}
