/*
 * Callback contract: signal prefetch completion, create a holder by position and type, bind a
 * holder.
 */
package unnamed;

public interface PrefetchCallback {
    ProfileFileHandler DEFAULT = new ProfileFileHandler((byte) 1);

    void onPrefetchComplete();

    SampleOutput createHolder(int position, int textureType);

    void onBind(androidx.media3.extractor.SeekMap holder);
}
