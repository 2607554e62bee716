package unnamed;

/**
 * A job state that is not final yet: FinishingState (active until a root cause is recorded) and the node list
 * AlwaysPresentResult (always active) are one; getList gives the list of the job's nodes.
 */
public interface Incomplete {
    boolean isActive();

    AlwaysPresentResult getList();
}
