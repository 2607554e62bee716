/*
 * Holds an immutable profile of nine strings and a list of highlight strings, with value equality
 * across all ten fields and a hash built from the same fields in declaration order. toString shows
 * the class name and identity hash, not the contents, so it cannot be used to display or compare
 * profiles.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WrestlerProfile {
   private final String name;
   private final String role;
   private final String brand;
   private final String height;
   private final String weight;
   private final String hometown;
   private final String signatureMoves;
   /**
    * Stored as given without a copy, so later changes to the caller's list show through
    * getCareerHighlights, equals and hashCode.
    */
   private final List<String> careerHighlights;
   private final String bio;
   private final String imageUrl;

   public WrestlerProfile(String name, String role, String brand, String height, String weight, String hometown, String signatureMoves, List<String> careerHighlights, String bio, String imageUrl) {
      this.name = name;
      this.role = role;
      this.brand = brand;
      this.height = height;
      this.weight = weight;
      this.hometown = hometown;
      this.signatureMoves = signatureMoves;
      this.careerHighlights = careerHighlights;
      this.bio = bio;
      this.imageUrl = imageUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WrestlerProfile)) {
         return false;
      } else {
         WrestlerProfile profile = (WrestlerProfile)other;
         // Fields are compared in declaration order and the chain stops at the first mismatch;
         // areEqual counts two nulls as equal and otherwise uses equals, so highlight lists
         // compare element by element.
         if(!Intrinsics.areEqual(this.name, profile.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.role, profile.role)) {
            return false;
         } else if(!Intrinsics.areEqual(this.brand, profile.brand)) {
            return false;
         } else if(!Intrinsics.areEqual(this.height, profile.height)) {
            return false;
         } else if(!Intrinsics.areEqual(this.weight, profile.weight)) {
            return false;
         } else if(!Intrinsics.areEqual(this.hometown, profile.hometown)) {
            return false;
         } else if(!Intrinsics.areEqual(this.signatureMoves, profile.signatureMoves)) {
            return false;
         } else if(!Intrinsics.areEqual(this.careerHighlights, profile.careerHighlights)) {
            return false;
         } else if(!Intrinsics.areEqual(this.bio, profile.bio)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.imageUrl, profile.imageUrl);
         }
      }
   }

   public final String getBio() {
      return this.bio;
   }

   public final String getBrand() {
      return this.brand;
   }

   /**
    * Returns the stored list itself, not a copy.
    */
   public final List<String> getCareerHighlights() {
      return this.careerHighlights;
   }

   public final String getHeight() {
      return this.height;
   }

   public final String getHometown() {
      return this.hometown;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getName() {
      return this.name;
   }

   public final String getRole() {
      return this.role;
   }

   public final String getSignatureMoves() {
      return this.signatureMoves;
   }

   public final String getWeight() {
      return this.weight;
   }

   @Override
   public final int hashCode() {
      // hashCode requires name and imageUrl to be non-null, as both are dereferenced directly.
      int hash = this.name.hashCode();
      // Only this first step multiplies by 31 before the call; each later call receives the
      // running hash exactly as the previous call returned it.
      hash = HashUtils.mixString(this.role, hash * 31, 31);
      hash = HashUtils.mixString(this.brand, hash, 31);
      hash = HashUtils.mixString(this.height, hash, 31);
      hash = HashUtils.mixString(this.weight, hash, 31);
      hash = HashUtils.mixString(this.hometown, hash, 31);
      hash = HashUtils.mixString(this.signatureMoves, hash, 31);
      // The highlights list goes through CommonUtils2.mixHash, which takes the hash first, unlike
      // the string fields.
      hash = CommonUtils2.mixHash(hash, 31, this.careerHighlights);
      hash = HashUtils.mixString(this.bio, hash, 31);
      // The hash of imageUrl is added last without further mixing.
      return this.imageUrl.hashCode() + hash;
   }

   @Override
   public final String toString() {
      var builder = new StringBuilder(WrestlerProfile.class.getName());
      builder.append('@');
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      return builder.toString();
   }
}
