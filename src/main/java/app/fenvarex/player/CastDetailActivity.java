/*
 * Shows a cast member's detail page. onCreate binds the views and sets focus styling for the
 * toggles, image card and favorite button. It then requests the cast record from the API host,
 * either by the "castId" extra or by searching the "castName" extra. The call is stored in request
 * so onDestroy can cancel it, and its result goes to the callback objects built in onCreate. The
 * other methods update the screen: bindRow fills a horizontal row of media cards and updateTabs
 * switches between the movie and series rows. setFavorite and applyFavoriteColors keep the
 * favorite button in step with isFavorite and focus, showContent replaces the loading state with
 * the content, and openItem launches the detail screen for a chosen item.
 */
package app.fenvarex.player;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.AppPreferences;
import kotlin.jvm.internal.Ref;
import unnamed.BaseDrawerActivity;
import unnamed.CarouselRelayoutTask;
import unnamed.CastSeriesHandler;
import unnamed.CommonUtils2;
import unnamed.ErrorCallback2;
import unnamed.FocusChangeHandler2;
import unnamed.FocusListener;
import unnamed.ImageLoadListener;
import app.fenvarex.player.MediaItem;
import unnamed.MediaRowAdapter;
import unnamed.MultiCallback;
import unnamed.PlaybackUtils;
import unnamed.RequestFactory;
import unnamed.StandingsHelper;
import kotlin.text.StringsKt;
import unnamed.TaskHub;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;
import unnamed.WorkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CastDetailActivity extends BaseDrawerActivity {
    /** Read by the cast helpers when they first touch this class. */
    public static final int INITIAL_VALUE = 0;
    public static final int $stable = 0;

    /**
     * View references are assigned in onCreate; each later use checks for null and throws if the
     * view was not found in the layout.
     */
    public ScrollView contentScrollView;
    public ImageView imageView;
    public TextView nameView;
    public TextView bioView;
    public TextView birthdayView;
    public TextView placeView;
    public MaterialButton moviesToggle;
    public MaterialButton seriesToggle;
    public RecyclerView moviesRecycler;
    public RecyclerView seriesRecycler;
    public View favoriteButton;
    public TextView favoriteIcon;
    public TextView favoriteLabel;
    public CardView imageCard;
    public ProgressBar loader;

    /**
     * The in-flight cast request; it stays null when offline or when the URL could not be parsed,
     * and then onDestroy has nothing to cancel.
     */
    public Call request;
    /**
     * Read by applyFavoriteColors to choose the icon colour; only setFavorite changes it.
     */
    public boolean isFavorite;
    /**
     * Both typefaces are created in onCreate; updateTabs gives the bold one to the selected toggle
     * and the regular one to the other.
     */
    public Typeface boldTypeface;
    public Typeface regularTypeface;

    /**
     * Builds label followed by value, with the label in medium weight and the value in light;
     * example: "Born: " and "1970" give spans 0 to 6 and 6 to 10.
     */
    public static SpannableStringBuilder styledLabel(String label, String value) {
        SpannableStringBuilder builder = new SpannableStringBuilder(label).append(value);
        builder.setSpan(new TypefaceSpan("sans-serif-medium"), 0, label.length(), 33);
        builder.setSpan(new TypefaceSpan("sans-serif-light"), label.length(), builder.length(), 33);
        return builder;
    }

    // Copies the item with blank texts replaced by defaults and each id falling back to the other.
    public static MediaItem normalizeItem(MediaItem item, String fallbackType) {
        // Example: mediaId 0 with tmdbId 550 gives id 550 and tmdbId 550; mediaId 12 with tmdbId 0
        // gives id 12 and tmdbId 12; when both are 0, id becomes -1 but tmdbId stays 0.
        int itemId = item.getMediaId();
        int id;
        if (itemId != 0) {
            id = itemId;
        } else {
            int tmdbCandidate = item.getTmdbId();
            id = tmdbCandidate != 0 ? tmdbCandidate : -1;
        }
        int tmdbValue = item.getTmdbId();
        int tmdbId = tmdbValue != 0 ? tmdbValue : item.getMediaId();
        String title = item.getName();
        // A null or blank title becomes "Unknown". Year, genres and rating become "". Media type
        // takes fallbackType.
        String titleValue = title == null || StringsKt.isBlank(title) ? "Unknown" : title;
        String year = item.getYear();
        String yearValue = year == null || StringsKt.isBlank(year) ? "" : year;
        String mediaType = item.getMediaType();
        // Blank means empty or whitespace only, so "  " also takes the default.
        String mediaTypeValue = mediaType == null || StringsKt.isBlank(mediaType) ? fallbackType : mediaType;
        String posterUrl = item.getGenres();
        String posterValue = posterUrl == null || StringsKt.isBlank(posterUrl) ? "" : posterUrl;
        String backdropUrl = item.getRating();
        String backdropValue = backdropUrl == null || StringsKt.isBlank(backdropUrl) ? "" : backdropUrl;
        String overview = item.getLogoPath();
        String rating = item.getPosterPath();
        String category = item.getBackdropPath();
        String displayTitle = item.getPlaylistId();
        boolean adult = item.isBookmarked();
        String trailerUrl = item.getTrailer();
        String logoUrl = item.getDuration();
        String genre = item.getHlsStreamUrl();
        String runtime = item.getTsStreamUrl();
        String status = item.getStreamUrl();
        String country = item.getDescription();
        List cast = item.getCast();
        boolean favorite = item.getInvalid();
        List seasons = item.getSeasons();
        List crew = item.getEpisodes();
        List images = item.getProgrammes();
        RottenTomatoes ratings = item.getRottenTomatoes();
        List similar = item.getRecommendations();
        RecentlyWatchedMetadata progress = item.getMetadata();
        List recommendations = item.getStreamingProviders();
        MediaCollection summary = item.getCollection();
        // Five constructor positions receive null instead of a value read from item, so whatever
        // the source holds there is not carried into the copy.
        return new MediaItem(id, tmdbId, titleValue, yearValue, mediaTypeValue, posterValue, backdropValue, overview,
                rating, category, displayTitle, adult, trailerUrl, logoUrl, genre, runtime, status, country, null,
                cast, favorite, seasons, crew, images, ratings, similar, progress, summary, null, recommendations,
                null, null, null);
    }

    public final void applyFavoriteColors(boolean focused) {
        TextView label = favoriteLabel;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoriteLabel");
            throw null;
        }
        // The icon colour starts at -1 and is overridden in order: a favorite always gets
        // error_red whatever the focus, otherwise focus gives the same colour as the focused
        // label.
        int iconColor = -1;
        label.setTextColor(focused ? -16117986 : -1);
        TextView icon = favoriteIcon;
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoriteIcon");
            throw null;
        }
        if (isFavorite) {
            iconColor = getColor(R.color.error_red);
        } else if (focused) {
            iconColor = -16117986;
        }
        icon.setTextColor(iconColor);
    }

    public final void openItem(MediaItem item) {
        // Only the exact media type "tv" opens the series screen; "series", null and any other
        // value open the movie screen.
        Class target = Intrinsics.areEqual(item.getMediaType(), "tv") ? SeriesItemActivity.class : MovieItemActivity.class;
        Intent intent = new Intent(this, target);
        intent.putExtra("tmdbId", item.getTmdbId());
        intent.putExtra("mediaId", item.getMediaId());
        intent.putExtra("mediaType", item.getMediaType());
        WorkUtils.putPlaylistId(intent, item.getPlaylistId());
        startActivity(intent);
    }

    public final void setFavorite(boolean favorite) {
        // Set before the colours are refreshed, because applyFavoriteColors reads this field.
        isFavorite = favorite;
        TextView label = favoriteLabel;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoriteLabel");
            throw null;
        }
        label.setText(favorite ? "Favorited" : "Favorite");
        View button = favoriteButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoriteButton");
            throw null;
        }
        // Passing the button's current focus keeps the colours right whether the change happens
        // while it is focused or not.
        applyFavoriteColors(button.isFocused());
    }

    public final void updateTabs(List movies, List series, boolean showMovies) {
        boolean moviesEmpty = movies.isEmpty();
        boolean seriesEmpty = series.isEmpty();
        // Movies are selected only when requested and non-empty; otherwise series are selected if
        // they have items. Example: showMovies true, no movies and three series select series.
        boolean moviesSelected = showMovies && !moviesEmpty;
        boolean seriesSelected = !moviesSelected && !seriesEmpty;
        if (moviesSelected) {
            RecyclerView moviesList = moviesRecycler;
            if (moviesList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                throw null;
            }
            moviesList.setVisibility(View.VISIBLE);
            RecyclerView seriesList = seriesRecycler;
            if (seriesList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                throw null;
            }
            seriesList.setVisibility(View.GONE);
        } else if (!seriesEmpty) {
            RecyclerView moviesList = moviesRecycler;
            if (moviesList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                throw null;
            }
            moviesList.setVisibility(View.GONE);
            RecyclerView seriesList = seriesRecycler;
            if (seriesList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                throw null;
            }
            seriesList.setVisibility(View.VISIBLE);
        }
        // Both tints are recomputed on every call: selectedColor for the selected toggle,
        // idleColor for the other.
        int selectedColor = Color.parseColor("#F5F5F5");
        int idleColor = getResources().getColor(R.color.darkCard, getTheme());
        MaterialButton movies2 = moviesToggle;
        if (movies2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moviesToggle");
            throw null;
        }
        MaterialButton series2 = seriesToggle;
        if (series2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seriesToggle");
            throw null;
        }
        movies2.setBackgroundTintList(ColorStateList.valueOf(moviesSelected ? selectedColor : idleColor));
        // The series toggle is highlighted exactly when series is selected.
        series2.setBackgroundTintList(ColorStateList.valueOf(seriesSelected ? selectedColor : idleColor));
        movies2.setTextColor(moviesSelected ? -16777216 : -1);
        series2.setTextColor(seriesSelected ? -16777216 : -1);
        movies2.setTypeface(moviesSelected ? boldTypeface : regularTypeface);
        series2.setTypeface(seriesSelected ? boldTypeface : regularTypeface);
        // -1 is View.NO_ID, so when nothing is selected D-pad down from the toggles has no
        // explicit target.
        int downId = -1;
        if (moviesSelected) {
            downId = R.id.cast_detail_movies_recycler;
        } else if (seriesSelected) {
            downId = R.id.cast_detail_series_recycler;
        }
        movies2.setNextFocusDownId(downId);
        series2.setNextFocusDownId(downId);
        RecyclerView moviesList = moviesRecycler;
        if (moviesList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
            throw null;
        }
        // Moving up from a row lands on the toggle that selects it; for the movies row that is the
        // movies toggle only while movies are selected, otherwise the series toggle.
        moviesList.setNextFocusUpId((moviesSelected ? movies2 : series2).getId());
        RecyclerView seriesList = seriesRecycler;
        if (seriesList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
            throw null;
        }
        seriesList.setNextFocusUpId((seriesSelected ? series2 : movies2).getId());
    }

    public final void bindRow(int cardSize, RecyclerView recyclerView, List items) {
        // An empty list hides the row without calling setAdapter, so any adapter attached earlier
        // stays attached but hidden.
        if (!items.isEmpty()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
            // The handler is created before the adapter exists, so it gets this holder and the
            // adapter is stored in it right after construction.
            Ref.ObjectRef adapterHolder = new Ref.ObjectRef();
            // The adapter gets its own list, so later changes to the caller's list do not reach
            // it.
            ArrayList copy = new ArrayList<>(items);
            MediaRowAdapter adapter = new MediaRowAdapter(copy, new ImageLoadListener(this, (byte) 1),
                    R.layout.item_cast_media, recyclerView, false, new CastSeriesHandler(this, adapterHolder, (byte) 0),
                    null, true, false, cardSize, cardSize, 138048);
            adapterHolder.element = adapter;
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
    }

    public final void showContent() {
        ProgressBar progressBar = loader;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
            throw null;
        }
        progressBar.setVisibility(View.GONE);
        // The shimmer view is looked up on each call and may be absent from the layout, hence the
        // null check.
        View shimmer = findViewById(R.id.cast_detail_shimmer);
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
        ScrollView scrollView = contentScrollView;
        if (scrollView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentScrollView");
            throw null;
        }
        scrollView.setVisibility(View.VISIBLE);
        CardView card = imageCard;
        if (card == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageCard");
            throw null;
        }
        // The task runs on the image card 300 ms after the content has been made visible.
        card.postDelayed(new CarouselRelayoutTask(this, (byte) 12), 300L);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        addContentView(getLayoutInflater().inflate(R.layout.activity_cast_detail, null));

        View loaderFound = findViewById(R.id.loader);
        loader = (ProgressBar) loaderFound;
        View scrollFound = findViewById(R.id.content_scroll_view);
        contentScrollView = (ScrollView) scrollFound;

        View nameFound = findViewById(R.id.cast_detail_name);
        nameView = (TextView) nameFound;
        View bioFound = findViewById(R.id.cast_detail_bio);
        bioView = (TextView) bioFound;
        View imageFound = findViewById(R.id.cast_detail_image);
        imageView = (ImageView) imageFound;
        View cardFound = findViewById(R.id.cast_detail_image_card);
        imageCard = (CardView) cardFound;

        View birthdayFound = findViewById(R.id.cast_detail_birthday);
        birthdayView = (TextView) birthdayFound;
        View placeFound = findViewById(R.id.cast_detail_place);
        placeView = (TextView) placeFound;
        View moviesToggleFound = findViewById(R.id.cast_detail_toggle_movies);
        moviesToggle = (MaterialButton) moviesToggleFound;
        View seriesToggleFound = findViewById(R.id.cast_detail_toggle_series);
        seriesToggle = (MaterialButton) seriesToggleFound;

        View moviesRecyclerFound = findViewById(R.id.cast_detail_movies_recycler);
        moviesRecycler = (RecyclerView) moviesRecyclerFound;
        View seriesRecyclerFound = findViewById(R.id.cast_detail_series_recycler);
        seriesRecycler = (RecyclerView) seriesRecyclerFound;

        View favoriteFound = findViewById(R.id.cast_detail_favorite);
        favoriteButton = favoriteFound;
        View favoriteIconFound = findViewById(R.id.cast_detail_favorite_icon);
        favoriteIcon = (TextView) favoriteIconFound;
        View favoriteLabelFound = findViewById(R.id.cast_detail_favorite_label);
        favoriteLabel = (TextView) favoriteLabelFound;

        CardView cardView = imageCard;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageCard");
            throw null;
        }
        StandingsHelper.styleCardView(cardView);
        CardView focusCard = imageCard;
        if (focusCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageCard");
            throw null;
        }
        focusCard.setOnFocusChangeListener(new FocusListener(this, (byte) 0));

        // Example: at density 2.0 the outline gets a 40 px corner radius and a 4 px stroke; the
        // int cast drops any fractional stroke width.
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(20.0F * density);
        gradientDrawable.setStroke((int) (2.0F * density), -10185235);
        gradientDrawable.setColor(android.graphics.Color.TRANSPARENT);
        // One handler, and with it one drawable, is shared by both toggles.
        FocusChangeHandler2 focusChangeHandler = new FocusChangeHandler2(gradientDrawable, (byte) 2);
        MaterialButton movies = moviesToggle;
        if (movies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moviesToggle");
            throw null;
        }
        movies.setOnFocusChangeListener(focusChangeHandler);
        MaterialButton series = seriesToggle;
        if (series == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seriesToggle");
            throw null;
        }
        series.setOnFocusChangeListener(focusChangeHandler);

        View view = favoriteButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoriteButton");
            throw null;
        }
        view.setOnFocusChangeListener(new FocusListener(this, (byte) 1));

        boldTypeface = Typeface.create("sans-serif-medium", Typeface.BOLD);
        regularTypeface = Typeface.create("sans-serif", Typeface.NORMAL);

        // -1 marks a missing castId and selects the name search path below.
        int intExtra = getIntent().getIntExtra("castId", -1);
        String stringExtra = getIntent().getStringExtra("castName");
        TextView textView = nameView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nameView");
            throw null;
        }
        // A missing name is shown as empty text and is encoded as an empty search term.
        textView.setText(stringExtra != null ? stringExtra : "");

        String encode;
        try {
            // Every Java platform supports UTF-8, so the catch is not expected to run; if it did,
            // rethrow passes the exception on unchanged.
            encode = URLEncoder.encode(stringExtra != null ? stringExtra : "", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
        // Example: castId 42 gives a path built from "v2/cast/" and 42; with no id and the name
        // "Ann Lee", it is "v2/cast?term=" followed by "Ann+Lee", since URLEncoder turns spaces
        // into plus signs.
        String path = intExtra != -1 ? CommonUtils2.appendInt("v2/cast/", intExtra) : RequestFactory.concat2("v2/cast?term=", encode);
        MultiCallback multiCallback = new MultiCallback(this, stringExtra, (byte) 7);
        unnamed.ImageLoadListener imageLoadListener = new unnamed.ImageLoadListener(this, (byte) 3);
        Object systemService = getSystemService("connectivity");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        // With no active network the capabilities are null, which counts as no internet, and the
        // error path runs without any request.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        boolean hasInternet = networkCapabilities != null ? networkCapabilities.hasCapability(12) : false;

        Call call = null;
        if (hasInternet) {
            String string = getString(R.string.api_host);
            // Trailing slashes are stripped from the host and leading ones from the path, so the
            // "/" passed to join is the only separator between them.
            String host = StringsKt.trimEnd(string, '/');
            String url = UrlJoiner.join(host, "/", StringsKt.trimStart(path, '/'));

            HttpUrl httpUrl = null;
            try {
                // HttpUrl.get throws IllegalArgumentException for a string it cannot parse; the
                // exception is dropped here and the null result is reported on the UI thread
                // instead.
                httpUrl = HttpUrl.get(url);
            } catch (IllegalArgumentException ignored) {
            }

            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(this, path, "onError", new UrlErrorReporter(imageLoadListener, host, path, (byte) 1));
            } else {
                Request.Builder requestBuilder3 = new Request.Builder();
                requestBuilder3.url(httpUrl);
                String authToken = AppPreferences.getAuthToken();
                // Without a stored token the header is still sent, as "Bearer NoAuth".
                Request castRequest = requestBuilder3.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken)).build();
                OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                Call castCall = httpClient.newCall(castRequest);
                call = castCall;
                // enqueue runs the call asynchronously, so onCreate returns before the response
                // arrives and the TaskHub callback receives the outcome.
                castCall.enqueue(new TaskHub(this, path, imageLoadListener, multiCallback, (byte) 17));
            }
        } else {
            PlaybackUtils.runOnUiThread(this, path, "onError", new ErrorCallback2(imageLoadListener, (byte) 1));
        }
        // Assigned last, so onDestroy sees either the enqueued call or null.
        request = call;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Call call = request;
        if (call != null) {
            // Cancelling abandons the request if the screen is destroyed while it is still
            // running.
            call.cancel();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at runtime, so the original exception is
        // thrown as is; the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
