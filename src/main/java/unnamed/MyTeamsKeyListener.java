/*
 * Handles D-pad key-down events for the My Teams panel, with the kind byte choosing the rules.
 * Kind 0 sends up to the last team row, hands left to the panel's optional dpadLeftListener, and
 * sends right to the view-all button when it is visible. Any other kind sends up and left to the
 * add-teams button and consumes right. The return value tells the view system whether the key was
 * consumed; false lets default focus search run.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ui.sports.components.hero.MyTeamsPanel;
import app.fenvarex.player.databinding.ViewMyTeamsPanelBinding;

public final class MyTeamsKeyListener implements View.OnKeyListener {

    public final byte kind;
    public final MyTeamsPanel panel;

    public MyTeamsKeyListener(MyTeamsPanel teamsPanel, byte kind) {
        this.kind = kind;
        this.panel = teamsPanel;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                ViewMyTeamsPanelBinding binding = panel.binding;
                int defaultIndex = MyTeamsPanel.DEFAULT_INDEX;
                MyTeamRowAdapter adapter = panel.teamsAdapter;
                // Only ACTION_DOWN (0) is handled. Key-up events return false and pass through.
                if (keyEvent.getAction() == 0) {
                    // Up (19) focuses the last row, for example position 4 when there are 5 teams.
                    // The row is focused only if its holder is currently laid out. The key is
                    // consumed either way, even with an empty or null adapter.
                    if (i == 19) {
                        int itemCount = (adapter != null ? adapter.getItemCount() : 0) - 1;
                        if (itemCount >= 0) {
                            RecyclerView.ViewHolder holder = binding.rvTeams.findViewHolderForAdapterPosition(itemCount);
                            View view2 = holder != null ? holder.itemView : null;
                            if (view2 != null) {
                                view2.requestFocus();
                            }
                        }
                        return true;
                    }
                    if (i == 21) {
                        PlayerDataSource leftListener = panel.dpadLeftListener;
                        if (leftListener != null) {
                            leftListener.invoke();
                        }
                        // Left is consumed only when a listener exists. Without one, the event
                        // falls through so the system can move focus on its own.
                        return panel.dpadLeftListener != null;
                    }
                    // 22 is right. It moves to the end button only when that button is visible.
                    // The key is always consumed, so focus cannot leave rightward.
                    if (i == 22) {
                        if (binding.btnViewAll.getVisibility() == View.VISIBLE) {
                            binding.btnViewAll.requestFocus();
                        }
                        return true;
                    }
                }
                return false;
            default:
                ViewMyTeamsPanelBinding binding2 = panel.binding;
                int defaultIndex2 = MyTeamsPanel.DEFAULT_INDEX;
                // Up and left both go to btnAddTeams, right is swallowed so focus stays put, and
                // any other key falls through unhandled.
                if (keyEvent.getAction() == 0) {
                    if (i == 19) {
                        binding2.btnAddTeams.requestFocus();
                        return true;
                    }
                    if (i == 21) {
                        binding2.btnAddTeams.requestFocus();
                        return true;
                    }
                    if (i == 22) {
                        return true;
                    }
                }
                return false;
        }
    }
}
