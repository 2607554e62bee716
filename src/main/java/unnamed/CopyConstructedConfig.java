/*
 * ConfigBase subclass with an empty constructor and one that copies another ConfigBase through the
 * super constructor.
 */
package unnamed;

public final class CopyConstructedConfig extends ConfigBase {
    public CopyConstructedConfig() {
    }

    public CopyConstructedConfig(ConfigBase source) {
        super(source);
    }
}
