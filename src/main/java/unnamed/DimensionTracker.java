/*
 * Records the latest x and y inputs and copies them into primary and secondary, taking y first
 * when swapped is set. Each call also sets updated.
 */
package unnamed;

public final class DimensionTracker
{
    public int inputX;
    public int inputY;
    public int primary;
    public int secondary;
    public boolean swapped;
    public boolean updated;
    public int scratchA;
    public int scratchB;

    public final void setInputs(final int inputX, final int inputY) {
        this.inputX = inputX;
        this.inputY = inputY;
        this.updated = true;
        if (this.swapped) {
            // Integer.MIN_VALUE means "no value": that axis keeps its old primary or secondary
            // value, though inputX and inputY still store the raw argument.
            if (inputY != Integer.MIN_VALUE) {
                this.primary = inputY;
            }
            if (inputX != Integer.MIN_VALUE) {
                this.secondary = inputX;
            }
        }
        else {
            if (inputX != Integer.MIN_VALUE) {
                this.primary = inputX;
            }
            if (inputY != Integer.MIN_VALUE) {
                this.secondary = inputY;
            }
        }
    }
}
