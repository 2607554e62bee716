/*
 * Static helpers over Android platform APIs that hold no state and never call one another. They
 * probe a telephony callback, turn short audio descriptors into channel counts, look up a
 * display's rounded corner, set a session's media button receiver, decode image bytes into a
 * bitmap shrunk by powers of two and turned upright by its EXIF orientation, and attach a metrics
 * log session id to a DRM session or a codec format. Two of them check Build.VERSION.SDK_INT and
 * return an empty list or null below API 31.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;
import app.fenvarex.player.DeviceCapabilities;
import android.app.Activity;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioDescriptor;
import android.media.MediaDrm;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.media.session.MediaSession;
import android.net.NetworkRequest;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Executor;

/**
 * PlatformApi's static members that copy library internals and that nothing in the app calls
 * (left out of the build): media3's 5G display-info probe (registerTelephonyCallback, only the left-out
 * TaskRunnable3Roles calls it), media3's audio descriptor channel counts, androidx.core's rounded corner lookup and
 * media3-session's media button receiver setter; and those that only left-out copies call: media3's sampled bitmap
 * decode (AsyncLoader, BitmapDecoder) and media3's log session id setters, which nothing calls. Material's font weight
 * adjustment (createTypefaceForWeight) stands in PlatformApi: the built CollapsingTextHelper calls it.
 */
public abstract class PlatformApiRoles {
    /**
     * Builds a FiveGStateListener for the controller, registers it with the TelephonyManager and
     * unregisters it straight away, so it only receives what the platform reports during
     * registration.
     */
    public static void registerTelephonyCallback(Context context, final VolumeOverlayController volumeController) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
            FiveGStateListener callback = new FiveGStateListener(volumeController);
            // The controller's prefs object is cast to an Executor and runs the callback; if it
            // does not implement Executor, the ClassCastException is caught below like any other
            // RuntimeException.
            tm.registerTelephonyCallback((Executor) volumeController.prefs, callback);
            tm.unregisterTelephonyCallback(callback);
        } catch (RuntimeException e) {
            // Any RuntimeException from the lookup, cast or either call (a SecurityException, for
            // one) makes the controller dispatch 5 instead.
            volumeController.dispatchVolume(5);
        }
    }

    /**
     * Returns the distinct channel counts found in the descriptors; below API 31 or for a null
     * list it returns ConfigLock.EMPTY.
     */
    public static ImmutableList2 parseAudioDescriptors(List list) {
        if (Build.VERSION.SDK_INT >= 31 && list != null) {
            // Counts are ordered by the DescriptorKeyExtractor key, largest first, and counts the
            // comparator treats as equal are kept once.
            TreeSet set = new TreeSet<>(Comparator.comparing(new DescriptorKeyExtractor()).reversed());
            for (Object item : list) {
                AudioDescriptor descriptor = PlaybackEventHandler.asAudioDescriptor(item);
                // Only descriptors whose standard is 1 are read; all others are skipped without a
                // warning.
                if (descriptor.getStandard() == 1) {
                    byte[] sad = descriptor.getDescriptor();
                    // A descriptor that is not exactly three bytes long is logged and skipped, so
                    // one bad entry does not fail the whole list.
                    if (sad.length != 3) {
                        Logger4.logWarning("AudioDescriptorUtil", "Invalid SAD length: " + sad.length);
                        continue;
                    }
                    byte firstByte = sad[0];
                    // The low three bits hold the channel count minus one and bits 3 to 6 hold the
                    // format code. For a first byte of 0x0D (binary 0000 1101), the count is 5 + 1
                    // = 6 and the format code is 1, so 6 is added.
                    int channelCount = (firstByte & 7) + 1;
                    int formatCode = (firstByte >> 3) & 15;
                    if (formatCode == 1) {
                        set.add(channelCount);
                    }
                }
            }
            return ImmutableList2.copyOf(set);
        }
        return ConfigLock.EMPTY;
    }

    /**
     * Returns null below API 31, when the display has no corner at the requested position, or when
     * the reported position is not 0 to 3.
     */
    public static RoundedCornerInfo getRoundedCornerInfo(Display display, int position) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(position);
            if (roundedCorner != null) {
                int cornerPosition = roundedCorner.getPosition();
                int cornerIndex;
                // Positions 0 to 3 pass through unchanged; any other value is passed to
                // LocalFunctionsKt.n with its message, and the method then returns null.
                switch (cornerPosition) {
                    case 0:
                        cornerIndex = 0;
                        break;
                    case 1:
                        cornerIndex = 1;
                        break;
                    case 2:
                        cornerIndex = 2;
                        break;
                    case 3:
                        cornerIndex = 3;
                        break;
                    default:
                        LocalFunctionsKt.n(TextUtil.concat("Invalid position: ", cornerPosition));
                        return null;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new RoundedCornerInfo(cornerIndex, radius, center);
            }
        }
        return null;
    }

    /**
     * Sets the component on the framework MediaSession held in the holder's l field.
     */
    public static void setMediaButtonReceiver(KeyedCache sessionHolder, ComponentName componentName) {
        try {
            MediaSession mediaSession = ((MediaSessionCallbackBase) sessionHolder.l).a;
            mediaSession.setMediaButtonBroadcastReceiver(componentName);
        } catch (IllegalArgumentException cause) {
            // An IllegalArgumentException is rethrown unless Build.MANUFACTURER matches one
            // specific manufacturer string; on that manufacturer's devices it is only logged with
            // its cause.
            if (!Build.MANUFACTURER.equals("motorola")) {
                throw cause;
            }
            Logger4.logWithCause("MediaSessionLegacyStub", "caught IllegalArgumentException on a motorola device when attempting to set the media button broadcast receiver. See https://github.com/androidx/media/issues/1730 for details.", cause);
        }
    }

    /**
     * maxSize of -1 decodes at full size. Any other value first reads only the bounds, then halves
     * the longer side until it fits.
     */
    public static Bitmap decodeSampledBitmap(byte[] data, int dataSize, int maxSize) throws IOException {
        BitmapFactory.Options options = null;
        if (maxSize != -1) {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, dataSize, options2);
            int w = options2.outWidth;
            int h = options2.outHeight;
            options2.inJustDecodeBounds = false;
            options2.inSampleSize = 1;
            // Example: a 4000 by 3000 image with maxSize 1024 gives 4000 to 2000 (sample size 2),
            // then 1000 (sample size 4), so the bitmap decodes at 1000 by 750.
            int i = Math.max(w, h);
            while (i > maxSize) {
                options2.inSampleSize *= 2;
                i /= 2;
            }
            options = options2;
        }
        Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, dataSize, options);
        if (options != null) {
            options.inSampleSize = 1;
        }
        // A null decode becomes ParserException rather than a null return.
        if (decoded == null) {
            throw androidx.media3.common.ParserException.createForMalformedContainer("Could not decode image data", new IllegalStateException());
        }
        ExifInterface exif;
        // The EXIF reader reads a fresh stream over the whole array, not just the first dataSize
        // bytes; try-with-resources closes it.
        try (InputStream inputStream = new ByteArrayInputStream(data)) {
            exif = new ExifInterface(inputStream);
        }
        // A missing Orientation tag counts as 1, which gives no rotation.
        int orientation2 = exif.getAttributeInt("Orientation", 1);
        int rotation;
        // EXIF orientations 3 and 4 give 180 degrees, 5 and 8 give 270, and 6 and 7 give 90. The
        // mirroring that 4, 5 and 7 also carry is not applied.
        switch (orientation2) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                rotation = 0;
                break;
        }
        // Only a rotated result is copied into a new bitmap through the matrix; otherwise the
        // decoded bitmap itself is returned.
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, false);
        } else {
            return decoded;
        }
    }

    /**
     * Does nothing when the metrics session's id equals the platform's "none" id. Otherwise the id
     * goes onto the playback component for this DRM session id.
     */
    public static void setLogSessionId(MediaDrm drm, byte[] sessionId, MetricsSession metricsSession) {
        LogSessionId logSessionId = metricsSession.getLogSessionId();
        if (!logSessionId.equals(DispatchingHandler.noneLogSessionId())) {
            MediaDrm.PlaybackComponent playbackComponent = drm.getPlaybackComponent(sessionId);
            playbackComponent.setLogSessionId(logSessionId);
        }
    }

    /**
     * Same "none" check as above, then the id's string form is stored in the configuration's
     * MediaFormat under the key "log-session-id".
     */
    public static void setLogSessionIdOnFormat(androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration cacheKeyFactory, MetricsSession metricsSession) {
        LogSessionId logSessionId = metricsSession.getLogSessionId();
        if (!logSessionId.equals(DispatchingHandler.noneLogSessionId())) {
            cacheKeyFactory.mediaFormat.setString("log-session-id", logSessionId.getStringId());
        }
    }
}
