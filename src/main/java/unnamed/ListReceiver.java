package unnamed;

/**
 * The success callback of a call whose answer needs no reading (a favourite player or team saved,
 * category locks saved, sports preferences reloaded, a PIN dialog closed): whatever arrives, it
 * runs the given follow-up.
 */
public final class ListReceiver implements ValueTransform {
    public final PlayerDataSource callback;
    public final byte kind;

    public ListReceiver(PlayerDataSource callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        this.callback.invoke();
        return UnitObject.INSTANCE;
    }
}
