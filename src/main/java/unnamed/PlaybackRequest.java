/*
 * Immutable value holding an integer id and four optional strings. Equality and hashing cover all
 * five fields, and a copy helper swaps in a new title.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackRequest {

   public final int id;

   public final String title;

   public final String subtitle;

   public final String description;

   public final String extra;

   public PlaybackRequest(int id, String title, String subtitle, String description, String extra) {
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.extra = extra;
   }

   // bit 2 drops the title, bit 16 drops the extra; description is always null here
   public PlaybackRequest(int id, String title, String subtitle, String extra, int mask) {
      // For example, mask 0x12 drops both the title and the extra, while mask 0 keeps both.
      this(id, (mask & 2) != 0 ? null : title, subtitle, null, (mask & 0x10) != 0 ? null : extra);
   }

   /**
    * Builds a new instance; the original is unchanged because every field is final.
    */
   public static PlaybackRequest copyWithTitle(PlaybackRequest request, String title) {
      return new PlaybackRequest(request.id, title, request.subtitle, request.description, request.extra);
   }

   @Override
   public final boolean equals(Object req) {
      if(this == req) {
         return true;
      } else if(!(req instanceof PlaybackRequest)) {
         return false;
      } else {
         PlaybackRequest request = (PlaybackRequest)req;
         // Fields are compared in declaration order, stopping at the first mismatch; a null string
         // equals only null.
         if(this.id != request.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, request.title)) {
            return false;
         } else if(!Intrinsics.areEqual(this.subtitle, request.subtitle)) {
            return false;
         } else if(!Intrinsics.areEqual(this.description, request.description)) {
            return false;
         } else if(!Intrinsics.areEqual(this.extra, request.extra)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int extraHash = 0;
      // A 31-multiplier chain over id, title, subtitle, description and extra, where a null string
      // contributes 0, so equal instances hash equally.
      int result = Integer.hashCode(this.id) * 31;
      String value = this.title;
      int hash;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      hash = (result + hash) * 31;
      value = this.subtitle;
      if(value == null) {
         result = 0;
      } else {
         result = value.hashCode();
      }

      result = (hash + result) * 31;
      value = this.description;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      // Extra is read before the previous sum is folded in, but the result is the same as folding
      // the fields in order.
      value = this.extra;
      hash = (result + hash) * 31;
      if(value != null) {
         extraHash = value.hashCode();
      }

      return hash + extraHash;
   }

   @Override
   public final String toString() {
      // Prints the class name and identity hash, not the field values.
      String className = PlaybackRequest.class.getName();
      int identity = System.identityHashCode(this);
      return className + '@' + Integer.toHexString(identity);
   }
}
