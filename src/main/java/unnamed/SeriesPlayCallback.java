package unnamed;

/**
 * The play (kind 0) and resume (kind 1) choices of SeriesItemActivity.handlePlayAction: both run
 * the episode's play action, which resumes from the saved position.
 */
public final class SeriesPlayCallback implements PlayerDataSource {
    public final byte kind;
    public final PlayerDataSource action;

    public SeriesPlayCallback(PlayerDataSource action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return UnitObject.INSTANCE;
    }
}
