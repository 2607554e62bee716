/*
 * Keeps a Toolbar in step with an ActionBar-style display-option bitmask, showing or hiding the
 * navigation icon, logo, title, subtitle and custom view as bits change. The stored drawables and
 * texts are applied by setDisplayOptions and the two update helpers, which both read
 * displayOptions.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarWrapper implements DecorToolbar {
    public Toolbar toolbar;
    /**
     * Bitmask of ActionBar.DISPLAY_* flags; both update helpers read it, so it must hold the new
     * value before they run.
     */
    public int displayOptions;
    public View customView;
    public Drawable logo;
    public Drawable iconLogo;
    public Drawable navigationIcon;
    public Drawable defaultNavigationIcon;
    public boolean titleSet;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence navigationDescription;
    public int defaultNavigationDescriptionRes;
    public ActionMenuPresenter actionMenuPresenter;
    public Window.Callback windowCallback;
    public boolean menuPrepared;

    /*
     * Display option management
     */

    public final void setDisplayOptions(int newOpts) {
        final int oldOpts = displayOptions;
        // XOR keeps only the flipped bits: old 12 (HOME_AS_UP|SHOW_TITLE) and new 8 give 4, so
        // only the navigation-icon branch runs, and it clears the icon.
        final int changed = oldOpts ^ newOpts;
        // Assigned before the branches because updateNavigationContentDescription and updateLogo
        // read this field, not the argument.
        displayOptions = newOpts;
        if (changed != 0) {
            if ((changed & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
                if ((newOpts & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
                    updateNavigationContentDescription();
                }
                if ((displayOptions & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
                    toolbar.setNavigationIcon(
                            navigationIcon != null ? navigationIcon : defaultNavigationIcon);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }

            if ((changed & (ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO)) != 0) {
                updateLogo();
            }

            if ((changed & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                if ((newOpts & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                    toolbar.setTitle(title);
                    toolbar.setSubtitle(subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }

            // The view is added or removed only when its bit flips and a custom view exists, so
            // unchanged options never add it twice.
            if ((changed & ActionBar.DISPLAY_SHOW_CUSTOM) != 0 && customView != null) {
                if ((newOpts & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
                    toolbar.addView(customView);
                } else {
                    toolbar.removeView(customView);
                }
            }
        }
    }

    public final void updateNavigationContentDescription() {
        if ((displayOptions & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            // An empty or null description falls back to the default string resource.
            if (TextUtils.isEmpty(navigationDescription)) {
                toolbar.setNavigationContentDescription(defaultNavigationDescriptionRes);
            } else {
                toolbar.setNavigationContentDescription(navigationDescription);
            }
        }
    }

    public final void updateLogo() {
        Drawable logo = null;
        // Without DISPLAY_SHOW_HOME the logo stays null and setLogo clears it; with
        // DISPLAY_USE_LOGO as well, iconLogo is preferred over logo.
        if ((displayOptions & ActionBar.DISPLAY_SHOW_HOME) != 0) {
            if ((displayOptions & ActionBar.DISPLAY_USE_LOGO) != 0) {
                logo = iconLogo != null ? iconLogo : this.logo;
            } else {
                logo = this.logo;
            }
        }
        toolbar.setLogo(logo);
    }

}
