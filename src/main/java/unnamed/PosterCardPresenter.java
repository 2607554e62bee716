/*
 * Builds and fills Top-10 poster cards. createHolder inflates the card and sizes the poster
 * through GridSizing with a count of 6 and a 2:3 ratio, then widens the card for the number area.
 * bind stores the item on the holder, sets the rank digits, widens the card for rank 10, shows the
 * badge and progress state, and loads the poster with Glide. unbind cancels the load and clears
 * the holder's references. The placeholder drawable is built on the first bind and reused for
 * placeholder, error and fallback.
 */
package unnamed;

import app.fenvarex.player.FontAwesomeUtil;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.fenvarex.player.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.GenericTransitionOptions;

/**
 * Presenter that renders a Top-10 numbered poster card.
 *
 * <p>Number typography is tuned per rank width:
 *
 * <ul>
 *   <li>{@code 1–9}: zero letter spacing.
 *   <li>{@code 10}: tighter negative spacing and a wider number area so two characters fit.
 * </ul>
 */
public final class PosterCardPresenter extends ViewHolderAdapter {
    // Poster width to height (2:3 portrait)
    private static final float POSTER_ASPECT_RATIO = 0.6666667f;
    // Number width as a fraction of poster WIDTH
    private static final float NUMBER_WIDTH_RATIO = 0.60f;
    /**
     * Used only for rank 10, so two digits get 92% of the poster width instead of 60%.
     */
    private static final float NUMBER_WIDTH_RATIO_DOUBLE = 0.92f;
    // Extra card height beyond the poster, in dp
    private static final int CARD_VERTICAL_PAD_DP = 25;
    private static final String POSTER_PLACEHOLDER_ICON = "\uF03E";

    public final BrowseRowsFragment clickListener;
    // Shared placeholder — one drawable instance for the class
    public Drawable placeholder;

    public PosterCardPresenter(BrowseRowsFragment clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(ViewBoundAction viewHolder, Object item) {
        ImageHolder holder = (ImageHolder) viewHolder;
        PosterItem posterItem = (PosterItem) item;
        View cardView = holder.view;
        Context ctx = cardView.getContext();

        Drawable placeholderDrawable = this.placeholder;

        // Built lazily on the first bind because it needs a Context, then shared by every later
        // bind.
        if (placeholderDrawable == null) {
            placeholderDrawable = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(
                    ctx, POSTER_PLACEHOLDER_ICON, 96, -7829368, 200, 290
            );

            // If the icon drawable cannot be made, a flat GradientDrawable of the same 200 by 290
            // size takes its place, so placeholder is non-null after this block.
            if (placeholderDrawable == null) {
                GradientDrawable fallbackDrawable = new GradientDrawable();
                placeholderDrawable = fallbackDrawable;
                fallbackDrawable.setColor(-12303292);
                fallbackDrawable.setSize(200, 290);
            }

            this.placeholder = placeholderDrawable;
        }

        PlaybackSpec spec = posterItem.spec;
        int rank = posterItem.rank;
        holder.spec = spec;
        holder.clickListener = clickListener;

        View rankPill = holder.rankPill;
        rankPill.setVisibility(View.INVISIBLE);

        TextView number = holder.rankTextView;

        // Only a rank of exactly 10 gets negative spacing; 1 to 9 and any rank above 10 use zero.
        number.setLetterSpacing(rank == 10 ? -0.15f : 0f);
        number.setText(String.valueOf(rank));
        int overlapPx = (int) (holder.marginScale * 10.0f);
        int posterWidth = rankPill.getLayoutParams().width;
        // Example: a 200 px poster gives 200 + 120 = 320 for ranks 1 to 9 and 200 + 184 = 384 for
        // rank 10. The product is truncated before it is added.
        int newCardWidth = posterWidth + (int) (posterWidth * (rank == 10 ? NUMBER_WIDTH_RATIO_DOUBLE : NUMBER_WIDTH_RATIO));
        ViewGroup.LayoutParams cardLp = cardView.getLayoutParams();
        cardLp.width = newCardWidth;

        cardView.setLayoutParams(cardLp);
        ViewGroup.LayoutParams pillLp = rankPill.getLayoutParams();

        FrameLayout.LayoutParams frameLp;
        if (pillLp instanceof FrameLayout.LayoutParams) {
            frameLp = (FrameLayout.LayoutParams) pillLp;
        } else {
            frameLp = null;
        }

        if (frameLp != null) {
            frameLp.setMarginEnd(overlapPx);
            frameLp.setMarginStart(0);
            rankPill.setLayoutParams(frameLp);
        }

        holder.newBadge.setVisibility(spec.flagged ? View.VISIBLE : View.GONE);

        ProgressBar progressBar = holder.progressBar;
        View progressTrack = holder.progressTrack;
        View doneIcon = holder.doneIcon;

        IntFlagPair progress = spec.drmConfig;

        // A set enabled flag shows only the done icon, whatever value holds. Otherwise, a positive
        // value shows the bar and track, and zero or below hides all three.
        if (progress.enabled) {
            progressBar.setVisibility(View.GONE);
            progressTrack.setVisibility(View.GONE);
            doneIcon.setVisibility(View.VISIBLE);
        } else {
            int progressValue = progress.value;
            if (progressValue > 0) {
                progressBar.setProgress(progressValue);
                progressBar.setVisibility(View.VISIBLE);
                progressTrack.setVisibility(View.VISIBLE);
                doneIcon.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                progressTrack.setVisibility(View.GONE);
                doneIcon.setVisibility(View.GONE);
            }
        }
        // override makes Glide size the image to the pill's layout width and height instead of
        // waiting to measure the ImageView.
        int posterW = rankPill.getLayoutParams().width;
        int posterH = rankPill.getLayoutParams().height;
        // Disk caching is off, so each bind loads from the source or the memory cache. No
        // transition means a rebound card shows its poster without animation.
        ImageView posterImage = holder.posterImage;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder)
                com.bumptech.glide.Glide.with(posterImage).load(spec.artist).override(posterW, posterH))
                .centerCrop())
                .placeholder(placeholderDrawable))
                .error(placeholderDrawable))
                .fallback(placeholderDrawable))
                .diskCacheStrategy(DiskCacheStrategy.NONE))
                .transition(GenericTransitionOptions.withNoTransition()))
                .listener(new ViewRequestListener(holder, (byte) 3))
                .into(posterImage);

    }

    @Override
    public void unbind(ViewBoundAction viewHolder) {
        ImageHolder holder = (ImageHolder) viewHolder;
        ImageView view = holder.posterImage;
        Context context = view.getContext();
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Glide refuses requests for a destroyed activity, so the clear is skipped in that case
        // and whenever the context is not an Activity. The image and references are cleared either
        // way.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            com.bumptech.glide.Glide.with(view).clear(view);
        }
        // Keeps a recycled holder from holding on to the previous item's image, spec and listener.
        view.setImageDrawable(null);
        holder.spec = null;
        holder.clickListener = null;
    }

    @Override
    public ViewBoundAction createHolder(ViewGroup parent) {
        View inflated = UrlJoiner.inflate(parent, R.layout.lb_top10_card, parent, false);

        Context ctx = parent.getContext();

        float density = ctx.getResources().getDisplayMetrics().density;

        // cardWidth and cardW hold the poster's width and height; the card is derived from them.
        Size posterSize = GridSizing.computeGridItemSize(ctx, 6, POSTER_ASPECT_RATIO);
        int cardWidth = posterSize.width;
        int cardW = posterSize.height;
        // With a 200 by 300 poster at density 2, the card is 120 + 200 = 320 wide and 50 + 300 =
        // 350 tall.
        int computedCardWidth = (int) (cardWidth * NUMBER_WIDTH_RATIO) + cardWidth;
        int cardH = (int) (CARD_VERTICAL_PAD_DP * density) + cardW;

        ViewGroup.LayoutParams cardLp = inflated.getLayoutParams();
        if (cardLp != null) {
            cardLp.width = computedCardWidth;
            cardLp.height = cardH;
        } else {
            cardLp = new ViewGroup.LayoutParams(computedCardWidth,cardH);
        }
        inflated.setLayoutParams(cardLp);

        View posterContainer = (CardView) inflated.findViewById(R.id.poster_container);
        // The cast requires the poster container's params to be FrameLayout params; any other type
        // throws ClassCastException.
        FrameLayout.LayoutParams posterLp = (FrameLayout.LayoutParams) posterContainer.getLayoutParams();
        posterLp.width = cardWidth;
        posterLp.height = cardW;
        posterContainer.setLayoutParams(posterLp);

        TextView rankNumber = inflated.findViewById(R.id.rank_number);
        // setTextSize takes scaled pixels, so the poster height is turned back into dp and 75% of
        // it is used; 300 px at density 2 gives 112.5.
        rankNumber.setTextSize(cardW / density * 0.75f );

        return new ImageHolder(inflated);
    }
}
