/*
 * Single-method hook for launching an Intent tagged with a request code.
 */
package unnamed;

import android.content.Intent;

public interface IntentLauncher {
    void launch(Intent intent, int requestCode);
}
