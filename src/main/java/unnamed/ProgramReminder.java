/*
 * Immutable value describing a reminder for a scheduled program: the playlist, program, channel,
 * stream URLs, start, end and reminder times, and minutesBefore. The main constructor rejects
 * nulls in nine of its fields, and the mask constructor can null out the four trailing optional
 * ones. equals and hashCode cover all 18 fields, while toString shows only object identity.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProgramReminder {
    private final String playlistId;
    private final String programId;
    private final String programTitle;
    private final String programDescription;
    private final String programImage;
    private final String channelId;
    private final String channelName;
    private final String channelLogo;
    private final String streamUrl;
    private final String categoryId;
    private final String programStart;
    private final String programEnd;
    private final String reminderTime;
    private final int minutesBefore;
    private final String hlsStreamUrl;
    private final String tsStreamUrl;
    private final Integer channelMediaId;
    private final String epgChannelId;
    /**
     * Each getClass call throws NullPointerException when its argument is null. This makes
     * playlistId, programId, programTitle, channelId, channelName, categoryId, programStart,
     * programEnd and reminderTime required. programDescription, programImage, channelLogo,
     * streamUrl, the two stream URLs, channelMediaId and epgChannelId may be null.
     */
    public ProgramReminder(String playlistId, String programId, String programTitle, String programDescription, String programImage,
                           String channelId, String channelName, String channelLogo, String streamUrl,
                           String categoryId, String programStart, String programEnd, String reminderTime,
                           int minutesBefore, String hlsStreamUrl, String tsStreamUrl, Integer channelMediaId,
                           String epgChannelId) {
        playlistId.getClass();
        programId.getClass();
        programTitle.getClass();
        channelId.getClass();
        channelName.getClass();
        categoryId.getClass();
        programStart.getClass();
        programEnd.getClass();
        reminderTime.getClass();
        this.playlistId = playlistId;
        this.programId = programId;
        this.programTitle = programTitle;
        this.programDescription = programDescription;
        this.programImage = programImage;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelLogo = channelLogo;
        this.streamUrl = streamUrl;
        this.categoryId = categoryId;
        this.programStart = programStart;
        this.programEnd = programEnd;
        this.reminderTime = reminderTime;
        this.minutesBefore = minutesBefore;
        this.hlsStreamUrl = hlsStreamUrl;
        this.tsStreamUrl = tsStreamUrl;
        this.channelMediaId = channelMediaId;
        this.epgChannelId = epgChannelId;
    }

    /**
     * Equal only when every one of the 18 fields matches, with null-safe comparison through
     * Objects.equals. Two reminders for the same program that differ only in minutesBefore or
     * reminderTime are therefore different values.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgramReminder)) {
            return false;
        }
        ProgramReminder that = (ProgramReminder) other;
        if (!java.util.Objects.equals(playlistId, that.playlistId)) {
            return false;
        }
        if (!java.util.Objects.equals(programId, that.programId)) {
            return false;
        }
        if (!java.util.Objects.equals(programTitle, that.programTitle)) {
            return false;
        }
        if (!java.util.Objects.equals(programDescription, that.programDescription)) {
            return false;
        }
        if (!java.util.Objects.equals(programImage, that.programImage)) {
            return false;
        }
        if (!java.util.Objects.equals(channelId, that.channelId)) {
            return false;
        }
        if (!java.util.Objects.equals(channelName, that.channelName)) {
            return false;
        }
        if (!java.util.Objects.equals(channelLogo, that.channelLogo)) {
            return false;
        }
        if (!java.util.Objects.equals(streamUrl, that.streamUrl)) {
            return false;
        }
        if (!java.util.Objects.equals(categoryId, that.categoryId)) {
            return false;
        }
        if (!java.util.Objects.equals(programStart, that.programStart)) {
            return false;
        }
        if (!java.util.Objects.equals(programEnd, that.programEnd)) {
            return false;
        }
        if (!java.util.Objects.equals(reminderTime, that.reminderTime)) {
            return false;
        }
        if (minutesBefore != that.minutesBefore) {
            return false;
        }
        if (!java.util.Objects.equals(hlsStreamUrl, that.hlsStreamUrl)) {
            return false;
        }
        if (!java.util.Objects.equals(tsStreamUrl, that.tsStreamUrl)) {
            return false;
        }
        if (!java.util.Objects.equals(channelMediaId, that.channelMediaId)) {
            return false;
        }
        if (!java.util.Objects.equals(epgChannelId, that.epgChannelId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order, 31 at a time, and adds 0 for a null optional field.
     * playlistId is dereferenced directly, which relies on the constructor's null check. The final
     * epgChannelId term is added without the trailing multiply. Any field added to equals must
     * also be added here, so that equal reminders keep equal hashes.
     */
    @Override
    public int hashCode() {
        int result = playlistId.hashCode() * 31;
        result = UrlJoiner.combineHash(programId, result, 31);
        result = UrlJoiner.combineHash(programTitle, result, 31);
        String description = programDescription;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String image = programImage;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        result = UrlJoiner.combineHash(channelId, result, 31);
        result = UrlJoiner.combineHash(channelName, result, 31);
        String logo = channelLogo;
        result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
        String url = streamUrl;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        result = UrlJoiner.combineHash(categoryId, result, 31);
        result = UrlJoiner.combineHash(programStart, result, 31);
        result = UrlJoiner.combineHash(programEnd, result, 31);
        result = UrlJoiner.combineHash(reminderTime, result, 31);
        result = CommonUtils2.hashCombineInt(minutesBefore, result, 31);
        String hls = hlsStreamUrl;
        result = (result + (hls == null ? 0 : hls.hashCode())) * 31;
        String ts = tsStreamUrl;
        result = (result + (ts == null ? 0 : ts.hashCode())) * 31;
        Integer mediaId = channelMediaId;
        result = (result + (mediaId == null ? 0 : mediaId.hashCode())) * 31;
        String epg = epgChannelId;
        return result + (epg != null ? epg.hashCode() : 0);
    }

    /**
     * Prints the class name, '@' and the identity hash in hex, not field values. Two equal
     * reminders therefore print differently.
     */
    @Override
    public String toString() {
        return ProgramReminder.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Kotlin default-arguments constructor: bit n of mask replaces parameter n (counting from 0)
     * with null before delegating. Bit 16384 (1<<14) clears hlsStreamUrl, 32768 clears
     * tsStreamUrl, 65536 clears channelMediaId and 131072 clears epgChannelId. For example, mask
     * 49152 nulls both stream URLs and keeps the rest. Lower bits have no effect here, and marker
     * is only there to make the signature distinct.
     */
    public ProgramReminder(String playlistId, String programId, String programTitle, String programDescription, String programImage, String channelId, String channelName, String channelLogo, String streamUrl, String categoryId, String programStart, String programEnd, String reminderTime, int minutesBefore, String hlsStreamUrl, String tsStreamUrl, Integer channelMediaId, String epgChannelId, int mask, DefaultConstructorMarker marker) {
        this(playlistId,
                programId,
                programTitle,
                programDescription,
                programImage,
                channelId,
                channelName,
                channelLogo,
                streamUrl,
                categoryId,
                programStart,
                programEnd,
                reminderTime,
                minutesBefore,
                (mask & 16384) != 0 ? null : hlsStreamUrl,
                (mask & 32768) != 0 ? null : tsStreamUrl,
                (mask & 65536) != 0 ? null : channelMediaId,
                (mask & 131072) != 0 ? null : epgChannelId);
    }
}
