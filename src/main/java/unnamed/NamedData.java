/*
 * Pairs a name with a byte array, both stored as given and exposed as public final fields.
 */
package unnamed;

public final class NamedData {
    public final byte[] data;
    public final String name;

    public NamedData(String str, byte[] bArr) {
        this.data = bArr;
        this.name = str;
    }
}
