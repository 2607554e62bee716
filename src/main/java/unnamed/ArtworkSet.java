/*
 * Holds the image URLs for one item (thumb, cutout, render, poster, banner) plus a list of fanart
 * URLs, with any field allowed to be null. Equality and hashing cover all six fields, and toString
 * reports only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ArtworkSet {
    private final String banner;
    private final String cutout;
    private final List<String> fanart;
    private final String poster;
    private final String render;
    private final String thumb;

    /**
     * Parameter order (thumb, cutout, render, poster, banner, fanart) differs from the field
     * declaration order, and it is the order that equals and hashCode fold the fields in.
     */
    public ArtworkSet(String thumb, String cutout, String render,
            String poster, String banner, List<String> fanart) {
        this.thumb = thumb;
        this.cutout = cutout;
        this.render = render;
        this.poster = poster;
        this.banner = banner;
        this.fanart = fanart;
    }

    public final String getBanner() {
        return this.banner;
    }

    public final String getCutout() {
        return this.cutout;
    }

    /**
     * Returns the list reference given to the constructor as a raw List, so changes made through
     * it show up in this object's equality and hash.
     */
    public final List getFanart() {
        return this.fanart;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final String getRender() {
        return this.render;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtworkSet)) {
            return false;
        }
        ArtworkSet artworkSet = (ArtworkSet) obj;
        // Each field is compared with areEqual, where two nulls count as equal, and the first
        // mismatch decides the result.
        if (!Intrinsics.areEqual(this.thumb, artworkSet.thumb) ||
                !Intrinsics.areEqual(this.cutout, artworkSet.cutout) ||
                !Intrinsics.areEqual(this.render, artworkSet.render) ||
                !Intrinsics.areEqual(this.poster, artworkSet.poster) ||
                !Intrinsics.areEqual(this.banner, artworkSet.banner) ||
                !Intrinsics.areEqual(this.fanart, artworkSet.fanart)) {
            return false;
        }

        return true;
    }

    public final String getThumb() {
        return this.thumb;
    }

    @Override
    public final int hashCode() {
        // Every field contributes 0 when null and its own hash otherwise.
        String thumb = this.thumb;
        int thumbHash;
        if (thumb == null) {
            thumbHash = 0;
        } else {
            thumbHash = thumb.hashCode();
        }
        String cutout = this.cutout;
        int cutoutHash;
        if (cutout == null) {
            cutoutHash = 0;
        } else {
            cutoutHash = cutout.hashCode();
        }
        // Fields fold in the order thumb, cutout, render, poster, banner, fanart, each step
        // multiplying the running value by 31. Thumb therefore ends up weighted by 31^5, so a
        // thumb hash of 1 with every other field null gives 28629151.
        int i = ((thumbHash * 31) + cutoutHash) * 31;
        String render = this.render;
        int renderHash;
        if (render == null) {
            renderHash = 0;
        } else {
            renderHash = render.hashCode();
        }
        String poster = this.poster;
        int posterHash;
        if (poster == null) {
            posterHash = 0;
        } else {
            posterHash = poster.hashCode();
        }
        int i2 = ((((renderHash + i) * 31) + posterHash) * 31);
        String banner = this.banner;
        int bannerHash;
        if (banner == null) {
            bannerHash = 0;
        } else {
            bannerHash = banner.hashCode();
        }
        // All of this arithmetic wraps on int overflow instead of failing.
        int i3 = (bannerHash + i2) * 31;
        List fanart = this.fanart;
        int fanartHash;
        if (fanart == null) {
            fanartHash = 0;
        } else {
            fanartHash = fanart.hashCode();
        }
        return fanartHash + i3;
    }

    @Override
    public final String toString() {
        return ArtworkSet.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
