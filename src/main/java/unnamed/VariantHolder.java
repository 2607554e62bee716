package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.collection.ArrayMap;
import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

/**
 * One class plays several unrelated roles: kind selects the role, and primary and secondary hold
 * role-specific objects. Each method casts them, so it only works on an instance built for its
 * role. Its library roles (nothing in the app creates them) stand unchanged in the left-out
 * VariantHolderRoles.java.
 */
public class VariantHolder implements ViewBinding {
    public final byte kind;
    public Object primary;
    public Object secondary;

    /**
     * Kinds without a case here get a fresh oc2 and no secondary.
     */
    public VariantHolder(byte b) {
        this.kind = b;
        switch (b) {
            case 9:
                this.primary = new AtomicReference();
                this.secondary = new ArrayMap(0);
                return;
            case 18:
                this.primary = new HashMap();
                this.secondary = new HashSet();
                return;
            case 22:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            default:
                this.primary = new oc2(0);
                this.secondary = null;
                return;
        }
    }

    /**
     * An entry with a number is indexed by it, and it is also indexed by each of its three URLs.
     * Duplicates are not checked, so registering twice lists it twice.
     */
    public void registerEntry(ItemKey itemKey) {
        Number number = itemKey.number;
        if (number != null) {
            int intValue = number.intValue();
            HashMap byNumber = (HashMap) this.primary;
            Integer key = intValue;
            Object entries = byNumber.get(key);
            if (entries == null) {
                entries = new ArrayList(1);
                byNumber.put(key, entries);
            }
            ((Collection) entries).add(itemKey);
        }
        Iterator it = CollectionsKt.listOf(new EncodedUrl[]{itemKey.hlsUrl, itemKey.tsUrl, itemKey.streamUrl}).iterator();
        while (it.hasNext()) {
            EncodedUrl encodedUrl = (EncodedUrl) it.next();
            HashMap byUrl = (HashMap) this.secondary;
            Object entries = byUrl.get(encodedUrl);
            if (entries == null) {
                entries = new ArrayList(1);
                byUrl.put(encodedUrl, entries);
            }
            ((Collection) entries).add(itemKey);
        }
    }

    /**
     * Builds "key=value". A null value becomes "null" through String.valueOf.
     */
    public void addParam(String str, Object obj) {
        String value = String.valueOf(obj);
        String entry = new StringBuilder(str.length() + 1 + value.length()).append(str).append("=").append(value).toString();
        ((ArrayList) this.primary).add(entry);
    }

    public void dismissDialog(u83 result) {
        // secondary is cleared before dismissing, so re-entrant or repeated calls return early and
        // the result is delivered once.
        VariantHolder variantHolder = (VariantHolder) this.secondary;
        if (variantHolder == null) {
            return;
        }
        this.secondary = null;
        ((PinDialog) variantHolder.primary).dismiss();
        ((ValueTransform) variantHolder.secondary).invoke(result);
    }

    @Override
    public View getRoot() {
        return (LinearLayout) this.primary;
    }

    public void report(String str, Map map) {
        // The event is logged even when there are no sinks. A failing sink is swallowed so the
        // rest still run.
        addLogEntry(str, map);
        Iterator it = ((List) this.primary).iterator();
        while (it.hasNext()) {
            try {
                ((ErrorReporter) it.next()).getClass();
            } catch (Throwable unused) {
            }
        }
    }

    public void reportWithTags(String str, Map map) {
        // The entry is added before the snapshot, so recent includes this event.
        LinkedHashMap addLogEntry = addLogEntry(str, map);
        List recent = CollectionsKt.toList((ArrayDeque) ((DnsResolver) this.secondary).l);
        Iterator it = ((List) this.primary).iterator();
        while (it.hasNext()) {
            try {
                ((ErrorReporter) it.next()).reportMessage(str, addLogEntry, recent);
            } catch (Throwable unused) {
            }
        }
    }

    public void logError(String str, Throwable th, Map map) {
        th.getClass();
        String name = th.getClass().getName();
        Map singletonMap;
        // The caller's map is copied, never modified. An existing errorClass key is replaced.
        if (map.isEmpty()) {
            singletonMap = Collections.singletonMap("errorClass", name);
        } else {
            AbstractMap copy = new LinkedHashMap(map);
            copy.put("errorClass", name);
            singletonMap = copy;
        }
        LinkedHashMap addLogEntry = addLogEntry(str, singletonMap);
        List recent = CollectionsKt.toList((ArrayDeque) ((DnsResolver) this.secondary).l);
        for (ErrorReporter sink : (List<ErrorReporter>) this.primary) {
            try {
                sink.reportError(str, th, addLogEntry, recent);
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public String toString() {
        int i2 = this.kind;
        if (i2 != 12) {
            if (i2 != 19) {
                return super.toString();
            }
            String str = "[ ";
            if (((p94) this.primary) != null) {
                // Reads nine entries of r, so r must hold at least nine.
                for (int i3 = 0; i3 < 9; i3++) {
                    str = new StringBuilder(str).append(((p94) this.primary).r[i3]).append(" ").toString();
                }
            }
            return new StringBuilder(str).append("] ").append((p94) this.primary).toString();
        }
        // Kind 12 prints as "Name{a=1, b=2}".
        StringBuilder sb = new StringBuilder(100);
        sb.append(this.secondary.getClass().getSimpleName());
        sb.append('{');
        ArrayList arrayList = (ArrayList) this.primary;
        int size = arrayList.size();
        for (int i5 = 0; i5 < size; i5++) {
            sb.append((String) arrayList.get(i5));
            if (i5 < size - 1) {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public LinkedHashMap addLogEntry(String str, Map map) {
        LinkedHashMap b = oo3.b(map);
        DnsResolver dnsResolver = (DnsResolver) this.secondary;
        EventRecord2 eventRecord2 = new EventRecord2(SystemClock.elapsedRealtime(), str, b);
        ArrayDeque recent = (ArrayDeque) dnsResolver.l;
        // Keeps at most 200 events, dropping the oldest. elapsedRealtime is unaffected by
        // wall-clock changes.
        if (recent.getSize() == 200) {
            recent.removeFirst();
        }
        recent.addLast(eventRecord2);
        return b;
    }

    public VariantHolder(byte b, boolean z) {
        this.kind = b;
    }

    public VariantHolder(Object obj, byte b) {
        this.kind = b;
        this.primary = obj;
    }

    public VariantHolder(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    public VariantHolder(Object obj) {
        this.kind = (byte) 12;
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    public VariantHolder(UiHelper object2) {
        this.kind = (byte) 21;
        object2.getClass();
        this.primary = object2;
        this.secondary = new ArrayDeque();
    }

    public VariantHolder(List list, byte b) {
        this.kind = b;
        // Kind 17 keeps the list as log sinks with a fresh DnsResolver. Other kinds index the
        // entries by number and URL.
        if (b != 17) {
            list.getClass();
            this.primary = new HashMap();
            this.secondary = new HashMap();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                registerEntry(((PlaylistEntry) it.next()).a);
            }
            return;
        }
        DnsResolver dnsResolver = new DnsResolver((byte) 22);
        this.primary = list;
        this.secondary = dnsResolver;
    }

    public VariantHolder(Activity activity) {
        this.kind = (byte) 3;
        this.primary = new ActionDispatcher(activity, (byte) 8);
        this.secondary = new SettingsProvider((byte) 11);
    }

    public VariantHolder(ActiveMediaCache activeMediaCache) {
        this.kind = (byte) 8;
        this.primary = new PlaybackHelper2(activeMediaCache);
        this.secondary = new StringStore((byte) 4);
    }

    public VariantHolder(Context context, PlaybackOverlayController playbackOverlayController, View view, PlaybackStatsOverlay playbackStatsOverlay, BackPressHandler backPressHandler, MainHandler mainHandler) {
        this.kind = (byte) 26;
        playbackOverlayController.getClass();
        playbackStatsOverlay.getClass();
        mainHandler.getClass();
        this.primary = playbackOverlayController;
        this.secondary = view;
    }

    public VariantHolder(Locale locale) {
        this.kind = (byte) 14;
        this.secondary = locale;
        this.primary = DateFormatSymbols.getInstance(locale).getShortMonths();
        Calendar calendar = Calendar.getInstance(locale);
        int minimum = calendar.getMinimum(5);
        int maximum = calendar.getMaximum(5);
        String[] strArr = new String[(maximum - minimum) + 1];
        for (int i = minimum; i <= maximum; i++) {
            strArr[i - minimum] = String.format("%02d", Integer.valueOf(i));
        }
    }
}
