/*
 * RecyclerView adapter that renders search history entries in two layouts picked by
 * getItemViewType and inflated by onCreateViewHolder. onBindViewHolder fills each card and dims it
 * with a shared grayscale filter. It sets the card's trailing margin and loads the image through
 * Glide. On every bind it installs fresh focus, key, click and long-click listeners bound to the
 * current item and position. The item list is held by reference, so the caller must call the
 * adapter's notify methods after changing it.
 */
package unnamed;

import app.fenvarex.player.FontAwesomeUtil;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.SearchHistoryEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.text.StringsKt;

/**
 * Adapter for search history cards. Items are SearchHistoryEntry objects; cast entries get their own
 * layout, all others the generic card.
 */
public final class SearchHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so changes the caller makes elsewhere show up in getItemCount
     * and binding.
     */
    public final List items;
    public final SearchActionHandler listener;
    public final ActionDispatcher dataStore;
    /**
     * Built once in the constructor with saturation 0 and shared by every bound image.
     */
    public final ColorMatrixColorFilter grayscaleFilter;
    public final RecyclerView recyclerView;
    public final ActionTask3 navigator;

    public SearchHistoryAdapter(ArrayList items, SearchActionHandler listener,
                         ActionTask3 navigator, ActionDispatcher dataStore,
                         RecyclerView recyclerView) {
        this.items = items;
        this.listener = listener;
        this.navigator = navigator;
        this.dataStore = dataStore;
        this.recyclerView = recyclerView;
        ColorMatrix sat0 = new ColorMatrix();
        sat0.setSaturation(0f);
        grayscaleFilter = new ColorMatrixColorFilter(sat0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 when the media type equals "cast" ignoring case, and 0 otherwise.
        // onCreateViewHolder relies on exactly these two values.
        return ((SearchHistoryEntry) items.get(position)).getMediaType()
                .toLowerCase(Locale.ROOT).equals("cast") ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchHistoryEntry item = (SearchHistoryEntry) items.get(position);
        View card = holder.itemView;

        // 10dp gap (margin-end) between cards, none after the last
        ViewGroup.LayoutParams lp = card.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) lp : null;
        if (mlp != null) {
            // Example: at density 2.0 every card but the last gets 20px, and the last gets 0, so a
            // card that moves to or from the end is corrected on rebind.
            int endMargin = (position == items.size() - 1)
                    ? 0
                    : (int) (10f * card.getResources().getDisplayMetrics().density);
            // The layout params are reapplied only when the margin changes, because
            // setLayoutParams requests a new layout pass.
            if (mlp.getMarginEnd() != endMargin) {
                mlp.setMarginEnd(endMargin);
                card.setLayoutParams(mlp);
            }
        }

        if (holder instanceof HistoryCastViewHolder) {
            HistoryCastViewHolder h = (HistoryCastViewHolder) holder;

            String name = item.getTitle();
            h.castName.setText(name);
            card.setAlpha(0.6f);
            h.castImage.setColorFilter(grayscaleFilter);

            // Movie and TV counts, each behind a Font Awesome icon
            int movieCount = parseIntOrZero(item.getMovieCount());
            int tvCount = parseIntOrZero(item.getSeriesCount());
            TextView statsView = h.castCounts;
            if (movieCount > 0 || tvCount > 0) {
                // The icon font is loaded only when a count will be shown. If it fails to load,
                // the glyph is appended without the typeface span.
                Typeface faSolid = fonts.FontLoader.loadFont(card.getContext(), R.font.fa_solid_900);
                SpannableStringBuilder stats = new SpannableStringBuilder();
                if (movieCount > 0) {
                    int s = stats.length();
                    stats.append("\uf008");
                    if (faSolid != null) {
                        stats.setSpan(new app.fenvarex.player.SearchHistoryAdapter.CustomTypefaceSpan(faSolid),
                                s, stats.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    s = stats.length();
                    stats.append(" " + movieCount);
                    stats.setSpan(new StyleSpan(Typeface.BOLD),
                            s, stats.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (tvCount > 0) {
                    // The two-space separator is added only when the movie part came first.
                    if (stats.length() > 0) stats.append("  ");
                    int s = stats.length();
                    stats.append("\uf26c");
                    if (faSolid != null) {
                        stats.setSpan(new app.fenvarex.player.SearchHistoryAdapter.CustomTypefaceSpan(faSolid),
                                s, stats.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    s = stats.length();
                    stats.append(" " + tvCount);
                    stats.setSpan(new StyleSpan(Typeface.BOLD),
                            s, stats.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                statsView.setText(stats);
                statsView.setVisibility(View.VISIBLE);
            } else {
                statsView.setVisibility(View.GONE);
            }

            com.bumptech.glide.Glide.with(card.getContext()).load(item.getPosterPath())
                    .circleCrop()
                    .placeholder(R.drawable.ic_person_placeholder)
                    .error(R.drawable.ic_person_placeholder)
                    .into(h.castImage);

            // Listeners are replaced on every bind because holders are recycled, and the key and
            // long-click listeners capture this bind's position and item. The byte passed to
            // FocusDispatcher differs between the cast layout and the generic layout.
            card.setOnFocusChangeListener(new FocusDispatcher(
                    h, this, (byte) 17));
            card.setOnKeyListener(new KeyNavigationListener3(this, position, (byte) 2));
            card.setOnClickListener(new ActionClickListener4(this, item, (byte) 5));
            card.setOnLongClickListener(new LongClickListener(this, item, position));
            return;
        }

        if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder h = (HistoryViewHolder) holder;

            // Prefer the display name, falling back to the title
            String recorded = item.getProgrammeTitle();
            // A null or blank programme title falls back to getTitle.
            String title = (recorded != null && !StringsKt.isBlank(recorded))
                    ? recorded : item.getTitle();
            h.title.setText(title);
            card.setAlpha(0.6f);
            h.poster.setColorFilter(grayscaleFilter);

            String type = item.getMediaType().toLowerCase(Locale.ROOT);
            boolean isLiveTv = type.equals("live-tv");

            // Live TV gets its own card background
            Context ctx = card.getContext();
            card.setForeground(ctx.getDrawable(
                    R.drawable.live_tv_history_focus_border));
            View container = h.container;
            if (isLiveTv) {
                container.setBackground(ctx.getDrawable(
                        R.drawable.hero_team_card_bg_r14));
            } else {
                container.setBackground(ctx.getDrawable(
                        R.drawable.search_history_card_bg));
            }

            // Known types map to fixed labels. Any other type is shown as getMediaType returns it,
            // with its original casing.
            String categoryType = type.equals("tv") ? "Series"
                    : type.equals("movie") ? "Movie"
                    : type.equals("live-tv") ? "Live TV"
                    : item.getMediaType();
            String rating = item.getRating();
            // Example: rating "pg-13" on a movie gives "Movie [PG-13]", and a null or blank rating
            // gives "[NR]".
            String tag = (rating != null && !StringsKt.isBlank(rating))
                    ? rating.toUpperCase(Locale.ROOT) : "NR";
            h.meta.setText(categoryType + " [" + tag + "]");
            h.meta.setVisibility(View.VISIBLE);
            h.submeta.setVisibility(View.GONE);

            // Poster or live TV logo
            float r = (int) (14f * card.getResources().getDisplayMetrics().density);
            com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners rounded = new com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(r, 0f, 0f, r);
            String placeholderIcon = isLiveTv ? "\uf519"
                    : "\uf03e";   // image
            int placeholderSize = 60;
            Context context = card.getContext();
            // One drawable serves as the placeholder, as the fallback for a null URL and as the
            // error image.
            BitmapDrawable placeholderBrick =
                    FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(context, placeholderIcon, 24, -7829368, placeholderSize, 90);
            if (isLiveTv) {
                // Live TV logos are fitted inside 8px of padding instead of being cropped. A null
                // or blank logo path falls back to the poster path.
                h.poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
                h.poster.setPadding(8, 8, 8, 8);
                String logo = item.getLogoPath();
                String logoUrl = (logo != null && !StringsKt.isBlank(logo))
                        ? logo : item.getPosterPath();
                com.bumptech.glide.Glide.with(card.getContext()).load(logoUrl)
                        .placeholder(placeholderBrick)
                        .fallback(placeholderBrick)
                        .error(placeholderBrick)
                        .transform(rounded)
                        .into(h.poster);
            } else {
                // Scale type and padding are reset because a recycled holder may still carry the
                // live TV settings.
                h.poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
                h.poster.setPadding(0, 0, 0, 0);
                com.bumptech.glide.Glide.with(card.getContext()).load(item.getPosterPath())
                        .placeholder(placeholderBrick)
                        .fallback(placeholderBrick)
                        .error(placeholderBrick)
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), rounded)
                        .into(h.poster);
            }

            card.setOnFocusChangeListener(new FocusDispatcher(h, this, (byte) 18));
            card.setOnKeyListener(new KeyNavigationListener3(this, position, (byte) 2));
            card.setOnClickListener(new ActionClickListener4(this, item, (byte) 5));
            card.setOnLongClickListener(new LongClickListener(this, item, position));
        }
    }

    /**
     * Example: "7" gives 7, while null, "abc" and "" give 0.
     */
    private static int parseIntOrZero(String s) {
        if (s == null) {
            return 0;
        }
        Integer v = StringsKt.toIntOrNull(s);
        return v != null ? v : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 1 comes only from getItemViewType for cast entries.
        if (viewType == 1) {
            return new HistoryCastViewHolder(Objects.requireNonNull(
                    inflater.inflate(R.layout.item_search_history_cast, parent, false)));
        }
        return new HistoryViewHolder(Objects.requireNonNull(
                inflater.inflate(R.layout.item_search_history, parent, false)));
    }
}
