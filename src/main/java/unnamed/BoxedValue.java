/*
 * Wraps a ScheduleKey as a Key whose equality and hash come from the wrapped key, so wrappers of
 * equal keys match in hash-based collections.
 */
package unnamed;

public final class BoxedValue implements Key {
    public final ScheduleKey value;

    public BoxedValue(ScheduleKey value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BoxedValue) {
                BoxedValue that = (BoxedValue) other;
                if (this.value.equals(that.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        // Prints the class name and identity hash rather than the key, so equal wrappers can print
        // differently.
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
