package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.leanback.widget.VerticalGridView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The profile selector dialog binding (type 9: its root and the row that takes focus) and the Live TV guide's grid
 * holder (type 26: the VerticalGridView, made by ActiveMediaSupplier), the two roles of TaggedHolder that the app
 * creates. Its other roles, library internals that nothing in the app creates (fragment lifecycle dispatch, HLS
 * playlist parsing, a process lock, emoji spans, constraint set parsing, ...), stand in the left-out TaggedHolderRoles.
 */
public final class TaggedHolder implements ViewBinding {
    public byte type;
    public Object primary;
    public Object secondary;

    public TaggedHolder(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ShapeableImageView shapeableImageView, TextView textView6, TextView textView7, TextView textView8, LinearLayout linearLayout4, TextView textView9) {
        type = 9;

        this.primary = linearLayout;
        this.secondary = linearLayout3;
    }

    public TaggedHolder(VerticalGridView verticalGridView) {
        type = 26;

        verticalGridView.getClass();
        primary = verticalGridView;
    }

    /** A tile's holder of its playback graph's PlaybackController3 (MediaListener.getHolder). */
    public TaggedHolder(PlaybackController3 controller) {
        type = 30;

        primary = controller;
    }

    @Override
    public View getRoot() {
        return (LinearLayout) primary;
    }
}
