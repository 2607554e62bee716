/*
 * Immutable value that pairs an option string and a direction string with a numeric revision.
 * Equality covers all three fields, while toString shows only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OptionRevision {

   private final String option;

   private final String direction;

   private final long revision;

   public OptionRevision(String option, String direction, long revision) {
      // getClass throws NullPointerException on a null argument, so neither string may be null.
      option.getClass();
      direction.getClass();
      this.option = option;
      this.direction = direction;
      this.revision = revision;
   }

   public final String getDirection() {
      return this.direction;
   }

   public final String getOption() {
      return this.option;
   }

   public final long getRevision() {
      return this.revision;
   }

   @Override
   public final boolean equals(Object req) {
      if(this == req) {
         return true;
      } else if(!(req instanceof OptionRevision)) {
         return false;
      } else {
         OptionRevision revision = (OptionRevision)req;
         if(!Intrinsics.areEqual(this.option, revision.option)) {
            return false;
         } else if(!Intrinsics.areEqual(this.direction, revision.direction)) {
            return false;
         } else if(this.revision != revision.revision) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Feeds option, direction and revision into the hash, the same fields that equals compares.
      int optionHash = this.option.hashCode();
      return Long.hashCode(this.revision) + UrlJoiner.combineHash(this.direction, optionHash * 31, 31);
   }

   @Override
   public final String toString() {
      // Gives the class name, '@' and the identity hash in hex, so two equal instances usually
      // print differently.
      String className = OptionRevision.class.getName();
      int identity = System.identityHashCode(this);
      return className + '@' + Integer.toHexString(identity);
   }
}
