/*
 * A clickable text span that, when clicked, has the platform accessibility node wrapped by
 * hostProvider perform actionId. It passes virtualViewId in a Bundle under the key
 * ACCESSIBILITY_CLICKABLE_SPAN_ID, so the action carries which span was clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int actionId;
    public final androidx.core.view.accessibility.AccessibilityNodeInfoCompat hostProvider;
    public final int virtualViewId;

    public AccessibleClickableSpan(int virtualViewId, androidx.core.view.accessibility.AccessibilityNodeInfoCompat hostProvider, int actionId) {
        this.virtualViewId = virtualViewId;
        this.hostProvider = hostProvider;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.virtualViewId);
        this.hostProvider.unwrap().performAction(this.actionId, bundle);
    }
}
