/*
 * Routes back presses to an enabled toggle in a deque, or to a fallback runnable when none is
 * enabled. On Android 13 and later it also keeps a platform back callback registered while some
 * toggle is enabled and a dispatcher is set. The enabled flag caches whether any toggle in
 * callbacks is on; updateEnabledCallbacks recomputes it and, only when it flips, calls
 * updateRegistration. dispatch prefers a toggle already stored in currentCallback and clears that
 * field on every call.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ListIterator;
import kotlin.collections.ArrayDeque;

public final class BackPressHandler {
  public final Runnable fallbackAction;

  public final ArrayDeque callbacks;

  public boolean enabled;

  public OnBackInvokedDispatcher dispatcher;

  public OnBackInvokedCallback backCallback;

  public boolean registered;

  public ObservableToggle currentCallback;

  public BackPressHandler(final Runnable fallbackAction) {
    this.fallbackAction = fallbackAction;
    callbacks = new ArrayDeque();
    // Below API 33 backCallback stays null, which makes updateRegistration a no-op. API 34 builds
    // it from two MarkerSelector and two ResetTask objects, and API 33 from a single ResetTask.
    if (Build.VERSION.SDK_INT >= 33) {
      backCallback = Build.VERSION.SDK_INT >= 34 ? BackCallbackFactory.INSTANCE.createBackCallback(new MarkerSelector(this, (byte) 0),
              new MarkerSelector(this, (byte) 1),
              new ResetTask(this, (byte) 0),
              new ResetTask(this, (byte) 1)) :
              BackCallbackHelper.INSTANCE.createCallback(new ResetTask(this, (byte) 2));
    }
  }

  public final void addCallback(final LifecycleOwner owner, final ObservableToggle onBackPressedCallback) {
    // getClass() throws NullPointerException here for a null toggle, before any state is changed.
    onBackPressedCallback.getClass();
    final Lifecycle lifecycle = owner.getLifecycle();
    // A destroyed lifecycle gets nothing attached and triggers no recompute.
    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
      return;
    }

    final LifecycleBinding cancellable = new LifecycleBinding(this, lifecycle, onBackPressedCallback);
    onBackPressedCallback.listeners.add(cancellable);
    updateEnabledCallbacks();
    onBackPressedCallback.callback = new DispatchTask3(0, this,
            BackPressHandler.class, "updateEnabledCallbacks",
            "updateEnabledCallbacks()V", 0, (byte) 8);
  }

  /**
   * Registration is tracked in registered, so repeated calls with the same flag do nothing; both
   * dispatcher and backCallback must already be set.
   */
  public final void updateRegistration(final boolean z) {
    final OnBackInvokedDispatcher onBackInvokedDispatcher = dispatcher;
    if (onBackInvokedDispatcher != null) {
      final OnBackInvokedCallback onBackInvokedCallback = backCallback;
      if (onBackInvokedCallback != null) {
        final BackCallbackHelper backCallbackHelper = BackCallbackHelper.INSTANCE;
        if (z && !registered) {
          backCallbackHelper.registerCallback(onBackInvokedDispatcher, 0, onBackInvokedCallback);
          registered = true;
        } else if (!z && registered) {
          backCallbackHelper.unregisterCallback(onBackInvokedDispatcher, onBackInvokedCallback);
          registered = false;
        }
      }
    }
  }

  public final void updateEnabledCallbacks() {
    final boolean wasEnabled = enabled;
    boolean z = false;

    final ArrayDeque list = callbacks;
    // An empty deque skips the scan and leaves z false, so the handler reads as disabled.
    if (list == null || !list.isEmpty()) {

      for (Object item : list) {
        if (((ObservableToggle) item).enabled) {

          z = true;
          break;
        }
      }

    }

    enabled = z;
    // The dispatcher is touched only on API 33+ and only when the state actually changes.
    if (z != wasEnabled && Build.VERSION.SDK_INT >= 33) {
      updateRegistration(z);
    }
  }

  public final void dispatch() {
    ObservableToggle callback = currentCallback;
    if (callback == null) {
      // Picks the most recently added callback that is enabled.
      final ArrayDeque callbacks = this.callbacks;
      final ListIterator iterator = callbacks.listIterator(callbacks.getSize());
      ObservableToggle found = null;
      Loop:
      while (true) {
        if (iterator.hasPrevious()) {
          final Object previous = iterator.previous();
          if (!((ObservableToggle) previous).enabled) {
            continue Loop;
          }
          found = (ObservableToggle) previous;
          break;
        }
        found = null;
        break;
      }
      callback = found;
    }
    // Cleared before the choice is acted on, so a stored toggle serves one dispatch only.
    currentCallback = null;
    if (callback != null) {
      callback.syncSettings();
    } else {
      fallbackAction.run();
    }
  }
}
