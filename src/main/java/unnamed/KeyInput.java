/*
 * Records one remote-key event: the key, whether it is held, its phase and a timestamp. All four
 * fields take part in equality and hashing.
 */
package unnamed;

public final class KeyInput {
    public final RemoteKey key;
    public final boolean held;
    public final Direction phase;
    public final long timestamp;

    public KeyInput(RemoteKey key, boolean held, Direction phase, long timestamp) {
        this.key = key;
        this.held = held;
        this.phase = phase;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof KeyInput) {
                KeyInput other = (KeyInput)object;
                if (this.key == other.key && this.held == other.held && this.phase == other.phase && this.timestamp == other.timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds key, held, phase and timestamp into one value in that order, passing held through
        // HashUtils.mixBoolean and multiplying by 31 between steps.
        int result = HashUtils.mixBoolean(this.key.hashCode() * 31, 31, this.held);
        int n = (this.phase.hashCode() + result) * 31;
        return Long.hashCode(this.timestamp) + n;
    }

    @Override
    public final String toString() {
        boolean bl = this.held;
        Direction keyPhase = this.phase;
        // When the phase is DOWN, it is left out of the text. Every other phase is printed.
        return this.phase == Direction.DOWN ? "KeyInput(key=" + this.key + ", held=" + bl + ")" : "KeyInput(key=" + this.key + ", held=" + bl + ", phase=" + keyPhase + ")";
    }
}
