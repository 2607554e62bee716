/*
 * Mutable width and height pair that defaults to 1 by 1 and prints in a form such as "1.0x1.0".
 */
package unnamed;

public final class SizeF {
    public float width;
    public float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }

    public SizeF() {
        this(1.0f, 1.0f);
    }
}
