/*
 * Value holder for one track format: width, height, an optional frame rate, codec, MIME type,
 * forced flag, language and bitrate. Equality compares all eight fields and treats nulls as equal
 * to each other, and the hash covers the same fields. toString shows only the class name and
 * identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VideoFormatInfo {
    public final int width;
    public final int height;
    public final Float frameRate;
    public final String codec;
    public final String mimeType;
    public final Boolean forced;
    public final String language;
    public final Integer bitrate;

    /**
     * The arguments follow the field order: width, height, frame rate, codec, MIME type, forced,
     * language, bitrate.
     */
    public VideoFormatInfo(int i, int i2, Float f, String str, String str2, Boolean bool, String str3, Integer num) {
        this.width = i;
        this.height = i2;
        this.frameRate = f;
        this.codec = str;
        this.mimeType = str2;
        this.forced = bool;
        this.language = str3;
        this.bitrate = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoFormatInfo)) {
            return false;
        }
        VideoFormatInfo videoFormatInfo = (VideoFormatInfo) obj;
        // The boxed Float is compared with equals, so two NaN frame rates count as equal while 0.0
        // and -0.0 do not.
        return this.width == videoFormatInfo.width && this.height == videoFormatInfo.height && Intrinsics.areEqual(this.frameRate, videoFormatInfo.frameRate) && Intrinsics.areEqual(this.codec, videoFormatInfo.codec) && Intrinsics.areEqual(this.mimeType, videoFormatInfo.mimeType) && Intrinsics.areEqual(this.forced, videoFormatInfo.forced) && Intrinsics.areEqual(this.language, videoFormatInfo.language) && Intrinsics.areEqual(this.bitrate, videoFormatInfo.bitrate);
    }

    public final int hashCode() {
        // Seeds the hash with the width's hash times 31 and folds in the height. Each later field
        // adds its hash, or 0 when null, and is multiplied by 31 before the next one. With every
        // nullable field null, the result is this seed times 31 to the fifth power, with int
        // overflow.
        int combined = HashCombiner.hashCombineInt(this.height, Integer.hashCode(this.width) * 31, 31);
        Float f = this.frameRate;
        int withFrameRate = (combined + (f == null ? 0 : f.hashCode())) * 31;
        String str = this.codec;
        int withCodec = (withFrameRate + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mimeType;
        int withMimeType = (withCodec + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.forced;
        int withForced = (withMimeType + (bool == null ? 0 : bool.hashCode())) * 31;
        String str3 = this.language;
        int withLanguage = (withForced + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.bitrate;
        return withLanguage + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return VideoFormatInfo.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
