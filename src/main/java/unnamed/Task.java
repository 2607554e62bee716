package unnamed;

// Task: the interruptible task an OwnedRunnable (its blocker) holds and prints as; its callers call no member of it but toString.
public abstract class Task {
}
