/*
 * Single-method callback that is handed an o24 source object.
 */
package unnamed;

public interface UpdateListener {
    public void onUpdate(o24 source);
}
