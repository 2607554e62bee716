package unnamed;

/** Outcome of display mode matching: switch to this mode. */
public final class SwitchTarget {
    public final Dimensions mode;

    public SwitchTarget(Dimensions mode) {
        this.mode = mode;
    }
}
