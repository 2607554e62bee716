package unnamed;

/**
 * Variant 0 calls processPrimary and 1 calls processSecondary. Any other value calls
 * processFallback. The argument is passed unchanged.
 */
public final class DispatchRunnable implements VoidTask {
    public final byte variant;
    public final ActionTarget target;
    public final String argument;

    public DispatchRunnable(ActionTarget actionTarget, String str, byte b) {
        this.variant = b;
        this.target = actionTarget;
        this.argument = str;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.target.processPrimary(this.argument);
                break;
            case 1:
                this.target.processSecondary(this.argument);
                break;
            default:
                this.target.processFallback(this.argument);
                break;
        }
    }
}
