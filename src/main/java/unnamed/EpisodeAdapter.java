/*
 * Shows episodes as cards in a RecyclerView, building each card's view tree in code instead of
 * inflating a layout. Each card stacks a still image, with a watched badge and a progress bar over
 * it, on top of a heading row with an equalizer and a second text line. onBindViewHolder fills a
 * card from the LabelSpec at its position in items. It marks the card at selectedIndex as
 * activated and playing, writes a content description, and asks the ImageLoader for the artwork.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.playback.ui.overlay.view.EqualizerView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;

public final class EpisodeAdapter extends RecyclerView.Adapter {

    public final ImageLoader imageLoader;
    public final CallbackAdapter listener;

    /**
     * Starts as an empty list and is read by index on every bind.
     */
    public List<LabelSpec> items;
    /**
     * -1 marks no card as playing, since no adapter position equals it.
     */
    public int selectedIndex;

    public EpisodeAdapter(ImageLoader imageLoader, CallbackAdapter listener) {
        this.imageLoader = imageLoader;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
        this.selectedIndex = -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final var context = parent.getContext();
        final var resources = parent.getResources();

        final var still =
                new ImageView(context);
        still.setId(R.id.playback_episode_card_still);
        still.setScaleType(ImageView.ScaleType.CENTER_CROP);
        still.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        final var watched =
                new TextView(context);
        watched.setId(R.id.playback_episode_card_watched);
        watched.setText("✓");
        watched.setTextColor(Color.WHITE);
        watched.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        watched.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        final var progress =
                new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progress.setId(R.id.playback_episode_card_progress);
        // A maximum of 1000 lets bind express the progress fraction in thousandths.
        progress.setMax(1000);
        progress.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        final var stillContainer =
                new FrameLayout(context);
        final var containerBackground =
                new GradientDrawable();
        // The inner corner radius is the card radius minus half the item gap, matching the padding
        // that itemLayout puts around the still. For example, a 12 px radius with an 8 px gap
        // gives 8. The gap is halved in whole pixels, and a negative result is clamped to 0.
        final var cornerRadius = resources.getDimension(R.dimen.playback_recent_item_radius) - resources.getDimensionPixelSize(R.dimen.playback_episodes_item_gap) / 2;
        containerBackground.setCornerRadius(cornerRadius < 0.0F ? 0.0F : cornerRadius);
        containerBackground.setColor(context.getColor(R.color.playback_episode_still_placeholder));
        stillContainer.setBackground(containerBackground);
        // Clipping to the rounded background keeps the still, the badge and the progress bar
        // inside the corners.
        stillContainer.setClipToOutline(true);
        stillContainer.addView(still, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        stillContainer.addView(watched, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.TOP));
        stillContainer.addView(progress, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.playback_episode_progress_height),
                Gravity.BOTTOM));

        final var heading =
                new TextView(context);
        heading.setId(R.id.playback_episode_card_heading);
        heading.setMaxLines(1);
        heading.setEllipsize(TextUtils.TruncateAt.END);
        heading.setTextColor(Color.WHITE);
        heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        heading.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

        final var playing =
                new EqualizerView(context, null);
        playing.setId(R.id.playback_episode_card_playing);
        // Together with the two containers below, which also duplicate parent state, this lets the
        // equalizer follow the activated state that bind sets on the card root.
        playing.setDuplicateParentStateEnabled(true);
        playing.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        playing.setVisibility(View.GONE);
        playing.setStandsOnBaseline(true);

        final var headingContainer =
                new LinearLayout(context);
        headingContainer.setOrientation(LinearLayout.HORIZONTAL);
        headingContainer.setDuplicateParentStateEnabled(true);
        // Width 0 with weight 1 lets the heading take whatever space the fixed-size equalizer
        // leaves, ellipsizing once that space runs out.
        headingContainer.addView(heading, new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f));
        final var headingPlayingLayoutParams =
                new LinearLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.playback_equalizer_width),
                        resources.getDimensionPixelSize(R.dimen.playback_equalizer_height));
        headingPlayingLayoutParams.setMarginStart(resources.getDimensionPixelSize(R.dimen.playback_episodes_item_gap));
        headingContainer.addView(playing, headingPlayingLayoutParams);

        final var title =
                new TextView(context);
        title.setId(R.id.playback_episode_card_title);
        title.setLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextColor(INACTIVE_TEXT_COLOR);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        final var textPadding = resources.getDimensionPixelSize(R.dimen.playback_episode_card_text_padding);
        final var textContainer =
                new LinearLayout(context);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        textContainer.setDuplicateParentStateEnabled(true);
        textContainer.setPadding(textPadding, textPadding, textPadding, textPadding);
        textContainer.addView(headingContainer);
        final var titleLayoutParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.playback_episode_card_row_gap);
        textContainer.addView(title, titleLayoutParams);

        // Half the gap on every side plus the end margin set below spaces the cards apart. The
        // still's corner radius is derived from the same half gap.
        final var itemLayoutPadding = resources.getDimensionPixelSize(R.dimen.playback_episodes_item_gap) / 2;
        final var itemLayout =
                new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setPadding(itemLayoutPadding, itemLayoutPadding, itemLayoutPadding, itemLayoutPadding);
        itemLayout.setBackground(context.getDrawable(R.drawable.playback_recent_item_background));
        itemLayout.setFocusable(true);
        itemLayout.addView(stillContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.playback_episode_still_height)));
        itemLayout.addView(textContainer);

        final var layoutParams =
                new RecyclerView.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.playback_episode_card_width),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginEnd(resources.getDimensionPixelSize(R.dimen.playback_episodes_item_gap));
        itemLayout.setLayoutParams(layoutParams);

        final var holder =
                new NowPlayingViewHolder(itemLayout, still, watched, progress, heading, playing, title);
        // The click listener receives both the holder and this adapter.
        itemLayout.setOnClickListener(new ClickActionListener(holder, this, (byte) 17));

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        final var holder = (NowPlayingViewHolder) viewHolder;

        final var itemView = holder.itemLayout;
        final var progress = holder.progressBar;

        final var item = this.items.get(index);
        // Only the card whose position equals selectedIndex counts as selected.
        final var isSelected = index == selectedIndex;

        final var title = item.name;
        final var subtitle = item.id;
        final var progressValue = item.score;
        final var watched = item.highlighted;

        // The visibility of titleText follows the item's highlighted flag.
        holder.titleText.setVisibility(watched ? View.VISIBLE : View.GONE);

        // A null score hides the bar. Otherwise the score is clamped to 0..1 and scaled, so 0.42
        // shows 420 and 1.5 shows 1000.
        progress.setProgress((int) (1000 * RangesKt.coerceIn(progressValue != null ? progressValue : 0f, 0f, 1f)));
        progress.setVisibility(progressValue != null ? View.VISIBLE : View.GONE);

        // The item's id goes to subtitleText, and its name goes to durationText.
        holder.subtitleText.setText(subtitle);
        holder.durationText.setText(title);
        holder.equalizerView.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        // This activated state is picked up by the children that duplicate parent state.
        itemView.setActivated(isSelected);

        final var resources = itemView.getResources();
        // The description starts from the id, and each later string wraps the previous one in the
        // order programme, watched, playing. A blank name skips the programme wrap.
        var itemDescription = subtitle;
        if (!StringsKt.isBlank(title) && title != null) {
            itemDescription = resources.getString(
                    R.string.playback_cd_programme,
                    itemDescription,
                    title);
        }
        if (watched) {
            itemDescription = resources.getString(
                    R.string.playback_cd_episode_watched,
                    itemDescription);
        }
        if (isSelected) {
            itemDescription = resources.getString(
                    R.string.playback_cd_playing,
                    itemDescription);
        }
        itemView.setContentDescription(itemDescription);

        final var poster = holder.artwork;
        final var logo = item.logoUrl;
        // The image is loaded on every bind, so each reused card is given this item's logo URL.
        imageLoader.load(poster, logo);
    }

    /**
     * Color of the second text line on every card.
     */
    public static final int INACTIVE_TEXT_COLOR = Color.parseColor("#CCCCCC");
}
