package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.databinding.ItemMediaMetadataBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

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

    /**
     * Shows the image at url in a dialog_league_image dialog titled title, widthFraction of the screen wide (the
     * league page's trophy image, LeagueTrophyClickListener); the team page's gallery image
     * (TeamActivityClickListener's action 2) builds the same dialog.
     */
    public static void showImageDialog(Activity activity, String url, String title, double widthFraction) {
        View content = activity.getLayoutInflater().inflate(R.layout.dialog_league_image, null);
        TextView titleView = (TextView) content.findViewById(R.id.tvImageDialogTitle);
        if (titleView != null) {
            titleView.setText(title);
        }
        ImageView imageView = (ImageView) content.findViewById(R.id.ivImageDialogImage);
        Glide.with(activity).load(url).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).fitCenter().into(imageView);
        UiHelper.showViewDialog(activity, content, widthFraction, 0);
    }
}
