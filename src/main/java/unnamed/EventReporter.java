/*
 * Sends errors and messages to a ReportSink after a rate limiter check. The check is keyed by the
 * name plus the first of reason, category or errorClass found in the attributes. reportError
 * collects up to eight throwables from the cause chain and adds all but the first as a "causes"
 * extra, then builds a ParcelException from the name and stack. reportMessage skips the cause
 * step. Both prefix the name with "new_player_" and attach extras from buildExtras, which trims
 * the attribute values and adds a bounded trail of recent events.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class EventReporter implements ErrorReporter {
    /**
     * Attribute keys that match these report fields are renamed with "Field" through
     * UrlJoiner.join, so they cannot collide with them.
     */
    public static final Set RESERVED_KEYS = SetsKt.setOf(new String[]{"type", "message", "exception", "stack", "device", "app", "user"});
    public final RateLimiter rateLimiter = RateLimiter.instance;
    public final ReportSink sink;

    public EventReporter() {
        EventSender eventSender = new EventSender();
        this.sink = eventSender;
    }

    public static final DeviceInfoMap buildExtras(Map map, List list) {
        DeviceInfoMap extras = new DeviceInfoMap();
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap(map).entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (RESERVED_KEYS.contains(key)) {
                key = UrlJoiner.join(key, "Field");
            }
            // Keys and values are cast to String, and each value keeps at most its first 200
            // characters.
            extras.put(key, StringsKt.take(value, 200));
        }
        Set set = EventKeyFilter.ALLOWED_KEYS;
        ArrayDeque arrayDeque = new ArrayDeque();
        // Starting the iterator at list.size() lets previous() walk from the last event back to
        // the first.
        ListIterator listIterator = list.listIterator(list.size());
        int i = 0;
        // newest events first, until the joined text would exceed 1500 characters
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            EventRecord2 recentEvent = (EventRecord2) listIterator.previous();
            LinkedHashMap attributes = recentEvent.attributes;
            String label = recentEvent.name;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry attribute : (Set<Map.Entry>) attributes.entrySet()) {
                // Only attributes whose keys are in EventKeyFilter.ALLOWED_KEYS go into the label,
                // which then takes the form name( ... ) with entries separated by commas.
                if (EventKeyFilter.ALLOWED_KEYS.contains((String) attribute.getKey())) {
                    linkedHashMap.put(attribute.getKey(), attribute.getValue());
                }
            }
            if (!linkedHashMap.isEmpty()) {
                label = CollectionsKt.joinToString(linkedHashMap.entrySet(), ",", label.concat("("), ")", -1, "...", new ValueMapper((byte) 11));
            }
            // Counts the label's length plus one for the "|" separator once a label is queued. For
            // example, kept labels of 10 and 20 characters total 31. A label that would push the
            // total over 1500 is dropped and the walk stops.
            i += (!arrayDeque.isEmpty() ? 1 : 0) + label.length();
            if (i > 1500) {
                break;
            }
            // addFirst during a backward walk leaves the deque in the list's order, oldest kept
            // event first.
            arrayDeque.addFirst(label);
        }
        extras.put("recentEvents", CollectionsKt.joinToString(arrayDeque, "|", "", "", -1, "...", null));
        return extras.build();
    }

    public static final String rateKey(String str, LinkedHashMap linkedHashMap) {
        // Falls back from reason to category to errorClass. With none of these the key is just
        // str, so all such events share one limit.
        String str2 = (String) linkedHashMap.get("reason");
        if (str2 == null) {
            str2 = (String) linkedHashMap.get("category");
            if (str2 == null) {
                str2 = (String) linkedHashMap.get("errorClass");
            }
        }
        return str2 == null ? str : RequestFactory.concat3(str, "/", str2);
    }

    @Override // unnamed.ErrorReporter
    public final void reportError(String str, Throwable th, LinkedHashMap linkedHashMap, List list) {
        // getClass makes a null throwable fail with NullPointerException before any rate-limit
        // slot is used.
        th.getClass();
        if (!this.rateLimiter.tryAcquire(rateKey(str, linkedHashMap))) {
            return;
        }
        Set set = EmptySet.INSTANCE;
        ArrayList arrayList = new ArrayList();
        // The chain starts with th itself, is compared by identity, and is capped at eight
        // entries.
        for (Throwable cause = th; cause != null && arrayList.size() < 8; cause = cause.getCause()) {
            boolean seen = false;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (((Throwable) arrayList.get(i)) == cause) {
                    seen = true;
                    break;
                }
            }
            // stop at a cause chain that loops back
            if (seen) {
                break;
            }
            arrayList.add(cause);
        }
        // Dropping the first entry leaves only the causes. A throwable with no cause gives an
        // empty string and therefore no "causes" extra.
        String join = CollectionsKt.joinToString(CollectionsKt.drop(arrayList, 1), ">", "", "", -1, "...", new ValueMapper((byte) 10));
        Map extrasSource = linkedHashMap;
        if (join.length() != 0) {
            // An empty attribute map becomes a singleton map. Otherwise a copy gets the extra key,
            // so the caller's map is never modified.
            if (linkedHashMap.isEmpty()) {
                extrasSource = Collections.singletonMap("causes", join);
            } else {
                LinkedHashMap withCauses = new LinkedHashMap(linkedHashMap);
                withCauses.put("causes", join);
                extrasSource = withCauses;
            }
        }
        ParcelException parcelException = new ParcelException(str, Objects.requireNonNull(th.getStackTrace()));
        String concat = "new_player_".concat(str);
        DeviceInfoMap extras = buildExtras(extrasSource, list);
        this.sink.send(parcelException, concat, extras);
    }

    @Override // unnamed.ErrorReporter
    public final void reportMessage(String str, LinkedHashMap linkedHashMap, List list) {
        if (!this.rateLimiter.tryAcquire(rateKey(str, linkedHashMap))) {
            return;
        }
        ParcelException parcelException = new ParcelException(str);
        String concat = "new_player_".concat(str);
        DeviceInfoMap extras = buildExtras(linkedHashMap, list);
        this.sink.send(parcelException, concat, extras);
    }

    /**
     * Scope is ignored by this reporter.
     */
    @Override // unnamed.ErrorReporter
    public final void setScope(ContentRequest contentRequest) {
    }
}
