/*
 * A unit of work that takes no input and returns nothing.
 */
package unnamed;

public interface VoidTask {
    void run();
}
