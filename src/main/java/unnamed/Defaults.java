/*
 * Holds a single SharedDefaults instance created when the class loads.
 */
package unnamed;

public abstract class Defaults {

    public static final SharedDefaults SHARED = new SharedDefaults();
}
