package unnamed;

/**
 * Holds two references as given, with no checks or copying.
 */
public final class PairHolder {
    public final Chronology first;
    public final Releasable second;

    public PairHolder(Chronology chronology, Releasable releasable) {
        this.first = chronology;
        this.second = releasable;
    }
}
