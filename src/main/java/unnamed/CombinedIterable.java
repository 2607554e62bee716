/*
 * Yields either a file walk or a flattened sequence, chosen by which constructor built it. The
 * mode byte records that choice, and each iterator() call builds a new FileWalkIterator or
 * FlatteningIterator, handing it this object.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class CombinedIterable implements Sequence {
   // 0 when built from a file, 1 when built from another sequence
   public final byte mode;
   public final Object first;
   public final Object second;
   public final ValueTransform extra;

   public CombinedIterable(Sequence first, ValueTransform extra, ValueTransform second) {
      this.mode = 1;
      this.first = first;
      this.extra = extra;
      this.second = second;
   }

   /**
    * In this form, second holds the FlowDirection and extra holds the dispatcher, so the field
    * roles differ between the two modes.
    */
   public CombinedIterable(File first, FlowDirection second, ActionDispatcher5 extra) {
      this.mode = 0;
      this.first = first;
      this.second = second;
      this.extra = extra;
   }

   @Override
   public Iterator iterator() {
      Object iterator;
      // Any mode other than 0 falls through to the flattening iterator.
      switch (this.mode) {
         case 0:
            iterator = new FileWalkIterator(this);
            break;
         default:
            iterator = new FlatteningIterator(this);
      }

      return (Iterator)iterator;
   }
}
