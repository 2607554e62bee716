/*
 * Wraps a PlayerDataSource so that two wrappers are equal, and hash alike, exactly when their
 * sources are equal.
 */
package unnamed;

public final class SourceWrapper extends ValueBase {
    public final PlayerDataSource source;

    public SourceWrapper(PlayerDataSource playerDataSource) {
        this.source = playerDataSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SourceWrapper) {
                SourceWrapper sourceWrapper = (SourceWrapper) obj;
                // The source must not be null, since both equals and hashCode call it directly.
                if (this.source.equals(sourceWrapper.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
