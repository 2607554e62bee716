/*
 * Resumption object for TransactionHelper.runTransactionStep. It stores the value it is resumed
 * with and calls the function again with null arguments and itself, so the function continues from
 * the state kept in these fields.
 */
package unnamed;

public final class OwnerContinuation extends Continuation2 {

    public final TransactionHelper owner;
    public TransactionHelper flowState;
    public SqliteDatabase result;
    public Object resultValue;
    public int labelBits;

    public OwnerContinuation(TransactionHelper helper, Continuation2 continuation) {
        super(continuation);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Flag this call as a resumption of the suspended function
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runTransactionStep(null, null, this);
    }
}
