/*
 * Combines three jobs in one class, and the constructor that is called decides which one an object
 * does. The no-argument constructor builds a registry: a list of wb1 objects, a map of tc1
 * managers keyed by string and a map of saved Bundles. The five-argument constructor builds an
 * OkHttp callback. It holds an activity, a tag and two handlers, decodes JSON replies with Gson
 * and passes either a payload or an error to PlaybackUtils.runOnUiThread. The PageSource
 * constructor builds a paged loader. In it, observe starts or joins one lazily started load per
 * query, loadAll fetches the pages in order, and publish, finish and removeListener keep listeners
 * and a shared PageCache up to date. Every method casts the shared fields to the types its own job
 * uses, so each method expects an object built by the matching constructor.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock

import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.ui.sports.halloffame.HallOfFameBrowseActivity
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity

import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Shared holder whose role is picked by [k]: fragment bookkeeping (0), a paged cache loader (26)
 * or one of the HTTP response callbacks (other values).
 */
class uc1 : Callback {
    /**
     * The no-argument constructor sets 0, the paging constructor sets 26 and the five-argument
     * constructor sets whatever byte it is given. k(call, response) and K(call, e) branch on this
     * value, and any value without its own branch, 0 and 26 included, reaches their else branches.
     */
    @JvmField val k: Byte
    /**
     * Holds an ArrayList of wb1 in the registry job, the activity in the callback job and the
     * PageSource in the paging job; each reader casts it to the type its job expects.
     */
    @JvmField val l: Any?
    @JvmField val m: Any?
    @JvmField val n: Any?
    @JvmField var o: Any?

    constructor() {
        // In this job m maps a string to a tc1 that may be null and n maps a string to a saved
        // Bundle. o starts out null; r later casts o to oc1 when a fragment has M set.
        k = 0
        l = ArrayList<wb1>()
        m = HashMap<String, tc1?>()
        n = HashMap<String, Bundle>()
        o = null
    }

    /**
     * Argument order matters: o1 goes to l and is cast to an activity, o2 goes to m as the tag
     * string, o3 goes to n as the error handler and pe goes to o as the success handler. The byte
     * b selects the branch of k and K that will read them.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?, pe: CallbackBase?, b: Byte) {
        k = b
        l = o1
        m = o2
        n = o3
        o = pe
    }

    /**
     * m holds at most one PageLoad per PageQuery, since it is a HashMap keyed by query. o is the
     * PageCache that every load reads and writes, and n is the scope that observe launches loads
     * in.
     */
    constructor(l: PageSource, n: CoroutineScope) {
        k = 26
        this.l = l
        this.n = n
        o = PageCache()
        m = HashMap<PageQuery, PageLoad>()
    }

    /**
     * Handles a reply when k is 16 by decoding FeedPayload. If the activity is finishing or
     * destroyed, the response is closed and no handler runs. If the body is null, the method
     * returns without dispatching anything. Otherwise body.use reads the body and closes it
     * whichever branch runs.
     */
    @Throws(IOException::class)
    private fun onFeedResponse(call: Call, response: Response) {
        // message and code are used only to build the fallback error text further down.
        val message = response.message
        val code = response.code
        // l must be a BaseActivity here, and this cast runs before any lifecycle check.
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                // The tag and both handlers are cast only once a body is known to exist, so a null
                // body never touches m, n or o.
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    // string() reads the whole body into memory before any parsing starts.
                    val json = body.string()
                    // markReachable runs only when response.isSuccessful is set. The body is then parsed as
                    // the payload.
                    if (response.isSuccessful) {
                        // This call is made before parsing, so a 2xx reply with malformed JSON is
                        // still reported to AuthFailureGuard.onSuccess even though the error
                        // handler then runs.
                        AuthFailureGuard.onSuccess()
                        try {
                            // Any exception that Gson throws while filling the payload is caught
                            // below and sent to the error handler instead of propagating out of
                            // the callback.
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, FeedPayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", CallbackTask(onSuccess, result, 5))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackTask(onError, e, 6))
                        }
                    } else {
                        // The error text is chosen in this order: the error field of a
                        // GenericResponse body, then its message field, then a built string. For
                        // example, a 503 with status message Service Unavailable and an HTML body
                        // fails to parse and gives API Error: 503 Service Unavailable. A body that
                        // Gson reads as null also ends in the catch, because reading error from
                        // null throws.
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        // ApiErrorTask gets the Response object and the activity as well as the
                        // text, so the error path can see more than the message.
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorTask(onError, error, response, activity, 0))
                    }
                }
                // This return is reached after body.use has closed the body, so the close at the
                // bottom only serves a finishing or destroyed activity.
                return
            }
            // With a null body no task is posted, so neither handler hears about this call.
            return
        }
        // The reply is dropped unread for a closing activity, and closing it releases the
        // response's resources.
        response.close()
    }

    /**
     * Follows the same flow as onFeedResponse for k 17, decoding ListPayload, with RequestHandler
     * for both outcomes.
     */
    @Throws(IOException::class)
    private fun onListUpdateResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, ListPayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", CallbackTask(onSuccess, result, 8))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackTask(onError, e, 9))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorTask(onError, error, response, activity, 1))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 18, decoding DetailPayload into the success handler.
     */
    @Throws(IOException::class)
    private fun onDetailResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, DetailPayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", CallbackTask(onSuccess, result, 11))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackTask(onError, e, 12))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorTask(onError, error, response, activity, 2))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 19, decoding ScorePayload, but here both o and n are cast to
     * RequestListener rather than RequestHandler.
     */
    @Throws(IOException::class)
    private fun onScoreResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestListener
                val onError = this.n as RequestListener
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, ScorePayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", CallbackTask(onSuccess, result, 14))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackTask(onError, e, 15))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorTask(onError, error, response, activity, 3))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 20, decoding StatsPayload.
     */
    @Throws(IOException::class)
    private fun onStatsResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, StatsPayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", CallbackTask(onSuccess, result, 17))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackTask(onError, e, 18))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorTask(onError, error, response, activity, 4))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 21, decoding TablePayload.
     */
    @Throws(IOException::class)
    private fun onTableResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, TablePayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", CallbackTask(onSuccess, result, 20))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackTask(onError, e, 21))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorTask(onError, error, response, activity, 5))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 22, decoding TeamPayload.
     */
    @Throws(IOException::class)
    private fun onTeamResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, TeamPayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", CallbackTask(onSuccess, result, 23))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackTask(onError, e, 24))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorTask(onError, error, response, activity, 6))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 23, decoding PlayerPayload.
     */
    @Throws(IOException::class)
    private fun onPlayerResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, PlayerPayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", CallbackTask(onSuccess, result, 26))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackTask(onError, e, 27))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorTask(onError, error, response, activity, 7))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 24 and decodes FeedPayload, the same type used for k 16. A parse
     * failure is wrapped in CallbackRunner, while a successful parse goes through CallbackTask.
     */
    @Throws(IOException::class)
    private fun onFeedUpdateResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, FeedPayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", CallbackTask(onSuccess, result, 29))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackRunner(onError, e, 0))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorTask(onError, error, response, activity, 8))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 25, decoding VenuePayload. Here o is a ResultHandler while n
     * stays a RequestHandler, and both parse outcomes go through CallbackRunner.
     */
    @Throws(IOException::class)
    private fun onVenueResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as ResultHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, VenuePayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", CallbackRunner(onSuccess, result, 2))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackRunner(onError, e, 3))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorTask(onError, error, response, activity, 9))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 28, decoding EventPayload. l only needs to be an Activity here,
     * and n must be a ValueHandler.
     */
    @Throws(IOException::class)
    private fun onEventResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as Activity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as ResultHandler
                val onError = this.n as ValueHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, EventPayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", CallbackRunner(onSuccess, result, 17))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackRunner(onError, e, 18))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorTask(onError, error, response, activity, 14))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 8, decoding LeagueDetailPayload. l must be a
     * LeagueDetailActivity and n a LeagueHandler, and API errors go through ApiErrorRunner instead
     * of ApiErrorTask.
     */
    @Throws(IOException::class)
    private fun onLeagueDetailResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as LeagueDetailActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as ResultHandler
                val onError = this.n as LeagueHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, LeagueDetailPayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultTask(onSuccess, result, 11))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", ResultTask(onError, e, 12))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 22))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 9, decoding LeagueSeasonPayload, with a ResultListener in o and
     * a LeagueHandler in n.
     */
    @Throws(IOException::class)
    private fun onLeagueSeasonResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as LeagueDetailActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as ResultListener
                val onError = this.n as LeagueHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, LeagueSeasonPayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultTask(onSuccess, result, 14))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", ResultTask(onError, e, 15))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 23))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 10, decoding MatchPayload, with l cast only to Activity and
     * outcomes wrapped in ResultTask.
     */
    @Throws(IOException::class)
    private fun onMatchResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as Activity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, MatchPayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultTask(onSuccess, result, 17))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", ResultTask(onError, e, 18))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 24))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 11, decoding FixturePayload with ResultTask for both parse
     * outcomes.
     */
    @Throws(IOException::class)
    private fun onFixtureResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, FixturePayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultTask(onSuccess, result, 20))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", ResultTask(onError, e, 21))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 25))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 12 and decodes ListPayload like k 17, but wraps outcomes in
     * ResultTask and ApiErrorRunner.
     */
    @Throws(IOException::class)
    private fun onListResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, ListPayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultTask(onSuccess, result, 23))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", ResultTask(onError, e, 24))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 26))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 13, decoding HighlightPayload.
     */
    @Throws(IOException::class)
    private fun onHighlightResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, HighlightPayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultTask(onSuccess, result, 26))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", ResultTask(onError, e, 27))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 27))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 14 and decodes FixturePayload like k 11. Here a parse failure
     * goes through CallbackTask while success uses ResultTask.
     */
    @Throws(IOException::class)
    private fun onFixtureUpdateResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, FixturePayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultTask(onSuccess, result, 29))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackTask(onError, e, 0))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 28))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Follows the same flow for k 15, decoding TablePayload. CallbackTask carries both parse
     * outcomes and ApiErrorRunner carries API errors.
     */
    @Throws(IOException::class)
    private fun onTableUpdateResponse(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.l as BaseActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            val body = response.body
            if (body != null) {
                val tag = this.m as String
                val onSuccess = this.o as RequestHandler
                val onError = this.n as RequestHandler
                body.use {
                    val json = body.string()
                    if (response.isSuccessful) {
                        AuthFailureGuard.onSuccess()
                        try {
                            val result: Any? = PlaybackUtils.getGson().fromJson(json, TablePayload::class.java)
                            PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", CallbackTask(onSuccess, result, 2))
                        } catch (e: Exception) {
                            PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackTask(onError, e, 3))
                        }
                    } else {
                        val error = try {
                            val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                            errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                        } catch (e: Exception) {
                            "API Error: $code $message"
                        }
                        PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 29))
                    }
                }
                return
            }
            return
        }
        response.close()
    }

    /**
     * Dispatches the IOException to the error handler n, chosen by k in the same way as k(call,
     * response). Nothing is dispatched when call.isCanceled() is set.
     */
    override fun K(call: Call, e: IOException) {
        // Unlike the response path, no branch here checks whether the activity is finishing or
        // destroyed; the canceled check is the only filter before the error task is posted.
        when (k.toInt()) {
            // Each branch casts l, m and n to the same types as the matching k(call, response)
            // branch, so one object serves both outcomes of its request.
            1 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as Activity, m as String, "onError", ResultRunner(n as FetchHandler, e, 3))
            }
            2 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as Activity, m as String, "onError", ResultRunner(n as ResultHandler, e, 6))
            }
            3 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as Activity, m as String, "onError", ResultRunner(n as FetchHandler, e, 9))
            }
            4 -> if (!call.isCanceled()) {
                // This branch needs l to be a HallOfFameBrowseActivity and n a BrowseHandler, the
                // same as response branch 4.
                PlaybackUtils.runOnUiThread(l as HallOfFameBrowseActivity, m as String, "onError", ResultRunner(n as BrowseHandler, e, 15))
            }
            5 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", ResultRunner(n as EntryHandler, e, 18))
            }
            6 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", ResultRunner(n as ListHandler, e, 27))
            }
            7 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as Activity, m as String, "onError", ResultTask(n as QueryHandler, e, 3))
            }
            8 -> if (!call.isCanceled()) {
                // k 8 and 9 both need a LeagueDetailActivity in l and a LeagueHandler in n.
                PlaybackUtils.runOnUiThread(l as LeagueDetailActivity, m as String, "onError", ResultTask(n as LeagueHandler, e, 10))
            }
            9 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as LeagueDetailActivity, m as String, "onError", ResultTask(n as LeagueHandler, e, 13))
            }
            10 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as Activity, m as String, "onError", ResultTask(n as RequestHandler, e, 16))
            }
            11 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", ResultTask(n as RequestHandler, e, 19))
            }
            12 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", ResultTask(n as RequestHandler, e, 22))
            }
            13 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", ResultTask(n as RequestHandler, e, 25))
            }
            14 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", ResultTask(n as RequestHandler, e, 28))
            }
            15 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", CallbackTask(n as RequestHandler, e, 1))
            }
            16 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", CallbackTask(n as RequestHandler, e, 4))
            }
            17 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", CallbackTask(n as RequestHandler, e, 7))
            }
            18 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", CallbackTask(n as RequestHandler, e, 10))
            }
            19 -> if (!call.isCanceled()) {
                // k 19 casts n to RequestListener, matching onScoreResponse.
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", CallbackTask(n as RequestListener, e, 13))
            }
            20 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", CallbackTask(n as RequestHandler, e, 16))
            }
            21 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", CallbackTask(n as RequestHandler, e, 19))
            }
            22 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", CallbackTask(n as RequestHandler, e, 22))
            }
            23 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", CallbackTask(n as RequestHandler, e, 25))
            }
            24 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", CallbackTask(n as RequestHandler, e, 28))
            }
            25 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(l as BaseActivity, m as String, "onError", CallbackRunner(n as RequestHandler, e, 1))
            }
            28 -> if (!call.isCanceled()) {
                // k 28 is the only branch that uses ValueHandler, matching onEventResponse.
                PlaybackUtils.runOnUiThread(l as Activity, m as String, "onError", CallbackRunner(n as ValueHandler, e, 16))
            }
            else -> if (!call.isCanceled()) {
                // Any k without its own branch lands here, 0, 26 and 27 included, and n must then
                // be a ResultHandler.
                PlaybackUtils.runOnUiThread(l as Activity, m as String, "onError", CallbackRunner(n as ResultHandler, e, 25))
            }
        }
    }

    /**
     * Never returns null. The result is empty when ref resolves to no key or nothing is stored
     * under the key, and otherwise it is the list that itemsByKey holds for that key.
     */
    fun itemsFor(ref: ItemRef): List<PagedItem> {
        val key = resolveKey(ref)
        val empty = emptyList<PagedItem>()
        val list: List<PagedItem>? = if (key != null) {
            (o as PageCache).itemsByKey[key] ?: empty
        } else {
            null
        }
        if (list == null) {
            return empty
        }
        return list
    }

    /** Reloads the page that holds [ref], at most once a minute per query. */
    suspend fun refreshItem(query: PageQuery?, ref: ItemRef): Boolean {
        val cache = this.o as PageCache
        val lastRefresh = cache.lastRefresh
        val pageIndex = cache.pageIndex
        // Returns false early when ref resolves to no key or its key is not in refreshKeys, so
        // only keys listed there can trigger a refetch.
        val key = resolveKey(ref) ?: return false
        if (!cache.refreshKeys.contains(key)) {
            return false
        }
        // The given query is used only if its page index holds the key. Otherwise the first cached
        // query whose index holds the key is picked, so passing null is allowed.
        var target = query
        val targetIndex = if (target != null) pageIndex[target] else null
        if (target == null || targetIndex == null || !targetIndex.containsKey(key)) {
            target = cache.entries.keys.toList().firstOrNull { pageIndex[it]?.containsKey(key) == true }
        }
        if (target == null) {
            return false
        }
        // page is the page recorded for the key in the chosen query's index, and it is the page
        // that will be fetched again.
        val page = pageIndex[target]?.get(key) ?: return false
        val items = cache.itemsByKey[key] ?: emptyList()
        // Schedules.statusAt works from the current wall-clock time. While it reports a live or a
        // next entry for these items, no refetch happens.
        val status = Schedules.statusAt(System.currentTimeMillis(), items)
        if (status.live != null || status.next != null) {
            return false
        }
        // elapsedRealtime keeps the one-minute throttle independent of wall-clock changes. For
        // example, after a refresh at 100000 ms, a call at 159999 ms is refused because 59999 is
        // below 60000, and a call at 160000 ms is allowed.
        val now = SystemClock.elapsedRealtime()
        val last = lastRefresh[target]
        if (last != null && now - last < 60000L) {
            return false
        }
        // The time is recorded before fetchPage runs, so a fetch that throws still blocks retries
        // for this query for a minute.
        lastRefresh[target] = now
        val result = (this.l as PageSource).fetchPage(target, page)
        val fetched = result.items
        val entries = cache.entries
        val index = cache.pageIndex[target]
        // The fetched page replaces the index entries for the same page number in this query's
        // index.
        if (index != null) {
            cache.indexPage(index, page, fetched)
        }
        val state = entries[target]
        if (state != null) {
            // Fetched items replace stored items with the same key and keep the stored order.
            // Stored items missing from the fetched page stay, and fetched items with no stored
            // match are not added. lastAccess is copied so the refresh leaves that value
            // unchanged.
            val byKey = fetched.associateBy { ItemKeys.keyOf(it.ref) }
            val merged = state.items.map { byKey[ItemKeys.keyOf(it.ref)] ?: it }
            val updated = PageState(merged, state.nextPage, state.pageCount, state.truncated, state.loadedAt, state.partial)
            updated.lastAccess = state.lastAccess
            entries[target] = updated
        }
        // true means a fetch ran, even when there was no stored PageState to merge into.
        return true
    }

    /** Loads every remaining page of [query] into [load] and stores the result in the cache. */
    suspend fun loadAll(query: PageQuery, load: PageLoad): List<PagedItem> {
        val cache = this.o as PageCache
        val loads = this.m as HashMap<PageQuery, PageLoad>
        try {
            // When load.state is already set, fetching resumes from its nextPage and page one is
            // not fetched again.
            var state: PageState = load.state ?: try {
                loadFirstPage(query, load)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // a refresh of complete data falls back to the cached items
                if (!load.refreshing) {
                    throw e
                }
                // For a refresh, finish only marks the load finished and releases its page index,
                // so the older cache entry stays in place.
                finish(query, load, false)
                // For a refresh, publish never updates load.items, so this returns the items the
                // load was created with.
                return load.items
            }
            // For example, if page one reports 3 pages, nextPage starts at 2, so pages 2 and 3 are
            // fetched and the loop ends when nextPage becomes 4.
            while (state.nextPage <= state.pageCount) {
                // Checked before every page, so a cancelled load stops between fetches rather than
                // mid-loop.
                coroutineContext.ensureActive()
                val result: PageResult
                try {
                    result = (this.l as PageSource).fetchPage(query, state.nextPage)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failing page keeps what was loaded so far. finish stores the last
                    // published state, except for a refresh, and the caller gets load.items.
                    finish(query, load, false)
                    return load.items
                }
                val page = state.nextPage
                val items = result.items
                // Without deferIndex, the page index is attached to the cache before each page is
                // indexed, so lookups see pages as they arrive. With deferIndex, attaching waits
                // until loading ends.
                if (!load.deferIndex) {
                    cache.attachIndex(query, load.pageIndex)
                }
                cache.indexPage(load.pageIndex, page, items)
                // newItems decides which fetched items join the state. They are appended, nextPage
                // moves on by one and partial is cleared.
                val fresh = load.newItems(state, result.items)
                state = PageState(state.items + fresh, state.nextPage + 1, state.pageCount, state.truncated, state.loadedAt, false)
                // Each page is published right away, so listeners of a non-refresh load see the
                // list grow page by page.
                publish(load, state)
            }
            // The state is stored unless the load is a refresh that finish has already closed. A
            // refresh that runs to the end replaces the old entry here.
            if (!load.refreshing || !load.finished) {
                if (load.deferIndex) {
                    cache.attachIndex(query, load.pageIndex)
                }
                // finished is set before store, so a later finish call for this load writes
                // nothing more.
                load.finished = true
                // loads.keys holds the queries whose loads are still registered, this one included
                // until the finally block runs.
                cache.store(query, state, loads.keys)
            }
            return state.items
        } finally {
            // The entry is removed only if it still points to this load, so a newer load started
            // for the same query keeps its entry.
            if (loads[query] === load) {
                loads.remove(query)
            }
        }
    }

    /**
     * A non-null state is stored under key, and the Bundle it replaced is returned. A null state
     * removes the entry and returns the removed Bundle. Either way the result is null when nothing
     * was stored before.
     */
    fun P(key: String, state: Bundle?): Bundle? {
        val savedState = this.n as HashMap<String, Bundle>
        if (state != null) {
            return savedState.put(key, state)
        }
        return savedState.remove(key)
    }

    /**
     * Appends fragment to the list in l and sets its u to true. An object equal to one already
     * listed causes an IllegalStateException. The contains check runs outside the lock, and only
     * the add itself holds the list's monitor.
     */
    fun a(fragment: wb1) {
        val added = l as ArrayList<wb1>
        if (!added.contains(fragment)) {
            synchronized(added) {
                added.add(fragment)
            }
            fragment.u = true
            return
        }
        throw IllegalStateException("Fragment already added: $fragment")
    }

    /**
     * Returns the key for ref when knownKeys holds it. Otherwise it scans cached items for one
     * whose ref equals ref and returns the key of that item's ref. It returns null when nothing
     * matches.
     */
    fun resolveKey(ref: ItemRef): String? {
        val key = ItemKeys.keyOf(ref)
        if ((o as PageCache).knownKeys.containsKey(key)) {
            return key
        }
        val item = findItems(ref).firstOrNull()
        if (item != null) {
            return ItemKeys.keyOf(item.ref)
        }
        return null
    }

    /** Item count of [query], or null while it still has pages to load. */
    suspend fun countIfComplete(query: PageQuery): Int? {
        // observe gets a no-op callback, so this may start or join a load and wait for its result,
        // unless a fresh complete entry answers at once.
        val items = observe(query) { }
        val size = items.size
        // A load that stopped at a failing page can still return items, so the size is returned
        // only when the cache entry has fetched past its last page.
        if (isComplete(query)) {
            return size
        }
        return null
    }

    /** Cached items matching [ref], the current query's state first. */
    fun findItems(ref: ItemRef): Sequence<PagedItem> {
        val cache = this.o as PageCache
        val entries = cache.entries
        val current = cache.currentQuery
        val currentState = if (current != null) entries[current] else null
        // entries is copied into a list when this is called, but items are read only when the
        // returned sequence is iterated, and the filter reads currentQuery again at that point.
        val list = entries.entries.toList()
        val others = list.asSequence()
            .filter { it.key != cache.currentQuery }
            .map { it.value }
        val first = if (currentState != null) listOf(currentState) else emptyList()
        // For example, with current query A and entries A, B and C, A's items come first, then B's
        // and C's in map order. Every matching item is kept, so a ref held by several queries
        // appears once per query.
        return sequenceOf(first.asSequence(), others)
            .flatten()
            .flatMap { it.items }
            .filter { it.ref == ref }
    }

    /**
     * Returns c of the tc1 stored under who, or null when the key is absent or maps to null.
     */
    fun f(who: String): wb1? {
        val manager = (m as HashMap<String, tc1?>)[who]
        if (manager != null) {
            return manager.c
        }
        return null
    }

    /**
     * Checks every non-null manager in map order. A fragment whose o equals who is returned
     * directly; otherwise the search continues through fragment.F.c.g(who). The first non-null
     * result wins.
     */
    fun g(who: String): wb1? {
        for (manager in (m as HashMap<String, tc1?>).values) {
            if (manager != null) {
                val fragment = manager.c
                val found = if (who != fragment.o) fragment.F.c.g(who) else fragment
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    /**
     * Fetches page 1, indexes it and publishes the first state. pageCount is clamped to 1..50, and
     * truncated records whether the source reported more than 50 pages. For example, 120 gives
     * pageCount 50 with truncated true, and 0 gives 1 with truncated false. nextPage starts at 2,
     * and loadedAt takes the elapsedRealtime clock that observe compares against.
     */
    suspend fun loadFirstPage(query: PageQuery, load: PageLoad): PageState {
        val result = (l as PageSource).fetchPage(query, 1)
        val items = result.items
        val pageCount = result.pageCount
        val cache = o as PageCache
        val deferIndex = load.deferIndex
        val pageIndex = load.pageIndex
        // Follows the same deferIndex rule as loadAll: the index is attached now unless attaching
        // is meant to wait for the end of the load.
        if (!deferIndex) {
            cache.attachIndex(query, pageIndex)
        }
        cache.indexPage(pageIndex, 1, items)
        val state = PageState(result.items, 2, pageCount.coerceIn(1, 50), pageCount > 50, SystemClock.elapsedRealtime(), false)
        publish(load, state)
        return state
    }

    /**
     * Collects the non-null tc1 values of m in map order; entries that r set to null are skipped.
     */
    fun i(): ArrayList<tc1> {
        val list = ArrayList<tc1>()
        for (manager in (m as HashMap<String, tc1?>).values) {
            if (manager != null) {
                list.add(manager)
            }
        }
        return list
    }

    /**
     * Adds one slot per map entry: c of each manager, or null where r left a null value. The list
     * size therefore equals the map size.
     */
    fun j(): ArrayList<wb1?> {
        val list = ArrayList<wb1?>()
        for (manager in (m as HashMap<String, tc1?>).values) {
            if (manager != null) {
                list.add(manager.c)
                continue
            }
            list.add(null)
        }
        return list
    }

    @Throws(IOException::class)
    override fun k(call: Call, response: Response) {
        // Branches 1 to 7 and the else branch run inline with the same flow as onFeedResponse; the
        // others call a private handler per k. Any value without a branch, such as 0, 26, 27 or a
        // negative byte, reaches the else branch.
        when (this.k.toInt()) {
            // k 1 decodes NewsPayload, with FetchHandler for both outcomes and ResultRunner as the
            // task type.
            1 -> {
                val message = response.message
                val code = response.code
                val activity = l as Activity
                // The inline branches let a null body or a closing activity fall out of the if
                // blocks instead of returning, with the same effect: nothing is dispatched, and
                // the response is closed only for a closing activity.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val body = response.body
                    if (body != null) {
                        val tag = m as String
                        val onSuccess = this.o as FetchHandler
                        val onError = n as FetchHandler
                        body.use {
                            val json = body.string()
                            // Only when response.isSuccessful is set does the body parse as the payload and
                            // NetworkStatus.markReachable run. Otherwise it is treated as an error
                            // body.
                            if (response.isSuccessful) {
                                AuthFailureGuard.onSuccess()
                                try {
                                    val result: Any? = PlaybackUtils.getGson().fromJson(json, NewsPayload::class.java)
                                    PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultRunner(onSuccess, result, 4))
                                } catch (e: Exception) {
                                    PlaybackUtils.runOnUiThread(activity, tag, "onError", ResultRunner(onError, e, 5))
                                }
                            } else {
                                val error = try {
                                    val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                    errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                                } catch (e: Exception) {
                                    "API Error: $code $message"
                                }
                                PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 10))
                            }
                        }
                    }
                } else {
                    response.close()
                }
            }
            // k 2 decodes CategoryPayload, with ResultHandler for both outcomes.
            2 -> {
                val message = response.message
                val code = response.code
                val activity = l as Activity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val body = response.body
                    if (body != null) {
                        val tag = m as String
                        val onSuccess = this.o as ResultHandler
                        val onError = n as ResultHandler
                        body.use {
                            val json = body.string()
                            if (response.isSuccessful) {
                                AuthFailureGuard.onSuccess()
                                try {
                                    val result: Any? = PlaybackUtils.getGson().fromJson(json, CategoryPayload::class.java)
                                    PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultRunner(onSuccess, result, 7))
                                } catch (e: Exception) {
                                    PlaybackUtils.runOnUiThread(activity, tag, "onError", ResultRunner(onError, e, 8))
                                }
                            } else {
                                val error = try {
                                    val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                    errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                                } catch (e: Exception) {
                                    "API Error: $code $message"
                                }
                                PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 11))
                            }
                        }
                    }
                } else {
                    response.close()
                }
            }
            // k 3 decodes SearchPayload, with FetchHandler like k 1.
            3 -> {
                val message = response.message
                val code = response.code
                val activity = l as Activity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val body = response.body
                    if (body != null) {
                        val tag = m as String
                        val onSuccess = this.o as FetchHandler
                        val onError = n as FetchHandler
                        body.use {
                            val json = body.string()
                            if (response.isSuccessful) {
                                AuthFailureGuard.onSuccess()
                                try {
                                    val result: Any? = PlaybackUtils.getGson().fromJson(json, SearchPayload::class.java)
                                    PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultRunner(onSuccess, result, 10))
                                } catch (e: Exception) {
                                    PlaybackUtils.runOnUiThread(activity, tag, "onError", ResultRunner(onError, e, 11))
                                }
                            } else {
                                val error = try {
                                    val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                    errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                                } catch (e: Exception) {
                                    "API Error: $code $message"
                                }
                                PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 12))
                            }
                        }
                    }
                } else {
                    response.close()
                }
            }
            // k 4 needs l to be a HallOfFameBrowseActivity and decodes HallOfFamePayload into a
            // BrowseHandler.
            4 -> {
                val message = response.message
                val code = response.code
                val activity: Activity = l as HallOfFameBrowseActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val body = response.body
                    if (body != null) {
                        val tag = m as String
                        val onSuccess = this.o as BrowseHandler
                        val onError = n as BrowseHandler
                        body.use {
                            val json = body.string()
                            if (response.isSuccessful) {
                                AuthFailureGuard.onSuccess()
                                try {
                                    val result: Any? = PlaybackUtils.getGson().fromJson(json, HallOfFamePayload::class.java)
                                    PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultRunner(onSuccess, result, 16))
                                } catch (e: Exception) {
                                    PlaybackUtils.runOnUiThread(activity, tag, "onError", ResultRunner(onError, e, 17))
                                }
                            } else {
                                val error = try {
                                    val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                    errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                                } catch (e: Exception) {
                                    "API Error: $code $message"
                                }
                                PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 14))
                            }
                        }
                    }
                } else {
                    response.close()
                }
            }
            // k 5 decodes HallOfFamePayload as well, but with a BaseActivity and EntryHandler for
            // both outcomes.
            5 -> {
                val message = response.message
                val code = response.code
                val activity: Activity = l as BaseActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val body = response.body
                    if (body != null) {
                        val tag = m as String
                        val onSuccess = this.o as EntryHandler
                        val onError = n as EntryHandler
                        body.use {
                            val json = body.string()
                            if (response.isSuccessful) {
                                AuthFailureGuard.onSuccess()
                                try {
                                    val result: Any? = PlaybackUtils.getGson().fromJson(json, HallOfFamePayload::class.java)
                                    PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultRunner(onSuccess, result, 19))
                                } catch (e: Exception) {
                                    PlaybackUtils.runOnUiThread(activity, tag, "onError", ResultRunner(onError, e, 20))
                                }
                            } else {
                                val error = try {
                                    val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                    errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                                } catch (e: Exception) {
                                    "API Error: $code $message"
                                }
                                PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 15))
                            }
                        }
                    }
                } else {
                    response.close()
                }
            }
            // k 6 decodes HistoryPayload, with ListHandler for both outcomes.
            6 -> {
                val message = response.message
                val code = response.code
                val activity: Activity = l as BaseActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val body = response.body
                    if (body != null) {
                        val tag = m as String
                        val onSuccess = this.o as ListHandler
                        val onError = n as ListHandler
                        body.use {
                            val json = body.string()
                            if (response.isSuccessful) {
                                AuthFailureGuard.onSuccess()
                                try {
                                    val result: Any? = PlaybackUtils.getGson().fromJson(json, HistoryPayload::class.java)
                                    PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultRunner(onSuccess, result, 28))
                                } catch (e: Exception) {
                                    PlaybackUtils.runOnUiThread(activity, tag, "onError", ResultRunner(onError, e, 29))
                                }
                            } else {
                                val error = try {
                                    val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                    errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                                } catch (e: Exception) {
                                    "API Error: $code $message"
                                }
                                PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 18))
                            }
                        }
                    }
                } else {
                    response.close()
                }
            }
            // k 7 decodes SchedulePayload, with QueryHandler for both outcomes and ResultTask as
            // the task type.
            7 -> {
                val message = response.message
                val code = response.code
                val activity = l as Activity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val body = response.body
                    if (body != null) {
                        val tag = m as String
                        val onSuccess = this.o as QueryHandler
                        val onError = n as QueryHandler
                        body.use {
                            val json = body.string()
                            if (response.isSuccessful) {
                                AuthFailureGuard.onSuccess()
                                try {
                                    val result: Any? = PlaybackUtils.getGson().fromJson(json, SchedulePayload::class.java)
                                    PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", ResultTask(onSuccess, result, 4))
                                } catch (e: Exception) {
                                    PlaybackUtils.runOnUiThread(activity, tag, "onError", ResultTask(onError, e, 5))
                                }
                            } else {
                                val error = try {
                                    val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                    errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                                } catch (e: Exception) {
                                    "API Error: $code $message"
                                }
                                PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorRunner(onError, error, response, activity, 20))
                            }
                        }
                    }
                } else {
                    response.close()
                }
            }
            // From here on each k hands the whole reply to one private handler, which picks its
            // own payload and task types.
            8 -> onLeagueDetailResponse(call, response)
            9 -> onLeagueSeasonResponse(call, response)
            10 -> onMatchResponse(call, response)
            11 -> onFixtureResponse(call, response)
            12 -> onListResponse(call, response)
            13 -> onHighlightResponse(call, response)
            14 -> onFixtureUpdateResponse(call, response)
            15 -> onTableUpdateResponse(call, response)
            16 -> onFeedResponse(call, response)
            17 -> onListUpdateResponse(call, response)
            18 -> onDetailResponse(call, response)
            19 -> onScoreResponse(call, response)
            20 -> onStatsResponse(call, response)
            21 -> onTableResponse(call, response)
            22 -> onTeamResponse(call, response)
            23 -> onPlayerResponse(call, response)
            24 -> onFeedUpdateResponse(call, response)
            25 -> onVenueResponse(call, response)
            28 -> onEventResponse(call, response)
            else -> {
                // The default branch decodes CountryPayload. o must be a ResultListener, n a
                // ResultHandler and l an Activity.
                val message = response.message
                val code = response.code
                val activity = l as Activity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val body = response.body
                    if (body != null) {
                        val tag = m as String
                        val onSuccess = this.o as ResultListener
                        val onError = n as ResultHandler
                        body.use {
                            val json = body.string()
                            if (response.isSuccessful) {
                                AuthFailureGuard.onSuccess()
                                try {
                                    val result: Any? = PlaybackUtils.getGson().fromJson(json, CountryPayload::class.java)
                                    PlaybackUtils.runOnUiThread(activity, tag, "onSuccess", CallbackRunner(onSuccess, result, 26))
                                } catch (e: Exception) {
                                    PlaybackUtils.runOnUiThread(activity, tag, "onError", CallbackRunner(onError, e, 27))
                                }
                            } else {
                                val error = try {
                                    val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                    errorBody.error ?: errorBody.message ?: "API Error: $code $message"
                                } catch (e: Exception) {
                                    "API Error: $code $message"
                                }
                                PlaybackUtils.runOnUiThread(activity, tag, "onError", ApiErrorTask(onError, error, response, activity, 17))
                            }
                        }
                    }
                } else {
                    response.close()
                }
            }
        }
    }

    /**
     * When nothing was added, returns an immutable empty list without taking the lock. Otherwise
     * it returns a copy made under the same monitor that a uses, so callers can iterate the result
     * while fragments are being added.
     */
    fun l(): List<wb1> {
        val added = l as ArrayList<wb1>
        if (added.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(added) {
            return ArrayList(added)
        }
    }

    /**
     * A missing entry counts as incomplete. For example, nextPage 4 with pageCount 3 is complete,
     * while nextPage 3 with pageCount 3 still has a page to load.
     */
    fun isComplete(query: PageQuery): Boolean {
        val state = (o as PageCache).entries[query]
        return state != null && state.nextPage > state.pageCount
    }

    /** Saves what [load] has fetched so far, once; [partial] marks an interrupted load. */
    fun finish(query: PageQuery, load: PageLoad, partial: Boolean) {
        val cache = this.o as PageCache
        val finished = load.finished
        val pageIndex = load.pageIndex
        // The finished flag makes this run at most once per load, even though both loadAll and
        // removeListener can reach it.
        if (!finished) {
            load.finished = true
            // A refresh never overwrites the cache here: its page index is released and the older
            // entry stays.
            if (load.refreshing) {
                cache.releaseIndex(pageIndex)
                return
            }
            // If nothing has been published yet, nothing is stored, but the load still counts as
            // finished.
            val state = load.state
            if (state != null) {
                if (load.deferIndex) {
                    cache.attachIndex(query, pageIndex)
                }
                val saved = PageState(state.items, state.nextPage, state.pageCount, state.truncated, state.loadedAt, partial)
                // The queries of loads still registered in m are passed to store along with the
                // saved state.
                val active = (m as HashMap<PageQuery, PageLoad>).keys
                cache.store(query, saved, active)
                return
            }
        }
    }

    /** Detaches [listener]; the load is cancelled when nobody listens any more. */
    fun removeListener(query: PageQuery, load: PageLoad, listener: PageListener) {
        val loads = this.m as HashMap<PageQuery, PageLoad>
        load.listeners.remove(listener)
        // A load whose deferred has already completed is left alone. Otherwise it is unregistered,
        // its progress is saved with partial set to true, and only then is it cancelled, so the
        // save happens before cancellation reaches loadAll.
        if (load.listeners.isEmpty() && !load.deferred.isCompleted) {
            // Identity comparison, so that a newer load registered for the same query is not
            // removed.
            if (loads[query] === load) {
                loads.remove(query)
            }
            finish(query, load, true)
            load.deferred.cancel(null)
        }
    }

    /**
     * Returns all items of [query], serving a complete entry younger than 30 minutes from the cache
     * and otherwise joining or starting a load; [callback] receives the items as they arrive.
     */
    suspend fun observe(query: PageQuery, callback: (List<PagedItem>) -> Unit): List<PagedItem> {
        val loads = this.m as HashMap<PageQuery, PageLoad>
        val cache = this.o as PageCache
        val state = cache.entries[query]
        if (state != null) {
            // Every call bumps the cache's access counter and stamps the entry with the new value,
            // whether or not the cache answers the call.
            cache.accessCounter += 1L
            state.lastAccess = cache.accessCounter
        }
        // A complete entry younger than 1800000 ms (30 minutes) is returned directly; no load
        // starts and callback is not called.
        if (state != null && state.nextPage > state.pageCount && SystemClock.elapsedRealtime() - state.loadedAt < 1800000L) {
            return state.items
        }
        var load = loads[query]
        // A load whose deferred has completed is treated as absent so a new one starts, while a
        // running load is joined.
        if (load != null && load.deferred.isCompleted) {
            load = null
        }
        if (load == null) {
            val created: PageLoad
            // A new load is seeded in one of four ways. A complete but stale entry seeds it with
            // its items, no state, a fresh index and true in the third and fifth places. A partial
            // entry at most 300000 ms (5 minutes) old resumes from its state and the cache's page
            // index. No entry starts empty. Any other entry starts empty with true in the fifth
            // place.
            if (state != null && state.nextPage > state.pageCount) {
                created = PageLoad(state.items, null, true, HashMap(), true)
            } else if (state != null && state.partial && SystemClock.elapsedRealtime() - state.loadedAt <= 300000L) {
                created = PageLoad(state.items, state, false, cache.pageIndex[query] ?: HashMap(), false)
            } else if (state == null) {
                created = PageLoad(emptyList(), null, false, HashMap(), false)
            } else {
                created = PageLoad(emptyList(), null, false, HashMap(), true)
            }
            loads[query] = created
            val scope = this.n as CoroutineScope
            // LAZY start lets the caller register its listener and receive the seed items before
            // the load runs. runCatching turns a failure into a Result, so every caller waiting on
            // the deferred gets the same outcome from getOrThrow.
            created.deferred = scope.async(start = CoroutineStart.LAZY) {
                runCatching { loadAll(query, created) }
            }
            load = created
        }
        val listener = PageListener(callback)
        load.listeners.add(listener)
        try {
            // Seed items are handed over at once, so a caller sees cached data before any page is
            // fetched.
            if (!load.items.isEmpty()) {
                callback(load.items)
            }
            // start has no effect on a deferred that is already running, so joining callers can
            // call it safely.
            load.deferred.start()
            return load.deferred.await().getOrThrow()
        } finally {
            // The listener is always removed. If this caller was the last one and the load is
            // still running, for example because this caller was cancelled while waiting,
            // removeListener saves the progress and cancels the load.
            removeListener(query, load, listener)
        }
    }

    /**
     * Stores manager under its fragment's o unless a non-null manager is already stored there, in
     * which case nothing changes. lc1.K(2) only gates a toString call whose result is discarded.
     */
    fun q(manager: tc1) {
        val fragment = manager.c
        val who = fragment.o
        val active = this.m as HashMap<String, tc1?>
        if (active[who] != null) {
            return
        }
        active[fragment.o] = manager
        if (lc1.K(2)) {
            fragment.toString()
        }
    }

    /**
     * If fragment.M is set, o is cast to oc1 and f is called with the fragment before anything
     * else. The entry under fragment.o is then set to null rather than removed, and only when it
     * holds this same manager; afterwards i skips it and j reports a null slot.
     */
    fun r(manager: tc1) {
        val active = this.m as HashMap<String, tc1?>
        val fragment = manager.c
        if (fragment.M) {
            (o as oc1).f(fragment)
        }
        if (active[fragment.o] === manager && active.put(fragment.o, null) != null && lc1.K(2)) {
            fragment.toString()
        }
    }

    companion object {
        /** Stores [state] on [load] and hands its items to the listeners unless a refresh is running. */
        @JvmStatic
        fun publish(load: PageLoad, state: PageState) {
            // load.state is updated in every case, and finish reads it later. items and the
            // listener calls change only for a non-refresh load. Listeners are iterated over a
            // copy, so a callback can remove a listener without breaking the loop.
            val items = state.items
            load.state = state
            if (!load.refreshing) {
                load.items = items
                for (listener in load.listeners.toList()) {
                    listener.callback(items)
                }
            }
        }
    }
}
