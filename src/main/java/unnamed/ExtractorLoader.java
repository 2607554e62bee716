/*
 * Bundles small Android helpers with a reflective loader for Media3 extractor constructors, chosen
 * by the variant byte set at construction. The static methods read the four sides of an Insets,
 * name the sRGB and Display P3 color spaces, and set a decode option's preferred color space.
 * loadExtractorConstructor looks up extractor classes by name at run time, and any lookup or
 * invocation failure reaches the caller as one of its declared checked exceptions. release does
 * nothing.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.extractor.Extractor;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Insets;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ExtractorLoader implements Consumer2, Releasable {
    public final byte variant;

    public static ColorSpace.Named getDisplayP3ColorSpace() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static ColorSpace.Named getSrgbColorSpace() {
        return ColorSpace.Named.SRGB;
    }

    @Override
    public void release() {
    }

    @Override
    public void accept(Object event) {
        // Every variant only checks the argument's type; the event needs no further handling.
        AnalyticsListener listener = (AnalyticsListener) event;
    }

    public static int getInsetLeft(Insets insets) {
        return insets.left;
    }

    public static int getInsetTop(Insets insets) {
        return insets.top;
    }

    public static int getInsetRight(Insets insets) {
        return insets.right;
    }

    public static int getInsetBottom(Insets insets) {
        return insets.bottom;
    }

    /**
     * Both arguments are ignored; this constructor sets variant 8, which loadExtractorConstructor
     * handles in its default branch and so resolves to the MIDI extractor.
     */
    public ExtractorLoader(int i, AnalyticsListener.EventTime host) {
        this.variant = (byte) 8;
    }

    public ExtractorLoader(byte b) {
        this.variant = b;
    }

    public Constructor loadExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        switch (this.variant) {
            // Variant 11 yields the FLAC constructor that takes one int argument, or null when the
            // library reports itself unavailable, so callers must handle a null result.
            case 11:
                // The FLAC extractor is only usable when its native library is available.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(new Class[]{Integer.TYPE});
                }
                return null;
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }
}
