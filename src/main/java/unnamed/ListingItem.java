/*
 * Immutable value holding a name, logo, score and image URL, with equality and hashing over all
 * four fields. getImageUrl picks the first usable value of imageUrl and logo. The second
 * constructor maps a Kotlin default-argument mask onto the first one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class ListingItem {
   private final String name;
   private final String logo;
   private final Integer score;
   private final String imageUrl;

   public ListingItem(String name, String logo, Integer score, String imageUrl) {
      this.name = name;
      this.logo = logo;
      this.score = score;
      this.imageUrl = imageUrl;
   }

   /**
    * Prefers imageUrl and falls back to logo; a null value or one for which StringsKt.isBlank returns
    * true is skipped, and null is returned when both are skipped.
    */
   public final String getImageUrl() {
      String url = this.imageUrl;
      if (url != null) {
         String nonBlankUrl = !StringsKt.isBlank(url) ? url : null;
         if (nonBlankUrl != null) {
            return nonBlankUrl;
         }
      }

      url = this.logo;
      return url != null && !StringsKt.isBlank(url) ? url : null;
   }

   public final String getName() {
      return this.name;
   }

   public final Integer getScore() {
      return this.score;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListingItem)) {
         return false;
      } else {
         ListingItem that = (ListingItem)other;
         // Intrinsics.areEqual treats two nulls as equal, so two items whose fields are all null
         // are equal.
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logo, that.logo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.score, that.score)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.imageUrl, that.imageUrl);
         }
      }
   }

   /**
    * Computes ((name*31 + logo)*31 + score)*31 + imageUrl from the field hashes, counting null as
    * 0; e.g. with only score = 1 set, ((0+0)*31+1)*31+0 = 31.
    */
   public int hashCode() {
      int imageUrlHash = 0;
      int result = this.name == null ? 0 : this.name.hashCode();
      result = (result * 31 + (this.logo == null ? 0 : this.logo.hashCode())) * 31;
      Integer scoreValue = this.score;
      int scoreHash;
      if (scoreValue == null) {
         scoreHash = 0;
      } else {
         scoreHash = scoreValue.hashCode();
      }

      result = (result + scoreHash) * 31;
      String url = this.imageUrl;
      if (url != null) {
         imageUrlHash = url.hashCode();
      }

      return result + imageUrlHash;
   }

   /**
    * Prints the class name and identity hash, not the fields, so two equal items usually print
    * differently.
    */
   public String toString() {
      return ListingItem.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
   }

   // Default-argument constructor: bit 8 of the mask leaves imageUrl unset.
   public ListingItem(String name, String logo, Integer score, String imageUrl, int mask, DefaultConstructorMarker marker) {
      // Example: mask 8 drops the imageUrl argument, so getImageUrl falls back to logo; other mask
      // bits change nothing here.
      this(name, logo, score, (mask & 8) != 0 ? null : imageUrl);
   }
}
