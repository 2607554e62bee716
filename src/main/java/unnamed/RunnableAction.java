package unnamed;

import app.fenvarex.player.AppPrefs;
import kotlin.Unit;

/**
 * A scheduled step chosen by kind. Kind 21: the multiview chrome's hide timer fired. Kind 29: the
 * volume a multiview tile plays at, the player volume preference.
 */
public final class RunnableAction implements PlayerDataSource {
    public final Object target;
    public final byte kind;

    public RunnableAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 29:
                return ((AppPrefs) target).getPlayerVolume();
            case 21: {
                ChromeController chrome = (ChromeController) target;
                chrome.hideTask = null;
                chrome.refresh(true);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
