package unnamed;

import androidx.media3.exoplayer.source.SequenceableLoader;

import java.util.List;

/**
 * One loader of a CompositeSequenceableLoader with the track types it carries (media3's
 * SequenceableLoaderWithTrackTypes).
 */
public final class LoaderWithTrackTypes {
    public final SequenceableLoader loader;
    public final ImmutableList2 trackTypes;

    public LoaderWithTrackTypes(SequenceableLoader loader, List<Integer> trackTypes) {
        this.loader = loader;
        this.trackTypes = ImmutableList2.copyOf(trackTypes);
    }

    public void reevaluateBuffer(long positionUs) {
        loader.reevaluateBuffer(positionUs);
    }
}
