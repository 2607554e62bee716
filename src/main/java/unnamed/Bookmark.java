/*
 * Immutable value holder for one bookmark record, with nine nullable fields set once through a
 * constructor. equals and hashCode compare every field with null-tolerant equality, so two
 * bookmarks with the same contents match as map or set keys. toString prints only the class name
 * and identity hash, never the contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Bookmark {
   private final String bookmark_id;
   private final String created_at;
   private final String updated_at;
   private final String user_id;
   private final String media_type;
   private final String media_id;
   private final Integer personId;
   private final Integer sortOrder;
   private final Boolean created;

   /**
    * Stores each argument as given, with no validation; any of them may be null.
    */
   public Bookmark(String bookmark_id, String created_at, String updated_at, String user_id, String media_type, String media_id, Integer personId, Integer sortOrder, Boolean created) {
      this.bookmark_id = bookmark_id;
      this.created_at = created_at;
      this.updated_at = updated_at;
      this.user_id = user_id;
      this.media_type = media_type;
      this.media_id = media_id;
      this.personId = personId;
      this.sortOrder = sortOrder;
      this.created = created;
   }

   // Each bit set in mask replaces the matching argument with null.
   public Bookmark(String bookmark_id, String created_at, String updated_at, String user_id, String media_type, String media_id, Integer personId, Integer sortOrder, Boolean created, int mask, DefaultConstructorMarker marker) {
      // Bits 1 through 256 follow field order. For example, mask 6 (binary 110) nulls created_at
      // and updated_at and keeps the other seven arguments.
      this((mask & 1) != 0 ? null : bookmark_id, (mask & 2) != 0 ? null : created_at, (mask & 4) != 0 ? null : updated_at, (mask & 8) != 0 ? null : user_id,
            (mask & 16) != 0 ? null : media_type, (mask & 32) != 0 ? null : media_id, (mask & 64) != 0 ? null : personId,
            (mask & 128) != 0 ? null : sortOrder, (mask & 256) != 0 ? null : created);
   }

   @Override
   public final String toString() {
      // Equal bookmarks still print differently, because the identity hash belongs to each object
      // and not to its contents.
      return new StringBuilder(Bookmark.class.getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this))).toString();
   }

   @Override
   public final int hashCode() {
      String text = this.bookmark_id;
      // Uses the usual multiply-by-31 fold, and a null field adds 0. An all-null bookmark hashes
      // to 0. One with only created set to TRUE hashes to 1231, which is Boolean.TRUE.hashCode(),
      // because the last field is added without a final multiply.
      int result = (text == null ? 0 : text.hashCode()) * 31;
      String field = this.created_at;
      result = (result + (field == null ? 0 : field.hashCode())) * 31;
      field = this.updated_at;
      result = (result + (field == null ? 0 : field.hashCode())) * 31;
      field = this.user_id;
      result = (result + (field == null ? 0 : field.hashCode())) * 31;
      field = this.media_type;
      result = (result + (field == null ? 0 : field.hashCode())) * 31;
      field = this.media_id;
      result = (result + (field == null ? 0 : field.hashCode())) * 31;
      Integer number = this.personId;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.sortOrder;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      Boolean flag = this.created;
      return result + (flag == null ? 0 : flag.hashCode());
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Bookmark)) {
         return false;
      } else {
         Bookmark other = (Bookmark)o;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Fields are
         // checked in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.bookmark_id, other.bookmark_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.created_at, other.created_at)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updated_at, other.updated_at)) {
            return false;
         } else if (!Intrinsics.areEqual(this.user_id, other.user_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.media_type, other.media_type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.media_id, other.media_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.personId, other.personId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sortOrder, other.sortOrder)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.created, other.created);
         }
      }
   }

   public Bookmark() {
      // 511 sets all nine mask bits, so every field ends up null whatever the passed arguments
      // are.
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Integer)null, (Integer)null, (Boolean)null, 511, (DefaultConstructorMarker)null);
   }
}
