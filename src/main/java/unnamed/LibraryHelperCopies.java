/*
 * Static helpers that parse AAC audio configuration bits and Vorbis comment headers,
 * percent-decode and percent-encode URL text, check OpenGL and EGL state, estimate RecyclerView
 * scrollbar metrics, unwrap a failed result and score runs in a byte grid. The class keeps no
 * fields of its own. Each method works on its arguments, on global GL state, and on the static
 * tables channelCountTable, audioSampleRates and hexDigits. parseAudioSpecificConfig calls
 * readSamplingFrequency, percentEncode calls isPercentEncodedAt, and the GL helpers report through
 * checkGlErrors or checkGlCondition. The parsers advance their reader as they go, so a thrown
 * error leaves it partway through the data.
 */
package unnamed;

import okhttp3.internal.Util;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * AdapterHost's static helpers that copy served libraries and that nothing calls: media3's AacUtil
 * (audio specific config), VorbisUtil (comment header) and GlUtil (GL error checks, texture defaults, EGL extensions, float buffers), OkHttp's
 * percent-encoding, RecyclerView's ScrollbarHelper, kotlinx.coroutines' result unwrapping and ZXing's mask penalty rule. The app uses the
 * served libraries; this file stays out of the build (build/left-out.txt).
 */
public abstract class LibraryHelperCopies {
    /**
     * Reads the audio object type from five bits. The value 31 is an escape that adds six more
     * bits plus 32, so escaped types run from 32 to 95. When z is false, only the common fields
     * are read and the type-specific checks are skipped. Either way, the 4-bit channel field is
     * mapped through channelCountTable, where -1 marks an unusable entry.
     */
    public static AudioSpecificConfig parseAudioSpecificConfig(BitReader2 bitReader2, boolean z) throws ContentMalformedException {
        int d = bitReader2.readBits(5);
        if (d == 31) {
            d = bitReader2.readBits(6) + 32;
        }
        int readSamplingFrequency = readSamplingFrequency(bitReader2);
        int bits = bitReader2.readBits(4);
        // The codecs string is fixed from this first type, before any extension below replaces d.
        // Example: a first type of 5 followed by a base type of 2 gives "mp4a.40.5", while d goes
        // on as 2 for the checks below.
        String sb = ("mp4a.40." + d);
        // Types 5 and 29 (SBR and PS in the AAC standard) carry a second sampling frequency, which
        // replaces the first. The underlying object type follows, using the same 31 escape. When
        // that type is 22, it also carries its own channel field.
        if (d == 5 || d == 29) {
            readSamplingFrequency = readSamplingFrequency(bitReader2);
            int objectType = bitReader2.readBits(5);
            d = objectType == 31 ? bitReader2.readBits(6) + 32 : objectType;
            if (d == 22) {
                bits = bitReader2.readBits(4);
            }
        }
        // Only the object types in the two accepted groups get past this switch. Any other value,
        // including every escaped type from 32 up, fails as malformed before more bits are read.
        if (z) {
            switch (d) {
                case 1, 2, 3, 4, 6, 7, 17 -> {
                }
                default -> {
                    switch (d) {
                        case 19, 20, 21, 22, 23 -> {
                        }
                        default -> throw ContentMalformedException.malformed("Unsupported audio object type: " + d);
                    }
                }
            }
            // A set flag only logs a warning, and parsing goes on.
            if (bitReader2.readBoolean()) {
                EventDateResolver.logWarning("AacUtil", "Unexpected frameLengthFlag = 1");
            }
            if (bitReader2.readBoolean()) {
                bitReader2.skipBits(14);
            }
            // This flag decides whether the type-dependent extension fields near the end are read.
            boolean readBoolean = bitReader2.readBoolean();
            // A zero channel field is refused with an unchecked exception rather than
            // ContentMalformedException, so a caller that catches only the latter sees it
            // propagate.
            if (bits == 0) {
                throw new UnsupportedOperationException();
            }
            if (d == 6 || d == 20) {
                bitReader2.skipBits(3);
            }
            if (readBoolean) {
                if (d == 22) {
                    bitReader2.skipBits(16);
                }
                if (d == 17 || d == 19 || d == 20 || d == 23) {
                    bitReader2.skipBits(3);
                }
                bitReader2.skipBits(1);
            }
            // Two more bits are read only for types 17 and 19 to 23. The values 2 and 3 are
            // rejected, while 0 and 1 pass.
            switch (d) {
                case 17, 19, 20, 21, 22, 23 -> {
                    int readBits = bitReader2.readBits(2);
                    if (readBits == 2 || readBits == 3) {
                        throw ContentMalformedException.malformed("Unsupported epConfig: " + readBits);
                    }
                }
                default -> {
                }
            }
        }
        // bits holds the first 4-bit channel field, or the second one when the type after an
        // extension is 22.
        int channelCount = channelCountTable[bits];
        if (channelCount == -1) {
            throw ContentMalformedException.fromException(null, null);
        }
        return new AudioSpecificConfig((byte) 1, readSamplingFrequency, channelCount, sb);
    }

    /**
     * Flag bit 1 sets the start to 0 and bit 2 sets the end to the input length, overriding i and
     * end. The first loop only scans for '%' or a decodable '+'. If neither appears, the range is
     * returned as a substring and no buffer is made. At the first such character, the prefix is
     * copied and the rest is decoded into a byte sink. This way the escaped bytes of one
     * multi-byte character join before readUtf8 turns them into text.
     */
    public static String urlDecode(int i, int end, int i3, String input) {
        if ((i3 & 1) != 0) {
            i = 0;
        }
        if ((i3 & 2) != 0) {
            end = input.length();
        }
        // '+' decodes to a space unless bit 4 of the flags is set
        boolean z = (i3 & 4) == 0;
        int i4 = i;
        while (i4 < end) {
            char charAt = input.charAt(i4);
            if (charAt == '%' || (charAt == '+' && z)) {
                BufferSink bufferSink = new BufferSink();
                bufferSink.writeUtf8(input, i, i4);
                while (i4 < end) {
                    int codePointAt = input.codePointAt(i4);
                    int i6;
                    // An escape needs two characters after '%' inside the range. Example: "a%20b"
                    // writes (2 << 4) + 0 = 32, a space. Likewise "%C3%A9" writes two bytes that
                    // decode together as one character.
                    if (codePointAt == 37 && (i6 = i4 + 2) < end) {
                        int hexToInt = Util.parseHexDigit(input.charAt(i4 + 1));
                        int m2 = Util.parseHexDigit(input.charAt(i6));
                        if (hexToInt != -1 && m2 != -1) {
                            bufferSink.writeByte((hexToInt << 4) + m2);
                            i4 = Character.charCount(codePointAt) + i6;
                            continue;
                        }
                    } else if (codePointAt == 43 && z) {
                        bufferSink.writeByte(32);
                        i4++;
                        continue;
                    }
                    // A '%' without two valid hex digits, or too close to the end, reaches here
                    // and is written unchanged.
                    bufferSink.writeUtf8CodePoint(codePointAt);
                    i4 += Character.charCount(codePointAt);
                }
                return bufferSink.readUtf8();
            }
            i4++;
        }
        return input.substring(i, end);
    }

    public static final Object unwrapValue(Object input) {
        return input instanceof FailedResult ? ResultKt.createFailure(((FailedResult) input).cause) : input;
    }

    /**
     * Binds texture i2 on target i, then sets linear filtering for magnification and minification
     * and clamps to the edge on both axes. checkGlErrors runs after every GL call, so a failure
     * throws at the step that raised it. An error already queued by earlier GL work also throws,
     * at the first check.
     */
    public static void setTextureDefaults(int i, int i2) throws GlException {
        GLES20.glBindTexture(i, i2);
        checkGlErrors();
        GLES20.glTexParameteri(i, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        checkGlErrors();
        GLES20.glTexParameteri(i, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        checkGlErrors();
        GLES20.glTexParameteri(i, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        checkGlErrors();
        GLES20.glTexParameteri(i, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkGlErrors();
    }

    /**
     * Flag bits 1 and 2 reset start and end as in urlDecode. The other flags act when set. Bit 8
     * encodes every '%' and writes '+' as "%2B". With bit 8 clear, bit 16 keeps a '%' even when no
     * valid escape follows it. Bit 32 ends the special handling of '+', leaving it to the str
     * test. Bit 64 encodes code points from 128 up. Characters in str, controls below 32, and 127
     * are encoded, apart from the drops noted in the inner loop. If nothing needs work, the
     * substring is returned.
     */
    public static String percentEncode(int i, int end, int i3, String input, String str) {
        if ((i3 & 1) != 0) {
            i = 0;
        }
        if ((i3 & 2) != 0) {
            end = input.length();
        }
        boolean isPercentReplaceSpaceWithPlus = (i3 & 8) == 0;
        boolean isReplaceInvalidPercent = (i3 & 16) == 0;
        boolean isPlusReplaceSpaceWithPlus = (i3 & 32) == 0;
        boolean isNonAsciiTreatAllowed = (i3 & 64) == 0;
        int index = i;
        while (index < end) {
            int codePoint = input.codePointAt(index);
            if (codePoint < 32
                    || codePoint == 127
                    || (codePoint >= 128 && !isNonAsciiTreatAllowed)
                    || StringsKt.contains(str, (char) codePoint, false)
                    || (codePoint == 37
                            && (!isPercentReplaceSpaceWithPlus
                                    || (isReplaceInvalidPercent && !isPercentEncodedAt(input, index, end))))
                    || (codePoint == 43 && isPlusReplaceSpaceWithPlus)) {
                BufferSink bufferSink = new BufferSink();
                bufferSink.writeUtf8(input, i, index);
                BufferSink bufferSink2 = null;
                while (index < end) {
                    int codePointAt2 = input.codePointAt(index);
                    // While bit 8 is clear, tab, line feed, form feed and carriage return are
                    // dropped from the output rather than encoded.
                    if (!isPercentReplaceSpaceWithPlus
                            || (codePointAt2 != 9
                                    && codePointAt2 != 10
                                    && codePointAt2 != 12
                                    && codePointAt2 != 13)) {
                        if (codePointAt2 == 32 && str == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                            bufferSink.writeUtf8("+");
                        } else if (codePointAt2 != 43 || !isPlusReplaceSpaceWithPlus) {
                            if (codePointAt2 < 32
                                    || codePointAt2 == 127
                                    || (codePointAt2 >= 128 && !isNonAsciiTreatAllowed)
                                    || StringsKt.contains(str, (char) codePointAt2, false)
                                    || (codePointAt2 == 37
                                            && (!isPercentReplaceSpaceWithPlus
                                                    || (isReplaceInvalidPercent
                                                            && !isPercentEncodedAt(input, index, end))))) {
                                // Each code point goes into bufferSink2 as UTF-8 and is drained
                                // byte by byte as %XX. Draining until the buffer is exhausted lets
                                // one scratch buffer serve every character. Example: a space, byte
                                // 0x20, becomes '%', hexDigits[2], hexDigits[0].
                                if (bufferSink2 == null) {
                                    bufferSink2 = new BufferSink();
                                }
                                bufferSink2.writeUtf8CodePoint(codePointAt2);
                                while (!bufferSink2.exhausted()) {
                                    byte t = bufferSink2.readByte();
                                    bufferSink.writeByte(37);
                                    char[] cArr = hexDigits;
                                    // The 0xff mask undoes the sign of the byte before shifting.
                                    // Example: 0xC3 is stored as -61, masks to 195 and shifts to
                                    // 12.
                                    bufferSink.writeByte(cArr[((t & 0xff) >> 4) & 15]);
                                    bufferSink.writeByte(cArr[t & 15]);
                                }
                            } else {
                                bufferSink.writeUtf8CodePoint(codePointAt2);
                            }
                        } else {
                            String plus;
                            if (isPercentReplaceSpaceWithPlus) {
                                plus = "+";
                            } else {
                                plus = "%2B";
                            }
                            bufferSink.writeUtf8(plus);
                        }
                    }
                    index += Character.charCount(codePointAt2);
                }
                return bufferSink.readUtf8();
            }
            index += Character.charCount(codePoint);
        }
        return input.substring(i, end);
    }

    /**
     * glGetError returns one queued error per call, so it is polled until it returns 0, which
     * clears every pending flag. Each error adds a "glError: " line, with newlines between lines.
     * The line uses gluErrorString, or the hex code when that returns null. Each code goes into a
     * growing array. One GlException then reports all errors, with their codes in read order. With
     * no error, the method returns quietly.
     */
    public static void checkGlErrors() throws GlException {
        StringBuilder builder = new StringBuilder();
        ArgumentChecks.checkNonNegative("initialCapacity", 4);
        Object[] errorCodes = new Object[4];
        boolean hasError = false;
        int count = 0;
        while (true) {
            int openGlError = GLES20.glGetError();
            if (openGlError == 0) {
                break;
            }
            if (hasError) {
                builder.append('\n');
            }
            String errorMessage = GLU.gluErrorString(openGlError);
            if (errorMessage == null) {
                errorMessage = "error code: 0x" + Integer.toHexString(openGlError);
            }
            builder.append("glError: ");
            builder.append(errorMessage);
            int newCount = count + 1;
            // The array is copied larger only when the next index would not fit, so the first four
            // errors fit without copying.
            int capacity = CapacityUtils.expandedCapacity(errorCodes.length, newCount);
            if (capacity > errorCodes.length) {
                errorCodes = Arrays.copyOf(errorCodes, capacity);
            }
            errorCodes[count] = Integer.valueOf(openGlError);
            hasError = true;
            count = newCount;
        }
        if (hasError) {
            throw new GlException(builder.toString(), ImmutableList2.asImmutableList(count, errorCodes));
        }
    }

    /**
     * When the condition is false, throws a GlException with str as the message and an empty code
     * list.
     */
    public static void checkGlCondition(String str, boolean z) throws GlException {
        if (!z) {
            throw new GlException(str, RegularImmutableList2.EMPTY);
        }
    }

    /**
     * view and view2 are the start and end children. With positionOnly false, the result is the
     * span of adapter positions counted inclusively, so positions 3 and 7 give 5. With it true,
     * the result is the pixel distance from the decorated start of view to the decorated end of
     * view2, capped at the total space. No children, no items or a null view gives 0.
     */
    public static int computeItemDistance(
            LayoutState2 layoutState2, OrientationHelper2 state2, View view, View view2,
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean positionOnly) {
        if (layoutManager.getChildCount() == 0
                || layoutState2.itemCount() == 0
                || view == null
                || view2 == null) {
            return 0;
        }
        if (!positionOnly) {
            return Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1;
        }
        return Math.min(
                state2.getTotalSpace(), state2.getDecoratedEnd(view2) - state2.getDecoratedStart(view));
    }

    /**
     * itemsBefore counts the items ahead of the visible range. In normal layout it is the lower
     * position. In reverse layout it is itemCount - maxPosition - 1, floored at 0. Example: 100
     * items showing positions 10 to 14 in reverse gives 85. With positionOnly false, that count is
     * the result.
     */
    public static int computeScrollOffset(
            LayoutState2 layoutState2, OrientationHelper2 state2, View view, View view2,
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean positionOnly, boolean isReverseLayout) {
        if (layoutManager.getChildCount() == 0
                || layoutState2.itemCount() == 0
                || view == null
                || view2 == null) {
            return 0;
        }
        int minPosition =
                Math.min(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        int maxPosition =
                Math.max(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        int itemsBefore =
                isReverseLayout
                        ? Math.max(0, (layoutState2.itemCount() - maxPosition) - 1)
                        : Math.max(0, minPosition);
        if (!positionOnly) {
            return itemsBefore;
        }
        // Pixel mode scales itemsBefore by the average visible item size and adds how far the
        // first view sits before the padded start. Example: views spanning 500 px over 5 items
        // average 100 px, so 10 items before gives 1000. A first view starting 30 px above a
        // padded start of 0 adds 30, for 1030.
        return Math.round(
                (itemsBefore
                                * (Math.abs(state2.getDecoratedEnd(view2) - state2.getDecoratedStart(view))
                                        / ((float)
                                                (Math.abs(layoutManager.getPosition(view)
                                                                - layoutManager.getPosition(
                                                                        view2))
                                                        + 1))))
                        + (state2.getStartAfterPadding() - state2.getDecoratedStart(view)));
    }

    /**
     * With positionOnly false, the range is the item count. Otherwise, the visible extent is
     * divided by the visible item count, multiplied by the item count and truncated. Example: 500
     * px over 5 items with 100 items gives 10000. Empty or null input gives 0, as in the other two
     * scroll helpers.
     */
    public static int computeScrollRange(
            LayoutState2 layoutState2, OrientationHelper2 state2, View view, View view2,
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean positionOnly) {
        if (layoutManager.getChildCount() == 0
                || layoutState2.itemCount() == 0
                || view == null
                || view2 == null) {
            return 0;
        }
        if (!positionOnly) {
            return layoutState2.itemCount();
        }
        return (int)
                (((float) (state2.getDecoratedEnd(view2) - state2.getDecoratedStart(view)))
                        / (Math.abs(
                                        layoutManager.getPosition(view)
                                                - layoutManager.getPosition(view2))
                                + 1)
                        * layoutState2.itemCount());
    }

    /**
     * Allocates 4 bytes per float in a direct buffer with the device's native byte order, which GL
     * calls reading client memory expect. The flip after put sets position to 0 and limit to the
     * array length, so the buffer is ready to read from the start.
     */
    public static FloatBuffer toFloatBuffer(float[] fArr) {
        return (FloatBuffer)
                ((Buffer)
                                ByteBuffer.allocateDirect(fArr.length * 4)
                                        .order(ByteOrder.nativeOrder())
                                        .asFloatBuffer()
                                        .put(fArr))
                        .flip();
    }

    /**
     * Index 15 means the rate follows as an explicit 24-bit value, and it fails unless at least 24
     * bits remain. Indices 0 to 12 look up audioSampleRates. Indices 13 and 14 are rejected.
     */
    public static int readSamplingFrequency(BitReader2 bitReader2) throws ContentMalformedException {
        int iReadBits = bitReader2.readBits(4);
        if (iReadBits == 15) {
            if (bitReader2.bitsLeft() < 24) {
                throw ContentMalformedException.fromException("AAC header insufficient data", null);
            }
            return bitReader2.readBits(24);
        } else if (iReadBits < 13) {
            return audioSampleRates[iReadBits];
        } else {
            throw ContentMalformedException.fromException("AAC header wrong Sampling Frequency Index", null);
        }
    }

    /**
     * Gets the default display (0) and initialises it, passing throwaway arrays for the version
     * numbers. After the two condition checks, eglGetError is read, so a failure not seen in the
     * return values still throws with its code. The extension test is a substring match on the
     * space-separated list, and a null list gives false.
     */
    public static boolean hasEglExtension(String extension) throws GlException {
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(0);
        checkGlCondition("No EGL display.", !eglDisplay.equals(EGL14.EGL_NO_DISPLAY));
        checkGlCondition(
                "Error in eglInitialize.",
                EGL14.eglInitialize(
                        eglDisplay, new int[] {0}, 0, new int[] {0}, 0));
        int eglError = EGL14.eglGetError();
        if (eglError != EGL14.EGL_SUCCESS) {
            throw new GlException(
                    "Error in getDefaultEglDisplay, error code: " + "0x" + Integer.toHexString(eglError),
                    ImmutableList2.of(eglError));
        }
        String eglExtensions = EGL14.eglQueryString(eglDisplay, EGL14.EGL_EXTENSIONS);
        return eglExtensions != null && eglExtensions.contains(extension);
    }

    /**
     * True only when the '%' at i has two hex digits after it, inside the range that ends before
     * i2. Example: for "%2F" with i 0 and i2 3, 0 + 2 < 3 holds.
     */
    public static final boolean isPercentEncodedAt(String str, int i, int i2) {
        return i + 2 < i2 && str.charAt(i) == '%' && Util.parseHexDigit(str.charAt(i + 1)) != -1 && Util.parseHexDigit(str.charAt(i + 2)) != -1;
    }

    /**
     * When hasMetadataHeader is set, the packet must begin with a type-3 Vorbis header. The vendor
     * string is read and discarded. A 32-bit little-endian count follows, then that many
     * length-prefixed UTF-8 comments in order.
     */
    public static CommentHeader readCommentHeader(BitReader bitReader, boolean hasMetadataHeader, boolean hasOutputConfiguration) throws ContentMalformedException {
        if (hasMetadataHeader) {
            checkVorbisHeader(3, bitReader, false);
        }
        bitReader.readString((int) bitReader.readLittleEndianUnsignedInt(), StandardCharsets.UTF_8);
        long r2 = bitReader.readLittleEndianUnsignedInt();
        // Each comment needs at least its 4-byte length, so a count above bytesLeft / 4 cannot be
        // met. Checking before allocating keeps a corrupt count from creating a huge array.
        // Example: 40 bytes left allows at most 10 comments.
        if (r2 > bitReader.bytesLeft() / 4) {
            throw ContentMalformedException.fromException("comment count exceeds remaining data: " + r2, null);
        }
        String[] strArr = new String[(int) r2];
        for (int i = 0; i < r2; i++) {
            strArr[i] = bitReader.readString((int) bitReader.readLittleEndianUnsignedInt(), StandardCharsets.UTF_8);
        }
        // With hasOutputConfiguration set, the lowest bit of the final byte must be 1.
        if (hasOutputConfiguration && (bitReader.readUnsignedByte() & 1) == 0) {
            throw ContentMalformedException.fromException("framing bit expected to be set", null);
        }
        return new CommentHeader(strArr, (byte) 12);
    }

    /**
     * Needs seven bytes: the type byte and six characters, compared in order. quiet turns each
     * failure into false instead of an exception. Either way, the bytes read up to the mismatch
     * stay consumed, because each readUnsignedByte advances the reader.
     */
    public static boolean checkVorbisHeader(int expectedType, BitReader bitReader, boolean quiet) throws ContentMalformedException {
        if (bitReader.bytesLeft() < 7) {
            if (quiet) {
                return false;
            }
            throw ContentMalformedException.fromException("too short header: " + bitReader.bytesLeft(), null);
        } else if (bitReader.readUnsignedByte() != expectedType) {
            if (quiet) {
                return false;
            }
            throw ContentMalformedException.fromException("expected header type " + Integer.toHexString(expectedType), null);
        } else if (bitReader.readUnsignedByte() != 118 || bitReader.readUnsignedByte() != 111 || bitReader.readUnsignedByte() != 114
                || bitReader.readUnsignedByte() != 98 || bitReader.readUnsignedByte() != 105 || bitReader.readUnsignedByte() != 115) {
            if (quiet) {
                return false;
            }
            throw ContentMalformedException.fromException("expected characters 'vorbis'", null);
        } else {
            return true;
        }
    }

    // Adds (run length - 2) for every run of five or more equal cells along rows or columns
    public static int computeRunPenalty(AudioSpecificConfig audioSpecificConfig, boolean rotateX) {
        // The grid size comes from first and second, and the cells come from third as a byte[][].
        // rotateX swaps which size bounds the outer loop. It also decides whether cells are read
        // as b[outer][inner] or b[inner][outer].
        int weight = audioSpecificConfig.first;
        int weight2 = audioSpecificConfig.second;
        int i = rotateX ? weight2 : weight;
        int i2 = rotateX ? weight : weight2;
        byte[][] b = (byte[][]) audioSpecificConfig.third;
        int num = 0;
        for (int i3 = 0; i3 < i; i3++) {
            // bit starts at -1 and length at 0, so the first cell of a line leaves length at 1
            // whether or not it matches.
            int bit = -1;
            int length = 0;
            for (int i4 = 0; i4 < i2; i4++) {
                int index = rotateX ? b[i3][i4] : b[i4][i3];
                if (index == bit) {
                    length += 1;
                }
                else {
                    if (length >= 5) {
                        num += 3 + (length - 5);
                    }
                    bit = index;
                    length = 1;
                }
            }
            // The run still open at the end of a line is scored here. Example: a line ending in
            // seven equal cells adds 3 + 2 = 5.
            if (length >= 5) {
                num += 3 + (length - 5);
            }
        }
        return num;
    }
}
