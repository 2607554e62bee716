package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.text.CharsKt;
import androidx.core.content.res.ResourcesCompat;
import app.fenvarex.player.ui.sports.leaguedetail.NflStandingsView;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Ref;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.work.impl.WorkDatabase;
import app.fenvarex.player.ChangelogEntry;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ranges.IntProgression;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

/**
 * StandingsHelper's static members that nothing in the app calls: copies of library internals (the media button receiver's key event, OkHttp's cache Vary headers and key, Room's changes(), an SNTP query, androidx.core's font family parser, okio's zip file system; okio's Options.of with its trie builder, only the left-out VariantHolderRoles calls it, and kotlinx-coroutines-guava's ListenableFuture.await, only left-out copies call it; WorkManager's content-URI trigger limit check, only the left-out ActionRunnerRoles calls it, OkHttp's MediaType parse, only the left-out ContentMetadata, androidx.core's ResourcesCompat.getColorStateList with its cache, only the left-out ThemeUtils, and ActivityCompat.requestPermissions, whose caller uses the served one; the player and event id pickers on PlayerRefs, PlayerRefs2 and EventItem2, which only left-out code calls). The app uses the served libraries; this file stays out of the build.
 */
public final class StandingsHelperRoles {
    public static final Object ntpLock = new Object();

    public static final String hexLiteral(int value) {
        CharsKt.checkRadix(16);
        String hex = Integer.toString(value, 16);
        return "0x".concat(hex);
    }

    public static KeyEvent getKeyEventExtra(Intent intent) {
        KeyEvent keyEvent = null;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            try {
                if (extras.containsKey("android.intent.extra.KEY_EVENT")) {
                    keyEvent = (KeyEvent) extras.getParcelable("android.intent.extra.KEY_EVENT");
                }
            } catch (RuntimeException e) {
                EventDateResolver.logWarningWithThrowable("DefaultActionFactory", "Failed to get parcelable key event", e);
            }
        }
        return keyEvent;
    }

    public static Set parseVaryHeaders(Headers headers) {
        int size = headers.size();
        Set varyFields = null;
        for (int i = 0; i < size; i++) {
            if ("Vary".equalsIgnoreCase(CursorHelper.nameAt(headers, i))) {
                String value = CursorHelper.valueAt(headers, i);
                if (varyFields == null) {
                    varyFields = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                }
                for (String field : (List<String>) StringsKt.split(value, new char[]{','}, false, 0)) {
                    varyFields.add(StringsKt.trim(field).toString());
                }
            }
        }
        if (varyFields == null) {
            return EmptySet.INSTANCE;
        }
        return varyFields;
    }

    public static final int changesCount(Database database) {
        SqlStatement statement = database.query("SELECT changes()");
        long changes;
        try {
            statement.step();
            changes = statement.getLong(0);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                LeagueUiUtils.closeWithSuppressed(statement, t);
            }
        }
        LeagueUiUtils.closeWithSuppressed(statement, null);
        return (int) changes;
    }

    public static String md5Of(HttpUrl httpUrl) throws NoSuchAlgorithmException {
        ByteString empty = ByteString.EMPTY;
        return ByteStrings.encodeUtf8(httpUrl.url).digest("MD5").hex();
    }

    public static long querySntpOffset() {
        try {
            long responseRealtime;
            long responseTime;
            long clockOffset;
            try (DatagramSocket socket = new DatagramSocket()) {
                synchronized (ntpLock) {
                }
                socket.setSoTimeout(1000);
                synchronized (ntpLock) {
                }
                InetAddress[] addresses = InetAddress.getAllByName("time.android.com");
                int addressCount = addresses.length;
                Throwable failure = null;
                int index = 0;
                int attempts = 0;
                while (true) {
                    if (index >= addressCount) {
                        throw failure;
                    }
                    InetAddress address = addresses[index];
                    byte[] buffer = new byte[48];
                    DatagramPacket request = new DatagramPacket(buffer, 48, address, 123);
                    buffer[0] = 27;
                    long requestTime = System.currentTimeMillis();
                    long requestRealtime = SystemClock.elapsedRealtime();
                    if (requestTime == 0L) {
                        Arrays.fill(buffer, 40, 48, (byte) 0);
                    } else {
                        long seconds = requestTime / 1000L;
                        long ntpSeconds = seconds + 2208988800L;
                        buffer[40] = (byte) (int) (ntpSeconds >> 24);
                        buffer[41] = (byte) (int) (ntpSeconds >> 16);
                        buffer[42] = (byte) (int) (ntpSeconds >> 8);
                        buffer[43] = (byte) (int) ntpSeconds;
                        long fraction = (requestTime - seconds * 1000L) * 4294967296L / 1000L;
                        buffer[44] = (byte) (int) (fraction >> 24);
                        buffer[45] = (byte) (int) (fraction >> 16);
                        buffer[46] = (byte) (int) (fraction >> 8);
                        buffer[47] = (byte) (int) (Math.random() * 255.0);
                    }
                    socket.send(request);
                    DatagramPacket response = new DatagramPacket(buffer, 48);
                    try {
                        socket.receive(response);
                    } catch (SocketTimeoutException e) {
                        if (failure == null) {
                            failure = e;
                        } else {
                            failure.addSuppressed(e);
                        }
                        int nextAttempts = attempts + 1;
                        if (attempts >= 10) {
                            throw failure;
                        }
                        index++;
                        attempts = nextAttempts;
                        continue;
                    }
                    responseRealtime = SystemClock.elapsedRealtime();
                    responseTime = responseRealtime - requestRealtime + requestTime;
                    byte header = buffer[0];
                    byte mode = (byte) (header & 7);
                    int stratum = buffer[1] & 0xff;
                    long originateTime = readNtpTimestamp(24, buffer);
                    long receiveTime = readNtpTimestamp(32, buffer);
                    long transmitTime = readNtpTimestamp(40, buffer);
                    if ((byte) (header >> 6 & 3) != 3) {
                        if (mode != 4 && mode != 5) {
                            IoErrors.throwIoException(CommonUtils2.concatInt("SNTP: Untrusted mode: ", mode));
                        } else if (stratum != 0 && stratum <= 15) {
                            if (transmitTime == 0L) {
                                IoErrors.throwIoException("SNTP: Zero transmitTime");
                            }
                        } else {
                            IoErrors.throwIoException(CommonUtils2.concatInt("SNTP: Untrusted stratum: ", stratum));
                        }
                    } else {
                        IoErrors.throwIoException("SNTP: Unsynchronized server");
                    }
                    clockOffset = (transmitTime - responseTime + (receiveTime - originateTime)) / 2L;
                    break;
                }
            }
            return responseTime + clockOffset - responseRealtime;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static FontFamilyResult parseFontFamily(XmlResourceParser xmlResourceParser, Resources resources) throws IOException, XmlPullParserException {
        int next;
        do {
            next = xmlResourceParser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        xmlResourceParser.require(2, null, "font-family");
        if (xmlResourceParser.getName().equals("font-family")) {
            TypedArray familyAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontFamilyAttrs.FAMILY_ATTRS);
            String authority = familyAttributes.getString(0);
            String providerPackage = familyAttributes.getString(5);
            String query = familyAttributes.getString(6);
            String fallbackQuery = familyAttributes.getString(2);
            int certificatesId = familyAttributes.getResourceId(1, 0);
            int fetchStrategy = familyAttributes.getInteger(3, 1);
            int fetchTimeout = familyAttributes.getInteger(4, 500);
            String familyName = familyAttributes.getString(7);
            familyAttributes.recycle();
            if (authority != null && providerPackage != null) {
                List certificates = loadCertificates(resources, certificatesId);
                ArrayList requests = new ArrayList<>();
                while (xmlResourceParser.next() != 3) {
                    if (xmlResourceParser.getEventType() != 2) {
                        continue;
                    }
                    if (xmlResourceParser.getName().equals("fallback")) {
                        TypedArray fallbackAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontFamilyAttrs.FALLBACK_ATTRS);
                        FontRequest request;
                        try {
                            String fallbackQueryValue = fallbackAttributes.getString(0);
                            String fallbackFamily = fallbackAttributes.getString(1);
                            String fallbackVariation = fallbackAttributes.getString(2);
                            if (fallbackQueryValue == null) {
                                throw new XmlPullParserException("query attribute must be set in fallback element");
                            }
                            while (xmlResourceParser.next() != 3) {
                                skipXmlElement(xmlResourceParser);
                            }
                            request = new FontRequest(authority, providerPackage, fallbackQueryValue, fallbackFamily, fallbackVariation, certificates);
                        } finally {
                            fallbackAttributes.recycle();
                        }
                        requests.add(request);
                    } else {
                        skipXmlElement(xmlResourceParser);
                    }
                }
                if (!requests.isEmpty()) {
                    return new ProviderFamily(requests, fetchStrategy, fetchTimeout, familyName);
                }
                if (query != null) {
                    requests.add(new FontRequest(authority, providerPackage, query, null, null, certificates));
                    if (fallbackQuery != null) {
                        requests.add(new FontRequest(authority, providerPackage, fallbackQuery, null, null, certificates));
                    }
                    return new ProviderFamily(requests, fetchStrategy, fetchTimeout, familyName);
                }
                Intrinsics.throwIllegalArgument("The provider font XML requires query attribute or fallback children.");
                return null;
            }
            ArrayList fonts = new ArrayList<>();
            while (xmlResourceParser.next() != 3) {
                if (xmlResourceParser.getEventType() != 2) {
                    continue;
                }
                if (xmlResourceParser.getName().equals("font")) {
                    TypedArray fontAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontFamilyAttrs.FONT_ATTRS);
                    int weightIndex = 8;
                    if (!fontAttributes.hasValue(8)) {
                        weightIndex = 1;
                    }
                    int weight = fontAttributes.getInt(weightIndex, 400);
                    boolean italic = 1 == fontAttributes.getInt(fontAttributes.hasValue(6) ? 6 : 2, 0);
                    int ttcIndexIndex = 9;
                    if (!fontAttributes.hasValue(9)) {
                        ttcIndexIndex = 3;
                    }
                    String variationSettings = fontAttributes.getString(fontAttributes.hasValue(7) ? 7 : 4);
                    int ttcIndex = fontAttributes.getInt(ttcIndexIndex, 0);
                    int fontIndex;
                    if (fontAttributes.hasValue(5)) {
                        fontIndex = 5;
                    } else {
                        fontIndex = 0;
                    }
                    int resourceId = fontAttributes.getResourceId(fontIndex, 0);
                    String fileName = fontAttributes.getString(fontIndex);
                    fontAttributes.recycle();
                    while (xmlResourceParser.next() != 3) {
                        skipXmlElement(xmlResourceParser);
                    }
                    fonts.add(new FileFont(weight, ttcIndex, resourceId, fileName, variationSettings, italic));
                    continue;
                }
                skipXmlElement(xmlResourceParser);
            }
            if (fonts.isEmpty()) {
                return null;
            }
            return new FileFamily((FileFont[]) fonts.toArray(new FileFont[0]));
        }
        skipXmlElement(xmlResourceParser);
        return null;
    }

    public static final LinkedHashMap groupByKey(ArrayList arrayList) {
        String separator = ZipPath.SEPARATOR;
        Pair[] entries = new Pair[1];
        ZipPath root = FileHandler.fromString("/");
        ZipEntry rootEntry = new ZipEntry(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        entries[0] = new Pair(root, rootEntry);
        LinkedHashMap map = MapsKt.linkedMapOf(entries);
        for (ZipEntry entry : (List<ZipEntry>) CollectionsKt.sortedWith(arrayList, new SortComparator2((byte) 2))) {
            if ((ZipEntry) map.put(entry.canonicalPath, entry) == null) {
                // Create any missing parent directories and link each child to its parent.
                while (true) {
                    ZipPath child = entry.canonicalPath;
                    ZipPath parent = child.parent();
                    if (parent == null) {
                        break;
                    }
                    ZipEntry parentEntry = (ZipEntry) map.get(parent);
                    if (parentEntry != null) {
                        parentEntry.children.add(child);
                        break;
                    }
                    entry = new ZipEntry(parent, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
                    map.put(parent, entry);
                    entry.children.add(child);
                }
            }
        }
        return map;
    }

    public static final ZipEntry readCentralDirectoryEntry(ZipInput zipInput) throws IOException {
        int signature = zipInput.readIntLe();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + hexLiteral(33639248) + " but was " + hexLiteral(signature));
        }
        zipInput.skip(4L);
        short flags = zipInput.readShortLe();
        int bitFlag = flags & 0xffff;
        if ((flags & 1) == 0) {
            int compressionMethod = zipInput.readShortLe() & 0xffff;
            int time = zipInput.readShortLe() & 0xffff;
            int date = zipInput.readShortLe() & 0xffff;
            long crc = zipInput.readIntLe() & 0xffffffffL;
            ByteCounter compressedSize = new ByteCounter();
            compressedSize.value = zipInput.readIntLe() & 0xffffffffL;
            ByteCounter size = new ByteCounter();
            size.value = zipInput.readIntLe() & 0xffffffffL;
            int nameSize = zipInput.readShortLe() & 0xffff;
            int extraSize = zipInput.readShortLe() & 0xffff;
            int commentSize = zipInput.readShortLe() & 0xffff;
            zipInput.skip(8L);
            ByteCounter offset = new ByteCounter();
            offset.value = zipInput.readIntLe() & 0xffffffffL;
            String name = zipInput.readUtf8(nameSize);
            if (!StringsKt.contains(name, '\u0000', false)) {
                long requiredZip64Size;
                if (size.value == 4294967295L) {
                    requiredZip64Size = 8L;
                } else {
                    requiredZip64Size = 0L;
                }
                if (compressedSize.value == 4294967295L) {
                    requiredZip64Size += 8L;
                }
                long zip64Size = offset.value == 4294967295L ? requiredZip64Size + 8L : requiredZip64Size;
                Ref.ObjectRef lastModified = new Ref.ObjectRef();
                Ref.ObjectRef lastAccessed = new Ref.ObjectRef();
                Ref.ObjectRef created = new Ref.ObjectRef();
                BooleanFlag hasZip64Extra = new BooleanFlag();
                readExtraFields(zipInput, extraSize, new Zip64ExtraReader(hasZip64Extra, zip64Size, size, zipInput, compressedSize, offset, lastModified, lastAccessed, created));
                if (zip64Size > 0L && !hasZip64Extra.enabled) {
                    IoErrors.throwIoException("bad zip: zip64 extra required but absent");
                    return null;
                }
                String comment = zipInput.readUtf8(commentSize);
                String separator = ZipPath.SEPARATOR;
                ZipPath path = FileHandler.fromString("/").resolve(name);
                boolean isDirectory = StringsKt.endsWith(name, "/", false);
                return new ZipEntry(path, isDirectory, comment, crc, compressedSize.value, size.value, compressionMethod, offset.value, date, time, (Long) lastModified.element, (Long) lastAccessed.element, (Long) created.element,
                        57344);
            }
            IoErrors.throwIoException("bad zip: filename contains 0x00");
            return null;
        }
        IoErrors.throwIoException("unsupported zip: general purpose bit flag=".concat(hexLiteral(bitFlag)));
        return null;
    }

    public static final void readExtraFields(ZipInput zipInput, int i, ExtraFieldHandler handler) {
        BufferSink bufferSink = zipInput.buffer;
        long remaining = i;
        while (remaining != 0L) {
            if (remaining >= 4L) {
                int headerId = zipInput.readShortLe() & 0xffff;
                long dataSize = zipInput.readShortLe() & 0xffffL;
                long afterHeader = remaining - 4L;
                if (afterHeader >= dataSize) {
                    zipInput.require(dataSize);
                    long sizeBefore = bufferSink.size;
                    handler.invoke(headerId, dataSize);
                    long unread = bufferSink.size + dataSize - sizeBefore;
                    if (unread >= 0L) {
                        if (unread > 0L) {
                            bufferSink.skip(unread);
                        }
                        remaining = afterHeader - dataSize;
                        continue;
                    }
                    IoErrors.throwIoException(CommonUtils2.concatInt("unsupported zip: too many bytes processed for ", headerId));
                    return;
                }
                IoErrors.throwIoException("bad zip: truncated value in extra field");
                return;
            }
            IoErrors.throwIoException("bad zip: truncated header in extra field");
            break;
        }
    }

    public static int readDecimalInt(ZipInput zipInput) {
        try {
            try {
                BufferSink bufferSink = zipInput.buffer;
                zipInput.require(1L);
                long position = 0L;
                while (true) {
                    long next = position + 1L;
                    if (!zipInput.request(next)) {
                        break;
                    }
                    byte b = bufferSink.getByte(position);
                    if (b >= 48 && b <= 57 || position == 0L && b == 45) {
                        position = next;
                        continue;
                    }
                    if (position == 0L) {
                        CharsKt.checkRadix(16);
                        String hex = Integer.toString(b, 16);
                        String message = "Expected a digit or '-' but was 0x".concat(hex);
                        throw new NumberFormatException(message);
                    }
                    break;
                }
                long value = bufferSink.readDecimalLong();
                String rest = zipInput.readUtf8LineStrict(Long.MAX_VALUE);
                if (value < 0L || value > 2147483647L || rest.length() > 0) {
                    String message = "expected an int but was \"" + value + rest + "\"";
                    throw new IOException(message);
                }
                return (int) value;
            } catch (NumberFormatException e) {
                IoErrors.throwIoException(e.getMessage());
                return 0;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static final ZipEntry readLocalHeader(ZipInput zipInput, ZipEntry zipEntry) {
        try {
            int signature = zipInput.readIntLe();
            if (signature != 67324752) {
                throw new IOException("bad zip: expected " + hexLiteral(67324752) + " but was " + hexLiteral(signature));
            }
            zipInput.skip(2L);
            short flags = zipInput.readShortLe();
            int bitFlag = flags & 0xffff;
            if ((flags & 1) == 0) {
                zipInput.skip(18L);
                long nameSize = zipInput.readShortLe() & 0xffffL;
                int extraSize = zipInput.readShortLe() & 0xffff;
                zipInput.skip(nameSize);
                if (zipEntry == null) {
                    zipInput.skip(extraSize);
                    return null;
                }
                Ref.ObjectRef lastModified = new Ref.ObjectRef();
                Ref.ObjectRef lastAccessed = new Ref.ObjectRef();
                Ref.ObjectRef created = new Ref.ObjectRef();
                readExtraFields(zipInput, extraSize, new DataDescriptorReader(zipInput, lastModified, lastAccessed, created));
                Integer lastModifiedAt = (Integer) lastModified.element;
                Integer lastAccessedAt = (Integer) lastAccessed.element;
                Integer createdAt = (Integer) created.element;
                return new ZipEntry(zipEntry.canonicalPath, zipEntry.isDirectory, zipEntry.comment, zipEntry.crc, zipEntry.compressedSize, zipEntry.size, zipEntry.compressionMethod, zipEntry.offset,
                        zipEntry.dosLastModifiedAtDate, zipEntry.dosLastModifiedAtTime, zipEntry.ntfsLastModifiedAtFiletime, zipEntry.ntfsLastAccessedAtFiletime, zipEntry.ntfsCreatedAtFiletime,
                        lastModifiedAt, lastAccessedAt, createdAt);
            }
            IoErrors.throwIoException("unsupported zip: general purpose bit flag=".concat(hexLiteral(bitFlag)));
            return null;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static ItemList createOptions(ByteString... options) {
        int index = 0;
        if (options.length == 0) {
            return new ItemList(new ByteString[0], new int[]{0, -1});
        }
        ArrayList sorted = new ArrayList<>(new ArrayAsList(options, false));
        Sorting.sortList(sorted);
        int size = sorted.size();
        ArrayList indexes = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            indexes.add(Integer.valueOf(-1));
        }
        int optionCount = options.length;
        int position = 0;
        int optionIndex = 0;
        while (position < optionCount) {
            ByteString option = options[position];
            int nextIndex = optionIndex + 1;
            int toIndex = sorted.size();
            int listSize = sorted.size();
            if (toIndex >= 0) {
                if (toIndex > listSize) {
                    throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + listSize + ").");
                }
                int high = toIndex - 1;
                int low = 0;
                int mid;
                // Binary search for the option's slot in the sorted list.
                while (true) {
                    if (low > high) {
                        low++;
                        mid = -low;
                        break;
                    }
                    mid = low + high >>> 1;
                    int comparison = ComparisonsKt.compareValues((Comparable) sorted.get(mid), option);
                    if (comparison < 0) {
                        low = mid + 1;
                        continue;
                    }
                    if (comparison <= 0) {
                        break;
                    }
                    high = mid - 1;
                }
                indexes.set(mid, optionIndex);
                position++;
                optionIndex = nextIndex;
                continue;
            }
            Intrinsics.throwIllegalArgument(UrlJoiner.join("fromIndex (0) is greater than toIndex (", toIndex, ")."));
            return null;
        }
        if (((ByteString) sorted.get(0)).size() > 0) {
            int next;
            for (int i = 0; i < sorted.size(); i = next) {
                ByteString prefix = (ByteString) sorted.get(i);
                int j;
                next = j = i + 1;
                while (j < sorted.size()) {
                    ByteString candidate = (ByteString) sorted.get(j);
                    if (!candidate.rangeEquals(0, prefix, prefix.size())) {
                        break;
                    }
                    if (candidate.size() == prefix.size()) {
                        DispatchingHandler.throwIllegalArgumentWithValue("duplicate option: ", candidate);
                        return null;
                    }
                    if (((Number) indexes.get(j)).intValue() > ((Number) indexes.get(i)).intValue()) {
                        sorted.remove(j);
                        ((Number) indexes.remove(j)).intValue();
                        continue;
                    }
                    j++;
                }
            }
            BufferSink buffer = new BufferSink();
            buildTrie(0L, buffer, 0, sorted, 0, sorted.size(), indexes);
            int count = (int) (buffer.size / 4L);
            int[] trie = new int[count];
            for (; index < count; index++) {
                trie[index] = buffer.readInt();
            }
            return new ItemList(Arrays.copyOf(options, options.length), trie);
        }
        Intrinsics.throwIllegalArgument("the empty byte string is not a supported option");
        return null;
    }

    public static void buildTrie(long nodeOffset, BufferSink bufferSink, int byteOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        if (fromIndex < toIndex) {
            for (int i = fromIndex; i < toIndex; i++) {
                if (((ByteString) byteStrings.get(i)).size() < byteOffset) {
                    Intrinsics.throwIllegalArgument("Failed requirement.");
                    return;
                }
            }
            ByteString from = (ByteString) byteStrings.get(fromIndex);
            ByteString to = (ByteString) byteStrings.get(toIndex - 1);
            int prefixIndex;
            if (byteOffset == from.size()) {
                prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
                fromIndex++;
                from = (ByteString) byteStrings.get(fromIndex);
            } else {
                prefixIndex = -1;
            }
            if (from.getByte(byteOffset) != to.getByte(byteOffset)) {
                // Select node: one branch per distinct byte at this offset.
                int selectChoiceCount = 1;
                for (int i = fromIndex + 1; i < toIndex; i++) {
                    if (((ByteString) byteStrings.get(i - 1)).getByte(byteOffset) != ((ByteString) byteStrings.get(i)).getByte(byteOffset)) {
                        selectChoiceCount++;
                    }
                }
                long childNodesOffset = bufferSink.size / 4L + nodeOffset + 2L + selectChoiceCount * 2;
                bufferSink.writeInt(selectChoiceCount);
                bufferSink.writeInt(prefixIndex);
                for (int i = fromIndex; i < toIndex; i++) {
                    byte rangeByte = ((ByteString) byteStrings.get(i)).getByte(byteOffset);
                    if (i == fromIndex || rangeByte != ((ByteString) byteStrings.get(i - 1)).getByte(byteOffset)) {
                        bufferSink.writeInt(rangeByte & 0xff);
                    }
                }
                BufferSink childNodes = new BufferSink();
                int rangeEnd;
                for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                    byte rangeByte = ((ByteString) byteStrings.get(fromIndex)).getByte(byteOffset);
                    int rangeStart = rangeEnd = fromIndex + 1;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (rangeByte != ((ByteString) byteStrings.get(rangeEnd)).getByte(byteOffset)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    if (rangeStart == rangeEnd && byteOffset + 1 == ((ByteString) byteStrings.get(fromIndex)).size()) {
                        bufferSink.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    } else {
                        bufferSink.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
                        buildTrie(childNodesOffset, childNodes, byteOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
                    }
                }
                bufferSink.writeAll(childNodes);
                return;
            }
            // Scan node: a run of bytes shared by every entry in the range.
            int min = Math.min(from.size(), to.size());
            int scanByteCount = 0;
            for (int i = byteOffset; i < min && from.getByte(i) == to.getByte(i); i++) {
                scanByteCount++;
            }
            long childNodesOffset = bufferSink.size / 4L + nodeOffset + 2L + scanByteCount + 1L;
            bufferSink.writeInt(-scanByteCount);
            bufferSink.writeInt(prefixIndex);
            int scanEnd = byteOffset + scanByteCount;
            for (; byteOffset < scanEnd; byteOffset++) {
                bufferSink.writeInt(from.getByte(byteOffset) & 0xff);
            }
            if (fromIndex + 1 == toIndex) {
                if (scanEnd == ((ByteString) byteStrings.get(fromIndex)).size()) {
                    bufferSink.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    return;
                }
                Intrinsics.throwIllegalState("Check failed.");
                return;
            }
            BufferSink childNodes = new BufferSink();
            bufferSink.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
            buildTrie(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
            bufferSink.writeAll(childNodes);
            return;
        }
        Intrinsics.throwIllegalArgument("Failed requirement.");
    }

    public static final Object awaitFuture(ListenableFuture listenableFuture, Continuation continuation) {
        try {
            try {
                // Lets the checked ExecutionException be caught below.
                if (false) {
                    throw (ExecutionException) null;
                }
                if (listenableFuture.isDone()) {
                    return FutureUtils.getCompleted(listenableFuture);
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                throw cause;
            }
            CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
            cancellableContinuation.initCancellability();
            listenableFuture.addListener(new FutureCallbackRunner(listenableFuture, cancellableContinuation, (byte) 1), DirectExecutor.INSTANCE);
            cancellableContinuation.invokeOnCancellation(new MarkerSelector(listenableFuture, (byte) 2));
            return cancellableContinuation.getResult();
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static final void checkContentUriTriggerLimit(WorkDatabase workDatabase, AuthHeader authHeader, WorkSpec workSpec) {
        ArrayList pending = CollectionsKt.mutableListOf(new WorkSpec[]{workSpec});
        int count = 0;
        while (!pending.isEmpty()) {
            List requests = ((WorkSpec) pending.remove(0)).work;
            int triggerCount;
            if (requests.isEmpty()) {
                triggerCount = 0;
            } else {
                Iterator it = requests.iterator();
                triggerCount = 0;
                while (it.hasNext()) {
                    if (!((WorkInfo) it.next()).workSpec.constraints.contentUriTriggers.isEmpty() && ++triggerCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            count += triggerCount;
        }
        if (count != 0) {
            int enqueued = ((Number) DbUtils.performBlocking(workDatabase.w().a, true, false, new BooleanFlag2((byte) 5))).intValue();
            if (enqueued + count > 8) {
                throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: " + enqueued + ";\ncurrent enqueue operation count: " + count + ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.");
            }
        }
    }

    public static MediaType parseMediaType(String str) {
        MatchRange typeMatch = MediaType.TYPE_SUBTYPE.find(str, 0);
        if (typeMatch == null) {
            throw new IllegalArgumentException("No subtype found for: \"" + str + "\"");
        }
        String rawType = (String) ((MatchGroups) typeMatch.getGroupValues()).get(1);
        String type = rawType.toLowerCase(Locale.ROOT);
        String subtype = ((String) ((MatchGroups) typeMatch.getGroupValues()).get(2)).toLowerCase(Locale.ROOT);
        ArrayList parameters = new ArrayList<>();
        int last = typeMatch.getRange().last;
        int position;
        while (true) {
            position = last + 1;
            if (position >= str.length()) {
                return new MediaType(str, type, subtype, (String[]) parameters.toArray(new String[0]));
            }
            MatchRange parameterMatch = MediaType.PARAMETER.find(str, position);
            if (parameterMatch == null) {
                break;
            }
            MatchGroupCollection groups = parameterMatch.groups;
            MatchGroup nameGroup = groups.get(1);
            String value = null;
            String name;
            if (nameGroup != null) {
                name = nameGroup.value;
            } else {
                name = null;
            }
            if (name == null) {
                last = parameterMatch.getRange().last;
                continue;
            }
            MatchGroup tokenGroup = groups.get(2);
            if (tokenGroup != null) {
                value = tokenGroup.value;
            }
            if (value == null) {
                MatchGroup quotedGroup = groups.get(3);
                value = quotedGroup.value;
            } else if (value.length() > 0 && CharsKt.equals(value.charAt(0), '\'', false) && StringsKt.endsWith(value, '\'', false) && value.length() > 2) {
                value = value.substring(1, value.length() - 1);
            }
            parameters.add(name);
            parameters.add(value);
            last = parameterMatch.getRange().last;
        }
        String message = "Parameter is not formatted correctly: \"" + str.substring(position) + "\" for: \"" + str + "\"";
        throw new IllegalArgumentException(message.toString());
    }

    public static ColorStateList loadColorStateList(Context context, int i) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesKey resourcesKey = new ResourcesKey(resources, theme);
        Object cacheLock = FontLoader.colorStateCacheLock;
        ColorStateList result;
        ColorStateList cached;
        lookup: {
            synchronized (cacheLock) {
                SparseArray entries = (SparseArray) FontLoader.colorStateCaches.get(resourcesKey);
                result = null;
                if (entries != null && entries.size() > 0) {
                    ColorStateListEntry entry = (ColorStateListEntry) entries.get(i);
                    if (entry != null) {
                        if (entry.configuration.equals(resources.getConfiguration())
                                && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                            cached = entry.value;
                            break lookup;
                        }
                        entries.remove(i);
                    }
                }
                cached = null;
            }
        }
        if (cached != null) {
            return cached;
        }
        ThreadLocal typedValues = FontLoader.tempTypedValue;
        TypedValue typedValue = (TypedValue) typedValues.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            typedValues.set(typedValue);
        }
        resources.getValue(i, typedValue, true);
        int type = typedValue.type;
        // Color literals cannot be inflated as a selector.
        if (type < 28 || type > 31) {
            XmlResourceParser xml = resources.getXml(i);
            try {
                result = ColorStateListInflater.createFromXml(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (result != null) {
            synchronized (FontLoader.colorStateCacheLock) {
                WeakHashMap caches = FontLoader.colorStateCaches;
                SparseArray entries = (SparseArray) caches.get(resourcesKey);
                if (entries == null) {
                    entries = new SparseArray<>();
                    caches.put(resourcesKey, entries);
                }
                entries.append(i, new ColorStateListEntry(result, resourcesKey.resources.getConfiguration(), theme));
            }
        } else {
            result = resources.getColorStateList(i, theme);
        }
        return result;
    }

    public static void requestPermissionsCompat(Activity activity, String[] strArr, int i) {
        HashSet dropped = new HashSet<>();
        int index = 0;
        for (int i3 = 0; i3 < strArr.length; i3++) {
            if (TextUtils.isEmpty(strArr[i3])) {
                Logger2.logFailure("Permission request for permissions " + Arrays.toString(strArr) + " must not contain null or empty values");
                return;
            }
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(strArr[i3], "android.permission.POST_NOTIFICATIONS")) {
                dropped.add(i3);
            }
        }
        int size = dropped.size();
        String[] filtered = size > 0 ? new String[strArr.length - size] : strArr;
        if (size > 0) {
            if (size == strArr.length) {
                return;
            }
            int target = 0;
            for (; index < strArr.length; index++) {
                if (!dropped.contains(index)) {
                    filtered[target] = strArr[index];
                    target++;
                }
            }
        }
        activity.requestPermissions(strArr, i);
    }

    // Id pickers on types that nothing built makes (PlayerRefs, PlayerRefs2, EventItem2), called by nothing
    // or only by the left-out ActionClickListener2Roles.
    public static final String extractPlayerId(PlayerRefs playerRefs) {
        String prefixedOrNull = prefixedOrNull(playerRefs.refId, "pl_");
        if (prefixedOrNull == null) {
            prefixedOrNull = prefixedOrNull(playerRefs.slug, "pl_");
            if (prefixedOrNull == null) {
                String fallback = prefixedOrNull(playerRefs.id, "pl_");
                if (fallback == null) {
                    fallback = "";
                }
                return fallback;
            }
        }
        return prefixedOrNull;
    }
    public static final String extractPlayerIdFromRefs(PlayerRefs2 playerRefs2) {
        String prefixedOrNull = prefixedOrNull(playerRefs2.refId, "pl_");
        if (prefixedOrNull == null) {
            prefixedOrNull = prefixedOrNull(playerRefs2.slug, "pl_");
            if (prefixedOrNull == null) {
                String fallback = prefixedOrNull(playerRefs2.id, "pl_");
                if (fallback == null) {
                    fallback = "";
                }
                return fallback;
            }
        }
        return prefixedOrNull;
    }
    public static final String extractEventIdOrEmpty(EventItem2 eventItem2) {
        String prefixedOrNull = prefixedOrNull(eventItem2.refId, "ev_");
        if (prefixedOrNull == null) {
            String fallback = prefixedOrNull(eventItem2.id, "ev_");
            if (fallback == null) {
                return "";
            }
            return fallback;
        }
        return prefixedOrNull;
    }
}
