/*
 * Process-wide networking statics: a coroutine scope on the IO dispatcher under its own Job, and
 * the JSON media type parsed once when the class loads.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import okhttp3.MediaType;

public abstract class NetworkClients {
    public static final CoroutineScope scope;
    public static final MediaType jsonMediaType;

    static {
        CompletableJob parentJob = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The scope's Job is a plain Job with no parent. If any child coroutine fails, the Job is
        // cancelled along with every other coroutine in the scope.
        scope = CoroutineScopeKt.CoroutineScope(parentJob.plus(Dispatchers.getIO()));
        MediaType.Companion companion = MediaType.Companion;
        MediaType mediaType = null;
        try {
            mediaType = companion.get("application/json; charset=utf-8");
        } catch (IllegalArgumentException e) {
            // an unparsable media type leaves the field null
        }
        jsonMediaType = mediaType;
    }
}
