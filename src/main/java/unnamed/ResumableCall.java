package unnamed;

public final class ResumableCall extends Continuation2 {
    public int label;
    public final FlowSource owner;
    public Object result;

    public ResumableCall(FlowSource flowSource, ResumeCallback continuation) {
        super(continuation);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspending(Object obj) {
        this.result = obj;
        // The top bit marks this call as a resumption carrying `result` when invoke runs again
        // with this state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
