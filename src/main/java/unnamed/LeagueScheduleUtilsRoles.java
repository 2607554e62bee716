/*
 * Static helpers for unrelated jobs: turning MP4-style metadata atoms into ID3-style frames,
 * merging metadata into a track format, deciding whether an HTTP response may be cached, reading a
 * media session token, adding suppressed throwables, finding the timed segment for a playback
 * position, and small collection, resource, view and parcel helpers. Each atom parser reads a
 * 4-byte size and a 4-byte type from the reader's current position and moves it forward. The
 * caller must therefore place the reader at the start of the atom, and the reader has moved on
 * even when parsing fails and the method returns null or -1. parseUint8Attribute builds on
 * parseDataAsInt, and addSuppressedCompat rethrows through rethrowUnchecked.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import app.fenvarex.player.ui.adaptive.AdaptiveUiInfo;
import app.fenvarex.player.ui.adaptive.AdaptiveUiProfile;
import android.app.Activity;
import androidx.work.impl.model.DependencyDao;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.versionedparcelable.ParcelImpl;
import androidx.window.core.Bounds;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import com.google.android.material.appbar.MaterialToolbar;
import java.lang.reflect.Method;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.google.common.base.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * LeagueScheduleUtils's static members that nothing in the app calls: copies of library internals (media3's MP4 metadata atoms and cover art, metadata merging, OkHttp's cache-storability rule, the media session token reader, addSuppressed, a segment search, protobuf's list seal). The app uses the served libraries; this file stays out of the build.
 * Also Guava's ObjectArrays.checkElementsNotNull, an animation-style attribute lookup, the current thread id,
 * WorkManager's transitive dependency walk, Material's ToolbarUtils text-view search, a nullable parcelable read.
 * (androidx.transition's ViewGroupUtils.suppressLayout, setSuppressLayoutCompat with its reflectionAvailable flag,
 * stands in LeagueScheduleUtils for the built VisibilityTransitionListener.)
 * Also ensureWrapped (a provider's single-wrap guard), called only by the left-out CollectionLoader and PagedLoader.
 * Also isSupportedKind (kotlinx.serialization's primitive kind check), called only by the left-out PlaybackScreen and
 * DispatchFunctionRoles.
 */
public final class LeagueScheduleUtilsRoles {
  /**
   * Returns true only for byte, int, string and float kinds, and false for boolean, long, double,
   * char, short and a null kind. Any other non-null kind first goes to Errors.noWhenBranchMatched
   * and then reaches the same false return.
   */
  public static boolean isSupportedKind(ValueDescriptor descriptor) {
    PrimitiveValueKind kind = descriptor.getKind();
    if (!(kind instanceof ByteKind) && !(kind instanceof IntKind) && !(kind instanceof StringKind) && !(kind instanceof FloatKind)) {
      if (!(kind instanceof BooleanKind) && !(kind instanceof LongKind) && !(kind instanceof DoubleKind) && !(kind instanceof CharKind)
          && !(kind instanceof ShortKind) && kind != null) {
        Errors.noWhenBranchMatched();
      }
      return false;
    }
    return true;
  }

  /**
   * The atom must be at least 22 bytes: 8 bytes of size and type, 10 skipped, then two unsigned
   * shorts for index and count. For example, index 3 with count 12 gives "3/12", and index 3 with
   * count 0 gives "3". An index of 0, a smaller atom or another type logs a warning and returns
   * null.
   */
  public static Id3TextFrame parseIndexAtom(int atomType, ParsableByteArray data, String attributeName) {
    int atomSize = data.readInt();
    // 1684108385 is the "data" atom type
    if (data.readInt() == 1684108385 && atomSize >= 22) {
      data.skip(10);
      int index = data.readUnsignedShort();
      if (index > 0) {
        String value = String.valueOf(index);
        int count = data.readUnsignedShort();
        if (count > 0) {
          value = new StringBuilder(value).append("/").append(count).toString();
        }
        return new Id3TextFrame(attributeName, /* description= */ null, ImmutableList2.of(value));
      }
    }
    Logger4.logWarning(
        "MetadataUtil",
        "Failed to parse index/count attribute: ".concat(AtomFormat.toAtomName(atomType)));
    return null;
  }

  /** Returns an integer read from the next data atom in the reader. */
  public static int parseDataAsInt(ParsableByteArray data) {
    int atomSize = data.readInt();
    if (data.readInt() == 1684108385) {
      // After the size and type, 8 more bytes are skipped, so 16 header bytes are used and the
      // payload is atomSize - 16. For example, atomSize 18 means a 2-byte unsigned short.
      data.skip(8);
      int dataSize = atomSize - 16;
      if (dataSize == 1) {
        return data.readUnsignedByte();
      } else if (dataSize == 2) {
        return data.readUnsignedShort();
      } else if (dataSize == 3) {
        return data.readUnsignedInt24();
      } else if (dataSize == 4) {
        // A 4-byte value is accepted only when its top bit is clear, so it fits a non-negative
        // int. Otherwise, like any size other than 1 to 4, it falls through to -1.
        if ((data.peekUnsignedByte() & 0x80) == 0) {
          return data.readUnsignedInt();
        }
      }
    }
    Logger4.logWarning("MetadataUtil", "Failed to parse data atom to int");
    return -1;
  }

  /**
   * The -1 failure value from parseDataAsInt survives the boolean clamp, because min(1, -1) is -1,
   * so the warning path still catches it. A boolean attribute holding 5 is stored as "1".
   */
  public static LabeledValue parseUint8Attribute(
      int atomType, String attributeName, ParsableByteArray data, boolean isTextInformationFrame, boolean isBoolean) {
    int value = parseDataAsInt(data);
    if (isBoolean) {
      value = Math.min(1, value);
    }
    if (value >= 0) {
      if (isTextInformationFrame) {
        return new Id3TextFrame(
            attributeName, /* description= */ null, ImmutableList2.of(Integer.toString(value)));
      }
      // Attributes that are not text-information frames become comment frames with the language
      // code "und" and the attribute name as description.
      return new Id3CommentFrame("und", attributeName, Integer.toString(value));
    }
    Logger4.logWarning(
        "MetadataUtil", "Failed to parse uint8 attribute: ".concat(AtomFormat.toAtomName(atomType)));
    return null;
  }

  /** Returns a text frame built from the string held by the next data atom. */
  public static Id3TextFrame parseTextAttribute(int type, ParsableByteArray data, String id) {
    int atomSize = data.readInt();
    if (data.readInt() == 1684108385) {
      data.skip(8);
      // The string fills the payload after the 16 header bytes. For example, atomSize 26 reads 10
      // bytes.
      String value = data.readString(atomSize - 16);
      return new Id3TextFrame(id, /* description= */ null, ImmutableList2.of(value));
    }
    Logger4.logWarning("MetadataUtil", "Failed to parse text attribute: ".concat(AtomFormat.toAtomName(type)));
    return null;
  }

  public static PictureFrame parseCoverArt(ParsableByteArray data) {
    int atomSize = data.readInt();

    if (data.readInt() == 1684108385) {
      // Only the low 24 bits of the word after the type are used as the type indicator. Indicator
      // 13 maps to JPEG, 14 maps to PNG, and any other value logs and returns null.
      int typeIndicator = data.readInt() & 0xffffff;
      String mimeType;
      if (typeIndicator == 13) {
        mimeType = "image/jpeg";
      } else if (typeIndicator == 14) {
        mimeType = "image/png";
      } else {
        mimeType = null;
      }

      if (mimeType == null) {
        RequestFactory.logMessage(typeIndicator, "Unrecognized cover art flags: ", "MetadataUtil");
        return null;
      }

      // With these 4 bytes skipped, 16 header bytes have been used in total, which is why the
      // picture size below is atomSize - 16.
      data.skip(4);

      int pictureDataSize = atomSize - 16;
      if (pictureDataSize < 0) {
        Logger4.logWarning("MetadataUtil", "Failed to parse cover art attribute");
        return null;
      }

      byte[] pictureData = new byte[pictureDataSize];
      data.readBytes(pictureData, 0, pictureDataSize);

      return new PictureFrame(mimeType, /* description= */ null, 3, pictureData);
    }
    Logger4.logWarning("MetadataUtil", "Failed to parse cover art attribute");
    return null;
  }

  /**
   * Starts from the given metadata, or an empty bundle when it is null. It adds the keyed entries
   * of holder, then merges each extra bundle in argument order, reassigning the result at every
   * step.
   */
  public static void applyRequestFilters(int typeIncoming, MetadataBundle holder, TrackFormat trackFormat, MetadataBundle metadata, MetadataBundle... metadataArr) {
    if (metadata == null) {
      metadata = new MetadataBundle();
    }

    if (holder != null) {
      ImmutableListBuilder builder = ImmutableList2.builder();
      for (MetadataEntry entry : holder.entries) {
        if (KeyedMetadataEntry.class.isAssignableFrom(entry.getClass())) {
          builder.add((MetadataEntry) KeyedMetadataEntry.class.cast(entry));
        }
      }
      ListIterator iterator = builder.build().listIterator(0);
      while (iterator.hasNext()) {
        KeyedMetadataEntry entry = (KeyedMetadataEntry) iterator.next();
        // The capture frame rate entry is only kept for track type 2
        if (entry.key.equals("com.android.capture.fps") && typeIncoming != 2) {
          continue;
        }
        metadata = metadata.withEntry(entry);
      }
    }

    for (MetadataBundle metadata2 : metadataArr) {
      metadata = metadata.withMetadata(metadata2);
    }

    // trackFormat.metadata is replaced only when at least one entry was gathered, so an empty
    // merge leaves the format's existing metadata as it was.
    if (metadata.entries.length > 0) {
      trackFormat.metadata = metadata;
    }
  }

  public static boolean isStorable(CachedResponse response, CachedRequest request) {
    int code = response.code;
    cacheableCode: {
      // Codes 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 may be stored on status
      // alone. 302 and 307 go on to the freshness check, and every other code returns false at
      // once.
      if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
        if (code != 307) {
          if (code == 308 || code == 404 || code == 405) {
            break cacheableCode;
          }
          switch (code) {
            case 300:
            case 301:
              break cacheableCode;
            case 302:
              break;
            default:
              return false;
          }
        }
        // 302 and 307 are only cacheable with explicit freshness information
        String expires = response.headers.get("Expires");
        // For example, a 302 with only "Cache-Control: max-age=60" passes this check, while a bare
        // 302 with none of these headers is refused.
        if (expires == null
            && response.cacheControl().maxAgeSeconds == -1
            && !response.cacheControl().isPublic
            && !response.cacheControl().isPrivate) {
          return false;
        }
      }
    }
    // Even a cacheable status is refused when either the response or the request carries no-store.
    if (!response.cacheControl().noStore) {
      CacheDirectives requestCacheControl = (CacheDirectives) request.lazyCacheControl;
      // The request's Cache-Control is parsed once and kept in lazyCacheControl, so later calls
      // for the same request reuse it.
      if (requestCacheControl == null) {
        requestCacheControl = ViewFinder.parseCacheControl((HeaderList) request.headers);
        request.lazyCacheControl = requestCacheControl;
      }
      if (!requestCacheControl.noStore) {
        return true;
      }
    }
    return false;
  }

  public static SessionToken readSessionToken(Bundle bundle) {
    try {
      Bundle bundle2 = (Bundle) bundle.getParcelable("android.support.v4.media.session.SESSION_TOKEN2");
      if (bundle2 != null) {
        // The class loader is set before unparcelling the inner value so that ParcelImpl can be
        // built from the nested bundle.
        bundle2.setClassLoader(LeagueScheduleUtils.class.getClassLoader());

        Parcelable parcelable = bundle2.getParcelable("a");
        if (!(parcelable instanceof ParcelImpl)) {
          throw new IllegalArgumentException("Invalid parcel");
        }
        // Any RuntimeException, including the "Invalid parcel" thrown above, is swallowed, and the
        // method returns null as it does when the key is absent.
        return ((ParcelImpl) parcelable).k;
      }
    } catch (RuntimeException unused) {
    }
    return null;
  }

  public static void addSuppressedCompat(Throwable target, Throwable suppressed) {
    try {
      // Passing the same throwable twice does nothing, because a throwable cannot suppress itself.
      if (target != suppressed) {
        Integer sdkInt = SdkVersionHolder.sdkInt;
        // Below SDK 19, addSuppressed is called through the reflected method, and nothing happens
        // when that method is null. When sdkInt is null or 19 and above, the direct call is used.
        if (sdkInt != null && sdkInt.intValue() < 19) {
          Method addSuppressedMethod = SuppressedReflection.addSuppressedMethod;
          if (addSuppressedMethod != null) {
            addSuppressedMethod.invoke(target, suppressed);
            return;
          }
        } else {
          target.addSuppressed(suppressed);
        }
      }
    } catch (Throwable thrown) {
      // Anything thrown, including a reflective invocation failure, is rethrown without being
      // wrapped or declared.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Returns the segment containing position (start inclusive, end exclusive), the next segment
   * starting at or after its end, and the progress through it. For example, with [0,10) and
   * [12,20), position 5 gives current [0,10), next [12,20) and progress 0.5. Position 25 gives
   * null for all three.
   */
  public static SegmentPosition findActiveSegment(long position, List segments) {
    int size = segments.size();
    long previousStart = Long.MIN_VALUE;
    int i = 0;
    // Only valid segments in ascending start order are used; otherwise filter and sort them
    while (i < size) {
      TimedSegment segment = (TimedSegment) segments.get(i);
      long end = segment.end;
      long start = segment.start;
      // The given list is used as it is while every segment is non-empty and starts are
      // non-decreasing. The first violation rebuilds a list of only non-empty segments and sorts
      // it.
      if (end > start && start >= previousStart) {
        i++;
        previousStart = start;
        continue;
      }
      ArrayList validSegments = new ArrayList<>();
      for (Object element : segments) {
        TimedSegment candidate = (TimedSegment) element;
        if (candidate.end > candidate.start) {
          validSegments.add(element);
        }
      }
      segments = CollectionsKt.sortedWith(validSegments, new SortComparator3((byte) 16));
      break;
    }
    // The search runs from the back, so when segments overlap the later one wins.
    ListIterator iterator = segments.listIterator(segments.size());
    TimedSegment current = null;
    while (iterator.hasPrevious()) {
      TimedSegment candidate = (TimedSegment) iterator.previous();
      if (candidate.start <= position && position < candidate.end) {
        current = candidate;
        break;
      }
    }
    // With no current segment, the next segment is the first one starting at or after the position
    // itself.
    long searchFrom = current != null ? current.end : position;
    TimedSegment next = null;
    for (Object element : segments) {
      if (((TimedSegment) element).start >= searchFrom) {
        next = (TimedSegment) element;
        break;
      }
    }
    Float progress = null;
    if (current != null) {
      long start = current.start;
      // Progress is the elapsed fraction, clamped to 0..1. For example, position 15 in [10,20)
      // gives 0.5.
      progress = MathUtil.clamp((float) (position - start) / (current.end - start), 0.0F, 1.0F);
    }
    return new SegmentPosition(current, next, progress);
  }

  public static List seal(List list) {
    // checkMutable runs before readOnly is set. A non-empty list is returned as it is, and an
    // empty one is passed to CollectionsKt.build, whose result is returned instead.
    list.checkMutable();
    list.readOnly = true;
    if (list.size > 0) {
      return list;
    }
    return CollectionsKt.build(list);
  }

  /**
   * Checks only the first i slots and throws a NullPointerException naming the first null index,
   * such as "at index 2". The builder's size is the index's digit count plus the 9 characters of
   * "at index ".
   */
  public static void checkElementsNotNull(int i, Object[] objArr) {
    for (int i2 = 0; i2 < i; i2++) {
      if (objArr[i2] == null) {
        StringBuilder sb = new StringBuilder(String.valueOf(i2).length() + 9);
        sb.append("at index ");
        sb.append(i2);
        String obj = sb.toString();
        throw new NullPointerException(obj);
      }
    }
  }

  public static int resolveAttrResourceId(Context context, int i) {
    // The attribute is resolved against the platform Animation_Activity style. The result is -1
    // when that style does not define it, and the TypedArray is recycled before returning.
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{i});
    int resourceId = obtainStyledAttributes.getResourceId(0, -1);
    obtainStyledAttributes.recycle();
    return resourceId;
  }

  public static final long currentThreadId() {
    return Thread.currentThread().getId();
  }

  /**
   * Walks dependencies breadth-first from str. The LinkedHashSet keeps first-seen order and drops
   * duplicates, and str itself is included only if some dependency leads back to it. For example,
   * a→{b,c} and b→{d} gives [b, c, d].
   */
  public static final List collectTransitive(DependencyDao dependencyDao, String str) {
    Set hashSet = new LinkedHashSet<>();
    ArrayList copyOfList = new ArrayList(dependencyDao.getDependencies(str));
    while (!copyOfList.isEmpty()) {
      String removeFirst = (String) MutableListOps.removeFirst(copyOfList);
      hashSet.add(removeFirst);
      copyOfList.addAll(dependencyDao.getDependencies(removeFirst));
    }
    return CollectionsKt.toList(hashSet);
  }

  public static ArrayList findTextViewsWithText(MaterialToolbar materialToolbar, CharSequence charSequence) {
    ArrayList arrayList = new ArrayList<>();
    // Only the toolbar's direct children are checked. TextUtils.equals also treats two null texts
    // as equal.
    for (int i = 0; i < materialToolbar.getChildCount(); i++) {
      View childAt = materialToolbar.getChildAt(i);
      if ((childAt instanceof TextView) && TextUtils.equals(((TextView) childAt).getText(), charSequence)) {
        arrayList.add((TextView) childAt);
      }
    }
    return arrayList;
  }

  public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
    // A leading int of 0 marks a null value. Any other value means the creator reads the object
    // that follows.
    if (parcel.readInt() != 0) {
      return creator.createFromParcel(parcel);
    }
    return null;
  }

  /**
   * A marker that is already a ValueProvider or a MarkerWrapper is returned unchanged, so calling
   * this again never nests wrappers.
   */
  public static final Marker2 ensureWrapped(Marker2 marker) {
    if (marker instanceof ValueProvider) {
      return marker;
    }
    if (marker instanceof MarkerWrapper) {
      return marker;
    }
    return new MarkerWrapper(marker);
  }

  // LeagueScheduleUtils' androidsvg text-path filter over the left-out
  // TextContainer, which only the left-out SVG copies call.
  public boolean shouldAccept(TextContainer text) {
      return true;
  }

  /**
   * The cast to T is erased, so checked throwables pass without being declared. The
   * RuntimeException return type lets callers write "throw rethrowUnchecked(t)" to satisfy flow
   * analysis.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable free) throws T {
    throw (T) free;
  }
}
