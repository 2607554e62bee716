/*
 * Holds picture bytes and their MIME type in final, constructor-set fields.
 */
package unnamed;

public final class AttachedPicture {
    public final byte[] data;
    public final String mimeType;

    public AttachedPicture(String mimeType, byte[] data) {
        this.data = data;
        this.mimeType = mimeType;
    }
}
