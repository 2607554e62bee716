/*
 * Single-method callback that receives each ListenerEvent handed to onEvent.
 */
package unnamed;

public interface Listener {
    void onEvent(ListenerEvent event);
}
