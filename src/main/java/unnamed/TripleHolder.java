package unnamed;

/**
 * Tuple of {@link MediaSource}, {@link PlayerEventListener3}, and {@link MediaEventForwarder}.
 */
public final class TripleHolder {

  /**
   * Plain holder. All three fields are final, set once, and not null-checked.
   */
  public final MediaSource source;
  public final PlayerEventListener3 extractor;
  public final MediaEventForwarder config;

  public TripleHolder(
      MediaSource source, PlayerEventListener3 extractor, MediaEventForwarder config) {
    this.source = source;
    this.extractor = extractor;
    this.config = config;
  }
}
