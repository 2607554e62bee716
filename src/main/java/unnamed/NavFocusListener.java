/*
 * Restyles a rail element of the hosting BaseDrawerActivity each time focus arrives or leaves,
 * with the kind byte choosing the element. It reads the activity's binding, and for the settings
 * button its drawerOpen flag, on every focus change. The styling therefore follows the drawer
 * state at that moment and is not kept here.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.fenvarex.player.R;
import app.fenvarex.player.SettingsActivity;

/**
 * Focus of the rail's own buttons: 0 profile section (selected ring, underline fade), 1 settings
 * button (TV), 2 logout button (TV, styleProfileHeader).
 */
public final class NavFocusListener implements View.OnFocusChangeListener {
    public final BaseDrawerActivity activity;
    public final byte kind;

    public NavFocusListener(BaseDrawerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                activity.binding.profileImageContainer.setSelected(hasFocus);
                // The underline fades in or out over 150 ms instead of switching at once.
                activity.binding.profileUnderline.animate().alpha(hasFocus ? 1.0f : 0.0f).setDuration(150L).start();
                return;
            case 1: {
                // The settings screen keeps its icon active; the label follows focus only.
                boolean active = hasFocus || activity instanceof SettingsActivity;
                boolean open = activity.drawerOpen;
                activity.binding.settingsIcon.setTypeface(ResourcesCompat.getFont(activity, active ? R.font.fa_solid_900 : R.font.fa_light_300));
                activity.binding.settingsIcon.setTextColor(activity.getColor(active ? R.color.nav_rail_icon_accent : android.R.color.white));
                // The label colour follows focus alone, while its alpha and typeface below follow
                // the wider active flag.
                activity.binding.settingsLabel.setTextColor(activity.getColor(hasFocus ? R.color.nav_rail_focus_text : android.R.color.white));
                // Icon alpha: 1.0 when focused or on the settings screen; otherwise 0.7 with the
                // drawer open and 0.25 with it closed.
                activity.binding.settingsIcon.setAlpha(active ? 1.0f : open ? 0.7f : 0.25f);
                // A closed drawer hides the label (alpha 0) even when it is focused. An open one
                // shows it at 1.0 when active and 0.7 otherwise.
                activity.binding.settingsLabel.setAlpha(!open ? 0.0f : active ? 1.0f : 0.7f);
                activity.binding.settingsLabel.setTypeface(Typeface.create(active ? "sans-serif-medium" : "sans-serif-light", 0));
                return;
            }
            default:
                // Kind 2 and any unlisted value hand the styling to the activity's
                // styleProfileHeader.
                activity.styleProfileHeader(hasFocus);
        }
    }
}
