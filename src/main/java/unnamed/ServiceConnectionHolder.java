/*
 * Per-component connection record that starts unbound, with a null connection, an empty ArrayDeque
 * of pending commands and zero connection attempts for the given component name.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionHolder {
    public final ComponentName componentName;
    public android.support.v4.app.INotificationSideChannel connection;
    public boolean bound;
    public final ArrayDeque pendingCommands;
    public int connectionAttempts;

    public ServiceConnectionHolder(ComponentName componentName) {
        super();
        this.bound = false;
        this.pendingCommands = new ArrayDeque();
        this.connectionAttempts = 0;

        this.componentName = componentName;
    }
}
