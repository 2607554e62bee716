package unnamed;

// WorkItem: the work a QueuedItem queues; written from its callers, which use no member of it.
public final class WorkItem {
}
