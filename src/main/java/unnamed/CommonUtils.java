package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.databinding.ItemMediaMetadataBinding;

/**
 * Binds a card's or detail page's item_media_metadata views for MediaItemViews.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The views of item_media_metadata in MediaItemViews' order: rating, genre line, critic icon
     * and score, audience icon and score, reviews, duration, watched pill and progress pill. With
     * settings, every text view takes settings' text size in sp; without, the layout's sizes stay.
     */
    public static MediaItemViews bindMediaViews(View view, Context context, ImageSize settings) {
        ItemMediaMetadataBinding binding = ItemMediaMetadataBinding.bind(view);
        if (settings != null) {
            TextView[] textViews = {binding.mediaRating, binding.mediaGenre, binding.rtCriticScore, binding.rtAudienceScore, binding.rtReviews, binding.mediaDuration, binding.watchedPill};
            for (TextView textView : textViews) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.textSize);
            }
        }
        return new MediaItemViews(binding.mediaRating, binding.mediaGenre, binding.rtCriticIcon, binding.rtCriticScore, binding.rtAudienceIcon, binding.rtAudienceScore, binding.rtReviews, context, settings, binding.mediaDuration, binding.watchedPill, binding.watchProgressPill);
    }
}
