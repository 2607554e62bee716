/*
 * Joins several SequenceableLoader instances, each paired with a list of track types, into one
 * loader that is driven as a single unit. Queries go out to every entry. isLoading is true if any
 * entry is loading, and positions are minimums over the entries. An entry reporting Long.MIN_VALUE
 * counts as having nothing more to load. continueLoading keeps advancing the entries that are
 * furthest behind, and getBufferedPositionUs prefers entries typed 1, 2 or 4 and remembers their
 * result in lastNextLoadPositionUs.
 */
package unnamed;

import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.source.SequenceableLoader;

import java.util.List;

public final class CompositeSequenceableLoader implements SequenceableLoader {
    /**
     * Holds LoaderWithTrackTypes entries in the order of the constructor's lists, read through the
     * size field and get.
     */
    public final ConfigLock loaders;
    /**
     * Written only by getBufferedPositionUs. It starts at the sentinel one above Long.MIN_VALUE,
     * which that method treats as not yet set.
     */
    public long lastNextLoadPositionUs;

    public CompositeSequenceableLoader(List<SequenceableLoader> list, List<List<Integer>> list2) {
        ImmutableListBuilder builder = ImmutableList2.builder();
        boolean sameSize = true;
        int size = list.size();
        int size2 = list2.size();
        if (size != size2) {
            sameSize = false;
        }
        // The loop below pairs loaders with track-type lists by index, so both lists need the same
        // length.
        SportsUiUtils.checkArgumentOrFail(sameSize);
        for (int i = 0; i < list.size(); i++) {
            builder.add(new LoaderWithTrackTypes(list.get(i), list2.get(i)));
        }
        loaders = builder.build();
        lastNextLoadPositionUs = -9223372036854775807L;
    }

    @Override
    public final boolean isLoading() {
        int i = 0;
        while (true) {
            ConfigLock list = loaders;
            if (i < list.size) {
                if (((LoaderWithTrackTypes) list.get(i)).loader.isLoading()) {
                    return true;
                }
                i++;
            } else {
                return false;
            }
        }
    }

    @Override
    public final long getNextLoadPositionUs() {
        long minPositionUs = Long.MAX_VALUE;
        int i = 0;
        while (true) {
            ConfigLock list = loaders;
            if (i >= list.size) {
                break;
            }
            long loaderPositionUs = ((LoaderWithTrackTypes) list.get(i)).loader.getNextLoadPositionUs();
            if (loaderPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, loaderPositionUs);
            }
            i++;
        }
        if (minPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minPositionUs;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        boolean madeProgress = false;
        while (true) {
            long nextLoadPositionUs = getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }
            boolean madeProgressThisIteration = false;
            for (int i = 0; i < loaders.size; i++) {
                long loaderPositionUs = ((LoaderWithTrackTypes) loaders.get(i)).loader.getNextLoadPositionUs();
                // An entry loads in this round if it holds the minimum position or has fallen to
                // or behind playback. Example: with entries at 5000000 and 8000000 and playback at
                // 6000000, only the first loads; with playback at 9000000, both load.
                boolean isLoaderBehind = loaderPositionUs != Long.MIN_VALUE && loaderPositionUs <= loadingInfo.playbackPositionUs;
                if (loaderPositionUs == nextLoadPositionUs || isLoaderBehind) {
                    madeProgressThisIteration |= ((LoaderWithTrackTypes) loaders.get(i)).loader.continueLoading(loadingInfo);
                }
            }
            madeProgress |= madeProgressThisIteration;
            if (!madeProgressThisIteration) {
                return madeProgress;
            }
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        long minAvPositionUs = Long.MAX_VALUE;
        long minPositionUs = Long.MAX_VALUE;
        int i = 0;
        while (true) {
            ConfigLock list = loaders;
            if (i >= list.size) {
                break;
            }
            LoaderWithTrackTypes entry = (LoaderWithTrackTypes) list.get(i);
            long bufferedPositionUs = entry.loader.getBufferedPositionUs();
            ImmutableList2 trackTypes = entry.trackTypes;
            if ((trackTypes.contains(1) || trackTypes.contains(2) || trackTypes.contains(4)) && bufferedPositionUs != Long.MIN_VALUE) {
                minAvPositionUs = Math.min(minAvPositionUs, bufferedPositionUs);
            }
            if (bufferedPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, bufferedPositionUs);
            }
            i++;
        }
        if (minAvPositionUs != Long.MAX_VALUE) {
            lastNextLoadPositionUs = minAvPositionUs;
            return minAvPositionUs;
        }
        if (minPositionUs != Long.MAX_VALUE) {
            long lastPositionUs = lastNextLoadPositionUs;
            return lastPositionUs != -9223372036854775807L ? lastPositionUs : minPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        int i = 0;
        while (true) {
            ConfigLock list = loaders;
            if (i < list.size) {
                ((LoaderWithTrackTypes) list.get(i)).reevaluateBuffer(positionUs);
                i++;
            } else {
                return;
            }
        }
    }
}
