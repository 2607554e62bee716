/*
 * toString maps kind 0 to "IN_PROGRESS" and every other byte value, negatives included, to
 * "SUCCESS".
 */
package unnamed;

public final class SyncStatus extends SportsUiUtils {
    public final byte kind;

    public SyncStatus(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
