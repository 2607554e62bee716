/*
 * Holds one ShapeAppearancePathProvider, created at class load and shared by all callers.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearancePathProvider;

public abstract class SharedDefaults {
    public static final ShapeAppearancePathProvider DEFAULT = new ShapeAppearancePathProvider();
}
