package unnamed;

import androidx.media3.common.util.Consumer;

/**
 * DispatchingHandler's roles that nothing in the app creates: the Registry constructor (type 6),
 * the player consumer (types 0-5 and the pair runner, 2 and the default; only the left-out CustomCommandTask makes
 * type 2), the metadata brand matcher, the session error result and the extractor factory (types 8 and 13 and the
 * default). Only type 26 is created (SharedResourceHolder.EMPTY, a WatchProgressFactory). This file stays out of the build.
 */
public final class DispatchingHandlerRoles
    implements Consumer, SessionRequestHandler, BrandMatcher, ExtractorFactory {
  public final byte type;

  public DispatchingHandlerRoles(Registry module) {
    this.type = 6;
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
}
