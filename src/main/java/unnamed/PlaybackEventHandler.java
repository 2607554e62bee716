/*
 * Static helpers that read or write Configuration fields and cast to AudioDescriptor. These
 * members exist only on newer Android releases: colorMode from API 26, fontWeightAdjustment and
 * AudioDescriptor from API 31. Callers must check the platform version before calling.
 */
package unnamed;

import android.content.res.Configuration;
import android.media.AudioDescriptor;

/**
 * Platform Configuration and AudioDescriptor helpers.
 */
public final class PlaybackEventHandler {
    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static AudioDescriptor asAudioDescriptor(Object obj) {
        // Throws ClassCastException if obj is not an AudioDescriptor; a null argument passes
        // through as null.
        return (AudioDescriptor) obj;
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }
}
