/*
 * Pairs a MediaPlayer2 session with an ImmutableConfig, both held in final fields.
 */
package unnamed;

public final class ServiceBinding {
    public final ImmutableConfig config;
    public final MediaPlayer2 session;

    public ServiceBinding(MediaPlayer2 mediaPlayer2, ImmutableConfig immutableConfig) {
        this.session = mediaPlayer2;
        this.config = immutableConfig;
    }
}
