/*
 * Lifecycle listener tying one key of a ResultRegistry to the host's lifecycle. On ON_START it
 * registers the callback with its contract under the key and delivers any value or ResultRecord
 * held for that key. ON_STOP removes only that registration, and ON_DESTROY unregisters the key.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class RegistryLifecycleObserver implements LifecycleListener {
    public final ResultRegistry registry;
    public final String key;
    public final ValueConsumer callback;
    public final FormatMapper contract;

    public RegistryLifecycleObserver(ResultRegistry registry, String key, ValueConsumer callback, FormatMapper contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void handle(LifecycleHost source, EventHandler event) {
        boolean equals = EventHandler.ON_START.equals(event);
        String key = this.key;
        ResultRegistry registry = this.registry;
        if (equals) {
            HashMap keyToInfo = registry.keyToInfo;
            Bundle pendingBundle = registry.pendingBundle;
            HashMap pendingValues = registry.pendingValues;
            ValueConsumer callback = this.callback;
            FormatMapper contract = this.contract;
            // Registered before any held result is delivered, so the key has a live callback from
            // this point on.
            keyToInfo.put(key, new CallbackInfo(callback, contract));
            if (pendingValues.containsKey(key)) {
                Object value = pendingValues.get(key);
                // Removed before the callback runs, so a held value is delivered once and not
                // again on the next start.
                pendingValues.remove(key);
                callback.accept(value);
            }
            // A stored ResultRecord is checked after the held value, so one start can deliver
            // both, value first.
            ResultRecord resultRecord = (ResultRecord) pendingBundle.getParcelable(key);
            if (resultRecord != null) {
                pendingBundle.remove(key);
                int resultCode = resultRecord.resultCode;
                // The contract turns the raw record data and result code into the value the
                // callback receives.
                callback.accept(contract.parseResult(resultRecord.data, resultCode));
                return;
            }
            return;
        }
        if (EventHandler.ON_STOP.equals(event)) {
            registry.keyToInfo.remove(key);
        } else if (EventHandler.ON_DESTROY.equals(event)) {
            registry.unregister(key);
        }
    }
}
