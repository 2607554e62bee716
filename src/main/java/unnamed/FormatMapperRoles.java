/*
 * Static helpers, each working only from its arguments and sharing no state. They cover a
 * column-index lookup that fails with the available names, Opus packet duration and header
 * packets, a flag intersection, list building and transforming, Cache-Control parsing, line
 * reading, setting media items on a player, query-string building, emoji font provider lookup,
 * event intent extras and a sorted-key map lookup. The nested Contract holds two constant option
 * sets, a sentinel and a template method: writeTo prepares a statement from getKey, binds it
 * through bindValue and steps it.
 */
package unnamed;

import androidx.core.provider.FontRequest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;
import java.io.BufferedReader;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgression;

/**
 * Static members of FormatMapper that copy library internals and that nothing calls: Room's
 * column lookup (getColumnIndexOrThrow), media3's Opus packet duration and header packets, a player-command flag set
 * intersection, Guava's Lists.newArrayList, OkHttp's CacheControl.parse and query-string builder, kotlin.io's
 * readLines, media3-session's set-media-items on a player, emoji2's font provider lookup, Guava's Lists.transform
 * (transformList, called only by the left-out TransformedMultimap); this file stays out of the build.
 */
public final class FormatMapperRoles {
   /**
    * RandomAccess lists get TransformedList and all others get TransformedList2; both take the
    * same list and mapper.
    */
   public static AbstractList transformList(List list, Mapper mapper) {
      if (list instanceof RandomAccess) {
         return new TransformedList(list, mapper);
      }
      return new TransformedList2(list, mapper);
   }

   public static final int getColumnIndexOrThrow(SqlStatement statement, String name) {
      // getClass() throws NullPointerException at once when statement is null.
      statement.getClass();
      int findColumnIndex = ViewDragCallback.findColumnIndex(statement, name);
      // A non-negative index is returned as found, so only a miss pays for reading every column
      // name.
      if (findColumnIndex >= 0) {
         return findColumnIndex;
      }
      int columnCount = statement.getColumnCount();
      ArrayList arrayList = new ArrayList(columnCount);
      for (int i = 0; i < columnCount; i++) {
         arrayList.add(statement.getColumnName(i));
      }
      // A limit of -1 joins every name, so the message lists all columns, for example Available
      // columns: [id, name].
      String columns = CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
      throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columns + "]");
   }

   /**
    * b is the packet's first byte. Its low two bits give the frame count: code 0 is one frame, 1
    * or 2 is two frames, and 3 takes the low six bits of b2. Its top five bits are the
    * configuration that fixes each frame's length in microseconds. The result is count times
    * length: b 0x78 gives one frame of config 15, so 20000, and b 0xFB with b2 3 gives three
    * frames of 20000, so 60000.
    */
   public static long opusPacketDuration(byte b, byte b2) {
      int i;
      int i2 = b & 255;
      int i3 = b & 3;
      if (i3 == 0) {
         i = 1;
      } else if (i3 == 1 || i3 == 2) {
         i = 2;
      } else {
         i = b2 & 63;
      }
      int i4 = i2 >> 3;
      int i5 = i4 & 3;
      int i6 = 60000;
      // Configs 16 and up take 2500 shifted by the low two bits (2500 to 20000), and 12 to 15 take
      // 10000 or 20000 by the lowest bit. Lower configs take 10000, 20000 or 40000, except those
      // whose low two bits are 3, which keep 60000.
      if (i4 >= 16) {
         i6 = 2500 << i5;
      } else if (i4 >= 12) {
         i6 = 10000 << (i4 & 1);
      } else if (i5 != 3) {
         i6 = 10000 << i5;
      }
      return ((long) i) * ((long) i6);
   }

   public static TrackSelectionParameters intersectTrackSelections(TrackSelectionParameters second, TrackSelectionParameters second2) {
      // If either argument is null the result is EMPTY; otherwise it keeps each key of the first's
      // flags that the second contains, in the first's order.
      if (second != null) {
         SparseFlags first = second.flags;
         if (second2 != null) {
            RequestBuilder requestBuilder = new RequestBuilder();
            for (int i = 0; i < first.flags.size(); i++) {
               if (second2.contains(first.keyAt(i))) {
                  int keyAt = first.keyAt(i);
                  requestBuilder.flagsBuilder.add(keyAt);
               }
            }
            return requestBuilder.build();
         }
      }
      return TrackSelectionParameters.EMPTY;
   }

   public static ArrayList newArrayList(Object... objArr) {
      int length = objArr.length;
      StandingsHelper.requireNonNegative("arraySize", length);
      // Capacity is 5 + n + n/10, saturated to int, so 20 arguments reserve 27 slots.
      int z = com.google.common.primitives.Ints.saturatedCast(((long) length) + 5 + ((long) (length / 10)));
      ArrayList arrayList = new ArrayList(z);
      Collections.addAll(arrayList, objArr);
      return arrayList;
   }

   public static CacheControl parseCacheControl(Headers headers) {
      int size = headers.size();
      boolean canUseHeaderValue = true;
      String headerValue = null;
      boolean noCache = false;
      boolean noStore = false;
      int maxAgeSeconds = -1;
      int sMaxAgeSeconds = -1;
      boolean isPrivate = false;
      boolean isPublic = false;
      boolean mustRevalidate = false;
      int maxStaleSeconds = -1;
      int minFreshSeconds = -1;
      boolean onlyIfCached = false;
      boolean noTransform = false;
      boolean immutable = false;
      for (int i14 = 0; i14 < size; i14++) {
         String name = ViewDragCallback.nameAt(headers, i14);
         String value = ViewDragCallback.valueAt(headers, i14);
         if (name.equalsIgnoreCase("Cache-Control")) {
            if (headerValue == null) {
               headerValue = value;
            } else {
               canUseHeaderValue = false;
            }
         } else {
            if (!name.equalsIgnoreCase("Pragma")) {
               continue;
            }
            canUseHeaderValue = false;
         }
         int pos = 0;
         // Each pass reads one directive, ending at '=', ',' or ';'. For max-age=60, private, the
         // first pass gives max-age with parameter 60. The next pass meets the comma at once and
         // yields an empty directive that matches nothing, and the third gives private.
         while (pos < value.length()) {
            int tokenEnd = pos;
            while (true) {
               if (tokenEnd >= value.length()) {
                  tokenEnd = value.length();
                  break;
               }
               if (StringsKt.contains("=,;", value.charAt(tokenEnd), false)) {
                  break;
               }
               tokenEnd++;
            }
            String directive = StringsKt.trim(value.substring(pos, tokenEnd)).toString();
            String parameter;
            // Only '=' introduces a parameter; a ',', a ';' or the end of the value leaves the
            // directive bare with a null parameter.
            if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
               tokenEnd++;
               byte[] emptyBytes = TextUtils2.EMPTY_BYTES;
               while (true) {
                  if (tokenEnd >= value.length()) {
                     tokenEnd = value.length();
                     break;
                  }
                  char charAt = value.charAt(tokenEnd);
                  if (charAt != ' ' && charAt != '\t') {
                     break;
                  }
                  tokenEnd++;
               }
               // A quoted parameter runs to the next double quote, or to the end when the quote is
               // unclosed, and is kept untrimmed; pos then steps past the closing quote.
               if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                  tokenEnd++;
                  int closeQuote = StringsKt.indexOf(value, '"', tokenEnd, false);
                  if (closeQuote < 0) {
                     closeQuote = value.length();
                  }
                  parameter = value.substring(tokenEnd, closeQuote);
                  pos = closeQuote + 1;
               } else {
                  // An unquoted parameter runs to the next ',' or ';' and is trimmed.
                  pos = tokenEnd;
                  while (true) {
                     if (pos >= value.length()) {
                        pos = value.length();
                        break;
                     }
                     if (StringsKt.contains(",;", value.charAt(pos), false)) {
                        break;
                     }
                     pos++;
                  }
                  parameter = StringsKt.trim(value.substring(tokenEnd, pos)).toString();
               }
            } else {
               // Stepping past the separator can leave pos one past the end of the value, which
               // simply ends the loop.
               tokenEnd++;
               pos = tokenEnd;
               parameter = null;
            }
            // Names match without regard to case, unknown directives are ignored, and a repeated
            // numeric directive keeps its last value.
            if ("no-cache".equalsIgnoreCase(directive)) {
               noCache = true;
            } else if ("no-store".equalsIgnoreCase(directive)) {
               noStore = true;
            } else if ("max-age".equalsIgnoreCase(directive)) {
               maxAgeSeconds = TextUtils2.toNonNegativeInt(parameter, -1);
            } else if ("s-maxage".equalsIgnoreCase(directive)) {
               sMaxAgeSeconds = TextUtils2.toNonNegativeInt(parameter, -1);
            } else if ("private".equalsIgnoreCase(directive)) {
               isPrivate = true;
            } else if ("public".equalsIgnoreCase(directive)) {
               isPublic = true;
            } else if ("must-revalidate".equalsIgnoreCase(directive)) {
               mustRevalidate = true;
            } else if ("max-stale".equalsIgnoreCase(directive)) {
               // Unlike the other numeric directives, max-stale passes Integer.MAX_VALUE rather
               // than -1 as the second argument.
               maxStaleSeconds = TextUtils2.toNonNegativeInt(parameter, Integer.MAX_VALUE);
            } else if ("min-fresh".equalsIgnoreCase(directive)) {
               minFreshSeconds = TextUtils2.toNonNegativeInt(parameter, -1);
            } else if ("only-if-cached".equalsIgnoreCase(directive)) {
               onlyIfCached = true;
            } else if ("no-transform".equalsIgnoreCase(directive)) {
               noTransform = true;
            } else if ("immutable".equalsIgnoreCase(directive)) {
               immutable = true;
            }
         }
      }
      // The raw header text is kept only when canUseHeaderValue held to the end; otherwise it is
      // null.
      String cacheControlValue = !canUseHeaderValue ? null : headerValue;
      return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, cacheControlValue);
   }

   public static final ArrayList readAllLines(BufferedReader bufferedReader) throws IOException {
      ArrayList arrayList = new ArrayList();
      try {
         LazyIterable lazySequence =  new LazyIterable(bufferedReader, (byte) 2);

         // Each element the sequence yields is cast to String and added in order.
         for (Iterator it = (new ConsumableSequence(lazySequence)).iterator(); it.hasNext();) {
            String str =(String) it.next();
            // getClass() throws NullPointerException on a null element.
            str.getClass();
            arrayList.add(str);
         }
      } catch (Throwable th) {
         // On any failure the reader is handed to closeQuietly together with the failure before it
         // propagates; the normal path closes the reader after the loop.
         try {
            throw th;
         } finally {
            SportsUiUtils.closeQuietly(bufferedReader, th);
         }
      }
      bufferedReader.close();
      return arrayList;
   }

   public static void applyMediaItems(Player atomicRef, ListSnapshotKey nonBlockingHashMapLong) {
      int i = nonBlockingHashMapLong.startIndex;
      long j = nonBlockingHashMapLong.startPositionMs;
      ImmutableList immutableList = nonBlockingHashMapLong.mediaItems;
      // startIndex -1 means no start index. The whole list is set when command 20 is available;
      // otherwise only its first item is set, and an empty list sets nothing.
      if (i == -1) {
         if (atomicRef.isCommandAvailable(20)) {
            atomicRef.setMediaItemList(immutableList);
         } else if (!immutableList.isEmpty()) {
            atomicRef.setSingleMediaItem((MediaItemInfo) immutableList.get(0));
         }
      } else if (atomicRef.isCommandAvailable(20)) {
         atomicRef.setMediaItemsAt(immutableList, nonBlockingHashMapLong.startIndex, j);
      } else if (!immutableList.isEmpty()) {
         atomicRef.setSingleMediaItemAt((MediaItemInfo) immutableList.get(0), j);
      }
   }

   public static ArrayList buildOpusHeaderPackets(byte[] bArr) {
      // Bytes 10 and 11 form a little-endian 16-bit count at 48000 per second, converted to
      // nanoseconds: 312 gives 312 × 1000000000 / 48000 = 6500000.
      int i = ((bArr[11] & 255) << 8) | (bArr[10] & 255);
      long j = (1000000000 * ((long) i)) / 48000;
      // Three packets are returned: the header itself, that nanosecond value and the fixed
      // 80000000, each long written in native byte order.
      ArrayList arrayList = new ArrayList(3);
      arrayList.add(bArr);
      arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(j).array());
      arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000).array());
      return arrayList;
   }

   public static void appendQueryParams(List list, StringBuilder sb) {
      // The list alternates names and values, so i visits 0, 2, 4 and so on; an empty list gives
      // an empty progression and appends nothing.
      IntProgression intProgressionR = RangesKt.step(RangesKt.until(0, list.size()), 2);
      int i = intProgressionR.getFirst();
      int i2 = intProgressionR.getLast();
      int i3 = intProgressionR.getStep();
      if ((i3 > 0 && i <= i2) || (i3 < 0 && i2 <= i)) {
         while (true) {
            String str = (String) list.get(i);
            String str2 = (String) list.get(i + 1);
            // '&' goes before every pair but the first, and a null value writes the name alone, so
            // [a, 1, b, null] appends a=1&b.
            if (i > 0) {
               sb.append('&');
            }
            sb.append(str);
            if (str2 != null) {
               sb.append('=');
               sb.append(str2);
            }
            if (i == i2) {
               return;
            } else {
               i += i3;
            }
         }
      }
   }

   public static PlaybackHolder findEmojiProvider(Context context) {

      // Signatures are read with PackageSignatureReader from API 28 on and with Builder below it.
      Builder packageSignatureReaderVar2 = Build.VERSION.SDK_INT >= 28 ? new PackageSignatureReader() : new Builder();

      PackageManager packageManager = context.getPackageManager();
      androidx.core.util.Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");

      Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
      Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(intent, 0).iterator();

      ProviderInfo providerInfoS;

      // pick the first content provider that belongs to a system app
      while (true) {
         if (!it.hasNext()) {
            providerInfoS = null;
            break;
         }
         providerInfoS = it.next().providerInfo;
         if (providerInfoS == null) {
            continue;
         }
         ApplicationInfo applicationInfo = providerInfoS.applicationInfo;
         // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM; entries without providerInfo or
         // applicationInfo are passed over.
         if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
            break;
         }
      }
      FontRequest fontRequest;
      if (providerInfoS != null) {
         try {
            String authority = providerInfoS.authority;
            String packageName = providerInfoS.packageName;

            Signature[] signatures = packageSignatureReaderVar2.getSignatures(packageManager, packageName);
            ArrayList arrayList = new ArrayList();
            // Each signature becomes a byte array, and the whole set forms one certificate list
            // that is the only entry of the outer list.
            for (int i = 0; i < signatures.length; i++) {
               arrayList.add(signatures[i].toByteArray());
            }
            List listQ = Collections.singletonList(arrayList);

            fontRequest = new FontRequest(authority, packageName, "emojicompat-emoji-font", listQ);
         } catch (PackageManager.NameNotFoundException e) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            fontRequest = null;
         }
      } else {
         fontRequest = null;
      }

      // The result is null when no system provider exists or its package could not be read;
      // otherwise it is a holder of an EmojiLoader for the request.
      return fontRequest != null ? new PlaybackHolder(new EmojiLoader(context, fontRequest)) : null;
   }

   // FormatMapper's members that nothing built calls: an event's game-detail extras
   // (EventIntentData), Guava's Lists.transform and androidx.collection's SparseArrayCompat get. (The fighter row
   // opener stands in FormatMapper: its FighterRow is the rankings' next-event fighter, UfcEventFighter.)
   public static final void putEventExtras(Intent intent, EventIntentData event, String sport) {
      // The sport extra prefers the event's own sport, then the sport argument, then the event's
      // category, and finally an empty string.
      String sportSport = event.getSport();
      if (sportSport == null) {
         if (sport == null) {
            sport = event.getCategory();
            if (sport == null) {
               sport = "";
            }
         }
      } else {
         sport = sportSport;
      }

      String id = StandingsHelper.canonicalEventIdOf(event);
      // gameId is always written, and is empty when there is no canonical id; canonicalEventId is
      // written only when one exists.
      String gameId = id != null ? id : "";
      intent.putExtra("sport", sport);
      intent.putExtra("gameId", gameId);
      String id1 = StandingsHelper.canonicalEventIdOf(event);
      if (id1 != null) {
         intent.putExtra("canonicalEventId", id1);
      }
      String category = event.getCategory();
      // A null category falls back to getFallbackCategory.
      intent.putExtra("category", category == null ? event.getFallbackCategory() : category);

      TeamBrand league = event.getLeague();
      // leagueId is written only when both the league and its id are non-null.
      if (league != null) {
         String leagueId = league.getId();
         if (leagueId != null) {
            intent.putExtra("leagueId", leagueId);
         }
      }
   }

   public static final Object getMappedValue(CompactMap compactMap, int i) {
      compactMap.getClass();
      int[] keys = compactMap.keys;
      // The binary search covers only the first size keys, so those keys must stay sorted.
      int iA = androidx.collection.internal.ContainerHelpersKt.binarySearch(keys, compactMap.size, i);
      if (iA >= 0) {
         Object obj = compactMap.values[iA];
         // absentValue marks a removed slot, so a found key holding it reads as null, the same as
         // a missing key.
         if (obj != FormatMapper.absentValue) {
            return obj;
         }
      }
      return null;
   }


   /**
    * FormatMapper's other role: the base of an activity result contract (named only by the
    * left-out RegisteredLauncher and RegistryLifecycleObserver; the app uses androidx.activity's) and a Room
    * preference write on the absent HostContext and ConfigOptions.
    */
   public abstract static class Contract {
   /**
    * typeOne and typeTwo are shared option sets built with kinds 1 and 2.
    */
   public static final ConfigOptions typeOne
            =new ConfigOptions((byte)1);

   public static final ConfigOptions typeTwo
            =new ConfigOptions((byte)2);

   /**
    * A shared sentinel, meaningful only by identity.
    */
   public static final Object absentValue= new Object();

   public CollectionItemInfoCompat createInfo(HostContext context,

                                              Object data) {
      // Subclasses that do not override this get null.
      return null;
   }

   public abstract Intent createIntent( HostContext context,

                                                 Object data);

   public abstract Object parseIntentValue(Intent intent, int index);

   public abstract void bindValue(

                                  SqlStatement statement,

                                  Object value);

   /**
    * writeTo prepares the string returned here as its statement.
    */
   public abstract String getKey();

   public abstract void handleError(IOException exception);

   public void writeTo(Database database,
                       Object data) {
      database.getClass();
      // Null data writes nothing and prepares no statement.
      if (data == null) {
         return;
      }

      SqlStatement stmt =  database.prepare(getKey());

      // bindValue must fill the statement before step runs it.
      try {
         bindValue(stmt, data);
         stmt.step();
      } catch (Throwable throwable) {
         // On failure the statement is closed with the throwable passed along and the throwable is
         // rethrown, so the close below runs only on success.
         try {
            throw throwable;
         } finally {
            LeagueUiUtils.closeWithSuppressed(stmt, throwable);
         }
      }

      LeagueUiUtils.closeWithSuppressed(stmt, null);
   }



   }
}
