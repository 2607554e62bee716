/*
 * Applies a track choice to an ExoPlayer as a TrackSelectionOverride, based on which kind of
 * DrmInfo selection is passed. DisabledSelection removes existing text-track overrides. A
 * TrackSpec picks the first filtered candidate whose format yields an equal spec, or else the
 * first filtered candidate. IdSelection picks the first candidate whose format id matches trackId
 * through matchesTrackId. The chosen group and index become an override, which is skipped when an
 * identical one is already set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.Format;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;

public abstract class TrackOverrides {
    /**
     * CEA-608 and CEA-708 closed-caption MIME types, checked against both the sample and the
     * container MIME type.
     */
    public static final Set SUBTITLE_MIME_TYPES = SetsKt.setOf(new String[]{"application/cea-608", "application/cea-708"});

    public static void applyTrackOverride(ExoPlayer player, Tracks timeline, DrmInfo drm, String trackId) {
        TypedIndexPair typedIndexPair;
        TrackSelectionOverride override;
        // Disabling only removes overrides and never adds one. When no type-3 override exists, the
        // parameters are not rewritten.
        if (drm.equals(DisabledSelection.INSTANCE)) {
            ExoPlayer impl = (ExoPlayer) player;
            TrackSelectionParameters surface = impl.getTrackSelectionParameters();
            Collection collection = surface.overrides.values();
            if (!collection.isEmpty()) {
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    // Clears the overrides of track type 3 only when one is present
                    if (((TrackSelectionOverride) it.next()).mediaTrackGroup.type == 3) {
                        TrackSelectionParameters parameters = surface;
                        // buildUpon keeps every other setting and override, and only the type-3
                        // overrides are cleared.
                        TrackSelectionParameters.Builder builder = parameters.buildUpon();
                        builder.clearOverridesOfType(3);
                        impl.setTrackSelectionParameters(builder.build());
                        return;
                    }
                }
            }
            return;
        }
        if (drm instanceof TrackSpec) {
            TrackSpec spec = (TrackSpec) drm;
            // Candidates come from ItemScanCoroutine over the Tracks, wrapped by LazyIterable and
            // narrowed by a DispatchFunction built from the spec and trackId.
            ItemScanCoroutine scan = new ItemScanCoroutine(timeline, null, (byte) 1);
            LazyIterable lazy = new LazyIterable(scan, (byte) 3);
            DispatchFunction matcher = new DispatchFunction(spec, trackId, (byte) 12);
            FilteringSequence tracks = new FilteringSequence(lazy, true, matcher);
            Iterator it2 = tracks.iterator();
            typedIndexPair = null;
            while (it2.hasNext()) {
                TypedIndexPair candidate = (TypedIndexPair) it2.next();
                Format track = candidate.track.getTrackFormat(candidate.index);
                // Rebuilds a TrackSpec from the candidate's format: language, label, whether
                // selection flag 2 (C.SELECTION_FLAG_FORCED) is set, and isSubtitleFormat. It then
                // compares that spec to the requested one with equals.
                if (new TrackSpec(track.language, track.label, (track.selectionFlags & 2) != 0, isSubtitleFormat(track)).equals(spec)) {
                    typedIndexPair = candidate;
                    break;
                }
            }
            // Falls back to the first remaining track when none matches exactly
            if (typedIndexPair == null) {
                // The fallback asks the filtered sequence for a fresh iterator and takes only its
                // first element. If that is empty, nothing is applied.
                Iterator it3 = tracks.iterator();
                if (it3.hasNext()) {
                    typedIndexPair = (TypedIndexPair) it3.next();
                }
            }
        } else if (drm.equals(IdSelection.INSTANCE)) {
            // Unlike the TrackSpec path, IdSelection scans every candidate unfiltered. With no
            // match, typedIndexPair stays null and the method returns without changes.
            Iterator it4 = SequencesKt.iterator(new ItemScanCoroutine(timeline, null, (byte) 1));
            typedIndexPair = null;
            while (it4.hasNext()) {
                TypedIndexPair candidate = (TypedIndexPair) it4.next();
                Format track2 = candidate.track.getTrackFormat(candidate.index);
                if (matchesTrackId(track2, trackId)) {
                    typedIndexPair = candidate;
                    break;
                }
            }
        } else {
            // Any other DrmInfo kind is logged and ignored.
            Logger2.logUnknown();
            return;
        }
        if (typedIndexPair == null) {
            return;
        }
        // The override pins one track: the candidate's group and its index within that group.
        override = new TrackSelectionOverride(typedIndexPair.track.getMediaTrackGroup(), typedIndexPair.index);
        ExoPlayer impl2 = (ExoPlayer) player;
        TrackSelectionParameters surface2 = impl2.getTrackSelectionParameters();
        // If this group already carries an equal override, the method returns, so repeated calls
        // don't push identical parameters to the player.
        if (Intrinsics.areEqual(surface2.overrides.get(override.mediaTrackGroup), override)) {
            return;
        }
        TrackSelectionParameters parameters2 = surface2;
        TrackSelectionParameters.Builder builder2 = parameters2.buildUpon();
        // addOverride replaces any earlier override for the same track group.
        builder2.addOverride(override);
        impl2.setTrackSelectionParameters(builder2.build());
    }

    public static boolean isSubtitleFormat(Format chronology) {
        // roleFlags bit 64 is C.ROLE_FLAG_CAPTION, so a format flagged as captions counts even
        // without a caption MIME type.
        return CollectionsKt.contains(SUBTITLE_MIME_TYPES, chronology.sampleMimeType) || CollectionsKt.contains(SUBTITLE_MIME_TYPES, chronology.containerMimeType) || (chronology.roleFlags & 64) != 0;
    }

    /**
     * For example, id "en" matches trackId "en" and "2:en" matches "en", but "0:en" and "x:en" do
     * not. A null id or trackId never matches.
     */
    public static boolean matchesTrackId(Format chronology, String trackId) {
        int intValue;
        String id = chronology.id;
        if (id == null || trackId == null) {
            return false;
        }
        if (!id.equals(trackId)) {
            // Ids of the form "<n>:<trackId>" with n >= 1 also match
            Integer prefix = StringsKt.toIntOrNull(StringsKt.substringBefore(id, ':', id));
            if (prefix != null) {
                intValue = prefix.intValue();
            } else {
                // A non-numeric or missing prefix counts as 0, which fails the at-least-1 test
                // below.
                intValue = 0;
            }
            if (intValue < 1 || !StringsKt.substringAfter(id, ':', id).equals(trackId)) {
                return false;
            }
        }
        return true;
    }
}
