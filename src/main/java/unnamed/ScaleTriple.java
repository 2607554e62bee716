/*
 * Holds an immutable set of X, Y and Z scale factors with value equality; the two-argument
 * constructor fixes Z at 1.0. equals uses Float.compare, so NaN equals NaN while 0.0 and -0.0
 * differ.
 */
package unnamed;

public final class ScaleTriple {
    public final float scaleX;
    public final float scaleY;
    public final float scaleZ;

    public ScaleTriple(float scaleX, float scaleY, float scaleZ) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scaleZ = scaleZ;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleTriple)) {
            return false;
        }
        ScaleTriple triple = (ScaleTriple) obj;
        if (Float.compare(this.scaleX, triple.scaleX) != 0 || Float.compare(this.scaleY, triple.scaleY) != 0 || Float.compare(this.scaleZ, triple.scaleZ) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes ((h(x) * 31 + h(y)) * 31 + h(z)). Float.hashCode works on the float's bits, so
        // it separates 0.0 from -0.0 exactly as equals does.
        return Float.hashCode(this.scaleZ) + ((Float.hashCode(this.scaleY) + (Float.hashCode(this.scaleX) * 31)) * 31);
    }

    public String toString() {
        // Shows identity only, not the three factors.
        return ScaleTriple.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    public ScaleTriple(float scaleX, float scaleY) {
        this(scaleX, scaleY, 1.0f);
    }
}
