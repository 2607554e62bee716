/*
 * Contract for arithmetic on long field values, plus conversion to units, to a DurationValue and
 * to the unit's length in milliseconds.
 */
package unnamed;

public interface ArithmeticField {
    long add(long j, long j2);

    long divide(long j, long j2);

    boolean isPrecise();

    long multiply(long j, long j2);

    long negate(long j);

    long remainder(long j, long j2);

    long subtract(long j, long j2);

    DurationValue toDuration(long j);

    long toUnits(long j);

    long unitMillis();
}
