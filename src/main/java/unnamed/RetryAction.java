/*
 * A stateless Result5 in which every instance equals every other: equality checks only the exact
 * class, hashCode is the class name's hash, and toString prints "Retry".
 */
package unnamed;

public final class RetryAction extends Result5 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RetryAction.class == obj.getClass()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return RetryAction.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
