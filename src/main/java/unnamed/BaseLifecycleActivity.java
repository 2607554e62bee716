/*
 * Activity base that owns a LifecycleRegistry and sends key events through androidx
 * KeyEventDispatcher, so unhandled-key listeners on the decor view get the first chance at each
 * key. onCreate installs ReportFragment to report this activity's lifecycle events.
 * onSaveInstanceState moves the registry to CREATED before the framework saves state.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class BaseLifecycleActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {
    /**
     * Created in the constructor with this activity as owner, so it exists before onCreate runs.
     */
    public final LifecycleRegistry lifecycleRegistry;

    public BaseLifecycleActivity() {
        this.lifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        // KeyEventDispatcher calls back here for the framework's default dispatch, which skips the
        // override below and so avoids endless re-entry.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        // A true result means a listener consumed the event before the view hierarchy saw it, so
        // dispatch ends here.
        if (KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        // Keys the unhandled-key listeners leave unconsumed go to KeyEventDispatcher, with this
        // activity passed as the KeyEventDispatcher.Component.
        return KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        // Shortcut keys get the same pre-hierarchy pass, but when nothing consumes them they go
        // straight to the framework's default handling.
        if (KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this fragment, lifecycle events for this plain Activity are not reported to its
        // LifecycleOwner observers.
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // Marking CREATED before super saves state means observers no longer see the activity as
        // started once its state is being saved.
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
