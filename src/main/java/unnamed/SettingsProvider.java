package unnamed;

import kotlin.Unit;

/**
 * Callbacks that need no captured value, chosen by kind. Kind 2 is the multiview picker's PIN prompt cancel
 * (SearchResultsViewModel.loadIcon): a cancelled prompt leaves the picker as it is.
 */
public final class SettingsProvider implements PlayerDataSource {
    public final byte kind;

    public SettingsProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
