/*
 * Wraps the item_grid_poster layout: a poster image, a LottieAnimationView, a CardView, and a
 * LinearLayout named rottenTomatoesContainer holding two icon-and-score pairs. inflate passes the
 * inflated root to bind. bind performs eight id lookups in a fixed order and only then calls the
 * private constructor, so no half-filled instance can exist. If any of the eight children is
 * absent, bind throws instead of returning.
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

public final class ItemGridPosterBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView imagePoster;
    @NonNull public final LottieAnimationView poofAnim;
    @NonNull public final CardView posterFrame;
    /**
     * Has the same LinearLayout type as the root, but it is a separate view, found inside the root
     * by rotten_tomatoes_container.
     */
    @NonNull public final LinearLayout rottenTomatoesContainer;
    /**
     * The audience and critic fields form two parallel icon-and-score pairs. Each of the four is
     * checked on its own, so one absent member of a pair is enough to make bind fail.
     */
    @NonNull public final ImageView rtAudienceIcon;
    @NonNull public final TextView rtAudienceScore;
    @NonNull public final ImageView rtCriticIcon;
    @NonNull public final TextView rtCriticScore;
    private ItemGridPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePoster, @NonNull LottieAnimationView poofAnim, @NonNull CardView posterFrame, @NonNull LinearLayout rottenTomatoesContainer, @NonNull ImageView rtAudienceIcon, @NonNull TextView rtAudienceScore, @NonNull ImageView rtCriticIcon, @NonNull TextView rtCriticScore) { this.rootView = rootView; this.imagePoster = imagePoster; this.poofAnim = poofAnim; this.posterFrame = posterFrame; this.rottenTomatoesContainer = rottenTomatoesContainer; this.rtAudienceIcon = rtAudienceIcon; this.rtAudienceScore = rtAudienceScore; this.rtCriticIcon = rtCriticIcon; this.rtCriticScore = rtCriticScore; }
    @NonNull public LinearLayout getRootView() { return rootView; }
    @NonNull public View getRoot() { return getRootView(); }
    @NonNull public static ItemGridPosterBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * Returns bind(root), so a freshly inflated view gets the same NullPointerException if the
     * layout lacks one of the ids.
     */
    @NonNull public static ItemGridPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.item_grid_poster, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); }

    /**
     * Lookup order is image_poster, poof_anim, poster_frame, rotten_tomatoes_container,
     * rt_audience_icon, rt_audience_score, rt_critic_icon, rt_critic_score. If rt_audience_score
     * and rt_critic_icon are both missing, the block exits on the sixth lookup, so the message
     * names rt_audience_score.
     */
    @NonNull public static ItemGridPosterBinding bind(@NonNull View rootView) { int id; missingId: { id = R.id.image_poster; ImageView imagePoster = (ImageView) ViewBindings.findChildViewById(rootView, id); if (imagePoster == null) break missingId; id = R.id.poof_anim; LottieAnimationView poofAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id); if (poofAnim == null) break missingId; id = R.id.poster_frame; CardView posterFrame = (CardView) ViewBindings.findChildViewById(rootView, id); if (posterFrame == null) break missingId; id = R.id.rotten_tomatoes_container; LinearLayout rottenTomatoesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id); if (rottenTomatoesContainer == null) break missingId; id = R.id.rt_audience_icon; ImageView rtAudienceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id); if (rtAudienceIcon == null) break missingId; id = R.id.rt_audience_score; TextView rtAudienceScore = (TextView) ViewBindings.findChildViewById(rootView, id); if (rtAudienceScore == null) break missingId; id = R.id.rt_critic_icon; ImageView rtCriticIcon = (ImageView) ViewBindings.findChildViewById(rootView, id); if (rtCriticIcon == null) break missingId; id = R.id.rt_critic_score; TextView rtCriticScore = (TextView) ViewBindings.findChildViewById(rootView, id); if (rtCriticScore == null) break missingId; return new ItemGridPosterBinding((LinearLayout) rootView, imagePoster, poofAnim, posterFrame, rottenTomatoesContainer, rtAudienceIcon, rtAudienceScore, rtCriticIcon, rtCriticScore); } throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
}
