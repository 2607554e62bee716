/*
 * Caches home-screen data in process memory: the carousel list with a 60-second freshness window,
 * the full home response for a one-time handoff, and decoded bitmaps of the first carousel item's
 * backdrop and logo. prefetchCarousel and backgroundRefresh fetch /v2/home over the shared OkHttp
 * client and parse it with Gson. Each callback captures the auth scope and cacheEpoch at request
 * time and writes only if both still match, so clear() or a login or profile change makes late
 * results get dropped. prefetchCarousel also starts the backdrop and logo downloads once its
 * carousel write is accepted, while readers go through getCarousel and consumeHomeResponse, which
 * discard data from another scope.
 */
package app.fenvarex.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object HomeDataCache {

    /**
     * Only the carousel ages out with this window; the cached home response has no time limit and
     * is dropped only by scope mismatch, consumption or invalidation.
     */
    private const val CACHE_TTL_MS = 60_000L

    /**
     * Generation counter that only clear() increments; an OkHttp callback compares its captured
     * copy to detect that a clear happened while its request was in flight.
     */
    @Volatile private var cacheEpoch: Int = 0

    // --- HTTP call handles ---
    private var carouselPrefetchCall: Call? = null
    /**
     * Set by each prefetchFirstBackdrop so cancel() can abort it; logo requests are not tracked,
     * so cancel() cannot stop them.
     */
    private var backdropCall: Call? = null
    private var backgroundRefreshCall: Call? = null

    // --- Cached home response ---
    @Volatile
    private var cachedHomeResponse: HomeResponse? = null
    /**
     * Scope string recorded together with cachedHomeResponse, compared against the current scope
     * when the response is consumed.
     */
    @Volatile
    private var cachedHomeAuthScope: String? = null

    // Fingerprint of the last home data response
    @Volatile
    var lastResponseHash: String? = null

    // --- Cached carousel data ---
    private var cachedCarousel: List<MediaItem>? = null
    private var cachedCarouselAuthScope: String? = null
    /**
     * Wall-clock millis of the last accepted carousel write; clearCarousel resets it to 0 so the
     * freshness check fails.
     */
    private var carouselTimestamp: Long = 0L

    // --- Cached bitmaps of the first carousel item ---
    var cachedFirstBackdropBitmap: Bitmap? = null
        /**
         * Outside code can read these bitmaps but can only drop them through clearBitmaps or
         * clear.
         */
        private set
    var cachedFirstLogoBitmap: Bitmap? = null
        private set

    /**
     * Set by requestDeferredWatchedRefresh and read-and-reset by consumePendingWatchedRefresh.
     */
    @Volatile
    private var pendingWatchedRefresh: Boolean = false

    // The carousel counts as fresh only for the same auth scope and within the TTL.
    val hasFreshCarousel: Boolean
        get() {
            // All three conditions must hold; for example, a carousel written at t=1000 ms counts
            // as fresh through t=60999 ms for the same scope.
            val carouselFresh = cachedCarousel != null
                && cachedCarouselAuthScope == currentHomeAuthScope()
                && System.currentTimeMillis() - carouselTimestamp < CACHE_TTL_MS

            return carouselFresh
        }

    // Identifies the login state, account and profile that cached data belongs to.
    fun currentAuthScope(): String {
        // A missing profile id or account id becomes an empty string, so the scope is never null.
        val token = AppPrefs.currentProfile?.id ?: ""
        val loggedIn = AppPrefs.loggedIn.toString()
        val noAuth = AppPrefs.noAuth.toString()
        val account = AppPrefs.accountId ?: ""

        // For example, logged in, not noAuth, account a1 and profile p2 give "true|false|a1|p2";
        // changing any part changes the string and invalidates scoped data.
        return listOf(loggedIn,
            noAuth,
            account,
            token)
            .joinToString("|")
    }

    internal fun currentHomeAuthScope(): String = currentAuthScope()

    fun getCarousel(): List<MediaItem>? {
        // A stale or foreign carousel is wiped along with its bitmaps rather than only hidden, so
        // a later write starts clean.
        if (!hasFreshCarousel) {
            clearCarousel()
            return null
        }
        return cachedCarousel
    }

    private fun getCarouselLogoSize(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        // The logo is preloaded as a square of 30% of the screen width; a 1920 px wide display
        // gives 576 px.
        return (displayMetrics.widthPixels * 0.30f).toInt()
    }

    internal fun prefetchCarouselLogos(
        appContext: Context,
        carousel: List<MediaItem>,
        requestAuthScope: String,
        requestEpoch: Int,
    ) {
        val logoSize = getCarouselLogoSize(appContext)
        carousel.forEachIndexed { index, item ->
            val logoPath = item.logoPath ?: return@forEachIndexed
            if (logoPath.isNullOrEmpty()) return@forEachIndexed

            try {
                // The first logo is downloaded and decoded into the in-memory bitmap cache
                if (index == 0) {
                    val req = Request.Builder().url(logoPath).build()

                    // A failed download is ignored, so cachedFirstLogoBitmap simply stays null.
                    sharedClient.newCall(req).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {}
                        override fun onResponse(call: Call, response: Response) {
                            response.body?.use { body ->
                                if (requestEpoch == cacheEpoch && requestAuthScope == currentHomeAuthScope()) {
                                    val bytes = body.bytes()
                                    val options =
                                        BitmapFactory.Options().apply {
                                            // This bounds-only pass fills outWidth and outHeight
                                            // without allocating pixels, which
                                            // calculateInSampleSize needs.
                                            inJustDecodeBounds = true
                                        }
                                    BitmapFactory.decodeByteArray(
                                        bytes,
                                        0,
                                        bytes.size,
                                        options
                                    )

                                    // The logo uses a fixed 400x200 target, independent of the
                                    // Glide preload size.
                                    options.inSampleSize = calculateInSampleSize(
                                        options,
                                        400,
                                        200
                                    )
                                    options.inJustDecodeBounds = false

                                    val logo = BitmapFactory.decodeByteArray(
                                        bytes,
                                        0,
                                        bytes.size,
                                        options
                                    )
                                    // The check is repeated after decoding because the scope or
                                    // epoch may have changed during the decode.
                                    if (requestEpoch == cacheEpoch && requestAuthScope == currentHomeAuthScope()) {
                                        cachedFirstLogoBitmap = logo
                                    }
                                }
                            }
                        }
                    })
                } else {
                    // The remaining logos are only preloaded through Glide
                    Glide.with(appContext)
                        .load(logoPath)
                        .override(logoSize, logoSize)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .preload()
                }
            } catch (e: Exception) {
                // prefetch is best-effort
            }
        }
    }

    internal fun prefetchFirstBackdrop(
        appContext: Context,
        carousel: List<MediaItem>,
        requestAuthScope: String,
        requestEpoch: Int,
    ) {
        // Only the first carousel item's backdrop is decoded; a missing item or path ends the
        // prefetch silently.
        val rawBackdropPath = carousel.firstOrNull()?.backdropPath ?: return

        if (rawBackdropPath.isNullOrEmpty()) return

        try {
            val req = Request.Builder().url(rawBackdropPath).build()
            val call = sharedClient.newCall(req)
            // Overwrites any earlier handle, so cancel() reaches only the latest backdrop request.
            backdropCall = call
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    response.body?.use { body ->
                        if (requestEpoch == cacheEpoch && requestAuthScope == currentHomeAuthScope()) {
                            val bytes = body.bytes()

                            // Target size scales with the device's backdrop quality
                            val screenWidth = 1280
                            val screenHeight = 720
                            // For example, a quality of 0.5 gives a 640x360 target.
                            val targetWidth = (screenWidth * DeviceCapabilities.backdropQuality).toInt()
                            val targetHeight = (screenHeight * DeviceCapabilities.backdropQuality).toInt()

                            val options = BitmapFactory.Options().apply {
                                inJustDecodeBounds = true
                            }
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)

                            options.inSampleSize = calculateInSampleSize(
                                options,
                                targetWidth,
                                targetHeight
                            )
                            options.inJustDecodeBounds = false
                            // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha,
                            // halving the memory of the opaque backdrop.
                            options.inPreferredConfig = Bitmap.Config.RGB_565

                            val backdrop =
                                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                            // The decode may outlast a clear or a profile switch, so the bitmap is
                            // stored only if both still match.
                            if (requestEpoch == cacheEpoch && requestAuthScope == currentHomeAuthScope()) {
                                cachedFirstBackdropBitmap = backdrop
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // prefetch is best-effort
        }
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions, divided by it, at or
     * above the request. For 1920x1080 against 400x200: halves 960x540 allow 1, then 2 (480x270),
     * 4 (240x135 fails height), so it yields 4 and decodes to 480x270.
     */
    internal fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int,
    ): Int {
        val (h, w) = options.outHeight to options.outWidth
        var inSampleSize = 1
        // An image already within the target on both axes keeps a sample size of 1.
        if (h > reqHeight || w > reqWidth) {
            val halfH: Int = h / 2
            val halfW: Int = w / 2
            while (halfH / inSampleSize >= reqHeight &&
                halfW / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun prefetchCarousel(context: Context) {
        // Only the newest prefetch should write, so any earlier call is aborted before a new one
        // starts.
        carouselPrefetchCall?.cancel()
        val appContext = context.applicationContext
        // Scope and epoch are captured before the request so the callback can tell whether they
        // changed while it was in flight.
        val requestAuthScope = currentHomeAuthScope()
        val requestEpoch = cacheEpoch
        val homeUrl =
            "${appContext.getString(R.string.api_host).trimEnd('/')}/v2/home"
        val request = Request.Builder()
            .url(homeUrl)
            .header("Authorization", "Bearer " + (AppPrefs.authToken ?: "NoAuth"))
            .build()
        val call = sharedClient.newCall(request)
        carouselPrefetchCall = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                response.body?.use { body ->
                    if (response.isSuccessful) {
                        try {
                            val home = sharedGson.fromJson(
                                body.string(),
                                HomeResponse::class.java
                            )
                            if (requestEpoch == cacheEpoch && requestAuthScope == currentHomeAuthScope()) {
                                // Old bitmaps are dropped alongside so the UI never pairs the new
                                // list with images of a previous first item.
                                cachedCarousel = home.data.carousel
                                cachedCarouselAuthScope = requestAuthScope
                                carouselTimestamp = System.currentTimeMillis()

                                // New carousel data → old bitmaps are stale
                                cachedFirstBackdropBitmap = null
                                cachedFirstLogoBitmap = null

                                // Prefetch first backdrop bitmap after carousel data is ready
                                prefetchFirstBackdrop(
                                    appContext,
                                    home.data.carousel,
                                    requestAuthScope,
                                    requestEpoch
                                )

                                // Prefetch logo bitmaps
                                prefetchCarouselLogos(
                                    appContext,
                                    home.data.carousel,
                                    requestAuthScope,
                                    requestEpoch
                                )
                            }
                        } catch (_: Exception) {
                            // silently fail
                        }
                    }
                }
            }
        })
    }

    // Fetches home data in the background and caches it for reuse.
    fun backgroundRefresh(context: Context) {
        // A newer refresh supersedes an older one in flight.
        backgroundRefreshCall?.cancel()
        val appContext = context.applicationContext
        val requestAuthScope = currentHomeAuthScope()
        val requestEpoch = cacheEpoch
        val homeUrl =
            "${appContext.getString(R.string.api_host).trimEnd('/')}/v2/home"
        val request = Request.Builder()
            .url(homeUrl)
            .header("Authorization", "Bearer " + (AppPrefs.authToken ?: "NoAuth"))
            .build()
        val call = sharedClient.newCall(request)
        backgroundRefreshCall = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                response.body?.use { body ->
                    if (response.isSuccessful) {
                        try {
                            val home = sharedGson.fromJson(
                                body.string(),
                                HomeResponse::class.java
                            )
                            // A response fetched under an older epoch or a different scope is
                            // discarded entirely.
                            if (requestEpoch == cacheEpoch && requestAuthScope == currentHomeAuthScope()) {
                                // Seed carousel cache (same as prefetch)
                                cachedCarousel = home.data.carousel
                                cachedCarouselAuthScope = requestAuthScope
                                carouselTimestamp = System.currentTimeMillis()
                                cachedFirstBackdropBitmap = null
                                cachedFirstLogoBitmap = null

                                // Cache data for reuse
                                cachedHomeResponse = home
                                cachedHomeAuthScope = requestAuthScope

                                // Remember the fingerprint of this response
                                lastResponseHash = computeResponseHash(home.data)
                            }
                        } catch (_: Exception) {
                            // silently fail
                        }
                    }
                }
            }
        })
    }

    // Builds a cheap fingerprint of the home data from media ids and row sizes.
    fun computeResponseHash(data: HomeDataResponse): String = buildString {
        // The result is a plain joined string, not a digest: carousel ids, continue-watching ids,
        // the first five watched ids, then series and movie counts. For example, carousel 1 and 2,
        // no continue-watching, watched 9, 3 series and 4 movies give "1,2||9|3|4".
        append(data.carousel.joinToString(",") { it.mediaId.toString() })
        append("|")
        append(data.continueWatching.joinToString(",") { it.mediaId.toString() })
        append("|")
        append(data.watched.take(5).joinToString(",") { it.mediaId.toString() })
        append("|")
        // Series and movies are compared only by count, so changing their contents without
        // changing the count keeps the same fingerprint.
        append(data.series.size)
        append("|")
        append(data.movies.size)
    }

    // Returns the prefetched HomeResponse once, independently of the carousel cache.
    fun consumeHomeResponse(): HomeResponse? {
        // currentHomeAuthScope never returns null, so an empty cache with a null scope also takes
        // this branch and returns null.
        if (cachedHomeAuthScope != currentHomeAuthScope()) {
            cachedHomeResponse = null
            cachedHomeAuthScope = null
            return null
        }

        val response = cachedHomeResponse
        // Clearing on read makes a second call return null until another backgroundRefresh stores
        // a response.
        cachedHomeResponse = null
        cachedHomeAuthScope = null
        return response
    }

    // Cancels the background refresh and drops the cached home response; the carousel cache stays.
    fun invalidateForWatchedRowUpdate() {
        // Cancelling the call keeps a refresh still in flight from normally storing a response
        // fetched before the watched change.
        backgroundRefreshCall?.cancel()
        backgroundRefreshCall = null
        cachedHomeResponse = null
        cachedHomeAuthScope = null
    }

    // Invalidates the home response and flags a watched-row refresh for later.
    fun requestDeferredWatchedRefresh() {
        invalidateForWatchedRowUpdate()
        pendingWatchedRefresh = true
    }

    fun consumePendingWatchedRefresh(): Boolean {
        // Read-and-reset: returns true at most once per request, however often it is polled.
        val pending = pendingWatchedRefresh
        pendingWatchedRefresh = false
        return pending
    }

    fun cancel() {
        // Aborts all three tracked calls; logo downloads and Glide preloads are not tracked here.
        backgroundRefreshCall?.cancel()
        backgroundRefreshCall = null
        carouselPrefetchCall?.cancel()
        carouselPrefetchCall = null
        backdropCall?.cancel()
        backdropCall = null
    }

    fun clearBitmaps() {
        cachedFirstBackdropBitmap = null
        cachedFirstLogoBitmap = null
    }

    private fun clearCarousel() {
        cachedCarousel = null
        cachedCarouselAuthScope = null
        cachedFirstBackdropBitmap = null
        cachedFirstLogoBitmap = null
        carouselTimestamp = 0L
    }

    fun clear() {
        // The epoch is bumped before cancelling, so a callback already past its network wait still
        // fails its epoch check and writes nothing.
        cacheEpoch += 1
        cancel()
        clearCarousel()
        cachedHomeResponse = null
        cachedHomeAuthScope = null
        // Resetting the fingerprint means the next response has no earlier fingerprint to compare
        // against.
        lastResponseHash = null
    }

}
