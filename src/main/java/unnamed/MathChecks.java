package unnamed;

/** The argument checks of ViewDragCallback's long arithmetic (rounded division, gcd). */
public final class MathChecks {
    private MathChecks() {
    }

    /** RoundingMode.UNNECESSARY allows no rounding: a division that leaves a remainder throws. */
    public static void checkRoundingUnnecessary(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    public static long checkNonNegative(long value, String role) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
        return value;
    }
}
