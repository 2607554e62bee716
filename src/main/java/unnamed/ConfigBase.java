package unnamed;

/**
 * Fields start as null and false until something assigns them.
 */
public abstract class ConfigBase {

    public String names[];
    public boolean isRepeating;
    public boolean isShuffled;

    public ConfigBase() {
    }

    /** Copies the settings of source (used by CopyConstructedConfig). */
    public ConfigBase(ConfigBase source) {
        this.names = source.names;
        this.isRepeating = source.isRepeating;
        this.isShuffled = source.isShuffled;
    }
}
