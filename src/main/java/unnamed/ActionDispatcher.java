/*
 * Adapts many two-argument callbacks onto one class: each instance stores a target and a byte
 * kind, and invoke switches on the kind to cast the target and both arguments to the types that
 * branch expects. Several kinds only wrap an Integer code and a String label into a CodeLabelKey
 * for the target. Other kinds do screen work: selecting a month on the app updates screen, sending
 * a recently-watched PATCH request, refreshing movie detail buttons, binding a multiview tile,
 * loading a channel logo and building the search result options dialog. Kind 20 hands off to
 * removeItem, which reads a MultiViewController held in a Ref.ObjectRef target. Every path returns
 * UnitObject.INSTANCE.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.fenvarex.player.databinding.ActivityAppUpdatesBinding;
import app.fenvarex.player.FontAwesomeUtil;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ExpandableButtonHelper;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.ui.common.PersonContextMenu;
import app.fenvarex.player.SearchHistoryEntry;
import app.fenvarex.player.playback.multiview.MultiviewActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import com.google.android.material.button.MaterialButton;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Two-argument callback; {@link #kind} selects which action runs on {@link #target}. */
public final class ActionDispatcher implements Function2 {
    /**
     * Picks the branch of invoke. It is fixed at construction, so an instance always runs the same
     * action.
     */
    public final byte kind;
    /**
     * Receives the action. Its runtime type must be the one the kind's branch casts to, or for
     * kind 20 a Ref.ObjectRef whose element is a MultiViewController.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a target that does not fit the kind only fails
     * once invoke runs.
     */
    public ActionDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Every kind returns the unit value. */
    @Override
    public final Object invoke(Object p, Object p2) {
        // The kinds with a case are handled explicitly and every other value falls to the default
        // branch (the kinds that nothing creates stand in the left-out ActionDispatcherRoles). The
        // target's type must match the kind, or the cast throws ClassCastException.
        byte currentKind = this.kind;
        switch (currentKind) {
            case 0:
                // Kinds 0 through 4 share one shape. Both arguments are null-checked through
                // getClass, which throws NullPointerException on null, then combined into a
                // CodeLabelKey for the target's invoke. Kinds 2 and 3 both expect a
                // VisibilityFunction target and behave the same.
                BookmarksFetchFunction bookmarksFetchFunction = (BookmarksFetchFunction) this.target;
                Integer code = (Integer) p;
                code.getClass();
                String label = (String) p2;
                label.getClass();
                bookmarksFetchFunction.invoke(new CodeLabelKey(code, label));
                return UnitObject.INSTANCE;
            case 1:
                FavoritesResponseHandler favoritesResponseHandler = (FavoritesResponseHandler) this.target;
                Integer code2 = (Integer) p;
                code2.getClass();
                String label2 = (String) p2;
                label2.getClass();
                favoritesResponseHandler.invoke(new CodeLabelKey(code2, label2));
                return UnitObject.INSTANCE;
            case 2:
                VisibilityFunction visibilityFunction = (VisibilityFunction) this.target;
                Integer code3 = (Integer) p;
                code3.getClass();
                String label3 = (String) p2;
                label3.getClass();
                visibilityFunction.invoke(new CodeLabelKey(code3, label3));
                return UnitObject.INSTANCE;
            case 3:
                VisibilityFunction visibilityFunction2 = (VisibilityFunction) this.target;
                Integer code4 = (Integer) p;
                code4.getClass();
                String label4 = (String) p2;
                label4.getClass();
                visibilityFunction2.invoke(new CodeLabelKey(code4, label4));
                return UnitObject.INSTANCE;
            case 4:
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.target;
                Integer code5 = (Integer) p;
                code5.getClass();
                String label5 = (String) p2;
                label5.getClass();
                callbackAdapter.invoke(new CodeLabelKey(code5, label5));
                return UnitObject.INSTANCE;
            case 5:
                // Unlike kinds 0 to 4, this passes the code and label to report as two separate
                // arguments instead of wrapping them.
                SortSaveFailure itemDispatcher = (SortSaveFailure) this.target;
                Integer code6 = (Integer) p;
                code6.getClass();
                String label6 = (String) p2;
                label6.getClass();
                itemDispatcher.report(code6, label6);
                return UnitObject.INSTANCE;
            case 6:
                AppUpdatesActivity appUpdatesActivity = (AppUpdatesActivity) this.target;
                // The first argument is the tapped MonthGroup. The second must be an Integer, but
                // it is only null-checked and never read.
                app.fenvarex.player.ui.updates.MonthGroup month = (app.fenvarex.player.ui.updates.MonthGroup) p;
                ((Integer) p2).getClass();
                Bitmap bitmap = AppUpdatesActivity.qrIosBitmap;
                month.getClass();
                // adapter and binding are late-initialised, so reading either before setup throws
                // through throwUninitializedPropertyAccessException with the property name.
                app.fenvarex.player.ui.updates.MonthListAdapter adapter = appUpdatesActivity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                String monthKey = month.getKey();
                // setSelected runs before the comparison below, so the adapter is told about the
                // month even when it is already the current selection.
                adapter.setSelected(monthKey);
                String selectedMonthKey = appUpdatesActivity.selectedMonthLabel;
                // Re-tapping the current month stops here. For example, if selectedMonthLabel
                // holds "k", tapping key "k" only calls setSelected. A different key is stored,
                // both containers are hidden, the loader is shown and the detail load is posted.
                if (!Intrinsics.areEqual(monthKey, selectedMonthKey)) {
                    appUpdatesActivity.selectedMonthLabel = monthKey;
                    ActivityAppUpdatesBinding binding = appUpdatesActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.landingContainer.setVisibility(View.GONE);
                    ActivityAppUpdatesBinding binding2 = appUpdatesActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.monthDetailContainer.setVisibility(View.GONE);
                    ActivityAppUpdatesBinding binding3 = appUpdatesActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.monthDetailLoader.setVisibility(View.VISIBLE);
                    ActivityAppUpdatesBinding binding4 = appUpdatesActivity.binding;
                    if (binding4 != null) {
                        // Posting onto the loader view runs DispatchRunnable3 later on the main
                        // thread rather than inside this callback, after the visibility changes
                        // above have been set.
                        binding4.monthDetailLoader.post(new DispatchRunnable3(appUpdatesActivity, month, (byte) 2));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                UnitObject unitObject = UnitObject.INSTANCE;
                return unitObject;
            case 8:
                Activity activity = (Activity) this.target;
                // The arguments are the media id and the display label as strings, and both must
                // be non-null.
                String mediaId = (String) p;
                String mediaLabel = (String) p2;
                mediaId.getClass();
                mediaLabel.getClass();
                // Nothing is sent when auth is disabled, when either string is blank, or when the
                // id is the literal "-1".
                if (AppPreferences.getNoAuth() || StringsKt.isBlank(mediaLabel) || StringsKt.isBlank(mediaId) || mediaId.equals("-1")) {
                    return UnitObject.INSTANCE;
                }
                // These static updates happen before the network check, so they take effect even
                // when no request is sent.
                AnalyticsClient.watchSyncActive = true;
                // Cancels any in-flight prefetch call, clears the cached home result and key, and
                // sets pendingRefresh, dropping what was cached before this change.
                okhttp3.Call pendingRequest = PromotionHelper.prefetchCall;
                if (pendingRequest != null) {
                    pendingRequest.cancel();
                }
                PromotionHelper.prefetchCall = null;
                PromotionHelper.cachedHomeResult = null;
                PromotionHelper.cachedHomeKey = null;
                PromotionHelper.pendingRefresh = true;
                // The entry is tagged "live-tv" with an empty RecentlyWatchedMetadata and a null
                // last field. Gson serialises it as the PATCH body below.
                MediaEntry mediaEntry = new MediaEntry("live-tv", mediaId, new RecentlyWatchedMetadata(), mediaLabel, null);
                // Kind 27 is the callback handed to every error path below. It is also passed
                // together with kind 26 to CueTimeline for the request's outcome.
                ActionDispatcher5 actionDispatcher5 = new ActionDispatcher5((byte) 26);
                ActionDispatcher5 actionDispatcher52 = new ActionDispatcher5((byte) 27);
                Object systemService = activity.getSystemService("connectivity");
                systemService.getClass();
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // If there is no active network, or its capabilities lack capability 12, the error
                // callback is posted through runOnUiThread with the endpoint path and "onError".
                // No request is made.
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    PlaybackUtils.runOnUiThread(activity, "v2/recently-watched", "onError", new ErrorCallback2(actionDispatcher52, (byte) 2));
                    return UnitObject.INSTANCE;
                }
                String apiHost = activity.getString(R.string.api_host);
                apiHost.getClass();
                // Trailing slashes are stripped from the host and leading ones from the path
                // before joining them with one slash. For example, a host "h//" gives
                // "h/v2/recently-watched".
                String trimEnd = StringsKt.trimEnd(apiHost, '/');
                String url = (trimEnd + "/" + StringsKt.trimStart("v2/recently-watched", '/'));
                HttpUrl apiUrl = null;
                try {
                    // HttpUrl.get throws IllegalArgumentException on a malformed URL. Catching it
                    // leaves apiUrl null, so the branch below reports the failure instead of the
                    // exception escaping.
                    apiUrl = HttpUrl.get(url);
                } catch (IllegalArgumentException unused) {
                }
                if (apiUrl == null) {
                    // UrlErrorReporter receives the trimmed host and the path along with the error
                    // callback, and is run through runOnUiThread.
                    PlaybackUtils.runOnUiThread(activity, "v2/recently-watched", "onError", new UrlErrorReporter(actionDispatcher52, trimEnd, "v2/recently-watched", (byte) 2));
                    return UnitObject.INSTANCE;
                }
                String json = PlaybackUtils.getGson().toJson(mediaEntry);
                MediaType contentType = MediaType.get("application/json; charset=utf-8");
                json.getClass();
                RequestBody body = RequestBody.create(json, contentType);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(apiUrl);
                String authToken = AppPreferences.getAuthToken();
                // A missing token still produces a header, "Bearer NoAuth", rather than omitting
                // it.
                requestBuilder.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken));
                requestBuilder.method("PATCH", body);
                Request headers2 = requestBuilder.build();
                okhttp3.OkHttpClient client = PlaybackUtils.getHttpClient();
                // enqueue returns at once and runs the call asynchronously. The response or
                // failure goes to CueTimeline with the activity and both callbacks.
                client.newCall(headers2).enqueue(new CueTimeline(activity, actionDispatcher52, actionDispatcher5, (byte) 6));
                return UnitObject.INSTANCE;
            case 10:
                MovieItemActivity movieItemActivity = (MovieItemActivity) this.target;
                // The arguments are the button whose state changed and whether it is now active.
                MaterialButton materialButton = (MaterialButton) p;
                boolean active = ((Boolean) p2).booleanValue();
                int emptyState = MovieItemActivity.EMPTY_STATE;
                materialButton.getClass();
                // Becoming active while interactionFlag is false cancels pending work and
                // smooth-scrolls the detail view back to the top. Turning inactive skips this.
                if (active && !movieItemActivity.interactionFlag) {
                    movieItemActivity.cancelPendingWork();
                    NestedScrollView scrollView = movieItemActivity.scrollView;
                    if (scrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                        throw null;
                    }
                    scrollView.smoothScrollTo(0, 0);
                }
                int buttonId = materialButton.getId();
                // Only the bookmark and watched buttons are refreshed, and any other id is left
                // unchanged. The bookmark text depends on isFocusRestored, and the watched button
                // depends on isWatched.
                if (buttonId == R.id.bookmark_button) {
                    materialButton.setText(ExpandableButtonHelper.INSTANCE.createBookmarkButtonText(movieItemActivity, movieItemActivity.isFocusRestored, active));
                } else if (buttonId == R.id.watched_button) {
                    ExpandableButtonHelper.INSTANCE.updateWatchedButton(movieItemActivity, materialButton, movieItemActivity.isWatched, active);
                }
                return UnitObject.INSTANCE;
            case 11:
                MultiviewActivity multiviewActivity = (MultiviewActivity) this.target;
                // The first argument is the tile index and the second the item key to bind into
                // that tile.
                int tileIndex = ((Integer) p).intValue();
                ItemKey tileKey = (ItemKey) p2;
                tileKey.getClass();
                MultiviewTileController multiviewTileController = multiviewActivity.grid;
                if (multiviewTileController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                    throw null;
                }
                // Focus is unblocked first, and the tile is bound before updateTileViews so the
                // refresh sees the new binding. focusTile then moves focus onto the same index.
                multiviewTileController.setFocusBlocked(false);
                // The directory keeps what the picker listed, for the tiles' lock checks.
                if (multiviewActivity.directory != null && multiviewActivity.channels != null) {
                    // The snapshot is recorded only when both directory and channels exist.
                    // Otherwise the tile is still bound as usual.
                    multiviewActivity.directory.record((PickerSnapshot) multiviewActivity.channels.state.getValue());
                }
                MultiViewController multiViewController = multiviewActivity.tiles;
                if (multiViewController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tiles");
                    throw null;
                }
                multiViewController.bindTile(tileIndex, tileKey);
                MultiviewTileController multiviewTileController2 = multiviewActivity.grid;
                if (multiviewTileController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                    throw null;
                }
                multiviewTileController2.updateTileViews();
                MultiviewTileController multiviewTileController3 = multiviewActivity.grid;
                if (multiviewTileController3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                    throw null;
                }
                multiviewTileController3.focusTile(tileIndex);
                UnitObject unitObject4 = UnitObject.INSTANCE;
                return unitObject4;
            case 13:
                ChannelPicker channelPicker = (ChannelPicker) this.target;
                ImageView imageView = (ImageView) p;
                String logoUrl = (String) p2;
                imageView.getClass();
                // Only the image view is null-checked. logoUrl reaches loadLogo as given,
                // including null.
                channelPicker.activityHelper.loadLogo(imageView, logoUrl);
                UnitObject unitObject6 = UnitObject.INSTANCE;
                return unitObject6;
            case 18: {
                SearchActivity searchActivity = (SearchActivity) this.target;
                SearchHistoryEntry favoriteTarget = (SearchHistoryEntry) p;
                // The arguments are the chosen search entry and its list position. The position is
                // later handed to the remove option.
                int position = ((Integer) p2).intValue();
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                favoriteTarget.getClass();
                // Logged-out users get neither the person menu nor the options dialog.
                if (AppPreferences.getLoggedIn()) {
                    // Cast entries open the person's own menu instead of this dialog.
                    if (Intrinsics.areEqual(favoriteTarget.getMediaType(), "cast")) {
                        PersonContextMenu.INSTANCE.show(searchActivity, favoriteTarget.getMediaId(), favoriteTarget.getTitle(), favoriteTarget.getPosterPath(), null);
                    } else {
                        View focusedView = searchActivity.getCurrentFocus();
                        View inflate = searchActivity.getLayoutInflater().inflate(R.layout.dialog_media_options, null);
                        View dividerView = inflate.findViewById(R.id.poster_right_divider);
                        if (dividerView != null) {
                            // The divider beside the poster shows only for live TV. The media type
                            // is lowercased with Locale.ROOT, so the match ignores case.
                            String lowerCase = favoriteTarget.getMediaType().toLowerCase(Locale.ROOT);
                            lowerCase.getClass();
                            dividerView.setVisibility(lowerCase.equals("live-tv") ? View.VISIBLE : View.GONE);
                        }
                        // Gives the dialog content full width and a height that wraps its content.
                        inflate.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                        ImageView poster = (ImageView) inflate.findViewById(R.id.media_dialog_poster);
                        TextView titleView = (TextView) inflate.findViewById(R.id.media_dialog_title);
                        TextView typeView = (TextView) inflate.findViewById(R.id.media_dialog_subtitle);
                        // A non-blank programme title is shown. A null or blank one falls back to
                        // the entry title.
                        String displayTitle = favoriteTarget.getProgrammeTitle();
                        if (displayTitle != null) {
                            if (StringsKt.isBlank(displayTitle)) {
                                displayTitle = null;
                            }
                            if (displayTitle == null) {
                                displayTitle = favoriteTarget.getTitle();
                            }
                        } else {
                            displayTitle = favoriteTarget.getTitle();
                        }
                        titleView.setText(displayTitle);
                        String lowerCase2 = favoriteTarget.getMediaType().toLowerCase(Locale.ROOT);
                        String typeLabel = "Movie";
                        lowerCase2.getClass();
                        // The switch compares hash codes and then confirms with equals, so a
                        // colliding string still falls back to the raw type. "tv" shows "Series",
                        // "movie" keeps the "Movie" default, "live-tv" shows "Live TV", and any
                        // other type shows the media type as given.
                        switch (lowerCase2.hashCode()) {
                            case 3714:
                                if (!lowerCase2.equals("tv")) {
                                    typeLabel = favoriteTarget.getMediaType();
                                    break;
                                } else {
                                    typeLabel = "Series";
                                    break;
                                }
                            case 104087344:
                                if (!lowerCase2.equals("movie")) {
                                    typeLabel = favoriteTarget.getMediaType();
                                    break;
                                }
                                break;
                            case 184241923:
                                typeLabel = !lowerCase2.equals("live-tv") ? favoriteTarget.getMediaType() : "Live TV";
                                break;
                            default:
                                typeLabel = favoriteTarget.getMediaType();
                                break;
                        }
                        typeView.setText(typeLabel);
                        String lowerCase3 = favoriteTarget.getMediaType().toLowerCase(Locale.ROOT);
                        lowerCase3.getClass();
                        boolean isLiveTv = lowerCase3.equals("live-tv");
                        // One drawable serves as both the loading placeholder and the error image,
                        // using one glyph for live TV and another for all other media.
                        BitmapDrawable placeholder = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(searchActivity, isLiveTv ? "\uf519" : "\uf03e", 48, -7829368, 60, 90);
                        if (isLiveTv) {
                            String fanart = favoriteTarget.getLogoPath();
                            // Live entries use the logo path. When it is null or blank, the
                            // placeholder is shown centred inside and no image request is made.
                            if (fanart == null || StringsKt.isBlank(fanart)) {
                                fanart = null;
                            }
                            if (fanart == null) {
                                poster.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                poster.setImageDrawable(placeholder);
                            } else {
                                // The padding is 24 dp converted to pixels and truncated; at
                                // density 2.0 that is 48 px per side. With FIT_CENTER, the whole
                                // logo fits inside the padded area.
                                int padding = (int) (searchActivity.getResources().getDisplayMetrics().density * 24.0F);
                                poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                poster.setCropToPadding(true);
                                poster.setPadding(padding, padding, padding, padding);
                                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(searchActivity).load(fanart).placeholder(placeholder)).error(placeholder))
                                        .into(poster);
                            }
                        } else {
                            String posterUrl = favoriteTarget.getPosterPath();
                            // A blank poster path is turned into null rather than requested as an
                            // empty URL. centerCrop fills the poster frame.
                            if (posterUrl == null || StringsKt.isBlank(posterUrl)) {
                                posterUrl = null;
                            }
                            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(searchActivity).load(posterUrl).placeholder(placeholder)).error(placeholder)).centerCrop())
                                    .into(poster);
                        }
                        View optionPlayNow = inflate.findViewById(R.id.option_play_now);
                        TextView playNowText = (TextView) inflate.findViewById(R.id.option_play_now_text);
                        View optionWatchlist = inflate.findViewById(R.id.option_watchlist);
                        TextView watchlistText = (TextView) inflate.findViewById(R.id.option_watchlist_text);
                        View optionRemove = inflate.findViewById(R.id.option_remove);
                        // The dialog hides mark watched, view details, go to collection and their
                        // dividers, and always shows the remove option.
                        inflate.findViewById(R.id.option_mark_watched).setVisibility(View.GONE);
                        inflate.findViewById(R.id.divider_after_mark_watched).setVisibility(View.GONE);
                        inflate.findViewById(R.id.option_view_details).setVisibility(View.GONE);
                        inflate.findViewById(R.id.divider_after_view_details).setVisibility(View.GONE);
                        inflate.findViewById(R.id.option_go_to_collection).setVisibility(View.GONE);
                        inflate.findViewById(R.id.divider_after_collection).setVisibility(View.GONE);
                        optionRemove.setVisibility(View.VISIBLE);
                        // Live TV reads "Play Now". Other entries read "Go to " plus the type
                        // label, for example "Go to Series".
                        playNowText.setText(isLiveTv ? "Play Now" : RequestFactory.concat2("Go to ", typeLabel));
                        Integer favoriteId = favoriteTarget.getMediaId();
                        // Favorite state is looked up by media id, falling back to the TMDB id
                        // when the media id is null. Both the label and the click listener use this value.
                        boolean isFavorite = SearchActivity.matchesMediaType(favoriteId == null ? favoriteTarget.getTmdbId() : favoriteId, favoriteTarget.getMediaType());
                        watchlistText.setText(isFavorite ? "Remove from Favorites" : "Add to Favorites");
                        String lowerCase4 = favoriteTarget.getMediaType().toLowerCase(Locale.ROOT);
                        lowerCase4.getClass();
                        // showCustomDialog receives 0.4 for live TV entries and 0.5 for others,
                        // plus an ActionDispatcher2 built from the three option views.
                        AlertDialog dialog = UiHelper.showCustomDialog(searchActivity, inflate, lowerCase4.equals("live-tv") ? 0.4 : 0.5,
                                new ActionDispatcher2(optionPlayNow, searchActivity, optionWatchlist, optionRemove));
                        if (focusedView != null) {
                            new WeakReference<>(focusedView);
                        }
                        // DismissDelayListener receives the view that had focus before the dialog
                        // opened, which may be null.
                        dialog.setOnDismissListener(new DismissDelayListener(focusedView, (byte) 7));
                        // Every option listener gets the dialog. The favourites listener receives
                        // isFavorite as computed when the dialog opened, and the remove listener
                        // receives the list position.
                        optionPlayNow.setOnClickListener(new ClickDispatcher2(dialog, searchActivity, favoriteTarget, (byte) 20));
                        optionWatchlist.setOnClickListener(new SearchDialogClickListener(dialog, searchActivity, favoriteTarget, isFavorite));
                        optionRemove.setOnClickListener(new ClickHandler2(dialog, searchActivity, position, (byte) 3));
                    }
                }
                UnitObject unitObject9 = UnitObject.INSTANCE;
                return unitObject9;
            }
            case 20:
                return removeItem(p, p2);
            default:
                // Any kind without its own case lands here and expects an UfcEventDetailActivity
                // target.
                UfcEventDetailActivity ufcEventDetailActivity = (UfcEventDetailActivity) this.target;
                View itemView = (View) p;
                boolean focused = ((Boolean) p2).booleanValue();
                itemView.getClass();
                // Only gaining focus does anything. The UiTaskRunnable is posted to the item view,
                // so it runs later on the UI thread rather than inside the focus callback.
                if (focused) {
                    itemView.post(new UiTaskRunnable(ufcEventDetailActivity, itemView, (byte) 23));
                }
                UnitObject unitObject10 = UnitObject.INSTANCE;
                return unitObject10;
        }
    }

    /**
     * Handles kind 20. The target must be a Ref.ObjectRef whose element already holds a
     * MultiViewController, and a null element throws with the name "set". The arguments are the
     * tile that failed and its PlaybackErrorKind.
     */
    private final Object removeItem(Object second, Object p) {
        Ref.ObjectRef awaitHolder = (Ref.ObjectRef) this.target;
        MultiViewTile tile = (MultiViewTile) second;
        PlaybackErrorKind kind = (PlaybackErrorKind) p;
        tile.getClass();
        kind.getClass();
        Object value = awaitHolder.element;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("set");
            throw null;
        }
        MultiViewController multiViewController = (MultiViewController) value;
        int tileIndex = tile.index;
        // Nothing happens once the controller is released, or when the tile's index is not in
        // state.tags, so reports for such tiles are ignored.
        if (!multiViewController.released && multiViewController.state.tags.contains(tileIndex)) {
            // The tile is hidden first, then playerProvider receives the error kind's string
            // resource, and finally secondaryProvider receives the tile index.
            multiViewController.hideTile(tile);
            multiViewController.playerProvider.invoke(kind.stringRes);
            multiViewController.secondaryProvider.invoke(tileIndex);
        }
        UnitObject unitObject = UnitObject.INSTANCE;
        return unitObject;
    }
}
