/*
 * Holds the six child views of a programme row in a RecyclerView: title and time text, a progress
 * view, a focus background, a catch-up badge image and a playing marker. The constructor resolves
 * each one by id exactly once, so binding code can read the fields directly without searching the
 * row again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgramViewHolder extends RecyclerView.ViewHolder {
    public final ImageView catchupBadge;
    public final View focusBackground;
    public final View playingView;
    public final View progressView;
    public final TextView timeView;
    public final TextView titleView;

    public ProgramViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.program_title);
        // getClass() serves as a null check: a layout lacking the id throws NullPointerException
        // here, at holder creation, instead of at bind time.
        findViewById.getClass();
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.program_time);
        findViewById2.getClass();
        this.timeView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.program_progress);
        findViewById3.getClass();
        // No cast is applied, so the layout may use any View subclass for the progress, focus and
        // playing views.
        this.progressView = findViewById3;
        View findViewById4 = view.findViewById(R.id.focus_background);
        findViewById4.getClass();
        this.focusBackground = findViewById4;
        View findViewById5 = view.findViewById(R.id.catchup_badge);
        findViewById5.getClass();
        this.catchupBadge = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.program_playing);
        findViewById6.getClass();
        this.playingView = findViewById6;
    }
}
