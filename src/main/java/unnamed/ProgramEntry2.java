/*
 * Holds one programme entry's data. That covers the channel id, name and logo; the programme
 * title, description, backdrop, start and stop times; a reminder time and a minute count; three
 * stream URLs; category and EPG channel ids; a creation time; and an optional playlist id. All
 * eighteen fields are final and have getters, except createdAt, which has none. equals compares
 * every field, null-safely for references. hashCode folds the same eighteen fields with multiplier
 * 31. A second constructor can replace createdAt and playlistId according to a bit mask before
 * delegating to the first.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProgramEntry2 {
    private final String id;
    private final int channelMediaId;
    private final String channelName;
    private final String channelLogoPath;
    private final String programTitle;
    private final String programDescription;
    private final String programBackdropPath;
    private final long programStartTime;
    private final long programStopTime;
    private final long reminderTime;
    private final int reminderMinutesBefore;
    private final String streamUrl;
    private final String hlsStreamUrl;
    private final String tsStreamUrl;
    private final String categoryId;
    private final String epgChannelId;
    private final long createdAt;
    private final String playlistId;

    /**
     * Stores every argument as given with no validation; any of the String fields may be null
     * here.
     */
    public ProgramEntry2(String id, int channelMediaId, String channelName, String channelLogoPath, String programTitle, String programDescription, String programBackdropPath, long programStartTime, long programStopTime, long reminderTime, int reminderMinutesBefore, String streamUrl, String hlsStreamUrl, String tsStreamUrl, String categoryId, String epgChannelId, long createdAt, String playlistId) {
        this.id = id;
        this.channelMediaId = channelMediaId;
        this.channelName = channelName;
        this.channelLogoPath = channelLogoPath;
        this.programTitle = programTitle;
        this.programDescription = programDescription;
        this.programBackdropPath = programBackdropPath;
        this.programStartTime = programStartTime;
        this.programStopTime = programStopTime;
        this.reminderTime = reminderTime;
        this.reminderMinutesBefore = reminderMinutesBefore;
        this.streamUrl = streamUrl;
        this.hlsStreamUrl = hlsStreamUrl;
        this.tsStreamUrl = tsStreamUrl;
        this.categoryId = categoryId;
        this.epgChannelId = epgChannelId;
        this.createdAt = createdAt;
        this.playlistId = playlistId;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getChannelLogoPath() {
        return channelLogoPath;
    }

    public final int getChannelMediaId() {
        return channelMediaId;
    }

    public final String getChannelName() {
        return channelName;
    }

    public final String getEpgChannelId() {
        return epgChannelId;
    }

    /**
     * Returns false at the first differing field. Because createdAt takes part, two entries built
     * at different moments through the mask constructor are unequal even when every other field
     * matches.
     */
    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof ProgramEntry2)) {
            return false;
        }
        ProgramEntry2 programEntry2 = (ProgramEntry2) p0;
        if (!java.util.Objects.equals(id, programEntry2.id)) {
            return false;
        }
        if (channelMediaId != programEntry2.channelMediaId) {
            return false;
        }
        if (!java.util.Objects.equals(channelName, programEntry2.channelName)) {
            return false;
        }
        if (!java.util.Objects.equals(channelLogoPath, programEntry2.channelLogoPath)) {
            return false;
        }
        if (!java.util.Objects.equals(programTitle, programEntry2.programTitle)) {
            return false;
        }
        if (!java.util.Objects.equals(programDescription, programEntry2.programDescription)) {
            return false;
        }
        if (!java.util.Objects.equals(programBackdropPath, programEntry2.programBackdropPath)) {
            return false;
        }
        if (programStartTime != programEntry2.programStartTime) {
            return false;
        }
        if (programStopTime != programEntry2.programStopTime) {
            return false;
        }
        if (reminderTime != programEntry2.reminderTime) {
            return false;
        }
        if (reminderMinutesBefore != programEntry2.reminderMinutesBefore) {
            return false;
        }
        if (!java.util.Objects.equals(streamUrl, programEntry2.streamUrl)) {
            return false;
        }
        if (!java.util.Objects.equals(hlsStreamUrl, programEntry2.hlsStreamUrl)) {
            return false;
        }
        if (!java.util.Objects.equals(tsStreamUrl, programEntry2.tsStreamUrl)) {
            return false;
        }
        if (!java.util.Objects.equals(categoryId, programEntry2.categoryId)) {
            return false;
        }
        if (!java.util.Objects.equals(epgChannelId, programEntry2.epgChannelId)) {
            return false;
        }
        if (!(createdAt == programEntry2.createdAt)) {
            return false;
        }
        return java.util.Objects.equals(playlistId, programEntry2.playlistId);
    }

    public final String getHlsStreamUrl() {
        return hlsStreamUrl;
    }

    public final String getId() {
        return id;
    }

    public final String getPlaylistId() {
        return playlistId;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() requires a non-null id, although equals accepts a null one. Each helper
        // receives the running value already multiplied by 31, plus the multiplier 31.
        // hashCombineInt and combineHash take the field first, while hashCombineLong takes it
        // last.
        int iHashCode = id.hashCode();
        int iHashCombineInt = CommonUtils2.hashCombineInt(channelMediaId, iHashCode * 31, 31);
        int iCombineString = UrlJoiner.combineHash(channelName, iHashCombineInt, 31);
        String str = channelLogoPath;
        // Adds channelLogoPath's hash inline, with null counting as 0, and multiplies by 31.
        // programTitle and then programDescription are folded in next.
        int iCombineString2 = UrlJoiner.combineHash(programDescription, UrlJoiner.combineHash(programTitle, (iCombineString + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
        String str2 = programBackdropPath;
        // Folds the nested calls from the inside out: programBackdropPath's hash, then the start
        // time, stop time and reminder time, then reminderMinutesBefore.
        int iHashCombineInt2 = CommonUtils2.hashCombineInt(reminderMinutesBefore, CommonUtils2.hashCombineLong(CommonUtils2.hashCombineLong(CommonUtils2.hashCombineLong((iCombineString2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, programStartTime), 31, programStopTime), 31, reminderTime), 31);
        String str3 = streamUrl;
        int iHashCode2 = (iHashCombineInt2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = hlsStreamUrl;
        int iHashCode3 = (iHashCode2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = tsStreamUrl;
        // Folds categoryId before epgChannelId, so swapping their values changes the hash.
        int iCombineString3 = UrlJoiner.combineHash(epgChannelId, UrlJoiner.combineHash(categoryId, (iHashCode3 + (str5 == null ? 0 : str5.hashCode())) * 31, 31), 31);
        String str6 = playlistId;
        // Folds in createdAt, then adds playlistId's hash with no further multiply; a null
        // playlistId adds 0.
        return CommonUtils2.hashCombineLong(iCombineString3, 31, createdAt) + (str6 != null ? str6.hashCode() : 0);
    }

    public final String getProgramBackdropPath() {
        return programBackdropPath;
    }

    public final String getProgramDescription() {
        return programDescription;
    }

    public final long getProgramStartTime() {
        return programStartTime;
    }

    public final long getProgramStopTime() {
        return programStopTime;
    }

    public final String getProgramTitle() {
        return programTitle;
    }

    public final int getReminderMinutesBefore() {
        return reminderMinutesBefore;
    }

    public final long getReminderTime() {
        return reminderTime;
    }

    public final String getStreamUrl() {
        return streamUrl;
    }

    public final String getTsStreamUrl() {
        return tsStreamUrl;
    }

    @Override
    public final String toString() {
        // Prints the identity hash, not field contents, so equal entries may print differently.
        return ProgramEntry2.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Mask bit 16 (65536) replaces the passed createdAt with System.currentTimeMillis(), and bit
     * 17 (131072) replaces playlistId with null. Other bits have no effect. For example, a mask of
     * 0x30000 yields the current time and a null playlist, whatever values were passed for those
     * two.
     */
    public ProgramEntry2(String id, int channelMediaId, String channelName, String channelLogoPath, String programTitle, String programDescription, String programBackdropPath, long programStartTime, long programStopTime, long reminderTime, int reminderMinutesBefore, String streamUrl, String hlsStreamUrl, String tsStreamUrl, String categoryId, String epgChannelId, long createdAt, String playlistId, int mask, DefaultConstructorMarker defaultArgs) {
        this(id, channelMediaId, channelName, channelLogoPath, programTitle, programDescription, programBackdropPath, programStartTime, programStopTime, reminderTime, reminderMinutesBefore, streamUrl, hlsStreamUrl, tsStreamUrl, categoryId, epgChannelId, (mask & 65536) != 0 ? System.currentTimeMillis() : createdAt, (mask & 131072) != 0 ? null : playlistId);
    }
}
