/*
 * Holds the result and label carried between resumptions of a suspended call into the Headers2
 * scope.
 */
package unnamed;

public final class CoroutineResumeState extends ContextBoundTask {
    public Deferred2 job;
    public Object result;
    public int label;
    public final Headers2 scope;

    public CoroutineResumeState(Headers2 headers2, ContextBoundTask continuationArg) {
        super(continuationArg);
        this.scope = headers2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        int i = this.label;
        // Sets the sign bit of label while keeping its low bits, then re-enters scope.resume with
        // this object as the continuation.
        this.label = i | Integer.MIN_VALUE;
        return this.scope.resume(null, 0, null, null, this);
    }
}
