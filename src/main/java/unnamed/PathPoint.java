/*
 * Stores a fixed point and a direction vector that starts as the unit vector of the last two
 * constructor arguments, or stays zero when both are zero. advance adds the unit vector pointing
 * toward another point, and addDirection adds another point's direction. In both, a direction
 * exactly opposite to the current one is replaced by a perpendicular one, and reversed is set.
 */
package unnamed;

public final class PathPoint {
    public float dirX = 0.0f;
    public float dirY = 0.0f;
    public boolean reversed = false;
    public final float x;
    public final float y;

    public PathPoint(float f, float f2, float f3, float f4) {
        this.x = f;
        this.y = f2;
        // Example: arguments 3 and 4 give a length of 5, so the direction is (0.6, 0.8).
        double sqrt = Math.sqrt((double) ((f4 * f4) + (f3 * f3)));
        if (sqrt != 0.0d) {
            this.dirX = (float) (((double) f3) / sqrt);
            this.dirY = (float) (((double) f4) / sqrt);
        }
    }

    public final void advance(float f, float f2) {
        float f3 = f - this.x;
        float f4 = f2 - this.y;
        double sqrt = Math.sqrt((double) ((f4 * f4) + (f3 * f3)));
        // When the target equals this point, the delta stays (0, 0). If the direction is also
        // zero, the opposite test below matches, because 0 equals -0 in float comparison.
        if (sqrt != 0.0d) {
            f3 = (float) (((double) f3) / sqrt);
            f4 = (float) (((double) f4) / sqrt);
        }
        float f5 = this.dirX;
        // exactly opposite directions would cancel out, so turn by 90 degrees instead
        if (f3 == (-f5) && f4 == (-this.dirY)) {
            this.reversed = true;
            this.dirX = -f4;
            this.dirY = f3;
            return;
        }
        // The sum is not normalized again, so its length can exceed one: for example, (1, 0) plus
        // (0, 1) gives (1, 1).
        this.dirX = f3 + f5;
        this.dirY = f4 + this.dirY;
    }

    public final void addDirection(PathPoint pathPoint) {
        float f = pathPoint.dirX;
        float f2 = this.dirX;
        if (f != (-f2) || pathPoint.dirY != (-this.dirY)) {
            this.dirX = f2 + f;
            this.dirY += pathPoint.dirY;
            return;
        }
        this.reversed = true;
        this.dirX = -pathPoint.dirY;
        this.dirY = pathPoint.dirX;
    }

    public final String toString() {
        return "(" + this.x + "," + this.y + " " + this.dirX + "," + this.dirY + ")";
    }
}
