/*
 * Fills a movie or series hero card from one ItemModel. When a logo URL exists, the logo replaces
 * the title text, and an optional subtitle is shown or hidden. The item is then handed to the view
 * model as a MediaItem that carries its index and total. After that the details panel and action
 * buttons show, the loading and error views hide, and the play button config is labelled and
 * shown. At the end the meta row is filled, and a prefetch over all items is posted to run after
 * the current UI work.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import com.bumptech.glide.RequestBuilder;

/**
 * SportsUiUtils' movie and series hero binder: a Java copy of
 * ui.media.detail.MediaHeroBinder.bindPreview on the copies MovieViewRefs (HeroViews), ItemModel (PreviewExtras)
 * and ButtonStyle (ExpandableButtonHelper.ButtonConfig). The detail screens are to call MediaHeroBinder; this file
 * stays out of the build.
 */
final class SportsUiUtilsHeroCopy {
    public static void bindFeaturedCard(BaseDrawerActivity baseDrawerActivity, MovieViewRefs movieViews, ItemModel mediaItem, int index, int total, MediaItemViews viewModel, ButtonStyle adConfig, ArrayList<ItemModel> allItems, boolean isSelected, boolean isLast, ActivityHandler adapter) {
        View thumbnail = movieViews.detailsPanel;
        // These calls throw NullPointerException for a null view model or item list before any
        // view is changed.
        viewModel.getClass();
        allItems.getClass();
        TextView titleView = movieViews.title;
        titleView.setText(mediaItem.title);
        String subtitleText = mediaItem.subtitle;
        // A null subtitle clears the text and hides the view so it takes no space. An empty string
        // still shows.
        if (subtitleText != null) {
            TextView year = movieViews.subtitle;
            year.setText(subtitleText);
            year.setVisibility(View.VISIBLE);
        } else {
            movieViews.subtitle.setText(null);
            movieViews.subtitle.setVisibility(View.GONE);
        }
        // The logo loads as a square 30% of the screen width: 1920 px wide gives a 576 by 576
        // override.
        int logoSize = (int)(baseDrawerActivity.getResources().getDisplayMetrics().widthPixels * 0.3);
        ImageView logoView = movieViews.logo;
        String url = mediaItem.logoUrl;
        if (url != null && url.length() != 0) {
            logoView.setVisibility(View.VISIBLE);
            ((RequestBuilder) com.bumptech.glide.Glide.with(baseDrawerActivity).load(url).override(logoSize, logoSize)).into(logoView);
            titleView.setVisibility(View.GONE);
        } else {
            // Clearing cancels any pending load on this view, so an earlier item's logo cannot
            // appear once the logo is hidden.
            com.bumptech.glide.Glide.with(baseDrawerActivity).clear(logoView);
            logoView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        }
        viewModel.setItem(new MediaItem(index, total, mediaItem.title, mediaItem.posterUrl, mediaItem.backdropUrl, mediaItem.overview, mediaItem.releaseDate, mediaItem.logoUrl, null, mediaItem.meta, null, mediaItem.isSeries, null, mediaItem.mediaType, null, null, null, mediaItem.subtitle, null, null, false, null, null, null, mediaItem.source, null, null, null, null, null, null, null, null));
        thumbnail.setVisibility(View.VISIBLE);
        movieViews.loadingView.setVisibility(View.GONE);
        movieViews.errorView.setVisibility(View.GONE);
        // The label is "Resume" when the item has progress, else "Play". Focus is given only to a
        // selected card that has a config.
        if (adConfig != null) {
            adConfig.label = mediaItem.hasProgress ? "Resume" : "Play";
            ExpandableButtons.show(baseDrawerActivity, adConfig);
        }
        if (isSelected && adConfig != null) {
            ExpandableButtons.focus(baseDrawerActivity, adConfig);
        }
        movieViews.primaryButton.setVisibility(View.VISIBLE);
        View nextMediaPanel2 = movieViews.secondaryButton;
        nextMediaPanel2.setVisibility(View.VISIBLE);
        movieViews.primaryButton.setOnClickListener(new BindingClickListener(baseDrawerActivity, (byte)6));
        nextMediaPanel2.setOnClickListener(new BindingClickListener(baseDrawerActivity, (byte)7));
        // Only the last card tells the adapter that its item was bound.
        if (isLast) {
            adapter.onItemBound(mediaItem);
        }
        movieViews.infoRow.setVisibility(View.VISIBLE);
        // Posting defers the prefetch (kind 18) until after this binding returns on the UI thread.
        thumbnail.post(new PrefetchTask(thumbnail, allItems, baseDrawerActivity, (byte)18));
        StringLiteralParser.bindMeta(baseDrawerActivity, mediaItem.meta, movieViews.metaStart, movieViews.metaMiddle, movieViews.metaEnd);
    }
}
