/*
 * Gson-mapped description of the newest release: a version code, a name and download URLs, each
 * nullable. The no-argument constructor leaves all three null, so fields missing from the JSON
 * stay null. isUpdateAvailable only reports true when all three are usable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateInfo implements java.io.Serializable {
    /**
     * SerializedName fixes the JSON key, so renaming the Java field does not change the wire
     * format.
     */
    @com.google.gson.annotations.SerializedName(value = "latestCode")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer latestCode;
    @com.google.gson.annotations.SerializedName(value = "latestName")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String latestName;
    @com.google.gson.annotations.SerializedName(value = "downloadUrls")
    @org.jetbrains.annotations.Nullable()
    private final app.fenvarex.player.ui.gate.AppGateUrls downloadUrls;

    public UpdateInfo(@org.jetbrains.annotations.Nullable()
    java.lang.Integer latestCode, @org.jetbrains.annotations.Nullable()
    java.lang.String latestName, @org.jetbrains.annotations.Nullable()
    app.fenvarex.player.ui.gate.AppGateUrls downloadUrls) {
        super();
        this.latestCode = latestCode;
        this.latestName = latestName;
        this.downloadUrls = downloadUrls;
    }

    public UpdateInfo() {
        // With all fields null, isUpdateAvailable returns false.
        this(null, null, null);
    }

    @org.jetbrains.annotations.Nullable()
    public final app.fenvarex.player.ui.gate.AppGateUrls getDownloadUrls() {
        return downloadUrls;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getLatestCode() {
        return latestCode;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getLatestName() {
        return latestName;
    }

    /** True when a positive version code, a non-blank name and download links are all present. */
    public final boolean isUpdateAvailable() {
        // Codes of 0 or below count as no update. For example, latestCode -1 returns false even
        // when a name and URLs are set.
        if (latestCode != null && latestCode.intValue() > 0) {
            final java.lang.String latestName = this.latestName;
            // Blank means empty or whitespace only, so a name of "  " fails. downloadUrls is
            // checked only for null, not for its contents.
            if (latestName != null && !StringsKt.isBlank(latestName) && downloadUrls != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateInfo)) return false;
        final UpdateInfo that = (UpdateInfo) other;
        if (!Intrinsics.areEqual(this.latestCode, that.latestCode)) return false;
        if (!Intrinsics.areEqual(this.latestName, that.latestName)) return false;
        if (!Intrinsics.areEqual(this.downloadUrls, that.downloadUrls)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31, with null counting as 0, so an instance
        // with all fields null hashes to 0.
        return ((latestCode == null ? 0 : latestCode.hashCode()) * 31 + (latestName == null ? 0 : latestName.hashCode()))
                * 31 + (downloadUrls != null ? downloadUrls.hashCode() : 0);
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return new StringBuilder(UpdateInfo.class.getName())
            .append('@')
            .append(Integer.toHexString(java.lang.System.identityHashCode(this)))
            .toString();
    }
}
