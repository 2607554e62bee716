/*
 * Static helpers for subtitle cue sizing, hex formatting, FLAC frame-header validation, regex
 * matching, drawable and complex-colour lookup, coroutine exception reporting, filtered and
 * intersected set views, byte-range checks, app-locale storage and primitive-class mapping.
 * decodeFrameHeader reads fields in stream order and calls blockSizeFor, which may itself consume
 * bytes, so the order of reads decides which bytes each field gets. getDrawableCompat tries
 * getDrawableWithTheme first and turns it off for all later calls through the static
 * vectorFallbackEnabled flag. persistAppLocales serializes writes and deletes through
 * appLocalesLock, while the remaining methods keep no state.
 */
package unnamed;

import kotlin.ExceptionsKt;
import androidx.core.content.res.ResourcesCompat;
import app.fenvarex.player.ui.sports.leaguedetail.WrestlingPromotionSnapshot;
import app.fenvarex.player.ui.sports.leaguedetail.WweStaticData;
import kotlin.jvm.internal.Ref;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.fenvarex.player.R;
import app.fenvarex.player.playback.ui.PlayerActivity;
import app.fenvarex.player.ui.common.TvScrollView;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.SSLPeerUnverifiedException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * LeagueUiUtils's static members that nothing in the app calls: copies of library internals (media3's subtitle cue sizing and FLAC frame header, okio's hex digits, Kotlin's regex match, AppCompat's drawable lookup, androidx.core's complex colour, kotlinx.coroutines' exception handlers, Guava's set intersection and filtered sets, which only the left-out NullKeyIgnoringMap uses). The app uses the served libraries; this file stays out of the build.
 * Also media3's cue dimension scaling, Kotlin's roundToLong, Guava's smeared hash, okio's rangeEquals and
 * checkOffsetAndCount, androidx.core's TypedArrayUtils.hasAttribute, a themed drawable lookup, AppCompat's app-locales
 * storage, Kotlin's primitive-to-wrapper class mapping (wrapPrimitiveClass, only the left-out ClassReference
 * calls it) and media3's FLAC block size lookup (blockSizeFor, only the left-out OggStreamReader calls it).
 */
public final class LeagueUiUtilsRoles {

   public static void stripSizeSpans(CueBuilder2 cue) {
      // Both size fields are reset to their unset markers, the negative of Float.MAX_VALUE and
      // Integer.MIN_VALUE, so no explicit size remains on the cue.
      cue.textSize = -3.4028235E38F;
      cue.textSizeType = Integer.MIN_VALUE;
      CharSequence text = cue.text;
      if (text instanceof Spanned) {
         // A Spanned that cannot be edited is copied into a SpannableString so its spans can be
         // removed. The copy is stored on the cue, and cachedText is cleared because it may hold
         // the old text.
         if (!(text instanceof Spannable)) {
            text = SpannableString.valueOf(text);
            cue.text = text;
            cue.cachedText = null;
         }
         Spannable spannable = (Spannable) text;
         int spanEnd = spannable.length();
         for (Object span : spannable.getSpans(0, spanEnd, Object.class)) {
            // Only absolute and relative size spans are removed, and other styling stays. A text
            // without spans is left as it is.
            if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
               spannable.removeSpan(span);
            }
         }
      }
   }

   public static final String byteToHex(byte value) {
      char[] digits = CommonUtils.HEX_DIGITS;
      // The & 0xf masks undo sign extension. For example, (byte) 0xAB is -85, and -85 >> 4 is -6,
      // which masks to digit index 10, while the low nibble gives index 11.
      char[] chars = {digits[value >> 4 & 0xf], digits[value & 0xf]};
      return new String(chars);
   }

   // Hex form of the value without leading zeros.
   public static final String intToHex(int value) {
      // Zero is handled first because skipping leading zeros would otherwise leave an empty
      // string. A negative value keeps all eight digits because its top nibble is never zero.
      if (value == 0) {
         return "0";
      }
      char[] digits = CommonUtils.HEX_DIGITS;
      char[] chars = new char[8];
      // Eight nibbles are written from most to least significant. For example, 255 gives indices
      // 0,0,0,0,0,0,15,15, and the six leading '0' characters are then skipped.
      chars[0] = digits[value >> 28 & 0xf];
      chars[1] = digits[value >> 24 & 0xf];
      chars[2] = digits[value >> 20 & 0xf];
      chars[3] = digits[value >> 16 & 0xf];
      chars[4] = digits[value >> 12 & 0xf];
      chars[5] = digits[value >> 8 & 0xf];
      chars[6] = digits[value >> 4 & 0xf];
      chars[7] = digits[value & 0xf];
      int start = 0;
      while (start < 8 && chars[start] == '0') {
         start++;
      }
      RangeChecks.checkSubRange(start, 8, 8);
      return new String(chars, start, 8 - start);
   }

   /**
    * Checks that the bytes at the reader's position form a FLAC frame header matching
    * flacStreamInfo, and returns false at the first mismatch. On success the reader sits just past
    * the header's CRC byte. result.sampleNumber is written before the block-size, sample-rate and
    * CRC checks, so it can change even when false is returned.
    */
   public static boolean decodeFrameHeader(ParsableByteArray bitReader, FlacStreamInfo flacStreamInfo, int expectedSyncCode, FrameResult result) {
      int frameStartBytePosition = bitReader.position;
      long frameHeader = bitReader.readUnsignedInt();
      // The top 16 bits must equal the expected sync code, and the lowest bit of that code selects
      // the variable block-size strategy.
      long receivedSyncCode = frameHeader >>> 16;
      if (receivedSyncCode == expectedSyncCode) {
         boolean isVariableBlockSizeStrategy = (receivedSyncCode & 1L) == 1L;
         int blockSizeKey = (int) (frameHeader >> 12 & 0xfL);
         int sampleRateKey = (int) (frameHeader >> 8 & 0xfL);
         int channelAssignmentKey = (int) (frameHeader >> 4 & 0xfL);
         int bitsPerSampleKey = (int) (frameHeader >> 1 & 7L);
         boolean reservedBit = (frameHeader & 1L) == 1L;
         // Channel keys 0 to 7 mean key + 1 channels, keys 8 to 10 require a stereo stream, and
         // higher keys never match. A bits-per-sample key of 0 defers to the stream info.
         boolean channelsMatch = channelAssignmentKey <= 7
               ? channelAssignmentKey == flacStreamInfo.channels - 1
               : channelAssignmentKey <= 10 && flacStreamInfo.channels == 2;
         if (channelsMatch && (bitsPerSampleKey == 0 || bitsPerSampleKey == flacStreamInfo.bitsPerSampleLookupKey) && !reservedBit) {
            long sampleNumber;
            try {
               sampleNumber = bitReader.readUtf8EncodedLong();
            } catch (NumberFormatException e) {
               return false;
            }
            if (!isVariableBlockSizeStrategy) {
               // With fixed block sizes the coded number counts frames, so it is scaled to a
               // sample number by the maximum block size. For example, frame 10 with 4096-sample
               // blocks is sample 40960.
               sampleNumber *= (long) flacStreamInfo.maxBlockSizeSamples;
            }
            long totalSamples = flacStreamInfo.totalSamples;
            // A totalSamples of 0 means the stream length is unknown, so the sample number is not
            // bounded.
            if (totalSamples == 0L || sampleNumber <= totalSamples) {
               result.sampleNumber = sampleNumber;
               int blockSize = blockSizeFor(blockSizeKey, bitReader);
               long knownTotalSamples = flacStreamInfo.totalSamples;
               // Only the final block of a stream with a known length may be shorter than the minimum.
               boolean mayBeShortBlock = !(knownTotalSamples != 0L && sampleNumber + blockSize < knownTotalSamples);
               // For example, with 1000 total samples, sampleNumber 900 and blockSize 100, the sum
               // 1000 is not below the total, so a block shorter than the minimum is allowed.
               if (blockSize != -1 && (mayBeShortBlock || blockSize >= flacStreamInfo.minBlockSizeSamples) && blockSize <= flacStreamInfo.maxBlockSizeSamples) {
                  int sampleRate = flacStreamInfo.sampleRate;
                  // Key 0 takes the rate from the stream info. Keys 1 to 11 must equal the
                  // stream's lookup key, 12 reads the rate in kHz (48 gives 48000), 13 in Hz, and
                  // 14 in tens of Hz (4410 gives 44100). Key 15 is rejected.
                  if (sampleRateKey != 0) {
                     if (sampleRateKey <= 11) {
                        if (sampleRateKey != flacStreamInfo.sampleRateLookupKey) {
                           return false;
                        }
                     } else if (sampleRateKey == 12) {
                        if (bitReader.readUnsignedByte() * 1000 != sampleRate) {
                           return false;
                        }
                     } else {
                        if (sampleRateKey > 14) {
                           return false;
                        }
                        int rate = bitReader.readUnsignedShort();
                        if ((sampleRateKey == 14 ? rate * 10 : rate) != sampleRate) {
                           return false;
                        }
                     }
                  }
                  int crc = bitReader.readUnsignedByte();
                  // The position is stepped back one byte so the CRC-8 covers the header from its
                  // first byte up to, but not including, the CRC byte just read.
                  int frameEndBytePosition = bitReader.position - 1;
                  byte[] data = bitReader.data;
                  int computedCrc = 0;
                  for (int i = frameStartBytePosition; i < frameEndBytePosition; i++) {
                     computedCrc = Constants.CRC8_TABLE[computedCrc ^ data[i] & 0xff];
                  }
                  String tag = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                  if (crc == computedCrc) {
                     // When bytes follow, the first subframe header is only peeked, not consumed.
                     // Its top bit must be zero, and its 6-bit type must not fall in the reserved
                     // ranges 2 to 7 or 13 to 31.
                     if (bitReader.bytesLeft() != 0) {
                        int subframeHeader = bitReader.peekUnsignedByte();
                        if ((subframeHeader & 0x80) != 0) {
                           return false;
                        }
                        int firstSubframeType = (subframeHeader & 0x7e) >> 1;
                        if (firstSubframeType >= 2 && firstSubframeType <= 7 || firstSubframeType >= 13 && firstSubframeType <= 31) {
                           Logger4.logInfo("FlacFrameReader", "Ignoring frame where first subframe has a reserved type: " + firstSubframeType);
                           return false;
                        }
                     }
                     return true;
                  }
               }
            }
         }
      }
      return false;
   }

   /**
    * Matcher.find(from) resets the matcher and searches from index from. The method returns null
    * when nothing matches there.
    */
   public static final RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
      if (!matcher.find(from)) {
         return null;
      }
      return new RegexMatch(matcher, input);
   }

   public static Drawable getDrawableCompat(Context context, Context resourceContext, int resId, Resources.Theme theme) {
      try {
         // Once getDrawableWithTheme throws NoClassDefFoundError, the static flag is cleared and
         // all later calls skip that path.
         if (vectorFallbackEnabled) {
            return getDrawableWithTheme(resourceContext, resId, theme);
         }
      } catch (NoClassDefFoundError e) {
         vectorFallbackEnabled = false;
      } catch (IllegalStateException e) {
         // An IllegalStateException is rethrown when both contexts belong to the same package. For
         // another package, the drawable is loaded straight from resourceContext.
         if (context.getPackageName().equals(resourceContext.getPackageName())) {
            throw e;
         }

         return resourceContext.getDrawable(resId);
      } catch (Resources.NotFoundException e) {
      }

      // A NotFoundException, or the disabled path, ends here, using the given theme or else the
      // resource context's own theme.
      Resources.Theme themeToUse = theme == null ? resourceContext.getTheme() : theme;
      Resources resources = resourceContext.getResources();
      ThreadLocal typedValueCache = FontLoader.TEMP_TYPED_VALUE;
      return resources.getDrawable(resId, themeToUse);
   }

   public static ComplexColor readComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name, int index) {
      // When the attribute is absent, or the referenced resource fails to inflate, the result is a
      // ComplexColor holding the plain colour 0.
      if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null) {
         TypedValue value = new TypedValue();
         array.getValue(index, value);
         int type = value.type;
         // Types 28 to 31 are TypedValue's colour-int range, so the raw data is used directly as a
         // solid colour.
         if (type >= 28 && type <= 31) {
            return new ComplexColor((Shader) null, (ColorStateList) null, value.data);
         }

         Resources res = array.getResources();
         int resourceId = array.getResourceId(index, 0);
         ComplexColor colorCompat;
         try {
            colorCompat = ComplexColor.inflate(res, resourceId, theme);
         } catch (Exception e) {
            Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            colorCompat = null;
         }

         if (colorCompat != null) {
            return colorCompat;
         }
      }

      return new ComplexColor((Shader) null, (ColorStateList) null, 0);
   }

   public static final void handleCoroutineException(TaskContext context, Throwable exception) {
      // Each handler in the shared list gets the exception. A handler that throws is reported to
      // the current thread's uncaught-exception handler and does not stop the remaining handlers.
      for (ExceptionHandler handler : (List<ExceptionHandler>) ExceptionHandlers.HANDLERS) {
         try {
            handler.handleException(exception);
         } catch (Throwable handlerFailure) {
            Throwable handlerException;
            // When a handler rethrows the same exception it is passed on as it is. Otherwise the
            // handler's failure is wrapped, with the original exception added as suppressed.
            if (exception == handlerFailure) {
               handlerException = exception;
            } else {
               handlerException = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
               ExceptionsKt.addSuppressed(handlerException, exception);
            }
            Thread currentThread = Thread.currentThread();
            Thread.UncaughtExceptionHandler uncaughtHandler = currentThread.getUncaughtExceptionHandler();
            try {
               uncaughtHandler.uncaughtException(currentThread, handlerException);
            } catch (Throwable ignored) {
            }
         }
      }

      try {
         // The coroutine context is attached as a suppressed CoroutineTrace before the exception
         // reaches the thread's handler. Failures in either step are ignored, so this method does
         // not throw from the reporting path.
         ExceptionsKt.addSuppressed(exception, new CoroutineTrace(context));
      } catch (Throwable ignored) {
      }

      Thread currentThread = Thread.currentThread();
      Thread.UncaughtExceptionHandler uncaughtHandler = currentThread.getUncaughtExceptionHandler();
      try {
         uncaughtHandler.uncaughtException(currentThread, exception);
      } catch (Throwable ignored) {
      }
   }

   public static SetIntersection intersect(Set set1, SetSource set2) {
      Intrinsics.checkNotNullParameter(set1, "set1");
      Intrinsics.checkNotNullParameter(set2, "set2");
      return new SetIntersection(set1, set2);
   }

   // Filtering an already filtered set combines both filters over the original set.
   public static FilteredSet filterSet(Set set, ElementFilter predicate) {
      // Sorted sets are checked first so the filtered view keeps sorted-set behaviour. For
      // example, filterSet(filterSet(s, p), q) gives one view over s with filters [p, q] instead
      // of a nested view.
      if (set instanceof SortedSet) {
         SortedSet sortedSet = (SortedSet) set;
         if (sortedSet instanceof FilteredSet) {
            FilteredSet filtered = (FilteredSet) sortedSet;
            ElementFilter existing = filtered.filter;
            CombinedFilter combined = new CombinedFilter(Arrays.asList(new ElementFilter[]{existing, predicate}));
            return new FilteredSortedSet((SortedSet) filtered.unfiltered, combined);
         }
         return new FilteredSortedSet(sortedSet, predicate);
      }
      if (set instanceof FilteredSet) {
         FilteredSet filtered = (FilteredSet) set;
         ElementFilter existing = filtered.filter;
         CombinedFilter combined = new CombinedFilter(Arrays.asList(new ElementFilter[]{existing, predicate}));
         return new FilteredSet((Set) filtered.unfiltered, combined);
      }
      return new FilteredSet(Objects.requireNonNull(set), predicate);
   }

   public static float scaleByUnit(float value, int unit, int horizontalParentSize, int verticalParentSize) {
      float var10000;
      // The unset marker stays unset. Unit 0 scales by the vertical size, 1 by the horizontal
      // size, 2 keeps the value, and any other unit gives the unset marker. For example, 0.05 with
      // unit 0 and a height of 1080 gives 54.
      if (value == -3.4028235E38F) {
         var10000 = -3.4028235E38F;
      } else {
         switch (unit) {
            case 0:
               var10000 = value * verticalParentSize;
               break;
            case 1:
               var10000 = value * horizontalParentSize;
               break;
            case 2:
               var10000 = value;
               break;
            default:
               var10000 = -3.4028235E38F;
         }
      }

      return var10000;
   }

   public static long roundToLong(double value) {
      // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2, and values beyond the
      // long range saturate to Long.MIN_VALUE or MAX_VALUE. NaN goes to throwIllegalArgument.
      if (!Double.isNaN(value)) {
         return Math.round(value);
      }
      Intrinsics.throwIllegalArgument("Cannot round NaN value.");
      return 0L;
   }

   public static int smearedHash(Object o) {
      // A null object hashes as 0 before smearing.
      return smear(o == null ? 0 : o.hashCode());
   }

   public static final boolean rangeEquals(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
      // No bounds are checked here, so both ranges must lie inside their arrays. A byteCount of 0
      // returns true.
      for (int i = 0; i < byteCount; i++) {
         if (a[i + aOffset] != b[i + bOffset]) {
            return false;
         }
      }
      return true;
   }

   public static final void checkOffsetBounds(long size, long offset, long byteCount) {
      // The OR is negative when either value is negative. Comparing size - offset avoids overflow
      // in offset + byteCount. For example, size 10, offset 8 and byteCount 3 throws.
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
      }
   }

   public static boolean hasAttribute(XmlPullParser parser, String name) {
      return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
   }

   public static Drawable getDrawableWithTheme(Context context, int resId, Resources.Theme theme) {
      // A non-null theme is applied through a ThemedContext carrying that theme's configuration,
      // so theme attributes in the drawable resolve against it. With a null theme the context is
      // used as it is.
      if (theme != null) {
         ThemedContext themedContext = new ThemedContext(context);
         themedContext.theme = theme;
         themedContext.applyConfiguration(theme.getResources().getConfiguration());
         context = themedContext;
      }

      return AppCompatResources.getDrawable(context, resId);
   }

   public static void persistAppLocales(Context context, String localeInfo) {
      // Writes and deletes share appLocalesLock, so two calls never touch the record file at once.
      synchronized (appLocalesLock) {
         // An empty string deletes the record file. Any other value rewrites it as a single
         // locales element whose application_locales attribute holds the string.
         if (!localeInfo.equals("")) {
            FileOutputStream fos;
            try {
               // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier contents. If the file
               // cannot be opened, a warning is logged and nothing is written.
               fos = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
            } catch (FileNotFoundException e) {
               Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
               return;
            }

            XmlSerializer serializer = Xml.newSerializer();

            try {
               serializer.setOutput(fos, null);
               serializer.startDocument("UTF-8", Boolean.TRUE);
               serializer.startTag(null, "locales");
               serializer.attribute(null, "application_locales", localeInfo);
               serializer.endTag(null, "locales");
               serializer.endDocument();
            } catch (Exception e) {
               // Serialization failures are only logged, and the stream is closed in the finally
               // block either way.
               Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e);
            } finally {
               if (fos != null) {
                  try {
                     fos.close();
                  } catch (IOException e) {
                  }
               }
            }

            return;
         }

         context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
      }
   }

   public static final Class wrapPrimitiveClass(ClassHolder holder) {
      Class javaClass = holder.jClass;
      // Primitive classes, void included, map to their wrapper classes, and every other class is
      // returned unchanged.
      if (javaClass.isPrimitive()) {
         switch (javaClass.getName()) {
            case "double":
               return Double.class;
            case "int":
               return Integer.class;
            case "byte":
               return Byte.class;
            case "char":
               return Character.class;
            case "long":
               return Long.class;
            case "void":
               return Void.class;
            case "boolean":
               return Boolean.class;
            case "float":
               return Float.class;
            case "short":
               return Short.class;
            default:
               break;
         }
      }
      return javaClass;
   }

   public static int blockSizeFor(int blockSizeKey, ParsableByteArray bitReader) {
      // Key 1 gives 192. Keys 2 to 5 give 576 shifted by key - 2 (576, 1152, 2304, 4608), and keys
      // 8 to 15 give 256 shifted by key - 8 (256 up to 32768). Key 0 and out-of-range keys give
      // -1.
      switch (blockSizeKey) {
         case 1:
            return 192;
         case 2:
         case 3:
         case 4:
         case 5:
            return 576 << blockSizeKey - 2;
         case 6:
            // Keys 6 and 7 read the size minus one from the stream, as 8 or 16 bits, giving 1 to
            // 256 or 1 to 65536. This consumes reader bytes, so it must run after the sample
            // number has been read.
            return bitReader.readUnsignedByte() + 1;
         case 7:
            return bitReader.readUnsignedShort() + 1;
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
            return 256 << blockSizeKey - 8;
         default:
            return -1;
      }
   }
}
