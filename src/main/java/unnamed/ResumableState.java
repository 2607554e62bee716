/*
 * Continuation state for owner.convert. invokeSuspend stores the resumed result, flags label, and
 * re-enters convert with this object as the continuation.
 */
package unnamed;

public final class ResumableState extends ContextBoundTask {
    public final SetLookupCollector owner;
    public Object result;
    /**
     * Kept in step with convert: invokeSuspend only ORs in a flag and keeps the lower bits as they
     * are.
     */
    public int label;

    public ResumableState(SetLookupCollector setLookupCollector, ItemBinder itemBinder) {
        super(itemBinder);
        this.owner = setLookupCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.convert(null, this);
    }
}
