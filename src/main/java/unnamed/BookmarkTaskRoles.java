package unnamed;

/**
 * BookmarkTask's constructor over a push function, source and target, which nothing creates and no method of
 * BookmarkTask reads, moved here unchanged with the fields it sets; this file stays out of the build.
 */
public final class BookmarkTaskRoles {
    public final Object callback;
    public final Object lock;
    public Object result;

    public BookmarkTaskRoles(PushFunction pushFunction, PushSource source, PushTarget target) {
        pushFunction.getClass();
        target.getClass();
        this.lock = pushFunction;
        this.callback = source;
        this.result = target;
    }
}
