/*
 * Holds the views of the item_grid_livetv layout: a poster ImageView, a name TextView, a
 * LottieAnimationView and a CardView, under a LinearLayout root. inflate builds the tree from the
 * layout resource and passes it to bind. bind resolves and null-checks the four children and is
 * the only path to the private constructor. The references are final once set, so callers can
 * reuse them across updates without repeating the lookups.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemGridLivetvBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView imagePoster;
    @NonNull public final TextView itemName;
    /**
     * Cast to the Lottie library's LottieAnimationView. If the view with id poof_anim has another
     * class, bind throws ClassCastException instead of the missing-view NullPointerException.
     */
    @NonNull public final LottieAnimationView poofAnim;
    @NonNull public final CardView posterFrame;
    private ItemGridLivetvBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePoster, @NonNull TextView itemName, @NonNull LottieAnimationView poofAnim, @NonNull CardView posterFrame) { this.rootView = rootView; this.imagePoster = imagePoster; this.itemName = itemName; this.poofAnim = poofAnim; this.posterFrame = posterFrame; }
    @NonNull public LinearLayout getRootView() { return rootView; }
    @NonNull public View getRoot() { return getRootView(); }
    @NonNull public static ItemGridLivetvBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    @NonNull public static ItemGridLivetvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.item_grid_livetv, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); }

    /**
     * id is reassigned before each lookup, so the value that reaches the throw is always the id
     * whose lookup returned null. For example, if only poster_frame is absent, the message ends in
     * its resource name.
     */
    @NonNull public static ItemGridLivetvBinding bind(@NonNull View rootView) { int id; missingId: { id = R.id.image_poster; ImageView imagePoster = (ImageView) ViewBindings.findChildViewById(rootView, id); if (imagePoster == null) break missingId; id = R.id.item_name; TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id); if (itemName == null) break missingId; id = R.id.poof_anim; LottieAnimationView poofAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id); if (poofAnim == null) break missingId; id = R.id.poster_frame; CardView posterFrame = (CardView) ViewBindings.findChildViewById(rootView, id); if (posterFrame == null) break missingId; return new ItemGridLivetvBinding((LinearLayout) rootView, imagePoster, itemName, poofAnim, posterFrame); } throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
}
