package unnamed;

import android.graphics.Matrix;

// TransformHolder: an SVG element that takes a transform matrix; used by ImageElement.
public interface TransformHolder {
    void setTransform(Matrix matrix);
}
