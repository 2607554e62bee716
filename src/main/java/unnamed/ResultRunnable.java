/*
 * Runs one deferred task, chosen by kind, using the two object fields and the int field. Kind 0
 * applies a typeface and style to a TextView through FontHolder. Kind 1 delivers an immediate
 * result to a ResultRegistry, looked up by its dispatch code. Any other kind reports an
 * IntentSender failure to the registry as a cancelled result whose intent carries the exception.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.widget.TextView;

public final class ResultRunnable implements Runnable {

    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * The text style for kind 0, and the registry's dispatch code for every other kind.
     */
    public final int index;

    // Constructor for kind 0: TextView + Typeface + style
    public ResultRunnable(TextView textView, Typeface typeface, int style) {
        this.kind = 0;
        this.first = textView;
        this.second = typeface;
        this.index = style;
    }

    /**
     * first must be an ImmediateResult for kind 1 and a SendIntentException for other kinds; the
     * casts in run throw ClassCastException otherwise.
     */
    public ResultRunnable(ResultRegistry registry, int dispatchCode, Object result, byte kind) {
        this.kind = kind;
        this.second = registry;
        this.index = dispatchCode;
        this.first = result;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object first = this.first;
        int index = this.index;
        Object second = this.second;

        switch (kind) {
            case 0: {
                FontHolder.applyTypeface((TextView) first, (Typeface) second, index);
                return;
            }

            case 1: {
                ResultRegistry registry = (ResultRegistry) second;
                Object resultValue = ((ImmediateResult) first).info;

                // Look up key in map by dispatch code
                String key = (String) registry.codeToKey.get(index);

                if (key != null) {
                    LaunchEntry entry = (LaunchEntry) registry.keyToEntry.get(key);
                    if (entry != null) {
                        ValueConsumer callback = entry.callback;
                        // Deliver only if the key was still waiting for a result
                        if (registry.pendingKeys.remove(key)) {
                            callback.accept(resultValue);
                        }
                    } else {
                        // No callback registered; store as pending result
                        registry.storedKeys.remove(key);
                        // The value waits under its key until a callback is registered for it.
                        registry.pendingResults.put(key, resultValue);
                    }
                }
                return;
            }

            default: {
                ResultRegistry registry = (ResultRegistry) second;
                IntentSender.SendIntentException exc = (IntentSender.SendIntentException) first;

                // Action and extra key are the androidx activity-result names for intent-sender
                // requests, so receivers can find the exception.
                Intent errorIntent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                String extraKey = "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION";
                errorIntent.putExtra(extraKey, exc);

                // Dispatch with result code 0
                registry.dispatchResult(index, 0, errorIntent);
                return;
            }
        }
    }
}
