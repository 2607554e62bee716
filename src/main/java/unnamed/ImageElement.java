/*
 * Graphics element for an "image" tag, holding its source, position and size as TextStyle values,
 * plus a transform matrix that setTransform assigns.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageElement extends GraphicsElement implements TransformHolder {
    public String source;
    public TextStyle xPosition;
    public TextStyle yPosition;
    public TextStyle imageWidth;
    public TextStyle imageHeight;
    public Matrix transform;

    @Override
    public final String getTagName() {
        return "image";
    }

    @Override
    public final void setTransform(Matrix matrix) {
        this.transform = matrix;
    }
}
