/*
 * Holds one vv1 value taken from a WrappedAdapter's target field, with a static DEFAULT built from
 * vv1.i(2, 1, 5). Equality compares only that value, and hashCode mixes it with fixed constants.
 */
package unnamed;

import java.util.Objects;

public final class FilterConfig {
    public static final FilterConfig DEFAULT;
    public final vv1 values;

    static {
        WrappedAdapter wrappedAdapter = new WrappedAdapter((byte) 27);
        wrappedAdapter.target = vv1.i(2, 1, 5);
        DEFAULT = new FilterConfig(wrappedAdapter);
    }

    public FilterConfig(WrappedAdapter wrappedAdapter) {
        // The cast throws ClassCastException if target holds anything other than a vv1.
        this.values = (vv1) wrappedAdapter.target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FilterConfig) {
            FilterConfig filterConfig = (FilterConfig) obj;
            if (this.values.equals(filterConfig.values)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean bool = Boolean.TRUE;
        // Only values differs between instances, since every other argument is a constant, so two
        // equal configs always hash alike.
        return Objects.hash(this.values, null, null, bool, bool, bool, bool, bool);
    }
}
