/*
 * Parcelable version record holding a name, an int fallback version, a long version and a
 * fully-rolled-out flag. getVersion resolves the effective version, and equals, hashCode, toString
 * and writeToParcel all use it instead of the raw long. Two records that differ only in
 * fallbackVersion, with the same non-(-1) version, therefore compare equal. writeToParcel wraps
 * numbered fields 1 to 4 between a section header call and a size call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class VersionInfo extends AbstractSafeParcelable {
   public static final Parcelable.Creator<VersionInfo> CREATOR = new MultiParcelCreator((byte)3);
   public final String name;
   public final int fallbackVersion;
   public final long version;
   public final boolean fullyRolledOut;

   public VersionInfo(String name, int fallbackVersion, long version, boolean isFullyRolledOut) {
      this.name = name;
      this.fallbackVersion = fallbackVersion;
      this.version = version;
      this.fullyRolledOut = isFullyRolledOut;
   }

   public VersionInfo(String name) {
      // Sets version to 1, so getVersion returns 1 and the -1 fallback is not used.
      this(name, -1, 1L, false);
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof VersionInfo) {
         VersionInfo config = (VersionInfo)other;
         // Compares the name through AppUtil.equalsSafe, then the effective version and the flag,
         // while fallbackVersion itself is never compared.
         if (AppUtil.equalsSafe(this.name, config.name) && this.getVersion() == config.getVersion() && this.fullyRolledOut == config.fullyRolledOut) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Hashes exactly the three values that equals compares.
      Object[] values = new Object[]{this.name, this.getVersion(), this.fullyRolledOut};
      return Arrays.hashCode(values);
   }

   // -1 marks an unset long version; the int version is used then
   public final long getVersion() {
      long result;
      // e.g. a version of -1 with fallbackVersion 7 yields 7, while a version of 3 yields 3
      // whatever the fallback.
      if (this.version == -1L) {
         result = (long)this.fallbackVersion;
      } else {
         result = this.version;
      }

      return result;
   }

   @Override
   public String toString() {
      return new VariantHolder(this).addParam("name", this.name).addParam("version", this.getVersion()).addParam("is_fully_rolled_out", this.fullyRolledOut).toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The returned value goes to writeSectionSize after the last field, so those two calls must
      // bracket every field write.
      int header = LeagueUtils.writeSectionHeader(parcel, 20293);
      LeagueUtils.writeString(parcel, 1, this.name);
      // Each value follows a call carrying its field number and its byte size, 4 for the ints and
      // 8 for the long, and that size must match the write that follows.
      LeagueUtils.writeShortPair(parcel, 2, 4);
      parcel.writeInt(this.fallbackVersion);
      // Field 3 carries the effective version, so a stored -1 is written as the fallback value.
      long currentVersion = this.getVersion();
      LeagueUtils.writeShortPair(parcel, 3, 8);
      parcel.writeLong(currentVersion);
      LeagueUtils.writeShortPair(parcel, 4, 4);
      int rolledOut;
      if (this.fullyRolledOut) {
         rolledOut = 1;
      } else {
         rolledOut = 0;
      }

      parcel.writeInt(rolledOut);
      LeagueUtils.writeSectionSize(parcel, header);
   }

}
