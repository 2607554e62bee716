package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Both fields are created once when the class loads: a scope on a new parent job and the JSON
 * media type.
 */
public abstract class NetworkClients {
    public static final CoroutineScope scope;
    public static final kq2 jsonMediaType;

    static {
        CompletableJob parentJob = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(parentJob.plus(Dispatchers.getIO()));
        ContentTypeFactory companion = kq2.c;
        kq2 mediaType = null;
        try {
            mediaType = ContentTypes.y("application/json; charset=utf-8");
        } catch (IllegalArgumentException e) {
            // an unparsable media type leaves the field null
        }
        // Readers must allow for a null media type.
        jsonMediaType = mediaType;
    }
}
