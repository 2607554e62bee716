/*
 * Base for splice command metadata entries; toString names the concrete subclass after a fixed
 * prefix.
 */
package unnamed;

public abstract class SpliceCommand implements androidx.media3.common.Metadata.Entry {
    public String toString() {
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }
}
