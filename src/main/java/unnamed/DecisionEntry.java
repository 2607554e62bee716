/*
 * Pairs an ErrorKind decision with an integer priority; equality and hashing use both fields,
 * while key() uses only the decision name, so two entries that differ only in priority share a key
 * but are not equal.
 */
package unnamed;

public final class DecisionEntry implements PlayerEventResult {
    public final ErrorKind decision;
    public final int priority;

    public DecisionEntry(ErrorKind decision, int i) {
        this.decision = decision;
        this.priority = i;
    }

    @Override
    public final String key() {
        return RequestFactory.concat2("decision:", this.decision.name());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecisionEntry)) {
            return false;
        }
        DecisionEntry other = (DecisionEntry) obj;
        if (this.decision != other.decision || this.priority != other.priority) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the decision hash times 31 plus the priority, covering exactly the two fields
        // compared in equals.
        return Integer.hashCode(this.priority) + (this.decision.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder(DecisionEntry.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
