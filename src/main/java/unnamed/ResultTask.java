package unnamed;

/**
 * A unit of work that produces a TaskResult when run.
 */
public interface ResultTask {
    TaskResult run();
}
