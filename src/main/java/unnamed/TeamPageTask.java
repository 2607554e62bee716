/*
 * Runnable bound to a TeamActivityPage, with the variant byte selecting the action: variant 0
 * shows the about section's read-more button only when the description text is cut off, and any
 * other variant finishes the page unless it is already finishing.
 */
package unnamed;

import android.text.Layout;
import android.view.View;

import app.fenvarex.player.databinding.ActivityTeamBinding;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;
import kotlin.jvm.internal.Intrinsics;

public final class TeamPageTask implements Runnable {
    public final byte variant;
    public final TeamActivityPage page;

    public TeamPageTask(TeamActivityPage page, byte b) {
        this.variant = b;
        this.page = page;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ActivityTeamBinding binding = this.page.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Layout layout = binding.tvAboutDescription.getLayout();
                // The expand button is only shown while the text is cut off at its last allowed line.
                boolean ellipsized = layout != null
                        && layout.getLineCount() >= binding.tvAboutDescription.getMaxLines()
                        && layout.getEllipsisCount(binding.tvAboutDescription.getMaxLines() - 1) > 0;
                binding.btnAboutReadMore.setVisibility(ellipsized ? View.VISIBLE : View.GONE);
                return;
            default:
                if (!this.page.isFinishing()) {
                    this.page.finish();
                    return;
                }
                return;
        }
    }
}
