/*
 * Adapts an androidx AccessibilityNodeProviderCompat to the platform AccessibilityNodeProvider
 * that the framework queries. Node creation, focus lookup and actions are forwarded to host.
 * Compat nodes that come back are unwrapped to platform AccessibilityNodeInfo objects, and a null
 * compat result stays null. Text search is not forwarded and returns null for every query.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityProvider extends AccessibilityNodeProvider {
    /**
     * The compat provider that every forwarded call goes to; it is set once in the constructor.
     */
    public final androidx.core.view.accessibility.AccessibilityNodeProviderCompat host;

    public AccessibilityProvider(androidx.core.view.accessibility.AccessibilityNodeProviderCompat host) {
        this.host = host;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        androidx.core.view.accessibility.AccessibilityNodeInfoCompat node = this.host.createAccessibilityNodeInfo(virtualViewId);
        if (node == null) {
            return null;
        }
        // unwrap returns the platform node held inside the compat wrapper, which is the type the
        // framework expects.
        return node.unwrap();
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int focusType) {
        androidx.core.view.accessibility.AccessibilityNodeInfoCompat focused = this.host.findFocus(focusType);
        if (focused == null) {
            return null;
        }
        return focused.unwrap();
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The boolean from host is returned unchanged and tells the framework whether the action
        // was handled.
        return this.host.performAction(virtualViewId, action, arguments);
    }
}
