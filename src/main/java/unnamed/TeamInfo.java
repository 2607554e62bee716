/*
 * Holds one team's profile as an immutable value of fourteen fields and picks a display image URL
 * from two optional sources. The main constructor rejects a null name or sport, while the id and
 * every other field may be null. equals and hashCode cover all fourteen fields in the same order,
 * and toString prints only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class TeamInfo {
   private final String canonicalId;
   private final String code;
   private final String conference;
   private final String country;
   private final String description;
   private final String division;
   private final Integer founded;
   private final String id;
   private final String imageUrl;
   private final String logo;
   private final String name;
   private final String nickname;
   private final String shortName;
   private final String sport;

   public TeamInfo(String id, String canonicalId, String name, String code, String shortName, String logo, String imageUrl, String sport, String country, Integer founded, String nickname, String conference, String division, String description) {
      // getClass() throws NullPointerException on null, so a team without a name or a sport cannot
      // be built.
      name.getClass();
      sport.getClass();
      this.id = id;
      this.canonicalId = canonicalId;
      this.name = name;
      this.code = code;
      this.shortName = shortName;
      this.logo = logo;
      this.imageUrl = imageUrl;
      this.sport = sport;
      this.country = country;
      this.founded = founded;
      this.nickname = nickname;
      this.conference = conference;
      this.division = division;
      this.description = description;
   }

   // Bits 2 and 64 of defaults leave canonicalId and imageUrl unset
   public TeamInfo(String id, String canonicalId, String name, String code, String shortName, String logo, String imageUrl, String sport, String country, Integer founded, String nickname, String conference, String division, String description, int defaults, DefaultConstructorMarker marker) {
      this(id, (defaults & 2) != 0 ? null : canonicalId, name, code, shortName, logo, (defaults & 64) != 0 ? null : imageUrl, sport, country, founded, nickname, conference, division, description);
   }

   public final String getCanonicalId() {
      return this.canonicalId;
   }

   public final String getCode() {
      return this.code;
   }

   public final String getCountry() {
      return this.country;
   }

   public final String getDescription() {
      return this.description;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TeamInfo)) {
         return false;
      }
      TeamInfo other1 = (TeamInfo) other;
      // Fields are compared in constructor order, and the first mismatch returns false; areEqual
      // counts two nulls as equal.
      if (!Intrinsics.areEqual(id, other1.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(canonicalId, other1.canonicalId)) {
         return false;
      }
      if (!Intrinsics.areEqual(name, other1.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(code, other1.code)) {
         return false;
      }
      if (!Intrinsics.areEqual(shortName, other1.shortName)) {
         return false;
      }
      if (!Intrinsics.areEqual(logo, other1.logo)) {
         return false;
      }
      if (!Intrinsics.areEqual(imageUrl, other1.imageUrl)) {
         return false;
      }
      if (!Intrinsics.areEqual(sport, other1.sport)) {
         return false;
      }
      if (!Intrinsics.areEqual(country, other1.country)) {
         return false;
      }
      // founded is a boxed Integer, and areEqual compares it with equals, so two separate Integer
      // objects holding the same value match.
      if (!Intrinsics.areEqual(founded, other1.founded)) {
         return false;
      }
      if (!Intrinsics.areEqual(nickname, other1.nickname)) {
         return false;
      }
      if (!Intrinsics.areEqual(conference, other1.conference)) {
         return false;
      }
      if (!Intrinsics.areEqual(division, other1.division)) {
         return false;
      }
      if (!Intrinsics.areEqual(description, other1.description)) {
         return false;
      }
      return true;
   }

   public final Integer getFounded() {
      return this.founded;
   }

   // Prefers a non-blank image URL, then a non-blank logo
   public final String getLogoUrl() {
      // Blank means empty or whitespace only, as decided by StringsKt.isBlank. Example: an
      // imageUrl of "  " with a logo of "a.png" gives "a.png", and a null imageUrl with a blank
      // logo gives null.
      String imageUrl = this.imageUrl;
      if (imageUrl != null) {
         if (StringsKt.isBlank(imageUrl)) {
            // A blank imageUrl is nulled so the next test falls through to the logo instead of
            // returning whitespace.
            imageUrl = null;
         }
         if (imageUrl != null) {
            return imageUrl;
         }
      }

      String logo = this.logo;
      if (logo != null && !StringsKt.isBlank(logo)) {
         return logo;
      }
      // Returns null when neither source has non-whitespace text, so callers must handle a missing
      // image.
      return null;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNickname() {
      return this.nickname;
   }

   @Override
   public final int hashCode() {
      String id = this.id;
      // Unlike name and sport, id may be null, so it is guarded here; a null id starts the chain
      // at 0.
      int result = (id == null ? 0 : id.hashCode()) * 31;
      String canonicalId = this.canonicalId;
      result = (result + (canonicalId == null ? 0 : canonicalId.hashCode())) * 31;
      // name and sport get no null test in this method and depend on the constructor check.
      result = HashUtils.addStringHash(name, result, 31);
      String code = this.code;
      result = (result + (code == null ? 0 : code.hashCode())) * 31;
      String shortName = this.shortName;
      result = (result + (shortName == null ? 0 : shortName.hashCode())) * 31;
      String logo = this.logo;
      result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
      String imageUrl = this.imageUrl;
      result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
      result = HashUtils.addStringHash(sport, result, 31);
      String country = this.country;
      result = (result + (country == null ? 0 : country.hashCode())) * 31;
      Integer founded = this.founded;
      result = (result + (founded == null ? 0 : founded.hashCode())) * 31;
      String nickname = this.nickname;
      result = (result + (nickname == null ? 0 : nickname.hashCode())) * 31;
      String conference = this.conference;
      result = (result + (conference == null ? 0 : conference.hashCode())) * 31;
      String division = this.division;
      result = (result + (division == null ? 0 : division.hashCode())) * 31;
      String description = this.description;
      // description is added last without a multiply; the field order matches equals, so equal
      // teams hash alike.
      return result + (description != null ? description.hashCode() : 0);
   }

   public final String getShortName() {
      return this.shortName;
   }

   public final String getSport() {
      return this.sport;
   }

   @Override
   public final String toString() {
      // Only identity is printed, so two equal teams give different strings.
      return (new StringBuilder(TeamInfo.class.getName())).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
   }
}
