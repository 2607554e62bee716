package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;

/**
 * D-pad up and down on a fighter target of the UFC event screen: focus goes to the first fighter
 * target (UfcEventDetailActivity.findFighterTarget) of the next or previous fight row, across the
 * main card, prelims and early prelims. Up from the main card's first row goes to the Watch Now
 * button when it is shown. Other keys are left to the default handling.
 */
public final class FighterKeyListener implements View.OnKeyListener {
    public final boolean mainCard;
    public final UfcEventDetailActivity activity;

    public FighterKeyListener(boolean mainCard, UfcEventDetailActivity activity) {
        this.mainCard = mainCard;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN || (keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN)) {
            return false;
        }
        int step = keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? 1 : -1;
        View row = view;
        while (row != null && row.getId() != R.id.fightRowRoot) {
            ViewParent parent = row.getParent();
            row = parent instanceof View ? (View) parent : null;
        }
        if (row == null || !(row.getParent() instanceof ViewGroup)) {
            return false;
        }
        int[] sections = {R.id.mainCardRows, R.id.prelimsRows, R.id.earlyPrelimsRows};
        ViewGroup rows = (ViewGroup) row.getParent();
        int section = 0;
        while (section < sections.length && rows.getId() != sections[section]) {
            section++;
        }
        int index = rows.indexOfChild(row) + step;
        while (true) {
            while (index >= 0 && index < rows.getChildCount()) {
                View target = UfcEventDetailActivity.findFighterTarget(rows.getChildAt(index));
                if (target != null) {
                    return target.requestFocus();
                }
                index += step;
            }
            section += step;
            if (section < 0 || section >= sections.length) {
                break;
            }
            rows = (ViewGroup) this.activity.findViewById(sections[section]);
            index = step > 0 ? 0 : rows.getChildCount() - 1;
        }
        View watchNow = this.activity.findViewById(R.id.eventCtaWatchNow);
        if (step < 0 && this.mainCard && watchNow != null && watchNow.isShown()) {
            return watchNow.requestFocus();
        }
        return false;
    }
}
