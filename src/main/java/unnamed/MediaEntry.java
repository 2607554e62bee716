/*
 * Holds one media entry as an immutable value: a media type, a media id, RecentlyWatchedMetadata,
 * a playlist id and an optional TMDB id. The main constructor rejects null for the first four.
 * equals compares all five fields, and hashCode folds them in the same order with a multiplier of
 * 31, so equal entries hash alike. toString shows only the class name and identity hash, not the
 * field values.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaEntry {
   private final String mediaId;
   private final String mediaType;
   private final RecentlyWatchedMetadata metadata;
   private final String playlistId;
   private final Integer tmdbId;

   public MediaEntry(String mediaType, String mediaId, RecentlyWatchedMetadata metadata, String playlistId, Integer tmdbId) {
      // Each getClass() call throws NullPointerException on a null argument, so construction fails
      // before any field is set; only tmdbId may be null.
      mediaType.getClass();
      mediaId.getClass();
      metadata.getClass();
      playlistId.getClass();
      this.mediaType = mediaType;
      this.mediaId = mediaId;
      this.metadata = metadata;
      this.playlistId = playlistId;
      this.tmdbId = tmdbId;
   }

   // Bit 16 of defaults leaves tmdbId unset
   public MediaEntry(String mediaType, String mediaId, RecentlyWatchedMetadata metadata, String playlistId, Integer tmdbId, int defaults, DefaultConstructorMarker marker) {
      this(mediaType, mediaId, metadata, playlistId, (defaults & 16) != 0 ? null : tmdbId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaEntry)) {
         return false;
      } else {
         MediaEntry other1 = (MediaEntry) other;

         if (!Intrinsics.areEqual(this.mediaType, other1.mediaType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mediaId, other1.mediaId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.metadata, other1.metadata)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playlistId, other1.playlistId)) {
            return false;
         } else {
            // Intrinsics.areEqual counts two null tmdbIds as equal and compares boxed values with
            // equals, so two Integer objects holding the same value match.
            return Intrinsics.areEqual(this.tmdbId, other1.tmdbId);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.mediaType.hashCode() * 31;
      result = HashUtils.addStringHash(this.mediaId, result, 31);
      // metadata is hashed without a null test, which relies on the constructor check.
      // RecentlyWatchedMetadata's own equals and hashCode decide this part of equality.
      result = (this.metadata.hashCode() + result) * 31;
      result = HashUtils.addStringHash(this.playlistId, result, 31);
      Integer tmdbId = this.tmdbId;
      // A null tmdbId adds 0, which keeps hashCode consistent with equals treating two nulls as
      // equal.
      return result + (tmdbId == null ? 0 : tmdbId.hashCode());
   }

   @Override
   public final String toString() {
      // Two equal entries still print differently, since the identity hash differs for each
      // object.
      return (new StringBuilder(MediaEntry.class.getName())).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
   }
}
