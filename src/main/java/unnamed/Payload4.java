/*
 * Splits a VariantHolder into a byte array and an o92 descriptor by casting its primary and
 * secondary values.
 */
package unnamed;

public final class Payload4 {
    public final byte[] bytes;
    public final o92 descriptor;

    public Payload4(VariantHolder source) {
        this.bytes = (byte[]) source.primary;
        this.descriptor = (o92) source.secondary;
    }
}
