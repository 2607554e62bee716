package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.fenvarex.player.databinding.ItemPlayerCardBinding;

/**
 * The views of a player card (layout item_player_card) as the player lists read them. The same
 * views go by two names: photo/photoImage, line1/subtitleText, line2/detailText,
 * photoFallback/placeholder and playerName/nameText; the card is the root.
 */
public final class HallOfFameBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout card;
    public final ImageView photo;
    public final ImageView photoImage;
    public final TextView line1;
    public final TextView subtitleText;
    public final TextView line2;
    public final TextView detailText;
    public final TextView photoFallback;
    public final TextView placeholder;
    public final TextView playerName;
    public final TextView nameText;
    public final View ring;

    public HallOfFameBinding(LinearLayout root, LinearLayout card, ImageView photo, TextView line1, TextView line2, TextView photoFallback, TextView playerName, View ring, byte unused) {
        this.root = root;
        this.card = card;
        this.photo = photo;
        this.photoImage = photo;
        this.line1 = line1;
        this.subtitleText = line1;
        this.line2 = line2;
        this.detailText = line2;
        this.photoFallback = photoFallback;
        this.placeholder = photoFallback;
        this.playerName = playerName;
        this.nameText = playerName;
        this.ring = ring;
    }

    /** Inflates a player card into parent's layout params, not attached. */
    public static HallOfFameBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        ItemPlayerCardBinding views = ItemPlayerCardBinding.inflate(inflater, parent, false);
        LinearLayout root = views.getRoot();
        return new HallOfFameBinding(root, root, views.ivPlayerPhoto, views.tvLine1, views.tvLine2, views.tvPhotoFallback, views.tvPlayerName, views.vRing, (byte) 0);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
