package unnamed;

import kotlin.Unit;

/**
 * A scheduled step chosen by kind. Kind 21: the multiview chrome's hide timer fired.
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
