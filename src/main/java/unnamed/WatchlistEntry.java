/*
 * Immutable value for one watchlist entry: id, name, image paths, two counts, a sort order and a
 * bookmark string. equals and hashCode cover all eight fields, while toString shows only the class
 * and identity hash. The second constructor applies mask-driven defaults and then delegates to the
 * first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WatchlistEntry {
   private final String backdropPath;
   private final int id;
   private final String name;
   private final String posterPath;
   private final int availableCount;
   private final int totalCount;
   private final int sortOrder;
   private final String bookmarkedAt;

   public WatchlistEntry(int id, String name, String posterPath, String backdropPath, int availableCount, int totalCount, int sortOrder, String bookmarkedAt) {
      // name.getClass() throws NullPointerException for a null name, so name is the only field
      // checked here; the other strings may be null.
      name.getClass();
      this.id = id;
      this.name = name;
      this.posterPath = posterPath;
      this.backdropPath = backdropPath;
      this.availableCount = availableCount;
      this.totalCount = totalCount;
      this.sortOrder = sortOrder;
      this.bookmarkedAt = bookmarkedAt;
   }

   // Bits 0x40 and 0x80 of mask select the default sortOrder and bookmarkedAt.
   public WatchlistEntry(int id, String name, String posterPath, String backdropPath, int availableCount, int totalCount, int sortOrder, String bookmarkedAt, int mask, DefaultConstructorMarker marker) {
      // For example, mask 0xC0 gives sortOrder 0 and a null bookmarkedAt whatever is passed, mask
      // 0 keeps both arguments, and other mask bits have no effect here.
      this(id, name, posterPath, backdropPath, availableCount, totalCount,
            (mask & 0x40) != 0 ? 0 : sortOrder, (mask & 0x80) != 0 ? null : bookmarkedAt);
   }

   public final int getAvailableCount() {
      return this.availableCount;
   }

   public final String getBackdropPath() {
      return this.backdropPath;
   }

   public final String getBookmarkedAt() {
      return this.bookmarkedAt;
   }

   public final int getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Two entries with the same id but, say, a different bookmarkedAt are unequal, because every
    * field takes part.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WatchlistEntry)) {
         return false;
      } else {
         WatchlistEntry that = (WatchlistEntry)other;
         // Ints are compared directly and strings through Intrinsics.areEqual, in the same
         // field order the hash uses.
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.posterPath, that.posterPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backdropPath, that.backdropPath)) {
            return false;
         } else if (this.availableCount != that.availableCount) {
            return false;
         } else if (this.totalCount != that.totalCount) {
            return false;
         } else if (this.sortOrder != that.sortOrder) {
            return false;
         } else {
            return Intrinsics.areEqual(this.bookmarkedAt, that.bookmarkedAt);
         }
      }
   }

   public final String getPosterPath() {
      return this.posterPath;
   }

   @Override
   public final int hashCode() {
      // Chains all eight fields with multiplier 31, counting null strings as 0; for example, id 1
      // starts the chain at 31.
      int idHash = Integer.hashCode(this.id) * 31;
      int nameHash = HashUtils.mixString(this.name, idHash, 31);
      String posterPath = this.posterPath;
      int posterHash = (nameHash + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
      String backdropPath = this.backdropPath;
      int backdropHash = (posterHash + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
      int availableHash = CommonUtils2.hashCombineInt(this.availableCount, backdropHash, 31);
      int totalHash = CommonUtils2.hashCombineInt(this.totalCount, availableHash, 31);
      int sortHash = CommonUtils2.hashCombineInt(this.sortOrder, totalHash, 31);
      String bookmarkedAt = this.bookmarkedAt;
      // The last field's hash is added without a further multiply.
      return sortHash + (bookmarkedAt != null ? bookmarkedAt.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Fields are left out, so each entry prints its class name and identity hash only.
      StringBuilder sb = new StringBuilder();
      sb.append(WatchlistEntry.class.getName());
      sb.append('@');
      sb.append(Integer.toHexString(System.identityHashCode(this)));
      return sb.toString();
   }
}
