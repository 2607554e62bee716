/*
 * Immutable value holding one channel: its name, icon and logo, three stream addresses, the
 * current program text, and three optional ids (category, playlist, domain). The seven text fields
 * must be non-null at construction, while the three ids may be null. equals and hashCode cover all
 * ten fields, so two instances built from the same values are interchangeable as map keys, but
 * toString prints only the class name and identity hash, never the contents. copyWithDomain gives
 * a variant with another domain by building a new instance rather than changing one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChannelInfo {
    private final String name;
    private final String icon;
    private final String logoUrl;
    private final String hlsStreamUrl;
    private final String tsStreamUrl;
    private final String streamUrl;
    private final String currentProgram;
    private final String categoryId;
    private final String playlistId;
    private final String domain;

    // Applies the default for each argument whose bit is set in the mask
    public ChannelInfo(String name, String icon, String logoUrl, String hlsStreamUrl, String tsStreamUrl, String streamUrl, String currentProgram, String categoryId, String playlistId, String domain, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 4 through 512 are checked, so name and icon always come from the arguments;
        // e.g. mask 0x1C (4|8|16) turns logoUrl, hlsStreamUrl and tsStreamUrl into "" and keeps
        // the rest, while bits 128, 256 and 512 reset the three ids to null instead of "".
        this(name, icon, (i & 4) != 0 ? "" : logoUrl, (i & 8) != 0 ? "" : hlsStreamUrl, (i & 16) != 0 ? "" : tsStreamUrl, (i & 32) != 0 ? "" : streamUrl, (i & 64) != 0 ? "" : currentProgram, (i & 128) != 0 ? null : categoryId, (i & 256) != 0 ? null : playlistId, (i & 512) != 0 ? null : domain);
    }

    public ChannelInfo(String name, String icon, String logoUrl, String hlsStreamUrl, String tsStreamUrl, String streamUrl, String currentProgram, String categoryId, String playlistId, String domain) {
        // Null checks cover only the first seven arguments; categoryId, playlistId and domain are
        // stored as given and may be null, which equals and hashCode tolerate.
        Objects.requireNonNull(name);
        Objects.requireNonNull(icon);
        Objects.requireNonNull(logoUrl);
        Objects.requireNonNull(hlsStreamUrl);
        Objects.requireNonNull(tsStreamUrl);
        Objects.requireNonNull(streamUrl);
        Objects.requireNonNull(currentProgram);
        this.name = name;
        this.icon = icon;
        this.logoUrl = logoUrl;
        this.hlsStreamUrl = hlsStreamUrl;
        this.tsStreamUrl = tsStreamUrl;
        this.streamUrl = streamUrl;
        this.currentProgram = currentProgram;
        this.categoryId = categoryId;
        this.playlistId = playlistId;
        this.domain = domain;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCurrentProgram() {
        return this.currentProgram;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getHlsStreamUrl() {
        return this.hlsStreamUrl;
    }

    /**
     * Compares field by field in declaration order and stops at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal, which matters for the three nullable ids.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo casted = (ChannelInfo) other;
        if (!Intrinsics.areEqual(this.name, casted.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, casted.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, casted.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hlsStreamUrl, casted.hlsStreamUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tsStreamUrl, casted.tsStreamUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamUrl, casted.streamUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentProgram, casted.currentProgram)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, casted.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistId, casted.playlistId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domain, casted.domain)) {
            return false;
        }
        return true;
    }

    public final String getPlaylistId() {
        return this.playlistId;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getName() {
        return this.name;
    }

    public int hashCode() {
        // Starts from name and folds in each required string through HashUtils.mixString with
        // multiplier 31, in the same order equals checks them, so equal instances get equal
        // hashes.
        int hash = this.name.hashCode() * 31;
        hash = HashUtils.mixString(this.icon, hash, 31);
        hash = HashUtils.mixString(this.logoUrl, hash, 31);
        hash = HashUtils.mixString(this.hlsStreamUrl, hash, 31);
        hash = HashUtils.mixString(this.tsStreamUrl, hash, 31);
        hash = HashUtils.mixString(this.streamUrl, hash, 31);
        hash = HashUtils.mixString(this.currentProgram, hash, 31);
        // The nullable ids add 0 when null instead of being dereferenced; domain is added last
        // without a trailing multiply.
        hash = (hash + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
        hash = (hash + (this.playlistId == null ? 0 : this.playlistId.hashCode())) * 31;
        return hash + (this.domain != null ? this.domain.hashCode() : 0);
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final String getTsStreamUrl() {
        return this.tsStreamUrl;
    }

    /**
     * Identity-based, so two equal channels still print differently; it never shows field values.
     */
    public String toString() {
        return new StringBuilder().append(ChannelInfo.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }

    /**
     * Copies every field except domain, which is replaced; the result goes through the full
     * constructor again, so its null checks apply, and channel must be non-null.
     */
    public static ChannelInfo copyWithDomain(ChannelInfo channel, String domain) {
        return new ChannelInfo(channel.name, channel.icon, channel.logoUrl, channel.hlsStreamUrl, channel.tsStreamUrl, channel.streamUrl, channel.currentProgram, channel.categoryId, channel.playlistId, domain);
    }
}
