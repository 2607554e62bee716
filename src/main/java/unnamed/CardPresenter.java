/*
 * Leanback presenter that turns PlaybackSpec items into media cards. onCreateViewHolder inflates
 * the card and fixes the poster container's pixel size once per holder, either from fixedWidth and
 * aspectRatio or from a computed grid size. onBindViewHolder sets every overlay element of the
 * recycled holder from the spec, then loads the artwork with Glide at the stored container size.
 * onUnbindViewHolder releases image work and drops the references that binding attached. A
 * placeholder drawable is created on the first bind and shared by all later binds of this
 * presenter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.FontAwesomeUtil;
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
import androidx.leanback.widget.Presenter;

import app.fenvarex.player.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class CardPresenter extends Presenter {
    public final Listener3 style;
    public final boolean showOverlay;
    public final boolean showShadow;
    public final byte aspectMode;
    public final float aspectRatio;
    public final boolean showTitle;
    public final boolean showBadge;
    public final float fixedWidth;
    /**
     * Created lazily on the first bind and reused for every card this presenter binds.
     */
    public Drawable placeholderDrawable;

    /**
     * Positional arguments map as follows: z to showOverlay, i to aspectMode (narrowed to a byte),
     * z2 to showShadow, f to aspectRatio, z3 to showTitle, z4 to showBadge and f2 to fixedWidth.
     */
    public CardPresenter(Listener3 style, boolean z, int i, boolean z2, float f, boolean z3, boolean z4, float f2) {
        this.style = style;
        this.showOverlay = z;
        this.aspectMode = (byte) i;
        this.showShadow = z2;
        this.aspectRatio = f;
        this.showTitle = z3;
        this.showBadge = z4;
        this.fixedWidth = f2;
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup group) {
        View view = HashUtils.inflate(group, R.layout.lb_media_card, group, false);
        View posterContainer = (CardView) view.findViewById(R.id.poster_container);
        float fixedWidth = this.fixedWidth;
        float aspectRatio = this.aspectRatio;
        Pair size;
        // A positive fixedWidth is taken in dp. For example, 150 at density 2.0 gives a width of
        // 300 px, and an aspectRatio of 0.69 gives a height of (int)(300 / 0.69) = 434 px.
        if (fixedWidth > 0f) {
            int width = (int) (fixedWidth * group.getContext().getResources().getDisplayMetrics().density);
            Integer widthValue = width;
            Integer heightValue = (int) (((float) width) / aspectRatio);
            size = new Pair(widthValue, heightValue);
        } else {
            Context context = group.getContext();
            context.getClass();
            GridItemSize gridSize = AnalyticsClient.computeGridItemSize(context, this.aspectMode, aspectRatio);
            Integer widthValue = gridSize.width;
            Integer heightValue = gridSize.height;
            size = new Pair(widthValue, heightValue);
        }
        // The size is stored in the poster container's layout params; binding later reads it back
        // from there.
        int intValue = ((Number) size.getFirst()).intValue();
        int intValue2 = ((Number) size.getSecond()).intValue();
        ViewGroup.LayoutParams layoutParams = posterContainer.getLayoutParams();
        layoutParams.width = intValue;
        layoutParams.height = intValue2;
        posterContainer.setLayoutParams(layoutParams);
        return new MediaCardViewHolder(view, this.showShadow, this.showTitle, this.showBadge);
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder eh, Object obj) {
        // The adapter must supply MediaCardViewHolder holders and PlaybackSpec items; the getClass
        // calls throw on null, and the casts throw on other types.
        eh.getClass();
        MediaCardViewHolder holder = (MediaCardViewHolder) eh;
        obj.getClass();
        PlaybackSpec spec = (PlaybackSpec) obj;
        Context context = holder.view.getContext();
        context.getClass();
        if (this.placeholderDrawable == null) {
            // If the icon-font drawable cannot be created and comes back null, a solid-color
            // 200x290 rectangle is used as the placeholder instead.
            Drawable placeholder = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(context, "\uf03e", 96, -7829368, 200, 290);
            if (placeholder == null) {
                GradientDrawable gradient = new GradientDrawable();
                placeholder = gradient;
                gradient.setColor(-12303292);
                gradient.setSize(200, 290);
            }
            this.placeholderDrawable = placeholder;
        }
        Drawable drawable = this.placeholderDrawable;
        ImageView imageView = holder.poster;
        String str = spec.label;
        String str2 = spec.subtitle;
        // These references stay on the holder while it is bound and are cleared in
        // onUnbindViewHolder.
        holder.item = spec;
        holder.binder = this.style;
        CardView posterContainer = holder.posterContainer;
        posterContainer.setCardElevation(0.0f);
        View watchlistIcon = holder.watchlistIcon;
        watchlistIcon.setVisibility((spec.flagged) ? View.VISIBLE : View.GONE);
        ProgressBar pb = holder.watchProgress;
        View view = holder.progressGradient;
        View watchedCheck = holder.watchedCheck;
        pb.getClass();
        view.getClass();
        watchedCheck.getClass();
        // Every branch sets all three views, so a recycled holder never keeps the previous card's
        // progress state. The enabled flag shows only the check mark. Otherwise a value above 0
        // shows the bar and gradient at that value, and 0 or below hides all three.
        IntFlagPair progress = spec.drmConfig;
        if (progress.enabled) {
            pb.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            watchedCheck.setVisibility(View.VISIBLE);
        } else {
            int percent = progress.value;
            if (percent > 0) {
                pb.setProgress(percent);
                pb.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                watchedCheck.setVisibility(View.GONE);
            } else {
                pb.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                watchedCheck.setVisibility(View.GONE);
            }
        }
        ImageView audienceIcon = holder.audienceIcon;
        ImageView criticIcon = holder.criticIcon;
        View ratingsContainer = holder.rottenTomatoesContainer;
        // The ratings row appears only when the holder allows it, the spec has a session and
        // audienceScore is non-empty. Both scores get a "%" suffix, so "85" becomes "85%", and
        // each icon is loaded from its URL.
        if (!holder.showRottenTomatoes) {
            ratingsContainer.setVisibility(View.GONE);
        } else {
            RatingInfo session = spec.session;
            if (session != null) {
                String audienceScore = session.audienceScore;
                if (audienceScore.length() > 0) {
                    ratingsContainer.setVisibility(View.VISIBLE);
                    ratingsContainer.setAlpha(1.0f);
                    holder.criticScore.setText(session.criticScore + "%");
                    com.bumptech.glide.Glide.with(criticIcon).load(session.criticIconUrl).into(criticIcon);
                    holder.audienceScore.setText(audienceScore.concat("%"));
                    com.bumptech.glide.Glide.with(audienceIcon).load(session.audienceIconUrl).into(audienceIcon);
                } else {
                    ratingsContainer.setVisibility(View.GONE);
                }
            } else {
                ratingsContainer.setVisibility(View.GONE);
            }
        }
        TextView mediaYear = holder.mediaYear;
        View titleContainer = holder.mediaTitleContainer;
        // The first line shows the spec's label and the second shows spec.title. The second line
        // is hidden when the title is blank.
        if (this.showOverlay) {
            titleContainer.setVisibility(View.VISIBLE);
            TextView mediaTitle = holder.mediaTitle;
            String str3 = spec.title;
            mediaTitle.setText(str);
            mediaYear.setText(str3);
            mediaYear.setVisibility(!StringsKt.isBlank(str3) ? View.VISIBLE : View.GONE);
        } else {
            titleContainer.setVisibility(View.GONE);
        }
        TextView countBadge = holder.countBadge;
        Integer retryCount = spec.retryCount;
        // For example, a retryCount of 3 shows "3". A null, zero or negative value hides the
        // badge.
        if (retryCount != null && retryCount.intValue() > 0) {
            countBadge.setText(String.valueOf(retryCount.intValue()));
            countBadge.setVisibility(View.VISIBLE);
        } else {
            countBadge.setVisibility(View.GONE);
        }
        boolean isLiveTv = Intrinsics.areEqual(str2, "live-tv");
        View cardChrome = holder.cardChrome;
        // Live-tv cards get a framed background, 16dp padding and fit-center scaling; for example,
        // density 2.0 gives (int)(32.5) = 32 px. Other cards reset all three settings because the
        // holder may have shown a live-tv card before.
        if (isLiveTv) {
            cardChrome.getClass();
            imageView.getClass();
            Context chromeContext = cardChrome.getContext();
            cardChrome.setBackground(chromeContext.getDrawable(R.drawable.hero_team_card_bg_r20_no_focus_stroke));
            int chromePadding = (int) (chromeContext.getResources().getDisplayMetrics().density * 16.0f + 0.5f);
            cardChrome.setPadding(chromePadding, chromePadding, chromePadding, chromePadding);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            cardChrome.setBackground(null);
            cardChrome.setPadding(0, 0, 0, 0);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        ViewGroup.LayoutParams layoutParams = watchlistIcon.getLayoutParams();
        FrameLayout.LayoutParams params = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        // 8388661 is Gravity.TOP|END and 8388693 is BOTTOM|END. Collection cards pin the icon to
        // the top corner, and all others to the bottom corner, with a 6dp margin (12 px at density
        // 2.0) on that side.
        if (params != null) {
            int margin = (int) (6.0f * holder.density);
            if (Intrinsics.areEqual(str2, "collection")) {
                params.gravity = 8388661;
                params.topMargin = margin;
                params.bottomMargin = 0;
            } else {
                params.gravity = 8388693;
                params.topMargin = 0;
                params.bottomMargin = margin;
            }
            watchlistIcon.setLayoutParams(params);
        }
        TextView liveTvNameFallback = holder.liveTvNameFallback;
        String str4 = spec.artist;
        boolean isLiveTvCheck2 = Intrinsics.areEqual(str2, "live-tv");
        // A live-tv card with no artwork URL cancels any Glide load still bound to the poster. It
        // then blanks and hides the poster, shows the label as text instead, and returns before
        // any load starts.
        if (isLiveTvCheck2 && (str4 == null || StringsKt.isBlank(str4))) {
            RequestManager requests = com.bumptech.glide.Glide.with(imageView);
            requests.getClass();
            requests.clear(imageView);
            imageView.setImageDrawable(null);
            imageView.setAlpha(0.0f);
            liveTvNameFallback.setText(str);
            liveTvNameFallback.setVisibility(View.VISIBLE);
            return;
        }
        // Undoes the live-tv fallback, which may have hidden the poster the last time this holder
        // was bound.
        liveTvNameFallback.setVisibility(View.GONE);
        imageView.setAlpha(1.0f);
        // The load is sized to the poster dimensions set in onCreateViewHolder.
        int i = posterContainer.getLayoutParams().width;
        int i2 = posterContainer.getLayoutParams().height;
        // The shared placeholder covers both loading and a null URL. It is also used on error
        // except for live-tv cards, whose failed loads show no image. Disk caching and fade
        // animation are turned off.
        BaseRequestOptions options = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(str4).override(i, i2)).placeholder(drawable)).fallback(drawable))
                .error(isLiveTvCheck2 ? null : drawable)).diskCacheStrategy(DiskCacheStrategy.NONE)).dontAnimate();
        options.getClass();
        BaseRequestOptions request = (RequestBuilder) options;
        // Live-tv artwork is fitted inside the frame and gets a listener on the holder; all other
        // artwork is center-cropped to fill the poster.
        if (isLiveTvCheck2) {
            ((RequestBuilder) request.fitCenter()).listener(new ViewRequestListener(holder, (byte) 2)).into(imageView);
            return;
        }
        ((RequestBuilder) request.centerCrop()).into(imageView);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        MediaCardViewHolder mediaCardViewHolder = (MediaCardViewHolder) viewHolder;
        ImageView imageView = mediaCardViewHolder.poster;
        StandingsHelper.clearImageIfAlive(imageView);
        imageView.setImageDrawable(null);
        StandingsHelper.clearImageIfAlive(mediaCardViewHolder.criticIcon);
        StandingsHelper.clearImageIfAlive(mediaCardViewHolder.audienceIcon);
        mediaCardViewHolder.item = null;
        mediaCardViewHolder.binder = null;
    }
}
