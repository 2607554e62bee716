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

/**
 * The old unnamed.TextSettings' roles that nothing in the app creates: library internals (AppCompat's
 * action-menu presenter callback and cascading-menu hover listener, AppBarLayout's insets listener,
 * Material's CalendarItemStyle.create, Glide's default request options factory, a seven-part value
 * supplier) and the item actions of the left-out renamed collection screen copy (CollectionFragment).
 * Its app roles (the playback format memory, the API fetches, the activity helpers) are the built
 * TextSettings.kt. This file stays out of the build (build/left-out.txt).
 */
class TextSettingsRoles(@JvmField var holder: Any? = null) : ContentCache, MenuPresenter.Callback, OnApplyWindowInsetsListener, ValueSupplier2, ItemActionListener, MenuItemHoverListener {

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
        val viewModelLazy = (holder as CollectionFragment).viewModelLazy
        (viewModelLazy.value as CollectionViewModel).onEvent(CollectionEvent(js1))
    }

    override fun build(): ContentCacheConfig {
        // A null holder yields a fresh default configuration.
        return holder as ContentCacheConfig? ?: ContentCacheConfig()
    }

    companion object {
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
