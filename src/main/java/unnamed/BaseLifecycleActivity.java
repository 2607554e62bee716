package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public abstract class BaseLifecycleActivity extends Activity implements LifecycleOwner, KeyEventSuperDispatcher {
    public final Lifecycle lifecycleRegistry;

    public BaseLifecycleActivity() {
        this.lifecycleRegistry = new Lifecycle(this);
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        // Calls Activity's own dispatch directly, skipping the override below.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        if (AccessibilityUtils.handleViewKeyEvent(decorView, event)) {
            return true;
        }
        // Keys the accessibility handler leaves unconsumed go to MaterialColorUtils, with this
        // activity passed as the KeyEventSuperDispatcher.
        return MaterialColorUtils.dispatchKeyEvent(this, decorView, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        if (AccessibilityUtils.handleViewKeyEvent(decorView, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i = LifecycleReportFragment.initMarker;
        LifecycleReportInjector.injectIfNeeded(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Lifecycle lifecycle = this.lifecycleRegistry;
        // The lifecycle moves to CREATED before the platform saves instance state.
        lifecycle.markState("setCurrentState");
        lifecycle.setCurrentState(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
