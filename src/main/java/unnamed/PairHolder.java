/*
 * Immutable pair of a media Format and a Releasable, stored as given.
 */
package unnamed;

import androidx.media3.common.Format;

public final class PairHolder {
    public final Format first;
    public final Releasable second;

    public PairHolder(Format chronology, Releasable releasable) {
        this.first = chronology;
        this.second = releasable;
    }
}
