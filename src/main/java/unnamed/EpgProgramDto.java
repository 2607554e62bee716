/*
 * Holds a program-guide entry as received, with its times as UTC strings, and converts it into a
 * ProgramEntry2 whose times are epoch milliseconds. toEpgProgram parses the start, end and
 * reminder times, chooses a numeric channel key and fills defaults for absent fields. Equality
 * compares every field. hashCode folds the fields in the same order with the multiplier 31.
 * toString shows only the class name and identity hash, not field values.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EpgProgramDto {
    private final String id;
    private final String programId;
    private final String programTitle;
    private final String programDescription;
    private final String programImage;
    private final String channelId;
    private final String channelName;
    private final String channelLogo;
    private final String streamUrl;
    private final String categoryId;
    /**
     * Start, end and reminder times are kept as text and are parsed only during conversion.
     */
    private final String programStart;
    private final String programEnd;
    private final String reminderTime;
    private final int minutesBefore;
    /**
     * May be null; toEpgProgram then uses the current time in milliseconds.
     */
    private final Long createdAt;
    private final String hlsStreamUrl;
    private final String tsStreamUrl;
    /**
     * The preferred channel key; when it is null, the conversion uses channelId's hash.
     */
    private final Integer channelMediaId;
    private final String epgChannelId;
    private final String playlistId;
    private final String profileId;

    // Bits of defaultsMask mark the optional arguments that fall back to null.
    public EpgProgramDto(String id, String programId, String programTitle, String programDescription, String programImage, String channelId, String channelName, String channelLogo, String streamUrl, String categoryId, String programStart, String programEnd, String reminderTime, int minutesBefore, Long createdAt, String hlsStreamUrl, String tsStreamUrl, Integer channelMediaId, String epgChannelId, String playlistId, String profileId, int defaultsMask, DefaultConstructorMarker defaultArgs) {
        // Bit n of the mask stands for the parameter at position n, counting from 0: for example 2
        // is programId, 2048 is programEnd and 1048576 is profileId. Bits that are never tested
        // (1, 4, 64, 512, 1024, 4096, 8192) belong to id, programTitle, channelName, categoryId,
        // programStart, reminderTime and minutesBefore, so those arguments always pass through
        // unchanged.
        this(id, (defaultsMask & 2) != 0 ? null : programId, programTitle, (defaultsMask & 8) != 0 ? null : programDescription, (defaultsMask & 16) != 0 ? null : programImage, (defaultsMask & 32) != 0 ? null : channelId, channelName, (defaultsMask & 128) != 0 ? null : channelLogo, (defaultsMask & 256) != 0 ? null : streamUrl, categoryId, programStart, (defaultsMask & 2048) != 0 ? null : programEnd, reminderTime, minutesBefore, (defaultsMask & 16384) != 0 ? null : createdAt, (32768 & defaultsMask) != 0 ? null : hlsStreamUrl, (65536 & defaultsMask) != 0 ? null : tsStreamUrl, (131072 & defaultsMask) != 0 ? null : channelMediaId, (262144 & defaultsMask) != 0 ? null : epgChannelId, (524288 & defaultsMask) != 0 ? null : playlistId, (defaultsMask & 1048576) != 0 ? null : profileId);
    }

    public final ProgramEntry2 toEpgProgram() {
        // A start time that cannot be parsed becomes 0 instead of throwing.
        long startTime = parseIsoDate(this.programStart);
        long reminderAt = 0;
        // Without an end time the program is assumed to last one hour.
        long endTime = this.programEnd != null ? parseIsoDate(this.programEnd) : startTime + 3600000;
        String reminder = this.reminderTime;
        Locale locale = Locale.US;
        // The same two-pattern attempt as parseIsoDate, written inline. reminderAt stays 0 when
        // both attempts throw, and any exception from either attempt is swallowed.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = simpleDateFormat.parse(reminder);
            if (date != null) {
                reminderAt = date.getTime();
            }
        } catch (Exception e) {
            // Fall back to the format without milliseconds.
            try {
                SimpleDateFormat fallbackFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                fallbackFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date fallbackDate = fallbackFormat.parse(reminder);
                if (fallbackDate != null) {
                    reminderAt = fallbackDate.getTime();
                }
            } catch (Exception ignored) {
            }
        }
        String id = this.id;
        Integer mediaId = this.channelMediaId;
        // The key is channelMediaId when present, otherwise channelId's String.hashCode, otherwise
        // 0. A hash can be negative or shared by two ids, so the key is not guaranteed unique.
        int channelKey = mediaId != null ? mediaId.intValue() : 0;
        if (mediaId == null) {
            String channelId = this.channelId;
            channelKey = channelId == null ? 0 : channelId.hashCode();
        }
        String channelName = this.channelName;
        String channelLogo = this.channelLogo;
        String title = this.programTitle;
        String description = this.programDescription;
        // A missing description becomes an empty string, so the entry never receives null here.
        if (description == null) {
            description = "";
        }
        String image = this.programImage;
        int minutesBefore = this.minutesBefore;
        String streamUrl = this.streamUrl;
        String hlsStreamUrl = this.hlsStreamUrl;
        String tsStreamUrl = this.tsStreamUrl;
        String categoryId = this.categoryId;
        String epgChannelId = this.epgChannelId;
        // The assignment inside the condition applies the first fallback, to channelId; only when
        // both are null does the value become an empty string.
        if (epgChannelId == null && (epgChannelId = this.channelId) == null) {
            epgChannelId = "";
        }
        Long createdAt = this.createdAt;
        // createdAt falls back to the time of conversion, so two conversions of the same object
        // can produce different values. programId and profileId are not passed on.
        return new ProgramEntry2(id, channelKey, channelName, channelLogo, title, description, image, startTime, endTime, reminderAt, minutesBefore, streamUrl, hlsStreamUrl, tsStreamUrl, categoryId, epgChannelId, createdAt != null ? createdAt.longValue() : System.currentTimeMillis(), this.playlistId);
    }

    /**
     * Parses with the US locale in UTC, so the quoted Z is matched as a literal and the time is
     * read as UTC. A ParseException, or any other exception from parse, reaches the caller; a null
     * result from the parser maps to 0.
     */
    private static long parseWithPattern(String pattern, String value) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = simpleDateFormat.parse(value);
        if (date != null) {
            return date.getTime();
        }
        return 0L;
    }

    // Tries the format with milliseconds first, then the one without; 0 when neither parses.
    private static long parseIsoDate(String value) {
        try {
            return parseWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", value);
        } catch (Exception e) {
            try {
                return parseWithPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", value);
            } catch (Exception e2) {
                return 0L;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgProgramDto)) {
            return false;
        }
        EpgProgramDto epgProgramDto = (EpgProgramDto) other;
        // Objects.equals treats two nulls as equal. All 21 fields take part, with minutesBefore
        // compared as a primitive.
        return java.util.Objects.equals(this.id, epgProgramDto.id) && java.util.Objects.equals(this.programId, epgProgramDto.programId) && java.util.Objects.equals(this.programTitle, epgProgramDto.programTitle) && java.util.Objects.equals(this.programDescription, epgProgramDto.programDescription) && java.util.Objects.equals(this.programImage, epgProgramDto.programImage) && java.util.Objects.equals(this.channelId, epgProgramDto.channelId) && java.util.Objects.equals(this.channelName, epgProgramDto.channelName) && java.util.Objects.equals(this.channelLogo, epgProgramDto.channelLogo) && java.util.Objects.equals(this.streamUrl, epgProgramDto.streamUrl) && java.util.Objects.equals(this.categoryId, epgProgramDto.categoryId) && java.util.Objects.equals(this.programStart, epgProgramDto.programStart) && java.util.Objects.equals(this.programEnd, epgProgramDto.programEnd) && java.util.Objects.equals(this.reminderTime, epgProgramDto.reminderTime) && this.minutesBefore == epgProgramDto.minutesBefore && java.util.Objects.equals(this.createdAt, epgProgramDto.createdAt) && java.util.Objects.equals(this.hlsStreamUrl, epgProgramDto.hlsStreamUrl) && java.util.Objects.equals(this.tsStreamUrl, epgProgramDto.tsStreamUrl) && java.util.Objects.equals(this.channelMediaId, epgProgramDto.channelMediaId) && java.util.Objects.equals(this.epgChannelId, epgProgramDto.epgChannelId) && java.util.Objects.equals(this.playlistId, epgProgramDto.playlistId) && java.util.Objects.equals(this.profileId, epgProgramDto.profileId);
    }

    @Override
    public final int hashCode() {
        // Each field, in declaration order, adds its hash (0 when null) and then multiplies by 31.
        // The six fields passed to UrlJoiner.combineHash or CommonUtils2.hashCombineInt take the
        // same slots, receiving the value, the running result and 31.
        int result = this.id.hashCode() * 31;
        String programId = this.programId;
        result = (result + (programId == null ? 0 : programId.hashCode())) * 31;
        result = UrlJoiner.combineHash(this.programTitle, result, 31);
        String programDescription = this.programDescription;
        result = (result + (programDescription == null ? 0 : programDescription.hashCode())) * 31;
        String programImage = this.programImage;
        result = (result + (programImage == null ? 0 : programImage.hashCode())) * 31;
        String channelId = this.channelId;
        result = (result + (channelId == null ? 0 : channelId.hashCode())) * 31;
        result = UrlJoiner.combineHash(this.channelName, result, 31);
        String channelLogo = this.channelLogo;
        result = (result + (channelLogo == null ? 0 : channelLogo.hashCode())) * 31;
        String streamUrl = this.streamUrl;
        result = (result + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        result = UrlJoiner.combineHash(this.categoryId, result, 31);
        result = UrlJoiner.combineHash(this.programStart, result, 31);
        String programEnd = this.programEnd;
        result = (result + (programEnd == null ? 0 : programEnd.hashCode())) * 31;
        result = UrlJoiner.combineHash(this.reminderTime, result, 31);
        result = CommonUtils2.hashCombineInt(this.minutesBefore, result, 31);
        Long createdAt = this.createdAt;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String hlsStreamUrl = this.hlsStreamUrl;
        result = (result + (hlsStreamUrl == null ? 0 : hlsStreamUrl.hashCode())) * 31;
        String tsStreamUrl = this.tsStreamUrl;
        result = (result + (tsStreamUrl == null ? 0 : tsStreamUrl.hashCode())) * 31;
        Integer channelMediaId = this.channelMediaId;
        result = (result + (channelMediaId == null ? 0 : channelMediaId.hashCode())) * 31;
        String epgChannelId = this.epgChannelId;
        result = (result + (epgChannelId == null ? 0 : epgChannelId.hashCode())) * 31;
        String playlistId = this.playlistId;
        result = (result + (playlistId == null ? 0 : playlistId.hashCode())) * 31;
        String profileId = this.profileId;
        // The last field is added without a final multiply by 31.
        return result + (profileId != null ? profileId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Matches Object's default format, so field values never appear in logs.
        return EpgProgramDto.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Stores every argument as given, with no checks and no defaults.
     */
    public EpgProgramDto(String id, String programId, String programTitle, String programDescription, String programImage, String channelId, String channelName, String channelLogo, String streamUrl, String categoryId, String programStart, String programEnd, String reminderTime, int minutesBefore, Long createdAt, String hlsStreamUrl, String tsStreamUrl, Integer channelMediaId, String epgChannelId, String playlistId, String profileId) {
        this.id = id;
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
        this.createdAt = createdAt;
        this.hlsStreamUrl = hlsStreamUrl;
        this.tsStreamUrl = tsStreamUrl;
        this.channelMediaId = channelMediaId;
        this.epgChannelId = epgChannelId;
        this.playlistId = playlistId;
        this.profileId = profileId;
    }
}
