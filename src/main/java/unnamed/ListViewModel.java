/*
 * A ViewModel that owns a CompactMap and exposes a shared ViewModelFactory3 instance. clear()
 * branches on the map's size: a non-empty map reaches ExceptionThrower.throwClassCast, while an
 * empty one has its size set to zero.
 */
package unnamed;

public class ListViewModel extends androidx.lifecycle.ViewModel {
   public static final ViewModelFactory3 DEFAULT_INSTANCE = new ViewModelFactory3((byte)1);
   public final CompactMap items = new CompactMap();

   public void clear() {
      CompactMap map = this.items;
      int size = map.size;
      if (size > 0) {
         Object first = map.keyAt(0);
         first.getClass();
         ExceptionThrower.throwClassCast();
      } else {
         Object[] elements = map.elements;

         for(int i = 0; i < size; ++i) {
            elements[i] = null;
         }

         map.size = 0;
      }
   }
}
