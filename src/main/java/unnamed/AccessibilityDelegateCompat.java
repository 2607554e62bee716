/*
 * Wraps a platform View.AccessibilityDelegate and forwards the accessibility callbacks to it,
 * converting node providers and node info to this program's wrapper types along the way. The
 * delegate is fixed at construction, and the no-argument constructor uses one shared default
 * instance. Each instance also keeps a bridge object built around itself in a public field. Action
 * handling has three layers: actions registered in the view's tag are tried first, then the
 * wrapped delegate, then a clickable-span fallback.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import app.fenvarex.player.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
    /**
     * Shared by every instance made with the no-argument constructor, so those instances get the
     * platform's plain delegate behaviour.
     */
    public static final android.view.View.AccessibilityDelegate DEFAULT_DELEGATE = new android.view.View.AccessibilityDelegate();
    /**
     * Created once per instance in the constructor and given a reference back to this object.
     */
    public final AccessibilityDelegateBridge bridge;
    public final android.view.View.AccessibilityDelegate delegate;

    public AccessibilityDelegateCompat(android.view.View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
        this.bridge = new AccessibilityDelegateBridge(this);
    }

    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    /**
     * Returns null when the delegate supplies no provider, so callers must check for null.
     * Otherwise a new wrapper is created on every call.
     */
    public NodeProviderWrapper getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.delegate.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            return new NodeProviderWrapper(accessibilityNodeProvider);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    /**
     * Unwraps the node-info wrapper so the platform delegate fills the underlying platform object
     * directly.
     */
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
    }

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup group, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.onRequestSendAccessibilityEvent(group, view, accessibilityEvent);
    }

    /**
     * Returns true when any layer handled the action. Example: take the clickable-span action with
     * no matching tagged entry and a delegate that returns false. The result is then whether the
     * span with the given id was found in the view's text and clicked.
     */
    public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        // Tagged actions are optional. A missing tag becomes an empty list, so the loop below
        // falls straight through to the delegate.
        List actions = (List) view.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            actions = Collections.EMPTY_LIST;
        }
        boolean clicked = false;
        int index = 0;
        ClickableSpan[] spans;
        boolean performed;
        // Scans for the first entry whose id equals the action, and only that entry is used even
        // if later entries share the id. A matching entry with no command ends the scan with
        // performed false, as does reaching the end of the list.
        while (true) {
            int size = actions.size();
            spans = null;
            if (index < size) {
                ActionEntry entry = (ActionEntry) actions.get(index);
                if (entry.getId() != action) {
                    index++;
                    continue;
                }
                Class argumentClass = entry.commandArgumentClass;
                ViewCommand command = entry.command;
                if (command != null) {
                    if (argumentClass != null) {
                        try {
                            if (argumentClass.getDeclaredConstructor(null).newInstance(null) == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        } catch (Exception exception) {
                            Log.e("A11yActionCompat",
                                    "Failed to execute command with argument class ViewCommandArgument: "
                                    .concat(argumentClass.getName()), exception);
                        }
                    }
                    // The command's result decides this layer; a false result still lets the
                    // delegate try.
                    performed = command.perform(view);
                    break;
                }
            }
            performed = false;
            break;
        }
        // The delegate is consulted only when no tagged command reported success.
        if (!performed) {
            performed = this.delegate.performAccessibilityAction(view, action, arguments);
        }
        // Fall back to clicking a span that is still part of the view's text.
        if (!performed && action == R.id.accessibility_action_clickable_span && arguments != null) {
            // A missing id key yields -1, which is looked up in the sparse array like any other
            // key.
            int spanId = arguments.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray clickableSpans = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
            if (clickableSpans != null) {
                // Spans are held weakly, so a span that has been collected reads as null and
                // nothing is clicked.
                Reference reference = (WeakReference) clickableSpans.get(spanId);
                if (reference != null) {
                    ClickableSpan span = (ClickableSpan) reference.get();
                    if (span != null) {
                        // Builds fresh node info on each call to read the current text. Text that
                        // is not Spanned leaves spans null, and the loop then clicks nothing.
                        CharSequence text = view.createAccessibilityNodeInfo().getText();
                        if (text instanceof Spanned) {
                            spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        }
                        for (int i = 0; spans != null && i < spans.length; i++) {
                            if (span.equals(spans[i])) {
                                span.onClick(view);
                                clicked = true;
                                break;
                            }
                        }
                    }
                }
            }
            // Overwrites performed, so for this action the result is exactly whether a span was
            // clicked.
            performed = clicked;
        }
        return performed;
    }

    public void sendAccessibilityEvent(View view, int eventType) {
        this.delegate.sendAccessibilityEvent(view, eventType);
    }

    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }
}
