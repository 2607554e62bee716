/*
 * Shows a list of PlaybackSpec items in one of two card layouts fixed by the constructor: a grid
 * poster or a ranked top-ten card. The viewType field, not RecyclerView's view type argument,
 * picks the layout in onCreateViewHolder, onBindViewHolder and onViewRecycled, and every value
 * other than 1 is treated as top-ten. Binding fills a holder from the item at its position and
 * wires the click and long-click callbacks. It then loads the poster through Glide with a
 * placeholder drawable built on the first bind and kept for the adapter's life. setFavoriteAt
 * changes one item's flag by submitting an edited copy of the current list, so the differ then
 * rebinds the changed card.
 */
package unnamed;

import app.fenvarex.player.LeagueItem;
import app.fenvarex.player.FontAwesomeUtil;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.fenvarex.player.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ContentCardAdapter's layouts that nothing in the app creates (1: grid posters, 2: top-ten cards), with their
 * constructors, holder builds, binds, recycling and the poster favourite flag update; this file stays out of
 * the build.
 */
public final class ContentCardAdapterRoles extends ListAdapter {
    /**
     * Set only by the constructors: 1 for the grid layout, 2 for the top-ten layout. The switches
     * below test only for 1, so any other value falls into the top-ten branches.
     */
    public final byte viewType;
    /**
     * Handed to each holder's click listener on every bind; the top-ten bind casts it to
     * PlaybackActionFunction.
     */
    public final ValueTransform onItemClick;
    public final ValueTransform onItemLongClick;
    /**
     * Null until the first bind, then the one Drawable reused as Glide's placeholder, fallback and
     * error image for every poster this adapter loads.
     */
    public Object placeholder;

    /**
     * Top-ten layout. Its bind casts both callbacks to PlaybackActionFunction, so only this
     * constructor may set viewType 2.
     */
    public ContentCardAdapterRoles(PlaybackActionFunction playbackActionFunction, PlaybackActionFunction playbackActionFunction2) {
        // The item callback passed to ListAdapter is what its differ uses to match old and new
        // items when a list is submitted.
        super(new IntKeyEquivalence(new ItemKeySelector((byte) 14)));
        this.viewType = (byte) 2;
        this.onItemClick = playbackActionFunction;
        this.onItemLongClick = playbackActionFunction2;
    }

    /**
     * Grid poster layout; its callbacks are used as plain ValueTransform values.
     */
    public ContentCardAdapterRoles(ValueTransform valueTransform, ValueTransform valueTransform2) {
        super(new IntKeyEquivalence(new GridColumnConfig((byte) 17)));
        this.viewType = (byte) 1;
        this.onItemClick = valueTransform;
        this.onItemLongClick = valueTransform2;
    }

    /**
     * Finds the first item whose majorVersion equals mediaId and returns its position, or -1 when
     * there is none. The list is resubmitted only if the flag actually changes, but the position
     * is returned either way.
     */
    public int setFavoriteAt(int mediaId, boolean favorite) {
        // Linear scan with a manual index. For items whose majorVersion is 5, 7 and 9, a mediaId
        // of 7 stops at i = 1, while a mediaId of 4 runs off the end and sets i to -1.
        List<PlaybackSpec> managedStreams = getCurrentList();
        // getClass() here only throws a NullPointerException if the list is null; the same idiom
        // guards the other getClass() calls in this class.
        managedStreams.getClass();
        Iterator<PlaybackSpec> iterator = managedStreams.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (iterator.next().majorVersion == mediaId) {
                break;
            }
            i++;
        }
        if (i != -1) {
            PlaybackSpec existing = (PlaybackSpec) getCurrentList().get(i);
            // When the flag already matches there is nothing to diff, so no submit is made and the
            // current list stays as it is.
            if (existing.flagged != favorite) {
                List<PlaybackSpec> managedStreams3 = getCurrentList();
                managedStreams3.getClass();
                // Edits a copy and leaves currentList untouched, so the differ receives a new list
                // to compare.
                ArrayList newList = new ArrayList(managedStreams3);
                // Only position i is replaced; every other element stays the same object reference
                // as in the current list.
                newList.set(i, PlaybackSpec.copy(existing, favorite, null, 129023));
                // submitList diffs off the main thread, so getCurrentList() may still return the
                // old list right after this call, even though the index is already returned.
                submitList(newList);
            }
        }
        return i;
    }

    /**
     * Detaches the holder from its item and passes its image views to StandingsHelper.clearImages
     * (the grid holder's three, the top-ten holder's one poster) before the view is reused for
     * another position.
     */
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 1:
                MediaPosterViewHolder mediaPosterViewHolder = (MediaPosterViewHolder) holder;
                mediaPosterViewHolder.getClass();
                StandingsHelper.clearImages(mediaPosterViewHolder.poster, mediaPosterViewHolder.rtCriticIcon, mediaPosterViewHolder.rtAudienceIcon);
                mediaPosterViewHolder.item = null;
                return;
            default:
                Model model = (Model) holder;
                model.getClass();
                StandingsHelper.clearImages(model.poster);
                model.item = null;
                return;
        }
    }

    /**
     * The layout comes from this adapter's viewType field; the viewType argument is not read.
     * Inflating with attachToRoot false leaves attaching to RecyclerView.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 1:
                View inflate = UrlJoiner.inflate(parent, R.layout.item_media_card_grid, parent, false);
                inflate.getClass();
                return new MediaPosterViewHolder(inflate);
            default:
                View inflate2 = UrlJoiner.inflate(parent, R.layout.item_top10_card_mobile, parent, false);
                inflate2.getClass();
                return new Model(inflate2);
        }
    }

    /**
     * Both branches first read the item at position and make sure the shared placeholder exists.
     * They then set every view state explicitly, since holders are reused.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        byte viewType = this.viewType;
        // Both poster loads skip Glide's disk cache, so a poster not held in memory is fetched
        // again.
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
        ValueTransform valueTransform = this.onItemClick;
        ValueTransform valueTransform2 = this.onItemLongClick;
        switch (viewType) {
            case 1:
                MediaPosterViewHolder mediaPosterViewHolder = (MediaPosterViewHolder) holder;
                PlaybackSpec mediaItem = (PlaybackSpec) getItem(position);
                mediaItem.getClass();
                View view = mediaPosterViewHolder.itemView;
                view.getClass();
                // Built once and shared by all later binds. It is a rendered 200x290 icon, or a
                // plain GradientDrawable of the same size when rendering returns null.
                Drawable drawable = (Drawable) this.placeholder;
                // Built here rather than in the constructor because it needs a Context, taken from
                // the first bound item view.
                if (drawable == null) {
                    Context context = view.getContext();
                    context.getClass();
                    Drawable d = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(context, "\uf03e", 96, -7829368, 200, 290);
                    if (d == null) {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(-12303292);
                        gradientDrawable.setSize(200, 290);
                        d = gradientDrawable;
                    }
                    Drawable drawable2 = d;
                    this.placeholder = drawable2;
                    drawable = drawable2;
                }
                // Null checks on the callbacks before the new listeners capture them.
                valueTransform.getClass();
                valueTransform2.getClass();
                mediaPosterViewHolder.item = mediaItem;
                View view2 = mediaPosterViewHolder.posterContainer;
                // Fresh listeners are set on every bind, each capturing this holder, so a reused
                // holder never keeps the previous item's listeners.
                view2.setOnClickListener(new ActionClickListener(mediaPosterViewHolder, valueTransform, (byte) 16));
                view2.setOnLongClickListener(new ItemLongClickHandler(mediaPosterViewHolder, valueTransform2, (byte) 6));
                boolean isFavorite = mediaItem.flagged;
                View imageView = mediaPosterViewHolder.watchlistIcon;
                // 0 is View.VISIBLE and 8 is View.GONE.
                imageView.setVisibility(isFavorite ? 0 : 8);
                ProgressBar progressBar = mediaPosterViewHolder.watchProgress;
                View view3 = mediaPosterViewHolder.progressGradient;
                View view4 = mediaPosterViewHolder.watchedCheck;
                IntFlagPair resumeInfo = mediaItem.drmConfig;
                // Watched wins over progress: the check mark shows and the bar hides. Otherwise
                // the bar shows only for a positive value, and zero or less hides all three views.
                // Every branch sets all three because holders are reused.
                if (resumeInfo.enabled) {
                    progressBar.setVisibility(8);
                    view3.setVisibility(8);
                    view4.setVisibility(0);
                } else {
                    int j = resumeInfo.value;
                    if (j > 0) {
                        // The value is set before the bar becomes visible; this code does not set
                        // the bar's max, so the value is read against whatever max the bar already
                        // has.
                        progressBar.setProgress(j);
                        progressBar.setVisibility(0);
                        view3.setVisibility(0);
                        view4.setVisibility(8);
                    } else {
                        progressBar.setVisibility(8);
                        view3.setVisibility(8);
                        view4.setVisibility(8);
                    }
                }
                TextView textView = mediaPosterViewHolder.rtCriticScore;
                ImageView imageView2 = mediaPosterViewHolder.rtCriticIcon;
                TextView textView2 = mediaPosterViewHolder.rtAudienceScore;
                ImageView imageView3 = mediaPosterViewHolder.rtAudienceIcon;
                RatingScores ratings = mediaItem.session;
                String str;
                // The ratings row needs a non-empty audience score; the critic score is not
                // checked. A score of "87" is shown as "87%".
                if (ratings != null && (str = ratings.audienceScore).length() > 0) {
                    mediaPosterViewHolder.rottenTomatoesContainer.setVisibility(0);
                    textView.setText(ratings.criticScore + "%");
                    // The icon images load with Glide's defaults, unlike the poster: no
                    // placeholder and no disk cache setting.
                    com.bumptech.glide.Glide.with(imageView2).load(ratings.criticIconUrl).into(imageView2);
                    textView2.setText(str + "%");
                    com.bumptech.glide.Glide.with(imageView3).load(ratings.audienceIconUrl).into(imageView3);
                } else {
                    mediaPosterViewHolder.rottenTomatoesContainer.setVisibility(8);
                }
                ImageView imageView4 = mediaPosterViewHolder.poster;
                String str2 = mediaItem.artist;
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView4).load(str2).centerCrop()).placeholder(drawable)).fallback(drawable)).error(drawable)).diskCacheStrategy(diskCacheStrategy)).into(imageView4);
                return;
            default:
                Model model = (Model) holder;
                PlaybackSpec mediaItem2 = (PlaybackSpec) getItem(position);
                // Rank is 1-based, so position 0 shows "1".
                int i = position + 1;
                mediaItem2.getClass();
                View view5 = model.itemView;
                view5.getClass();
                // The same field as the grid branch; the first top-ten bind creates it.
                Drawable drawable3 = (Drawable) this.placeholder;
                if (drawable3 == null) {
                    Context context2 = view5.getContext();
                    context2.getClass();
                    Drawable d2 = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(context2, "\uf03e", 96, -7829368, 200, 290);
                    if (d2 == null) {
                        GradientDrawable gradientDrawable2 = new GradientDrawable();
                        gradientDrawable2.setColor(-12303292);
                        gradientDrawable2.setSize(200, 290);
                        d2 = gradientDrawable2;
                    }
                    Drawable drawable4 = d2;
                    this.placeholder = drawable4;
                    drawable3 = drawable4;
                }
                PlaybackActionFunction playbackActionFunction = (PlaybackActionFunction) valueTransform;
                PlaybackActionFunction playbackActionFunction2 = (PlaybackActionFunction) valueTransform2;
                playbackActionFunction.getClass();
                playbackActionFunction2.getClass();
                model.item = mediaItem2;
                // Unlike the grid layout, the whole card view takes the clicks here.
                view5.setOnClickListener(new ActionClickListener4(model, playbackActionFunction, (byte) 16));
                view5.setOnLongClickListener(new ItemLongClickHandler(model, playbackActionFunction2, (byte) 13));
                String valueOf = String.valueOf(i);
                TextView textView3 = model.rankText;
                // Position 9 shows "10", which takes the tighter spacing below.
                textView3.setText(valueOf);
                // Only rank 10 gets tighter spacing. Other ranks reset to 0 so a reused view does
                // not keep it.
                textView3.setLetterSpacing(i == 10 ? -0.15f : 0.0f);
                // Same rule as the grid's watchlist icon: shown for a flagged item, gone
                // otherwise.
                model.favoriteIcon.setVisibility(mediaItem2.flagged ? 0 : 8);
                ProgressBar progressBar2 = model.watchProgress;
                View view6 = model.progressGradient;
                View view7 = model.watchedCheck;
                IntFlagPair resumeInfo2 = mediaItem2.drmConfig;
                // Same watched, in-progress and unwatched rule as the grid branch, applied to this
                // holder's views.
                if (resumeInfo2.enabled) {
                    progressBar2.setVisibility(8);
                    view6.setVisibility(8);
                    view7.setVisibility(0);
                } else {
                    int j2 = resumeInfo2.value;
                    if (j2 > 0) {
                        progressBar2.setProgress(j2);
                        progressBar2.setVisibility(0);
                        view6.setVisibility(0);
                        view7.setVisibility(8);
                    } else {
                        progressBar2.setVisibility(8);
                        view6.setVisibility(8);
                        view7.setVisibility(8);
                    }
                }
                ImageView imageView5 = model.poster;
                String str3 = mediaItem2.artist;
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView5).load(str3).centerCrop()).placeholder(drawable3)).fallback(drawable3)).error(drawable3)).diskCacheStrategy(diskCacheStrategy)).into(imageView5);
                return;
        }
    }
}
