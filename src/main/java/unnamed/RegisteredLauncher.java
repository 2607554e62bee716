/*
 * Launches a registered result contract by key. launch2 looks up the request code for key in
 * registry.codes and throws IllegalStateException if none exists.
 */
package unnamed;

import java.util.HashMap;

public final class RegisteredLauncher extends ViewDragCallback {

    public final LauncherRegistry registry;
    public final String key;
    public final ViewFinder contract;

    public RegisteredLauncher(LauncherRegistry registry, String key,
            ViewFinder contract) {
        super((byte) 3);
        this.registry = registry;
        this.key      = key;
        this.contract = contract;
    }

    public final void launch2(Object input) {
        LauncherRegistry registry = this.registry;
        HashMap codes = registry.codes;
        Integer requestCode = (Integer) codes.get(key);
        if (requestCode != null) {
            // The key is marked pending before dispatch and unmarked if dispatch throws, so a
            // failed launch leaves no stale pending key; the exception is then rethrown unchanged.
            registry.pendingKeys.add(key);
            try {
                registry.dispatch(requestCode, contract, input);
                return;
            } catch (Exception e) {
                registry.pendingKeys.remove(key);
                throw e;
            }
        }
        throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                + contract + " and input " + input
                + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
    }
}
