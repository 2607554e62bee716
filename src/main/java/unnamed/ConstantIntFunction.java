/*
 * Guava Function that ignores its input and always returns the boxed int given at construction.
 */
package unnamed;

public final class ConstantIntFunction implements com.google.common.base.Function {
    public final int returnValue;

    public ConstantIntFunction(int value) {
        this.returnValue = value;
    }

    @Override
    public final Object apply(Object ignored) {
        return Integer.valueOf(returnValue);
    }
}
