package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.gamedetail.components.MotogpRaceResultsSection;

/**
 * Click on a rider of a MotoGP session's results (kind 0: a results row, 1: a podium slot): the
 * section's rider listener gets the result, when one is set.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final byte kind;
    public final MotogpRaceResultsSection section;
    public final Object result;

    public ResultClickListener(MotogpRaceResultsSection section, Object result, byte kind) {
        this.kind = kind;
        this.section = section;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        ValueTransform listener = this.section.onRiderClick;
        if (listener != null) {
            listener.invoke(this.result);
        }
    }
}
