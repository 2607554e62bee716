package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * AppCompat's ContextThemeWrapper as the theme-overlay and drawable helpers use it: it remembers
 * the overlay style it was made with (themeResourceId, so a context already wrapped with the same
 * overlay is not wrapped again), and can carry a ready Theme in place of a style resource.
 */
public class ThemedContext extends ContextThemeWrapper {
    public final int themeResourceId;
    public Resources.Theme theme;

    public ThemedContext(Context base, int themeResourceId) {
        super(base, themeResourceId);
        this.themeResourceId = themeResourceId;
    }

    /** A wrapper with no overlay style; set theme (and the configuration) before use. */
    public ThemedContext(Context base) {
        this(base, 0);
    }

    @Override
    public Resources.Theme getTheme() {
        return theme != null ? theme : super.getTheme();
    }

    /** The configuration this context's resources use; only takes effect before they are first read. */
    public final void applyConfiguration(Configuration configuration) {
        applyOverrideConfiguration(configuration);
    }
}
