/*
 * Moves D-pad focus among the buttons of a GlassListAdapter, and layoutType picks which buttons
 * each direction targets. Only ACTION_DOWN events are handled. Up always scrolls the list with
 * scrollToLast, and left and right move focus to buttons that vary by layout. onKey returns true
 * only for the keys it handles, so every other key and every key release passes on to other
 * handlers.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class NavigationKeyListener implements View.OnKeyListener {
  public final byte layoutType;
  public final GlassListAdapter host;

  public NavigationKeyListener(GlassListAdapter sbMediaAdapter, byte layoutType) {
    this.layoutType = layoutType;
    this.host = sbMediaAdapter;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    // Stays false unless a handled key matches, so DPAD_DOWN and all non-arrow keys are left to
    // other handlers in every layout.
    boolean isKeyDown = false;
    switch (this.layoutType) {
      case 1 -> {
        GlassListAdapter mediaDetailsForItemAdapter = this.host;
        View updateButtonVisibility = mediaDetailsForItemAdapter.removeButton;
        // The arrow-style cases do not fall through, so each layoutType runs only its own block.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
          if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            mediaDetailsForItemAdapter.scrollToLast();
            isKeyDown = true;
          } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            View upButton = mediaDetailsForItemAdapter.upButton;
            if (upButton != null) {
              upButton.requestFocus();
            }
            isKeyDown = true;
          } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // In layout 1, right prefers removeButton when it is visible; if removeButton is gone,
            // null or hidden, focus goes to dragButton instead.
            if (updateButtonVisibility == null || updateButtonVisibility.getVisibility() != View.VISIBLE) {
              View dragButton = mediaDetailsForItemAdapter.dragButton;
              if (dragButton != null) {
                dragButton.requestFocus();
              }
            } else {
              updateButtonVisibility.requestFocus();
            }
            // The key counts as consumed even when the target button is null and focus does not
            // move.
            isKeyDown = true;
          }
        }
      }
      case 2 -> {
        GlassListAdapter sbMediaDetailsForItemAdapter = this.host;
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
          if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            isKeyDown = true;
            sbMediaDetailsForItemAdapter.scrollToLast();
          } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            isKeyDown = true;
            View downButton = sbMediaDetailsForItemAdapter.downButton;
            if (downButton != null) {
              downButton.requestFocus();
            }
          } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            isKeyDown = true;
            View dragButton = sbMediaDetailsForItemAdapter.dragButton;
            if (dragButton != null) {
              dragButton.requestFocus();
            }
          }
        }
      }
      // Layout 0 handles only up and right, so DPAD_LEFT returns false here.
      case 0 -> {
        GlassListAdapter line = this.host;
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
          if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            line.scrollToLast();
            isKeyDown = true;
          } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            View downButton = line.downButton;
            if (downButton != null) {
              downButton.requestFocus();
            }
            isKeyDown = true;
          }
        }
      }
      // Any other layoutType, such as 3 or -1, takes this branch: left prefers a visible
      // removeButton and otherwise goes to downButton, and right is not consumed.
      default -> {
        GlassListAdapter line2 = this.host;
        View updateButtonVisibility2 = line2.removeButton;
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
          if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            line2.scrollToLast();
            isKeyDown = true;
          } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (updateButtonVisibility2 != null && updateButtonVisibility2.getVisibility() == View.VISIBLE) {
              updateButtonVisibility2.requestFocus();
            } else {
              View downButton = line2.downButton;
              if (downButton != null) {
                downButton.requestFocus();
              }
            }
            isKeyDown = true;
          }
        }
      }
    }
    return isKeyDown;
  }
}
