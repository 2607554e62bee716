/*
 * Recognises timeshift catch-up URLs in either a query form or a path form and turns them into a
 * CatchupUrlTemplate. The template holds the url, the index ranges of the start and duration
 * values within it, the parsed start time and the separator found in the start value. parse tries
 * the query form first and falls back to the path form when that yields nothing. Both forms only
 * locate the two values as ranges and leave validation to buildTimeshift, and a URL that fits
 * neither form gives null.
 */
package unnamed;

import kotlin.text.Regex;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

public abstract class TimeshiftUrlParser {
    public static final Regex TIMESHIFT_DATE_PATTERN;
    public static final Regex DIGITS_PATTERN;
    public static final Regex DURATION_PATTERN;
    public static final List TIME_SEPARATORS;
    public static final DateTimeFormatter DATE_TIME_FORMATTER;

    public static CatchupUrlTemplate parse(String url) {
        int queryIdx = StringsKt.indexOf(url, '?', 0, false);
        Integer queryStart = queryIdx;
        if (queryIdx < 0) {
            queryStart = null;
        }

        CatchupUrlTemplate result;
        parsed:
        {
            notParsed:
            {
                // Query form: .../timeshift.php?start=...&duration=...
                if (queryStart != null) {
                    int queryPos = queryStart;
                    // Looks for '#' only after the '?', so the query ends at the fragment or at
                    // the end of the string.
                    int hashIdx = StringsKt.indexOf(url, '#', queryPos, false);
                    Integer hashPos = hashIdx;
                    if (hashIdx < 0) {
                        hashPos = null;
                    }

                    int endIdx;
                    if (hashPos != null) {
                        endIdx = hashPos;
                    } else {
                        endIdx = url.length();
                    }

                    // The path check ignores case through the ROOT lower-casing, while parameter
                    // keys below are compared case-sensitively.
                    String path = url.substring(0, queryPos).toLowerCase(Locale.ROOT);
                    if (StringsKt.endsWith(path, "/timeshift.php", false)) {
                        IntRange start = null;
                        IntRange duration = null;
                        int segEnd;
                        // Walks the '&'-separated segments; seg <= endIdx lets a trailing empty
                        // segment be visited, and segEnd + 1 steps over the '&'. A segment with no
                        // '=' in it is ignored.
                        for (int seg = queryPos + 1; seg <= endIdx; seg = segEnd + 1) {
                            int ampIdx = StringsKt.indexOf(url, '&', seg, false);
                            Integer ampPos = ampIdx;
                            if (ampIdx < 0 || ampIdx >= endIdx) {
                                ampPos = null;
                            }

                            if (ampPos != null) {
                                segEnd = ampPos;
                            } else {
                                segEnd = endIdx;
                            }

                            int eqIdx = StringsKt.indexOf(url, '=', seg, false);
                            Integer eqPos = eqIdx;
                            // seg > eqIdx holds only for the not-found result -1, and eqIdx >=
                            // segEnd rejects an '=' that belongs to a later segment.
                            if (seg > eqIdx || eqIdx >= segEnd) {
                                eqPos = null;
                            }

                            if (eqPos != null) {
                                // Values are kept as index ranges into url with an exclusive end;
                                // 'start=' with nothing after it gives an empty range, which
                                // buildTimeshift later rejects.
                                IntRange value = RangesKt.until(eqPos.intValue() + 1, segEnd);
                                String key = url.substring(seg, eqPos.intValue());
                                if (key.equals("start")) {
                                    if (start != null) {
                                        // A repeated start or duration key abandons the query form
                                        // entirely, leaving result null so that the path form is
                                        // tried.
                                        break notParsed;
                                    }

                                    start = value;
                                } else if (key.equals("duration")) {
                                    if (duration != null) {
                                        break notParsed;
                                    }

                                    duration = value;
                                }
                            }
                        }

                        if (start != null && duration != null) {
                            // buildTimeshift may still return null here, which also sends parse on
                            // to the path form.
                            result = buildTimeshift(url, start, duration);
                            break parsed;
                        }
                    }
                }
            }

            result = null;
        }

        if (result == null) {
            // Path form: .../timeshift/{x}/{y}/{duration}/{start}/{id}
            int schemeIdx = StringsKt.indexOf(url, "://", 0, false);
            Integer schemePos = schemeIdx;
            // Requires a non-empty scheme before '://'; a url that starts with '://' or lacks it
            // skips the path form and returns null.
            if (schemeIdx <= 0) {
                schemePos = null;
            }

            if (schemePos != null) {
                int slashIdx = StringsKt.indexOf(url, '/', schemePos.intValue() + 3, false);
                Integer pathStart = slashIdx;
                if (slashIdx < 0) {
                    pathStart = null;
                }

                if (pathStart != null) {
                    int startIdx = pathStart;
                    Integer[] candidates = new Integer[2];
                    // The path ends at whichever of '?' and '#' comes first, with absent ones (-1)
                    // filtered out; with neither present it runs to the end.
                    candidates[0] = StringsKt.indexOf(url, '?', startIdx, false);
                    candidates[1] = StringsKt.indexOf(url, '#', startIdx, false);
                    Iterable candidateList = CollectionsKt.listOf(candidates);
                    ArrayList present = new ArrayList<>();
                    for (Object candidate : candidateList) {
                        if (((Number) candidate).intValue() >= 0) {
                            present.add(candidate);
                        }
                    }

                    Integer pathEnd = CollectionsKt.minOrNull((Iterable<Integer>) present);
                    int endIdx;
                    if (pathEnd != null) {
                        endIdx = pathEnd;
                    } else {
                        endIdx = url.length();
                    }

                    ArrayList segments = new ArrayList<>();
                    int segEnd;
                    // Splits the path into ranges between slashes and keeps empty ones, so 'a//b'
                    // yields three segments and a trailing slash adds an empty last one.
                    for (int seg = startIdx + 1; seg <= endIdx; seg = segEnd + 1) {
                        int nextSlash = StringsKt.indexOf(url, '/', seg, false);
                        Integer slashPos = nextSlash;
                        if (nextSlash < 0 || nextSlash >= endIdx) {
                            slashPos = null;
                        }

                        if (slashPos != null) {
                            segEnd = slashPos;
                        } else {
                            segEnd = endIdx;
                        }

                        segments.add(RangesKt.until(seg, segEnd));
                    }

                    // Only the last six segments count, so any prefix path is allowed. The sixth
                    // segment must match DURATION_PATTERN, for example 123 or 123.ts, and the
                    // segments at indices 4 and 3 of the six are passed as start and duration.
                    if (segments.size() >= 6) {
                        List segs = CollectionsKt.takeLast(segments, 6);
                        if (StringsKt.substring(url, (IntRange) segs.get(0)).equalsIgnoreCase("timeshift")
                                && !((IntRange) segs.get(1)).isEmpty()
                                && !((IntRange) segs.get(2)).isEmpty()) {
                            String durationSeg = StringsKt.substring(url, (IntRange) segs.get(5));
                            if (DURATION_PATTERN.matches(durationSeg)) {
                                return buildTimeshift(url, (IntRange) segs.get(4), (IntRange) segs.get(3));
                            }
                        }
                    }
                }
            }

            return null;
        }

        return result;
    }

    /**
     * Checks the duration text, then finds which separator the start value uses and reparses the
     * start; any failure returns null.
     */
    public static CatchupUrlTemplate buildTimeshift(String url, IntRange startRange, IntRange durationRange) {
        String durationStr = StringsKt.substring(url, durationRange);
        if (!DIGITS_PATTERN.matches(durationStr)) {
            return null;
        } else {
            // Duration must be between 1 and 10080
            validDuration:
            {
                // toLongOrNull returns null for digit strings too large for a long, so these fail
                // like out-of-range values. For example, 0 and 10081 fail and 60 passes.
                Number parsedDuration = StringsKt.toLongOrNull(durationStr);
                if (parsedDuration != null) {
                    long value = parsedDuration.longValue();
                    if ((1L > value || value >= 10081L ? null : parsedDuration) != null) {
                        break validDuration;
                    }
                }

                return null;
            }

            String startStr = StringsKt.substring(url, startRange);
            Iterator iterator = TIME_SEPARATORS.iterator();

            // The start value is "yyyy-MM-dd<sep>HH-mm" where the separator may be percent-encoded
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }

                match = iterator.next();
                String separator = (String) match;
                // Start must be 10 date characters, the separator, then 5 time characters, which
                // makes 16 characters with ':' and 18 with either encoded form. regionMatches is
                // case-sensitive, so %3A and %3a each match only themselves.
                if (startStr.length() == separator.length() + 15 && startStr.regionMatches(10, separator, 0, separator.length())) {
                    break;
                }
            }

            String sep = (String) match;
            if (sep == null) {
                return null;
            } else {
                String isoString = RequestFactory
                        .concat3(startStr.substring(0, 10), ":", startStr.substring(sep.length() + 10));
                if (!TIMESHIFT_DATE_PATTERN.matches(isoString)) {
                    return null;
                } else {
                    LocalDateTime startDate;
                    try {
                        // STRICT resolution with the 'uuuu' year rejects values such as month 13,
                        // hour 24 or a 30th of February rather than adjusting them.
                        startDate = LocalDateTime.parse(isoString, DATE_TIME_FORMATTER);
                    } catch (DateTimeParseException e) {
                        return null;
                    }

                    // The matched separator is stored alongside the ranges, which still index the
                    // original url.
                    return new CatchupUrlTemplate(url, startRange, durationRange, Objects.requireNonNull(startDate), sep);
                }
            }
        }
    }

    /**
     * floorMod keeps the result at or below the input for negatives too: 125000 gives 120000 and
     * -1 gives -60000.
     */
    public static long floorToMinute(long timeMillis) {
        return timeMillis - Math.floorMod(timeMillis, 60000L);
    }

    static {
        TIMESHIFT_DATE_PATTERN = new Regex("^\\d{4}-\\d{2}-\\d{2}:\\d{2}-\\d{2}$");
        DIGITS_PATTERN = new Regex("^\\d+$");
        // Digits with an optional dot-and-alphanumeric suffix; it is applied only to the final
        // path segment.
        DURATION_PATTERN = new Regex("^\\d+(\\.[A-Za-z0-9]+)?$");
        TIME_SEPARATORS = CollectionsKt.listOf(new String[]{":", "%3A", "%3a"});
        // The pattern matches the text rebuilt in buildTimeshift, where ':' separates date from
        // time and '-' separates hour from minute.
        DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("uuuu-MM-dd:HH-mm").withResolverStyle(ResolverStyle.STRICT);
    }
}
