/*
 * Holds five optional link strings with value equality: equals and hashCode both cover all five
 * fields and treat null as a value of its own. Equal instances therefore hash equally and work as
 * map keys or set members. toString prints only the class name and identity hash, so it tells
 * instances apart, not contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLinks {
   /**
    * Any of the five may be null; the getters return them as stored.
    */
   private final String website;
   private final String facebook;
   private final String twitter;
   private final String instagram;
   private final String youtube;

   public SocialLinks(String website, String facebook, String twitter, String instagram, String youtube) {
      this.website = website;
      this.facebook = facebook;
      this.twitter = twitter;
      this.instagram = instagram;
      this.youtube = youtube;
   }

   public final String getFacebook() {
      return this.facebook;
   }

   public final String getInstagram() {
      return this.instagram;
   }

   public final String getTwitter() {
      return this.twitter;
   }

   public final String getWebsite() {
      return this.website;
   }

   public final String getYoutube() {
      return this.youtube;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SocialLinks)) {
         return false;
      } else {
         SocialLinks links = (SocialLinks) other;
         // Intrinsics.areEqual is true for two nulls and false for null against non-null. Fields
         // are compared in declaration order, and the first mismatch ends the check.
         if (!Intrinsics.areEqual(this.website, links.website)) {
            return false;
         } else if (!Intrinsics.areEqual(this.facebook, links.facebook)) {
            return false;
         } else if (!Intrinsics.areEqual(this.twitter, links.twitter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.instagram, links.instagram)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.youtube, links.youtube);
         }
      }
   }

   @Override
   public final int hashCode() {
      String value = this.website;
      int youtubeHash = 0;
      int websiteHash;
      if (value == null) {
         websiteHash = 0;
      } else {
         websiteHash = value.hashCode();
      }

      value = this.facebook;
      int facebookHash;
      if (value == null) {
         facebookHash = 0;
      } else {
         facebookHash = value.hashCode();
      }

      value = this.twitter;
      int twitterHash;
      if (value == null) {
         twitterHash = 0;
      } else {
         twitterHash = value.hashCode();
      }

      value = this.instagram;
      int instagramHash;
      if (value == null) {
         instagramHash = 0;
      } else {
         instagramHash = value.hashCode();
      }

      value = this.youtube;
      if (value != null) {
         youtubeHash = value.hashCode();
      }

      // A 31-multiplier fold in field order, with null counting as 0. For example, website "a"
      // (hash 97) with the rest null gives 97 × 31⁴ = 89,581,537, and all fields null gives 0.
      // Large sums wrap on int overflow.
      return (((websiteHash * 31 + facebookHash) * 31 + twitterHash) * 31 + instagramHash) * 31 + youtubeHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(SocialLinks.class.getName());
      // Uses the identity hash rather than field values, so two equal instances normally print
      // differently.
      builder.append('@').append(Integer.toHexString(System.identityHashCode(this)));
      return builder.toString();
   }
}
