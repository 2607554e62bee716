/*
 * One callback class for several search-screen actions, chosen by the kind byte given at
 * construction. invoke casts its argument to the type that kind expects: a MediaItem for kinds 0
 * to 2, a SearchHistoryEntry for kind 3 and a channel id String for any other kind. Kind 0 opens a
 * person menu or a media options dialog, kinds 1 and 2 hand the item to the activity, kind 3
 * replays a past query, and the rest post a channel load error. Each call returns
 * UnitObject.INSTANCE.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;

import app.fenvarex.player.FontAwesomeUtil;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.SearchHistoryEntry;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class SearchActionHandler implements ValueTransform {
    /**
     * Selects the branch of invoke and never changes after construction, so one instance always
     * performs the same action.
     */
    public final byte kind;
    public final SearchActivity activity;
    public SearchActionHandler(SearchActivity searchActivity, byte arity) {
        this.kind = arity;
        this.activity = searchActivity;
    }

    @Override // unnamed.ActivityHandler
    public final Object invoke(Object arg) {
        int defaultIndex;
        // Any kind of 4 or above falls to default, so its argument must be a String or the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                final MediaItem mediaItem = (MediaItem) arg;
                defaultIndex = SearchActivity.DEFAULT_INDEX;
                // getClass() throws NullPointerException on a null item before any UI work begins.
                mediaItem.getClass();
                // Cast entries get the person menu regardless of login state; other items show the
                // options dialog only when logged in, so a logged-out user gets no response.
                if (Intrinsics.areEqual(mediaItem.getMediaType(), "cast")) {
                    AnalyticsClient.showPersonContextMenu(this.activity, mediaItem.getMediaId(), mediaItem.getName(), mediaItem.getPosterPath(), null);
                } else if (AppPreferences.getLoggedIn()) {
                    final SearchActivity searchActivity = this.activity;
                    View view = searchActivity.getCurrentFocus();
                    View inflate = searchActivity.getLayoutInflater().inflate(R.layout.dialog_media_options, null);
                    View findViewById = inflate.findViewById(R.id.poster_right_divider);
                    if (findViewById != null) {
                        // The divider shows only for live-tv
                        // items.
                        findViewById.setVisibility(Intrinsics.areEqual(mediaItem.getMediaType(), "live-tv") ? View.VISIBLE : View.GONE);
                    }
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height
                    // fitted to the content.
                    inflate.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.media_dialog_poster);
                    TextView textView = (TextView) inflate.findViewById(R.id.media_dialog_title);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.media_dialog_subtitle);
                    textView.setText(mediaItem.getName());
                    String type = mediaItem.getMediaType();
                    String typeLabel;
                    // Known types get a readable label; any other type string is shown as it is.
                    switch (type) {
                        case "tv":
                            typeLabel = "Series";
                            break;
                        case "movie":
                            typeLabel = "Movie";
                            break;
                        case "live-tv":
                            typeLabel = "Live TV";
                            break;
                        default:
                            typeLabel = mediaItem.getMediaType();
                            break;
                    }
                    textView2.setText(typeLabel);
                    final boolean isLiveTv = Intrinsics.areEqual(mediaItem.getMediaType(), "live-tv");
                    // The same drawable serves as both placeholder and error image; live TV uses a
                    // different glyph from other media.
                    BitmapDrawable createIcon = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(searchActivity, isLiveTv ? "\uf519" : "\uf03e", 48, -7829368, 60, 90);
                    if (isLiveTv) {
                        String logoPath = mediaItem.getLogoPath();
                        // Blank logo paths count as missing, so only a non-blank path is loaded.
                        if (logoPath == null || StringsKt.isBlank(logoPath)) {
                            logoPath = null;
                        }
                        if (logoPath != null) {
                            // 24 dp of padding converted to pixels; at density 2.0 this is 48 px
                            // on each side, insetting the logo within the poster view.
                            int i = (int) (24.0f * searchActivity.getResources().getDisplayMetrics().density);
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imageView.setCropToPadding(true);
                            imageView.setPadding(i, i, i, i);
                            Glide.with(searchActivity).load(logoPath).placeholder(createIcon).error(createIcon).into(imageView);
                        } else {
                            // With no logo, the glyph is centered and scaled down only if it is
                            // larger than the view.
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            imageView.setImageDrawable(createIcon);
                        }
                    } else {
                        String backdropPath = mediaItem.getBackdropPath();
                        // A null or blank backdrop falls back to the poster path; for example, a
                        // backdrop of "  " loads the poster instead.
                        if (backdropPath != null) {
                            if (StringsKt.isBlank(backdropPath)) {
                                backdropPath = null;
                            }
                            if (backdropPath == null) {
                                backdropPath = mediaItem.getPosterPath();
                            }
                        } else {
                            backdropPath = mediaItem.getPosterPath();
                        }
                        Glide.with(searchActivity).load(backdropPath).placeholder(createIcon).error(createIcon).centerCrop().into(imageView);
                    }
                    View option_play_now = inflate.findViewById(R.id.option_play_now);
                    final View option_watchlist = inflate.findViewById(R.id.option_watchlist);
                    final TextView option_watchlist_text = (TextView) inflate.findViewById(R.id.option_watchlist_text);
                    final View option_view_details = inflate.findViewById(R.id.option_view_details);
                    View divider_after_view_details = inflate.findViewById(R.id.divider_after_view_details);
                    // Mark-watched, go-to-collection and remove entries are always hidden here,
                    // along with the dividers after the first two.
                    inflate.findViewById(R.id.option_mark_watched).setVisibility(View.GONE);
                    inflate.findViewById(R.id.divider_after_mark_watched).setVisibility(View.GONE);
                    inflate.findViewById(R.id.option_go_to_collection).setVisibility(View.GONE);
                    inflate.findViewById(R.id.divider_after_collection).setVisibility(View.GONE);
                    inflate.findViewById(R.id.option_remove).setVisibility(View.GONE);
                    // Details are offered only for "movie" and "tv"; the same flag is passed to
                    // ButtonStrip.
                    final boolean in = CollectionsKt.listOf(new String[]{"movie", "tv"}).contains(mediaItem.getMediaType());
                    option_view_details.setVisibility(in ? View.VISIBLE : View.GONE);
                    divider_after_view_details.setVisibility(in ? View.VISIBLE : View.GONE);
                    // A live TV item with id -1 gets no favorites entry and no divider after it.
                    if (isLiveTv && mediaItem.getMediaId() == -1) {
                        option_watchlist.setVisibility(View.GONE);
                        inflate.findViewById(R.id.divider_after_watchlist).setVisibility(View.GONE);
                    }
                    int mediaId = mediaItem.getMediaId();
                    final String mediaType = mediaItem.getMediaType();
                    // The label switches to removal when SearchActivity.matchesMediaType returns
                    // true for this id and type.
                    option_watchlist_text.setText(SearchActivity.matchesMediaType(Integer.valueOf(mediaId), mediaType) ? "Remove from Favorites" : "Add to Favorites");
                    // Size factor passed to showCustomDialog: 0.4 for live TV, 0.5 otherwise.
                    double d = Intrinsics.areEqual(mediaItem.getMediaType(), "live-tv") ? 0.4d : 0.5d;
                    ButtonStrip buttonStrip = new ButtonStrip(option_play_now, searchActivity, option_watchlist, in, option_view_details);
                    final AlertDialog alertDialog = UiHelper.showCustomDialog(searchActivity, inflate, d, buttonStrip);
                    if (view != null) {
                        new WeakReference<>(view);
                    }
                    // The dismiss listener receives the view that had focus before the dialog
                    // opened, which may be null.
                    alertDialog.setOnDismissListener(new DismissDelayListener(view, (byte) 6));
                    // Each option listener receives the dialog together with the activity and the
                    // item.
                    option_play_now.setOnClickListener(new SearchDialogClickListener(alertDialog, isLiveTv, searchActivity, mediaItem));
                    option_watchlist.setOnClickListener(new SearchResultClickListener(alertDialog, searchActivity, mediaItem));
                    option_view_details.setOnClickListener(new SearchResultClickListener(alertDialog, mediaItem, searchActivity));
                }
                break;
            case 1:
                final MediaItem mediaItem2 = (MediaItem) arg;
                defaultIndex = SearchActivity.DEFAULT_INDEX;
                mediaItem2.getClass();
                // Passes the item to SearchActivity.addToRecentSearches; nothing else happens for
                // this kind.
                this.activity.addToRecentSearches(mediaItem2);
                break;
            case 2:
                final MediaItem mediaItem3 = (MediaItem) arg;
                defaultIndex = SearchActivity.DEFAULT_INDEX;
                mediaItem3.getClass();
                // Kind 2 only forwards the item to onResultClicked.
                this.activity.onResultClicked(mediaItem3);
                break;
            case 3:
                final SearchHistoryEntry recentSearchItem = (SearchHistoryEntry) arg;
                defaultIndex = SearchActivity.DEFAULT_INDEX;
                recentSearchItem.getClass();
                // Captured now and used below to reschedule any pending search.
                Handler handler = this.activity.mainHandler;
                String query = recentSearchItem.getQuery();
                EditText view3 = this.activity.searchInputWide;
                // searchInputWide is a late-initialized field; reading it before it is set throws
                // instead of yielding null.
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
                    throw null;
                }
                view3.setText(query);
                EditText editText = this.activity.searchInputWide;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
                    throw null;
                }
                // Puts the cursor at the end of the restored query; for example, "abc" places it
                // at index 3.
                editText.setSelection(query.length());
                EditText view6 = this.activity.searchInputWide;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
                    throw null;
                }
                view6.requestFocus();
                // Stored before any pending search is re-posted below.
                this.activity.currentQuery = query;
                SearchActivity.fadeOutEmptyState(this.activity);
                final SearchActivity searchActivity3 = this.activity;
                SearchActivityTask searchActivityTask = searchActivity3.pendingSearchRunnable;
                // Removing and then posting drops any delayed copies of the pending search and
                // queues it to run once, as soon as the main thread is free.
                if (searchActivityTask != null) {
                    handler.removeCallbacks(searchActivityTask);
                    handler.post(searchActivityTask);
                }
                View view7 = this.activity.resultList;
                if (view7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultList");
                    throw null;
                }
                // Queued on the result list's message queue, so it runs after the work above has
                // finished.
                view7.post(new SearchActivityTask(this.activity, (byte) 4));
                break;
            default:
                final String id = (String) arg;
                defaultIndex = SearchActivity.DEFAULT_INDEX;
                id.getClass();
                // For example, id "42" gives "Failed to load channel: 42".
                final String string = "Failed to load channel: ".concat(id);
                this.activity.getClass();
                // Posted to the main looper, so the message is handled on the UI thread even when
                // invoke runs on another thread.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this.activity, string, (byte) 12));
                break;
        }
        // Every kind returns Unit, so callers get no per-action result.
        return UnitObject.INSTANCE;
    }
}
