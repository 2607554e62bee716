package unnamed;

/**
 * Fields start as null and false until something assigns them.
 */
public abstract class ConfigBase {

    public String names[];
    public boolean isRepeating;
    public boolean isShuffled;

}
