/*
 * Cleans a promotion profile for the wrestling page. convertSportsSection picks a promotion name,
 * then sends every list (events, roster, shows, championships and videos) through a per-item
 * converter. Each converter returns null to drop an item, which always happens for a null item or
 * one whose trimmed id is blank. Converters trim strings, turn blank optional URLs and times into
 * null, remove blank tags, titles and link pairs, and clamp air-time fields. trimOrEmpty and
 * firstNonBlank from SportsUiUtils supply the trimming and the default values.
 */
package unnamed;

import static unnamed.SportsUiUtils.firstNonBlank;
import static unnamed.SportsUiUtils.trimOrEmpty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * SportsUiUtils' wrestling page normalisers: a Java copy of WweStaticData.kt's
 * normalizedForWrestlingPage on the Java copies PromotionProfile, WrestlingEvent, WrestlerProfile,
 * SportsEventItem, LeagueInfo and AirTime. The wrestling page uses the Kotlin one; this file stays out of the build.
 */
final class SportsUiUtilsWrestlingCopies {
    /**
     * Returns null for a null event or a blank id. Otherwise it returns a copy with trimmed fields
     * and defaults filled in, and keeps the original's remaining fields through
     * WrestlingEvent.copy.
     */
    public static final WrestlingEvent convertWrestlingEvent(WrestlingEvent wrestlingEvent, String leagueName, String defaultStatus) {
        if (wrestlingEvent == null) {
            return null;
        }
        String id = trimOrEmpty(wrestlingEvent.getId());
        if (StringsKt.isBlank(id)) {
            return null;
        }
        // Status tries the event's status, then its status label, then the default. For example, a
        // blank status with label "Live" gives "Live", and both blank inside the upcoming list
        // gives "Upcoming".
        String status = firstNonBlank(wrestlingEvent.getStatus(), firstNonBlank(wrestlingEvent.getStatusLabel(), defaultStatus));
        String title = trimOrEmpty(wrestlingEvent.getTitle());
        String subtitle = trimOrEmpty(wrestlingEvent.getSubtitle());
        String dateText = trimOrEmpty(wrestlingEvent.getDateText());
        // The CTA label falls back to "Watch Live" for live events and to "View" for all others.
        String ctaLabel = firstNonBlank(wrestlingEvent.getCtaLabel(), wrestlingEvent.isLive() ? "Watch Live" : "View");
        String venue = trimOrEmpty(wrestlingEvent.getVenue());
        // The label falls back to the resolved status, so it matches the status whenever the event
        // gave no label.
        String statusLabel = firstNonBlank(wrestlingEvent.getStatusLabel(), status);
        String posterUrl = trimOrEmpty(wrestlingEvent.getPosterUrl());
        // Optional media URLs become null when blank, while plain text fields such as title and
        // venue stay as "".
        String poster = StringsKt.isBlank(posterUrl) ? null : posterUrl;
        String thumbnailUrl = trimOrEmpty(wrestlingEvent.getThumbnailUrl());
        String thumbnail = StringsKt.isBlank(thumbnailUrl) ? null : thumbnailUrl;
        String bannerUrl = trimOrEmpty(wrestlingEvent.getBannerUrl());
        String banner = StringsKt.isBlank(bannerUrl) ? null : bannerUrl;
        String logoUrl = trimOrEmpty(wrestlingEvent.getLogoUrl());
        String logo = StringsKt.isBlank(logoUrl) ? null : logoUrl;
        String streamUrl = trimOrEmpty(wrestlingEvent.getStreamUrl());
        String stream = StringsKt.isBlank(streamUrl) ? null : streamUrl;
        Iterable tagSource = wrestlingEvent.getTags();
        if (tagSource == null) {
            tagSource = EmptyList.INSTANCE;
        }
        ArrayList tags = new ArrayList();
        // Each tag is trimmed, and any that is blank after trimming is skipped, so the copy holds
        // only non-blank tags.
        for (String tag : (Iterable<String>) tagSource) {
            String trimmed = trimOrEmpty(tag);
            if (StringsKt.isBlank(trimmed)) {
                trimmed = null;
            }
            if (trimmed != null) {
                tags.add(trimmed);
            }
        }
        String startTimeText = trimOrEmpty(wrestlingEvent.getStartTime());
        String startTime = StringsKt.isBlank(startTimeText) ? null : startTimeText;
        String endTimeText = trimOrEmpty(wrestlingEvent.getEndTime());
        String endTime = StringsKt.isBlank(endTimeText) ? null : endTimeText;
        String league = wrestlingEvent.getLeague();
        // Locale.ROOT keeps the lowercase form the same on every device locale. The lowercased
        // name is used only when the event's own league is blank, so "Promo X" becomes "promo x".
        String lowerCase = leagueName.toLowerCase(Locale.ROOT);
        return WrestlingEvent.copy(wrestlingEvent, id, status, title, subtitle, dateText, ctaLabel, venue, statusLabel, poster, thumbnail, banner, logo, stream, tags, startTime, endTime, firstNonBlank(league, lowerCase), firstNonBlank(wrestlingEvent.getSportType(), "fighting"));
    }

    /**
     * Returns null when no main event can be found. Otherwise it builds a new profile from cleaned
     * lists, with a league info record that always exists even when the source info is null.
     */
    public static final PromotionProfile convertSportsSection(PromotionProfile promotionProfile, String leagueName) {
        // The name chain is the profile name, then the league name, then "WWE".
        String promotionName = firstNonBlank(promotionProfile.getName(), firstNonBlank(leagueName, "WWE"));
        Iterable emptyList = EmptyList.INSTANCE;
        Iterable upcomingSource = promotionProfile.getUpcomingEvents();
        if (upcomingSource == null) {
            upcomingSource = emptyList;
        }
        ArrayList<WrestlingEvent> upcoming = new ArrayList<>();
        for (WrestlingEvent wrestlingEvent : (Iterable<WrestlingEvent>) upcomingSource) {
            // Each list passes its own default status, so a blank-status event reads "Upcoming" or
            // "Completed" depending on which list it came from.
            WrestlingEvent converted = convertWrestlingEvent(wrestlingEvent, promotionName, "Upcoming");
            if (converted != null) {
                upcoming.add(converted);
            }
        }
        Iterable completedSource = promotionProfile.getCompletedEvents();
        if (completedSource == null) {
            completedSource = emptyList;
        }
        ArrayList<WrestlingEvent> completed = new ArrayList<>();
        for (WrestlingEvent wrestlingEvent : (Iterable<WrestlingEvent>) completedSource) {
            WrestlingEvent converted = convertWrestlingEvent(wrestlingEvent, promotionName, "Completed");
            if (converted != null) {
                completed.add(converted);
            }
        }
        WrestlingEvent mainEvent = convertWrestlingEvent(promotionProfile.getMainEvent(), promotionName, "Wrestling Event");
        // The main event falls back to the first cleaned upcoming event, then to the first
        // completed one. That same object is then also an item of its list. For example, an
        // invalid main event, an empty upcoming list and completed [E1] give E1.
        if (mainEvent == null && (mainEvent = (WrestlingEvent) CollectionsKt.firstOrNull(upcoming)) == null && (mainEvent = (WrestlingEvent) CollectionsKt.firstOrNull(completed)) == null) {
            return null;
        }
        Iterable rosterSource = promotionProfile.getRoster();
        if (rosterSource == null) {
            rosterSource = emptyList;
        }
        ArrayList<WrestlerProfile> roster = new ArrayList<>();
        for (WrestlerProfile wrestlerProfile : (Iterable<WrestlerProfile>) rosterSource) {
            WrestlerProfile converted = convertRoster(wrestlerProfile, promotionName);
            if (converted != null) {
                roster.add(converted);
            }
        }
        Iterable featuredSource = promotionProfile.getFeaturedRoster();
        if (featuredSource == null) {
            featuredSource = emptyList;
        }
        ArrayList<WrestlerProfile> featuredRoster = new ArrayList<>();
        for (WrestlerProfile wrestlerProfile : (Iterable<WrestlerProfile>) featuredSource) {
            WrestlerProfile converted = convertRoster(wrestlerProfile, promotionName);
            if (converted != null) {
                featuredRoster.add(converted);
            }
        }
        // An empty featured list is replaced by the first 8 roster entries. A roster of 12 yields
        // 8, and a roster of 5 yields all 5.
        List featured = featuredRoster.isEmpty() ? CollectionsKt.take(roster, 8) : featuredRoster;
        Iterable alumniSource = promotionProfile.getAlumni();
        if (alumniSource == null) {
            alumniSource = emptyList;
        }
        ArrayList<WrestlerProfile> alumni = new ArrayList<>();
        for (WrestlerProfile wrestlerProfile : (Iterable<WrestlerProfile>) alumniSource) {
            WrestlerProfile converted = convertRoster(wrestlerProfile, promotionName);
            if (converted != null) {
                alumni.add(converted);
            }
        }
        Iterable showSource = promotionProfile.getShows();
        if (showSource == null) {
            showSource = emptyList;
        }
        ArrayList<SportsEventItem> shows = new ArrayList<>();
        for (SportsEventItem sportsEventItem : (Iterable<SportsEventItem>) showSource) {
            // Each section gives its own default type label, used only when an item's type is
            // blank.
            SportsEventItem converted = convertShow(sportsEventItem, "Wrestling Show");
            if (converted != null) {
                shows.add(converted);
            }
        }
        Iterable championshipSource = promotionProfile.getChampionships();
        if (championshipSource == null) {
            championshipSource = emptyList;
        }
        ArrayList<SportsEventItem> championships = new ArrayList<>();
        for (SportsEventItem sportsEventItem : (Iterable<SportsEventItem>) championshipSource) {
            SportsEventItem converted = convertShow(sportsEventItem, "Championship");
            if (converted != null) {
                championships.add(converted);
            }
        }
        Iterable videoSource = promotionProfile.getVideos();
        if (videoSource == null) {
            videoSource = emptyList;
        }
        ArrayList<SportsEventItem> videos = new ArrayList<>();
        for (SportsEventItem sportsEventItem : (Iterable<SportsEventItem>) videoSource) {
            SportsEventItem converted = convertShow(sportsEventItem, "Video Highlight");
            if (converted != null) {
                videos.add(converted);
            }
        }
        LeagueInfo c = promotionProfile.getInfo();
        String mainEventDate = mainEvent.getDateText();
        // Every info field is read null-safely. The name falls back to the promotion name, the
        // region to "Global", and the next date to the main event's date text.
        LeagueInfo leagueInfo = new LeagueInfo(firstNonBlank(c != null ? c.getName() : null, promotionName), trimOrEmpty(c != null ? c.getDescription() : null), trimOrEmpty(c != null ? c.getLogoUrl() : null), firstNonBlank(c != null ? c.getRegion() : null, "Global"), trimOrEmpty(c != null ? c.getWebsite() : null), firstNonBlank(c != null ? c.getNextDate() : null, mainEventDate), trimOrEmpty(c != null ? c.getHeadquarters() : null));
        // The provider string and the three trailing labels are fixed values, so none of them is
        // taken from the source profile.
        return new PromotionProfile(promotionName, "Northwind Media", leagueInfo, mainEvent, upcoming, completed, roster, featured, alumni, shows, championships, videos, "profiles", "videos", "title histories");
    }

    /**
     * Returns null for a null item or a blank id. Otherwise it builds a new item with trimmed
     * text, cleaned link and credit pairs, nullable video and channel, and a clamped air time.
     */
    public static final SportsEventItem convertShow(SportsEventItem sportsEventItem, String defaultType) {
        if (sportsEventItem == null) {
            return null;
        }
        String id = trimOrEmpty(sportsEventItem.getId());
        if (StringsKt.isBlank(id)) {
            return null;
        }
        String title = trimOrEmpty(sportsEventItem.getTitle());
        String description = trimOrEmpty(sportsEventItem.getDescription());
        String imageUrl = trimOrEmpty(sportsEventItem.getImageUrl());
        String type = firstNonBlank(sportsEventItem.getType(), defaultType);
        ArrayList links = copyPairs(sportsEventItem.getLinks());
        ArrayList credits = copyPairs(sportsEventItem.getCredits());
        String videoUrl = trimOrEmpty(sportsEventItem.getVideoUrl());
        if (StringsKt.isBlank(videoUrl)) {
            videoUrl = null;
        }
        String channel = trimOrEmpty(sportsEventItem.getChannel());
        if (StringsKt.isBlank(channel)) {
            channel = null;
        }
        AirTime airTime = sportsEventItem.getAirTime();
        AirTime safeAirTime = null;
        if (airTime != null) {
            // Clamps the day to 1..7, the hour to 0..23 and the minute to 0..59. For example, day
            // 0, hour 25 and minute -5 become 1, 23 and 0. A negative duration becomes 0, but the
            // duration has no upper bound.
            int safeSlot = RangesKt.coerceIn(airTime.getDayOfWeek(), 1, 7);
            int safeHour = RangesKt.coerceIn(airTime.getHour(), 0, 23);
            int safeMinute = RangesKt.coerceIn(airTime.getMinute(), 0, 59);
            int duration = airTime.getDurationMinutes();
            safeAirTime = new AirTime(safeSlot, safeHour, safeMinute, duration >= 0 ? duration : 0);
        }
        return new SportsEventItem(id, title, description, imageUrl, type, "Northwind Media", links, credits, videoUrl, channel, safeAirTime);
    }

    /**
     * Returns null for a null wrestler or a blank id. Brand defaults to the promotion name plus "
     * Roster", and division defaults to that brand, so "Alpha" gives brand and division "Alpha
     * Roster" when both are blank.
     */
    public static final WrestlerProfile convertRoster(WrestlerProfile wrestlerProfile, String promotionName) {
        if (wrestlerProfile == null) {
            return null;
        }
        String id = trimOrEmpty(wrestlerProfile.getId());
        if (StringsKt.isBlank(id)) {
            return null;
        }
        String brand = firstNonBlank(wrestlerProfile.getBrand(), promotionName.concat(" Roster"));
        String division = firstNonBlank(wrestlerProfile.getDivision(), brand);
        String name = trimOrEmpty(wrestlerProfile.getName());
        String nickname = trimOrEmpty(wrestlerProfile.getNickname());
        String imageUrl = trimOrEmpty(wrestlerProfile.getImageUrl());
        String hometown = trimOrEmpty(wrestlerProfile.getHometown());
        Iterable titleSource = wrestlerProfile.getTitles();
        if (titleSource == null) {
            titleSource = EmptyList.INSTANCE;
        }
        ArrayList<String> titles = new ArrayList<>();
        // Title entries are trimmed, and blank ones are dropped, the same way event tags are
        // handled.
        for (String title : (Iterable<String>) titleSource) {
            String trimmed = trimOrEmpty(title);
            if (StringsKt.isBlank(trimmed)) {
                trimmed = null;
            }
            if (trimmed != null) {
                titles.add(trimmed);
            }
        }
        String bio = trimOrEmpty(wrestlerProfile.getBio());
        String record = trimOrEmpty(wrestlerProfile.getRecord());
        return new WrestlerProfile(id, brand, division, name, nickname, imageUrl, hometown, titles, bio, record);
    }

    /**
     * A null list yields an empty result, and the result is always a new list. Both pair
     * components are cast to String, and a pair is kept only when both are non-blank after
     * trimming, so ("Site", " ") is dropped.
     */
    public static final ArrayList copyPairs(List<Pair> list) {
        List source = list == null ? EmptyList.INSTANCE : list;
        ArrayList out = new ArrayList();
        for (Pair pair : (List<Pair>) source) {
            String first = trimOrEmpty((String) pair.getFirst());
            String second = trimOrEmpty((String) pair.getSecond());
            Pair cleaned;
            if (!StringsKt.isBlank(first) && !StringsKt.isBlank(second)) {
                cleaned = new Pair(first, second);
            } else {
                cleaned = null;
            }
            if (cleaned != null) {
                out.add(cleaned);
            }
        }
        return out;
    }
}
