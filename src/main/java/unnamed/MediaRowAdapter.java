/*
 * Binds a horizontal row of media cards in a RecyclerView, covering poster, title, live programme
 * progress, ratings, favourite badge and watch progress, plus a separate "see-all" card type. In
 * the recently watched layout, and in the recently added layout in landscape, selecting a card
 * opens an action overlay whose three buttons get focus, key and click listeners. The adapter
 * records the open card in focusedPosition and, inside a HomeActivity, registers itself in
 * HomeActivity.instance until resetViewHolder clears it. Both removal paths play a sound and fade
 * the card, and one of them also posts a delete request to the server. onViewRecycled undoes the
 * animation and listener changes, so a reused card starts from a neutral state before its next
 * bind.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.adapters.ShowRecentlyWatchedPopupOutline;
import app.fenvarex.player.RottenTomatoes;
import app.fenvarex.player.DeviceCapabilities;
import app.fenvarex.player.EpgProgram;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Priority;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class MediaRowAdapter extends Adapter {

    public static volatile boolean sfxEnabled;
    /** Set while a row must not scroll: TvNestedScrollView then refuses every focus-driven scroll request. */
    public static volatile boolean scrollLocked;
    /**
     * Shared by every adapter instance. Both removal methods play soundId on it at full volume,
     * once and without looping, and skip the sound while the pool is null.
     */
    public static SoundPool soundPool;
    public static int soundId;
    public final boolean animateAppear;
    /**
     * Backing list, changed in place by replaceItems, moveItem and removeItem, so whoever passed
     * it in sees those changes too. Each change is followed by the matching notify call, and
     * positions in this list are the adapter positions.
     */
    public final List items;
    public final ActivityHandler callbacks;
    public final int layoutRes;
    public final RecyclerView recyclerView;
    public final boolean hasHeader;
    public final boolean useCustomClip;
    public final Dispatcher3 itemSpacing;
    public final boolean useSeeAll;
    /**
     * Called by removeItem when the row becomes empty. It may be null, and bit 0x200 of the
     * constructor mask forces it to null.
     */
    public final PlayerDataSource emptyListener;
    public final boolean showLabels;
    public final boolean hideFavorites;
    public final boolean isLandscape;
    public final boolean clipOutlines;
    /**
     * Start margin of position 0 and end margin of the last position, in pixels. When null, both
     * fall back to the first_item_margin dimension.
     */
    public final Integer firstItemMargin;
    public final Integer lastItemMargin;
    /**
     * Set only when onAttachedToRecyclerView runs with clipOutlines on. It is kept so
     * onDetachedFromRecyclerView can remove the same listener instance.
     */
    public LayoutChangeListener scrollListener;
    /**
     * Adapter position whose action overlay is open, or null when none is. It is set by
     * bindFocusHandlers, cleared by resetViewHolder and on detach, and compared in
     * onBindViewHolder to rebuild the overlay when that card is rebound.
     */
    public Integer focusedPosition;
    /**
     * Only ever cleared in this class, always together with focusedPosition.
     */
    public String lastFocusKey;

    /**
     * Copies list into items and picks the notification. When the row grows, existing rows are
     * marked changed and the extra rows inserted: 3 old and 5 new items gives a change on
     * positions 0–2 and an insert of 2 at position 3. An equal or shorter list triggers
     * notifyDataSetChanged.
     */
    public final void replaceItems(List list) {
        // A null list throws NullPointerException here, before items is touched.
        list.getClass();
        List list2 = this.items;
        // The old size must be read before clear, since it sizes both notification ranges below.
        int size = list2.size();
        list2.clear();
        list2.addAll(list);
        if (size < list.size()) {
            notifyItemRangeChanged(0, size, null);
            notifyItemRangeInserted(size, list.size() - size);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Opens the action overlay on the card at position i. The previously open card is closed
     * first, then this card's overlay, backdrop and three buttons are shown and wired, and focus
     * moves onto one of the buttons. Only the view's context is used from the view argument.
     */
    public final void bindFocusHandlers(View view, MediaItem item, int i) {
        CrestViewHolder crestViewHolder;
        Number num = this.focusedPosition;
        RecyclerView recyclerView = this.recyclerView;
        // Closing the old overlay first matters: resetViewHolder requests focus on the old card,
        // and the button focus requested below must come after it to win. If the old card isn't
        // attached, nothing is reset and focusedPosition is simply overwritten.
        if (num != null) {
            RecyclerView.ViewHolder previousHolder = recyclerView.findViewHolderForAdapterPosition(num.intValue());
            crestViewHolder = previousHolder instanceof CrestViewHolder ? (CrestViewHolder) previousHolder : null;
            if (crestViewHolder != null) {
                resetViewHolder(crestViewHolder);
            }
        }
        // Everything below needs a CrestViewHolder bound at i. Otherwise the method ends here,
        // after only the old overlay has been closed.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
        crestViewHolder = viewHolder instanceof CrestViewHolder ? (CrestViewHolder) viewHolder : null;
        if (crestViewHolder != null) {
            View view2 = crestViewHolder.watchedActionButton;
            View view3 = crestViewHolder.addedActionButton;
            TextView textView = crestViewHolder.favoriteButton;
            Context context = view.getContext();
            // Recorded before the listeners are wired, so onBindViewHolder can rebuild this
            // overlay if the card is rebound while open.
            this.focusedPosition = Integer.valueOf(i);
            if (context instanceof HomeActivity) {
                // A weak reference lets the activity reach the adapter with the open overlay
                // without keeping the adapter alive.
                HomeActivity.instance = new WeakReference(this);
            }
            View view4 = crestViewHolder.actionOverlay;
            int i2 = this.layoutRes;
            if (view4 != null) {
                // Only the recently watched layout clips the overlay to an outline.
                if (i2 == R.layout.item_recently_watched) {
                    view4.setClipToOutline(true);
                    view4.setOutlineProvider(new ShowRecentlyWatchedPopupOutline(context));
                }
                view4.setVisibility(View.VISIBLE);
                View imageView = crestViewHolder.overlayBackdrop;
                if (imageView != null) {
                    // In the recently watched layout the backdrop is also resized to the poster
                    // card's current measured size. The poster card must already be laid out,
                    // since getWidth and getHeight return 0 before layout.
                    imageView.setBackgroundColor(-872415232);
                    if (i2 == R.layout.item_recently_watched) {
                        View imageView2 = crestViewHolder.posterCard;
                        if (imageView2 != null) {
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.height = imageView2.getHeight();
                            layoutParams.width = imageView2.getWidth();
                            imageView.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
            // The same label rule holds in both branches: "Clear from Favorites" when the item is
            // bookmarked, "Add to Favorites" otherwise. The label is computed once per opening, so
            // a bookmark change shows only after the overlay is opened or bound again.
            String string = "Add to Favorites";
            // In the landscape recently added layout the overlay shows the added action and
            // focuses it. Every other layout hides the added action, shows the watched action and
            // focuses that one instead.
            if (i2 == R.layout.item_recently_added && this.isLandscape) {
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                }
                if (textView != null) {
                    if (item.isBookmarked()) {
                        string = "Clear from Favorites";
                    }
                    textView.setText(string);
                }
                if (view3 != null) {
                    view3.requestFocus();
                }
            } else {
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                }
                if (textView != null) {
                    if (item.isBookmarked()) {
                        string = "Clear from Favorites";
                    }
                    textView.setText(string);
                }
                if (view2 != null) {
                    view2.requestFocus();
                }
            }
            // Tags 3, 4 and 5 go to the added, watched and favourite buttons here.
            // onBindViewHolder attaches the same listener classes to the same buttons with tags 0,
            // 1 and 2 when it rebuilds an open overlay.
            if (view3 != null) {
                view3.setOnFocusChangeListener(new FocusScaleListener(this, (byte) 3));
            }
            if (view2 != null) {
                view2.setOnFocusChangeListener(new FocusScaleListener(this, (byte) 4));
            }
            if (textView != null) {
                textView.setOnFocusChangeListener(new FocusScaleListener(this, (byte) 5));
            }
            if (view3 != null) {
                view3.setOnKeyListener(new KeyNavigationListener2(crestViewHolder, this, (byte) 3));
            }
            if (view2 != null) {
                view2.setOnKeyListener(new KeyNavigationListener2(crestViewHolder, this, (byte) 4));
            }
            if (textView != null) {
                // For the favourite button, KeyNavigationListener2 takes the adapter and holder in
                // swapped order, and the bind path uses the same order.
                textView.setOnKeyListener(new KeyNavigationListener2(this, crestViewHolder, (byte) 5));
            }
            if (view3 != null) {
                view3.setOnClickListener(new RecentItemClickListener(context, item, this, crestViewHolder, (byte) 0));
            }
            if (view2 != null) {
                view2.setOnClickListener(new RecentItemClickListener(context, this, crestViewHolder, item, (byte) 1));
            }
            if (textView != null) {
                // The position i passed here is a copied int. It keeps the value from the moment
                // the overlay opened, even if items later move.
                textView.setOnClickListener(new ClickHandler3(this, crestViewHolder, context, item, i, (byte) 0));
            }
        }
    }

    /**
     * Swaps two entries rather than shifting the range between them, and ignores any index outside
     * 0..size-1. Equal indexes pass the check; the swap is then a no-op, but all three
     * notifications still fire.
     */
    public final void moveItem(int i, int i2) {
        if (i >= 0) {
            List list = this.items;
            if (i < list.size() && i2 >= 0 && i2 < list.size()) {
                Collections.swap(list, i, i2);
                notifyItemMoved(i, i2);
                // Both positions are rebound because onBindViewHolder picks start and end margins
                // by position. In a 3-item row, swapping 0 and 2 moves the first and last edge
                // margins onto the other cards.
                notifyItemChanged(i);
                notifyItemChanged(i2);
            }
        }
    }

    /**
     * Removes a card from the recently watched row on the server. It closes the overlay, locks and
     * fades the card, posts a JSON delete request, and plays the poof animation at the same time.
     * The items list isn't changed in this method; the result is left to the callbacks built
     * below.
     */
    public final void removeFromRecentlyWatched(CrestViewHolder crestViewHolder, MediaItem item, Activity activity) {
        // resetViewHolder requests focus on this card. The clearFocus and setFocusable(false)
        // calls after it undo that, so the fading card can't be selected again.
        resetViewHolder(crestViewHolder);
        View view = crestViewHolder.itemView;
        try {
            // Any exception from loading or playing the sound is swallowed, and the removal
            // continues silently.
            AppUtil.loadSwooshSound(activity);
            SoundPool sp = soundPool;
            if (sp != null) {
                sp.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
        } catch(Exception ignore) {}
        view.clearFocus();
        view.setFocusable(false);
        view.setClickable(false);
        // The poster content fades out while shrinking to 85% over 100 ms, and the title fades
        // alongside it. onViewRecycled restores alpha, scale and visibility, so a reused view
        // doesn't keep these values.
        View imageView = crestViewHolder.cardContent;
        if (imageView != null) {
            ViewPropertyAnimator animate = imageView.animate();
            if (animate != null) {
                ViewPropertyAnimator alpha = animate.alpha(0.0f);
                if (alpha != null) {
                    ViewPropertyAnimator scaleX = alpha.scaleX(0.85f);
                    if (scaleX != null) {
                        ViewPropertyAnimator scaleY = scaleX.scaleY(0.85f);
                        if (scaleY != null) {
                            ViewPropertyAnimator duration = scaleY.setDuration(100L);
                            if (duration != null) {
                                duration.start();
                            }
                        }
                    }
                }
            }
        }
        View textView = crestViewHolder.titleText;
        if (textView != null) {
            ViewPropertyAnimator animate2 = textView.animate();
            if (animate2 != null) {
                ViewPropertyAnimator alpha2 = animate2.alpha(0.0f);
                if (alpha2 != null) {
                    ViewPropertyAnimator duration2 = alpha2.setDuration(100L);
                    if (duration2 != null) {
                        duration2.start();
                    }
                }
            }
        }
        // The id falls back to tmdbId when mediaId is -1. For example, mediaId -1 with tmdbId 550
        // sends "550". The id is sent as a decimal string.
        int mediaId = item.getMediaId() == -1 ? item.getTmdbId() : item.getMediaId();
        Map handledata = MapsKt.mutableMapOf(new Pair[]{
                new Pair("mediaId", String.valueOf(mediaId)),
                new Pair("mediaType", item.getMediaType())});
        // playlistId is added only when present, so the JSON body carries two or three keys.
        String playlistId = item.getPlaylistId();
        if (playlistId != null) {
            handledata.put("playlistId", playlistId);
        }
        // The dispatcher and callback are built before the network check. The same callback object
        // then reaches every outcome: no network, an unparsable URL, and the HTTP call.
        ActionDispatcher2 actionDispatcher = new ActionDispatcher2(activity, this, item, (byte) 6);
        CallbackAdapter callback = new CallbackAdapter(crestViewHolder, (byte) 15);
        Object systemService = activity.getSystemService("connectivity");
        // getClass throws NullPointerException if no connectivity service is returned, before the
        // cast.
        systemService.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // The request is tried only when the active network reports capability 12. A null
        // capability object, as with no active network, goes straight to the error path on the UI
        // thread.
        if (networkCapabilities != null && true == networkCapabilities.hasCapability(12)) {
            String str = activity.getString(R.string.api_host);
            str.getClass();
            // Trailing slashes are stripped from the host and leading slashes from the path, so
            // the joined URL has exactly one slash between them. A result that HttpUrl can't parse
            // leaves httpUrl null and is reported on the UI thread instead of throwing.
            String host = StringsKt.trimEnd(str, '/');
            String url = (host + "/" + StringsKt.trimStart("v2/recently-watched/delete", '/'));
            HttpUrl httpUrl = null;
            try {
                httpUrl = HttpUrl.get(url);
            } catch (IllegalArgumentException ignored) {
            }
            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/delete", "onError", new UrlErrorReporter(callback, host, "v2/recently-watched/delete", (byte) 3));
            } else {
                // The map is serialised with the shared Gson instance and posted with an
                // Authorization header of "Bearer " plus the stored token. With no stored token,
                // the header is "Bearer NoAuth".
                String json = PlaybackUtils.getGson().toJson(handledata);
                MediaType parseMediaType = MediaType.get("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(json, parseMediaType);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(httpUrl);
                String token = AppPreferences.getAuthToken();
                StringBuilder sb = new StringBuilder();
                sb.append("Bearer ");
                sb.append(token != null ? token : "NoAuth");
                requestBuilder.header("Authorization", sb.toString());
                requestBuilder.method("POST", body);
                Request request = requestBuilder.build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                // enqueue returns at once, and OkHttp delivers the response to DiskCacheWriter
                // later on one of its own threads.
                client.newCall(request).enqueue(new DiskCacheWriter(activity, callback, actionDispatcher, (byte) 21));
            }
        } else {
            PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/delete", "onError", new ErrorCallback2(callback, (byte) 3));
        }
        // The poof starts right after the request is queued or the error is scheduled, without
        // waiting for any outcome, and plays at double speed.
        LottieAnimationView lottieAnimationView = crestViewHolder.poofAnimation;
        if (lottieAnimationView != null) {
            lottieAnimationView.setAnimation(R.raw.poof2);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setSpeed(2.0f);
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * Uses the same overlay reset, sound, focus lock and fade as removeFromRecentlyWatched, but
     * sends no request. Whatever follows is tied to the end of the poof animation through
     * MultiAnimatorListener. Without a poofAnimation view, no listener is attached, and nothing
     * beyond the fade runs from here.
     */
    public final void animateRemoval(CrestViewHolder crestViewHolder, MediaItem item, Activity activity) {
        resetViewHolder(crestViewHolder);
        View view = crestViewHolder.itemView;
        try {
            AppUtil.loadSwooshSound(activity);
            SoundPool sp = soundPool;
            if (sp != null) {
                sp.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
        } catch(Exception ignore) {}
        view.clearFocus();
        view.setFocusable(false);
        view.setClickable(false);
        View imageView = crestViewHolder.cardContent;
        if (imageView != null) {
            ViewPropertyAnimator animate = imageView.animate();
            if (animate != null) {
                ViewPropertyAnimator alpha = animate.alpha(0.0f);
                if (alpha != null) {
                    ViewPropertyAnimator scaleX = alpha.scaleX(0.85f);
                    if (scaleX != null) {
                        ViewPropertyAnimator scaleY = scaleX.scaleY(0.85f);
                        if (scaleY != null) {
                            ViewPropertyAnimator duration = scaleY.setDuration(100L);
                            if (duration != null) {
                                duration.start();
                            }
                        }
                    }
                }
            }
        }
        View textView = crestViewHolder.titleText;
        if (textView != null) {
            ViewPropertyAnimator animate2 = textView.animate();
            if (animate2 != null) {
                ViewPropertyAnimator alpha2 = animate2.alpha(0.0f);
                if (alpha2 != null) {
                    ViewPropertyAnimator duration2 = alpha2.setDuration(100L);
                    if (duration2 != null) {
                        duration2.start();
                    }
                }
            }
        }
        LottieAnimationView lottieAnimationView = crestViewHolder.poofAnimation;
        if (lottieAnimationView != null) {
            // The poof is re-anchored with gravity 81 and a -100 px bottom margin only when its
            // params are FrameLayout params. With any other parent layout, the params are left
            // unchanged.
            ViewGroup.LayoutParams params = lottieAnimationView.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = params instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) params : null;
            if (layoutParams != null) {
                layoutParams.gravity = 81;
                layoutParams.bottomMargin = -100;
                lottieAnimationView.setLayoutParams(layoutParams);
            }
            lottieAnimationView.setAnimation(R.raw.poof2);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
            // The listener is attached right after playAnimation is called, on the same thread.
            MultiAnimatorListener animatorListener = new MultiAnimatorListener(this, item, (byte) 0);
            lottieAnimationView.addAnimatorListener(animatorListener);
        }
    }

    /**
     * Updates only the badge of a card currently attached at position i, and only from
     * isBookmarked. Detached positions are skipped and get the full library check and
     * hideFavorites rule on their next bind.
     */
    public final void refreshFavoriteVisibility(int i) {
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
        CrestViewHolder holder;
        holder = viewHolder instanceof CrestViewHolder ? (CrestViewHolder) viewHolder : null;
        if (holder != null) {
            MediaItem mediaItem = (MediaItem) items.get(i);
            View imageView = holder.favoriteBadge;
            if (imageView != null) {
                imageView.setVisibility(mediaItem.isBookmarked() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Type 1 marks the "see-all" item and makes onCreateViewHolder use the see-all layout. Every
     * other media type shares type 0 and layoutRes.
     */
    @Override
    public final int getItemViewType(int i) {
        return (Intrinsics.areEqual(((MediaItem) this.items.get(i)).getMediaType(), "see-all")) ? 1 : 0;
    }

    /**
     * Turning off padding and child clipping lets cards draw past the RecyclerView's bounds when
     * they scale or shift. With clipOutlines off, any clip rectangle is removed and no listener is
     * kept. Otherwise a LayoutChangeListener is added on each attach and stored for removal.
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        if (!this.clipOutlines) {
            recyclerView.setClipBounds(null);
            return;
        }
        LayoutChangeListener listener = new LayoutChangeListener(
                recyclerView);
        this.scrollListener = listener;
        recyclerView.addOnLayoutChangeListener(listener);
    }

    /**
     * Full bind. See-all cards get only a label, an optional size and two listeners. Other cards
     * get margins by position, a title line chosen by orientation and media type, a background by
     * media type, watch progress, the favourite badge, ratings and a Glide poster load. The card
     * whose overlay is open also gets its overlay rebuilt.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CrestViewHolder crestViewHolder = (CrestViewHolder) viewHolder;
        
        View view = crestViewHolder.actionOverlay;
        TextView audienceText = crestViewHolder.audienceText;
        TextView criticText = crestViewHolder.criticText;
        View posterCard = crestViewHolder.posterCard;
        View imageContainer = crestViewHolder.imageContainer;
        View favoriteButton = crestViewHolder.favoriteButton;
        View watchedAction = crestViewHolder.watchedActionButton;
        View addedAction = crestViewHolder.addedActionButton;
        ImageView audienceIcon = crestViewHolder.audienceIcon;
        ImageView criticIcon = crestViewHolder.criticIcon;
        ImageView poster = crestViewHolder.posterImage;
        ProgressBar progressBar = crestViewHolder.liveProgressBar;
        View ratingsContainer = crestViewHolder.ratingsContainer;
        TextView title = crestViewHolder.titleText;
        View view2 = crestViewHolder.itemView;
        
        List list = this.items;
        MediaItem mediaItem = (MediaItem) list.get(i);
        
        // The see-all label is "View More" when the name is exactly that and "See All" for a blank
        // name. Any other name gives "See All (name)": a name of "24" shows "See All (24)".
        if (Intrinsics.areEqual(mediaItem.getMediaType(), "see-all")) {
            TextView textView = (TextView) view2.findViewById(R.id.see_all_label);
            if (textView != null) {
                textView.setText(!Intrinsics.areEqual(mediaItem.getName(), "View More") ? (StringsKt.isBlank(mediaItem.getName()) ? "See All" : RequestFactory.concat3("See All (", mediaItem.getName(), ")")) : "View More");
            }
            View seeAllCard = view2.findViewById(R.id.see_all_card);
            TextView seeAllIcon = (TextView) view2.findViewById(R.id.see_all_icon);
            // A genres value of "landscape" on a see-all item sizes its card with the
            // recent_watched width and height dimensions.
            if (Intrinsics.areEqual(mediaItem.getGenres(), "landscape")) {
                Resources res = view2.getResources();
                if (seeAllCard != null) {
                    ViewGroup.LayoutParams layoutParams = seeAllCard.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = res.getDimensionPixelSize(R.dimen.recent_watched_width);
                    }
                }
                if (seeAllCard != null) {
                    ViewGroup.LayoutParams layoutParams = seeAllCard.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = res.getDimensionPixelSize(R.dimen.recent_watched_height);
                    }
                }
            }
            // The early return skips the margin, poster and progress code, so a see-all card keeps
            // the margins its layout defines.
            view2.setOnFocusChangeListener(new FocusStyleListener(seeAllCard, textView, seeAllIcon, crestViewHolder, (byte) 0));
            view2.setOnClickListener(new ClickActionListener(this, mediaItem, (byte) 5));
            return;
        }
        // The watched badge is hidden first, and updateProgress below decides whether it shows
        // again.
        View view4 = crestViewHolder.watchedBadge;
        if (view4 != null) {
            view4.setVisibility(View.GONE);
        }
        
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        // getClass throws if the card has no layout params. The cast then requires the parent's
        // params to be MarginLayoutParams.
        layoutParams2.getClass();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
        
        Context context = view2.getContext();
        Integer num = this.firstItemMargin;
        int intValue = num != null ? num.intValue() : context.getResources().getDimensionPixelSize(R.dimen.first_item_margin);
        Integer num2 = this.lastItemMargin;
        int intValue2 = num2 != null ? num2.intValue() : context.getResources().getDimensionPixelSize(R.dimen.first_item_margin);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.regular_item_margin);
        
        // Row edges work like this: position 0 gets firstItemMargin at its start, the last
        // position gets lastItemMargin at its end, and every other side uses regular_item_margin.
        // In a 4-item row, position 0 gets first/regular, positions 1 and 2 regular/regular, and
        // position 3 regular/last; a single card gets both edge margins.
        marginLayoutParams.setMarginStart(i == 0 ? intValue : dimensionPixelSize);
        marginLayoutParams.setMarginEnd(i == list.size() - 1 ? intValue2 : dimensionPixelSize);
        
        view2.setLayoutParams(marginLayoutParams);
        
        if (imageContainer != null) {
            imageContainer.setVisibility(View.VISIBLE);
        }
        
        // Landscape is checked before media type. A live-tv item in a landscape row gets its name
        // as title and no programme lookup. Ratings are always hidden in landscape.
        if (this.isLandscape) {
            if (title != null) {
                title.setVisibility(View.VISIBLE);
            }
            String mediaType = mediaItem.getMediaType();
            if (Intrinsics.areEqual(mediaType, "movie")) {
                if (title != null) {
                    title.setText(mediaItem.getName());
                }
            } else if (Intrinsics.areEqual(mediaType, "tv")) {
                if (title != null) {
                    app.fenvarex.player.WatchProgress progress = mediaItem.getWatchProgress();
                    String episodeTitle;
                    if (progress == null || (episodeTitle = progress.getEpisodeInfo()) == null) {
                        episodeTitle = mediaItem.getName();
                    }
                    title.setText(episodeTitle);
                }
            } else if (title != null) {
                title.setText(mediaItem.getName());
            }
            if (ratingsContainer != null) {
                ratingsContainer.setVisibility(View.GONE);
            }
        } else if (Intrinsics.areEqual(mediaItem.getMediaType(), "live-tv")) {
            if (title != null) {
                title.setVisibility(View.VISIBLE);
            }
            Collection collection = mediaItem.getProgrammes();
            if (collection == null || collection.isEmpty()) {
                if (title != null) {
                    title.setText(mediaItem.getName());
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                // Live channels show the programme airing now: the first entry with start <= now <
                // stop. For example, start 1000, stop 2000 and now 1250 sets the bar to 25. With
                // no entry covering now, the channel name shows and the bar is hidden.
                long currentTimeMillis = System.currentTimeMillis();
                Iterator it2 = mediaItem.getProgrammes().iterator();
                Object current;
                while (true) {
                    if (!it2.hasNext()) {
                        current = null;
                        break;
                    }
                    current = it2.next();
                    EpgProgram programme = (EpgProgram) current;
                    if (currentTimeMillis >= programme.getStart() && currentTimeMillis < programme.getStop()) {
                        break;
                    }
                }
                EpgProgram airing = (EpgProgram) current;
                if (airing != null) {
                    if (title != null) {
                        title.setText(airing.getTitle());
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        // The fraction stays a float until the final cast. A programme whose stop
                        // is at or before its start can't be chosen above, so length is always
                        // positive here.
                        long length = airing.getStop() - airing.getStart();
                        progressBar.setProgress((int) (((float) (currentTimeMillis - airing.getStart())) / ((float) length) * 100.0f));
                    }
                } else {
                    if (title != null) {
                        title.setText(mediaItem.getName());
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Portrait cards of any type other than live-tv show no title line and no live
            // progress.
            if (title != null) {
                title.setVisibility(View.GONE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
        
        // Background and focus animator depend on media type. Sports gets the team card background
        // and its focus animator; live-tv gets a background without focus stroke and no animator;
        // everything else gets section_background and no animator. Clearing the animator keeps a
        // reused sports card's animator off a non-sports item.
        View cardBackground = crestViewHolder.cardBackground;
        if (cardBackground != null) {
            Context context2 = cardBackground.getContext();
            String mediaType2 = mediaItem.getMediaType();
            if (Intrinsics.areEqual(mediaType2, "sports")) {
                cardBackground.setBackground(context2.getDrawable(R.drawable.hero_team_card_bg_r20));
                view2.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context2, R.animator.hero_team_card_focus));
            } else if (Intrinsics.areEqual(mediaType2, "live-tv")) {
                if (poster != null) {
                    Context context3 = cardBackground.getContext();
                    cardBackground.setBackground(context3.getDrawable(R.drawable.hero_team_card_bg_r20_no_focus_stroke));
                    // This is 16 dp in pixels, rounded: density 2.0 gives 32 and density 1.5 gives
                    // 24. Padding and FIT_CENTER are applied only when a poster view exists, while
                    // the animator is cleared either way.
                    int dp16 = (int) ((context3.getResources().getDisplayMetrics().density * 16.0f) + 0.5f);
                    cardBackground.setPadding(dp16, dp16, dp16, dp16);
                    poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                view2.setStateListAnimator(null);
            } else {
                cardBackground.setBackground(context2.getDrawable(R.drawable.section_background));
                view2.setStateListAnimator(null);
            }
        }
        
        // Foregrounds are cleared on the card and, when the poster card is a CardView, on it too,
        // so none survives reuse.
        view2.setForeground(null);
        
        if (posterCard instanceof CardView) {
            CardView cardView = (CardView) posterCard;
            StandingsHelper.styleCardView(cardView);
            cardView.setForeground(null);
        }
        
        // Every full bind runs this. The "progress_only" partial bind runs only this step.
        updateProgress(crestViewHolder, mediaItem);
        
        // A card counts as in the library when mediaId or tmdbId, skipping any that is -1, appears
        // in the catalogue's movies, series or liveTv lists, or when the item is bookmarked. The
        // search stops at the first hit. For example, mediaId -1 with tmdbId 550 checks only 550,
        // while mediaId 7 with tmdbId 550 checks 7 in all three lists before trying 550.
        Boolean inLibrary = Boolean.FALSE;
        MediaCatalog catalog = AppPreferences.getFavorites();
        
        List candidateIds = CollectionsKt.listOf(new Integer[]{mediaItem.getMediaId(), Integer.valueOf(mediaItem.getTmdbId())});
        List ids = new ArrayList();
        for (Object obj : candidateIds) {
            int candidateId = ((Number) obj).intValue();
            if (candidateId != -1) {
                ids.add(obj);
            }
        }
        
        // With no saved catalogue, or both ids -1, only the bookmark flag can mark the card.
        if (catalog != null && !ids.isEmpty()) {
            Iterator idIterator = ids.iterator();
            while (idIterator.hasNext()) {
                int mediaId = ((Number) idIterator.next()).intValue();
                List favorites = catalog.getMovies();
                boolean inFavorites = false;
                if (favorites != null && !favorites.isEmpty()) {
                    Iterator it4 = favorites.iterator();
                    while (it4.hasNext()) {
                        if (((PlaylistMedia) it4.next()).getMediaId() == mediaId) {
                            inFavorites = true;
                            break;
                        }
                    }
                }
                if (inFavorites) {
                    inLibrary = Boolean.TRUE;
                    break;
                }
                List watchlist = catalog.getSeries();
                boolean inWatchlist = false;
                if (watchlist != null && !watchlist.isEmpty()) {
                    Iterator it5 = watchlist.iterator();
                    while (it5.hasNext()) {
                        if (((PlaylistMedia) it5.next()).getMediaId() == mediaId) {
                            inWatchlist = true;
                            break;
                        }
                    }
                }
                if (inWatchlist) {
                    inLibrary = Boolean.TRUE;
                    break;
                }
                List collections = catalog.getLiveTv();
                boolean inCollections = false;
                if (collections != null && !collections.isEmpty()) {
                    Iterator it6 = collections.iterator();
                    while (it6.hasNext()) {
                        if (((PlaylistMedia) it6.next()).getMediaId() == mediaId) {
                            inCollections = true;
                            break;
                        }
                    }
                }
                if (inCollections) {
                    inLibrary = Boolean.TRUE;
                    break;
                }
            }
        }
        
        if (mediaItem.isBookmarked() || inLibrary.booleanValue()) {
            inLibrary = Boolean.TRUE;
        }
        
        View favoriteBadge = crestViewHolder.favoriteBadge;
        if (favoriteBadge != null) {
            // When hideFavorites is set, the badge stays hidden for every card in the row,
            // whatever the library state.
            favoriteBadge.setVisibility((this.hideFavorites || !inLibrary.booleanValue()) ? View.GONE : View.VISIBLE);
        }
        
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
        // Ratings are shown only in portrait rows. Each non-empty score gets "%" appended, so "87"
        // shows "87%", and its icon is loaded from the URL the rating carries. The container is
        // hidden when there is no rating object or neither score is present.
        if (!this.isLandscape) {
            RottenTomatoes rottenTomatoesRating = mediaItem.getRottenTomatoes();
            // the container stays as set only when ratings exist and any audience icon was loaded
            boolean handled = false;
            if (rottenTomatoesRating != null) {
                handled = true;
                // getAudience, getCritics and their scores are dereferenced without null checks.
                // Any rating object here must therefore carry both parts with non-null score
                // strings.
                boolean hasAudience = rottenTomatoesRating.getAudience().getScore().length() > 0;
                boolean hasCritic = rottenTomatoesRating.getCritics().getScore().length() > 0;
                if ((!hasAudience && !hasCritic) || ratingsContainer == null) {
                    if (ratingsContainer != null) {
                        ratingsContainer.setVisibility(View.GONE);
                    }
                } else {
                    ratingsContainer.setVisibility(View.VISIBLE);
                    ratingsContainer.setAlpha(1.0f);
                    
                    if (hasCritic) {
                        if (criticText != null) {
                            criticText.setVisibility(View.VISIBLE);
                        }
                        if (criticIcon != null) {
                            criticIcon.setVisibility(View.VISIBLE);
                        }
                        if (criticText != null) {
                            criticText.setText(rottenTomatoesRating.getCritics().getScore() + '%');
                        }
                        if (criticIcon != null) {
                            RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(context).load(rottenTomatoesRating.getCritics().getIcon()).diskCacheStrategy(cacheStrategy);
                            request.into(criticIcon);
                        }
                    } else {
                        if (criticText != null) {
                            criticText.setVisibility(View.GONE);
                        }
                        if (criticIcon != null) {
                            criticIcon.setVisibility(View.GONE);
                        }
                    }
                    
                    if (hasAudience) {
                        if (audienceText != null) {
                            audienceText.setVisibility(View.VISIBLE);
                        }
                        if (audienceIcon != null) {
                            audienceIcon.setVisibility(View.VISIBLE);
                        }
                        if (audienceText != null) {
                            audienceText.setText(rottenTomatoesRating.getAudience().getScore() + '%');
                        }
                        if (audienceIcon != null) {
                            RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(context).load(rottenTomatoesRating.getAudience().getIcon()).diskCacheStrategy(cacheStrategy);
                            request.into(audienceIcon);
                        } else {
                            // With an audience score but no audience icon view, the container is
                            // hidden below, even if a critic score was just filled in.
                            handled = false;
                        }
                    } else {
                        if (audienceText != null) {
                            audienceText.setVisibility(View.GONE);
                        }
                        if (audienceIcon != null) {
                            audienceIcon.setVisibility(View.GONE);
                        }
                    }
                }
            }
            if (!handled) {
                if (ratingsContainer != null) {
                    ratingsContainer.setVisibility(View.GONE);
                }
            }
        }
        
        // invoke() on this dispatcher supplies the drawable set when there is no poster URL, and
        // the same dispatcher goes to the load listener.
        TaskDispatcher dispatcher = new TaskDispatcher(crestViewHolder, (byte) 4);
        // Decode size defaults to 260x390 on devices DeviceCapabilities reports as weak and
        // 340x510 otherwise. A positive width or height in the poster's layout params replaces the
        // matching default, while MATCH_PARENT and WRAP_CONTENT are negative and keep it. For
        // example, params of 300 x WRAP_CONTENT on a strong device give 300x510.
        int targetWidth = DeviceCapabilities.isWeak() ? 260 : 340;
        int targetHeight = DeviceCapabilities.isWeak() ? 390 : 510;
        
        if (poster != null) {
            ViewGroup.LayoutParams layoutParams = poster.getLayoutParams();
            if (layoutParams != null) {
                int width = layoutParams.width;
                Integer widthValue = width > 0 ? width : null;
                if (widthValue != null) {
                    targetWidth = widthValue;
                }
            }
        }
        
        if (poster != null) {
            ViewGroup.LayoutParams layoutParams = poster.getLayoutParams();
            if (layoutParams != null) {
                int height = layoutParams.height;
                Integer heightValue = height > 0 ? height : null;
                if (heightValue != null) {
                    targetHeight = heightValue;
                }
            }
        }
        
        if (poster != null) {
            // The poster loads at the target size in RGB_565, which uses 2 bytes per pixel instead
            // of 4. A 10% thumbnail comes first, with no crossfade and low priority, and
            // CrestLoadListener observes the result.
            String imageUrl = mediaItem.getPosterPath();
            if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                imageUrl = null;
            }
            
            // A blank or missing path cancels any earlier Glide request on this reused view, so an
            // old image can't land on the new item. Without useCustomClip, which this constructor
            // always sets false, the image container is hidden and the placeholder is set
            // directly.
            if (imageUrl == null) {
                com.bumptech.glide.Glide.with(poster.getContext()).clear(poster);
                if (!this.useCustomClip) {
                    if (imageContainer != null) {
                        imageContainer.setVisibility(View.GONE);
                    }
                    poster.setImageDrawable((Drawable) dispatcher.invoke());
                }
            } else {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(poster.getContext())
                        .load(imageUrl)
                        .override(targetWidth, targetHeight))
                        .format(DecodeFormat.PREFER_RGB_565))
                        .diskCacheStrategy(cacheStrategy))
                        .dontAnimate())
                        .thumbnail(0.1f)
                        .priority(Priority.LOW))
                        .listener(new CrestLoadListener(this, crestViewHolder, dispatcher, (byte) 0))
                        .into(poster);
                        
                // Reached only when a poster URL exists. If this card is the open one and the
                // layout uses overlays, the overlay is shown again and all three button listeners
                // are reattached, since onViewRecycled strips them when the view is reused.
                Integer num5 = this.focusedPosition;
                if (num5 != null && num5.intValue() == i) {
                    int layout = this.layoutRes;
                    if (layout == R.layout.item_recently_watched || (layout == R.layout.item_recently_added && this.isLandscape)) {
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        
                        if (view != null) {
                            ImageView imageView2 = crestViewHolder.overlayBackdrop;
                            if (imageView2 != null) {
                                // The backdrop setter is posted to the card root or the poster
                                // card, so it runs after the current bind rather than during it.
                                // Tag 0 serves landscape recently added cards and tag 1 all
                                // others.
                                if (layout == R.layout.item_recently_added && this.isLandscape) {
                                    View view5 = crestViewHolder.cardRoot;
                                    if (view5 != null) {
                                        view5.post(new BackgroundSetter(imageView2, (byte) 0));
                                    }
                                } else if (posterCard != null) {
                                    posterCard.post(new BackgroundSetter(imageView2, (byte) 1));
                                }
                            }
                        }
                        
                        if (addedAction != null) {
                            addedAction.setOnFocusChangeListener(new FocusScaleListener(this, (byte) 0));
                        }
                        if (watchedAction != null) {
                            watchedAction.setOnFocusChangeListener(new FocusScaleListener(this, (byte) 1));
                        }
                        if (favoriteButton != null) {
                            favoriteButton.setOnFocusChangeListener(new FocusScaleListener(this, (byte) 2));
                        }
                        
                        if (addedAction != null) {
                            addedAction.setOnKeyListener(new KeyNavigationListener2(crestViewHolder, this, (byte) 0));
                        }
                        if (watchedAction != null) {
                            watchedAction.setOnKeyListener(new KeyNavigationListener2(crestViewHolder, this, (byte) 1));
                        }
                        if (favoriteButton != null) {
                            favoriteButton.setOnKeyListener(new KeyNavigationListener2(this, crestViewHolder, (byte) 2));
                        }
                        
                        if (addedAction != null) {
                            addedAction.setOnClickListener(new RecentItemClickListener(context, mediaItem, this, crestViewHolder, (byte) 2));
                        }
                        if (watchedAction != null) {
                            watchedAction.setOnClickListener(new RecentItemClickListener(context, this, crestViewHolder, mediaItem, (byte) 3));
                        }
                        if (favoriteButton != null) {
                            favoriteButton.setOnClickListener(new ClickHandler3(this, crestViewHolder, context, mediaItem, i, (byte) 1));
                        }
                        
                        // Posted to the card, so it runs after this bind returns rather than
                        // inside it.
                        view2.post(new DispatchRunnable3(this, crestViewHolder, (byte) 11));
                    }
                }
            }
        }
    }

    /**
     * Partial bind. When the first payload is "progress_only", only the watch progress views
     * refresh, and see-all cards are left untouched. Any other first payload, or none, does a full
     * bind, and later payloads in the list are not read.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        CrestViewHolder crestViewHolder = (CrestViewHolder) viewHolder;
        // A null payload list throws NullPointerException here.
        list.getClass();
        if (!list.isEmpty() && Intrinsics.areEqual(list.get(0), "progress_only")) {
            MediaItem mediaItem = (MediaItem) this.items.get(i);
            if (!Intrinsics.areEqual(mediaItem.getMediaType(), "see-all")) {
                updateProgress(crestViewHolder, mediaItem);
            }
        } else {
            onBindViewHolder(crestViewHolder, i);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 inflates the see-all card, and type 0 inflates layoutRes. requireNonNull
        // turns a null inflate result into an exception here rather than inside the holder.
        View view = HashUtils.inflate(viewGroup, i == 1 ? R.layout.item_see_all : this.layoutRes, viewGroup, false);
        return new CrestViewHolder(this, Objects.requireNonNull(view));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Removes the listener added in onAttachedToRecyclerView and drops the open-card state, so
        // a later attach starts with no card marked open.
        LayoutChangeListener listener = this.scrollListener;
        if (listener != null) {
            recyclerView.removeOnLayoutChangeListener(listener);
        }
        this.scrollListener = null;
        this.focusedPosition = null;
        this.lastFocusKey = null;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        CrestViewHolder crestViewHolder = (CrestViewHolder) viewHolder;
        crestViewHolder.getClass();
        View view = crestViewHolder.favoriteButton;
        View view2 = crestViewHolder.watchedActionButton;
        View view3 = crestViewHolder.addedActionButton;
        View view4 = crestViewHolder.itemView;
        View view5 = crestViewHolder.posterImage;
        // Glide is cleared only while the hosting activity is alive, because Glide.with rejects a
        // destroyed activity. An IllegalArgumentException from that check is caught as well. A
        // context that isn't an Activity is always cleared.
        if (view5 != null) {
            Context context = view5.getContext();
            boolean destroyed = false;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    destroyed = true;
                }
            }
            if (!destroyed) {
                try {
                    com.bumptech.glide.Glide.with(context).clear(view5);
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        // Undoes every change the removal animations and overlay may have left: alpha, scale,
        // translation, focusability, the poof and the overlay. A reused card then starts fully
        // visible and selectable.
        view4.setAlpha(1.0f);
        view4.setScaleX(1.0f);
        view4.setScaleY(1.0f);
        view4.setFocusable(true);
        view4.setClickable(true);
        view4.setTranslationX(0.0f);
        view4.setTranslationY(0.0f);
        view4.setTranslationZ(0.0f);
        View view6 = crestViewHolder.cardContent;
        if (view6 != null) {
            view6.setAlpha(1.0f);
            view6.setScaleX(1.0f);
            view6.setScaleY(1.0f);
            view6.setVisibility(View.VISIBLE);
        }
        View view7 = crestViewHolder.titleText;
        if (view7 != null) {
            view7.setAlpha(1.0f);
            view7.setVisibility(View.VISIBLE);
            view7.setTranslationY(0.0f);
        }
        LottieAnimationView lottieAnimationView = crestViewHolder.poofAnimation;
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(View.GONE);
            lottieAnimationView.cancelAnimation();
        }
        View imageView = crestViewHolder.actionOverlay;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
            imageView.setAlpha(1.0f);
        }
        ImageView imageView2 = crestViewHolder.overlayBackdrop;
        if (imageView2 != null) {
            imageView2.setImageDrawable(null);
        }
        View view8 = crestViewHolder.cardRoot;
        if (view8 != null) {
            view8.setScaleX(1.0f);
            view8.setScaleY(1.0f);
            view8.setTranslationZ(0.0f);
        }
        View view9 = crestViewHolder.ratingsContainer;
        if (view9 != null) {
            view9.setScaleX(1.0f);
            view9.setScaleY(1.0f);
            view9.setAlpha(1.0f);
        }
        // Overlay button listeners capture the previous item and position, so they are detached.
        // Only bindFocusHandlers, or onBindViewHolder for the open card, attaches new ones.
        if (view3 != null) {
            view3.setOnFocusChangeListener(null);
        }
        if (view2 != null) {
            view2.setOnFocusChangeListener(null);
        }
        if (view != null) {
            view.setOnFocusChangeListener(null);
        }
        if (view3 != null) {
            view3.setOnKeyListener(null);
        }
        if (view2 != null) {
            view2.setOnKeyListener(null);
        }
        if (view != null) {
            view.setOnKeyListener(null);
        }
        if (view3 != null) {
            view3.setOnClickListener(null);
        }
        if (view2 != null) {
            view2.setOnClickListener(null);
        }
        if (view != null) {
            view.setOnClickListener(null);
        }
    }

    /**
     * Puts the card into one of three states: watched badge, progress bar with a percent, or
     * neither. The item's own watch progress is used first. Otherwise movies use the saved state
     * for mediaId, and tv shows use the greatest-key started entry of the show. Every path sets
     * all three views before returning.
     */
    public final void updateProgress(CrestViewHolder crestViewHolder, MediaItem item) {
        View watchedBadge = crestViewHolder.watchedBadge;
        View progressContainer = crestViewHolder.watchProgressContainer;
        ProgressBar progressBar = crestViewHolder.watchProgressBar;
        app.fenvarex.player.WatchProgress playbackState = item.getWatchProgress();
        if (playbackState != null) {
            Integer percent = playbackState.getProgressPercent();
            int intValue = percent != null ? percent.intValue() : 0;
            // Completion thresholds are 95% for tv and 90% for every other type. A tv item at 93
            // shows a bar at 93, while a movie at 93 shows the watched badge. A null percent
            // counts as 0, which shows nothing unless watched is TRUE.
            int intValue2 = Intrinsics.areEqual(item.getMediaType(), "tv") ? 95 : 90;
            if (Intrinsics.areEqual(playbackState.getWatched(), Boolean.TRUE) || intValue >= intValue2) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (progressContainer != null) {
                    progressContainer.setVisibility(View.GONE);
                }
                if (watchedBadge != null) {
                    watchedBadge.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            } else if (intValue > 0) {
                if (progressBar != null) {
                    progressBar.setProgress(intValue);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (progressContainer != null) {
                    progressContainer.setVisibility(View.VISIBLE);
                }
                if (watchedBadge != null) {
                    watchedBadge.setVisibility(View.GONE);
                    return;
                }
                return;
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (progressContainer != null) {
                    progressContainer.setVisibility(View.GONE);
                }
                if (watchedBadge != null) {
                    watchedBadge.setVisibility(View.GONE);
                    return;
                }
                return;
            }
        }

        boolean objectsEqual = Intrinsics.areEqual(item.getMediaType(), "movie");
        if (objectsEqual) {
            // findPlaybackState must return a non-null record here, since it is dereferenced
            // directly. watched TRUE alone shows the badge, but the percent counts only when
            // isValid is TRUE.
            RecentlyWatchedMetadata saved = AnalyticsClient.findPlaybackState(String.valueOf(item.getMediaId()), item.getMediaType(), null, null, null);
            Integer savedPercent = saved.getProgressPercent();
            int intValue3 = savedPercent != null ? savedPercent.intValue() : 0;
            boolean objectsEqual2 = Intrinsics.areEqual(saved.getWatched(), Boolean.TRUE);
            if (objectsEqual2 || (Intrinsics.areEqual(saved.isValid(), Boolean.TRUE) && intValue3 >= 90)) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (progressContainer != null) {
                    progressContainer.setVisibility(View.GONE);
                }
                if (watchedBadge != null) {
                    watchedBadge.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            } else if (Intrinsics.areEqual(saved.isValid(), Boolean.TRUE) && intValue3 > 0) {
                if (progressBar != null) {
                    progressBar.setProgress(intValue3);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (progressContainer != null) {
                    progressContainer.setVisibility(View.VISIBLE);
                }
                if (watchedBadge != null) {
                    watchedBadge.setVisibility(View.GONE);
                    return;
                }
                return;
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (progressContainer != null) {
                    progressContainer.setVisibility(View.GONE);
                }
                if (watchedBadge != null) {
                    watchedBadge.setVisibility(View.GONE);
                    return;
                }
                return;
            }
        } else if (Intrinsics.areEqual(item.getMediaType(), "tv")) {
            RecentlyWatchedMetadata latestProgress = null;
            app.fenvarex.player.WatchProgress episode = this.isLandscape ? item.getWatchProgress() : null;
            if ((episode != null ? episode.getEpisodeId() : null) != null) {
                String key = (item.getMediaId() + "-" + item.getWatchProgress().getEpisodeId());
                latestProgress = AnalyticsClient.findPlaybackState(key, item.getMediaType(), null, null, null);
            } else {
                // otherwise pick the started entry of this show with the greatest key
                Iterable savedProgress = AppPreferences.getRecentlyWatchedProgress();
                ArrayList matching;
                if (savedProgress != null) {
                    matching = new ArrayList();
                    for (Object entry : savedProgress) {
                        String entryKey = ((RecentlyWatchedMetadata) entry).getMediaId();
                        // The prefix includes the dash, so show 42 matches keys such as "42-3" but
                        // not "421-3".
                        if (entryKey != null && StringsKt.startsWith(entryKey, item.getMediaId() + "-", false)) {
                            matching.add(entry);
                        }
                    }
                } else {
                    matching = null;
                }
                if (matching != null) {
                    // Only entries with isValid TRUE are candidates. With no saved list or no
                    // candidates, latestProgress stays null and all three views are hidden.
                    ArrayList started = new ArrayList();
                    int size = matching.size();
                    for (int i = 0; i < size; i++) {
                        Object entry = matching.get(i);
                        if (Intrinsics.areEqual(((RecentlyWatchedMetadata) entry).isValid(), Boolean.TRUE)) {
                            started.add(entry);
                        }
                    }
                    Object latest = null;
                    Iterator it = started.iterator();
                    if (it.hasNext()) {
                        latest = it.next();
                        if (it.hasNext()) {
                            String latestKey = ((RecentlyWatchedMetadata) latest).getMediaId();
                            if (latestKey == null) {
                                latestKey = "";
                            }
                            do {
                                Object next = it.next();
                                String nextKey = ((RecentlyWatchedMetadata) next).getMediaId();
                                if (nextKey == null) {
                                    nextKey = "";
                                }
                                // Keys are compared with String.compareTo: "42-3" and "42-5"
                                // yields "42-5". A null key counts as the empty string, which
                                // never ranks above another key.
                                if (latestKey.compareTo(nextKey) < 0) {
                                    latest = next;
                                    latestKey = nextKey;
                                }
                            } while (it.hasNext());
                        }
                    }
                    latestProgress = (RecentlyWatchedMetadata) latest;
                }
            }
            // Tv uses the 95% threshold. A missing or invalid latest entry skips this block and
            // hides all three views.
            if (latestProgress != null && Intrinsics.areEqual(latestProgress.isValid(), Boolean.TRUE)) {
                Integer latestPercent = latestProgress.getProgressPercent();
                int intValue4 = latestPercent != null ? latestPercent.intValue() : 0;
                if (Intrinsics.areEqual(latestProgress.getWatched(), Boolean.TRUE) || (Intrinsics.areEqual(latestProgress.isValid(), Boolean.TRUE) && intValue4 >= 95)) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    if (progressContainer != null) {
                        progressContainer.setVisibility(View.GONE);
                    }
                    if (watchedBadge != null) {
                        watchedBadge.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } else if (intValue4 > 0) {
                    if (progressBar != null) {
                        progressBar.setProgress(intValue4);
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (progressContainer != null) {
                        progressContainer.setVisibility(View.VISIBLE);
                    }
                    if (watchedBadge != null) {
                        watchedBadge.setVisibility(View.GONE);
                        return;
                    }
                    return;
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    if (progressContainer != null) {
                        progressContainer.setVisibility(View.GONE);
                    }
                    if (watchedBadge != null) {
                        watchedBadge.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (progressContainer != null) {
                progressContainer.setVisibility(View.GONE);
            }
            if (watchedBadge != null) {
                watchedBadge.setVisibility(View.GONE);
            }
        } else {
            // Items with no inline progress that are neither movie nor tv never show progress or
            // the badge.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (progressContainer != null) {
                progressContainer.setVisibility(View.GONE);
            }
            if (watchedBadge != null) {
                watchedBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Closes one card's action overlay and clears the adapter's open-card state. The overlay also
     * loses its key listener and focusability, and its backdrop image is dropped.
     */
    public final void resetViewHolder(CrestViewHolder crestViewHolder) {
        View view = crestViewHolder.actionOverlay;
        View view2 = crestViewHolder.itemView;
        if (view != null) {
            view.setVisibility(View.GONE);
            view.setOnKeyListener(null);
            view.setFocusable(false);
        }
        ImageView imageView = crestViewHolder.overlayBackdrop;
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
        this.focusedPosition = null;
        this.lastFocusKey = null;
        Context context = view2.getContext();
        // HomeActivity.instance is cleared only while it still points at this adapter, so a
        // registration made by another row survives.
        if ((context instanceof HomeActivity)) {
            Reference reference = HomeActivity.instance;
            MediaRowAdapter current = reference != null ? (MediaRowAdapter) reference.get() : null;
            if (Intrinsics.areEqual(current, this)) {
                HomeActivity.instance = null;
            }
        }
        // Focus returns to the card itself, so it isn't left on a button of the now hidden
        // overlay.
        view2.requestFocus();
    }

    /**
     * Removes one entry and notifies the RecyclerView; out-of-range indexes are ignored. A row
     * that becomes empty calls emptyListener instead, and removals from the middle trigger nothing
     * more.
     */
    public final void removeItem(int i) {
        if (i >= 0) {
            List list = this.items;
            if (i < list.size()) {
                // The edge flags are read before removal. In a 5-item row, removing index 4 sets
                // wasLast, and after removal size is 4, so i == size also marks the end case.
                boolean wasFirst = i == 0;
                boolean wasLast = i == list.size() - 1;
                list.remove(i);
                notifyItemRemoved(i);
                int size = list.size();
                if (size == 0) {
                    PlayerDataSource playerDataSource = this.emptyListener;
                    if (playerDataSource != null) {
                        playerDataSource.invoke();
                        return;
                    }
                } else if (i == 0 || i == size) {
                    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                    if (itemAnimator != null) {
                        ItemRemovalTask itemRemovalTask = new ItemRemovalTask(this, wasFirst, wasLast);
                        // runs the task now, or once the running animations have finished
                        itemAnimator.isRunning(itemRemovalTask);
                    }
                }
            }
        }
    }

    /**
     * Set bits in defaultsMask replace these arguments: a null listener, false labels and
     * favourite hiding, and null margins. isLandscape is true unless bit 0x1000 is set,
     * clipOutlines is true only when bit 0x2000 is set, and animateAppear is true unless bit
     * 0x20000 is set. useCustomClip and useSeeAll are always false. For example, mask 0x4000 keeps
     * every other argument, nulls firstItemMargin and leaves isLandscape true.
     */
    public MediaRowAdapter(ArrayList items, ActivityHandler callbacks, int layoutRes, RecyclerView recyclerView, boolean hasHeader, Dispatcher3 itemSpacing, PlayerDataSource emptyListener, boolean showLabels, boolean hideFavorites, Integer firstItemMargin, Integer lastItemMargin, int defaultsMask) {
        // items, callbacks and recyclerView must be non-null, since getClass throws
        // NullPointerException before any field is set.
        items.getClass();
        callbacks.getClass();
        recyclerView.getClass();
        // set bits of defaultsMask select the default for the matching optional argument
        PlayerDataSource listener = (defaultsMask & 0x200) != 0 ? null : emptyListener;
        boolean labels = (defaultsMask & 0x400) != 0 ? false : showLabels;
        boolean noFavorites = (defaultsMask & 0x800) != 0 ? false : hideFavorites;
        boolean landscape = (defaultsMask & 0x1000) == 0;
        boolean clip = (defaultsMask & 0x2000) != 0;
        Integer firstMargin = (defaultsMask & 0x4000) != 0 ? null : firstItemMargin;
        Integer lastMargin = (0x8000 & defaultsMask) == 0 ? lastItemMargin : null;
        boolean appear = (defaultsMask & 0x20000) == 0;
        this.items = items;
        this.callbacks = callbacks;
        this.layoutRes = layoutRes;
        this.recyclerView = recyclerView;
        this.hasHeader = hasHeader;
        this.useCustomClip = false;
        this.itemSpacing = itemSpacing;
        this.useSeeAll = false;
        this.emptyListener = listener;
        this.showLabels = labels;
        this.hideFavorites = noFavorites;
        this.isLandscape = landscape;
        this.clipOutlines = clip;
        this.firstItemMargin = firstMargin;
        this.lastItemMargin = lastMargin;
        this.animateAppear = appear;
    }
}
