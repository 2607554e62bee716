/*
 * ContextBoundTask subclass adding nothing; it forwards binder and context.
 */
package unnamed;

public final class PairedRequest extends ContextBoundTask {

    public PairedRequest(ItemBinder itemBinder, TaskContext taskContext) {
        super(itemBinder, taskContext);
    }
}
