package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final. toString prints only the class name and identity hash, not any field
 * values.
 */
public final class MediaInfo {

    public final List audioTracks;
    public final String audio;
    public final String nextUrl;
    public final List chapters;
    public final String tagline;
    public final List subtitles;
    public final String cast;
    public final String language;
    public final int fileSize;
    public final int durationMinutes;
    public final int rating;
    public final String quality;
    public final String format;
    public final String url;
    public final int width;
    public final String codec;
    public final String backdrop;
    public final String country;
    public final String genre;
    public final int season;
    public final String summary;
    public final int releaseYear;
    public final boolean isFavorite;
    public final String name;
    public final String writer;
    public final String poster;
    public final String container;
    public final int episode;
    public final String subtitle;
    public final int height;
    public final String studio;
    public final int bitrate;
    public final String producer;
    public final String overview;
    public final boolean isAdult;
    public final String drm;
    public final String slug;
    public final String previousUrl;
    public final String director;
    public final int frameRate;
    public final int year;

    /**
     * The parameter order differs from the field declaration order. Adjacent same-typed arguments
     * such as width, height, bitrate or season, episode compile even when swapped, so callers must
     * follow this signature exactly.
     */
    public MediaInfo(String name, String url, String slug, String subtitle, String genre, boolean isAdult, String poster, String backdrop, String overview, String tagline, String language, boolean isFavorite, String country, String studio, int rating, String quality, String codec, String container, String audio, int year, String director, int durationMinutes, String cast, String writer, String producer, int releaseYear, int width, int height, int bitrate, String format, int fileSize, int frameRate, String drm, int season, int episode, String summary, List chapters, List subtitles, List audioTracks, String nextUrl, String previousUrl) {
        this.name = name;
        this.url = url;
        this.slug = slug;
        this.subtitle = subtitle;
        this.genre = genre;
        this.isAdult = isAdult;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.tagline = tagline;
        this.language = language;
        this.isFavorite = isFavorite;
        this.country = country;
        this.studio = studio;
        this.rating = rating;
        this.quality = quality;
        this.codec = codec;
        this.container = container;
        this.audio = audio;
        this.year = year;
        this.director = director;
        this.durationMinutes = durationMinutes;
        this.cast = cast;
        this.writer = writer;
        this.producer = producer;
        this.releaseYear = releaseYear;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.format = format;
        this.fileSize = fileSize;
        this.frameRate = frameRate;
        this.drm = drm;
        this.season = season;
        this.episode = episode;
        this.summary = summary;
        this.chapters = chapters;
        this.subtitles = subtitles;
        this.audioTracks = audioTracks;
        this.nextUrl = nextUrl;
        this.previousUrl = previousUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaInfo)) {
            return false;
        }
        MediaInfo that = (MediaInfo) other;
        // url, slug, subtitle, poster, backdrop, tagline, nextUrl and previousUrl are compared
        // through jx1.c. Every other reference field is dereferenced directly, so a null name,
        // genre, overview, list or similar field on this side throws NullPointerException. The
        // lists use List.equals, so element order matters.
        return this.name.equals(that.name) && Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.slug, that.slug) && Intrinsics.areEqual(this.subtitle, that.subtitle) && this.genre.equals(that.genre) && this.isAdult == that.isAdult && Intrinsics.areEqual(this.poster, that.poster) && Intrinsics.areEqual(this.backdrop, that.backdrop) && this.overview.equals(that.overview) && Intrinsics.areEqual(this.tagline, that.tagline) && this.language.equals(that.language) && this.isFavorite == that.isFavorite && this.country.equals(that.country) && this.studio.equals(that.studio) && this.rating == that.rating && this.quality.equals(that.quality) && this.codec.equals(that.codec) && this.container.equals(that.container) && this.audio.equals(that.audio) && this.year == that.year && this.director.equals(that.director) && this.durationMinutes == that.durationMinutes && this.cast.equals(that.cast) && this.writer.equals(that.writer) && this.producer.equals(that.producer) && this.releaseYear == that.releaseYear && this.width == that.width && this.height == that.height && this.bitrate == that.bitrate && this.format.equals(that.format) && this.fileSize == that.fileSize && this.frameRate == that.frameRate && this.drm.equals(that.drm) && this.season == that.season && this.episode == that.episode && this.summary.equals(that.summary) && this.chapters.equals(that.chapters) && this.subtitles.equals(that.subtitles) && this.audioTracks.equals(that.audioTracks) && Intrinsics.areEqual(this.nextUrl, that.nextUrl) && Intrinsics.areEqual(this.previousUrl, that.previousUrl);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor parameter order, each step multiplying by 31. Keep this
        // in step with equals: a field added to or removed from one must change in the other, or
        // equal objects may hash differently.
        int result = this.name.hashCode() * 31;
        int urlHash = HashCombiner.combine(this.url, result, 31);
        int slugHash = HashCombiner.combine(this.slug, urlHash, 31);
        // subtitle, poster, backdrop, tagline, nextUrl and previousUrl are null-checked inline and
        // count as 0 when null.
        int subtitleHash = (slugHash + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        int adultHash = HashUtils.mixBoolean(HashCombiner.combine(this.genre, subtitleHash, 31), 31, this.isAdult);
        int posterHash = (adultHash + (this.poster == null ? 0 : this.poster.hashCode())) * 31;
        int backdropHash = (posterHash + (this.backdrop == null ? 0 : this.backdrop.hashCode())) * 31;
        int overviewHash = HashCombiner.combine(this.overview, backdropHash, 31);
        int taglineHash = (overviewHash + (this.tagline == null ? 0 : this.tagline.hashCode())) * 31;
        int favoriteHash = HashUtils.mixBoolean(HashCombiner.combine(this.language, taglineHash, 31), 31, this.isFavorite);
        int countryHash = HashCombiner.combine(this.country, favoriteHash, 31);
        int studioHash = HashCombiner.combine(this.studio, countryHash, 31);
        int ratingHash = HashCombiner.hashCombineInt(this.rating, studioHash, 31);
        int qualityHash = HashCombiner.combine(this.quality, ratingHash, 31);
        int codecHash = HashCombiner.combine(this.codec, qualityHash, 31);
        int containerHash = HashCombiner.combine(this.container, codecHash, 31);
        int audioHash = HashCombiner.combine(this.audio, containerHash, 31);
        int yearHash = HashCombiner.hashCombineInt(this.year, audioHash, 31);
        int directorHash = HashCombiner.combine(this.director, yearHash, 31);
        int durationHash = HashCombiner.hashCombineInt(this.durationMinutes, directorHash, 31);
        int castHash = HashCombiner.combine(this.cast, durationHash, 31);
        int writerHash = HashCombiner.combine(this.writer, castHash, 31);
        int producerHash = HashCombiner.combine(this.producer, writerHash, 31);
        int releaseYearHash = HashCombiner.hashCombineInt(this.releaseYear, producerHash, 31);
        int widthHash = HashCombiner.hashCombineInt(this.width, releaseYearHash, 31);
        int heightHash = HashCombiner.hashCombineInt(this.height, widthHash, 31);
        int bitrateHash = HashCombiner.hashCombineInt(this.bitrate, heightHash, 31);
        int formatHash = HashCombiner.combine(this.format, bitrateHash, 31);
        int fileSizeHash = HashCombiner.hashCombineInt(this.fileSize, formatHash, 31);
        int frameRateHash = HashCombiner.hashCombineInt(this.frameRate, fileSizeHash, 31);
        int drmHash = HashCombiner.combine(this.drm, frameRateHash, 31);
        int seasonHash = HashCombiner.hashCombineInt(this.season, drmHash, 31);
        int episodeHash = HashCombiner.hashCombineInt(this.episode, seasonHash, 31);
        int listsHash = HashCombiner.combine(this.audioTracks, HashCombiner.combine(this.subtitles, HashCombiner.combine(this.chapters, HashCombiner.combine(this.summary, episodeHash, 31), 31), 31), 31);
        int nextUrlHash = (listsHash + (this.nextUrl == null ? 0 : this.nextUrl.hashCode())) * 31;
        // The last field is added without a trailing multiply by 31.
        return nextUrlHash + (this.previousUrl != null ? this.previousUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Identity-based, so two equal instances print different strings.
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
