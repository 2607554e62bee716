/*
 * Binds list items into cards in one of two modes chosen by the constructor: mode 1 shows player
 * entries as hall-of-fame cards, and mode 7 shows playing-on channel cards plus a view-more tile.
 * The mode byte is stored once and drives the switch in getItemViewType, onCreateViewHolder,
 * onBindViewHolder and onViewRecycled, so a new mode must be handled in all four. Items come from
 * ListAdapter, which compares submitted lists using the CardDiffCallback passed to super. Binding
 * sets text, starts Glide image loads and attaches click, focus and key listeners. Recycling
 * cancels loads and animations and resets view state so a reused holder starts clean.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import app.fenvarex.player.R;

import com.bumptech.glide.RequestBuilder;
import app.fenvarex.player.ui.sports.components.PlayerPhotoLoaderKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;

public final class SportsCardAdapter extends ListAdapter {
    /**
     * Mode byte fixed by the constructor: 1 for the hall-of-fame list and 7 for the playing-on
     * list. For any other value, each switch below takes its default branch.
     */
    public final byte viewType;
    /**
     * Both constructors store their argument here under the common Function type.
     */
    public final kotlin.Function source;
    /**
     * Diff callbacks, one per card kind, each built with its own byte selector. A constructor
     * passes one of them to ListAdapter, which uses it to compare submitted lists.
     */
    public static final CardDiffCallback LEAGUE_TYPE = new CardDiffCallback((byte) 0);
    public static final CardDiffCallback HALL_OF_FAME_TYPE = new CardDiffCallback((byte) 2);
    public static final CardDiffCallback CRICKET_TYPE = new CardDiffCallback((byte) 4);
    public static final CardDiffCallback ROSTER_TYPE = new CardDiffCallback((byte) 5);
    public static final CardDiffCallback MATCH_TYPE = new CardDiffCallback((byte) 7);
    public static final CardDiffCallback HIGHLIGHT_TYPE = new CardDiffCallback((byte) 11);
    public static final CardDiffCallback LIVE_TYPE = new CardDiffCallback((byte) 16);
    public static final CardDiffCallback PLAYING_ON_TYPE = new CardDiffCallback((byte) 23);
    public static final CardDiffCallback STAFF_TYPE = new CardDiffCallback((byte) 26);

    /**
     * Hall-of-fame mode: onBindViewHolder casts every item to PlayerInfo3, so the submitted list
     * must hold only that type.
     */
    public SportsCardAdapter(CricketersBrowseTask cricketersBrowseTask) {
        super(HALL_OF_FAME_TYPE);
        this.viewType = (byte) 1;
        this.source = cricketersBrowseTask;
    }

    /**
     * Playing-on mode: rows are PlayingOnItem channel cards, and an EmptyDefaults row becomes the
     * view-more tile.
     */
    public SportsCardAdapter(ActionTask3 playingOnCallback) {
        super(PLAYING_ON_TYPE);
        this.viewType = (byte) 7;
        this.source = playingOnCallback;
    }

    @Override
    public int getItemViewType(int position) {
        // Only mode 7 mixes two row kinds. Example: the list [PlayingOnItem, PlayingOnItem,
        // EmptyDefaults] yields types 0, 0, 1, so two channel cards and one view-more tile are
        // created. Any other item is logged and falls back to 0, the channel-card layout.
        switch (this.viewType) {
            case (byte) 7:
                Object entry = getItem(position);
                if (!(entry instanceof PlayingOnItem)) {
                    if (entry instanceof EmptyDefaults) {
                        return 1;
                    }
                    android.util.Log.w("SportsCardAdapter", "unexpected playing-on row: " + entry);
                }
                return 0;
            default:
                // Other modes use the RecyclerView default, which gives every row view type 0.
                return super.getItemViewType(position);
        }
    }

    /**
     * Builds the holder of the adapter's mode (1 and 7, the modes that are created). The other
     * modes stand in SportsCardAdapterRoles, out of the build.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        int missingId;
        switch (this.viewType) {
            // Modes 1 and 4 share HallOfFameBinding, and modes 2 and 3 (left out) share NavBinding. Only the
            // holder class, and so the bind path, differs.
            case (byte) 1:
                return new ItemViewHolder(this, HallOfFameBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            case (byte) 7:
                // This viewType is the parameter returned by getItemViewType, not the mode field.
                // A value of 1 means the EmptyDefaults tile.
                if (viewType == 1) {
                    // Inflating with attachToRoot false gives the view the parent's layout params
                    // and leaves adding it to RecyclerView.
                    View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_now_view_more, parent, false);
                    // getClass() throws NullPointerException if inflation returned null, before
                    // any holder is built.
                    inflate4.getClass();
                    holder = new ViewMoreHolder(this, inflate4);
                } else {
                    View inflate5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playing_on_card, parent, false);
                    inflate5.getClass();
                    holder = new PlayingOnHolder(this, inflate5);
                }
                return holder;
            // Modes 0, 2-6 and 8, which nothing creates, stand in SportsCardAdapterRoles.
            default:
                return null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String simpleDateFormat;
        byte b = this.viewType;
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
        switch (b) {
            case (byte) 1:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                Object item = getItem(position);
                // Throws on a null item before the PlayerInfo3 cast.
                item.getClass();
                PlayerInfo3 playerInfo = (PlayerInfo3) item;
                SportsCardAdapter sportsCardAdapter = itemViewHolder.adapter;
                HallOfFameBinding hallOfFameBinding = itemViewHolder.binding;
                TextView textView = hallOfFameBinding.nameText;
                View view = hallOfFameBinding.ring;
                View view2 = hallOfFameBinding.card;
                View placeholderView = hallOfFameBinding.placeholder;
                ImageView imageView2 = hallOfFameBinding.photoImage;
                textView.setText(playerInfo.getPlayerName());
                TextView textView2 = hallOfFameBinding.subtitleText;
                String position2 = playerInfo.getPosition();
                // A null or whitespace-only position shows "Cricket", and a null team shows an
                // empty string, so a reused card never keeps the previous player's text.
                if (position2 == null || StringsKt.isBlank(position2)) {
                    position2 = "Cricket";
                }
                textView2.setText(position2);
                TextView textView3 = hallOfFameBinding.detailText;
                String teamName = playerInfo.getTeamName();
                if (teamName == null) {
                    teamName = "";
                }
                textView3.setText(teamName);
                String playerPhoto = playerInfo.getPlayerPhoto();
                // Photo and placeholder visibilities are always swapped as a pair,
                // so exactly one of them is shown.
                if (playerPhoto == null || StringsKt.isBlank(playerPhoto)) {
                    imageView2.setVisibility(View.GONE);
                    placeholderView.setVisibility(View.VISIBLE);
                } else {
                    placeholderView.setVisibility(View.GONE);
                    imageView2.setVisibility(View.VISIBLE);
                    // CircleCrop crops the photo into a circle. withPhotoFallback receives both
                    // the image and the placeholder views before into() starts the request.
                    RequestBuilder photoOptions = com.bumptech.glide.Glide.with(imageView2).load(playerInfo.getPlayerPhoto()).transform(new CircleCrop());
                    PlayerPhotoLoaderKt.withPhotoFallback(photoOptions, imageView2, placeholderView).into(imageView2);
                }
                // Ring stroke width is 2 dp converted to pixels and truncated. For example,
                // density 2.75 gives 5.5, which is stored as 5. The same width is passed to the
                // focus listener.
                int i = (int) (2.0f * hallOfFameBinding.root.getResources().getDisplayMetrics().density);
                view.setBackgroundResource(R.drawable.hall_of_fame_ring);
                Drawable background = view.getBackground();
                // The stroke is applied only when the loaded background is a GradientDrawable. Any
                // other drawable keeps the resource's own look.
                GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
                if (gradientDrawable != null) {
                    gradientDrawable.setStroke(i, 872415231);
                }
                // Listeners are set again on every bind and replace those of the previous item, so
                // the click and key handlers always hold the player now shown.
                view2.setOnClickListener(new ClickActionListener(sportsCardAdapter, playerInfo, (byte) 13));
                view2.setOnFocusChangeListener(new PlayerFocusListener(itemViewHolder, i, (byte) 0));
                view2.setOnKeyListener(new KeyDispatcher(sportsCardAdapter, playerInfo, (byte) 3));
                return;
            case (byte) 7:
                // Each holder kind has its own bind path, and any other holder is left untouched.
                if (holder instanceof PlayingOnHolder) {
                    PlayingOnHolder playingOnHolder = (PlayingOnHolder) holder;
                    Object item7 = getItem(position);
                    item7.getClass();
                    // getItemViewType sends PlayingOnItem rows to PlayingOnHolder, and this cast
                    // depends on that routing.
                    app.fenvarex.player.PlayingOnChannel playingOnDetails = ((PlayingOnItem) item7).details;
                    View view9 = playingOnHolder.card;
                    ImageView imageView13 = playingOnHolder.logoImage;
                    playingOnDetails.getClass();
                    TextView textView11 = playingOnHolder.titleText;
                    String title = playingOnDetails.getName();
                    // A null name shows an empty string, so no earlier channel's title stays on a
                    // reused card.
                    textView11.setText(title != null ? title : "");
                    ((RequestBuilder) com.bumptech.glide.Glide.with(imageView13).load(playingOnDetails.getLogo()).fitCenter()).into(imageView13);
                    view9.setOnFocusChangeListener(new FocusChangeHandler2(playingOnHolder, (byte) 21));
                    view9.setOnKeyListener(new KeyDispatcher(playingOnHolder, playingOnHolder.adapter, (byte) 29));
                    return;
                } else if (holder instanceof ViewMoreHolder) {
                    ViewMoreHolder viewMoreHolder = (ViewMoreHolder) holder;
                    View view10 = viewMoreHolder.itemView;
                    // The view-more tile has no item data and only needs its click and focus
                    // handlers.
                    view10.setOnClickListener(new ClickRouter(viewMoreHolder.adapter, (byte) 26));
                    view10.setOnFocusChangeListener(new CardFocusListener((byte) 15));
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder baseViewHolder) {
        // Recycling undoes per-bind state so the holder can serve another item.
        switch (this.viewType) {
            case (byte) 1:
                ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
                itemViewHolder.getClass();
                View view = itemViewHolder.binding.card;
                // The running animation is cancelled before the scale is reset. Otherwise it could
                // change the scale again afterward.
                view.animate().cancel();
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                // Click and key listeners stay attached here because the next bind replaces them.
                view.setOnFocusChangeListener((View.OnFocusChangeListener) null);
                ImageView photoImage = itemViewHolder.binding.photoImage;
                // Clearing stops a pending photo load, so a late result cannot land on the card
                // after it shows another player.
                com.bumptech.glide.Glide.with(photoImage).clear(photoImage);
                return;
            case (byte) 7:
                // Throws NullPointerException on a null holder before the type checks.
                baseViewHolder.getClass();
                if (baseViewHolder instanceof PlayingOnHolder) {
                    PlayingOnHolder playingOnHolder = (PlayingOnHolder) baseViewHolder;
                    View view3 = playingOnHolder.card;
                    // Resets elevation and detaches both listeners. The Glide clear that follows
                    // cancels any pending logo load.
                    view3.setTranslationZ(0.0f);
                    view3.setOnFocusChangeListener((View.OnFocusChangeListener) null);
                    view3.setOnKeyListener((View.OnKeyListener) null);
                    ImageView logoImage = playingOnHolder.logoImage;
                    com.bumptech.glide.Glide.with(logoImage).clear(logoImage);
                    return;
                } else if (baseViewHolder instanceof ViewMoreHolder) {
                    ViewMoreHolder viewMoreHolder = (ViewMoreHolder) baseViewHolder;
                    View view4 = viewMoreHolder.itemView;
                    // As with the hall-of-fame card, the animation is cancelled first so the scale
                    // reset holds.
                    view4.animate().cancel();
                    view4.setScaleX(1.0f);
                    view4.setScaleY(1.0f);
                    view4.setOnFocusChangeListener((View.OnFocusChangeListener) null);
                    // Unlike the hall-of-fame card, the tile also drops its click listener here,
                    // and the next bind sets it again.
                    view4.setOnClickListener((View.OnClickListener) null);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
