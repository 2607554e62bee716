/*
 * Turns the outcome of one asynchronous OkHttp call into exactly one listener call, posted through
 * PlaybackUtils.runOnUiThread against the host activity, or into no call when the request was
 * cancelled or the screen is going away. The type byte set at construction drives both onFailure
 * and onResponse. It chooses the endpoint label, the class the host is cast to, the Gson target
 * class and the numbers handed to TrendingDispatch and ErrorTask. onResponse decodes types 6 to 12
 * and the fallback inline and hands 13 to 24 to one private handler each. Every path keeps the
 * same order: read the status line, check the activity's lifecycle, read the body once as text,
 * parse either the expected class or a GenericResponse error, post, then close the body. Neither
 * callback method writes to the four fields, so the instance behaves the same however late the
 * reply arrives.
 */
package unnamed

import androidx.media3.common.DataReader
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.view.View

import app.fenvarex.player.ActiveMediaActivity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.AvatarActivity
import unnamed.BaseDrawerActivity
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.AvatarsResponse
import app.fenvarex.player.BookmarkAddedResponse
import app.fenvarex.player.BookmarkRemovedResponse
import app.fenvarex.player.BookmarksManifestResponse
import app.fenvarex.player.CategoryPreferencesResponse
import app.fenvarex.player.MediaCategories
import app.fenvarex.player.SportsCategories
import app.fenvarex.player.UserInfoResponse
import app.fenvarex.player.WatchlistResponse
import app.fenvarex.player.R
import app.fenvarex.player.ui.sports.leagues.AllLeaguesBrowseActivity

import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.Locale
import java.util.concurrent.Executors

import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The OkHttp callback of the bookmark, live TV category, sports category, avatar, user info and recently-watched
 * requests: `type` picks the endpoint; `host` is the activity, `callbacks` the error listener and `context` the
 * success listener (the requests name it PlaybackHelper2: activity, onError, onSuccess, type). Its library roles
 * (Glide's loader registry and active resources, androidx.startup's initializer,
 * media3's Loader, ConstraintLayout's measurer, Lottie's image assets, ...) stand in the left-out
 * DiskCacheRoleCopies.kt.
 */
class DiskCacheWriter : Callback {
    //region 字段

    @JvmField
    var type: Byte = 0
    /**
     * Each type casts this to a fixed class: plain Activity, ActiveMediaActivity,
     * AllLeaguesBrowseActivity, AvatarActivity or BaseDrawerActivity. A host of another class
     * fails with ClassCastException when the call completes, before any listener runs. Its
     * isFinishing and isDestroyed flags decide whether a response is delivered at all.
     */
    @JvmField
    var host: Any? = null
    /**
     * Cast to Function1<Any?, Any?> only at use and wrapped in TrendingDispatch or ErrorTask.
     * Uncancelled network failures, non-2xx replies and unparsable 2xx bodies all end here. A null
     * value makes the cast throw once a failure or a body arrives.
     */
    @JvmField
    var callbacks: Any? = null
    /**
     * Receives the parsed response object inside TrendingDispatch. onResponse casts it together
     * with the error listener before reading the body, so both must be set even when only one of
     * them will end up being called.
     */
    @JvmField
    var context: Any? = null

    //endregion

    constructor(host: Any?, callbacks: Any?, context: Any?, type: Byte) {
        // No check is made on the arguments, so a host of the wrong class or a missing listener
        // only shows up as an exception on the OkHttp thread when the call completes, not when the
        // callback is built.
        this.type = type
        this.host = host
        this.callbacks = callbacks
        this.context = context
    }

    /**
     * Runs on an OkHttp thread when the call ends without any HTTP response, for example on a
     * connection error, a timeout or cancellation. Every branch asks isCanceled first, so a
     * cancelled call produces no callback at all. Otherwise the IOException itself goes to the
     * error listener under the endpoint label and "onError". The third TrendingDispatch argument
     * is fixed per type and passed through unchanged.
     */
    override fun onFailure(call: Call, e: IOException) {
        // Any value without a branch of its own (0 to 5, 16, 22, 25 and above, and negative bytes)
        // reaches the else branch. That branch treats the host as a plain Activity and reports
        // under the bookmark delete label.
        when (this.type.toInt()) {
            // Type 6 needs only an Activity host; the same holds for 11, 12, 13, 18, 21, 23, 24
            // and the fallback.
            6 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(host as Activity, "v2/bookmarks", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 0))
            }
            // The cast sits inside the cancellation check, so a cancelled call never reaches it
            // even when the host has the wrong class. Types 7, 8, 9, 10, 14 and 15 require an
            // ActiveMediaActivity here.
            7 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(host as ActiveMediaActivity, "v2/live-tv/categories", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 6))
            }
            8 -> if (!call.isCanceled()) {
                // Types 8 and 9 use the same label on this path and differ only in the number
                // given to TrendingDispatch, 9 versus 15. Type 18 reuses the label with a plain
                // Activity host.
                PlaybackUtils.runOnUiThread(host as ActiveMediaActivity, "v2/user/profiles/category-preferences/live", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 9))
            }
            9 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(host as ActiveMediaActivity, "v2/user/profiles/category-preferences/live", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 15))
            }
            10 -> if (!call.isCanceled()) {
                // Type 10 and types 14 and 15 report bookmark failures from an
                // ActiveMediaActivity; 6, 11, 13 and 24 report them from any Activity.
                PlaybackUtils.runOnUiThread(host as ActiveMediaActivity, "v2/bookmarks", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 18))
            }
            11 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(host as Activity, "v2/bookmarks", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 21))
            }
            12 -> if (!call.isCanceled()) {
                // Type 12 and the fallback share the bookmark delete label, matching the
                // BookmarkRemovedResponse both parse when a reply does arrive.
                PlaybackUtils.runOnUiThread(host as Activity, "v2/bookmarks/delete", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 24))
            }
            13 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(host as Activity, "v2/bookmarks", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 27))
            }
            14 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(host as ActiveMediaActivity, "v2/bookmarks", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 3))
            }
            15 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(host as ActiveMediaActivity, "v2/bookmarks", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 6))
            }
            17 -> if (!call.isCanceled()) {
                // Only type 17 casts the host to AllLeaguesBrowseActivity.
                PlaybackUtils.runOnUiThread(host as AllLeaguesBrowseActivity, "v2/sports/categories", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 9))
            }
            18 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(host as Activity, "v2/user/profiles/category-preferences/live", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 3))
            }
            19 -> if (!call.isCanceled()) {
                // Type 19 is the only request here under a v1 label, and it needs an
                // AvatarActivity host.
                PlaybackUtils.runOnUiThread(host as AvatarActivity, "v1/avatars", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 9))
            }
            20 -> if (!call.isCanceled()) {
                // Type 20 requires a BaseDrawerActivity host for the user info request.
                PlaybackUtils.runOnUiThread(host as BaseDrawerActivity, "v2/user/info", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 15))
            }
            21 -> if (!call.isCanceled()) {
                // Type 21 reports under the recently-watched delete label from any Activity.
                PlaybackUtils.runOnUiThread(host as Activity, "v2/recently-watched/delete", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 18))
            }
            23 -> if (!call.isCanceled()) {
                // Type 23 reports under the bookmark manifest label from any Activity.
                PlaybackUtils.runOnUiThread(host as Activity, "v2/bookmarks/manifest", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 21))
            }
            24 -> if (!call.isCanceled()) {
                PlaybackUtils.runOnUiThread(host as Activity, "v2/bookmarks", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 24))
            }
            else -> if (!call.isCanceled()) {
                // The fallback passes 27, the same number type 13 passes for its own network
                // failure.
                PlaybackUtils.runOnUiThread(host as Activity, "v2/bookmarks/delete", "onError", TrendingDispatch(callbacks as Function1<Any?, Any?>, e, 27))
            }
        }
    }

    /**
     * Called on an OkHttp thread once headers have arrived, whatever the status code. An
     * IOException from reading the body, or anything thrown while posting, leaves this method
     * after the body has been closed.
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // The type is read once, so exactly one branch runs, and every branch returns on its own.
        when (this.type.toInt()) {
            6 -> {
                // The status line is captured first so the fallback error text can quote it. For
                // example, code 500 with message Internal Server Error gives "API Error: 500
                // Internal Server Error".
                val message = response.message
                val code = response.code
                val activity: Activity = this.host as Activity
                // A host that is finishing or destroyed gets nothing. The response is closed to
                // release its connection and neither listener is called, so a late reply never
                // reaches a screen that is going away.
                if (activity.isFinishing || activity.isDestroyed) {
                    response.close()
                    return
                }
                // With a null body this branch ends without calling either listener.
                val body = response.body
                if (body != null) {
                    // Both listeners are cast up front. A null or non-function value throws here,
                    // before the body is read.
                    val onSuccess = this.context as Function1<Any?, Any?>
                    val onError = this.callbacks as Function1<Any?, Any?>
                    try {
                        // string() reads the whole body into memory and can be consumed only once.
                        // The text is therefore kept in json and reused by both the success and
                        // the error parse.
                        val json = body.string()
                        // isSuccessful covers codes 200 to 299 only. A 304 or a 401 takes the
                        // error path even when its body happens to match the expected shape.
                        if (response.isSuccessful) {
                            // AuthFailureGuard is told about every 2xx before parsing, so a reply
                            // that later fails to parse still counts as a successful call for it.
                            AuthFailureGuard.onSuccess()
                            try {
                                // Malformed JSON or a type mismatch makes Gson throw, and the
                                // error listener then receives that exception rather than the raw
                                // text.
                                val result = PlaybackUtils.getGson().fromJson(json, WatchlistResponse::class.java)
                                PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onSuccess", TrendingDispatch(onSuccess, result, 1))
                            } catch (e: Exception) {
                                PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", TrendingDispatch(onError, e, 2))
                            }
                        } else {
                            // Builds the error text by preference: the error field of a
                            // GenericResponse, then its message field, then the status line. For
                            // example, {"error":"expired"} yields expired and {"message":"busy"}
                            // yields busy. An HTML page fails to parse and yields "API Error: 502
                            // Bad Gateway" for that status.
                            val str = try {
                                val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                            } catch (e: Exception) {
                                "API Error: $code $message"
                            }
                            // ErrorTask gets the Response and the activity as well as the text,
                            // unlike TrendingDispatch, which receives only a listener, a value and
                            // a number.
                            PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", ErrorTask(onError, str, response, activity, 0))
                        }
                    } catch (th: Throwable) {
                        try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                        throw th
                    }
                    // On normal exit the body is closed here. string() has already drained it, so
                    // closing only releases the underlying resources.
                    body.close()
                }
                return
            }
            // Live TV categories are parsed as MediaCategories. Apart from the host class and the
            // numbers, this follows the type 6 path step for step.
            7 -> {
                val message = response.message
                val code = response.code
                // The value is cast to ActiveMediaActivity and then widened to Activity, so the
                // cast acts only as a class check; everything after it uses Activity members.
                val activity: Activity = this.host as ActiveMediaActivity
                if (activity.isFinishing || activity.isDestroyed) {
                    response.close()
                    return
                }
                val body = response.body
                if (body != null) {
                    val onSuccess = this.context as Function1<Any?, Any?>
                    val onError = this.callbacks as Function1<Any?, Any?>
                    try {
                        val json = body.string()
                        if (response.isSuccessful) {
                            AuthFailureGuard.onSuccess()
                            try {
                                // Success and parse failure carry 7 and 8. The network-failure
                                // path for this type carries 6, and a non-2xx reply gives
                                // ErrorTask 2.
                                val result = PlaybackUtils.getGson().fromJson(json, MediaCategories::class.java)
                                PlaybackUtils.runOnUiThread(activity, "v2/live-tv/categories", "onSuccess", TrendingDispatch(onSuccess, result, 7))
                            } catch (e: Exception) {
                                PlaybackUtils.runOnUiThread(activity, "v2/live-tv/categories", "onError", TrendingDispatch(onError, e, 8))
                            }
                        } else {
                            val str = try {
                                val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                            } catch (e: Exception) {
                                "API Error: $code $message"
                            }
                            // Like every inline case, this reuses json for the error parse instead
                            // of reading the body again, which string() would not allow.
                            PlaybackUtils.runOnUiThread(activity, "v2/live-tv/categories", "onError", ErrorTask(onError, str, response, activity, 2))
                        }
                    } catch (th: Throwable) {
                        try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                        throw th
                    }
                    body.close()
                }
                return
            }
            // Type 8 parses live category preferences as CategoryPreferencesResponse for an
            // ActiveMediaActivity host.
            8 -> {
                val message = response.message
                val code = response.code
                val activity: Activity = this.host as ActiveMediaActivity
                if (activity.isFinishing || activity.isDestroyed) {
                    response.close()
                    return
                }
                val body = response.body
                if (body != null) {
                    val onSuccess = this.context as Function1<Any?, Any?>
                    val onError = this.callbacks as Function1<Any?, Any?>
                    try {
                        val json = body.string()
                        if (response.isSuccessful) {
                            AuthFailureGuard.onSuccess()
                            try {
                                val result = PlaybackUtils.getGson().fromJson(json, CategoryPreferencesResponse::class.java)
                                // Numbers 10 and 11 mark success and parse failure for this type,
                                // and its ErrorTask carries 3.
                                PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/live", "onSuccess", TrendingDispatch(onSuccess, result, 10))
                            } catch (e: Exception) {
                                PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/live", "onError", TrendingDispatch(onError, e, 11))
                            }
                        } else {
                            val str = try {
                                val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                            } catch (e: Exception) {
                                "API Error: $code $message"
                            }
                            PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/live", "onError", ErrorTask(onError, str, response, activity, 3))
                        }
                    } catch (th: Throwable) {
                        try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                        throw th
                    }
                    body.close()
                }
                return
            }
            // Type 9 has the same label, host class and result class as type 8. It differs only in
            // the numbers passed on (16 and 17, ErrorTask 5) and in whichever listeners the caller
            // supplied.
            9 -> {
                val message = response.message
                val code = response.code
                val activity: Activity = this.host as ActiveMediaActivity
                if (activity.isFinishing || activity.isDestroyed) {
                    response.close()
                    return
                }
                val body = response.body
                if (body != null) {
                    val onSuccess = this.context as Function1<Any?, Any?>
                    val onError = this.callbacks as Function1<Any?, Any?>
                    try {
                        val json = body.string()
                        if (response.isSuccessful) {
                            AuthFailureGuard.onSuccess()
                            try {
                                val result = PlaybackUtils.getGson().fromJson(json, CategoryPreferencesResponse::class.java)
                                PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/live", "onSuccess", TrendingDispatch(onSuccess, result, 16))
                            } catch (e: Exception) {
                                PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/live", "onError", TrendingDispatch(onError, e, 17))
                            }
                        } else {
                            val str = try {
                                val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                            } catch (e: Exception) {
                                "API Error: $code $message"
                            }
                            PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/live", "onError", ErrorTask(onError, str, response, activity, 5))
                        }
                    } catch (th: Throwable) {
                        try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                        throw th
                    }
                    body.close()
                }
                return
            }
            // Type 10 parses bookmarks as WatchlistResponse for an ActiveMediaActivity host, as
            // types 14 and 15 do, but with numbers 19, 20 and ErrorTask 6.
            10 -> {
                val message = response.message
                val code = response.code
                val activity: Activity = this.host as ActiveMediaActivity
                if (activity.isFinishing || activity.isDestroyed) {
                    response.close()
                    return
                }
                val body = response.body
                if (body != null) {
                    val onSuccess = this.context as Function1<Any?, Any?>
                    val onError = this.callbacks as Function1<Any?, Any?>
                    try {
                        val json = body.string()
                        if (response.isSuccessful) {
                            AuthFailureGuard.onSuccess()
                            try {
                                val result = PlaybackUtils.getGson().fromJson(json, WatchlistResponse::class.java)
                                PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onSuccess", TrendingDispatch(onSuccess, result, 19))
                            } catch (e: Exception) {
                                PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", TrendingDispatch(onError, e, 20))
                            }
                        } else {
                            val str = try {
                                val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                            } catch (e: Exception) {
                                "API Error: $code $message"
                            }
                            PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", ErrorTask(onError, str, response, activity, 6))
                        }
                    } catch (th: Throwable) {
                        try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                        throw th
                    }
                    body.close()
                }
                return
            }
            // Type 11 is the type 6 path again, with any Activity host and WatchlistResponse, but
            // passes 22, 23 and ErrorTask 7.
            11 -> {
                val message = response.message
                val code = response.code
                val activity: Activity = this.host as Activity
                if (activity.isFinishing || activity.isDestroyed) {
                    response.close()
                    return
                }
                val body = response.body
                if (body != null) {
                    val onSuccess = this.context as Function1<Any?, Any?>
                    val onError = this.callbacks as Function1<Any?, Any?>
                    try {
                        val json = body.string()
                        if (response.isSuccessful) {
                            AuthFailureGuard.onSuccess()
                            try {
                                val result = PlaybackUtils.getGson().fromJson(json, WatchlistResponse::class.java)
                                PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onSuccess", TrendingDispatch(onSuccess, result, 22))
                            } catch (e: Exception) {
                                PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", TrendingDispatch(onError, e, 23))
                            }
                        } else {
                            val str = try {
                                val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                            } catch (e: Exception) {
                                "API Error: $code $message"
                            }
                            PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", ErrorTask(onError, str, response, activity, 7))
                        }
                    } catch (th: Throwable) {
                        try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                        throw th
                    }
                    body.close()
                }
                return
            }
            // Type 12 handles a bookmark delete, so a 2xx reply is parsed as
            // BookmarkRemovedResponse rather than a list.
            12 -> {
                val message = response.message
                val code = response.code
                val activity: Activity = this.host as Activity
                if (activity.isFinishing || activity.isDestroyed) {
                    response.close()
                    return
                }
                val body = response.body
                if (body != null) {
                    val onSuccess = this.context as Function1<Any?, Any?>
                    val onError = this.callbacks as Function1<Any?, Any?>
                    try {
                        val json = body.string()
                        if (response.isSuccessful) {
                            AuthFailureGuard.onSuccess()
                            try {
                                val result = PlaybackUtils.getGson().fromJson(json, BookmarkRemovedResponse::class.java)
                                PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/delete", "onSuccess", TrendingDispatch(onSuccess, result, 25))
                            } catch (e: Exception) {
                                PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/delete", "onError", TrendingDispatch(onError, e, 26))
                            }
                        } else {
                            val str = try {
                                val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                            } catch (e: Exception) {
                                "API Error: $code $message"
                            }
                            // The error label stays the delete endpoint even for a status-line
                            // fallback, for example "API Error: 404 Not Found".
                            PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/delete", "onError", ErrorTask(onError, str, response, activity, 8))
                        }
                    } catch (th: Throwable) {
                        try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                        throw th
                    }
                    body.close()
                }
                return
            }
            // From 13 on, each type has its own handler. 16 and 22 have none and fall to the else
            // branch below.
            13 -> {
                handleBookmarkList(call, response)
                return
            }
            14 -> {
                handleMediaBookmarks(call, response)
                return
            }
            15 -> {
                handleMediaBookmarkPage(call, response)
                return
            }
            17 -> {
                handleSportCategories(call, response)
                return
            }
            18 -> {
                handleLivePreferences(call, response)
                return
            }
            19 -> {
                handleAvatars(call, response)
                return
            }
            20 -> {
                handleUserInfo(call, response)
                return
            }
            21 -> {
                handleRecentlyWatchedDelete(call, response)
                return
            }
            23 -> {
                handleBookmarkManifest(call, response)
                return
            }
            24 -> {
                handleBookmarks(call, response)
                return
            }
            else -> {
                // Every value without a case, including 16, 22 and anything under 6, is treated as
                // a bookmark delete with a plain Activity host and BookmarkRemovedResponse.
                val message = response.message
                val code = response.code
                val activity: Activity = this.host as Activity
                if (activity.isFinishing || activity.isDestroyed) {
                    response.close()
                    return
                }
                val body = response.body
                if (body != null) {
                    val onSuccess = this.context as Function1<Any?, Any?>
                    val onError = this.callbacks as Function1<Any?, Any?>
                    try {
                        val json = body.string()
                        if (response.isSuccessful) {
                            AuthFailureGuard.onSuccess()
                            try {
                                val result = PlaybackUtils.getGson().fromJson(json, BookmarkRemovedResponse::class.java)
                                // The 28 and 29 given here for success and parse failure are also
                                // what type 13 passes; a non-2xx reply gives ErrorTask 28.
                                PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/delete", "onSuccess", TrendingDispatch(onSuccess, result, 28))
                            } catch (e: Exception) {
                                PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/delete", "onError", TrendingDispatch(onError, e, 29))
                            }
                        } else {
                            val str = try {
                                val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                                errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                            } catch (e: Exception) {
                                "API Error: $code $message"
                            }
                            PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/delete", "onError", ErrorTask(onError, str, response, activity, 28))
                        }
                    } catch (th: Throwable) {
                        try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                        throw th
                    }
                    body.close()
                }
                return
            }
        }
    }

    /**
     * Type 13 parses a bookmark add reply as BookmarkAddedResponse for any Activity host, under
     * the bookmarks label. The order matches the inline cases: status, lifecycle check, one body
     * read, parse, post, close.
     */
    @Throws(IOException::class)
    private fun handleBookmarkList(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.host as Activity
        // Checked before touching the body, so a reply for a closed screen costs no read or parse.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        val body = response.body
        if (body != null) {
            val onSuccess = this.context as Function1<Any?, Any?>
            val onError = this.callbacks as Function1<Any?, Any?>
            try {
                // Read outside the success test, because the error branch needs the same text to
                // look for error and message fields.
                val json = body.string()
                if (response.isSuccessful) {
                    AuthFailureGuard.onSuccess()
                    try {
                        val result = PlaybackUtils.getGson().fromJson(json, BookmarkAddedResponse::class.java)
                        // The added-bookmark object goes to the success listener; its own fields
                        // are not checked here, so a 2xx with an error inside still counts as
                        // success.
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onSuccess", TrendingDispatch(onSuccess, result, 28))
                    } catch (e: Exception) {
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", TrendingDispatch(onError, e, 29))
                    }
                } else {
                    // The status line is used only when the body is not a GenericResponse or has
                    // neither field set.
                    val str = try {
                        val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                        errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                    } catch (e: Exception) {
                        "API Error: $code $message"
                    }
                    PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", ErrorTask(onError, str, response, activity, 9))
                }
            } catch (th: Throwable) {
                // Closing here covers an IOException from string() as well as any throwable from
                // the posting calls; the original error is rethrown afterwards.
                try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                throw th
            }
            body.close()
            return
        }
        return
    }

    /**
     * Type 14 parses bookmarks as WatchlistResponse for an ActiveMediaActivity, passing 4 and 5
     * and ErrorTask 11.
     */
    @Throws(IOException::class)
    private fun handleMediaBookmarks(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.host as ActiveMediaActivity
        // The host is already cast to ActiveMediaActivity above, so a wrong host class throws
        // before this check can close the response.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        val body = response.body
        if (body != null) {
            val onSuccess = this.context as Function1<Any?, Any?>
            val onError = this.callbacks as Function1<Any?, Any?>
            try {
                val json = body.string()
                if (response.isSuccessful) {
                    AuthFailureGuard.onSuccess()
                    try {
                        val result = PlaybackUtils.getGson().fromJson(json, WatchlistResponse::class.java)
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onSuccess", TrendingDispatch(onSuccess, result, 4))
                    } catch (e: Exception) {
                        // A WatchlistResponse parse failure reaches the error listener as the
                        // thrown exception, with number 5.
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", TrendingDispatch(onError, e, 5))
                    }
                } else {
                    val str = try {
                        val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                        errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                    } catch (e: Exception) {
                        "API Error: $code $message"
                    }
                    PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", ErrorTask(onError, str, response, activity, 11))
                }
            } catch (th: Throwable) {
                try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                throw th
            }
            body.close()
            return
        }
        return
    }

    /**
     * Type 15 matches type 14 in request label, host class and result type. Only the numbers
     * differ: 7 and 8, ErrorTask 12.
     */
    @Throws(IOException::class)
    private fun handleMediaBookmarkPage(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.host as ActiveMediaActivity
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        val body = response.body
        if (body != null) {
            val onSuccess = this.context as Function1<Any?, Any?>
            val onError = this.callbacks as Function1<Any?, Any?>
            try {
                val json = body.string()
                if (response.isSuccessful) {
                    AuthFailureGuard.onSuccess()
                    try {
                        // The same JSON shape as types 6, 10, 11 and 14 is expected, so a change
                        // to WatchlistResponse affects all of them.
                        val result = PlaybackUtils.getGson().fromJson(json, WatchlistResponse::class.java)
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onSuccess", TrendingDispatch(onSuccess, result, 7))
                    } catch (e: Exception) {
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", TrendingDispatch(onError, e, 8))
                    }
                } else {
                    val str = try {
                        val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                        errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                    } catch (e: Exception) {
                        "API Error: $code $message"
                    }
                    PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", ErrorTask(onError, str, response, activity, 12))
                }
            } catch (th: Throwable) {
                try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                throw th
            }
            body.close()
            return
        }
        return
    }

    /**
     * Type 17 parses sports categories as ApiResponse6 for an AllLeaguesBrowseActivity host.
     */
    @Throws(IOException::class)
    private fun handleSportCategories(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.host as AllLeaguesBrowseActivity
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        val body = response.body
        if (body != null) {
            val onSuccess = this.context as Function1<Any?, Any?>
            val onError = this.callbacks as Function1<Any?, Any?>
            try {
                val json = body.string()
                if (response.isSuccessful) {
                    AuthFailureGuard.onSuccess()
                    try {
                        // A reply that does not fit ApiResponse6 goes to the error listener with
                        // number 11 instead of the success listener with 10.
                        val result = PlaybackUtils.getGson().fromJson(json, ApiResponse6::class.java)
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onSuccess", TrendingDispatch(onSuccess, result, 10))
                    } catch (e: Exception) {
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onError", TrendingDispatch(onError, e, 11))
                    }
                } else {
                    val str = try {
                        val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                        errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                    } catch (e: Exception) {
                        "API Error: $code $message"
                    }
                    // A non-2xx reply for sports categories gives ErrorTask 13.
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onError", ErrorTask(onError, str, response, activity, 13))
                }
            } catch (th: Throwable) {
                try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                throw th
            }
            body.close()
            return
        }
        return
    }

    /**
     * Type 18 parses live category preferences for any Activity host, unlike types 8 and 9, which
     * require ActiveMediaActivity.
     */
    @Throws(IOException::class)
    private fun handleLivePreferences(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.host as Activity
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        val body = response.body
        if (body != null) {
            val onSuccess = this.context as Function1<Any?, Any?>
            val onError = this.callbacks as Function1<Any?, Any?>
            try {
                val json = body.string()
                if (response.isSuccessful) {
                    AuthFailureGuard.onSuccess()
                    try {
                        val result = PlaybackUtils.getGson().fromJson(json, CategoryPreferencesResponse::class.java)
                        // It shares CategoryPreferencesResponse with types 8 and 9, so the success
                        // listener gets the same class whichever of the three made the request.
                        PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/live", "onSuccess", TrendingDispatch(onSuccess, result, 4))
                    } catch (e: Exception) {
                        PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/live", "onError", TrendingDispatch(onError, e, 5))
                    }
                } else {
                    val str = try {
                        val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                        errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                    } catch (e: Exception) {
                        "API Error: $code $message"
                    }
                    // A non-2xx reply gives ErrorTask 21 under the preferences label.
                    PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/live", "onError", ErrorTask(onError, str, response, activity, 21))
                }
            } catch (th: Throwable) {
                try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                throw th
            }
            body.close()
            return
        }
        return
    }

    /**
     * Type 19 parses the avatar list as AvatarsResponse, with an AvatarActivity host and the v1
     * label.
     */
    @Throws(IOException::class)
    private fun handleAvatars(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.host as AvatarActivity
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        val body = response.body
        if (body != null) {
            val onSuccess = this.context as Function1<Any?, Any?>
            val onError = this.callbacks as Function1<Any?, Any?>
            try {
                val json = body.string()
                if (response.isSuccessful) {
                    AuthFailureGuard.onSuccess()
                    try {
                        val result = PlaybackUtils.getGson().fromJson(json, AvatarsResponse::class.java)
                        // Success and parse failure pass 10 and 11, the same numbers as type 17,
                        // while the labels differ.
                        PlaybackUtils.runOnUiThread(activity, "v1/avatars", "onSuccess", TrendingDispatch(onSuccess, result, 10))
                    } catch (e: Exception) {
                        PlaybackUtils.runOnUiThread(activity, "v1/avatars", "onError", TrendingDispatch(onError, e, 11))
                    }
                } else {
                    val str = try {
                        val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                        errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                    } catch (e: Exception) {
                        "API Error: $code $message"
                    }
                    // A non-2xx avatars reply gives ErrorTask 22.
                    PlaybackUtils.runOnUiThread(activity, "v1/avatars", "onError", ErrorTask(onError, str, response, activity, 22))
                }
            } catch (th: Throwable) {
                try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                throw th
            }
            body.close()
            return
        }
        return
    }

    /**
     * Type 20 parses user info as UserInfoResponse for a BaseDrawerActivity host.
     */
    @Throws(IOException::class)
    private fun handleUserInfo(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.host as BaseDrawerActivity
        // Like every path, a finishing or destroyed drawer screen drops the reply without calling
        // either listener.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        val body = response.body
        if (body != null) {
            val onSuccess = this.context as Function1<Any?, Any?>
            val onError = this.callbacks as Function1<Any?, Any?>
            try {
                val json = body.string()
                if (response.isSuccessful) {
                    AuthFailureGuard.onSuccess()
                    try {
                        val result = PlaybackUtils.getGson().fromJson(json, UserInfoResponse::class.java)
                        // Success and parse failure pass 16 and 17; a non-2xx reply gives
                        // ErrorTask 24.
                        PlaybackUtils.runOnUiThread(activity, "v2/user/info", "onSuccess", TrendingDispatch(onSuccess, result, 16))
                    } catch (e: Exception) {
                        PlaybackUtils.runOnUiThread(activity, "v2/user/info", "onError", TrendingDispatch(onError, e, 17))
                    }
                } else {
                    val str = try {
                        val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                        errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                    } catch (e: Exception) {
                        "API Error: $code $message"
                    }
                    PlaybackUtils.runOnUiThread(activity, "v2/user/info", "onError", ErrorTask(onError, str, response, activity, 24))
                }
            } catch (th: Throwable) {
                try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                throw th
            }
            body.close()
            return
        }
        return
    }

    /**
     * Type 21 handles a recently-watched delete and reuses BookmarkRemovedResponse for the reply.
     */
    @Throws(IOException::class)
    private fun handleRecentlyWatchedDelete(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.host as Activity
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        val body = response.body
        if (body != null) {
            val onSuccess = this.context as Function1<Any?, Any?>
            val onError = this.callbacks as Function1<Any?, Any?>
            try {
                val json = body.string()
                if (response.isSuccessful) {
                    AuthFailureGuard.onSuccess()
                    try {
                        val result = PlaybackUtils.getGson().fromJson(json, BookmarkRemovedResponse::class.java)
                        // The recently-watched label, not the bookmark one, is passed, though the
                        // result class is shared with types 12 and the fallback.
                        PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/delete", "onSuccess", TrendingDispatch(onSuccess, result, 19))
                    } catch (e: Exception) {
                        PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/delete", "onError", TrendingDispatch(onError, e, 20))
                    }
                } else {
                    val str = try {
                        val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                        errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                    } catch (e: Exception) {
                        "API Error: $code $message"
                    }
                    // A non-2xx reply gives ErrorTask 25.
                    PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/delete", "onError", ErrorTask(onError, str, response, activity, 25))
                }
            } catch (th: Throwable) {
                try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                throw th
            }
            body.close()
            return
        }
        return
    }

    /**
     * Type 23 parses the bookmark manifest as BookmarksManifestResponse for any Activity host.
     */
    @Throws(IOException::class)
    private fun handleBookmarkManifest(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.host as Activity
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        val body = response.body
        if (body != null) {
            val onSuccess = this.context as Function1<Any?, Any?>
            val onError = this.callbacks as Function1<Any?, Any?>
            try {
                val json = body.string()
                if (response.isSuccessful) {
                    AuthFailureGuard.onSuccess()
                    try {
                        val result = PlaybackUtils.getGson().fromJson(json, BookmarksManifestResponse::class.java)
                        // Success and parse failure pass 22 and 23; a non-2xx reply gives
                        // ErrorTask 26.
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/manifest", "onSuccess", TrendingDispatch(onSuccess, result, 22))
                    } catch (e: Exception) {
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/manifest", "onError", TrendingDispatch(onError, e, 23))
                    }
                } else {
                    val str = try {
                        val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                        errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                    } catch (e: Exception) {
                        "API Error: $code $message"
                    }
                    PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/manifest", "onError", ErrorTask(onError, str, response, activity, 26))
                }
            } catch (th: Throwable) {
                try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                throw th
            }
            // Reached only after the success or error post has been issued, so both outcomes close
            // the body the same way.
            body.close()
            return
        }
        return
    }

    /**
     * Type 24 uses the same label and result class as type 13 and differs only in the numbers
     * passed on: 25 and 26 with ErrorTask 27, instead of 28 and 29 with ErrorTask 9.
     */
    @Throws(IOException::class)
    private fun handleBookmarks(call: Call, response: Response) {
        val message = response.message
        val code = response.code
        val activity: Activity = this.host as Activity
        // A reply that arrives after the screen started finishing is closed here and never parsed.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        val body = response.body
        if (body != null) {
            val onSuccess = this.context as Function1<Any?, Any?>
            val onError = this.callbacks as Function1<Any?, Any?>
            try {
                val json = body.string()
                if (response.isSuccessful) {
                    AuthFailureGuard.onSuccess()
                    try {
                        val result = PlaybackUtils.getGson().fromJson(json, BookmarkAddedResponse::class.java)
                        // BookmarkAddedResponse goes to the success listener; a parse failure goes
                        // to the error listener with 26.
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onSuccess", TrendingDispatch(onSuccess, result, 25))
                    } catch (e: Exception) {
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", TrendingDispatch(onError, e, 26))
                    }
                } else {
                    val str = try {
                        val errorBody = PlaybackUtils.getGson().fromJson(json, GenericResponse::class.java)
                        errorBody.error ?: (errorBody.message ?: "API Error: $code $message")
                    } catch (e: Exception) {
                        "API Error: $code $message"
                    }
                    // The error text follows the same order as every other type: error field, then
                    // message field, then "API Error: code message".
                    PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", ErrorTask(onError, str, response, activity, 27))
                }
            } catch (th: Throwable) {
                // The body is closed before the throwable is rethrown, so neither an IOException
                // nor a listener-posting error holds the connection open.
                try { body?.close() } catch (closeError: Throwable) { th.addSuppressed(closeError) }
                throw th
            }
            body.close()
            return
        }
        return
    }
}
