/*
 * Pairs two byte arrays and keeps the given references without copying them.
 */
package unnamed;

public final class ByteArrayPair {
    public final byte[] keyData;

    public final byte[] ivData;

    public ByteArrayPair(byte[] keyData, byte[] ivData) {
        this.keyData = keyData;
        this.ivData = ivData;
    }
}
