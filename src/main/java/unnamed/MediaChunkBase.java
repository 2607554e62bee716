package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.exoplayer.source.chunk.MediaChunk;

/**
 * An abstract base class for {@link Chunk}s that contain media samples.
 */
public abstract class MediaChunkBase extends MediaChunk {

  public final long startTimeUs;
  public final long endTimeUs;

  public BaseMediaChunkOutput keyedCache;
  public int[] outputIndices;

  public MediaChunkBase(
    DataSource dataSource,
    DataSpec dataSpec,
    Format trackFormat,
    int trackSelectionReason,
    Object trackSelectionData,
    long startTimeUs,
    long endTimeUs,
    long clippedStartTimeUs,
    long clippedEndTimeUs,
    long chunkIndex) {
    // The superclass receives the unclipped times. The fields of this class keep the clipped ones.
    super(
        dataSource,
        dataSpec,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        chunkIndex);
    this.startTimeUs = clippedStartTimeUs;
    this.endTimeUs = clippedEndTimeUs;
  }

  /**
   * Returns the output index stored at the given position.
   *
   * @param index The position in the output indices.
   * @return The corresponding output index.
   */
  public final int getOutputIndex(int index) {
    int[] indices = outputIndices;
    // outputIndices must be set before this call. Null throws NullPointerException, and an
    // out-of-range index throws ArrayIndexOutOfBoundsException.
    indices.getClass();
    return indices[index];
  }
}
