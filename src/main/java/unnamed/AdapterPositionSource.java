package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.R;

/**
 * One avatar cell of the avatar picker (item_avatar). The cell itself takes focus and clicks;
 * while highlighted its focus ring shows and the avatar frame is enlarged.
 */
public final class AdapterPositionSource extends RecyclerView.ViewHolder {
    public final AvatarActivity activity;
    public final View cardView;
    public final ImageView avatarImage;
    public final FrameLayout scalable;
    public final View focusRing;
    public final View selectedIndicator;

    public AdapterPositionSource(AvatarActivity activity, View view) {
        super(view);
        this.activity = activity;
        this.cardView = view;
        this.avatarImage = (ImageView) view.findViewById(R.id.avatar_image);
        this.scalable = (FrameLayout) view.findViewById(R.id.avatar_scalable);
        this.focusRing = view.findViewById(R.id.avatar_focus_ring);
        this.selectedIndicator = view.findViewById(R.id.avatar_selected_ring);
    }

    /** animate eases the frame to its size; otherwise the size is set at once (on bind). */
    public final void setHighlighted(boolean highlighted, boolean animate) {
        this.focusRing.setVisibility(highlighted ? View.VISIBLE : View.INVISIBLE);
        float scale = highlighted ? 1.1f : 1.0f;
        if (animate) {
            this.scalable.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
        } else {
            this.scalable.setScaleX(scale);
            this.scalable.setScaleY(scale);
        }
    }
}
