/*
 * Shared HTTP plumbing for activities: one lazily built Gson with lenient adapters, one shared
 * OkHttpClient, and Activity extensions that send GET, DELETE, POST, PUT and PATCH calls to the
 * host in R.string.api_host. Each request helper checks connectivity, builds the URL and a bearer
 * header from AppPrefs.authToken, and enqueues the call. Outcomes are routed through
 * dispatchSafely, so callbacks run on the UI thread and handler exceptions are logged and reported
 * rather than thrown. Non-2xx replies become an error string, and a 401 may end the session
 * through handleApiUnauthorized. Intent.putMediaPreviewExtras copies a MediaItem and its saved
 * watch progress into intent extras.
 */
package app.fenvarex.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Built on first access by Kotlin's lazy, which is synchronized by default, so every helper and
 * caller shares one Gson carrying the lenient adapters from createGson.
 */
val sharedGson: Gson by lazy { createGson() }
/**
 * One client instance shared by all request helpers so they reuse its connection pool and
 * dispatcher; obtained once from NetworkHelper on first use.
 */
val sharedClient: OkHttpClient by lazy { createSafeClient() }

/**
 * Posts block to the UI thread and runs it under runGuarded. When called from the main thread,
 * runOnUiThread runs it immediately, so a synchronous onError fires before the request helper
 * returns null.
 */
fun Activity.dispatchSafely(
    endpoint: String,
    phase: String,
    block: () -> Unit
) = runOnUiThread { runGuarded(block, phase, endpoint, this) }

/**
 * Contains any exception thrown by a callback: logs it with phase and endpoint, then forwards it
 * to CrashReporter tagged "NetworkApi.<phase>" with the endpoint and the activity's simple class
 * name.
 */
private inline fun runGuarded(
    block: () -> Unit,
    phase: String,
    endpoint: String,
    activity: Activity
) {
    try {
        block()
    } catch (e: Exception) {
        Log.e("NetworkApi", "Handler crashed: $phase $endpoint", e)
        try {
            // Reporting is wrapped in its own try so a failure inside CrashReporter cannot escape
            // runGuarded and crash the UI thread it is running on.
            CrashReporter.reportError(
                e,
                "NetworkApi.$phase",
                mapOf(
                    "endpoint" to endpoint,
                    "activity" to activity.javaClass.simpleName
                )
            )
        } catch (ignored: Exception) {
        }
    }
}

// Lenient adapters: strings, ints and pairs are accepted in whatever JSON shape the API sends them.
private fun createGson(): Gson = GsonBuilder()
    .registerTypeAdapter(String::class.java, JsonDeserializer<String?> { json, _, _ -> jsonFlexibleString(json) })
    .registerTypeAdapter(Int::class.javaObjectType, JsonDeserializer<Int?> { json, _, _ -> jsonIntOrNull(json) })
    .registerTypeAdapter(Int::class.javaPrimitiveType, JsonDeserializer<Int> { json, _, _ -> jsonIntOrNull(json) ?: 0 })
    .registerTypeAdapter(Pair::class.java, JsonDeserializer<Pair<String, String>> { json, _, _ -> jsonToPair(json) })
    .create()

/**
 * Delegates to NetworkHelper; only reached through the sharedClient lazy, so it runs at most once.
 */
private fun createSafeClient(): OkHttpClient = NetworkHelper.getSafeOkHttpClient()

/**
 * Turns several JSON shapes into a String pair, always returning non-null halves, with "" for
 * anything missing.
 */
private fun jsonToPair(element: JsonElement?): Pair<String, String> =
    when {
        // A null or JSON-null element becomes ("", "") instead of failing deserialization.
        element == null || element.isJsonNull -> Pair("", "")
        element.isJsonArray -> {
            val array = element.asJsonArray
            // Array form: index 0 and 1 become first and second. Example: ["Director", "Jane"]
            // gives ("Director", "Jane"); a one-element array gives ("Director", "").
            Pair(jsonString(array.getOrNullCompat(0)), jsonString(array.getOrNullCompat(1)))
        }
        element.isJsonObject -> {
            val obj = element.asJsonObject
            // Object form tries keys in priority order, so {"label":"A","value":"B"} gives
            // ("A","B"). If both "first" and "label" exist, "first" wins.
            val first = obj.get("first") ?: obj.get("label") ?: obj.get("key") ?: obj.get("name")
            val second = obj.get("second") ?: obj.get("value") ?: obj.get("text")
            Pair(jsonString(first), jsonString(second))
        }
        else -> Pair(jsonString(element), "")
    }

/**
 * Bounds-checked get, so short arrays yield null instead of throwing IndexOutOfBoundsException.
 */
private fun JsonArray.getOrNullCompat(index: Int): JsonElement? =
    if (index in 0 until size()) get(index) else null

/**
 * Reduces any JSON element to a string or null; strings nested in objects or arrays are searched
 * recursively.
 */
private fun jsonFlexibleString(element: JsonElement?): String? {
    if (element == null || element.isJsonNull) return null
    return when {
        // Numbers and booleans come through as their text, so 2021 becomes "2021"; surrounding
        // whitespace is trimmed.
        element.isJsonPrimitive -> element.asJsonPrimitive.asString?.trim()
        element.isJsonObject -> {
            val o = element.asJsonObject
            // Objects resolve to the first non-blank value among these keys, checked in this
            // order. Example: {"name":" ","title":"X"} gives "X" because the blank name is
            // skipped.
            listOf("displayName", "name", "shortName", "label", "title", "text", "value", "year", "season", "code", "id")
                .asSequence()
                .mapNotNull { jsonFlexibleString(o.get(it)) }
                .firstOrNull { it.isNotBlank() }
        }
        // Arrays join their non-blank entries with ", ". Example: ["Drama", {"name":"Comedy"}, ""]
        // gives "Drama, Comedy"; an array with nothing usable gives null, not "".
        element.isJsonArray -> element.asJsonArray.mapNotNull { jsonFlexibleString(it)?.takeIf(String::isNotBlank) }.joinToString(", ").takeIf { it.isNotBlank() }
        else -> null
    }
}

/**
 * Accepts only primitives; objects, arrays and JSON null give null, which the primitive-Int
 * adapter then maps to 0.
 */
private fun jsonIntOrNull(element: JsonElement?): Int? {
    if (element == null || element.isJsonNull || !element.isJsonPrimitive) return null
    // Accepts integral values sent as floats or strings: 12.0 and "12.0" become "12" and parse to
    // 12. "12.5" or "abc" fails toIntOrNull and returns null.
    val raw = element.asJsonPrimitive.asString.trim().removeSuffix(".0")
    return raw.toIntOrNull()
}

/**
 * Non-null variant used by jsonToPair, where a missing value must become "".
 */
private fun jsonString(element: JsonElement?): String = jsonFlexibleString(element).orEmpty()

/**
 * GET helper that parses the body into T. T must be reified for T::class.java, and the callbacks
 * are noinline because the enqueued Callback object captures them. It returns the Call so the
 * caller can cancel it, or null when the request was never sent because the network or URL check
 * failed.
 */
inline fun <reified T> Activity.fetchFromApi(
    endpoint: String,
    noinline onSuccess: (T) -> Unit,
    noinline onError: (String) -> Unit,
    noinline onHttpError: ((Int, String) -> Unit)? = null
): Call? {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network)

    // Requires an active network that advertises internet capability; otherwise it reports through
    // onError without building a request.
    if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
        dispatchSafely(endpoint, "onError") { onError.invoke("No Network Connection") }
        return null
    }

    val baseUrl = getString(R.string.api_host).trimEnd('/')
    // toHttpUrlOrNull returns null for strings OkHttp cannot parse, such as a host without an http
    // or https scheme; that case is reported as "Invalid URL".
    val url = "$baseUrl/${endpoint.trimStart('/')}".toHttpUrlOrNull()
        ?: run {
            dispatchSafely(endpoint, "onError") { onError.invoke("Invalid URL: $baseUrl/$endpoint") }
            return null
        }

    // When no token is stored, the header is sent as "Bearer NoAuth" instead of being omitted.
    val request = Request.Builder()
        .url(url)
        .addHeader("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
        .build()

    // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks below run off the
    // main thread and must hop back through dispatchSafely.
    return sharedClient.newCall(request).apply {
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A call cancelled through the returned Call fails with an IOException; it is
                // dropped silently so callers are not told about their own cancellation.
                if (call.isCanceled()) return
                this@fetchFromApi.dispatchSafely(endpoint, "onError") {
                    onError(e.message ?: "Network Error")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val message = response.message
                val code = response.code
                // If the activity is finishing or destroyed, no callback is delivered; the
                // response is closed so its connection is released back to the pool.
                if (this@fetchFromApi.isFinishing || this@fetchFromApi.isDestroyed) {
                    response.close()
                    return
                }

                // use closes the body on every path, including the early returns inside this
                // block.
                response.body?.use { body ->
                    val responseBody = try {
                        // The body is read fully on this background thread; a read failure is
                        // treated like a transport failure, including the silent drop for
                        // cancelled calls.
                        body.string()
                    } catch (e: IOException) {
                        if (call.isCanceled()) return
                        this@fetchFromApi.dispatchSafely(endpoint, "onError") {
                            onError(e.message ?: "Network Error")
                        }
                        return
                    }
                    if (!response.isSuccessful) {
                        val errorMessage = try {
                            // Tries to parse the error body as GenericResponse. Empty or non-JSON
                            // bodies make Gson return null or throw, and both cases fall back to
                            // the status-line text in the catch.
                            val err = sharedGson.fromJson(responseBody, GenericResponse::class.java)
                            // Preference order: the error field, then the message field, then "API
                            // Error: <code> <reason>", e.g. "API Error: 404 Not Found".
                            err.error ?: err.message ?: "API Error: $code $message"
                        } catch (ignored: Exception) {
                            "API Error: $code $message"
                        }
                        this@fetchFromApi.dispatchSafely(endpoint, "onError") {
                            // When onHttpError is supplied it receives the status code and
                            // replaces onError for HTTP failures; connectivity, transport and
                            // parse failures still go to onError.
                            if (onHttpError == null) {
                                onError(errorMessage)
                            } else {
                                onHttpError(response.code, errorMessage)
                            }
                            // Runs after the error callback on the UI thread. Logout happens only
                            // when AuthFailureGuard.shouldLogoutOn401() agrees, so a single 401
                            // need not end the session.
                            if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                                this@fetchFromApi.handleApiUnauthorized()
                            }
                        }
                        return
                    }

                    // Any 2xx reply notifies AuthFailureGuard before parsing, so even a body that
                    // later fails to parse still counts as successful authentication.
                    AuthFailureGuard.onSuccess()
                    try {
                        // Parsing uses the lenient sharedGson. Any exception becomes "Parse Error:
                        // <message>" on onError instead of reaching onSuccess.
                        val data = sharedGson.fromJson(responseBody, T::class.java)
                        this@fetchFromApi.dispatchSafely(endpoint, "onSuccess") {
                            onSuccess(data)
                        }
                    } catch (e: Exception) {
                        this@fetchFromApi.dispatchSafely(endpoint, "onError") {
                            onError("Parse Error: ${e.message}")
                        }
                    }
                }
            }
        })
    }
}

/**
 * DELETE variant with the same connectivity, URL, cancellation and lifecycle rules as
 * fetchFromApi. It has no onHttpError, so HTTP failures always go to onError.
 */
inline fun <reified T> Activity.deleteFromApi(
    endpoint: String,
    noinline onSuccess: (T) -> Unit,
    noinline onError: (String) -> Unit
): Call? {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network)

    if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
        dispatchSafely(endpoint, "onError") { onError.invoke("No Network Connection") }
        return null
    }

    val baseUrl = getString(R.string.api_host).trimEnd('/')
    val url = "$baseUrl/${endpoint.trimStart('/')}".toHttpUrlOrNull()
        ?: run {
            dispatchSafely(endpoint, "onError") { onError.invoke("Invalid URL: $baseUrl/$endpoint") }
            return null
        }

    val request = Request.Builder()
        .url(url)
        .addHeader("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
        .delete()
        .build()

    // Enqueued with OkHttp's DELETE method; the response handling below mirrors fetchFromApi.
    return sharedClient.newCall(request).apply {
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) return
                this@deleteFromApi.dispatchSafely(endpoint, "onError") {
                    onError(e.message ?: "Network Error")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val message = response.message
                val code = response.code
                if (this@deleteFromApi.isFinishing || this@deleteFromApi.isDestroyed) {
                    response.close()
                    return
                }

                response.body?.use { body ->
                    val responseBody = try {
                        body.string()
                    } catch (e: IOException) {
                        if (call.isCanceled()) return
                        this@deleteFromApi.dispatchSafely(endpoint, "onError") {
                            onError(e.message ?: "Network Error")
                        }
                        return
                    }
                    if (!response.isSuccessful) {
                        val errorMessage = try {
                            val err = sharedGson.fromJson(responseBody, GenericResponse::class.java)
                            err.error ?: err.message ?: "API Error: $code $message"
                        } catch (ignored: Exception) {
                            "API Error: $code $message"
                        }
                        // Error text is built exactly as in fetchFromApi; the 401 check runs after
                        // onError has been delivered.
                        this@deleteFromApi.dispatchSafely(endpoint, "onError") {
                            onError(errorMessage)
                            if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                                this@deleteFromApi.handleApiUnauthorized()
                            }
                        }
                        return
                    }

                    AuthFailureGuard.onSuccess()
                    try {
                        val obj = sharedGson.fromJson(responseBody, T::class.java)
                        this@deleteFromApi.dispatchSafely(endpoint, "onSuccess") { onSuccess(obj) }
                    } catch (e: Exception) {
                        this@deleteFromApi.dispatchSafely(endpoint, "onError") {
                            onError("Parse Error: ${e.message}")
                        }
                    }
                }
            }
        })
    }
}

/* High-level POST helper */
inline fun <reified T> Activity.postToApi(
    endpoint: String,
    payload: Any?,
    noinline onSuccess: (T) -> Unit,
    noinline onError: (String) -> Unit
): Call? {
    // POST helper: same network and URL guards as fetchFromApi, so a failed guard returns null
    // before the payload is serialized.
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network)

    if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
        dispatchSafely(endpoint, "onError") { onError.invoke("No Network Connection") }
        return null
    }

    val baseUrl = getString(R.string.api_host).trimEnd('/')
    val url = "$baseUrl/${endpoint.trimStart('/')}".toHttpUrlOrNull()
        ?: run {
            dispatchSafely(endpoint, "onError") { onError.invoke("Invalid URL: $baseUrl/$endpoint") }
            return null
        }

    // A null payload serializes to the JSON text "null", which is still sent as the request body.
    val json = sharedGson.toJson(payload)
    // The body is sent as UTF-8 JSON; sharedGson's custom adapters are deserializers, so
    // serialization uses Gson's default rules.
    val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())

    val request = Request.Builder()
        .url(url)
        .addHeader("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
        .post(body)
        .build()
    // Response handling matches fetchFromApi, except that HTTP errors always go to onError.
    return sharedClient.newCall(request).apply {
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) return
                this@postToApi.dispatchSafely(endpoint, "onError") {
                    onError(e.message ?: "Network Error")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val message = response.message
                val code = response.code
                if (this@postToApi.isFinishing || this@postToApi.isDestroyed) {
                    response.close()
                    return
                }

                response.body?.use { body ->
                    val responseBody = try {
                        body.string()
                    } catch (e: IOException) {
                        if (call.isCanceled()) return
                        this@postToApi.dispatchSafely(endpoint, "onError") {
                            onError(e.message ?: "Network Error")
                        }
                        return
                    }
                    if (!response.isSuccessful) {
                        val errorMessage = try {
                            val err = sharedGson.fromJson(responseBody, GenericResponse::class.java)
                            err.error ?: err.message ?: "API Error: $code $message"
                        } catch (ignored: Exception) {
                            "API Error: $code $message"
                        }
                        this@postToApi.dispatchSafely(endpoint, "onError") {
                            onError(errorMessage)
                            if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                                this@postToApi.handleApiUnauthorized()
                            }
                        }
                        return
                    }

                    AuthFailureGuard.onSuccess()
                    try {
                        val data = sharedGson.fromJson(responseBody, T::class.java)
                        this@postToApi.dispatchSafely(endpoint, "onSuccess") {
                            onSuccess(data)
                        }
                    } catch (e: Exception) {
                        this@postToApi.dispatchSafely(endpoint, "onError") {
                            onError("Parse Error: ${e.message}")
                        }
                    }
                }
            }
        })
    }
}

/* High-level PUT helper */
inline fun <reified T> Activity.putToApi(
    endpoint: String,
    payload: Any?,
    noinline onSuccess: (T) -> Unit,
    noinline onError: (String) -> Unit
): Call? {
    // PUT helper: identical to postToApi except that the request method is PUT.
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network)

    if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
        dispatchSafely(endpoint, "onError") { onError.invoke("No Network Connection") }
        return null
    }

    val baseUrl = getString(R.string.api_host).trimEnd('/')
    val url = "$baseUrl/${endpoint.trimStart('/')}".toHttpUrlOrNull()
        ?: run {
            dispatchSafely(endpoint, "onError") { onError.invoke("Invalid URL: $baseUrl/$endpoint") }
            return null
        }

    // Serialized the same way as in postToApi, including "null" for a null payload.
    val json = sharedGson.toJson(payload)
    val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())

    val request = Request.Builder()
        .url(url)
        .addHeader("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
        .put(body)
        .build()

    return sharedClient.newCall(request).apply {
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) return
                this@putToApi.dispatchSafely(endpoint, "onError") {
                    onError(e.message ?: "Network Error")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val message = response.message
                val code = response.code
                if (this@putToApi.isFinishing || this@putToApi.isDestroyed) {
                    response.close()
                    return
                }

                response.body?.use { body ->
                    val responseBody = try {
                        body.string()
                    } catch (e: IOException) {
                        if (call.isCanceled()) return
                        this@putToApi.dispatchSafely(endpoint, "onError") {
                            onError(e.message ?: "Network Error")
                        }
                        return
                    }
                    if (!response.isSuccessful) {
                        val errorMessage = try {
                            val err = sharedGson.fromJson(responseBody, GenericResponse::class.java)
                            err.error ?: err.message ?: "API Error: $code $message"
                        } catch (ignored: Exception) {
                            "API Error: $code $message"
                        }
                        this@putToApi.dispatchSafely(endpoint, "onError") {
                            onError(errorMessage)
                            if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                                this@putToApi.handleApiUnauthorized()
                            }
                        }
                        return
                    }

                    AuthFailureGuard.onSuccess()
                    try {
                        val data = sharedGson.fromJson(responseBody, T::class.java)
                        this@putToApi.dispatchSafely(endpoint, "onSuccess") {
                            onSuccess(data)
                        }
                    } catch (e: Exception) {
                        this@putToApi.dispatchSafely(endpoint, "onError") {
                            onError("Parse Error: ${e.message}")
                        }
                    }
                }
            }
        })
    }
}

/* High-level PATCH helper */
inline fun <reified T> Activity.patchToApi(
    endpoint: String,
    payload: Any?,
    noinline onSuccess: (T) -> Unit,
    noinline onError: (String) -> Unit,
    noinline onHttpError: ((Int, String) -> Unit)? = null
): Call? {
    // PATCH helper; it is the only body-carrying helper that accepts onHttpError, with the same
    // routing rule as fetchFromApi.
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network)

    if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
        dispatchSafely(endpoint, "onError") { onError.invoke("No Network Connection") }
        return null
    }

    val baseUrl = getString(R.string.api_host).trimEnd('/')
    val url = "$baseUrl/${endpoint.trimStart('/')}".toHttpUrlOrNull()
        ?: run {
            dispatchSafely(endpoint, "onError") { onError.invoke("Invalid URL: $baseUrl/$endpoint") }
            return null
        }

    val json = sharedGson.toJson(payload)
    val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())

    val request = Request.Builder()
        .url(url)
        .addHeader("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
        .patch(body)
        .build()

    return sharedClient.newCall(request).apply {
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) return
                this@patchToApi.dispatchSafely(endpoint, "onError") {
                    onError(e.message ?: "Network Error")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val message = response.message
                val code = response.code
                if (this@patchToApi.isFinishing || this@patchToApi.isDestroyed) {
                    response.close()
                    return
                }

                response.body?.use { body ->
                    val responseBody = try {
                        body.string()
                    } catch (e: IOException) {
                        if (call.isCanceled()) return
                        this@patchToApi.dispatchSafely(endpoint, "onError") {
                            onError(e.message ?: "Network Error")
                        }
                        return
                    }
                    if (!response.isSuccessful) {
                        val errorMessage = try {
                            val err = sharedGson.fromJson(responseBody, GenericResponse::class.java)
                            err.error ?: err.message ?: "API Error: $code $message"
                        } catch (ignored: Exception) {
                            "API Error: $code $message"
                        }
                        // With onHttpError set, the caller sees the status code, e.g. 409 or 422,
                        // and onError is skipped for this response.
                        this@patchToApi.dispatchSafely(endpoint, "onError") {
                            if (onHttpError == null) {
                                onError(errorMessage)
                            } else {
                                onHttpError(response.code, errorMessage)
                            }
                            if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                                this@patchToApi.handleApiUnauthorized()
                            }
                        }
                        return
                    }

                    AuthFailureGuard.onSuccess()
                    try {
                        val data = sharedGson.fromJson(responseBody, T::class.java)
                        this@patchToApi.dispatchSafely(endpoint, "onSuccess") {
                            onSuccess(data)
                        }
                    } catch (e: Exception) {
                        this@patchToApi.dispatchSafely(endpoint, "onError") {
                            onError("Parse Error: ${e.message}")
                        }
                    }
                }
            }
        })
    }
}

/** The backend address of [path] (an image or endpoint path): api_host and the path joined with one slash. */
fun apiUrl(context: Context, path: String): String =
    context.getString(R.string.api_host).trimEnd('/') + "/" + path.trimStart('/')

/* 401 Unauthorized Handler */
fun Activity.handleApiUnauthorized() {
    // Preferences are cleared synchronously first, so the stored token is already gone when
    // LoginActivity starts.
    AppPrefs.clearAllPrefsSync()
    // Cache clearing runs on a standalone IO scope that is not tied to this activity, so it can
    // outlive finish(); runCatching keeps any failure there from crashing that coroutine.
    CoroutineScope(Dispatchers.IO).launch {
        runCatching { CacheUtils.clearAppCache(this@handleApiUnauthorized) }
    }
    // Opens the login screen, then finishes the current activity so it leaves the back stack.
    startActivity(Intent(this, LoginActivity::class.java))
    finish()
}

/**
 * Copies an item's display fields into "preview_*" extras and returns the same Intent so the call
 * can be chained.
 */
fun Intent.putMediaPreviewExtras(item: MediaItem): Intent {
    putExtra("preview_name", item.name)
    putExtra("preview_backdrop", item.backdropPath)
    putExtra("preview_logo", item.logoPath)
    putExtra("preview_description", item.description)
    putExtra("preview_year", item.year)
    putExtra("preview_genres", item.genres)
    putExtra("preview_rating", item.rating)
    putExtra("preview_duration", item.duration)
    putExtra("preview_bookmarked", item.isBookmarked)
    // Only a flag is passed for the trailer, true when the trailer string is non-null and
    // non-empty; the trailer value itself is not copied.
    putExtra("preview_has_trailer", !item.trailer.isNullOrEmpty())
    putExtra("preview_media_type", item.mediaType)

    // Score extras are added only when the item carries this nested object; otherwise those keys
    // are absent rather than defaulted.
    item.rottenTomatoes?.let { rt ->
        putExtra("preview_rt_critic_score", rt.critics.score)
        putExtra("preview_rt_critic_icon", rt.critics.icon)
        putExtra("preview_rt_audience_score", rt.audience.score)
        putExtra("preview_rt_audience_icon", rt.audience.icon)
        putExtra("preview_rt_reviews", rt.reviews)
    }

    // Progress is looked up by the media id as a string plus the media type; null fields in the
    // result fall back to false or 0 below.
    val progress = WatchProgressUtils.getValidatedProgress(item.mediaId.toString(), item.mediaType)
    putExtra("preview_watched", progress.watched ?: false)
    putExtra("preview_has_progress", progress.isValid ?: false)
    val pos = progress.progress ?: 0L
    val dur = progress.duration ?: 0L
    // Percentage left to watch, not watched. Example: duration 1000 and position 950 gives
    // (50/1000)*100 = 5. A zero or missing duration gives 100.
    val percentage = if (dur > 0) ((dur - pos).toFloat() / dur.toFloat()) * 100 else 100f
    // Elvis binds tighter than &&, so this is (isValid ?: false) && percentage >= 10. At 5% left,
    // resume is hidden; at 10% or more left with valid progress, it is shown.
    putExtra("preview_show_resume", progress.isValid ?: false && percentage >= 10f)

    // Returns the receiver itself after adding extras to it in place.
    return this
}
