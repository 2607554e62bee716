/*
 * Adapter that pairs a ResumableTask with a TaskContext: bound items go straight to the task, the
 * task is reported as the downstream frame and the context as the owner.
 */
package unnamed;

public final class ForwardingObserver implements ItemBinder, CallerFrame {
    public final ResumableTask delegate;
    public final TaskContext context;

    public ForwardingObserver(ResumableTask delegate, TaskContext taskContext) {
        this.delegate = delegate;
        this.context = taskContext;
    }

    @Override
    public final CallerFrame asDownstream() {
        return this.delegate;
    }

    @Override
    public final TaskContext getOwner() {
        return this.context;
    }

    @Override
    public final void bindItem(Object obj) {
        this.delegate.bindItem(obj);
    }
}
