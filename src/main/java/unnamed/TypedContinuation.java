package unnamed;

public abstract class TypedContinuation extends ContextBoundTask implements FunctionWithArity {
    public final byte type;

    public TypedContinuation(int type, ContinuationRef continuation) {
        super(continuation);
        // Stored as a byte, so type values outside -128..127 wrap.
        this.type = (byte) type;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        // Without a completion it renders as a lambda.
        if (completion == null) {
            ReflectionHelper.factory.getClass();
            String string2 = LambdaRenderer.render(this);
            return string2;
        }
        return super.toString();
    }
}
