/*
 * Holds a string value and reports the same fixed type id for every instance.
 */
package unnamed;

public final class TypeIdKey implements TypeIdentified {
    public final String value;

    public TypeIdKey(String value) {
        this.value = value;
    }

    @Override // unnamed.TypeIdentified
    public final int getTypeId() {
        return 1852994675;
    }
}
