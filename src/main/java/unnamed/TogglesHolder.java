package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.util.ArrayList;

/** The quick toggles row: the strip of tiles, with tiles.get(i) describing strip child i. */
public final class TogglesHolder extends RecyclerView.ViewHolder {
    public final ViewGroup strip;
    public final ArrayList tiles = new ArrayList();

    public TogglesHolder(View view) {
        super(view);
        strip = view.findViewById(R.id.quick_toggles_strip);
    }
}
