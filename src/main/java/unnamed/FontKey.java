/*
 * Value key whose equality and hash depend only on the family name, while toString prints the
 * class name and identity hash instead of the name.
 */
package unnamed;

public final class FontKey extends unnamed.LoaderUtils {

    public final String familyName;

    public FontKey(String familyName2) {
        super(0);
        this.familyName = familyName2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FontKey) {
                FontKey fontFamilyKey = (FontKey)other;
                // familyName must be non-null, because equals and hashCode both dereference it and
                // a null name throws NullPointerException.
                if (!this.familyName.equals(fontFamilyKey.familyName)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.familyName.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder(FontKey.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
