/*
 * Immutable holder for a track's nine text fields, of which title and uri must be non-null. equals
 * and hashCode use every field in declaration order, so instances with equal fields are
 * interchangeable as map keys, while toString shows only the class name and identity hash. The
 * mask constructor lets callers drop any of the last four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrackMetadata {
   public final String title;
   public final String artist;
   public final String album;
   public final String genre;
   public final String uri;
   public final String artwork;
   public final String lyrics;
   public final String credits;
   public final String notes;

   public TrackMetadata(String title, String artist, String album, String genre, String uri, String artwork, String lyrics, String credits, String notes) {
      // getClass throws NullPointerException for a null title or uri; the other seven fields may
      // be null.
      title.getClass();
      uri.getClass();
      this.title = title;
      this.artist = artist;
      this.album = album;
      this.genre = genre;
      this.uri = uri;
      this.artwork = artwork;
      this.lyrics = lyrics;
      this.credits = credits;
      this.notes = notes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TrackMetadata)) {
         return false;
      }
      TrackMetadata that = (TrackMetadata) other;
      if (!Intrinsics.areEqual(this.title, that.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.artist, that.artist)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.album, that.album)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.genre, that.genre)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.uri, that.uri)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.artwork, that.artwork)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.lyrics, that.lyrics)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.credits, that.credits)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.notes, that.notes)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds each field in with a factor of 31; title needs no null check because the constructor
      // rejects null, and album and uri go through HashCombiner.combine with the same factor.
      int result = this.title.hashCode() * 31;
      String artist = this.artist;
      int withArtist = (result + (artist == null ? 0 : artist.hashCode())) * 31;
      int withAlbum = HashCombiner.combine(this.album, withArtist, 31);
      String genre = this.genre;
      int withGenre = (withAlbum + (genre == null ? 0 : genre.hashCode())) * 31;
      int withUri = HashCombiner.combine(this.uri, withGenre, 31);
      String artwork = this.artwork;
      int withArtwork = (withUri + (artwork == null ? 0 : artwork.hashCode())) * 31;
      String lyrics = this.lyrics;
      int withLyrics = (withArtwork + (lyrics == null ? 0 : lyrics.hashCode())) * 31;
      String credits = this.credits;
      int withCredits = (withLyrics + (credits == null ? 0 : credits.hashCode())) * 31;
      String notes = this.notes;
      // The last field is added without a final multiply, and a null field counts as 0.
      return withCredits + (notes != null ? notes.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Uses the identity hash, so two instances that are equal still print differently.
      return new StringBuilder(TrackMetadata.class.getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this))).toString();
   }

   // Bits 0x20..0x100 of the mask replace the matching trailing arguments with null.
   public TrackMetadata(String title, String artist, String album, String genre, String uri, String artwork, String lyrics, String credits, String notes, int defaultsMask) {
      // For example, a mask of 0x60 passes null for artwork and lyrics; bits below 0x20 are not
      // read, so title through uri always pass through unchanged.
      this(title, artist, album, genre, uri, (defaultsMask & 0x20) != 0 ? null : artwork, (defaultsMask & 0x40) != 0 ? null : lyrics,
            (defaultsMask & 0x80) != 0 ? null : credits, (defaultsMask & 0x100) != 0 ? null : notes);
   }
}
