package unnamed;
import app.fenvarex.player.CollectionPart;
import app.fenvarex.player.CollectionItem;

import app.fenvarex.player.CollectionItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Completes a pending result with the callback argument; caseId selects how the argument is mapped.
 */
public final class ResultHandler implements ValueTransform {
    public final byte caseId;
    public final CancellableContinuation resultSink;

    public ResultHandler(CancellableContinuation resultSink, byte caseId) {
        this.caseId = caseId;
        this.resultSink = resultSink;
    }

    @Override
    public final Object invoke(Object obj) {
        byte caseId = this.caseId;
        List emptyItems = EmptyList.INSTANCE;
        Unit done = Unit.INSTANCE;
        CancellableContinuation resultSink = this.resultSink;
        // Every case returns Unit. All cases except 26 resume the sink only while it is still
        // active, so a late or repeated callback is dropped instead of resuming
        // twice.
        switch (caseId) {
            case 0:
                if (resultSink.isActive()) {
                    resultSink.resumeWith(obj);
                }
                return done;
            case 1:
                {
                    ValueResponse response = (ValueResponse) obj;
                    // getClass() on the cast value throws NullPointerException for a null argument
                    // before the sink is read. The other typed cases use the same guard.
                    response.getClass();
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(response.getData());
                    }
                    return done;
                }
            case 2:
                {
                    ((String) obj).getClass();
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(null);
                    }
                    return done;
                }
            case 3:
                {
                    String message = (String) obj;
                    message.getClass();
                    if (resultSink.isActive()) {
                        // An exact "No Network Connection" gives NO_NETWORK. Otherwise a "Parse
                        // Error:" prefix gives UNREADABLE and an "Invalid URL:" prefix gives
                        // OTHER. Any other text keeps the initial NO_NETWORK, so "Timeout" also
                        // maps to NO_NETWORK.
                        boolean noNetwork = message.equals("No Network Connection");
                        GuideStatusCode errorType = GuideStatusCode.NO_NETWORK;
                        if (!noNetwork) {
                            if (StringsKt.startsWith(message, "Parse Error:", false)) {
                                errorType = GuideStatusCode.UNREADABLE;
                            } else if (StringsKt.startsWith(message, "Invalid URL:", false)) {
                                errorType = GuideStatusCode.OTHER;
                            }
                        }
                        GuideRequestException guideRequestException = new GuideRequestException(errorType, null, null, 6);
                        resultSink.resumeWith(new ErrorResult(guideRequestException));
                    }
                    return done;
                }
            case 4:
                if (resultSink.isActive()) {
                    resultSink.resumeWith(obj);
                }
                return done;
            case 5:
                if (resultSink.isActive()) {
                    resultSink.resumeWith(obj);
                }
                return done;
            case 6:
                {
                    PayloadResponse response = (PayloadResponse) obj;
                    response.getClass();
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(response.getData());
                    }
                    return done;
                }
            case 7:
                {
                    String message = (String) obj;
                    message.getClass();
                    if (resultSink.isActive()) {
                        // The message becomes the exception text, and the exception is wrapped in
                        // an ErrorResult rather than thrown.
                        RuntimeException exception = new RuntimeException(message);
                        resultSink.resumeWith(new ErrorResult(exception));
                    }
                    return done;
                }
            case 8:
                {
                    ((AddedResponse) obj).getClass();
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(Boolean.TRUE);
                    }
                    return done;
                }
            case 9:
                {
                    ((String) obj).getClass();
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(Boolean.FALSE);
                    }
                    return done;
                }
            case 10:
                {
                    ((RemovedResponse) obj).getClass();
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(Boolean.TRUE);
                    }
                    return done;
                }
            case 11:
                {
                    ((String) obj).getClass();
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(Boolean.FALSE);
                    }
                    return done;
                }
            case 12:
                {
                    CollectionDetailsResponse response = (CollectionDetailsResponse) obj;
                    response.getClass();
                    MovieCollection collection = response.getData();
                    collection.getClass();
                    List parts = collection.getParts();
                    List availableMovies = collection.getAvailableMovies();
                    // parts wins over availableMovies. availableMovies is mapped only when parts
                    // is null or empty; when both are, items stays the shared EmptyItems list.
                    List items = emptyItems;
                    ArrayList mapped;
                    if (parts != null && !parts.isEmpty()) {
                        mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                        items = mapped;
                        for (CollectionPart part : (List<CollectionPart>) parts) {
                            // Id: media id, else TMDB id, else -1.
                            int mediaIdValue = part.getMediaId();
                            Integer mediaId = mediaIdValue;
                            if (mediaIdValue == 0) {
                                mediaId = null;
                            }
                            int id;
                            if (mediaId == null) {
                                int fallbackValue = part.getTmdbId();
                                Integer fallbackId = fallbackValue;
                                if (fallbackValue == 0) {
                                    fallbackId = null;
                                }
                                if (fallbackId == null) {
                                    id = -1;
                                } else {
                                    id = fallbackId;
                                }
                            } else {
                                id = mediaId;
                            }
                            // tmdbOrMediaId reverses the preference used for id. With mediaId 12
                            // and tmdbId 40, id is 12 and tmdbOrMediaId is 40. With mediaId 0 and
                            // tmdbId 0, id is -1 and tmdbOrMediaId is 0, because a zero media id
                            // is used as is here.
                            int tmdbIdValue = part.getTmdbId();
                            Integer tmdbId = tmdbIdValue;
                            if (tmdbIdValue == 0) {
                                tmdbId = null;
                            }
                            int tmdbOrMediaId = tmdbId != null ? tmdbId.intValue() : part.getMediaId();
                            String name = part.getName();
                            // A blank name becomes "Unknown", and a null or blank year becomes the
                            // empty string.
                            if (StringsKt.isBlank(name)) {
                                name = null;
                            }
                            if (name == null) {
                                name = "Unknown";
                            }
                            String year = part.getYear();
                            if (year != null) {
                                if (StringsKt.isBlank(year)) {
                                    year = null;
                                }
                                if (year == null) {
                                    year = "";
                                }
                            } else {
                                year = "";
                            }
                            String posterPath = part.getPosterPath();
                            String backdropPath = part.getBackdropPath();
                            Boolean isBookmarked = part.getIsBookmarked();
                            // A missing bookmark flag counts as not bookmarked.
                            boolean bookmarked = isBookmarked != null ? isBookmarked.booleanValue() : false;
                            PreviewRatings rottenTomatoes = part.getRottenTomatoes();
                            mapped.add(ItemMapper.toItem(new Body(id, tmdbOrMediaId, name, year, "movie", "", "", null,
                                    posterPath, backdropPath, null, bookmarked, null, null, null, null, null, null, null,
                                    null, false, null, null, null, rottenTomatoes, null, null, null, null, null, null,
                                    null, null, -805043200, 1, null)));
                        }
                    } else if (availableMovies != null && !availableMovies.isEmpty()) {
                        mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableMovies, 10));
                        items = mapped;
                        Iterator iterator = availableMovies.iterator();
                        while (iterator.hasNext()) {
                            mapped.add(ItemMapper.toItem((Body) iterator.next()));
                        }
                    }
                    int collectionId = collection.getId();
                    String collectionName = collection.getName();
                    String collectionPoster = collection.getPosterPath();
                    String collectionBackdrop = collection.getBackdropPath();
                    TitledEntries titledEntries = new TitledEntries(collectionId, collectionName, collectionPoster,
                            collectionBackdrop, items);
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(new ApiSuccess(titledEntries));
                    }
                    return done;
                }
            case 13:
                {
                    String message = (String) obj;
                    message.getClass();
                    if (resultSink.isActive()) {
                        // The flag is set for messages containing "cancel" as tested by
                        // StringsKt.contains. Cases 19 and 21 always pass false.
                        boolean cancelled = StringsKt.contains(message, "cancel", true);
                        resultSink.resumeWith(new StringFlagKey(message, cancelled));
                    }
                    return done;
                }
            case 14:
                {
                    CollectionListResponse response = (CollectionListResponse) obj;
                    response.getClass();
                    Iterable entries = response.getEntries();
                    entries.getClass();
                    ArrayList collections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    for (CollectionEntry entry : (Iterable<CollectionEntry>) entries) {
                        entry.getClass();
                        int id = entry.getId();
                        String name = entry.getName();
                        String posterPath = entry.getPosterPath();
                        String backdropPath = entry.getBackdropPath();
                        int partCount = entry.getPartCount();
                        collections.add(new CollectionItem(id, name, posterPath, backdropPath, partCount));
                    }
                    int page = response.getMeta().getPage();
                    int totalPages = response.getMeta().getTotalPages();
                    int totalResults = response.getMeta().getTotalResults();
                    TrendingBatch trendingBatch = new TrendingBatch(collections, page, totalPages, totalResults);
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(new ApiSuccess(trendingBatch));
                    }
                    return done;
                }
            case 15:
                {
                    String message = (String) obj;
                    message.getClass();
                    if (resultSink.isActive()) {
                        boolean cancelled = StringsKt.contains(message, "cancel", true);
                        resultSink.resumeWith(new StringFlagKey(message, cancelled));
                    }
                    return done;
                }
            case 16:
                {
                    TrendingResponse response = (TrendingResponse) obj;
                    response.getClass();
                    Body item = response.getItem();
                    if (resultSink.isActive()) {
                        // A response without an item is still reported, as an "Empty response"
                        // error, and only while pending.
                        if (item == null) {
                            SuggestionRowBinding.resumeWithError(resultSink, "Empty response");
                        } else {
                            resultSink.resumeWith(new ApiSuccess(item));
                        }
                    }
                    return done;
                }
            case 17:
                {
                    ItemResponse response = (ItemResponse) obj;
                    response.getClass();
                    Body item = response.getItem();
                    if (resultSink.isActive()) {
                        if (item == null) {
                            SuggestionRowBinding.resumeWithError(resultSink, "Empty response");
                        } else {
                            resultSink.resumeWith(new ApiSuccess(item));
                        }
                    }
                    return done;
                }
            case 18:
                {
                    MediaResponse response = (MediaResponse) obj;
                    response.getClass();
                    Iterable categories = response.getData();
                    categories.getClass();
                    ArrayList selections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                    for (CategoryItem categoryItem : (Iterable<CategoryItem>) categories) {
                        categoryItem.getClass();
                        // Only the key falls back to "All" for a blank name. The name itself is
                        // passed through unchanged, so it may still be blank.
                        String key = StringsKt.isBlank(categoryItem.getName()) ? "All" : categoryItem.getName();
                        Object companion = FilterSelection.Companion;
                        String slug = categoryItem.getSlug();
                        String name = categoryItem.getName();
                        int id = categoryItem.getId();
                        String description = categoryItem.getDescription();
                        selections.add(new FilterSelection(id, slug, name, key, description));
                    }
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(new ApiSuccess(selections));
                    }
                    return done;
                }
            case 19:
                {
                    String message = (String) obj;
                    message.getClass();
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(new StringFlagKey(message, false));
                    }
                    return done;
                }
            case 20:
                {
                    MediaResponse response = (MediaResponse) obj;
                    response.getClass();
                    Iterable categories = response.getData();
                    categories.getClass();
                    ArrayList selections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                    for (CategoryItem categoryItem : (Iterable<CategoryItem>) categories) {
                        categoryItem.getClass();
                        String key = StringsKt.isBlank(categoryItem.getName()) ? "All" : categoryItem.getName();
                        Object companion = FilterSelection.Companion;
                        String slug = categoryItem.getSlug();
                        String name = categoryItem.getName();
                        int id = categoryItem.getId();
                        String description = categoryItem.getDescription();
                        selections.add(new FilterSelection(id, slug, name, key, description));
                    }
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(new ApiSuccess(selections));
                    }
                    return done;
                }
            case 21:
                {
                    String message = (String) obj;
                    message.getClass();
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(new StringFlagKey(message, false));
                    }
                    return done;
                }
            case 22:
                {
                    FeedResponse response = (FeedResponse) obj;
                    response.getClass();
                    ArrayList items = ItemMapper.toItems(response.getData());
                    List popular = response.getPopular();
                    // A null popular list yields EmptyItems; otherwise popular goes through
                    // CollectionsKt.take with 10 before mapping. Case 24 never reads popular and
                    // always passes EmptyItems.
                    List popularItems = popular != null ? ItemMapper.toItems(CollectionsKt.take(popular, 10)) : emptyItems;
                    int page = response.getMeta().getPage();
                    int totalPages = response.getMeta().getTotalPages();
                    int totalResults = response.getMeta().getTotalResults();
                    MovieFeed movieFeed = new MovieFeed(items, popularItems, page, totalPages, totalResults);
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(new ApiSuccess(movieFeed));
                    }
                    return done;
                }
            case 23:
                {
                    String message = (String) obj;
                    message.getClass();
                    if (resultSink.isActive()) {
                        boolean cancelled = StringsKt.contains(message, "cancel", true);
                        resultSink.resumeWith(new StringFlagKey(message, cancelled));
                    }
                    return done;
                }
            case 24:
                {
                    FeedResponse response = (FeedResponse) obj;
                    response.getClass();
                    Iterable data = response.getData();
                    data.getClass();
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                    for (Body body : (Iterable<Body>) data) {
                        items.add(ItemMapper.toItem(body));
                    }
                    int page = response.getMeta().getPage();
                    int totalPages = response.getMeta().getTotalPages();
                    int totalResults = response.getMeta().getTotalResults();
                    EmptyList noItems = EmptyList.INSTANCE;
                    MovieFeed movieFeed = new MovieFeed(items, noItems, page, totalPages, totalResults);
                    if (resultSink.isActive()) {
                        resultSink.resumeWith(new ApiSuccess(movieFeed));
                    }
                    return done;
                }
            case 25:
                {
                    String message = (String) obj;
                    message.getClass();
                    if (resultSink.isActive()) {
                        boolean cancelled = StringsKt.contains(message, "cancel", true);
                        resultSink.resumeWith(new StringFlagKey(message, cancelled));
                    }
                    return done;
                }
            case 26:
                {
                    Throwable error = (Throwable) obj;
                    // Unlike the other cases, this resumes with Unit without checking that
                    // the sink is active, and the Throwable is not used.
                    resultSink.resumeWith(done);
                    return done;
                }
            case 27:
                if (resultSink.isActive()) {
                    resultSink.resumeWith(obj);
                }
                return done;
            // Cases 0, 4, 5, 27 and any unlisted id pass the argument to the sink unchanged.
            default:
                if (resultSink.isActive()) {
                    resultSink.resumeWith(obj);
                }
                return done;
        }
    }
}
