/*
 * A key listener for an item panel in a media row that keeps D-pad navigation inside the panel's
 * options. mode selects a layout of keys. Every mode consumes left and right key-downs, sends down
 * and up to particular options of the CrestViewHolder or consumes them with no move, and on back
 * resets the holder through MediaRowAdapter and returns focus to the item view. Only key-down
 * events move focus. The key-ups of these keys, and any other key, return false so default
 * handling still sees them.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import app.fenvarex.player.R;

public final class KeyNavigationListener2 implements View.OnKeyListener {
    /**
     * Cases 0 and 3 behave the same, as do 1 and 4. The default branch also covers 2's behaviour,
     * so any other byte value, including negative ones, acts like 2.
     */
    public final byte mode;
    /**
     * The holder whose options receive focus and which is reset on back.
     */
    public final CrestViewHolder panel;
    /**
     * Supplies layoutRes and isLandscape for the up-key check, and resets the holder on back.
     */
    public final MediaRowAdapter navigator;

    public KeyNavigationListener2(CrestViewHolder itemCell, MediaRowAdapter mediaRowAdapter, byte b) {
        this.mode = b;
        this.panel = itemCell;
        this.navigator = mediaRowAdapter;
    }

    // Key codes: 4 = back, 19 = up, 20 = down, 21 = left, 22 = right; action 0 = key down.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        byte b = this.mode;
        CrestViewHolder panel = this.panel;
        MediaRowAdapter navigator = this.navigator;
        // Stays false unless back is pressed, so keys not listed here are reported as unhandled.
        boolean z = false;
        View priorityView = null;
        switch (b) {
            case 0:
                // Swallowing left, right and up key-downs keeps focus from leaving the panel
                // sideways or upward in this mode.
                if (keyCode == 21 || keyCode == 22 || keyCode == 19) {
                    if (event.getAction() == 0) {
                        return true;
                    }
                } else if (keyCode != 20) {
                    if (keyCode == 4) {
                        if (event.getAction() != 0) {
                            return false;
                        }
                        // The holder is reset first and then focus returns to the item view. The
                        // down event is consumed, while its key-up is returned as unhandled.
                        navigator.resetViewHolder(panel);
                        panel.itemView.requestFocus();
                        z = true;
                    }
                } else if (event.getAction() == 0) {
                    // Down moves focus to the watchlist option when it is set. The key is consumed
                    // even when it is null, so focus stays where it is.
                    View target = panel.favoriteButton;
                    if (target != null) {
                        target.requestFocus();
                    }
                    return true;
                }
                return z;
            case 1:
                // Unlike mode 0, up is not blocked outright and can move to the mark-watched
                // option.
                if (keyCode == 21 || keyCode == 22) {
                    if (event.getAction() == 0) {
                        return true;
                    }
                } else if (keyCode == 20) {
                    if (event.getAction() == 0) {
                        View target = panel.favoriteButton;
                        if (target != null) {
                            target.requestFocus();
                        }
                        return true;
                    }
                } else if (keyCode == 19) {
                    if (event.getAction() == 0) {
                        // The mark-watched option is considered only for the recently-added layout in
                        // landscape. Otherwise up is consumed in this mode with no change of
                        // focus.
                        if (navigator.layoutRes == R.layout.item_recently_added && navigator.isLandscape) {
                            priorityView = panel.addedActionButton;
                        }
                        // A gone or invisible mark-watched option
                        // is skipped.
                        if (priorityView != null && priorityView.getVisibility() == View.VISIBLE) {
                            priorityView.requestFocus();
                        }
                        return true;
                    }
                } else if (keyCode == 4) {
                    if (event.getAction() != 0) {
                        return false;
                    }
                    navigator.resetViewHolder(panel);
                    panel.itemView.requestFocus();
                    z = true;
                }
                return z;
            // Down is swallowed without any move, which makes this mode's options the bottom edge
            // of the panel.
            case 2:
                if (keyCode == 21 || keyCode == 22) {
                    if (event.getAction() == 0) {
                        return true;
                    }
                } else if (keyCode == 20) {
                    if (event.getAction() == 0) {
                        return true;
                    }
                } else if (keyCode == 19) {
                    if (event.getAction() == 0) {
                        // On any other layout, or in portrait, priorityView stays null, so up
                        // always goes to the remove option.
                        if (navigator.layoutRes == R.layout.item_recently_added && navigator.isLandscape) {
                            priorityView = panel.addedActionButton;
                        }
                        // Up prefers the visible mark-watched option and falls back to the remove
                        // option. The key is consumed even when neither exists.
                        if (priorityView == null || priorityView.getVisibility() != View.VISIBLE) {
                            View target = panel.watchedActionButton;
                            if (target != null) {
                                target.requestFocus();
                            }
                        } else {
                            priorityView.requestFocus();
                        }
                        return true;
                    }
                } else if (keyCode == 4) {
                    if (event.getAction() != 0) {
                        return false;
                    }
                    navigator.resetViewHolder(panel);
                    panel.itemView.requestFocus();
                    z = true;
                }
                return z;
            // Same handling as mode 0: down to the watchlist option, up blocked.
            case 3:
                if (keyCode == 21 || keyCode == 22 || keyCode == 19) {
                    if (event.getAction() == 0) {
                        return true;
                    }
                } else if (keyCode != 20) {
                    if (keyCode == 4) {
                        if (event.getAction() != 0) {
                            return false;
                        }
                        navigator.resetViewHolder(panel);
                        panel.itemView.requestFocus();
                        z = true;
                    }
                } else if (event.getAction() == 0) {
                    View target = panel.favoriteButton;
                    if (target != null) {
                        target.requestFocus();
                    }
                    return true;
                }
                return z;
            // Same handling as mode 1.
            case 4:
                if (keyCode == 21 || keyCode == 22) {
                    if (event.getAction() == 0) {
                        return true;
                    }
                } else if (keyCode == 20) {
                    if (event.getAction() == 0) {
                        View target = panel.favoriteButton;
                        if (target != null) {
                            target.requestFocus();
                        }
                        return true;
                    }
                } else if (keyCode == 19) {
                    if (event.getAction() == 0) {
                        if (navigator.layoutRes == R.layout.item_recently_added && navigator.isLandscape) {
                            priorityView = panel.addedActionButton;
                        }
                        if (priorityView != null && priorityView.getVisibility() == View.VISIBLE) {
                            priorityView.requestFocus();
                        }
                        return true;
                    }
                } else if (keyCode == 4) {
                    if (event.getAction() != 0) {
                        return false;
                    }
                    navigator.resetViewHolder(panel);
                    panel.itemView.requestFocus();
                    z = true;
                }
                return z;
            // Same handling as mode 2. It covers that value as well as any byte without a case of
            // its own.
            default:
                if (keyCode == 21 || keyCode == 22) {
                    if (event.getAction() == 0) {
                        return true;
                    }
                } else if (keyCode == 20) {
                    if (event.getAction() == 0) {
                        return true;
                    }
                } else if (keyCode == 19) {
                    if (event.getAction() == 0) {
                        if (navigator.layoutRes == R.layout.item_recently_added && navigator.isLandscape) {
                            priorityView = panel.addedActionButton;
                        }
                        if (priorityView == null || priorityView.getVisibility() != View.VISIBLE) {
                            View target = panel.watchedActionButton;
                            if (target != null) {
                                target.requestFocus();
                            }
                        } else {
                            priorityView.requestFocus();
                        }
                        return true;
                    }
                } else if (keyCode == 4) {
                    if (event.getAction() != 0) {
                        return false;
                    }
                    navigator.resetViewHolder(panel);
                    panel.itemView.requestFocus();
                    z = true;
                }
                return z;
        }
    }

    /**
     * Fills the same three fields as the first constructor with the arguments in reverse order, so
     * both orders build an identical listener.
     */
    public KeyNavigationListener2(MediaRowAdapter mediaRowAdapter, CrestViewHolder itemCell, byte b) {
        this.mode = b;
        this.navigator = mediaRowAdapter;
        this.panel = itemCell;
    }
}
