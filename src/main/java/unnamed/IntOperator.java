package unnamed;

// IntOperator: an operation on two ints; written from its callers (RemainderCalculator overrides apply).
public abstract class IntOperator {
    public abstract int apply(int first, int second);
}
