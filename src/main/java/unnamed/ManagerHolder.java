package unnamed;

/**
 * Holds the given Sink plus its own new Buffer.
 */
public final class ManagerHolder {
    public final okio.Sink settings;
    public final okio.Buffer eventLog;

    public ManagerHolder(okio.Sink httpSource) {
        this.settings = httpSource;
        this.eventLog = new okio.Buffer();
    }
}
