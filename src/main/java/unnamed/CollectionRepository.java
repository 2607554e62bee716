/*
 * Builds the relative URL for a paged browse request: the endpoint path from a MediaType, then a
 * query string of page, limit and any term, category, genre and sort parameters joined with '&'.
 * The constructor only stores the activity supplier, and the static builder does not read it.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import app.fenvarex.player.domain.model.MediaType;
import app.fenvarex.player.domain.model.SortConfig;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class CollectionRepository {

    public final Function0 activityProvider;

    public CollectionRepository(Function0 activityProvider) {
        this.activityProvider = activityProvider;
    }

    /**
     * Page and limit always come first, then term, categoryIds, genres and sortBy, in that order.
     * For example, page 2, limit 20, no term, category "All", genre "Drama" and no sort give the
     * endpoint plus "?page=2&limit=20&genres=Drama".
     */
    public static String buildBrowseUrl(MediaType endpoint, int page, int limit, String genre, String categoryId, SortConfig sort, String term) {
        try {
            ArrayList params = new ArrayList();
            params.add("page=" + page);
            params.add("limit=" + limit);
            // Only the term gets an explicit null check before isBlank. Term, category and genre
            // are URL-encoded with URLEncoder, so a space becomes '+'. For example, term "a b"
            // becomes "term=a+b".
            if (term != null && !StringsKt.isBlank(term)) {
                params.add("term=" + URLEncoder.encode(term, "UTF-8"));
            }
            // A category of "All" in any letter case means no category filter, so the parameter is
            // left out, as it is for a blank value. Genre follows the same rule.
            if (!StringsKt.isBlank(categoryId) && !categoryId.equalsIgnoreCase("All")) {
                params.add("categoryIds=" + URLEncoder.encode(categoryId, "UTF-8"));
            }
            if (!StringsKt.isBlank(genre) && !genre.equalsIgnoreCase("All")) {
                params.add("genres=" + URLEncoder.encode(genre, "UTF-8"));
            }
            if (sort != null) {
                String field = sort.getOption().getApiValue();
                String order = sort.getDirection().getApiValue();
                // Field and direction are joined with '-' before encoding, so a field "name" with
                // direction "asc" yields "sortBy=name-asc".
                params.add("sortBy=" + URLEncoder.encode(new StringBuilder(field).append("-").append(order).toString(), "UTF-8"));
            }
            return endpoint.getEndpoint() + "?" + String.join("&", params);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
