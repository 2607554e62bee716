package unnamed;

// WorkItem: the work a QueuedItem queues; its callers use no member of it.
public final class WorkItem {
}
