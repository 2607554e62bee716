/*
 * Adds nothing to Callbacks, so implementing it is the same as implementing Callbacks.
 */
package unnamed;

public interface ExtendedListener extends Callbacks {
}
