/*
 * Builds the labels a player shows for audio, video and text tracks from the fields of a
 * TrackFormat, using string resources. getTrackLabel settles the track type, then combines the
 * role label, the language label, resolution, channel layout and bitrate, each through joinLabels,
 * which joins non-empty parts with the exo_item_list pattern. If everything is empty, it falls
 * back to naming the language or to a generic unknown label. The same Resources also serve a Glide
 * transcoder that wraps a decoded resource as a lazily drawn bitmap.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import app.fenvarex.player.R;

import java.util.Locale;
import androidx.media3.common.MimeTypes;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TrackLabelFormatter implements TrackNameSource, ResourceTranscoder {
    public final Resources resources;

    /**
     * Mode 1 requires non-null resources and throws at once otherwise; any other mode stores the
     * value unchecked.
     */
    public TrackLabelFormatter(Resources resources, byte mode) {
        switch (mode) {
            case 1:
                {
                    resources.getClass();
                    this.resources = resources;
                    return;
                }
            default:
                this.resources = resources;
                return;
        }
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // A null input yields null instead of a wrapped resource.
        if (resource == null) {
            return null;
        }

        return LazyBitmapDrawableResource.obtain(this.resources, resource);
    }

    public String getLanguageLabel(TrackFormat format) {
        String language = format.language;
        String labels = format.label;

        String displayName;
        // An empty language or the undetermined code "und" gets no display name.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale languageLocale = Locale.forLanguageTag(language);
            String tag = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
            Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            // For example, "fr" gives "French" under an English display locale and "français"
            // under a French one, which the next step turns into "Français".
            displayName = languageLocale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Upper-case the first code point using the display locale.
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale)
                            + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException e) {
                }
            } else {
                displayName = "";
            }
        } else {
            displayName = "";
        }

        String label = joinLabels(displayName, this.getRoleLabel(format));

        if (TextUtils.isEmpty(label)) {
            // The format's own label is used only when neither a language nor a role label could
            // be built.
            label = TextUtils.isEmpty(labels) ? "" : labels;
        }

        return label;
    }

    /**
     * Returns a human readable label describing the role of the track.
     *
     * @param format The track format.
     * @return The formatted role label.
     */
    public String getRoleLabel(TrackFormat format) {
        Resources resources = this.resources;
        int flags = format.roleFlags;
        int roleFlags = format.roleFlags;

        String label;
        // Each role bit adds its label in a fixed order: 0x2 alternate, 0x4 supplementary, 0x8
        // commentary. For example, roleFlags 0x6 gives the alternate and supplementary labels
        // joined.
        if ((flags & 0x2) != 0) {
            label = resources.getString(R.string.exo_track_role_alternate);
        } else {
            label = "";
        }

        if ((roleFlags & 0x4) != 0) {
            label = joinLabels(label, resources.getString(R.string.exo_track_role_supplementary));
        }

        if ((roleFlags & 0x8) != 0) {
            label = joinLabels(label, resources.getString(R.string.exo_track_role_commentary));
        }

        // 0x440 tests two bits at once; either one adds the closed-captions label.
        if ((roleFlags & 0x440) != 0) {
            label = joinLabels(label, resources.getString(R.string.exo_track_role_closed_captions));
        }

        return label;
    }

    /**
     * Returns a human readable label describing the track.
     *
     * @param format The track format.
     * @return The formatted label. Never empty.
     */
    public String getTrackLabel(TrackFormat format) {
        String sampleMimeType = format.sampleMimeType;
        int bitrate = format.bitrate;
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        String codecs = format.codecs;
        Resources resources = this.resources;

        // Track type: 2 is video, 1 is audio, -1 is not known.
        int trackType = MimeTypes.getTrackType(sampleMimeType);
        // With no MIME type, the type is inferred in order: a video codec, then an audio codec,
        // then any width or height means video. Both channel count and sample rate unknown leave
        // it unknown, and anything else counts as audio.
        if (trackType == -1) {
            if (MimeTypes.getVideoMediaMimeType(codecs) == null) {
                if (MimeTypes.getAudioMediaMimeType(codecs) == null) {
                    if (width != -1 || height != -1) {
                        trackType = 2;
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        trackType = -1;
                    } else {
                        trackType = 1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }

        String label;
        if (trackType == 2) {
            // Resolution is added only when both width and height are known. The bitrate is shown
            // in megabits, so 2500000 passes 2.5 to the format string.
            label = joinLabels(this.getRoleLabel(format)
                    , (width != -1 && height != -1 ?
                            resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height)) : "")
                    , (bitrate != -1 ?
                            resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1E06F)) : ""));
        } else if (trackType == 1) {
            String channelLabel;
            // Counts below 1 give no channel label, 6 or 7 map to 5.1, 8 maps to 7.1, and 3 to 5
            // or above 8 give the generic surround label.
            if (channelCount == -1 || channelCount < 1) {
                channelLabel = "";
            } else if (channelCount == 1) {
                channelLabel = resources.getString(R.string.exo_track_mono);
            } else if (channelCount == 2) {
                channelLabel = resources.getString(R.string.exo_track_stereo);
            } else if (channelCount == 6 || channelCount == 7) {
                channelLabel = resources.getString(R.string.exo_track_surround_5_point_1);
            } else if (channelCount == 8) {
                channelLabel = resources.getString(R.string.exo_track_surround_7_point_1);
            } else {
                channelLabel = resources.getString(R.string.exo_track_surround);
            }

            label = joinLabels(this.getLanguageLabel(format), channelLabel,
                    (bitrate != -1 ?
                            resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1E06F)) : ""));
        } else {
            // Tracks that are neither audio nor video get only the language label, which may
            // include role labels.
            label = this.getLanguageLabel(format);
        }

        if (!label.isEmpty()) {
            return label;
        }

        String language = format.language;
        // A language that is null or blank skips the named fallback and uses the generic unknown
        // label.
        if (language != null && !language.trim().isEmpty()) {
            return resources.getString(R.string.exo_track_unknown_name, language);
        }

        return resources.getString(R.string.exo_track_unknown);
    }

    /**
     * Joins the elements of {@code items}. Empty strings are skipped.
     *
     * @param items The items to join.
     * @return The joined result.
     */
    public String joinLabels(String... items) {
        // Folds from the left, so ["", "English", "Stereo"] becomes "English", then exo_item_list
        // applied to "English" and "Stereo". A null item throws on isEmpty.
        String result = "";
        int count = items.length;

        for (int index = 0; index < count; ++index) {
            String item = items[index];
            if (!item.isEmpty()) {
                if (TextUtils.isEmpty(result)) {
                    result = item;
                } else {
                    result = this.resources.getString(R.string.exo_item_list, result, item);
                }
            }
        }

        return result;
    }
}
