/*
 * Mutable rectangle of int edges whose width and height are edge differences, negative when the
 * edges are inverted.
 */
package unnamed;

public final class Rect2 {
   public int left;
   public int right;
   public int top;
   public int bottom;

   public final int height() {
      return this.bottom - this.top;
   }

   public final int width() {
      return this.right - this.left;
   }
}
