package unnamed;

/**
 * A node of the job's lock-free linked list (JobNode extends it; RemovedItemEvent marks one as removed). Written
 * from its callers.
 */
public class Item {
}
