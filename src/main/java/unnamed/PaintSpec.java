package unnamed;

/**
 * A rectangle of the SVG renderer's state, its viewport or view box (AndroidSVG's SVG.Box): left, top, width and
 * height. Its caller, RenderStyle, only copies one.
 */
public final class PaintSpec {
    public final float minX;
    public final float minY;
    public final float width;
    public final float height;

    public PaintSpec(PaintSpec copy) {
        this.minX = copy.minX;
        this.minY = copy.minY;
        this.width = copy.width;
        this.height = copy.height;
    }
}
