/*
 * Holds a named, ordered list of shapes plus a boolean `c`. `a` turns the group into a `ue0`
 * content object for the given layer and passes itself along, so that object reads the group's
 * data.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ef0 {
   public final String name;
   public final List shapes;
   public final boolean c;

   public ShapeGroup(String name, List shapes, boolean c) {
      super();
      this.name = name;
      this.shapes = shapes;
      this.c = c;
   }

   @Override
   public final qe0 a(lc2 callback, wb2 composition, bo layer) {
      return new ue0(callback, layer, this, composition);
   }

   @Override
   public final String toString() {
      // `shapes` must be non-null here, because `toArray` is called on it directly.
      return "ShapeGroup{name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) + "}";
   }
}
