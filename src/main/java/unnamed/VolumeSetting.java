/*
 * Reports a volume level and its maximum under the key "volume". Equality and hashCode use both
 * numbers.
 */
package unnamed;

public final class VolumeSetting
implements PlayerEventResult {
    public final int level;
    public final int max;

    public VolumeSetting(int level, int max) {
        this.level = level;
        this.max = max;
    }

    @Override
    public final String key() {
        return "volume";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VolumeSetting)) {
            return false;
        }
        object = (VolumeSetting)object;
        if (this.level != ((VolumeSetting)object).level) {
            return false;
        }
        return this.max == ((VolumeSetting)object).max;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its value, so level 5 and max 15 hash to 5 * 31 + 15 = 170.
        return Integer.hashCode(this.level) * 31 + Integer.hashCode(this.max);
    }

    @Override
    public final String toString() {
        // Shows only the class name and identity hash, not the level or maximum.
        return this.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
