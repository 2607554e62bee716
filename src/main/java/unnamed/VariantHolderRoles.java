/*
 * Holds a kind byte and two untyped slots, primary and secondary, that each constructor fills with
 * the objects its methods later cast back. The methods cover quoting JSON option names, searching
 * a program stream's pack headers for a timestamp, a named-bucket registry of class pairs, cached
 * hex digests, a saved-state registry kept in a PlayerConfig, a permission check and a capped
 * event log. Each method reads the slots as the types its own constructor stored, so it works only
 * on a holder built by that constructor; on any other the casts throw ClassCastException.
 */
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

// unnamed.VariantHolder's library roles, which nothing in the app creates or calls (Lottie's
// JSON name options, media3's program-stream SCR timestamp seeker, Glide's OkHttp loader factory, decoder registry
// and safe-key digests, a parameter delegate, androidx.media's permission check, androidx.savedstate's
// SavedStateRegistry, ConstraintLayout's goal variable accessor). Left out; the app roles stay in the built
// VariantHolder.java.
public class VariantHolderRoles implements hj0, op {
    /**
     * The methods here never read kind; what matters is which objects primary and secondary hold.
     */
    public final byte kind;
    public Object primary;
    public Object secondary;

    // Writes each string as a quoted, escaped literal and builds the options from the encoded forms.
    public static VariantHolder quote(String... strArr) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // One encoded entry per name, in the same order as the names.
            int length = strArr.length;
            uu[] encoded = new uu[length];
            BufferSink bufferSink = new BufferSink();
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                String[] replacements = JsonArrayReader.o;
                // Writes the opening double quote (character 34); the matching one follows the
                // name's last run.
                bufferSink.S(34);
                int length2 = str.length();
                // i2 marks the start of the run not yet copied, so plain characters are only
                // passed over and later copied in one piece.
                int i2 = 0;
                for (int i3 = 0; i3 < length2; i3++) {
                    char charAt = str.charAt(i3);
                    String str2;
                    // Below 128 the replacement table decides, and a null slot means no escape.
                    // The line and paragraph separators U+2028 and U+2029 get six-character
                    // escapes, and any other character from 128 up is kept as it is.
                    if (charAt < 128) {
                        str2 = replacements[charAt];
                        if (str2 == null) {
                            continue;
                        }
                    } else if (charAt == 8232) {
                        str2 = "\\u2028";
                    } else if (charAt == 8233) {
                        str2 = "\\u2029";
                    } else {
                        continue;
                    }
                    // The pending run goes out before the escape. For x, U+2028, y: at i3 = 1 the
                    // run "x" is copied, the escape is written and i2 becomes 2; after the loop
                    // "y" is copied.
                    if (i2 < i3) {
                        bufferSink.X(str, i2, i3);
                    }
                    bufferSink.W(str2);
                    i2 = i3 + 1;
                }
                if (i2 < length2) {
                    bufferSink.X(str, i2, length2);
                }
                bufferSink.S(34);
                bufferSink.t();
                encoded[i] = bufferSink.v(bufferSink.l);
            }
            // The names are cloned, so later writes to the caller's array do not reach the built
            // options.
            return new VariantHolder((String[]) strArr.clone(), StandingsHelper.createOptions(encoded), (byte) 0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    // Scans pack headers in the buffered range for the timestamp closest to the target.
    @Override
    public np a(b41 input, long j) {
        long position = input.getPosition();
        // The window is at most 20000 bytes from the current position, or what remains: with
        // length 50000 and position 45000 it is 5000 bytes.
        int min = (int) Math.min(20000L, input.getLength() - position);
        ParsableByteArray bitReader = (ParsableByteArray) this.secondary;
        bitReader.K(min);
        input.z(bitReader.a, 0, min);
        // i and i2 are offsets inside the window, -1 until a pack sets them.
        int i = -1;
        int i2 = -1;
        // j2 keeps the last timestamp found at or below the target and starts at Long.MIN_VALUE +
        // 1, the value this method treats as no timestamp.
        long j2 = -9223372036854775807L;
        while (true) {
            np npVar = np.e;
            // With under 4 bytes left the search ends: after a lower timestamp the result is type
            // -2 with it and position + i2; with none, np.e is returned.
            if (bitReader.a() < 4) {
                if (j2 != -9223372036854775807L) {
                    return new np(-2, j2, position + i2);
                }
                return npVar;
            }
            byte[] bArr = bitReader.a;
            // Only the word 442 (0x000001BA) is taken as a pack header; otherwise the search
            // slides on.
            if (TimestampSeeker.readIntBigEndian(bitReader.b, bArr) != 442) {
                bitReader.O(1);
            } else {
                bitReader.O(4);
                long b = vj3.c(bitReader);
                if (b != -9223372036854775807L) {
                    long b2 = ((TimestampAdjuster) this.primary).b(b);
                    // The first timestamp past the target gives type -1 with the window start when
                    // nothing lower was seen, else type 0 at the offset stored for the previous
                    // pack.
                    if (b2 > j) {
                        return j2 == -9223372036854775807L ? new np(-1, b2, position) : new np(0, -9223372036854775807L, position + i);
                    }
                    j2 = b2;
                    i = bitReader.b;
                    // Within 100000 of the target is close enough: with target 5000000, a
                    // timestamp of 4950000 returns type 0 at this pack.
                    if (100000 + b2 > j) {
                        return new np(0, -9223372036854775807L, position + i);
                    }
                }
                // i3 is kept so a header that runs past the window can be rewound to it.
                int i3 = bitReader.c;
                if (bitReader.a() >= 10) {
                    bitReader.O(9);
                    // The low three bits of that byte give the stuffing length, 0 to 7.
                    int stuffingLength = bitReader.A() & 7;
                    if (bitReader.a() >= stuffingLength) {
                        bitReader.O(stuffingLength);
                        if (bitReader.a() >= 4) {
                            byte[] bArr2 = bitReader.a;
                            // 443 (0x000001BB) is a header skipped by its length field when the
                            // window holds all of it.
                            if (TimestampSeeker.readIntBigEndian(bitReader.b, bArr2) == 443) {
                                bitReader.O(4);
                                int headerLength = bitReader.H();
                                if (bitReader.a() < headerLength) {
                                    bitReader.N(i3);
                                } else {
                                    bitReader.O(headerLength);
                                }
                            }
                            while (true) {
                                if (bitReader.a() >= 4) {
                                    byte[] bArr3 = bitReader.a;
                                    int readIntBigEndian = TimestampSeeker.readIntBigEndian(bitReader.b, bArr3);
                                    // The loop passes over following start-code packets by their
                                    // lengths. It stops at another pack header, at 441, or at any
                                    // word whose top three bytes are not 0x000001: 0x000001E0 >>>
                                    // 8 is 1, so that packet is passed over, while 0x12345678 ends
                                    // the loop.
                                    if (readIntBigEndian == 442 || readIntBigEndian == 441 || readIntBigEndian >>> 8 != 1) {
                                        break;
                                    }
                                    bitReader.O(4);
                                    if (bitReader.a() < 2) {
                                        bitReader.N(i3);
                                        break;
                                    } else {
                                        int packetLength = bitReader.H();
                                        bitReader.N(Math.min(bitReader.c, bitReader.b + packetLength));
                                    }
                                } else {
                                    break;
                                }
                            }
                        } else {
                            bitReader.N(i3);
                        }
                    } else {
                        bitReader.N(i3);
                    }
                    // i2 follows the end of each scanned pack, which the window-end result
                    // reports.
                    i2 = bitReader.b;
                } else {
                    bitReader.N(i3);
                    i2 = bitReader.b;
                }
            }
        }
    }

    @Override
    public void b() {
        ParsableByteArray bitReader = (ParsableByteArray) this.secondary;
        byte[] bArr = Constants.b;
        bitReader.L(bArr.length, bArr);
    }

    @Override
    public ij0 e() {
        return new h33((OkHttpClient) this.secondary, (TaggedHolder) this.primary);
    }

    /**
     * Names keep first-seen order in primary and are never added twice; a name's list is made on
     * first request and the same list is returned later, so callers fill it in place.
     */
    public synchronized List getOrCreateList(String str) {
        try {
            if (!((ArrayList) this.primary).contains(str)) {
                ((ArrayList) this.primary).add(str);
            }
        } catch (Throwable th) {
            throw th;
        }
        Object obj = ((HashMap) this.secondary).get(str);
        if (obj == null) {
            obj = new ArrayList();
            ((HashMap) this.secondary).put(str, obj);
        }
        return (List) obj;
    }

    /**
     * Buckets are walked in primary's order, so earlier names' matches come first. An entry
     * matches when its first class accepts cls and its second class is a cls2; each second class
     * appears once however many entries match.
     */
    public synchronized ArrayList getSubscribedTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        try {
            arrayList = new ArrayList();
            Iterator it = ((ArrayList) this.primary).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String str = (String) it.next();
                List list = (List) ((HashMap) this.secondary).get(str);
                if (list != null) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        mr3 entry = (mr3) it2.next();
                        if (entry.a.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.b)) {
                            if (!arrayList.contains(entry.b)) {
                                arrayList.add(entry.b);
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            throw th;
        }
        return arrayList;
    }

    /**
     * The cache is read first under primary's lock; hashing runs only on a miss, and the result is
     * written back under that lock afterwards.
     */
    public String computeDigest(DigestUpdatable digestUpdatable) {
        String str;
        synchronized (this.primary) {
            str = (String) ((BudgetCache) this.primary).a(digestUpdatable);
        }
        if (str == null) {
            DigestHasher digestHasher = (DigestHasher) ((ActiveMediaCache) this.secondary).b();
            try {
                digestUpdatable.updateDigest(digestHasher.digest);
                byte[] digest = digestHasher.digest.digest();
                char[] cArr = CommonUtils.base64Buffer;
                // The shared character buffer is locked so two digests cannot interleave in it;
                // new String(cArr) takes the whole buffer, so its length must be twice the
                // digest's.
                synchronized (cArr) {
                    for (int i = 0; i < digest.length; i++) {
                        int i2 = (i * 2) + 0;
                        byte b = digest[i];
                        // Each byte gives two hex digits, high half first; masking with 255 stops
                        // sign extension: byte -85 becomes 171, indices 171 >>> 4 = 10 and 171 &
                        // 15 = 11.
                        cArr[i2] = CommonUtils.hexDigitsLower[(b & 255) >>> 4];
                        cArr[i2 + 1] = CommonUtils.hexDigitsLower[b & 15];
                    }
                    String str2 = new String(cArr);
                    ((ActiveMediaCache) this.secondary).a(digestHasher);
                    str = str2;
                }
            } catch (Throwable th) {
                ((ActiveMediaCache) this.secondary).a(digestHasher);
                throw th;
            }
        }
        synchronized (this.primary) {
            ((BudgetCache) this.primary).d(digestUpdatable, str);
        }
        return str;
    }

    public Object getDelegate(oc2 params) {
        return (o74) this.secondary;
    }

    /**
     * The seven values overwrite the one oc2 in primary, so each call replaces the last call's
     * values; the result is getDelegate's, the o74 held in secondary whatever the values.
     */
    public Object buildParams(float f, float f2, Object obj, Object obj2, float f3, float f4, float f5) {
        oc2 params = (oc2) this.primary;
        params.a = f;
        params.b = f2;
        params.f = obj;
        params.g = obj2;
        params.c = f3;
        params.d = f4;
        params.e = f5;
        return getDelegate(params);
    }

    // Kind 23 (the safe-key digests of computeDigest), moved from VariantHolder's byte constructor.
    public VariantHolderRoles(byte b) {
        this.kind = b;
        this.primary = new BudgetCache(1000L);
        this.secondary = ViewDragCallback.createBufferedFlow(10, new ProfileFileHandler((byte) 26));
    }

    public VariantHolderRoles(o74 delegate) {
        this.kind = (byte) 5;
        this.primary = new oc2(0);
        this.secondary = delegate;
    }

    public VariantHolderRoles(TimestampAdjuster timestampAdjuster) {
        this.kind = (byte) 20;
        this.primary = timestampAdjuster;
        this.secondary = new ParsableByteArray();
    }

    public VariantHolderRoles(OkHttpClient httpClient) {
        this.kind = (byte) 13;
        this.secondary = httpClient;
        this.primary = new TaggedHolder((byte) 29);
    }

    /**
     * Only after restore has run; a key is consumed once, so a second call for it returns null.
     */
    public Bundle consumeRestoredState(String str) {
        PlayerConfig playerConfig = (PlayerConfig) this.primary;
        if (playerConfig.b) {
            Bundle bundle = (Bundle) playerConfig.h;
            if (bundle == null) {
                return null;
            }
            Bundle bundle2 = bundle.containsKey(str) ? Logger4.requireBundle(str, bundle) : null;
            // The key is removed even when absent, and an emptied bundle is dropped, after which
            // every call returns null.
            bundle.remove(str);
            if (bundle.isEmpty()) {
                playerConfig.h = null;
            }
            return bundle2;
        }
        // throwIllegalState throws IllegalStateException, so the return below is never reached.
        Intrinsics.throwIllegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    /**
     * Looks up, under the registry lock, the provider stored under the one fixed key and returns
     * it, or null when none was registered.
     */
    public BundleProvider getSavedStateProvider() {
        BundleProvider bundleProvider;
        PlayerConfig playerConfig = (PlayerConfig) this.primary;
        synchronized (playerConfig.f) {
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) playerConfig.g).entrySet()) {
                String str = (String) entry.getKey();
                BundleProvider bundleProvider2 = (BundleProvider) entry.getValue();
                if (Intrinsics.areEqual(str, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    bundleProvider = bundleProvider2;
                } else {
                    bundleProvider = null;
                }
                if (bundleProvider != null) {
                    return bundleProvider;
                }
            }
            return null;
        }
    }

    public void performRestore(Bundle bundle) {
        Bundle bundle2;
        PlayerConfig playerConfig = (PlayerConfig) this.primary;
        ey3 owner = (ey3) playerConfig.d;
        if (!playerConfig.a) {
            playerConfig.b();
        }
        // Restore is allowed only before the owner reaches STARTED and only once; a second call
        // throws.
        if (owner.f().h.compareTo(LifecycleState.STARTED) < 0) {
            if (!playerConfig.b) {
                // A missing bundle or key leaves no restored state, yet the registry still counts
                // as restored.
                if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    bundle2 = Logger4.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
                } else {
                    bundle2 = null;
                }
                playerConfig.h = bundle2;
                playerConfig.b = true;
                return;
            }
            Intrinsics.throwIllegalState("SavedStateRegistry was already restored.");
            return;
        }
        DispatchingHandler.m("performRestore cannot be called when owner is ", owner.f().h);
    }

    public void saveState(Bundle bundle) {
        PlayerConfig playerConfig = (PlayerConfig) this.primary;
        // Unconsumed restored entries go in first, so a provider's fresh bundle replaces a
        // restored one under the same key.
        Bundle k = ColumnViews.k(new Pair[0]);
        Bundle bundle2 = (Bundle) playerConfig.h;
        if (bundle2 != null) {
            k.putAll(bundle2);
        }
        synchronized (playerConfig.f) {
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) playerConfig.g).entrySet()) {
                String str = (String) entry.getKey();
                Bundle bundle3 = ((BundleProvider) entry.getValue()).getBundle();
                str.getClass();
                k.putBundle(str, bundle3);
            }
        }
        // Nothing is written when no restored entries remain and no provider is registered.
        if (!k.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", k);
        }
    }

    public void registerSavedStateProvider(String str, BundleProvider bundleProvider) {
        PlayerConfig playerConfig = (PlayerConfig) this.primary;
        // Keys are unique, and the LinkedHashMap keeps registration order, the order saveState
        // writes them in.
        synchronized (playerConfig.f) {
            if (((LinkedHashMap) playerConfig.g).containsKey(str)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            ((LinkedHashMap) playerConfig.g).put(str, bundleProvider);
        }
    }

    public void enableAutoRecreate() {
        // Only while playerConfig.c is set; otherwise it throws IllegalStateException. The
        // recreator is made once and kept in secondary.
        if (((PlayerConfig) this.primary).c) {
            jb recreator = (jb) this.secondary;
            if (recreator == null) {
                recreator = new jb(this);
            }
            this.secondary = recreator;
            try {
                // The class must have a no-argument constructor; without one an
                // IllegalArgumentException names it, and its name is added to the set only when
                // the check passes.
                b52.class.getDeclaredConstructor(null);
                jb recreator2 = (jb) this.secondary;
                if (recreator2 != null) {
                    ((LinkedHashSet) recreator2.b).add(b52.class.getName());
                    return;
                }
                return;
            } catch (NoSuchMethodException e) {
                StringBuilder sb = new StringBuilder("Class ");
                sb.append(b52.class.getSimpleName());
                sb.append(" must have default constructor in order to be automatically recreated");
                throw new IllegalArgumentException(sb.toString(), e);
            }
        }
        Intrinsics.throwIllegalState("Can not perform this action after onSaveInstanceState");
    }

    public VariantHolderRoles(PlayerConfig playerConfig) {
        this.kind = (byte) 25;
        this.primary = playerConfig;
        this.secondary = new VariantHolder(playerConfig, (byte) 24);
    }

    public VariantHolderRoles(oh3 row) {
        this.kind = (byte) 19;
        this.secondary = row;
    }

    public boolean hasPermission(PackageKeyLegacy packageKeyLegacy, String str) {
        int i = packageKeyLegacy.b;
        Context context = (Context) this.primary;
        // A negative b means the package-wide check for package a; otherwise
        // Context.checkPermission takes b as the pid and c as the uid. Both compare with 0,
        // granted.
        if (i < 0) {
            return context.getPackageManager().checkPermission(str, packageKeyLegacy.a) == 0;
        }
        return context.checkPermission(str, i, packageKeyLegacy.c) == 0;
    }

    // VariantHolder's members that only the left-out second player's stack or nothing calls:
    // the byte constructor's default (kinds without a case), the PIN dialog result's dismiss, the playback
    // event log (report, reportWithTags, logError, addLogEntry, on the absent DnsResolver ring), toString's kind 19 (an
    // absent p94's values), and the constructors that nothing in the app uses (the playlist index and event log sinks,
    // kind 3's dispatcher and settings, kind 8's helper, kind 26's overlay holder, kind 21's error history, made only by
    // the left-out PlaybackErrorHandler).
    public void initDefault(byte b) {
        // Every byte takes the default branch: a fresh oc2 and an empty secondary.
        switch (b) {
            default:
                this.primary = new oc2(0);
                this.secondary = null;
                return;
        }
    }

    public void dismissDialog(u83 result) {
        VariantHolder variantHolder = (VariantHolder) this.secondary;
        if (variantHolder == null) {
            return;
        }
        // secondary is cleared before the dismiss, so a second call returns at once; the dialog
        // closes before the callback gets the result.
        this.secondary = null;
        ((PinDialog) variantHolder.primary).dismiss();
        ((ValueTransform) variantHolder.secondary).invoke(result);
    }

    public void report(String str, Map map) {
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
        // Each sink gets the message, the stored entries and a snapshot of the ring taken after
        // this entry was added.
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
        // The caller's map is never changed: an empty one becomes a one-key map, any other is
        // copied and gains errorClass, replacing a caller value under that key. For {code=5} the
        // sinks get code and errorClass.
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

    public String toStringKind19() {
        // With primary null the result is "[ ] null"; otherwise the nine values, each followed by
        // a space, then the p94's own text.
        String str = "[ ";
            if (((p94) this.primary) != null) {
                for (int i3 = 0; i3 < 9; i3++) {
                    str = new StringBuilder(str).append(((p94) this.primary).r[i3]).append(" ").toString();
                }
            }
            return new StringBuilder(str).append("] ").append((p94) this.primary).toString();
    }

    public LinkedHashMap addLogEntry(String str, Map map) {
        LinkedHashMap b = oo3.b(map);
        DnsResolver dnsResolver = (DnsResolver) this.secondary;
        EventRecord2 eventRecord2 = new EventRecord2(SystemClock.elapsedRealtime(), str, b);
        ArrayDeque recent = (ArrayDeque) dnsResolver.l;
        // The ring holds at most 200 entries: at 200 the oldest is dropped before the new one goes
        // in.
        if (recent.getSize() == 200) {
            recent.removeFirst();
        }
        recent.addLast(eventRecord2);
        // Returns the stored map, which the report methods pass on to their sinks.
        return b;
    }

    public VariantHolderRoles(List list, byte b) {
        this.kind = b;
        // Kind 17 keeps the list as the log's sinks with a new ring; any other kind indexes each
        // entry's key into two new maps through a VariantHolder built over them.
        if (b != 17) {
            // Throws NullPointerException on a null list before anything is stored.
            list.getClass();
            this.primary = new HashMap();
            this.secondary = new HashMap();
            Iterator it = list.iterator();
            VariantHolder playlistIndex = new VariantHolder(this.primary, this.secondary, b);
            while (it.hasNext()) {
                playlistIndex.registerEntry(((PlaylistEntry) it.next()).key);
            }
            return;
        }
        DnsResolver dnsResolver = new DnsResolver((byte) 22);
        this.primary = list;
        this.secondary = dnsResolver;
    }

    public VariantHolderRoles(Activity activity) {
        this.kind = (byte) 3;
        this.primary = new ActionDispatcher(activity, (byte) 8);
        this.secondary = new SettingsProvider((byte) 11);
    }

    public VariantHolderRoles(ActiveMediaCache activeMediaCache) {
        this.kind = (byte) 8;
        this.primary = new PlaybackHelper2(activeMediaCache);
        this.secondary = new StringStore((byte) 4);
    }

    public VariantHolderRoles(Context context, PlaybackOverlayController playbackOverlayController, View view, PlaybackStatsOverlay playbackStatsOverlay, BackPressHandler backPressHandler, MainHandler mainHandler) {
        this.kind = (byte) 26;
        // Three of the arguments are null-checked; the controller and the view are kept.
        playbackOverlayController.getClass();
        playbackStatsOverlay.getClass();
        mainHandler.getClass();
        this.primary = playbackOverlayController;
        this.secondary = view;
    }

    public VariantHolderRoles(UiHelper object2) {
        this.kind = (byte) 21;
        object2.getClass();
        this.primary = object2;
        // The UiHelper is null-checked and kept with an empty ArrayDeque in secondary.
        this.secondary = new ArrayDeque();
    }
}
