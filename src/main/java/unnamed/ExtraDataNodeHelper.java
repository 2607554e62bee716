/*
 * Wraps a node-provider callback as an accessibility provider by passing it to the superclass, and
 * adds no extra data when a node's extra data is requested.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExtraDataNodeHelper extends AccessibilityProvider {
    public ExtraDataNodeHelper(androidx.core.view.accessibility.AccessibilityNodeProviderCompat callback) {
        super(callback);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
    }
}
