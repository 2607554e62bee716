/*
 * Immutable reference to a media item: a required media id plus an optional TMDB id and an
 * optional playlist id. Equality and hashing cover all three fields, with nulls treated as equal
 * to each other. `toString` reports identity rather than the field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPlaylistRef {
   private final String mediaId;
   private final Integer tmdbId;
   private final String playlistId;

   /**
    * Kotlin default-argument bridge: bit 2 of the mask replaces `tmdbId` with null and bit 4
    * replaces `playlistId`; for example, mask 6 nulls both, and no bit controls `mediaId`.
    */
   public MediaPlaylistRef(String mediaId, Integer tmdbId, String playlistId, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this(mediaId, (defaultsMask & 2) != 0 ? null : tmdbId, (defaultsMask & 4) != 0 ? null : playlistId);
   }

   public final String getMediaId() {
      return this.mediaId;
   }

   public final String getPlaylistId() {
      return this.playlistId;
   }

   public final Integer getTmdbId() {
      return this.tmdbId;
   }

   public MediaPlaylistRef(String mediaId, Integer tmdbId, String playlistId) {
      super();
      // The media id is required; a null value throws here before any field is set.
      mediaId.getClass();
      this.mediaId = mediaId;
      this.tmdbId = tmdbId;
      this.playlistId = playlistId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaPlaylistRef)) {
         return false;
      } else {
         MediaPlaylistRef mediaPlaylistRef = (MediaPlaylistRef) other;
         if (!Intrinsics.areEqual(this.mediaId, mediaPlaylistRef.mediaId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tmdbId, mediaPlaylistRef.tmdbId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.playlistId, mediaPlaylistRef.playlistId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combination, in which a null optional field contributes 0; this
      // stays consistent with `equals`, which compares the same three fields.
      int result = this.mediaId.hashCode() * 31;
      Integer tmdbId = this.tmdbId;
      result = (result + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
      String playlistId = this.playlistId;
      return result + (playlistId == null ? 0 : playlistId.hashCode());
   }

   @Override
   public final String toString() {
      // Two equal references print differently here because the output uses the identity hash, not
      // the field values.
      return MediaPlaylistRef.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
   }
}
