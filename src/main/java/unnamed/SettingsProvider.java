package unnamed;

import app.fenvarex.player.NetworkHelper;
import kotlin.Unit;

/**
 * Callbacks that need no captured value, chosen by kind. Kind 2 is the multiview picker's PIN prompt cancel
 * (SearchResultsViewModel.loadIcon): a cancelled prompt leaves the picker as it is. Kind 28 is the default
 * player factory's HTTP client (ProfileFileHandler.createPlaybackComponents): the shared stream client.
 */
public final class SettingsProvider implements PlayerDataSource {
    public final byte kind;

    public SettingsProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 28) {
            return NetworkHelper.getSafeOkHttpClient();
        }
        return Unit.INSTANCE;
    }
}
