package unnamed

import androidx.appcompat.view.menu.MenuBuilder
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.core.util.Preconditions
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.fenvarex.player.ActiveMediaActivity
import app.fenvarex.player.R
import app.fenvarex.player.playback.ui.PlayerActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.resources.MaterialResources
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.R as MaterialR
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class TextSettings(@JvmField var holder: Any? = null) : ContentCache, MenuPresenter.Callback, OnApplyWindowInsetsListener, ValueSupplier2, ItemActionListener, MenuItemHoverListener {

    // The tag selects which kind of value this instance holds.
    constructor(b: Byte) : this() {
        when (b.toInt()) {
            12 -> holder = CopyOnWriteArrayList<Any?>()
            19 -> holder = ScheduledPool(TaskScheduler.INSTANCE)
            22 -> holder = ArrayDeque<Any?>()
            26 -> holder = null
            else -> holder = AtomicReference<Any?>(null)
        }
    }

    override fun onOpenSubMenu(or: MenuBuilder): Boolean {
        val menuHost = holder as ActionMenuPresenter
        // Only submenus other than the presenter's own menu are passed to the callback. The root
        // menu always gives false.
        if (or !== menuHost.menu) {
            (or as SubMenuBuilder).item
            val callback = menuHost.callback
            if (callback != null) return callback.onOpenSubMenu(or)
        }
        return false
    }

    override fun build(): ContentCacheConfig {
        // A null holder yields a fresh default configuration.
        return holder as ContentCacheConfig? ?: ContentCacheConfig()
    }

    override fun onCloseMenu(or: MenuBuilder, isExclusive: Boolean) {
        // Closing a submenu closes the whole menu tree before the callback is told.
        if (or is SubMenuBuilder) or.parentMenu.getRootMenu().close(false)
        val panel = holder as ActionMenuPresenter
        panel.callback?.onCloseMenu(or, isExclusive)
    }

    override fun onItemHoverExit(or: MenuBuilder, item: MenuItem) {
        val panel = holder as MenuPopupPanel
        panel.handler.removeCallbacksAndMessages(or)
    }

    override fun getValue(): Any {
        val xyController = holder as ControlsController
        return XyController(xyController.first as GameDisplay?,
            xyController.second as GameDisplay?,
            xyController.third as GameDisplay?,
            xyController.fourth as GameDisplay?,
            xyController.fifth as ZoneAccessor?,
            xyController.sixth as ZoneAccessor?,
            xyController.seventh as XvFlow?)
    }

    fun queryThumbnail(sourceUri: Uri): Cursor? {
        val lastSegment = sourceUri.lastPathSegment
        // The image id is taken from the last path segment of the source uri.
        val selectionArgs = arrayOf(lastSegment)
        val selection = "kind = 1 AND image_id = ?"
        val cr = holder as ContentResolver
        // Only the "_data" column is requested. The call may return null.
        return cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_COLUMNS, selection, selectionArgs, null)
    }

    override fun onItemHoverEnter(or: MenuBuilder, tr: MenuItem) {
        val panel = holder as MenuPopupPanel
        // Clears every pending hover step before scheduling a new one, so at most one is queued.
        panel.handler.removeCallbacksAndMessages(null)
        val list = panel.showingMenus
        val currentIndex = list.indexOfFirst { (it as PopupMenuInfo).menu === or }
        // A menu that is not currently showing schedules nothing.
        if (currentIndex == -1) return
        // Null when this is the last showing menu.
        val next = list.getOrNull(currentIndex + 1) as PopupMenuInfo?
        panel.handler.postAtTime(DelayedHoverAction(this, next, tr, or), or, SystemClock.uptimeMillis() + 200L)
    }

    override fun onApplyWindowInsets(view: View, m: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = holder as AppBarLayout
        // Insets are kept only when the layout fits system windows; otherwise null is stored.
        val applied = if (appBarLayout.getFitsSystemWindows()) m else null
        // Redraw and relayout happen only when the stored insets actually change.
        if (!Objects.equals(appBarLayout.q, applied)) {
            appBarLayout.q = applied
            val shouldDraw = appBarLayout.G != null && appBarLayout.getTopInset() > 0
            appBarLayout.setWillNotDraw(!shouldDraw)
            appBarLayout.requestLayout()
        }
        // Insets are passed on unconsumed.
        return m
    }

    fun getCachedComposition(cacheKey: String): ContentFormat? {
        val cacheStore = holder as HeaderStore
        val serialized = cacheStore.read(cacheKey)
        // An unparsable entry is treated the same as a missing one.
        val existing = if (serialized != null) parseCacheEntry(serialized) else null
        return if (existing != null) {
            // Expired entries are deleted from the store before null is returned, so the next read
            // does not parse them again.
            if (isExpired(existing)) {
                cacheStore.removeKeys(listOf(cacheKey))
                null
            } else existing.format
        } else null
    }

    fun isExpired(entry: CacheEntry2): Boolean {
        // 259200000 ms is 72 hours (3 days). An entry exactly 3 days old still counts as fresh,
        // because the comparison is strictly greater-than.
        val isExpired = System.currentTimeMillis() - entry.timestamp > 259200000L
        return isExpired
    }

    fun getNetworkCacheDir(): File {
        val ctx = (holder as AppContext).context
        val cacheDir = File(ctx.cacheDir, "lottie_network_cache")
        // A plain file at the directory path is removed first; otherwise mkdirs cannot create the
        // directory.
        if (cacheDir.isFile) cacheDir.delete()
        if (!cacheDir.exists()) cacheDir.mkdirs()
        return cacheDir
    }

    fun findCachedFile(cacheKey: String): File? {
        // Lookup order is JSON, then ZIP, then GZIP, and the first existing file wins. Null means
        // none exists.
        val jsonFile = File(getNetworkCacheDir(), cacheFileName(cacheKey, FileFormat.JSON, false))
        if (jsonFile.exists()) return jsonFile
        val zipFile = File(getNetworkCacheDir(), cacheFileName(cacheKey, FileFormat.ZIP, false))
        if (zipFile.exists()) return zipFile
        return File(getNetworkCacheDir(), cacheFileName(cacheKey, FileFormat.GZIP, false)).takeIf { it.exists() }
    }

    @Throws(IOException::class)
    fun writeToCache(cacheKey: String, inputStream: InputStream, fileType: FileFormat): File {
        // The returned file keeps its temporary name.
        val tempFileName = cacheFileName(cacheKey, fileType, true)
        val tempFile = File(getNetworkCacheDir(), tempFileName)
        // Both streams are closed by use, even when read or write throws.
        inputStream.use { input ->
            val output: OutputStream = FileOutputStream(tempFile)
            output.use {
                val buffer = ByteArray(1024)
                var read: Int
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
        return tempFile
    }

    suspend fun fetchNetwork(endpoint: String): ApiResult {
        val activity = holder as Activity
        return suspendCancellableCoroutine { continuation ->
            val onSuccess = ResultHandler(continuation, 4.toByte())
            val onError = ResultHandler(continuation, 3.toByte())
            val onException = ContinuationCallback(continuation)
            val cm = activity.getSystemService("connectivity") as ConnectivityManager
            val networkStatus = cm.getNetworkCapabilities(cm.activeNetwork)
            // Capability 12 is NET_CAPABILITY_INTERNET. Without it, no request is made and onError
            // is reported.
            val clientCall: Call? = if (networkStatus != null && networkStatus.hasCapability(12)) {
                val baseUrlStr = activity.getString(R.string.api_host)
                val baseUrl = baseUrlStr.trimEnd('/')
                // The trims ensure exactly one slash at the join, so "host/" and "/games" become
                // "host/games".
                val fullUrlString = UrlJoiner.join(baseUrl, "/", endpoint.trimStart('/'))
                var url: HttpUrl? = null
                try {
                    url = fullUrlString.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    // A malformed address leaves url null.
                }
                // A malformed address is reported through onError without sending a request.
                if (url == null) {
                    PlaybackUtils.runOnUiThread(activity, endpoint, "onError", UrlErrorReporter(onError, baseUrl, endpoint, 1.toByte()))
                    null
                } else {
                    val requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val token = AppPreferences.getAuthToken()
                    // A missing token is replaced by "NoAuth", so the header always has a value.
                    val request = requestBuilder.addHeader("Authorization", "Bearer " + (token ?: "NoAuth")).build()
                    val httpClient = PlaybackUtils.getHttpClient()
                    val call = httpClient.newCall(request)
                    call.enqueue(RequestBuilder3(activity, endpoint, onError, onSuccess, onException, 3.toByte()))
                    call
                }
            } else {
                PlaybackUtils.runOnUiThread(activity, endpoint, "onError", ErrorCallback2(onError, 1.toByte()))
                null
            }
            // Cancelling the coroutine hands over the call; it is null when no request was sent.
            continuation.invokeOnCancellation(SyncCallback(clientCall, 1.toByte()))
        }
    }

    suspend fun fetchFromActivity(lq: VodType): ApiResult {
        val response = holder as CollectionRepository
        val result = suspendCancellableCoroutine<ApiResult> { continuation ->
            val context = response.activityProvider.invoke() as Activity?
            if (context == null) {
                // Without an activity there is no network check and no request; the failure
                // returns at once.
                continuation.resume(StringFlagKey("Activity not available", false))
                return@suspendCancellableCoroutine
            }
            val fetchGamesEndpoint = lq.apiPath
            val onSuccess = ResultHandler(continuation, 18.toByte())
            val onError = ResultHandler(continuation, 19.toByte())
            val cm = context.getSystemService("connectivity") as ConnectivityManager
            val networkStatus = cm.getNetworkCapabilities(cm.activeNetwork)
            val clientCall: Call? = if (networkStatus != null && networkStatus.hasCapability(12)) {
                val baseUrlStr = context.getString(R.string.api_host)
                val baseUrl = baseUrlStr.trimEnd('/')
                val fullUrlString = UrlJoiner.join(baseUrl, "/", fetchGamesEndpoint.trimStart('/'))
                var url: HttpUrl? = null
                try {
                    url = fullUrlString.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    // A malformed address leaves url null.
                }
                if (url != null) {
                    val requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val token = AppPreferences.getAuthToken()
                    val request = requestBuilder.addHeader("Authorization", "Bearer " + (token ?: "NoAuth")).build()
                    val httpClient = PlaybackUtils.getHttpClient()
                    val call = httpClient.newCall(request)
                    call.enqueue(ApiResponseHandler(context, fetchGamesEndpoint, onError, onSuccess, 6.toByte()))
                    call
                } else {
                    PlaybackUtils.runOnUiThread(context, fetchGamesEndpoint, "onError", UrlErrorReporter(onError, baseUrl, fetchGamesEndpoint, 1.toByte()))
                    null
                }
            } else {
                PlaybackUtils.runOnUiThread(context, fetchGamesEndpoint, "onError", ErrorCallback2(onError, 1.toByte()))
                null
            }
            continuation.invokeOnCancellation(SyncCallback(clientCall, 9.toByte()))
        }
        // Only a successful result is changed. Failures pass through as they are.
        return when (result) {
            is ApiSuccess<*> -> {
                var options = result.data as List<FilterOption>
                // Prepend the "All" option unless a blank or "All" entry is already present.
                if (options.none { it.label.isBlank() || it.label.equals("All", ignoreCase = true) }) {
                    options = listOf(FilterOption.ALL) + options
                }
                ApiSuccess(options)
            }
            else -> result
        }
    }

    override fun onItemLongClicked(js1: PlaybackSpec) {
        val fragment = holder as CollectionFragment
        val localGame = fragment.hostActivity() ?: return
        val actions = DialogActions(
            primaryAction = ActionHandler(fragment, js1, 0.toByte()),
            secondaryAction = ActionHandler(fragment, js1, 1.toByte())
        )
        val options = DisplayOptions(
            showPlay = true,
            showShare = false,
            showDetails = true,
            showFavorite = true,
            showRemove = false
        )
        ViewUtils.showOptionsDialog(localGame, js1, options, actions)
    }

    override fun onItemClicked(js1: PlaybackSpec) {
        val viewModelLazy = (holder as CollectionFragment).viewModelLazy
        (viewModelLazy.value as CollectionViewModel).onEvent(CollectionEvent(js1))
    }

    fun getFormattedString(i1: Int, vararg os: Any?): String {
        val activity = holder as PlayerActivity
        return activity.getString(i1, *os)
    }

    fun collectIds(): ArrayList<Int> {
        val h = holder as ActiveMediaActivity
        // Returns a new list, so later changes to channelList do not affect it.
        return ArrayList(h.channelList.map { it.mediaId })
    }

    companion object {
        @JvmField
        val TRUE_FLAG = SyncStatus(1.toByte())

        @JvmField
        val FALSE_FLAG = SyncStatus(0.toByte())

        @JvmField
        val DATA_COLUMNS = arrayOf("_data")

        @JvmStatic
        fun parseCacheEntry(s: String): CacheEntry2? {
            // The stored form is "<format name>@<millis>". An unknown name, a missing '@' or a
            // non-numeric timestamp makes the result null.
            val body = s.substringBefore('@')
            val format = ContentFormat.entries.find { it.name == body }
            val timestamp = s.substringAfter('@', "").toLongOrNull()
            return if (format != null && timestamp != null) CacheEntry2(format, timestamp) else null
        }

        @JvmStatic
        fun cacheFileName(cacheKey: String, fileType: FileFormat, isTemp: Boolean): String {
            var extension = fileType.extension
            // Temporary files get ".temp" in front of the extension, so findCachedFile, which
            // always asks for non-temp names, never picks up a partly written file.
            if (isTemp) extension = ".temp$extension"
            // Strips every run of characters outside [A-Za-z0-9_], so the key is safe to use as a
            // file name.
            val sanitizedKey = cacheKey.replace(Regex("\\W+"), "")
            // Longer keys are replaced below. For example, an extension of 5 characters gives a
            // limit of 237.
            val maxLength = 250 - 8 - extension.length
            val finalKey = if (sanitizedKey.length > maxLength) {
                try {
                    val digest = MessageDigest.getInstance("MD5").digest(sanitizedKey.toByteArray())
                    val sb = StringBuilder()
                    // "%02x" prints each byte as two unsigned hex digits, so the 16-byte MD5
                    // digest becomes a 32-character key.
                    for (b in digest) sb.append(String.format("%02x", b))
                    sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5, the key is cut down to the length limit instead.
                    sanitizedKey.substring(0, maxLength)
                }
            } else sanitizedKey

            return "lottie_cache_$finalKey$extension"
        }

        @JvmStatic
        fun createFromStyleRes(context: Context, i: Int): TextSettings {
            // A style resource of 0 is rejected before any attributes are read.
            Preconditions.checkArgument(i != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
            val typedArray = context.obtainStyledAttributes(i, MaterialR.styleable.MaterialCalendarItem)
            // Insets default to 0 when unset. Indices 0, 2, 1, 3 map to left, top, right and
            // bottom.
            val insetLeft = typedArray.getDimensionPixelOffset(0, 0)
            val insetTop = typedArray.getDimensionPixelOffset(2, 0)
            val insetRight = typedArray.getDimensionPixelOffset(1, 0)
            val insetBottom = typedArray.getDimensionPixelOffset(3, 0)
            val insetRect = Rect(insetLeft, insetTop, insetRight, insetBottom)
            MaterialResources.getColorStateList(context, typedArray, MaterialR.styleable.MaterialCalendarItem_itemFillColor)
            MaterialResources.getColorStateList(context, typedArray, MaterialR.styleable.MaterialCalendarItem_itemTextColor)
            MaterialResources.getColorStateList(context, typedArray, MaterialR.styleable.MaterialCalendarItem_itemStrokeColor)
            typedArray.getDimensionPixelSize(MaterialR.styleable.MaterialCalendarItem_itemStrokeWidth, 0)
            val shapeAppearanceResId = typedArray.getResourceId(MaterialR.styleable.MaterialCalendarItem_itemShapeAppearance, 0)
            val shapeAppearanceOverlayResId = typedArray.getResourceId(MaterialR.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)
            // The shape appearance is resolved from a theme built on the base style; an overlay of
            // 0 means none, otherwise it overrides the base attributes. Corners default to 0.
            val shapeAppearanceModel = ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId).build()
            // Recycled only after every attribute has been read.
            typedArray.recycle()
            // Negative insets are rejected even though they are read after recycling.
            Preconditions.checkArgumentNonnegative(insetRect.left)
            Preconditions.checkArgumentNonnegative(insetRect.top)
            Preconditions.checkArgumentNonnegative(insetRect.right)
            Preconditions.checkArgumentNonnegative(insetRect.bottom)
            return TextSettings(shapeAppearanceModel)
        }
    }
}
