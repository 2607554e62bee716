package unnamed;

/** Shared by one account request's timeout, results and dismissal: set once a result dialog replaced the loading one. */
public final class CompletionFlag {
    public boolean done;
}
