package unnamed;

// TaskQueue: a queue whose work is posted as QueueRunnable tasks (kind 0 refreshes it, any other kind processes
// it).
public interface TaskQueue {
    void refresh(boolean force);

    void process();
}
