package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;
import androidx.media3.common.util.Consumer;

import android.media.metrics.LogSessionId;

/**
 * One class serving several interfaces, with type choosing the behavior in each method. The
 * Registry constructor fixes type 6 and ignores its argument.
 */
public final class DispatchingHandler
    implements Consumer, SessionRequestHandler, BrandMatcher, ExtractorFactory, WatchProgressFactory {
  public final byte type;

  public DispatchingHandler(Registry module) {
    this.type = 6;
  }

  public DispatchingHandler(byte type) {
    this.type = type;
  }

  @Override
  public final void accept(Object o) {
    // Types 0, 1, 3, 4 and 5 act on a player. Type 2 and every type not listed run the pair's
    // second element.
    switch (this.type) {
      case 0:
        ((ListUpdater)o).prepare();
        return;
      case 1:
        ((ListUpdater)o).seekToNext();
        return;
      case 2:
      default:
        ((PairHolder)o).second.run();
        return;
      case 3:
        ((ListUpdater)o).seekToPrevious();
        return;
      case 4:
        ((ListUpdater)o).seekForward();
        return;
      case 5:
        ((ListUpdater)o).stop();
    }
  }

  @Override
  public final RecentlyWatchedMetadata createSessionInfo(String id, String mimeType, Integer currentMediaItemIndex, Integer currentPeriodIndex, Integer playbackState) {
    // Type 19 builds a RecentlyWatchedMetadata from id and mimeType only. Every other type waits on the
    // shared runner and then looks up the stored state.
    switch(this.type) {
      case 19:
        // A null id or mimeType throws NullPointerException.
        id.getClass();
        mimeType.getClass();
        return new RecentlyWatchedMetadata(null, null, Boolean.FALSE, 0, id, mimeType, Boolean.FALSE, null, null, null, null, null, null);
      default:
        id.getClass();
        mimeType.getClass();
        LocalLogItemBuffer.awaitTask(LocalLogItemBuffer.sharedInstance);
        return AnalyticsClient.findPlaybackState(id, mimeType, currentMediaItemIndex, currentPeriodIndex, playbackState);
    }
  }

  @Override
  public final boolean matchesFourCc(int minorVersion, int majorBrand, int minorBrand, int compatibleBrandCount, int firstCompatibleBrand) {
    // 'C','O','M','M' or 'M','L','L','T'; the last byte is not checked when minorVersion is 2
    return (majorBrand == 67 && minorBrand == 79 && compatibleBrandCount == 77 && (firstCompatibleBrand == 77 || minorVersion == 2)) || (majorBrand == 77 && minorBrand == 76 && compatibleBrandCount == 76 && (firstCompatibleBrand == 84 || minorVersion == 2));
  }

  @Override
  public final Object createErrorResult(PlaybackSession3 session, Buffer2 controllerInfo, int libraryParams) {
    ProfileFileHandler pool = session.fileHandler;
    // The controller is registered before the result is built. The result is always
    // PlaybackError(-6), and libraryParams is ignored.
    session.registerController(controllerInfo);

    pool.getClass();
    return LeagueUtils.wrapNullable(new PlaybackError(-6));
  }

  public static void failParse(String msg) throws XmlParseException {
    throw new XmlParseException(msg);
  }

  @Override
  public final ContainerExtractor[] createRenderers() {
    // Type 8 gets the configured extractor, type 13 the sniffer, and any other type the default.
    // Each call returns a new array.
    switch (this.type) {
      case 8:
        return new ContainerExtractor[]{new ConfiguredExtractor(EntryRepository.DEFAULT_INSTANCE, 16)};
      case 13:
        return new ContainerExtractor[]{new BitstreamSniffer()};
      default:
        return new ContainerExtractor[]{new DefaultExtractor()};
    }
  }

  /**
   * These helpers always throw. Because they return void, callers may still need a return or throw
   * afterwards to satisfy Java flow analysis.
   */
  public static void failStateWithInt(String message, int value) {
    String text = new StringBuilder(message).append(value).toString();
    throw new IllegalStateException(text);
  }

  public static void failState(Object message) {
    throw new IllegalStateException(message.toString());
  }

  public static void failArgumentPrefixed(Object first, Object second, String prefix) {
    throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
  }

  public static void failStateWithNumber(String message, int value) {
    String text = new StringBuilder(message).append(value).toString();
    throw new IllegalStateException(text.toString());
  }

  public static void failArgument(String message, Object value) {
    String text = new StringBuilder(message).append(value).toString();
    throw new IllegalArgumentException(text.toString());
  }

  public static void failWithBuilder(StringBuilder builder, Object value) {
    builder.append(value);
    throw new IllegalStateException(builder.toString());
  }

    public static void failStatePrefixed(Object first, Object second, String prefix) {
        String text = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(text.toString());
    }

    public static void failStateWithCause(Object first, Object second, Object third, Throwable cause) {
        // String concatenation renders null parts as "null".
        String text = "" + first + second + third;
        throw new IllegalStateException(text, cause);
    }

    public static void failRuntime(String message, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
    }

    public static void failStateWithObject(String message, Object value) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

  /**
   * LogSessionId exists only from API level 31.
   */
  public static LogSessionId noneLogSessionId() {
    return LogSessionId.LOG_SESSION_ID_NONE;
  }
}
