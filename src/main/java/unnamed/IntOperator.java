package unnamed;

// IntOperator: an operation on two ints; RemainderCalculator overrides apply.
public abstract class IntOperator {
    public abstract int apply(int first, int second);
}
