/*
 * Computes a value once by calling a PlayerDataSource and caches it, with UiHelper.MODE_26 as the
 * marker for "not computed yet".
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class LazyValue implements Lazy, Serializable {
    public PlayerDataSource initializer;
    public Object _value;

    @Override
    public final Object getValue() {
        Object obj = this._value;
        if (obj == UiHelper.MODE_26) {
            PlayerDataSource playerDataSource = this.initializer;
            // Forces a NullPointerException here if the initializer is already null.
            playerDataSource.getClass();
            obj = playerDataSource.invoke();
            this._value = obj;
            // Dropping the initializer frees it and reflects that it will not run again.
            this.initializer = null;
        }
        return obj;
    }

    @Override
    public final boolean isInitialized() {
        return this._value != UiHelper.MODE_26;
    }

    @Override
    public final String toString() {
        return this._value != UiHelper.MODE_26 ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
