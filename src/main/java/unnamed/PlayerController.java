package unnamed;

/** The controller of a preview session's player: the channel it is to play. */
public final class PlayerController {
    public DashSourceHolder source;

    public void setSource(DashSourceHolder source) {
        this.source = source;
    }
}
