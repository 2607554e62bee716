/*
 * Callback interface with a single no-argument run method that returns nothing.
 */
package unnamed;

public interface ActionCallback2 {
    void run();
}
