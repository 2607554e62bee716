/*
 * Mutable record of a single list edit, made of a type code, a start, a count and an optional
 * payload, with value equality and a short debug string.
 */
package unnamed;

public final class ListEdit {
   public byte type;
   public int start;
   public Object payload;
   public int count;

   public ListEdit() {
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListEdit)) {
         return false;
      } else {
         ListEdit edit = (ListEdit)other;
         // Different types never match. For type 8, e.g. start 3 with count 4 equals start 4 with
         // count 3, while other pairs need start and count to match exactly.
         if (this.type != edit.type) {
            return false;
         } else if (this.type == 8 && Math.abs(this.count - this.start) == 1 && this.count == edit.start && this.start == edit.count) {
            // a move by one position equals the reverse move
            return true;
         } else if (this.count == edit.count && this.start == edit.start) {
            // Matching type, start and count still need matching payloads by equals, and two null
            // payloads match.
            if (this.payload != null) {
               if (!this.payload.equals(edit.payload)) {
                  return false;
               }
            } else if (edit.payload != null) {
               return false;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // Only type, start and count feed the hash, and the payload is left out.
      return (this.type * 31 + this.start) * 31 + this.count;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append(Integer.toHexString(System.identityHashCode(this))).append("[");
      byte editType = this.type;
      String label;
      // Codes 1, 2, 4 and 8 print as add, rm, up and mv, and any other code prints as ??.
      if (editType != 1) {
         if (editType != 2) {
            if (editType != 4) {
               if (editType != 8) {
                  label = "??";
               } else {
                  label = "mv";
               }
            } else {
               label = "up";
            }
         } else {
            label = "rm";
         }
      } else {
         label = "add";
      }

      // e.g. a type 8 edit with start 2, count 5 and no payload prints as hash[mv,s:2c:5,p:null],
      // with no comma before c.
      return builder.append(label).append(",s:").append(this.start).append("c:").append(this.count).append(",p:").append(this.payload).append("]").toString();
   }
}
