/*
 * Single-method callback that receives a Player together with a ControllerCallback.
 */
package unnamed;

public interface TaskCallback {
    void dispatch(Player player, ControllerCallback callback);
}
