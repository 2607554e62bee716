/*
 * Continuation state for ViewDragCallback.awaitCloseSuspending. Resuming stores the result, sets
 * the sign bit of label, and calls that method again with this object.
 */
package unnamed;

public final class SuspendLambdaState extends ContextBoundTask {
    public PlayerDataSource dataSource;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewDragCallback.awaitCloseSuspending(null, null, this);
    }

    public SuspendLambdaState(ItemBinder itemBinder) {
        super(itemBinder);
    }
}
