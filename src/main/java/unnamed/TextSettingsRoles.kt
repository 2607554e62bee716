/*
 * Each method casts the untyped holder to the one object its role needs, so an instance answers
 * only the callbacks that match what it holds, and any other call fails with ClassCastException.
 * The menu callbacks pass events on to the presenter's own callback. The hover callbacks post and
 * cancel delayed actions on the popup panel's handler, using the menu as the message token. The
 * two suspend fetches send an authorised GET to the api_host string and resume through handler
 * objects. The companion builds a TextSettings from a calendar item style.
 */
package unnamed

import androidx.appcompat.view.menu.MenuBuilder
import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.core.util.Preconditions
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.resources.MaterialResources
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.R as MaterialR
import java.util.Objects
import android.app.Activity
import android.net.ConnectivityManager
import app.fenvarex.player.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * unnamed.TextSettings' roles that nothing in the app creates: library internals (AppCompat's
 * action-menu presenter callback and cascading-menu hover listener, AppBarLayout's insets listener,
 * Material's CalendarItemStyle.create, Glide's default request options factory, a seven-part value
 * supplier) and the item actions of the left-out renamed collection screen copy (CollectionFragment).
 * Also two suspend API fetches that nothing calls (fetchNetwork, fetchFromActivity, on the absent
 * ContinuationCallback, RequestBuilder3 and SyncCallback) and WorkManager's Operation states SUCCESS and IN_PROGRESS
 * (TRUE_FLAG, FALSE_FLAG on the left-out SyncStatus), which nothing reads.
 * Its app roles (the playback format memory, the activity helpers) are the built
 * TextSettings.kt. This file stays out of the build (build/left-out.txt).
 */
class TextSettingsRoles(@JvmField var holder: Any? = null) : ContentCache, MenuPresenter.Callback, OnApplyWindowInsetsListener, ValueSupplier2, ItemActionListener, MenuItemHoverListener {

    /**
     * The presenter's own root menu is never passed on and yields false. Any other menu is cast to
     * SubMenuBuilder, so a menu that is neither the root nor a submenu throws. The presenter's
     * callback decides, and when there is none the result is false.
     */
    override fun onOpenSubMenu(or: MenuBuilder): Boolean {
        val menuHost = holder as ActionMenuPresenter
        if (or !== menuHost.menu) {
            (or as SubMenuBuilder).item
            val callback = menuHost.callback
            if (callback != null) return callback.onOpenSubMenu(or)
        }
        return false
    }

    /**
     * A closing submenu first closes its whole root menu, non-exclusively. The presenter's
     * callback still receives the original menu and flag.
     */
    override fun onCloseMenu(or: MenuBuilder, isExclusive: Boolean) {
        if (or is SubMenuBuilder) or.parentMenu.getRootMenu().close(false)
        val panel = holder as ActionMenuPresenter
        panel.callback?.onCloseMenu(or, isExclusive)
    }

    /**
     * Removes only the messages posted with this menu as the token, which is the delayed action
     * that onItemHoverEnter queued for it.
     */
    override fun onItemHoverExit(or: MenuBuilder, item: MenuItem) {
        val panel = holder as MenuPopupPanel
        panel.handler.removeCallbacksAndMessages(or)
    }

    /**
     * Passes the controller's seven slots to XyController in order. The casts are nullable, so
     * empty slots go through as null, but a slot of the wrong type throws.
     */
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

    override fun onItemHoverEnter(or: MenuBuilder, tr: MenuItem) {
        val panel = holder as MenuPopupPanel
        // A null token removes every pending message, so hovering any item cancels the actions
        // queued for all menus.
        panel.handler.removeCallbacksAndMessages(null)
        val list = panel.showingMenus
        // Entries are matched by identity. A menu that is not among the showing popups gets
        // nothing scheduled.
        val currentIndex = list.indexOfFirst { (it as PopupMenuInfo).menu === or }
        if (currentIndex == -1) return
        // This is the popup opened after the hovered one, or null when the hovered one is last:
        // with two showing and index 1 hovered, getOrNull(2) gives null. The action runs 200 ms
        // later, with this menu as its token so that hover exit can cancel it.
        val next = list.getOrNull(currentIndex + 1) as PopupMenuInfo?
        panel.handler.postAtTime(DelayedHoverAction(this, next, tr, or), or, SystemClock.uptimeMillis() + 200L)
    }

    override fun onApplyWindowInsets(view: View, m: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = holder as AppBarLayout
        // Insets are kept only while the layout fits system windows; otherwise null is stored.
        val applied = if (appBarLayout.getFitsSystemWindows()) m else null
        // Equal insets delivered again change nothing, so there is no needless redraw or layout.
        // The insets are always returned unconsumed.
        if (!Objects.equals(appBarLayout.q, applied)) {
            appBarLayout.q = applied
            val shouldDraw = appBarLayout.G != null && appBarLayout.getTopInset() > 0
            appBarLayout.setWillNotDraw(!shouldDraw)
            appBarLayout.requestLayout()
        }
        return m
    }

    /**
     * Does nothing when the fragment has no host activity. Both actions wrap the same item, told
     * apart by kinds 0 and 1. The dialog offers play, details and favourite, and hides share and
     * remove.
     */
    override fun onItemAdded(js1: PlaybackSpec) {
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

    override fun onItemRemoved(js1: PlaybackSpec) {
        // Reading value creates the view model on first use, and the removal then reaches it as an
        // event.
        val viewModelLazy = (holder as CollectionFragment).viewModelLazy
        (viewModelLazy.value as CollectionViewModel).onEvent(CollectionEvent(js1))
    }

    /**
     * Returns holder when it is a ContentCacheConfig and a fresh default config when holder is
     * null. A holder of any other type throws.
     */
    override fun build(): ContentCacheConfig {
        return holder as ContentCacheConfig? ?: ContentCacheConfig()
    }

    /**
     * The result only ever arrives through the callbacks below. Capability 12 is the platform's
     * internet capability; without it, no request is made and the error goes out on the UI thread.
     */
    suspend fun fetchNetwork(endpoint: String): ApiResult {
        val activity = holder as Activity
        return suspendCancellableCoroutine { continuation ->
            val onSuccess = ResultHandler(continuation, 4.toByte())
            val onError = ResultHandler(continuation, 3.toByte())
            val onException = ContinuationCallback(continuation)
            val cm = activity.getSystemService("connectivity") as ConnectivityManager
            val networkStatus = cm.getNetworkCapabilities(cm.activeNetwork)
            val clientCall: Call? = if (networkStatus != null && networkStatus.hasCapability(12)) {
                val baseUrlStr = activity.getString(R.string.api_host)
                // trimEnd removes every trailing slash, so a host ending in "//" keeps none, and
                // trimStart does the same for leading slashes of the endpoint.
                val baseUrl = baseUrlStr.trimEnd('/')
                val fullUrlString = UrlJoiner.join(baseUrl, "/", endpoint.trimStart('/'))
                var url: HttpUrl? = null
                try {
                    url = fullUrlString.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    // A malformed address leaves url null.
                }
                if (url == null) {
                    PlaybackUtils.runOnUiThread(activity, endpoint, "onError", UrlErrorReporter(onError, baseUrl, endpoint, 1.toByte()))
                    null
                } else {
                    val requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val token = AppPreferences.getAuthToken()
                    // The header is always sent. A missing token gives "Bearer NoAuth" rather than
                    // leaving the header out.
                    val request = requestBuilder.addHeader("Authorization", "Bearer " + (token ?: "NoAuth")).build()
                    val httpClient = PlaybackUtils.getHttpClient()
                    val call = httpClient.newCall(request)
                    // enqueue returns at once, and the response handler later calls onSuccess,
                    // onError or onException, which resume the coroutine.
                    call.enqueue(RequestBuilder3(activity, endpoint, onError, onSuccess, onException, 3.toByte()))
                    call
                }
            } else {
                PlaybackUtils.runOnUiThread(activity, endpoint, "onError", ErrorCallback2(onError, 1.toByte()))
                null
            }
            // Registered on both branches, so the cancellation callback receives the call, or null
            // when no request was made.
            continuation.invokeOnCancellation(SyncCallback(clientCall, 1.toByte()))
        }
    }

    /**
     * When the provider gives no activity, the coroutine resumes at once with a failure result,
     * before any request or cancellation hook.
     */
    suspend fun fetchFromActivity(lq: VodType): ApiResult {
        val response = holder as CollectionRepository
        val result = suspendCancellableCoroutine<ApiResult> { continuation ->
            val context = response.activityProvider.invoke() as Activity?
            if (context == null) {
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
        // The data of a successful result is cast to List<FilterOption> without checking its
        // elements. Every other result is returned as it is.
        return when (result) {
            is ApiSuccess<*> -> {
                var options = result.data as List<FilterOption>
                // Prepend the "All" option unless a blank or "All" entry is already present.
                if (options.none { it.label.isBlank() || it.label.equals("All", ignoreCase = true) }) {
                    // For example, ["Movies", "Series"] becomes [ALL, Movies, Series], while
                    // ["all", "Movies"] stays as it is because the match ignores case.
                    options = listOf(FilterOption.ALL) + options
                }
                ApiSuccess(options)
            }
            else -> result
        }
    }

    companion object {
        @JvmField
        val TRUE_FLAG = SyncStatus(1.toByte())

        @JvmField
        val FALSE_FLAG = SyncStatus(0.toByte())

        @JvmStatic
        fun createFromStyleRes(context: Context, i: Int): TextSettings {
            // A style id of 0 throws IllegalArgumentException before any attributes are read.
            Preconditions.checkArgument(i != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
            val typedArray = context.obtainStyledAttributes(i, MaterialR.styleable.MaterialCalendarItem)
            // The indices are read in the order of Rect's parameters, left, top, right, bottom, so
            // index 2 is the top inset and index 1 the right.
            val insetLeft = typedArray.getDimensionPixelOffset(0, 0)
            val insetTop = typedArray.getDimensionPixelOffset(2, 0)
            val insetRight = typedArray.getDimensionPixelOffset(1, 0)
            val insetBottom = typedArray.getDimensionPixelOffset(3, 0)
            val insetRect = Rect(insetLeft, insetTop, insetRight, insetBottom)
            // The colours and the stroke width are read and then discarded. Only the shape
            // appearance reaches the result.
            MaterialResources.getColorStateList(context, typedArray, MaterialR.styleable.MaterialCalendarItem_itemFillColor)
            MaterialResources.getColorStateList(context, typedArray, MaterialR.styleable.MaterialCalendarItem_itemTextColor)
            MaterialResources.getColorStateList(context, typedArray, MaterialR.styleable.MaterialCalendarItem_itemStrokeColor)
            typedArray.getDimensionPixelSize(MaterialR.styleable.MaterialCalendarItem_itemStrokeWidth, 0)
            val shapeAppearanceResId = typedArray.getResourceId(MaterialR.styleable.MaterialCalendarItem_itemShapeAppearance, 0)
            val shapeAppearanceOverlayResId = typedArray.getResourceId(MaterialR.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)
            // The shape appearance is resolved from a theme built on the base style; an overlay of
            // 0 means none, otherwise it overrides the base attributes. Corners default to 0.
            val shapeAppearanceModel = ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId).build()
            // The array is recycled before the inset checks, so a failing check does not leave it
            // unrecycled.
            typedArray.recycle()
            // A negative inset on any side throws IllegalArgumentException, and no TextSettings is
            // returned.
            Preconditions.checkArgumentNonnegative(insetRect.left)
            Preconditions.checkArgumentNonnegative(insetRect.top)
            Preconditions.checkArgumentNonnegative(insetRect.right)
            Preconditions.checkArgumentNonnegative(insetRect.bottom)
            return TextSettings(shapeAppearanceModel)
        }
    }
}
