/*
 * Passes both LayoutInflater.Factory2 creation callbacks to AppCompatDelegate.createView, so every
 * tag in an inflated layout is built by the delegate.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

/** Kind 0: the activity's inflater creates every view through its AppCompat delegate. */
public final class InflaterFactory implements LayoutInflater.Factory2 {
    public final AppCompatDelegate delegate;
    public final byte kind;

    public InflaterFactory(AppCompatDelegate delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return delegate.createView(parent, name, context, attrs);
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        // This overload has no parent view, so null goes to the delegate as the parent.
        return delegate.createView(null, name, context, attrs);
    }
}
