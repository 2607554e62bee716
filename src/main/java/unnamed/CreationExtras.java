/*
 * Keeps a map of extras and bases equality, hash code and text form on that map alone, so
 * instances of any subclasses with equal maps compare equal.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof CreationExtras)) {
            return false;
        }
        return this.extras.equals(((CreationExtras) obj).extras);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
