package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The page-backward accessibility action of a pager (ErrorTargetCallback kind 29, whose extra is
 * the pager): moves to the previous item, smoothly, while user input is enabled.
 */
public final class PageBackwardCommand implements AccessibilityViewCommand {
    public final ErrorTargetCallback owner;
    public final byte kind;

    public PageBackwardCommand(ErrorTargetCallback owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ViewPager2 pager = (ViewPager2) this.owner.extra;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        }
        return true;
    }
}
