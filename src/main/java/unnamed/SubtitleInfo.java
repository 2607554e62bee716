/*
 * Serializable value holding a subtitle's name, language, url and download count, which are read
 * through getters and all compared by equals.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleInfo implements Serializable {
    private final String name;
    private final String language;
    private final String url;
    private final int downloads;

    public SubtitleInfo(String str, String str2, String str3, int i) {
        // The three strings pass through CommonUtils2.requireAllNonNull before they are stored;
        // the download count is not checked and may be any int, including a negative one.
        CommonUtils2.requireAllNonNull(str, str2, str3);
        this.name = str;
        this.language = str2;
        this.url = str3;
        this.downloads = i;
    }

    public final int getDownloads() {
        return this.downloads;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleInfo)) {
            return false;
        }
        SubtitleInfo subtitleInfo = (SubtitleInfo) obj;
        // Null-safe comparison of the three strings, then the download counts by plain equality.
        if (!Intrinsics.areEqual(this.name, subtitleInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, subtitleInfo.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, subtitleInfo.url)) {
            return false;
        }
        return this.downloads == subtitleInfo.downloads;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, language and url are folded in with multiplier 31
        // through UrlJoiner.combineHash, and downloads is added last without a further multiply.
        int iHashCode = this.name.hashCode() * 31;
        int iHashCode2 = UrlJoiner.combineHash(this.language, iHashCode, 31);
        int iHashCode3 = UrlJoiner.combineHash(this.url, iHashCode2, 31);
        return Integer.hashCode(this.downloads) + iHashCode3;
    }

    @Override
    public final String toString() {
        // Identity-based, so equal subtitles print differently and none of the fields appear.
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
