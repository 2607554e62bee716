/*
 * Turns combat-sports schedule and event data into display strings and view models: venue lines,
 * promotion labels, matchup titles, countdowns, fight-card rows, hero summaries and detail
 * screens. Every member is static, and the only shared state is the two status sets and three
 * formatters built once in the static block. The formatters take their zone, and for two of them
 * their locale, from the device defaults when the class loads. parseTimestamp feeds every date
 * path, and buildEventTitle, formatMatchup and formatVersus produce the titles. buildFightRow
 * feeds buildEventDetails, which buildEventDetailsFrom reuses, while selectFightSummary picks
 * events through visibleFights or the upcoming list and hands them to buildFightSummary.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.UfcLiveEvent;
import app.fenvarex.player.UfcLiveVsImg;
import app.fenvarex.player.UfcLiveResult;
import app.fenvarex.player.UfcLiveOdds;
import app.fenvarex.player.UfcLiveMainEvent;
import app.fenvarex.player.UfcLiveFighter;
import app.fenvarex.player.UfcLiveVenue;
import app.fenvarex.player.UfcEventsData;
import app.fenvarex.player.UfcLiveEventDetail;
import app.fenvarex.player.UfcLiveFightCardRow;
import app.fenvarex.player.ui.sports.combat.CombatHeroEvent;
import app.fenvarex.player.ui.sports.combat.CombatNextUpItem;
import app.fenvarex.player.ui.sports.combat.CombatApiMapper.CountdownParts;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly and is used
 * through its static methods.
 */
public abstract class FightCardFormatter {
    /**
     * Lower-case status strings that visibleFights treats as finished; a status must be trimmed
     * and lower-cased before lookup, because the set holds only lower-case entries.
     */
    public static final Set FINISHED_STATUSES;
    /**
     * Lower-case status strings that visibleFights keeps as live, including both "in_progress" and
     * "in progress"; buildEventDetails does not consult this set and treats only "in", or hasLive,
     * as live.
     */
    public static final Set LIVE_STATUSES;
    /**
     * Weekday, month, day, time and zone label. Its locale and zone are fixed when the class
     * loads, so a later change of device locale or zone is not reflected.
     */
    public static final DateTimeFormatter DATE_TIME_FORMAT;
    /**
     * Month abbreviation and day only, used for the short dates of related events in
     * buildFightSummary.
     */
    public static final DateTimeFormatter MONTH_DAY_FORMAT;
    /**
     * Month, day and two-digit year.
     */
    public static final DateTimeFormatter SHORT_YEAR_DATE_FORMAT;

    static {
        FINISHED_STATUSES = ArraysKt.toSet(new String[]{"post", "final", "complete", "completed", "cancelled", "canceled"});
        LIVE_STATUSES = ArraysKt.toSet(new String[]{"in", "live", "in_progress", "in progress"});
        // withZone is needed because the formatter is applied to an Instant, which has no zone of
        // its own; without one, the date and time fields could not be resolved and formatting
        // would throw.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE \u00B7 MMM d \u00B7 h:mm a z", Locale.getDefault()).withZone(ZoneId.systemDefault());
        DATE_TIME_FORMAT = formatter;
        DateTimeFormatter formatter2 = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault()).withZone(ZoneId.systemDefault());
        MONTH_DAY_FORMAT = formatter2;
        // Unlike the other two formatters, this one uses Locale.US, so month names do not follow
        // the device language.
        DateTimeFormatter formatter3 = DateTimeFormatter.ofPattern("MMM d \u00B7 yy", Locale.US).withZone(ZoneId.systemDefault());
        SHORT_YEAR_DATE_FORMAT = formatter3;
    }

    /**
     * Builds one venue line. When either value is present, it joins the full name and address with
     * separator; otherwise it uses the short name followed by city and country joined with a
     * comma. A null venue, or one whose fields are all blank, gives "". Example: name "Arena",
     * city "Town", country "Land" with separator " · " gives "Arena · Town, Land" before the
     * Locale.US helper runs.
     */
    public static String formatLocation(UfcLiveVenue venue, String separator) {
        if (venue == null) {
            return "";
        }
        String rawName = venue.getFullName();
        // Blank strings are turned into null so filterNotNull drops them and joinToString never
        // emits a stray separator.
        String venueNameValue = (rawName == null || StringsKt.isBlank(rawName)) ? null : rawName;
        String rawAddress = venue.getAddress();
        String venueAddressValue = (rawAddress == null || StringsKt.isBlank(rawAddress)) ? null : rawAddress;
        ArrayList arrayList = new ArrayList(ArraysKt.filterNotNull(new String[]{venueNameValue, venueAddressValue}));
        String venueArea;
        if (!arrayList.isEmpty()) {
            // A limit of -1 joins every element, so the "..." truncation marker never appears.
            venueArea = CollectionsKt.joinToString(arrayList, separator, "", "", -1, "...", null);
        } else {
            // No venue name or address: fall back to "name <sep> city, state".
            String cityValue = venue.getCity();
            String city = (cityValue == null || StringsKt.isBlank(cityValue)) ? null : cityValue;
            String stateValue = venue.getCountry();
            String state = (stateValue == null || StringsKt.isBlank(stateValue)) ? null : stateValue;
            String area = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{city, state}), ", ", "", "", -1, "...", null);
            String rawName2 = venue.getName();
            String venueName = (rawName2 == null || StringsKt.isBlank(rawName2)) ? null : rawName2;
            // The area is dropped when blank, so a venue with only a short name yields just that
            // name with no trailing separator.
            venueArea = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{venueName, !StringsKt.isBlank(area) ? area : null}), separator, "", "", -1, "...", null);
        }
        return CommonUtils2.toUpperCaseIn(Locale.US, venueArea, Locale.US);
    }

    /**
     * Counts a card section for display. Example: 3 fights with status "X" gives "3 fights · X",
     * one fight gives "1 fight", and a blank status leaves off the suffix. Zero or negative counts
     * give "", so empty sections show no count.
     */
    public static String formatFightCount(String status, int fightCount) {
        if (fightCount <= 0) {
            return "";
        }
        String plural = fightCount == 1 ? "1 fight" : fightCount + " fights";
        return StringsKt.isBlank(status) ? plural : plural + " \u00B7 " + status;
    }

    /**
     * Splits the time left until targetTime (epoch milliseconds) into days, hours, minutes and
     * seconds. A live event or an unknown time gives all zeros, and a time already past is clamped
     * to zero. Example: 90,061,000 ms left gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and
     * 90061 % 60 = 1 second.
     */
    public static CountdownParts countdownParts(Long targetTime, boolean isLive) {
        if (isLive || targetTime == null) {
            return new CountdownParts(0, 0, 0, 0);
        }
        // The clock is read on every call, so each call reflects the time remaining at that
        // moment.
        long remainingMs = Math.max(0L, targetTime.longValue() - System.currentTimeMillis());
        return new CountdownParts((int) (remainingMs / 86400000L), (int) ((remainingMs / 3600000L) % 24L), (int) ((remainingMs / 60000L) % 60L), (int) ((remainingMs / 1000L) % 60L));
    }

    /**
     * Pulls a three-letter code from a flag URL segment of the form ".../countries/500/xxx.png"
     * and returns a two-letter code. A null URL, or one with no such segment, gives null. Example:
     * a URL ending "/countries/500/BRA.png" matches case-insensitively, is lower-cased to "bra"
     * and returns "br".
     */
    public static String countryCodeFromFlagUrl(String flagUrl) {
        // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64), so upper-case codes in the URL
        // also match; the pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("/countries/500/([a-z]{3})\\.png", 66);
        String input = flagUrl == null ? "" : flagUrl;
        Matcher matcher = pattern.matcher(input);
        Matcher matchResult = matcher.find() ? matcher : null;
        if (matchResult == null) {
            return null;
        }
        // Lower-casing here keeps the lookups below and the two-letter fallback in lower case,
        // even when the URL used capitals.
        String code = matchResult.group(1).toLowerCase(Locale.US);
        // This is a switch on a string: each hash case is confirmed with equals before returning,
        // so a different code with the same hash falls through to the default. Only "chn", "gbr"
        // and "usa" have explicit mappings.
        switch (code.hashCode()) {
            case 98473:
                if (code.equals("chn")) {
                    return "cn";
                }
                break;
            case 102135:
                if (code.equals("gbr")) {
                    return "gb";
                }
                break;
            case 116099:
                if (code.equals("usa")) {
                    return "us";
                }
                break;
        }
        // Default mapping keeps the first two letters, so "can" becomes "ca" and "chn" without the
        // table would be "ch".
        return StringsKt.take(code, 2);
    }

    /**
     * Chooses a promotion label from the event's trimmed name (title) and short name, with null
     * read as empty. A title starting "UFC " in any case gives the text before its first colon. A
     * PFL or BKFC prefix on either string gives the text after the first colon of the title, or of
     * the short name when the title is blank. Otherwise it uses the short name, then the title's
     * text after the colon, then "". Every non-empty result goes through the Locale.US helper.
     */
    public static String promotionLabel(UfcLiveEvent event) {
        String rawTitle = event.getName();
        String title = rawTitle != null ? StringsKt.trim(rawTitle).toString() : null;
        if (title == null) {
            title = "";
        }
        String rawName = event.getShortName();
        String name = rawName != null ? StringsKt.trim(rawName).toString() : null;
        if (name == null) {
            name = "";
        }
        if (!StringsKt.startsWith(title, "UFC ", true)) {
            if (StringsKt.startsWith(title, "PFL", true) || StringsKt.startsWith(name, "PFL", true)) {
                String promo = StringsKt.isBlank(title) ? name : title;
                // Passing the string itself as substringAfter's default keeps the whole text when
                // there is no colon; for example, "PFL 5: Finals" gives "Finals".
                return CommonUtils2.toUpperCaseIn(Locale.US, StringsKt.trim(StringsKt.substringAfter(promo, ":", promo)).toString(), Locale.US);
            } else if (StringsKt.startsWith(title, "BKFC", true) || StringsKt.startsWith(name, "BKFC", true)) {
                String promo2 = StringsKt.isBlank(title) ? name : title;
                return CommonUtils2.toUpperCaseIn(Locale.US, StringsKt.trim(StringsKt.substringAfter(promo2, ":", promo2)).toString(), Locale.US);
            } else if (!StringsKt.isBlank(name)) {
                return CommonUtils2.toUpperCaseIn(Locale.US, name, Locale.US);
            } else {
                if (StringsKt.isBlank(title)) {
                    return "";
                }
                return CommonUtils2.toUpperCaseIn(Locale.US, StringsKt.trim(StringsKt.substringAfter(title, ":", title)).toString(), Locale.US);
            }
        }
        // For "UFC 300: Main Card" the first piece is "UFC 300"; a title without a colon is used
        // whole.
        String firstPart = CollectionsKt.firstOrNull(StringsKt.split(title, new String[]{":"}, false, 0));
        if (firstPart != null) {
            return CommonUtils2.toUpperCaseIn(Locale.US, StringsKt.trim(firstPart).toString(), Locale.US);
        }
        return "";
    }

    /**
     * Joins the country (passed through the Locale.US helper) and the rank with a middle dot, with
     * blank values turned into null first. The competitor must be non-null, unlike in
     * competitorDetails.
     */
    public static String competitorSubtitle(UfcLiveFighter competitor) {
        String country = competitor.getCountryName();
        String countryLabel = (country == null || StringsKt.isBlank(country)) ? null : CommonUtils2.toUpperCaseIn(Locale.US, country, Locale.US);
        String rank = competitor.getRank();
        ArrayList arrayList = CollectionsKt.arrayListOf(new String[]{countryLabel, rank != null && !StringsKt.isBlank(rank) ? rank : null});
        return CollectionsKt.joinToString(arrayList, " \u00B7 ", "", "", -1, "...", null);
    }

    /**
     * Builds the same country and rank pair as competitorSubtitle but accepts a null competitor
     * and then leaves both slots null; buildFightSummary passes fighters that may be absent from
     * the main event.
     */
    public static String competitorDetails(UfcLiveFighter competitor) {
        String countryLabel = null;
        if (competitor != null) {
            String country = competitor.getCountryName();
            if (country != null && !StringsKt.isBlank(country)) {
                countryLabel = CommonUtils2.toUpperCaseIn(Locale.US, country, Locale.US);
            }
        }
        String rankLabel = null;
        if (competitor != null) {
            String rank = competitor.getRank();
            if (rank != null && !StringsKt.isBlank(rank)) {
                rankLabel = rank;
            }
        }
        ArrayList arrayList = CollectionsKt.arrayListOf(new String[]{countryLabel, rankLabel});
        return CollectionsKt.joinToString(arrayList, " \u00B7 ", "", "", -1, "...", null);
    }

    /**
     * Returns the first run of ASCII digits in value as an int. Null input, no digits, or a run
     * too long for an int (toIntOrNull gives null) all give 0. Example: "Round 3 of 5" gives 3,
     * and "abc" gives 0.
     */
    public static int parseFirstNumber(String value) {
        if (value != null) {
            Pattern pattern = Pattern.compile("\\d+");
            Matcher matcher = pattern.matcher(value);
            Matcher find = matcher.find() ? matcher : null;
            Integer number;
            if (find != null) {
                String digits = find.group();
                number = StringsKt.toIntOrNull(digits);
            } else {
                number = null;
            }
            if (number != null) {
                return number;
            }
        }
        return 0;
    }

    /**
     * Describes the age of a timestamp. Under 1 minute gives "Just now", under 60 gives minutes,
     * under 1440 (a day) gives whole hours, under 10080 (a week) gives whole days, and beyond that
     * whole weeks. Example: 150 minutes gives "2 hr ago", and 3000 minutes gives "2 d ago". A
     * future time has negative minutes and so reads "Just now"; input that does not parse gives
     * null.
     */
    public static String timeAgo(String rawDate) {
        Instant timestamp = parseTimestamp(rawDate);
        if (timestamp == null) {
            return null;
        }
        Object obj;
        try {
            // toMinutes truncates, so 59 minutes 59 seconds still counts as 59 minutes and stays
            // in the minutes bucket.
            long minutes = Duration.between(timestamp, Instant.now()).toMinutes();
            if (minutes < 1L) {
                obj = "Just now";
            } else if (minutes < 60L) {
                obj = minutes + " min ago";
            } else if (minutes < 1440L) {
                obj = (minutes / 60L) + " hr ago";
            } else if (minutes < 10080L) {
                obj = (minutes / 1440L) + " d ago";
            } else {
                obj = (minutes / 10080L) + " wk ago";
            }
        } catch (Throwable th) {
            // Any throwable from the computation is stored rather than thrown.
            obj = ResultKt.createFailure(th);
        }
        // A Result.Failure marks a failure inside the try, and any failure makes the result null
        // instead of throwing.
        return (String) (obj instanceof Result.Failure ? null : obj);
    }

    /**
     * Formats an event date with DATE_TIME_FORMAT in the device zone, then upper-cases it with the
     * default locale so the weekday, month and AM/PM markers read in capitals. Returns null when
     * parseTimestamp cannot read the date.
     */
    public static String formatEventDate(String rawDate) {
        Instant timestamp = parseTimestamp(rawDate);
        if (timestamp == null) {
            return null;
        }
        String formatted = DATE_TIME_FORMAT.format(timestamp);
        Locale locale = Locale.getDefault();
        return formatted.toUpperCase(locale);
    }

    /**
     * Appends the last space-separated word of the competitor's trimmed name to value, after a
     * space. A null or blank value gives null, and a null or blank name returns value unchanged.
     * Example: value "-150" with name "First Last" gives "-150 Last". The competitor must be
     * non-null.
     */
    public static String appendNickname(String value, UfcLiveFighter competitor) {
        if (value == null || StringsKt.isBlank(value)) {
            return null;
        }
        String nickname = null;
        String fullName = competitor.getName();
        if (fullName != null) {
            // Passing the trimmed name as the default makes a one-word name its own last word.
            nickname = StringsKt.substringAfterLast(StringsKt.trim(fullName).toString(), ' ', StringsKt.trim(fullName).toString());
        }
        if (nickname == null) {
            nickname = "";
        }
        if (StringsKt.isBlank(nickname)) {
            return value;
        }
        return value + " " + nickname;
    }

    /**
     * Replaces each hyphen with an en dash that has a space on each side, then trims; null gives
     * "". Example: a record "20-3-0" becomes "20 – 3 – 0", and a leading hyphen loses its leading
     * space to the trim.
     */
    public static String normalizeDashes(String value) {
        String normalized;
        if (value != null) {
            normalized = StringsKt.trim(StringsKt.replace(value, "-", " \u2013 ", false)).toString();
        } else {
            normalized = null;
        }
        return normalized == null ? "" : normalized;
    }

    /**
     * Splits raw at the first " vs " or " vs. " (any case, any whitespace run) and builds "LAST VS
     * LAST" from the last word of each side through formatVersus. Example: "A B vs. C D" gives "B
     * VS D". With no separator, or a blank side, the whole of raw is passed to the Locale.US
     * helper instead. The separator needs whitespace on both sides, so "A vs.B" does not split.
     */
    public static String formatMatchup(String raw) {
        // A limit of 2 keeps any later "vs" inside the second part instead of producing a third
        // piece.
        List parts = new Regex("\\s+vs\\.?\\s+", RegexOption.IGNORE_CASE).split(raw, 2);
        if (parts.size() == 2) {
            String fighter1 = StringsKt.substringAfterLast(StringsKt.trim((String) parts.get(0)).toString(), ' ', StringsKt.trim((String) parts.get(0)).toString());
            String fighter2 = StringsKt.substringAfterLast(StringsKt.trim((String) parts.get(1)).toString(), ' ', StringsKt.trim((String) parts.get(1)).toString());
            String matchup = formatVersus(fighter1, fighter2);
            if (matchup != null) {
                return matchup;
            }
        }
        return CommonUtils2.toUpperCaseIn(Locale.US, raw, Locale.US);
    }

    /**
     * Builds the hero card for events[selectedIndex] plus up to two related events. selectedIndex
     * must be a valid index of events, or get throws. The first fighter's name falls back to the
     * event title. The second falls back to "FIGHT CARD" when there are fewer than two fighters,
     * and images fall back to the halves of the event's vs image. The summary is built first and
     * then copied with description, names, subtitle and images resolved again.
     */
    public static CombatHeroEvent buildFightSummary(int selectedIndex, List events) {
        UfcLiveEvent event = (UfcLiveEvent) events.get(selectedIndex);
        UfcLiveMainEvent fighterList = event.getMainEvent();
        List fighters = fighterList != null ? fighterList.getFighters() : null;
        List emptyList = EmptyList.INSTANCE;
        if (fighters == null) {
            fighters = emptyList;
        }
        UfcLiveFighter fighter1 = (UfcLiveFighter) CollectionsKt.getOrNull(fighters, 0);
        UfcLiveFighter fighter2 = (UfcLiveFighter) CollectionsKt.getOrNull(fighters, 1);
        String title = buildEventTitle(event);
        String promotion = promotionLabel(event);
        String formatEventDate = formatEventDate(event.getDate());
        if (formatEventDate == null) {
            formatEventDate = "";
        }
        String description = formatLocation(event.getVenue(), ", ");
        if (StringsKt.isBlank(description)) {
            // When the venue yields nothing, the first value of
            // ChildViewFinder.defaultNames(event) serves as this comma-joined description, and its
            // second value serves as the dot-joined subtitle below.
            description = ChildViewFinder.defaultNames(event).first;
        }
        String fighter1Name = ChildViewFinder.competitorName(fighter1);
        if (StringsKt.isBlank(fighter1Name)) {
            fighter1Name = CommonUtils2.toUpperCaseIn(Locale.US, title, Locale.US);
        }
        String fighter2Name = ChildViewFinder.competitorName(fighter2);
        if (StringsKt.isBlank(fighter2Name)) {
            // An empty second name with two or more fighters means that fighter exists but has no
            // usable name, so no "FIGHT CARD" placeholder is shown.
            fighter2Name = fighters.size() < 2 ? "FIGHT CARD" : "";
        }
        String fightSubtitle = formatLocation(event.getVenue(), " \u00B7 ");
        if (StringsKt.isBlank(fightSubtitle)) {
            fightSubtitle = ChildViewFinder.defaultNames(event).second;
        }
        String fighter1FullName;
        if (fighter1 == null || (fighter1FullName = fighter1.getName()) == null) {
            fighter1FullName = "";
        }
        String fighter1Country = competitorDetails(fighter1);
        String fighter1Record;
        if (fighter1 == null || (fighter1Record = fighter1.getRecord()) == null) {
            fighter1Record = "";
        }
        String fighter1Image;
        // A fighter without an image URL uses the left half of the event's vs image, and the
        // second fighter uses the right half; "" when neither exists.
        if (fighter1 == null || (fighter1Image = fighter1.getImgUrl()) == null) {
            UfcLiveVsImg odds = event.getVsImg();
            fighter1Image = odds != null ? odds.getLeft() : null;
            if (fighter1Image == null) {
                fighter1Image = "";
            }
        }
        String fighter1Flag = fighter1 != null ? fighter1.getFlagUrl() : null;
        String fighter2FullName;
        if (fighter2 == null || (fighter2FullName = fighter2.getName()) == null) {
            fighter2FullName = "";
        }
        String fighter2Country = competitorDetails(fighter2);
        String fighter2Record;
        if (fighter2 == null || (fighter2Record = fighter2.getRecord()) == null) {
            fighter2Record = "";
        }
        String fighter2Image;
        if (fighter2 == null || (fighter2Image = fighter2.getImgUrl()) == null) {
            UfcLiveVsImg odds = event.getVsImg();
            fighter2Image = odds != null ? odds.getRight() : null;
            if (fighter2Image == null) {
                fighter2Image = "";
            }
        }
        String fighter2Flag = fighter2 != null ? fighter2.getFlagUrl() : null;
        String art = event.getArt();
        String rawEventId = event.getId();
        String eventId = rawEventId == null ? "" : rawEventId;
        // Collect up to two other events (the first one preferred) to show as related cards.
        int count = events.size();
        ArrayList result = new ArrayList();
        List list = result;
        // Example with 4 events and index 2 selected: 0 is added first, then the loop adds 1 and
        // stops, giving [0, 1]. With index 0 selected, the loop skips 0 and adds 1 and 2, giving
        // [1, 2].
        if (selectedIndex != 0 && count > 0) {
            result.add(Integer.valueOf(0));
        }
        for (int idx = 0; idx < count; idx++) {
            if (idx != selectedIndex && !result.contains(Integer.valueOf(idx))) {
                result.add(Integer.valueOf(idx));
                if (result.size() >= 2) {
                    break;
                }
            }
        }
        // With fewer than two other events, the selected event fills the list itself: index 0 goes
        // to the front, any other index to the end. Example: 2 events with index 1 selected give
        // [0, 1], and a single event gives [0].
        if (result.size() < 2 && selectedIndex >= 0 && selectedIndex < count && !result.contains(Integer.valueOf(selectedIndex))) {
            if (selectedIndex == 0) {
                result.add(0, Integer.valueOf(selectedIndex));
            } else {
                result.add(Integer.valueOf(selectedIndex));
            }
        }
        // The list is capped at two entries, so at most two related cards are built.
        if (result.size() > 2) {
            list = CollectionsKt.take(list, 2);
        }
        ArrayList related = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            int relatedIndex = ((Number) iterator.next()).intValue();
            UfcLiveEvent eventItem = (UfcLiveEvent) events.get(relatedIndex);
            Instant parseTimestamp = parseTimestamp(eventItem.getDate());
            String shortDate;
            if (parseTimestamp == null) {
                shortDate = null;
            } else {
                // The short date is the month and day, upper-cased with the default locale; a
                // related event with no readable date gets "".
                String format = MONTH_DAY_FORMAT.format(parseTimestamp);
                Locale locale = Locale.getDefault();
                shortDate = format.toUpperCase(locale);
            }
            String date = shortDate == null ? "" : shortDate;
            String title2 = buildEventTitle(eventItem);
            String details = formatLocation(eventItem.getVenue(), " \u00B7 ");
            if (StringsKt.isBlank(details)) {
                details = ChildViewFinder.defaultNames(eventItem).second;
            }
            String id = eventItem.getId();
            String id2 = id == null ? "" : id;
            // Each related item carries relatedIndex, its position in the same events list passed
            // to this method.
            related.add(new CombatNextUpItem(date, title2, details, id2, relatedIndex));
        }
        // Fixed "" fills the division slot and both country-code slots; the other fields come from
        // the values computed above.
        CombatHeroEvent summary = new CombatHeroEvent(promotion, formatEventDate, "", description, fighter1Name, fighter2Name, fightSubtitle, fighter1FullName, "", fighter1Country, fighter1Record, fighter1Image, fighter1Flag, fighter2FullName, "", fighter2Country, fighter2Record, fighter2Image, fighter2Flag, art, eventId, related);
        StringPair names = ChildViewFinder.defaultNames(event);
        UfcLiveMainEvent fighterList2 = event.getMainEvent();
        List fighters2 = fighterList2 != null ? fighterList2.getFighters() : null;
        if (fighters2 == null) {
            fighters2 = emptyList;
        }
        UfcLiveFighter firstFighter = (UfcLiveFighter) CollectionsKt.getOrNull(fighters2, 0);
        UfcLiveFighter secondFighter = (UfcLiveFighter) CollectionsKt.getOrNull(fighters2, 1);
        String resolvedDescription = StringsKt.isBlank(description) ? names.first : description;
        String resolvedSubtitle = StringsKt.isBlank(fightSubtitle) ? names.second : fightSubtitle;
        // The image strings may already hold the vs-image fallback; each is re-checked and then
        // passed to ChildViewFinder.resolveName together with the matching fighter, which may be
        // null.
        if (StringsKt.isBlank(fighter1Image)) {
            UfcLiveVsImg odds = event.getVsImg();
            fighter1Image = odds != null ? odds.getLeft() : null;
            if (fighter1Image == null) {
                fighter1Image = "";
            }
        }
        String resolvedFighter1Image = ChildViewFinder.resolveName(fighter1Image, firstFighter);
        if (StringsKt.isBlank(fighter2Image)) {
            UfcLiveVsImg odds = event.getVsImg();
            fighter2Image = odds != null ? odds.getRight() : null;
            if (fighter2Image == null) {
                fighter2Image = "";
            }
        }
        String resolvedFighter2Image = ChildViewFinder.resolveName(fighter2Image, secondFighter);
        // The copy keeps every other field of summary and swaps in the resolved description, both
        // lockup names, the subtitle and both images.
        return summary.copy(summary.getEyebrow(), summary.getDate(), summary.getDivision(), resolvedDescription, StringsKt.isBlank(fighter1Name) ? ChildViewFinder.competitorName(firstFighter) : fighter1Name, StringsKt.isBlank(fighter2Name) ? ChildViewFinder.competitorName(secondFighter) : fighter2Name, resolvedSubtitle, summary.getLeftName(), summary.getLeftCountryCode(), summary.getLeftSubLabel(), summary.getLeftRecord(), resolvedFighter1Image,
                summary.getLeftFlagUrl(), summary.getRightName(), summary.getRightCountryCode(), summary.getRightSubLabel(), summary.getRightRecord(), resolvedFighter2Image, summary.getRightFlagUrl(), summary.getBackdropUrl(), summary.getFeaturedEventId(), summary.getNextUp());
    }

    /**
     * Picks the first row flagged featured, or else the first row, and formats its two last names
     * with formatVersus. An empty list gives null, and so does a row with a blank last name,
     * because formatVersus returns null in that case. The raw list must hold MediaMetadata rows.
     */
    public static String firstFightTitle(ArrayList fights) {
        int size = fights.size();
        int i = 0;
        Object found;
        do {
            if (i >= size) {
                found = null;
                break;
            }
            found = fights.get(i);
            i++;
        } while (!((MediaMetadata) found).featured);
        MediaMetadata fight = (MediaMetadata) found;
        if (fight == null) {
            fight = (MediaMetadata) CollectionsKt.firstOrNull(fights);
            if (fight == null) {
                return null;
            }
        }
        return formatVersus(fight.leftLastName, fight.rightLastName);
    }

    /**
     * Trims both names, with null read as empty. Returns null when either is blank; otherwise
     * "left VS right" passes through the Locale.US helper. Example: " Doe " and "Roe" give "Doe VS
     * Roe" before that helper.
     */
    public static String formatVersus(String left, String right) {
        String leftName;
        String rightName;
        if (left != null) {
            leftName = StringsKt.trim(left).toString();
        } else {
            leftName = null;
        }
        if (leftName == null) {
            leftName = "";
        }
        if (right != null) {
            rightName = StringsKt.trim(right).toString();
        } else {
            rightName = null;
        }
        if (rightName == null) {
            rightName = "";
        }
        if (StringsKt.isBlank(leftName) || StringsKt.isBlank(rightName)) {
            return null;
        }
        return CommonUtils2.toUpperCaseIn(Locale.US, leftName + " VS " + rightName, Locale.US);
    }

    /**
     * Tries three sources in order. First, a matchup in the event name: the text after the first
     * colon when it mentions " vs", else the whole name when it does. Second, the last names of
     * the first two main-event fighters, but only when both occur in the name or short name.
     * Third, the short name, or the name, cut after its first colon. Example: name "Title 300: A
     * vs B" gives formatMatchup("A vs B").
     */
    public static String buildEventTitle(UfcLiveEvent event) {
        String rawTitle = event.getName();
        String title = rawTitle != null ? StringsKt.trim(rawTitle).toString() : null;
        if (title == null) {
            title = "";
        }
        String formatMatchup;
        if (!StringsKt.isBlank(title)) {
            String suffix = StringsKt.trim(StringsKt.substringAfter(title, ':', title)).toString();
            // The " vs" test ignores case but needs a leading space; formatMatchup then also needs
            // whitespace after "vs", or it returns the whole text through the helper instead of a
            // matchup.
            if (!StringsKt.contains(suffix, " vs", true)) {
                suffix = null;
            }
            if (suffix == null) {
                if (!StringsKt.contains(title, " vs", true)) {
                    title = null;
                }
                formatMatchup = title == null ? null : formatMatchup(title);
            } else {
                formatMatchup = formatMatchup(suffix);
            }
        } else {
            formatMatchup = null;
        }
        if (formatMatchup != null) {
            return formatMatchup;
        }
        UfcLiveMainEvent fighterList = event.getMainEvent();
        List fighters = fighterList != null ? fighterList.getFighters() : null;
        if (fighters == null) {
            fighters = EmptyList.INSTANCE;
        }
        UfcLiveFighter fighter1 = (UfcLiveFighter) CollectionsKt.getOrNull(fighters, 0);
        String fighter1Last = null;
        if (fighter1 != null) {
            String name = fighter1.getName();
            if (name != null) {
                fighter1Last = StringsKt.substringAfterLast(StringsKt.trim(name).toString(), ' ', StringsKt.trim(name).toString());
            }
        }
        UfcLiveFighter fighter2 = (UfcLiveFighter) CollectionsKt.getOrNull(fighters, 1);
        String fighter2Last = null;
        if (fighter2 != null) {
            String name2 = fighter2.getName();
            if (name2 != null) {
                fighter2Last = StringsKt.substringAfterLast(StringsKt.trim(name2).toString(), ' ', StringsKt.trim(name2).toString());
            }
        }
        // Only use the last names when both appear in the event's title or name.
        String versus = null;
        if (fighter1Last != null && !StringsKt.isBlank(fighter1Last) && fighter2Last != null && !StringsKt.isBlank(fighter2Last)) {
            String titleText = event.getName();
            String nameText = event.getShortName();
            String combined = (titleText == null ? "" : titleText) + " " + (nameText == null ? "" : nameText);
            String haystack = combined.toLowerCase(Locale.US);
            // The check is a plain substring test on lower-cased text, so a last name that appears
            // inside a longer word also counts.
            if (StringsKt.contains(haystack, fighter1Last.toLowerCase(Locale.US), false)
                    && StringsKt.contains(haystack, fighter2Last.toLowerCase(Locale.US), false)) {
                // Here the text is upper-cased directly with String.toUpperCase(Locale.US), not
                // through the CommonUtils2 helper.
                versus = new StringBuilder(fighter1Last).append(" VS ").append(fighter2Last).toString().toUpperCase(Locale.US);
            }
        }
        if (versus != null) {
            return versus;
        }
        // Only a null short name falls back to the name; a blank short name is kept, which leads
        // to an empty label.
        String fallback = "";
        String eventName = event.getShortName();
        if (eventName == null) {
            String eventTitle = event.getName();
            if (eventTitle != null) {
                fallback = eventTitle;
            }
        } else {
            fallback = eventName;
        }
        String suffix2 = StringsKt.trim(StringsKt.substringAfter(fallback, ":", fallback)).toString();
        String label = CommonUtils2.toUpperCaseIn(Locale.US, suffix2, Locale.US);
        // When the text after the colon is blank, as in "Name:", the whole fallback string is used
        // instead.
        if (StringsKt.isBlank(label)) {
            label = fallback.toUpperCase(Locale.US);
        }
        return label;
    }

    /**
     * Reads a trimmed date string in three tries: Instant.parse, then ZonedDateTime.parse, then an
     * ISO local date-time with no zone, which is taken as UTC. Null, blank, or text that all three
     * parsers reject gives null, and their exceptions are swallowed. Example: a value shaped like
     * yyyy-MM-ddTHH:mm:ss with no zone is read as UTC, while a date with no time part fails all
     * three.
     */
    public static Instant parseTimestamp(String rawDate) {
        String trimmed;
        Instant instant;
        if (rawDate != null) {
            trimmed = StringsKt.trim(rawDate).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (StringsKt.isBlank(trimmed)) {
            return null;
        }
        Instant instant2 = null;
        try {
            // Each parser is tried inside its own try block, so one failure just moves on to the
            // next format.
            instant = Instant.parse(trimmed);
        } catch (Throwable ignored) {
            instant = null;
        }
        if (instant == null) {
            try {
                instant2 = ZonedDateTime.parse(trimmed).toInstant();
            } catch (Throwable ignored) {
                instant2 = null;
            }
            if (instant2 == null) {
                try {
                    return LocalDateTime.parse(trimmed, DateTimeFormatter.ISO_LOCAL_DATE_TIME).atZone(ZoneId.of("UTC")).toInstant();
                } catch (Throwable ignored) {
                    return null;
                }
            }
            return instant2;
        }
        return instant;
    }

    /**
     * Compares two strings ignoring surrounding spaces and case (Locale.US). A null or blank first
     * argument always gives false, so two blanks never match; callers use this to match a
     * fighter's slug against a winner slug that may be null.
     */
    public static boolean sameName(String first, String second) {
        String normalizedFirst = null;
        if (first != null) {
            String trimmed = StringsKt.trim(first).toString();
            normalizedFirst = trimmed.toLowerCase(Locale.US);
        }
        if (normalizedFirst == null) {
            normalizedFirst = "";
        }
        String normalizedSecond = null;
        if (second != null) {
            String trimmed = StringsKt.trim(second).toString();
            normalizedSecond = trimmed.toLowerCase(Locale.US);
        }
        String other = normalizedSecond != null ? normalizedSecond : "";
        return !StringsKt.isBlank(normalizedFirst) && normalizedFirst.equals(other);
    }

    /**
     * Splits a full name at whitespace runs into a pair of all words but the last, joined by
     * single spaces, and the last word. Example: "A  B  C" gives ("A B", "C"). One word gives
     * (word, ""), and null or blank input gives ("", "").
     */
    public static Pair splitFullName(String fullName) {
        List parts;
        if (fullName != null) {
            String trimmed = StringsKt.trim(fullName).toString();
            Iterable tokens = new Regex("\\s+").split(trimmed, 0);
            ArrayList nonBlank = new ArrayList();
            parts = nonBlank;
            for (Object token : tokens) {
                // An empty trimmed name splits into a single empty token, which this filter
                // removes, giving the ("", "") case.
                if (!StringsKt.isBlank((String) token)) {
                    nonBlank.add(token);
                }
            }
        } else {
            parts = null;
        }
        if (parts == null) {
            parts = EmptyList.INSTANCE;
        }
        if (parts.isEmpty()) {
            return new Pair("", "");
        }
        if (parts.size() == 1) {
            return new Pair(parts.get(0), "");
        }
        String join = CollectionsKt.joinToString(CollectionsKt.dropLast(parts, 1), " ", "", "", -1, "...", null);
        return new Pair(join, CollectionsKt.last(parts));
    }

    /**
     * Takes buildEventTitle and, when it contains " VS " in any case, splits on that separator and
     * rejoins the parts with a lower-case " vs ", mapping each part through ValueMapper((byte) 8).
     * Titles without the separator come back unchanged.
     */
    public static String buildVsTitle(UfcLiveEvent event) {
        String base = buildEventTitle(event);
        if (!StringsKt.contains(base, " VS ", true)) {
            return base;
        }
        return CollectionsKt.joinToString(StringsKt.split(base, new String[]{" VS "}, true, 0), " vs ", "", "", -1, "...", new ValueMapper((byte) 8));
    }

    /**
     * Builds the detail model for one event's main fight: a title from buildVsTitle, an id,
     * promotion, date, a venue line, both fighters' names, images and slugs, a result summary and
     * artwork. includePlayback is passed through as a flag and also decides whether the result
     * summary is kept.
     */
    public static VideoDetails buildFightDetails(UfcLiveEvent event, boolean includePlayback) {
        UfcLiveMainEvent fighterList = event.getMainEvent();
        List fighters = fighterList != null ? fighterList.getFighters() : null;
        if (fighters == null) {
            fighters = EmptyList.INSTANCE;
        }
        UfcLiveFighter fighter1 = (UfcLiveFighter) CollectionsKt.getOrNull(fighters, 0);
        UfcLiveFighter fighter2 = (UfcLiveFighter) CollectionsKt.getOrNull(fighters, 1);
        String title = buildVsTitle(event);
        String id = event.getId();
        if (id == null) {
            String lowercase = title.toLowerCase(Locale.ROOT);
            // With no event id, the id is derived from the title, so "A vs B" becomes "a-vs-b";
            // two events with the same title then share an id.
            id = StringsKt.replace(lowercase, " ", "-", false);
        }
        String promotion = promotionLabel(event);
        String formatEventDate = formatEventDate(event.getDate());
        String tournamentEventDate = formatEventDate == null ? "" : formatEventDate;
        UfcLiveVenue venue = event.getVenue();
        String venueFullName = venue != null ? venue.getFullName() : null;
        UfcLiveVenue venue2 = event.getVenue();
        String address;
        if (venue2 == null || (address = venue2.getAddress()) == null || StringsKt.isBlank(address)) {
            address = null;
        }
        String time = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{venueFullName, address}), " \u00B7 ", "", "", -1, "...", null);
        // A blank venue line uses the second value of ChildViewFinder.defaultNames(event).
        String venueName = StringsKt.isBlank(time) ? ChildViewFinder.defaultNames(event).second : time;
        String fighter1Name;
        if (fighter1 == null || (fighter1Name = fighter1.getName()) == null) {
            fighter1Name = "";
        }
        String fighter1Image;
        // Unlike buildFightSummary, a missing image here stays null instead of becoming "", and
        // resolveName receives it together with a fighter that may be null.
        if (fighter1 == null || (fighter1Image = fighter1.getImgUrl()) == null) {
            UfcLiveVsImg odds = event.getVsImg();
            fighter1Image = odds != null ? odds.getLeft() : null;
        }
        String fighter1ImageUrl = ChildViewFinder.resolveName(fighter1Image, fighter1);
        String previewImageUrl = fighter1 != null ? fighter1.getSlug() : null;
        String fighter2Name;
        if (fighter2 == null || (fighter2Name = fighter2.getName()) == null) {
            fighter2Name = "";
        }
        String fighter2Image;
        if (fighter2 == null || (fighter2Image = fighter2.getImgUrl()) == null) {
            UfcLiveVsImg odds = event.getVsImg();
            fighter2Image = odds != null ? odds.getRight() : null;
        }
        String fighter2ImageUrl = ChildViewFinder.resolveName(fighter2Image, fighter2);
        String fighter2PreviewKey = fighter2 != null ? fighter2.getSlug() : null;
        UfcLiveResult result = event.getResult();
        String winnerSlug = result != null ? result.getWinnerSlug() : null;
        ArrayList candidates = new ArrayList(ArraysKt.filterNotNull(new UfcLiveFighter[]{fighter1, fighter2}));
        int size = candidates.size();
        int i = 0;
        Object found;
        UfcLiveFighter candidate;
        // The winner is the first non-null fighter flagged isWinner or whose slug matches the
        // result's winner slug under sameName; it is null when neither fighter qualifies.
        do {
            if (i >= size) {
                found = null;
                break;
            }
            found = candidates.get(i);
            i++;
            candidate = (UfcLiveFighter) found;
        } while (!candidate.isWinner() && !sameName(candidate.getSlug(), winnerSlug));
        UfcLiveFighter winner = (UfcLiveFighter) found;
        // The loser is the other fighter with a non-blank name.
        ArrayList others = new ArrayList(ArraysKt.filterNotNull(new UfcLiveFighter[]{fighter1, fighter2}));
        int size2 = others.size();
        int j = 0;
        Object otherFound;
        while (true) {
            if (j >= size2) {
                otherFound = null;
                break;
            }
            otherFound = others.get(j);
            j++;
            UfcLiveFighter other = (UfcLiveFighter) otherFound;
            // Only the exact winner object is skipped, so with no winner the first fighter with a
            // name becomes the loser.
            if (other == winner) {
                continue;
            }
            String otherName = other.getName();
            if (otherName != null && !StringsKt.isBlank(otherName)) {
                break;
            }
        }
        UfcLiveFighter loser = (UfcLiveFighter) otherFound;
        String winnerName = null;
        if (winner != null) {
            // Display names prefer the short name and then the full name, skipping blank values.
            String shortName = winner.getShortName();
            if (shortName != null && !StringsKt.isBlank(shortName)) {
                winnerName = shortName;
            }
        }
        if (winnerName == null && winner != null) {
            String fullName = winner.getName();
            if (fullName != null && !StringsKt.isBlank(fullName)) {
                winnerName = fullName;
            }
        }
        String loserName = null;
        if (loser != null) {
            String shortName = loser.getShortName();
            if (shortName != null && !StringsKt.isBlank(shortName)) {
                loserName = shortName;
            }
        }
        if (loserName == null && loser != null) {
            String fullName = loser.getName();
            if (fullName != null && !StringsKt.isBlank(fullName)) {
                loserName = fullName;
            }
        }
        UfcLiveResult result2 = event.getResult();
        String summary = null;
        if (result2 != null) {
            String rawSummary = result2.getMethod();
            if (rawSummary != null && !StringsKt.isBlank(rawSummary)) {
                summary = CommonUtils2.toUpperCaseIn(Locale.US, rawSummary, Locale.US);
            }
        }
        // With both names the summary reads "W def. L · METHOD"; with only a winner it reads
        // "Winner: W · METHOD"; with neither it is just the method, or null. The filter drops a
        // null or blank method so no trailing middle dot appears.
        if (winnerName != null && !StringsKt.isBlank(winnerName) && loserName != null && !StringsKt.isBlank(loserName)) {
            Iterable parts = ArraysKt.asIterable(new String[]{winnerName + " def. " + loserName, summary});
            ArrayList kept = new ArrayList();
            for (Object part : parts) {
                String text = (String) part;
                if (text != null && !StringsKt.isBlank(text)) {
                    kept.add(part);
                }
            }
            summary = CollectionsKt.joinToString(kept, " \u00B7 ", "", "", -1, "...", null);
        } else if (winnerName != null && !StringsKt.isBlank(winnerName)) {
            Iterable parts = ArraysKt.asIterable(new String[]{"Winner: ".concat(winnerName), summary});
            ArrayList kept = new ArrayList();
            for (Object part : parts) {
                String text = (String) part;
                if (text != null && !StringsKt.isBlank(text)) {
                    kept.add(part);
                }
            }
            summary = CollectionsKt.joinToString(kept, " \u00B7 ", "", "", -1, "...", null);
        } else if (summary == null || StringsKt.isBlank(summary)) {
            summary = null;
        }
        String description = summary;
        // Without playback the result summary is withheld, while the other fields are still
        // filled.
        if (!includePlayback) {
            description = null;
        }
        String art = event.getArt();
        // Artwork falls back to the logo, and becomes null when both are blank.
        if (art == null || StringsKt.isBlank(art)) {
            art = event.getLogo();
            if (art == null || StringsKt.isBlank(art)) {
                art = null;
            }
        }
        return new VideoDetails(id, title, promotion, includePlayback, tournamentEventDate, venueName, fighter1Name, fighter1ImageUrl, previewImageUrl, fighter2Name, fighter2ImageUrl, fighter2PreviewKey, description, art);
    }

    /**
     * Builds the full event screen model. It splits the text before the name's first colon into a
     * base title and a trailing number, and turns the three card sections into rows through
     * buildFightRow, dropping rows with fewer than two fighters. It then works out the countdown
     * and live flag, a broadcaster label, a matchup title, a category label, a count line per
     * section and a short title.
     */
    public static SessionConfig buildEventDetails(UfcLiveEventDetail event) {
        String rawTitle = event.getName();
        if (rawTitle == null) {
            rawTitle = "";
        }
        // Only the text before the first colon is kept, so "Name 300: A vs B" becomes "Name 300".
        String mainTitle = StringsKt.trim(StringsKt.substringBefore(rawTitle, ':', rawTitle)).toString();
        // Splits a trailing event number off the main title, e.g. "<name> 300".
        Pattern numberPattern = Pattern.compile("^(.*\\s)(\\d+)$");
        Matcher matcher = numberPattern.matcher(mainTitle);
        Matcher find = matcher.find() ? matcher : null;
        Pair pair;
        // Example: "Name 300" gives group 1 "Name " (trimmed to "Name") and group 2 "300". A title
        // made only of digits has no whitespace before them and does not match, so the whole title
        // becomes the base with no number.
        if (find != null) {
            String base = StringsKt.trim(find.group(1)).toString();
            String upperBase = CommonUtils2.toUpperCaseIn(Locale.US, base, Locale.US);
            Object number = find.group(2);
            pair = new Pair(upperBase, number);
        } else {
            String upperTitle = CommonUtils2.toUpperCaseIn(Locale.US, mainTitle, Locale.US);
            pair = new Pair(upperTitle, null);
        }
        String mainTitle2 = (String) pair.getFirst();
        String eventNumber = (String) pair.getSecond();
        EmptyList emptyList = EmptyList.INSTANCE;
        Iterable mainCardSource = event.getMainCard();
        Iterable mainCardFights = mainCardSource == null ? emptyList : mainCardSource;
        ArrayList mainCard = new ArrayList();
        // Rows keep the source order; a section that is null is read as empty.
        for (UfcLiveFightCardRow fight : (Iterable<UfcLiveFightCardRow>) mainCardFights) {
            MediaMetadata row = buildFightRow(fight);
            if (row != null) {
                mainCard.add(row);
            }
        }
        Iterable prelimsSource = event.getPrelims();
        Iterable prelimFights = prelimsSource == null ? emptyList : prelimsSource;
        ArrayList prelims = new ArrayList();
        for (UfcLiveFightCardRow fight : (Iterable<UfcLiveFightCardRow>) prelimFights) {
            MediaMetadata row = buildFightRow(fight);
            if (row != null) {
                prelims.add(row);
            }
        }
        Iterable earlyPrelimsSource = event.getEarlyPrelims();
        Iterable earlyPrelimFights = earlyPrelimsSource == null ? emptyList : earlyPrelimsSource;
        ArrayList earlyPrelims = new ArrayList();
        for (UfcLiveFightCardRow fight : (Iterable<UfcLiveFightCardRow>) earlyPrelimFights) {
            MediaMetadata row = buildFightRow(fight);
            if (row != null) {
                earlyPrelims.add(row);
            }
        }
        Instant parseTimestamp = parseTimestamp(event.getDate());
        Long targetTime;
        if (parseTimestamp != null) {
            targetTime = parseTimestamp.toEpochMilli();
        } else {
            targetTime = null;
        }
        String rawStatus = event.getStatus();
        String status;
        if (rawStatus != null) {
            status = rawStatus.toLowerCase(Locale.US);
        } else {
            status = null;
        }
        // Only a status equal to "in" in any case, or hasLive equal to TRUE, marks the event live;
        // other LIVE_STATUSES values such as "live" do not count here. A live event gets an
        // all-zero countdown.
        boolean isLive = Intrinsics.areEqual(status, "in") || Intrinsics.areEqual(event.getHasLive(), Boolean.TRUE);
        CountdownParts countdown = countdownParts(targetTime, isLive);
        int days = countdown.getDays();
        int hours = countdown.getHours();
        int minutes = countdown.getMinutes();
        int seconds = countdown.getSeconds();
        List broadcasters = event.getBroadcasters();
        // Broadcasters are joined with middle dots; an empty list gives "", which broadcastLabel
        // below turns into null.
        String broadcasterName = CollectionsKt.joinToString(broadcasters == null ? emptyList : broadcasters, " \u00B7 ", "", "", -1, "...", null);
        Locale locale = Locale.US;
        String broadcastTypography = CommonUtils2.toUpperCaseIn(locale, broadcasterName, locale);
        String rawName = event.getName();
        String trimmedName = rawName != null ? StringsKt.trim(rawName).toString() : null;
        if (trimmedName == null) {
            trimmedName = "";
        }
        String titleOrEventTitle;
        if (!StringsKt.isBlank(trimmedName)) {
            String matchupPart = StringsKt.trim(StringsKt.substringAfter(trimmedName, ':', trimmedName)).toString();
            if (!StringsKt.contains(matchupPart, " vs", true)) {
                matchupPart = null;
            }
            titleOrEventTitle = matchupPart != null ? formatMatchup(matchupPart) : null;
        } else {
            titleOrEventTitle = null;
        }
        // With no matchup in the name, the title comes from the featured or first main-card row.
        // If that fails, it is the raw title's text after the first colon, which is "" when there
        // is no colon.
        if (titleOrEventTitle == null) {
            titleOrEventTitle = firstFightTitle(mainCard);
            if (titleOrEventTitle == null) {
                titleOrEventTitle = firstFightTitle(mainCard);
                if (titleOrEventTitle == null) {
                    titleOrEventTitle = StringsKt.trim(StringsKt.substringAfter(rawTitle, ':', "")).toString().toUpperCase(locale);
                }
            }
        }
        String id = event.getId();
        if (id == null) {
            id = "";
        }
        String titleTypography;
        // Picks the category label. A "freedom" prefix and a "UFC " title with a number after UFC
        // (found anywhere by the "UFC\s+\d" search) each get fixed labels, and PFL and BKFC
        // prefixes get their own. Anything else gets the text after the first colon in upper case.
        // Example: "UFC 300: ..." gives "NUMBERED PPV", while "UFC Fight Night: X" falls through
        // to "X".
        if (StringsKt.startsWith(rawTitle, "freedom", true)) {
            titleTypography = "NUMBERED PPV \u00B7 AMERICA'S CARD";
        } else if (StringsKt.startsWith(rawTitle, "UFC ", true) && Pattern.compile("UFC\\s+\\d").matcher(rawTitle).find()) {
            titleTypography = "NUMBERED PPV";
        } else if (StringsKt.startsWith(rawTitle, "PFL", true)) {
            titleTypography = "PFL";
        } else if (StringsKt.startsWith(rawTitle, "BKFC", true)) {
            titleTypography = "BKFC";
        } else {
            titleTypography = StringsKt.trim(StringsKt.substringAfter(rawTitle, ":", rawTitle)).toString().toUpperCase(locale);
        }
        String date = formatEventDate(event.getDate());
        if (date == null) {
            date = "";
        }
        String location = formatLocation(event.getVenue(), " \u00B7 ");
        String broadcastLabel = !StringsKt.isBlank(broadcastTypography) ? broadcastTypography : null;
        String art = event.getArt();
        // liveStatus is "in" when live and otherwise the lower-cased raw status, which may be
        // null.
        String liveStatus = isLive ? "in" : status;
        String active = event.getLiveGameId();
        String liveGameId = (active != null && !StringsKt.isBlank(active)) ? active : null;
        // Each section's count line carries the broadcaster label as its suffix. Example: 5
        // main-card fights and label "X" give "5 fights · X", while an empty section gives "".
        String mainCardCount = formatFightCount(broadcastTypography, mainCard.size());
        String prelimsCount = formatFightCount(broadcastTypography, prelims.size());
        String earlyPrelimsCount = formatFightCount(broadcastTypography, earlyPrelims.size());
        List titleWords = StringsKt.split(mainTitle2, new String[]{" "}, false, 0);
        ArrayList nonBlankWords = new ArrayList();
        for (Object word : titleWords) {
            if (!StringsKt.isBlank((String) word)) {
                nonBlankWords.add(word);
            }
        }
        String shortTitle;
        // The short title is the event number when there is one. Otherwise it is the last word of
        // the base title when that has two or more words, or else the title's first 12 characters.
        // Example: "Name 300" gives "300", and "FIGHT NIGHT" gives "NIGHT".
        if (eventNumber != null && !StringsKt.isBlank(eventNumber)) {
            shortTitle = eventNumber;
        } else {
            shortTitle = nonBlankWords.size() >= 2 ? (String) CollectionsKt.last(nonBlankWords) : StringsKt.take(mainTitle2, 12);
        }
        // The section headings are fixed strings; a null fills the slot after location, and an
        // empty list fills the slot before shortTitle.
        return new SessionConfig(id, mainTitle2, eventNumber, titleOrEventTitle, titleTypography, date, location, null, broadcastLabel, art, isLive, liveStatus, liveGameId, targetTime, days, hours, minutes, seconds, "Main Card", mainCardCount, mainCard, "Prelims", prelimsCount, prelims, "Early Prelims", earlyPrelimsCount, earlyPrelims, emptyList, shortTitle);
    }

    /**
     * An event with two or more fighters becomes one main-card fight with id "main-" plus the
     * event id ("main-" alone when the id is null). Prelim lists stay empty.
     */
    public static SessionConfig buildEventDetailsFrom(UfcLiveEvent event) {
        UfcLiveMainEvent fighterList = event.getMainEvent();
        List fighters = fighterList != null ? fighterList.getFighters() : null;
        List emptyList = EmptyList.INSTANCE;
        if (fighters == null) {
            fighters = emptyList;
        }
        // A single-event item becomes one main-card fight between its first two fighters.
        List mainCard;
        if (fighters.size() >= 2) {
            String eventId = event.getId();
            // The row gets the whole fighter list and the event status; buildFightRow later reads
            // only the first two fighters.
            mainCard = CollectionsKt.listOf(new UfcLiveFightCardRow("main-".concat(eventId == null ? "" : eventId), true, false, null, Integer.valueOf(5), fighters, null, event.getStatus(), null, null, null, null, null));
        } else {
            mainCard = emptyList;
        }
        // The event is wrapped as a detail object with empty prelim and early-prelim lists, then
        // passed to buildEventDetails so both entry points build the same screen model.
        return buildEventDetails(new UfcLiveEventDetail(event.getId(), event.getName(), event.getShortName(), event.getDate(), event.getVenue(), event.getBroadcasters(), event.getStatus(), event.getStatusDetail(), mainCard, emptyList, emptyList, event.getArt(), null, null));
    }

    /**
     * Turns one card row into display metadata, or returns null when the row has fewer than two
     * fighters. Names are split into first and last, each odds string gets the fighter's last name
     * appended, and the win or loss result comes from isWinner or a slug match.
     */
    public static MediaMetadata buildFightRow(UfcLiveFightCardRow fight) {
        List fighters = fight.getFighters();
        if (fighters == null) {
            fighters = EmptyList.INSTANCE;
        }
        UfcLiveFighter fighter1 = (UfcLiveFighter) CollectionsKt.getOrNull(fighters, 0);
        if (fighter1 != null) {
            UfcLiveFighter fighter2 = (UfcLiveFighter) CollectionsKt.getOrNull(fighters, 1);
            if (fighter2 != null) {
                Pair name1 = splitFullName(fighter1.getName());
                String first1 = (String) name1.getFirst();
                String last1 = (String) name1.getSecond();
                Pair name2 = splitFullName(fighter2.getName());
                String first2 = (String) name2.getFirst();
                String last2 = (String) name2.getSecond();
                UfcLiveOdds odds = fight.getOdds();
                String leftOdds = odds != null ? odds.getLeft() : null;
                UfcLiveOdds odds2 = fight.getOdds();
                String rightOdds = odds2 != null ? odds2.getRight() : null;
                String leftOddsDisplay = appendNickname(leftOdds, fighter1);
                String rightOddsDisplay = appendNickname(rightOdds, fighter2);
                String winnerSlug = fight.getWinnerSlug();
                if (winnerSlug == null || StringsKt.isBlank(winnerSlug)) {
                    winnerSlug = null;
                }
                boolean fighter1Won = fighter1.isWinner() || sameName(fighter1.getSlug(), winnerSlug);
                boolean fighter2Won = fighter2.isWinner() || sameName(fighter2.getSlug(), winnerSlug);
                // decided is true for a status of exactly "post" (case-sensitive), either winner
                // flag, or any non-blank winner slug. A fighter shows "WIN" when it won and "LOSS"
                // only when the other fighter won; otherwise its result is null.
                boolean decided = Intrinsics.areEqual(fight.getStatus(), "post") || fighter1Won || fighter2Won || winnerSlug != null;
                String id = fight.getId();
                if (id == null) {
                    // Without a row id, the two last names are joined with "-" by UrlJoiner.join
                    // and lower-cased; two rows with the same last names would then share an id.
                    String joined = UrlJoiner.join(last1, "-", last2);
                    id = joined.toLowerCase(Locale.US);
                }
                boolean isMain = fight.isMain();
                boolean isTitle = fight.isTitle();
                String rawWeightClass = fight.getWeightClass();
                String weightClass = rawWeightClass != null ? StringsKt.trim(rawWeightClass).toString() : null;
                if (weightClass == null) {
                    weightClass = "";
                }
                Integer rounds = fight.getRounds();
                String roundsLabel;
                if (rounds == null) {
                    roundsLabel = null;
                } else {
                    roundsLabel = rounds.intValue() == 5 ? "5 rounds" : rounds + " rounds";
                }
                // Weight class and rounds are joined with a middle dot, so "Lightweight" with 5
                // rounds gives "Lightweight · 5 rounds".
                String mainCardRecord = CollectionsKt.joinToString(CollectionsKt.arrayListOf(new String[]{!StringsKt.isBlank(weightClass) ? weightClass : null, roundsLabel}), " \u00B7 ", "", "", -1, "...", null);
                // A leading "+" is removed before toIntOrNull, so "+150" becomes 150 and "-200"
                // stays -200. For -200 against +150, -200 <= 150 makes the left fighter favoured.
                // Odds that are missing or not numbers give null and leave leftFavored false.
                Integer leftOddsValue = leftOdds != null ? StringsKt.toIntOrNull(StringsKt.replace(leftOdds, "+", "", false)) : null;
                Integer rightOddsValue = rightOdds != null ? StringsKt.toIntOrNull(StringsKt.replace(rightOdds, "+", "", false)) : null;
                // The left fighter is the favourite when its odds are not above the right fighter's.
                boolean leftFavored = leftOddsValue != null && rightOddsValue != null && leftOddsValue.intValue() <= rightOddsValue.intValue();
                String fighter1Rank = fighter1.getRank();
                if (fighter1Rank == null || StringsKt.isBlank(fighter1Rank)) {
                    fighter1Rank = null;
                }
                boolean fighter1Champion = fighter1.isChampion();
                String fighter1Record = normalizeDashes(fighter1.getRecord());
                String fighter1CountryCode = countryCodeFromFlagUrl(fighter1.getFlagUrl());
                String fighter1Subtitle = competitorSubtitle(fighter1);
                String fighter1Image = ChildViewFinder.resolveName(fighter1.getImgUrl(), fighter1);
                String fighter1Slug = fighter1.getSlug();
                if (fighter1Slug == null || StringsKt.isBlank(fighter1Slug)) {
                    fighter1Slug = null;
                }
                String fighter1Result = fighter1Won ? "WIN" : decided && fighter2Won ? "LOSS" : null;
                String fighter2Rank = fighter2.getRank();
                if (fighter2Rank == null || StringsKt.isBlank(fighter2Rank)) {
                    fighter2Rank = null;
                }
                boolean fighter2Champion = fighter2.isChampion();
                String fighter2Record = normalizeDashes(fighter2.getRecord());
                String fighter2CountryCode = countryCodeFromFlagUrl(fighter2.getFlagUrl());
                String fighter2Subtitle = competitorSubtitle(fighter2);
                String fighter2Image = ChildViewFinder.resolveName(fighter2.getImgUrl(), fighter2);
                String fighter2Slug = fighter2.getSlug();
                if (fighter2Slug == null || StringsKt.isBlank(fighter2Slug)) {
                    fighter2Slug = null;
                }
                String fighter2Result = fighter2Won ? "WIN" : decided && fighter1Won ? "LOSS" : null;
                String method = fight.getMethod();
                Number round = fight.getRound();
                String time = fight.getTime();
                String methodLabel = (method != null && !StringsKt.isBlank(method)) ? CommonUtils2.toUpperCaseIn(Locale.US, method, Locale.US) : null;
                // The round label is "R" joined with the round number through
                // CommonUtils2.concatInt, and only for rounds above zero.
                String roundLabel = (round != null && round.intValue() > 0) ? CommonUtils2.concatInt("R", round.intValue()) : null;
                // The outcome joins method, round and time with middle dots, for example "KO · R2
                // · 3:15".
                String outcome = CollectionsKt.joinToString(CollectionsKt.arrayListOf(new String[]{methodLabel, roundLabel, time == null || StringsKt.isBlank(time) ? null : time}), " \u00B7 ", "", "", -1, "...", null);
                String status = fight.getStatus();
                String recap = fight.getLiveGameId();
                // A blank live game id is stored as null.
                if (recap == null || StringsKt.isBlank(recap)) {
                    recap = null;
                }
                return new MediaMetadata(id, isMain, isTitle, mainCardRecord, leftOddsDisplay, rightOddsDisplay, leftFavored, fighter1Rank, fighter1Champion, first1, last1, fighter1Record, fighter1CountryCode, fighter1Subtitle, fighter1Image, fighter1Slug, fighter1Result, fighter2Rank, fighter2Champion, first2, last2, fighter2Record, fighter2CountryCode, fighter2Subtitle, fighter2Image, fighter2Slug, fighter2Result, outcome, status, recap);
            }
        }
        return null;
    }

    /**
     * Uses the visible events when there are any, in which case index must be in range or the
     * result is null. When none are visible it falls back to the upcoming list, clamping index to
     * [0, size - 1] and emptying the related list. Example: index 7 with 3 upcoming events uses
     * index 2. Null when both lists are empty.
     */
    public static CombatHeroEvent selectFightSummary(int index, UfcEventsData schedule) {
        List liveOrVisibleEvents = visibleFights(schedule);
        if (liveOrVisibleEvents.isEmpty()) {
            List upcomingEvents = schedule.getUpcoming();
            if (upcomingEvents == null) {
                upcomingEvents = EmptyList.INSTANCE;
            }
            if (!upcomingEvents.isEmpty()) {
                // coerceIn needs size - 1 >= 0, which the isEmpty check above guarantees.
                CombatHeroEvent h = buildFightSummary(RangesKt.coerceIn(index, 0, upcomingEvents.size() - 1), upcomingEvents);
                return h.copy(h.getEyebrow(), h.getDate(), h.getDivision(), h.getVenueChip(), h.getLockupFighter1(), h.getLockupFighter2(), h.getVenueLine(), h.getLeftName(), h.getLeftCountryCode(), h.getLeftSubLabel(), h.getLeftRecord(), h.getLeftImg(), h.getLeftFlagUrl(),
                        h.getRightName(), h.getRightCountryCode(), h.getRightSubLabel(), h.getRightRecord(), h.getRightImg(), h.getRightFlagUrl(), h.getBackdropUrl(), h.getFeaturedEventId(), EmptyList.INSTANCE);
            }
        } else if (index >= 0 && index < liveOrVisibleEvents.size()) {
            return buildFightSummary(index, liveOrVisibleEvents);
        }
        return null;
    }

    /** The schedule's upcoming events, an empty list when it has none. */
    public static List upcomingOf(UfcEventsData schedule) {
        List upcoming = schedule.getUpcoming();
        return upcoming != null ? upcoming : EmptyList.INSTANCE;
    }

    /**
     * Filters the schedule's past list, not its upcoming list. Events with a finished status are
     * dropped and live ones are kept, while events with any other status are kept when their date
     * is recent, in the future or unreadable. The kept events are sorted with
     * SortComparator((byte) 15).
     */
    public static List visibleFights(UfcEventsData schedule) {
        Iterable past = schedule.getPast();
        Iterable events = past == null ? EmptyList.INSTANCE : past;
        ArrayList visible = new ArrayList();
        for (Object element : events) {
            UfcLiveEvent event = (UfcLiveEvent) element;
            String rawStatus = event.getStatus();
            String status;
            if (rawStatus != null) {
                // Trimming and lower-casing let "  Final " match "final" in FINISHED_STATUSES.
                String trimmed = StringsKt.trim(rawStatus).toString();
                status = trimmed.toLowerCase(Locale.US);
            } else {
                status = null;
            }
            if (status == null) {
                status = "";
            }
            boolean isRecentOrUpcoming;
            if (FINISHED_STATUSES.contains(status)) {
                isRecentOrUpcoming = false;
            } else if (LIVE_STATUSES.contains(status)) {
                isRecentOrUpcoming = true;
            } else {
                // Without a known status, keep events that started less than 12 hours ago.
                Instant parseTimestamp = parseTimestamp(event.getDate());
                if (parseTimestamp != null) {
                    // Example: an event that started 13 hours ago is dropped, one that started 11
                    // hours ago is kept, and a future event is kept.
                    isRecentOrUpcoming = !parseTimestamp.isBefore(Instant.now().minus(Duration.ofHours(12L)));
                } else {
                    // An event with no readable date is kept rather than dropped.
                    isRecentOrUpcoming = true;
                }
            }
            if (isRecentOrUpcoming) {
                visible.add(element);
            }
        }
        return CollectionsKt.sortedWith(visible, new SortComparator((byte) 15));
    }
}
