/*
 * Bundles many small callbacks behind one ValueTransform: the kind byte picks the behaviour, and
 * the two captured objects supply the context that behaviour needs, such as an activity, a view
 * model, a view or another callback. Each call to invoke takes one result value (a response
 * object, an error string, a URL or a boolean), casts first, second and that value to the types
 * its kind expects, and then updates screen state, preferences or views, or passes the result on
 * to another callback. Several kinds work in pairs around one network request: one handles the
 * parsed response and another the error string, and both write into the same activity or
 * view-model state. Every path returns Unit.INSTANCE, including any kind that has no case of its
 * own.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import app.fenvarex.player.data.repository.BookmarkRepositoryImpl;
import app.fenvarex.player.domain.model.BookmarkRef;
import app.fenvarex.player.FixtureLeague;
import app.fenvarex.player.FixtureStatus;
import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsCanonicalKt;
import app.fenvarex.player.SportsFixture;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailUiState;
import app.fenvarex.player.UserCategoryPreferences;
import app.fenvarex.player.UserProfile;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.JwtPayload;
import app.fenvarex.player.JwtUtils;
import app.fenvarex.player.auth.LoginHelper;
import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.ui.common.TvScrollView;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.WweStaticDataKt;
import app.fenvarex.player.ui.sports.leaguedetail.WrestlingPromotionSnapshot;
import app.fenvarex.player.ui.sports.leaguedetail.WrestlingSnapshotResponse;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.bumptech.glide.RequestBuilder;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import okhttp3.Call;

public final class MultiCallback implements ValueTransform {
    /**
     * First captured object. Its real type depends on kind, and the matching case in invoke casts
     * it. Building an instance with a kind and a first value that do not match fails with
     * ClassCastException only when invoke runs, not when the object is created.
     */
    public final Object first;
    /**
     * Second captured object, cast per kind just like first. For some kinds it may be null: kind 1
     * allows a null failed item, kind 7 a null fallback name and kind 13 a null fixture, and each
     * of those cases branches on that.
     */
    public final Object second;
    /**
     * Selects the case in invoke. It is fixed at construction, so each instance always behaves the
     * same way on every call.
     */
    public final byte kind;

    /**
     * Builds the pairing that kind 21 reads: the loading layout becomes first and the next
     * callback becomes second. The activity argument is not stored in any field.
     */
    public MultiCallback(FrameLayout layout, ValueTransform next, Activity activity, byte b) {
        this.kind = b;
        this.first = layout;
        this.second = next;
    }

    /**
     * General constructor for every other kind. The caller must pass objects whose runtime types
     * match what the chosen kind's case casts them to.
     */
    public MultiCallback(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Dispatches on kind. Inside each case, obj is the value delivered by the caller's request or
     * event, and its expected type differs by kind.
     */
    @Override
    public final Object invoke(Object obj) {
        // The kinds that the app creates have their own case here; the kinds that nothing creates
        // (and the default) stand unchanged in MultiCallbackRoles.
        switch (this.kind) {
            // Error path for fetching active media by category. obj is the error text and second
            // is the item whose page request failed.
            case 1: {
                ActiveMediaActivity activity = (ActiveMediaActivity) this.first;
                ActiveMediaItem failedItem = (ActiveMediaItem) this.second;
                String error = (String) obj;
                // Takes the activity's request that is still pending. The cache compares it with
                // the failed item to decide whether this failure is still the current one or has
                // been replaced by a newer request.
                ActiveMediaRepository stateHolder = activity.getStateHolder();
                Call activeCall = activity.pendingRequest;
                if (failedItem != null) {
                    ActiveMediaCache activeMediaCache = stateHolder.cache;
                    Integer position;
                    // A failure for an item that is no longer current is stale. In that case the
                    // method returns without clearing the pending call and without showing a
                    // toast, so the newer request's state is left untouched.
                    if (!activeMediaCache.isCurrent(failedItem, activeCall)) {
                        position = null;
                    } else {
                        // Clears the current key and item only when they still point at the failed
                        // item. The pending marker is cleared in either case.
                        if (activeMediaCache.currentItem == failedItem) {
                            activeMediaCache.currentKey = null;
                            activeMediaCache.currentItem = null;
                        }
                        activeMediaCache.pending = null;
                        position = failedItem.position;
                    }
                    if (position == null) {
                        return Unit.INSTANCE;
                    }
                    // Winds the holder's page counter back to one below the failed item's
                    // position. For example, a failure at position 3 sets currentPage to 2 and
                    // allows EPG refresh again.
                    int pageIndex = position;
                    ActiveMediaActivity activeMediaActivity = (ActiveMediaActivity) stateHolder.settings.holder;
                    activeMediaActivity.currentPage = pageIndex - 1;
                    activeMediaActivity.suppressEpgRefresh = false;
                }
                // Reached with a null failed item or after a current failure: drops the pending
                // call, re-enables EPG refresh on the activity, then shows the error on the main
                // thread.
                stateHolder.pendingCall = null;
                activity.suppressEpgRefresh = false;
                CommonUtils2.showToast(activity, "Error Fetching ActiveMedia By Category: ".concat(error),
                        new Handler(Looper.getMainLooper()));
                return Unit.INSTANCE;
            }
            case 2: {
                // Success path for a category's channel data. The list is stored on the activity
                // before loadCategoryChannels runs, so that the activity's list already holds the
                // new data during that load.
                ActiveMediaActivity activity = (ActiveMediaActivity) this.first;
                String categoryId = (String) this.second;
                ScorecardResponse categoryChannelData = (ScorecardResponse) obj;
                activity.categoryList = categoryChannelData.getData();
                activity.loadCategoryChannels(categoryChannelData.getData(), false,
                        new MediaCategoryAction(activity, categoryId, (byte) 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Kinds 3 to 6 unwrap a Favorites sort or layout response: non-null data goes to
                // the success callback in first, and a null payload is turned into a CodeLabelKey
                // with no code and a fixed message for the error callback in second.
                BookmarksFetchFunction onSorted = (BookmarksFetchFunction) this.first;
                FavoritesResponseHandler onError = (FavoritesResponseHandler) this.second;
                SortResponse response = (SortResponse) obj;
                OptionRevision data = response.getData();
                if (data != null) {
                    onSorted.invoke(data);
                } else {
                    onError.invoke(new CodeLabelKey(null, "Invalid Favorites sort response"));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Same shape as kind 3, except that the payload is the layout state from a
                // BookmarksResponse and the callback types are swapped between first and second.
                FavoritesResponseHandler onLayout = (FavoritesResponseHandler) this.first;
                BookmarksFetchFunction onError = (BookmarksFetchFunction) this.second;
                BookmarksResponse statusLayoutResponse = (BookmarksResponse) obj;
                SortedPreferenceState data = statusLayoutResponse.getData();
                if (data != null) {
                    onLayout.invoke(data);
                } else {
                    onError.invoke(new CodeLabelKey(null, "Invalid Favorites layout response"));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Identical logic to kind 3, using a MenuActionHandler for success and a
                // CallbackAdapter for failure.
                MenuActionHandler onSorted = (MenuActionHandler) this.first;
                CallbackAdapter onError = (CallbackAdapter) this.second;
                SortResponse response = (SortResponse) obj;
                OptionRevision data = response.getData();
                if (data != null) {
                    onSorted.invoke(data);
                } else {
                    onError.invoke(new CodeLabelKey(null, "Invalid Favorites sort response"));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SortSaveSuccess onSorted = (SortSaveSuccess) this.first;
                SortSaveFailure callback = (SortSaveFailure) this.second;
                SortResponse response = (SortResponse) obj;
                OptionRevision data = response.getData();
                if (data != null) {
                    onSorted.invoke(data);
                } else {
                    // Unlike the sibling branches, a missing payload is reported through the
                    // failure callback, with no status code.
                    callback.report(null, "Invalid Favorites sort response");
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Fills the cast detail screen from a person lookup. second is a fallback name,
                // used when the response has no name of its own.
                CastDetailActivity castDetailActivity = (CastDetailActivity) this.first;
                String fallbackName = (String) this.second;
                PersonResult person = (PersonResult) obj;
                // Takes the first non-null person block, checking the response's fields in this
                // order: data, cast, result, details. If all four are null, nothing is bound and
                // showContent is never called.
                Person details = person.getData();
                if (details == null) {
                    details = person.getCast();
                    if (details == null) {
                        details = person.getResult();
                        if (details == null) {
                            details = person.getDetails();
                        }
                    }
                }
                if (details != null) {
                    TextView textView = castDetailActivity.nameView;
                    if (textView == null) {
                        // Each view field is checked before use and throws if it has not been
                        // bound yet, so this callback must only run after the activity has set up
                        // its views. The same check repeats before every view access below.
                        Intrinsics.throwUninitializedPropertyAccessException("nameView");
                        throw null;
                    }
                    String name = details.getName();
                    if (name == null) {
                        // Name order: the response's name, then the fallback from second, then an
                        // empty string, so setText never receives null.
                        name = fallbackName != null ? fallbackName : "";
                    }
                    textView.setText(name);
                    String biography = details.getBiography();
                    TextView textView2 = castDetailActivity.bioView;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bioView");
                        throw null;
                    }
                    // A null or blank biography (for example "   ") falls back to the same
                    // placeholder text.
                    if (biography != null) {
                        if (StringsKt.isBlank(biography)) {
                            biography = null;
                        }
                        if (biography == null) {
                            biography = "No biography available.";
                        }
                    } else {
                        biography = "No biography available.";
                    }
                    textView2.setText(biography);
                    TextView textView3 = castDetailActivity.bioView;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bioView");
                        throw null;
                    }
                    // Makes the biography clickable through a ClickRouter and then gives it a
                    // focus overlay, both tied to this activity.
                    textView3.setOnClickListener(new ClickRouter(castDetailActivity, (byte) 3));
                    TextView textView4 = castDetailActivity.bioView;
                    if (textView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bioView");
                        throw null;
                    }
                    UiHelper.applyFocusOverlay(textView4, null, new ImageFitOptions(false, ImageScaleType.FIXED_LIGHT_PANEL),
                            new ImageLoadListener(castDetailActivity, (byte) 5), 2);
                    String birthday = details.getBirthday();
                    // The birthday row is shown only for a non-blank value. Otherwise it is hidden
                    // so that no empty label takes up space.
                    if (birthday != null && !StringsKt.isBlank(birthday)) {
                        TextView textView6 = castDetailActivity.birthdayView;
                        if (textView6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("birthdayView");
                            throw null;
                        }
                        String birthday2 = details.getBirthday();
                        // Splits on '-' and reorders only when there are exactly three parts with
                        // lengths 4, 2 and 2. For example "1970-03-15" becomes "03-15-1970", while
                        // "1970-3-15" or "March 1970" is shown as received.
                        List parts = StringsKt.split(birthday2, new char[]{'-'}, false, 0);
                        if (parts.size() == 3) {
                            String year = (String) parts.get(0);
                            String month = (String) parts.get(1);
                            String day = (String) parts.get(2);
                            // Reorders an ISO date (yyyy-MM-dd) into MM-dd-yyyy
                            if (year.length() == 4 && month.length() == 2 && day.length() == 2) {
                                birthday2 = UrlJoiner.join(month, "-", day, "-", year);
                            }
                        }
                        textView6.setText(CastDetailActivity.styledLabel("Birthday: ", birthday2));
                        View view7 = castDetailActivity.birthdayView;
                        if (view7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("birthdayView");
                            throw null;
                        }
                        view7.setVisibility(View.VISIBLE);
                    } else {
                        View view5 = castDetailActivity.birthdayView;
                        if (view5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("birthdayView");
                            throw null;
                        }
                        view5.setVisibility(View.GONE);
                    }
                    String placeOfBirth = details.getPlaceOfBirth();
                    // The place-of-birth row follows the same rule as the birthday: shown with a
                    // styled label when non-blank, hidden otherwise.
                    if (placeOfBirth != null && !StringsKt.isBlank(placeOfBirth)) {
                        TextView textView9 = castDetailActivity.placeView;
                        if (textView9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("placeView");
                            throw null;
                        }
                        textView9.setText(CastDetailActivity.styledLabel("Place of Birth: ", details.getPlaceOfBirth()));
                        View view10 = castDetailActivity.placeView;
                        if (view10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("placeView");
                            throw null;
                        }
                        view10.setVisibility(View.VISIBLE);
                    } else {
                        View view8 = castDetailActivity.placeView;
                        if (view8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("placeView");
                            throw null;
                        }
                        view8.setVisibility(View.GONE);
                    }
                    String profilePath = details.getProfilePath();
                    // A path starting with "/" is treated as relative and is joined to the API
                    // base. For example "/abc.jpg" becomes buildApiUrl of "images/h632/abc.jpg".
                    // Any other non-null value is loaded as given, and null is passed straight to
                    // Glide.
                    String imageUrl = profilePath != null && StringsKt.startsWith(profilePath, "/", false)
                            ? SportsAppUtils.buildApiUrl(castDetailActivity, "images/h632".concat(profilePath))
                            : profilePath;
                    RequestBuilder load = com.bumptech.glide.Glide.with(castDetailActivity).load(imageUrl);
                    ImageView imageView = castDetailActivity.imageView;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageView");
                        throw null;
                    }
                    load.into(imageView);
                    // With a non-blank path, the image card opens the image on click and gets a
                    // key listener. Without one, the card is made unclickable and unfocusable so
                    // that focus navigation skips it.
                    if (profilePath != null && !StringsKt.isBlank(profilePath)) {
                        View view5 = castDetailActivity.imageCard;
                        if (view5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageCard");
                            throw null;
                        }
                        view5.setOnClickListener(new ClickActionListener(castDetailActivity, profilePath, (byte) 9));
                        View view6 = castDetailActivity.imageCard;
                        if (view6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageCard");
                            throw null;
                        }
                        view6.setOnKeyListener(new KeyDownListener((byte) 3));
                    } else {
                        View view = castDetailActivity.imageCard;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageCard");
                            throw null;
                        }
                        view.setClickable(false);
                        View view2 = castDetailActivity.imageCard;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageCard");
                            throw null;
                        }
                        view2.setFocusable(false);
                        View view3 = castDetailActivity.imageCard;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageCard");
                            throw null;
                        }
                        view3.setFocusableInTouchMode(false);
                        View view4 = castDetailActivity.imageCard;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageCard");
                            throw null;
                        }
                        view4.setOnClickListener(null);
                    }
                    // Movies and series are normalized with the media type "movie" or "tv". A null
                    // source list becomes the shared empty list, so size and isEmpty below never
                    // see null.
                    List emptyList = EmptyList.INSTANCE;
                    Iterable movieEntries = details.getMovies();
                    List movies;
                    if (movieEntries != null) {
                        ArrayList mappedMovies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(movieEntries, 10));
                        movies = mappedMovies;
                        for (MediaItem entry : (Iterable<MediaItem>) movieEntries) {
                            mappedMovies.add(CastDetailActivity.normalizeItem(entry, "movie"));
                        }
                    } else {
                        movies = null;
                    }
                    if (movies == null) {
                        movies = emptyList;
                    }
                    Iterable seriesEntries = details.getSeries();
                    ArrayList mappedSeries;
                    if (seriesEntries != null) {
                        mappedSeries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesEntries, 10));
                        for (MediaItem entry : (Iterable<MediaItem>) seriesEntries) {
                            mappedSeries.add(CastDetailActivity.normalizeItem(entry, "tv"));
                        }
                    } else {
                        mappedSeries = null;
                    }
                    List series = emptyList;
                    if (mappedSeries != null) {
                        series = mappedSeries;
                    }
                    TextView textView11 = castDetailActivity.moviesToggle;
                    if (textView11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moviesToggle");
                        throw null;
                    }
                    // Toggle labels show the counts. For example, 3 movies and no series give
                    // "Movies (3)" and "Series (0)".
                    textView11.setText("Movies (" + movies.size() + ")");
                    TextView textView12 = castDetailActivity.seriesToggle;
                    if (textView12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seriesToggle");
                        throw null;
                    }
                    textView12.setText("Series (" + series.size() + ")");
                    // Both rows get the same first-item margin from resources.
                    int dimensionPixelSize = castDetailActivity.getResources().getDimensionPixelSize(R.dimen.cast_first_item_margin);
                    RecyclerView recyclerView = castDetailActivity.moviesRecycler;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                        throw null;
                    }
                    castDetailActivity.bindRow(dimensionPixelSize, recyclerView, movies);
                    RecyclerView recyclerView2 = castDetailActivity.seriesRecycler;
                    if (recyclerView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                        throw null;
                    }
                    castDetailActivity.bindRow(dimensionPixelSize, recyclerView2, series);
                    // An empty list dims its toggle to 40% opacity while leaving it clickable.
                    if (movies.isEmpty()) {
                        View textView13 = castDetailActivity.moviesToggle;
                        if (textView13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("moviesToggle");
                            throw null;
                        }
                        textView13.setAlpha(0.4f);
                    }
                    if (series.isEmpty()) {
                        View textView14 = castDetailActivity.seriesToggle;
                        if (textView14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("seriesToggle");
                            throw null;
                        }
                        textView14.setAlpha(0.4f);
                    }
                    View textView15 = castDetailActivity.moviesToggle;
                    if (textView15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moviesToggle");
                        throw null;
                    }
                    // Each toggle's listener receives its own list first and the other list third,
                    // so a click can switch between the two rows.
                    textView15.setOnClickListener(new SelectionClickListener(movies, castDetailActivity, series, (byte) 1));
                    View textView16 = castDetailActivity.seriesToggle;
                    if (textView16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seriesToggle");
                        throw null;
                    }
                    textView16.setOnClickListener(new SelectionClickListener(series, castDetailActivity, movies, (byte) 0));
                    // The movies tab is selected first when it has entries, and series is selected
                    // only when there are no movies. When both lists are empty, both toggles get
                    // the dark card tint, white text (-1 is opaque white) and dim alpha.
                    if (!movies.isEmpty()) {
                        castDetailActivity.updateTabs(movies, series, true);
                    } else if (!series.isEmpty()) {
                        castDetailActivity.updateTabs(movies, series, false);
                    } else {
                        int color = castDetailActivity.getResources().getColor(R.color.darkCard, castDetailActivity.getTheme());
                        MaterialButton materialButton = castDetailActivity.moviesToggle;
                        if (materialButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("moviesToggle");
                            throw null;
                        }
                        materialButton.setBackgroundTintList(ColorStateList.valueOf(color));
                        MaterialButton materialButton2 = castDetailActivity.seriesToggle;
                        if (materialButton2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("seriesToggle");
                            throw null;
                        }
                        materialButton2.setBackgroundTintList(ColorStateList.valueOf(color));
                        TextView textView17 = castDetailActivity.moviesToggle;
                        if (textView17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("moviesToggle");
                            throw null;
                        }
                        textView17.setTextColor(-1);
                        TextView textView18 = castDetailActivity.seriesToggle;
                        if (textView18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("seriesToggle");
                            throw null;
                        }
                        textView18.setTextColor(-1);
                        View textView19 = castDetailActivity.moviesToggle;
                        if (textView19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("moviesToggle");
                            throw null;
                        }
                        textView19.setAlpha(0.4f);
                        View textView20 = castDetailActivity.seriesToggle;
                        if (textView20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("seriesToggle");
                            throw null;
                        }
                        textView20.setAlpha(0.4f);
                    }
                    // The id comes from the response, or otherwise from the launching intent's
                    // "castId" extra, where -1 is treated as no id. With no id at all, the
                    // favorite button is hidden.
                    Integer id = details.getId();
                    if (id == null) {
                        int intentCastId = castDetailActivity.getIntent().getIntExtra("castId", -1);
                        id = intentCastId;
                        if (intentCastId == -1) {
                            id = null;
                        }
                    }
                    if (id == null) {
                        View view7 = castDetailActivity.favoriteButton;
                        if (view7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("favoriteButton");
                            throw null;
                        }
                        view7.setVisibility(View.GONE);
                    } else {
                        String name2 = details.getName();
                        String favoriteName = name2 == null ? fallbackName == null ? "" : fallbackName : name2;
                        // The favorite key combines the type "person" with the id as text. For
                        // example, id 42 gives BookmarkRef("person", "42"). The button's initial
                        // state is read from the bookmark repository before the click listener is
                        // attached.
                        BookmarkRef favoriteKey = new BookmarkRef("person", String.valueOf(id.intValue()));
                        View view8 = castDetailActivity.favoriteButton;
                        if (view8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("favoriteButton");
                            throw null;
                        }
                        view8.setVisibility(View.VISIBLE);
                        castDetailActivity.setFavorite(BookmarkRepositoryImpl.INSTANCE.isBookmarked(favoriteKey));
                        View view9 = castDetailActivity.favoriteButton;
                        if (view9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("favoriteButton");
                            throw null;
                        }
                        view9.setOnClickListener(new ActionClickListener3(castDetailActivity, favoriteKey, favoriteName, id, (byte) 0));
                    }
                    // Reveals the content only after every row, toggle and button has been bound.
                    castDetailActivity.showContent();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Applies the focus text style to both tabs and then moves focus to the agenda
                // tab, so the agenda tab is the one focused when this runs.
                LinearLayout tabAgenda = (LinearLayout) this.first;
                LinearLayout tabSchedules = (LinearLayout) this.second;
                UiHelper.applyFocusTextStyle(tabAgenda);
                UiHelper.applyFocusTextStyle(tabSchedules);
                tabAgenda.requestFocus();
                return Unit.INSTANCE;
            }
            case 12: {
                // Success path for game detail: caches the league, publishes the detail, resolves
                // follow flags and starts or stops auto-refresh.
                SportsGameViewModel viewModel = (SportsGameViewModel) this.first;
                BaseDrawerActivity activity = (BaseDrawerActivity) this.second;
                StatusData statusData = (StatusData) obj;
                SportsFixture responseEvent = statusData.getData().getFixture();
                if (responseEvent != null) {
                    responseEvent.getHome();
                }
                app.fenvarex.player.SportsGameDetail gameDetail = statusData.getData();
                // The league id is cached only once, the first time it resolves. Later responses
                // never overwrite it.
                if (viewModel.cachedLeagueId == null) {
                    SportsFixture event = gameDetail.getFixture();
                    if (event != null) {
                        FixtureLeague league = event.getLeague();
                        if (league != null) {
                            String parseLeagueValue = SportsCanonicalKt.identityKey(league);
                            if (parseLeagueValue != null) {
                                viewModel.cachedLeagueId = parseLeagueValue;
                                // Only for sports whose name starts with "golf": load the
                                // leaderboard, and load channels when the fixture is live and no
                                // refresh loop is already running.
                                if (StringsKt.startsWith(viewModel.sport, "golf", false)) {
                                    viewModel.loadLeaderboard(false, activity);
                                    if (!viewModel.refreshing) {
                                        FixtureStatus status = gameDetail.getFixture().getStatus();
                                        if (status != null && status.isLive()) {
                                            viewModel.loadChannels(activity);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                MutableState state = viewModel.stateHolder;
                GameDetailUiState current = (GameDetailUiState) state.getValue();
                // Publishes the new detail by copying the current UI state: the first field is set
                // to false and the last to null, and every other field is carried over unchanged.
                state.updateState(null, current.copy(false, current.isChannelsLoading(), gameDetail, current.getChannels(), current.isHomeFollowed(), current.isAwayFollowed(), current.getGolfLeaderboard(), current.getGolfLeaderboardLoading(), current.getGolfLeaderboardLive(), null));
                SportsFixture event2 = gameDetail.getFixture();
                Boolean homeFollowed;
                FixtureTeam homeCompetitor;
                if (event2 != null && (homeCompetitor = event2.getHome()) != null) {
                    homeFollowed = homeCompetitor.isFollowed();
                } else {
                    homeFollowed = null;
                }
                Boolean awayFollowed = null;
                SportsFixture event3 = gameDetail.getFixture();
                if (event3 != null) {
                    FixtureTeam awayCompetitor = event3.getAway();
                    if (awayCompetitor != null) {
                        awayFollowed = awayCompetitor.isFollowed();
                    }
                }
                // A missing home or away follow flag means the response cannot say what the user
                // follows.
                boolean followStateMissing = homeFollowed == null || awayFollowed == null;
                GameDetailLoader gameDetailLoader = new GameDetailLoader(homeFollowed, viewModel, gameDetail, awayFollowed);
                // If the sports preferences config has not been loaded yet, it is loaded first and
                // the loader continues through a CallbackAdapter. Otherwise the loader refreshes
                // at once, using whatever flags the response has.
                if (followStateMissing && AnalyticsClient.config == null) {
                    AnalyticsClient.loadSportsPreferences(activity, new CallbackAdapter(gameDetailLoader, (byte) 25));
                } else {
                    gameDetailLoader.refresh();
                }
                SportsFixture event4 = gameDetail.getFixture();
                FixtureStatus status2;
                // A live game starts the delayed refresh only when none is running, and the
                // refreshing flag prevents a second runnable from being queued. A finished game
                // stops it. Any other status leaves the loop as it is.
                if (event4 != null && (status2 = event4.getStatus()) != null && status2.isLive()) {
                    if (!viewModel.refreshing) {
                        viewModel.refreshing = true;
                        viewModel.handler.postDelayed(viewModel.refreshRunnable, viewModel.refreshDelay);
                    }
                } else {
                    SportsFixture event5 = gameDetail.getFixture();
                    if (event5 != null) {
                        FixtureStatus status3 = event5.getStatus();
                        if (status3 != null && status3.isFinished()) {
                            viewModel.refreshing = false;
                            viewModel.handler.removeCallbacks(viewModel.refreshRunnable);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Error path for game detail. second is the fixture the screen already had, and it
                // may be null.
                SportsGameViewModel viewModel = (SportsGameViewModel) this.first;
                SportsFixture sortableItem = (SportsFixture) this.second;
                String error = (String) obj;
                Log.e("GameDetailVM", "fetchGameDetail ERROR: ".concat(error));
                MutableState state = viewModel.stateHolder;
                // With a known fixture, the screen shows a detail built from that fixture alone,
                // with every other part null and no error text. Without one, the current detail is
                // kept and "Failed to load game details" is set as the error.
                if (sortableItem != null) {
                    GameDetailUiState current = (GameDetailUiState) state.getValue();
                    state.updateState(null,
                            current.copy(false, current.isChannelsLoading(), new app.fenvarex.player.SportsGameDetail(sortableItem, null, null, null, null, null, null, null, null, null), current.getChannels(), current.isHomeFollowed(), current.isAwayFollowed(), current.getGolfLeaderboard(), current.getGolfLeaderboardLoading(), current.getGolfLeaderboardLive(), null));
                } else {
                    GameDetailUiState current = (GameDetailUiState) state.getValue();
                    state.updateState(null,
                            current.copy(false, current.isChannelsLoading(), current.getGameDetail(), current.getChannels(), current.isHomeFollowed(), current.isAwayFollowed(), current.getGolfLeaderboard(), current.getGolfLeaderboardLoading(), current.getGolfLeaderboardLive(), "Failed to load game details"));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Builds the wrestling promotion page for a league. The id is upper-cased with
                // Locale.US, so the casing does not depend on the device's locale.
                String leagueId = (String) this.first;
                LeagueDataLoader leagueDataLoader = (LeagueDataLoader) this.second;
                WrestlingSnapshotResponse response = (WrestlingSnapshotResponse) obj;
                WrestlingPromotionSnapshot data = response.getData();
                WrestlingPromotionSnapshot promotionProfile;
                if (data != null) {
                    String upperCase = leagueId.toUpperCase(Locale.US);
                    promotionProfile = WweStaticDataKt.normalizedForWrestlingPage(data, upperCase);
                } else {
                    promotionProfile = null;
                }
                MutableState state = leagueDataLoader.state;
                // A single state update stores the normalized profile and sets the error text only
                // when the profile is null. The final integer is the mask that copyWith is passed
                // along with these arguments.
                state.updateState(null,
                        LeagueDetailState.copyWith((LeagueDetailState) state.getValue(), null, null, null, null, null, false,
                        false, false, false, null, promotionProfile, false,
                        promotionProfile == null ? "No wrestling data available" : null, null, false, null, false, null,
                        false, null, false, null, false, null, false, null, false, 536842239));
                return Unit.INSTANCE;
            }
            case 18: {
                TvScrollView scrollView = (TvScrollView) this.first;
                ImageView imageView = (ImageView) this.second;
                // Posts the work to the scroll view's message queue instead of running it inside
                // this callback.
                scrollView.post(new TaskRunnable3(scrollView, imageView, (byte) 3));
                return Unit.INSTANCE;
            }
            case 20: {
                // Handles one poll result for the smartphone link flow. first is the login screen
                // and second is the session key that this poll was started for.
                LoginActivity activity = (LoginActivity) this.first;
                String sessionKey = (String) this.second;
                LinkStatusInfo status = (LinkStatusInfo) obj;
                View view10 = activity.smartphoneLinkOverlay;
                if (view10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartphoneLinkOverlay");
                    throw null;
                }
                // Results are ignored unless the link overlay is still visible and the activity's
                // pending session key equals this poll's key. A late reply from an older session,
                // or one arriving after the overlay was closed, changes nothing.
                if (view10.getVisibility() == View.VISIBLE && Intrinsics.areEqual(activity.pendingSessionKey, sessionKey)) {
                    // Status "ready" with mode "add_playlist": stop polling, save the playlists
                    // and premium flag when present, save the login state only when there is a
                    // non-empty token, then show "Playlist added".
                    if (Intrinsics.areEqual(status.getLinkStatus(), "ready")
                            && Intrinsics.areEqual(status.getMode(), "add_playlist")) {
                        activity.cancelRequests();
                        List playlists = status.getPlaylists();
                        if (playlists != null) {
                            AppPreferences.setPlaylists(playlists);
                        }
                        Boolean hasPremium = status.getHasPremium();
                        if (hasPremium != null) {
                            AppPreferences.setHasPremium(hasPremium);
                        }
                        String token = status.getToken();
                        if (token != null && token.length() != 0) {
                            LoginHelper.INSTANCE.saveProfileLoginState(status.getToken(), null, null, status.getHasPremium());
                        }
                        TextView textView21 = activity.smartphoneWelcomeText;
                        if (textView21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("smartphoneWelcomeText");
                            throw null;
                        }
                        textView21.setText("Playlist added");
                        boolean requiresSetup = Intrinsics.areEqual(status.getRequiresSetup(), Boolean.TRUE);
                        activity.showSmartphoneWelcome(new PlaylistAddedAction(activity, requiresSetup, (byte) 0));
                    } else if (Intrinsics.areEqual(status.getLinkStatus(), "ready")) {
                        String token2 = status.getToken();
                        if (token2 != null && token2.length() != 0) {
                            activity.cancelRequests();
                            // The account id and no-auth flag are read from the decoded token. If
                            // decoding returns null, they fall back to an empty id and false,
                            // while the raw token is still stored and the app is marked as logged
                            // in.
                            JwtPayload decodedToken = JwtUtils.INSTANCE.decodeJwtPayloadTyped(token2);
                            AppPreferences.setAccountId(decodedToken != null ? decodedToken.getAccountId() : "");
                            AppPreferences.setNoAuth(decodedToken != null ? decodedToken.getNoAuth() : false);
                            AppPreferences.setAuthToken(token2);
                            AppPreferences.setLoggedIn(true);
                            AppPreferences.setRequiresSetup(Intrinsics.areEqual(status.getSetup(), Boolean.TRUE));
                            Collection profiles = status.getProfiles();
                            Intent intent;
                            if (profiles != null && !profiles.isEmpty()) {
                                Iterable userProfiles = AppPreferences.getUserProfiles();
                                Map storedById;
                                if (userProfiles != null) {
                                    // Indexes the stored profiles by id so that each linked
                                    // profile keeps its saved category preferences. The map starts
                                    // at capacity 16 or more.
                                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(userProfiles, 10));
                                    storedById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                    for (Object stored : userProfiles) {
                                        storedById.put(((UserProfile) stored).getId(), stored);
                                    }
                                } else {
                                    storedById = MapsKt.emptyMap();
                                }
                                Iterable linkedProfiles = status.getProfiles();
                                ArrayList profileList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linkedProfiles, 10));
                                int index = 0;
                                for (Object entry : linkedProfiles) {
                                    int nextIndex = index + 1;
                                    // Throws if the running index overflows int.
                                    if (index < 0) {
                                        CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                    ProfileItem profileItem = (ProfileItem) entry;
                                    // Only the first linked profile is marked first. For example,
                                    // with linked [A, B] and only B stored with preferences, A
                                    // gets isFirst true and default preferences, and B keeps its
                                    // preferences.
                                    boolean isFirst = index == 0;
                                    String profileId = profileItem.getProfileId();
                                    String profileName = profileItem.getProfileName();
                                    String avatarUrl = profileItem.getAvatarUrl();
                                    UserProfile stored = (UserProfile) storedById.get(profileItem.getProfileId());
                                    UserCategoryPreferences categoryPrefs;
                                    if (stored == null || (categoryPrefs = stored.getCategoryPreferences()) == null) {
                                        // Profiles with no stored entry, or with no stored
                                        // preferences, get a fresh default UserCategoryPreferences.
                                        categoryPrefs = new UserCategoryPreferences();
                                    }
                                    profileList.add(new UserProfile(profileId, profileName, avatarUrl, isFirst, categoryPrefs));
                                    index = nextIndex;
                                }
                                // The stored list is replaced by the linked profiles, so stored
                                // profiles that were not returned are dropped. The next screen is
                                // the profile selector if there are profiles, and profile creation
                                // if there are none.
                                AppPreferences.setUserProfiles(profileList);
                                intent = new Intent(activity, UserProfileSelectorActivity.class);
                            } else {
                                AppPreferences.setUserProfiles(EmptyList.INSTANCE);
                                intent = new Intent(activity, UserProfileActivity.class);
                            }
                            TextView textView22 = activity.smartphoneWelcomeText;
                            if (textView22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("smartphoneWelcomeText");
                                throw null;
                            }
                            textView22.setText(activity.getString(R.string.login_smartphone_welcome_default));
                            // Shows the default welcome text, and its action starts the chosen
                            // intent.
                            activity.showSmartphoneWelcome(new ButtonAction(activity, intent, (byte) 13));
                        } else {
                            String string = activity.getString(R.string.login_smartphone_error_generate);
                            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, string, (byte) 12));
                        }
                    } else {
                        // For a status that is not ready, only "expired" or "consumed" ends the
                        // flow. Any other value, including null, returns so that the next poll
                        // result is handled.
                        Object linkState = status.getStatus();
                        if (!Intrinsics.areEqual(linkState != null ? linkState.toString() : null, "expired")) {
                            Object linkState2 = status.getStatus();
                            if (!Intrinsics.areEqual(linkState2 != null ? linkState2.toString() : null, "consumed")) {
                                return Unit.INSTANCE;
                            }
                        }
                        // Ends the flow: stop polling, post the expiry message, hide the overlay
                        // and go back to the selector screen.
                        activity.cancelRequests();
                        String string2 = activity.getString(R.string.login_smartphone_error_expired);
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, string2, (byte) 12));
                        View view11 = activity.smartphoneLinkOverlay;
                        if (view11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("smartphoneLinkOverlay");
                            throw null;
                        }
                        view11.setVisibility(View.GONE);
                        activity.showSelectorScreen();
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Used by the FrameLayout constructor: hides the loading layout if there is one,
                // then hands the URL to the next callback unchanged.
                View loadingView = (FrameLayout) this.first;
                ValueTransform callbackNext = (ValueTransform) this.second;
                String url = (String) obj;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                callbackNext.invoke(url);
                return Unit.INSTANCE;
            }
            case 25: {
                // Applies a watched toggle on the movie screen. obj is the new watched value and
                // first holds the stored progress metadata.
                RecentlyWatchedMetadata progress = (RecentlyWatchedMetadata) this.first;
                MovieItemActivity activity = (MovieItemActivity) this.second;
                boolean isWatched = (Boolean) obj;
                Boolean watched = progress.getWatched();
                boolean wasWatched = watched != null ? watched.booleanValue() : false;
                // A true value is always applied. A false value is applied only when the stored
                // progress is not already watched. Either way, nothing happens if the value equals
                // the activity's current state. For example, false with a stored watched value of
                // true is ignored.
                if ((isWatched || !isWatched && !wasWatched) && isWatched != activity.isWatched) {
                    activity.isWatched = isWatched;
                    MaterialButton materialButton3 = activity.watchedButton;
                    if (materialButton3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("watchedButton");
                        throw null;
                    }
                    // Updates the button using its current focus so the focused look is kept, then
                    // shows the progress container without its bar when watched, or hides the
                    // container when not watched.
                    ExpandableButtons.setWatchedState(activity, materialButton3, isWatched, materialButton3.isFocused());
                    MediaItemViews mediaItemViews = activity.mediaBinder;
                    if (mediaItemViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaBinder");
                        throw null;
                    }
                    boolean showWatched = activity.isWatched;
                    View progressContainer = mediaItemViews.progressContainer;
                    if (showWatched) {
                        progressContainer.setVisibility(View.VISIBLE);
                        mediaItemViews.progressBar.setVisibility(View.GONE);
                    } else {
                        progressContainer.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Any kind that has no case above does nothing and returns Unit.
        return Unit.INSTANCE;
    }
}
