/*
 * Accepts a Material ShapeAppearanceModel to apply to the implementing object.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceTarget {
	void setShapeAppearanceModel(ShapeAppearanceModel model);
}
