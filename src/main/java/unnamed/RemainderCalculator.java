/*
 * Java % keeps the dividend's sign, so -7 % 3 is -1; a divisor of 0 throws ArithmeticException.
 */
package unnamed;

public final class RemainderCalculator extends IntOperator {
    
    @Override()
    public final int apply(int dividend, int divisor) {
        return dividend % divisor;
    }
}
