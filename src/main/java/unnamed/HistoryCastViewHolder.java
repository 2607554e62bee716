/*
 * Holds the four child views of one cast entry in a history list for a RecyclerView adapter. The
 * constructor looks each view up once by id and keeps it in a final field, so later binding reads
 * the fields directly instead of searching the row again.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryCastViewHolder extends RecyclerView.ViewHolder {
    public final TextView castCounts;
    public final FrameLayout castFrame;
    public final ImageView castImage;
    public final TextView castName;

    public HistoryCastViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.history_cast_frame);
        // getClass() serves as a null check: a layout without this id throws NullPointerException
        // here rather than later during binding.
        findViewById.getClass();
        this.castFrame = (FrameLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.history_cast_image);
        findViewById2.getClass();
        this.castImage = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.history_cast_name);
        findViewById3.getClass();
        this.castName = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.history_cast_counts);
        findViewById4.getClass();
        this.castCounts = (TextView) findViewById4;
    }
}
