/*
 * Gives the app's screens a shared frame: a collapsible side navigation rail next to a content
 * area, which subclasses fill through setContentViewToMain. The rail's items follow login and
 * premium state. The rail opens and closes through expandSideMenu. That method sets the expanded
 * flag and bumps a transition counter so that late animation callbacks can tell they are stale. It
 * then updates focusability, labels and blur, and animates the container and blur overlay widths
 * together. Key and touch dispatch open and close the rail and move focus through it, with
 * separate TV and touch-device paths. The companion object holds process-wide state that every
 * instance shares, and onCreate must bind the views before any other method touches them.
 */
package app.fenvarex.player

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.adapters.NavRailAdapter
import app.fenvarex.player.data.repository.BookmarkRepositoryImpl
import app.fenvarex.player.databinding.ActivityBaseBinding
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.ui.adaptive.AdaptiveUiInfo
import app.fenvarex.player.ui.adaptive.AdaptiveUiProfile
import app.fenvarex.player.ui.adaptive.MobileSafeArea
import app.fenvarex.player.ui.appmessage.AppMessageDialogPresenter
import app.fenvarex.player.ui.dialog.DrawerBlur
import app.fenvarex.player.ui.media.MediaBrowseActivity
import app.fenvarex.player.ui.sports.home.SportsHomeActivity

import com.bumptech.glide.Glide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Call

import java.lang.ref.WeakReference

/**
 * Subclasses put their own layout in place after onCreate returns. They can override the open
 * hooks to skip the cache check, restore their own focus when the drawer closes, or react to
 * adaptive profile changes.
 */
abstract class BaseActivity : AppCompatActivity() {
    companion object {
        /**
         * Guards autoCacheCheckRunning and lastAutoCacheCheckMs. The cache job's completion
         * handler can run off the main thread, so both fields are read and written only under this
         * lock.
         */
        private val autoCacheCheckLock = Any()

        /**
         * The companion outlives every activity, so the dialog is held weakly and its window can
         * still be collected. After collection the getter returns null.
         */
        private var activePremiumDialogRef: WeakReference<AlertDialog>? = null
        var activePremiumDialog: AlertDialog?
            get() = activePremiumDialogRef?.get()
            set(value) {
                // Assigning null clears the reference instead of wrapping null in a WeakReference.
                activePremiumDialogRef = value?.let { WeakReference(it) }
            }

        /**
         * True while a cache check job is in flight. The job's completion handler resets it, so a
         * failed or cancelled job does not block later checks.
         */
        private var autoCacheCheckRunning = false
        /**
         * Epoch milliseconds of the last started check. Because it starts at 0, the first check in
         * a process always passes the 30-minute gate.
         */
        private var lastAutoCacheCheckMs = 0L
        /**
         * Weak so a paused or destroyed activity is not kept alive. onPause clears it only when it
         * still points at the pausing activity, so a newer activity that already resumed keeps its
         * entry.
         */
        private var currentActivityRef: WeakReference<BaseActivity>? = null
        var currentActivity: BaseActivity?
            get() = currentActivityRef?.get()
            set(value) {
                currentActivityRef = value?.let { WeakReference(it) }
            }

        // Forces a menu refresh on the next resume
        var needsMenuRefresh = false

    }

    /**
     * Assigned in onCreate. onDestroy checks isInitialized before touching views, because a
     * failure before binding leaves it unset.
     */
    private lateinit var binding: ActivityBaseBinding

    /**
     * Holds the last list handed to the user info dialog, including placeholder entries built for
     * timeouts and errors.
     */
    private var userInfo: List<UserInfo>? = null

    // State flags
    private var isExpanded = false
    /**
     * Read from the FROM_USER_PROFILE intent extra. When true, the rail is hidden, no adapter is
     * ever installed, and both openDrawerExternally and the Left-key opener do nothing.
     */
    private var isFromUserProfile = false

    // Auth state seen at the last menu build
    private var lastKnownLoggedIn = false
    /**
     * onResume compares these snapshots with AppPrefs and rebuilds the menu when auth state
     * changed while this activity was in the background.
     */
    private var lastKnownNoAuth = false

    /** Whether the profile section had focus when the drawer last closed */
    private var shouldRestoreProfileFocus = false
    /**
     * Adapter position of the item that had focus when the drawer last closed. On expand it is
     * used only when the adapter reports no selection (-1).
     */
    private var lastFocusedNavPosition = 0
    /**
     * Incremented on every expand or collapse. Delayed callbacks capture the value and act only if
     * it still matches, so a collapse's end action cannot hide the labels or blur after a quick
     * re-expand.
     */
    private var drawerTransitionId = 0L

    // Nav items list
    private val navItems = mutableListOf<NavItem>()

    /**
     * Set by installAdaptiveWindowObserver during onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adaptiveUiProfile: AdaptiveUiProfile
        private set
    /**
     * Points at the hidden watcher view that sits inside appContainer and reports configuration
     * changes.
     */
    private var adaptiveConfigurationObserver: View? = null

    // ------------------- Spring Animation -------------------
    private var menuWidthSpring: SpringAnimation? = null
    /**
     * At most one of the spring and the animator runs at a time, because cancelMenuWidthAnimations
     * stops both before either kind starts.
     */
    private var menuWidthAnimator: ValueAnimator? = null
    /**
     * Read on the first expand from the blur overlay's layout width. A non-positive value such as
     * MATCH_PARENT (-1) or WRAP_CONTENT (-2) falls back to 256 pixels. Being lazy, later width
     * changes on the overlay never change this value.
     */
    private val expandedMenuWidth by lazy {
        binding.sideMenuBlurOverlay.layoutParams.width.takeIf { it > 0 } ?: 256
    }
    /**
     * Set when openDrawerExternally opens the drawer, and given focus again on collapse unless a
     * subclass's restoreFocusAfterDrawerClose reports it handled focus.
     */
    private var lastFocusedView: View? = null
    /**
     * Holds either the loading dialog or the resolved info dialog. Callbacks compare identity
     * against it to tell a stale dialog from the current one.
     */
    var currentUserInfoDialog: AlertDialog? = null
    /**
     * The in-flight user info request. Its callbacks clear this field only when it still holds
     * that same call.
     */
    private var fetchInfoCall: Call? = null
    /**
     * Incremented for every dialog open, timeout and early dismissal. A network callback carrying
     * an older id is ignored.
     */
    private var userInfoRequestId = 0L
    private var fetchChannelsCall: Call? = null

    /**
     * Kept so onDestroy can remove this exact listener instance from the decor view's tree
     * observer.
     */
    private var globalFocusChangeListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null

    /**
     * Reused by findDeepestVisibleViewAt and dispatchTouchEvent so that no rect or array is
     * allocated on each touch down.
     */
    private val touchHitRect = Rect()
    private val touchWindowOffset = IntArray(2)

    /**
     * Build navigation items based on authentication and premium state.
     */
    private fun buildNavigationItems() {
        // Cleared and refilled in place. setupNavigationMenu passes this same list instance to
        // NavRailAdapter, and refreshMenuForPremiumChange also pushes it through updateItems.
        navItems.clear()
        // The auth flags are read at call time, which is why onCreate settles loggedIn and noAuth
        // before calling this.
        navItems.addAll(
            NavigationRailItems.build(
                AppPrefs.loggedIn,
                AppPrefs.noAuth,
                AppPrefs.hasPremium,
                isAndroidTV(this)
            )
        )

    }

    // ==================== ANIMATION METHODS ====================

    private fun animateWidth(view: View, from: Int, to: Int) {
        // Single-view form using the defaults: 250 ms, ease in and out, no end action.
        animateWidth(listOf(view), from, to)
    }

    /**
     * Animates every view's layout width in lockstep from from to to pixels, so the container and
     * blur overlay stay the same width. Any running width spring or animator is cancelled first,
     * so a collapse started during an expand takes over from the current width.
     */
    private fun animateWidth(
        views: List<View>,
        from: Int,
        to: Int,
        durationMs: Long = 250,
        interpolator: Interpolator = AccelerateDecelerateInterpolator(),
        endAction: (() -> Unit)? = null
    ) {
        cancelMenuWidthAnimations()
        menuWidthAnimator = ValueAnimator.ofInt(from, to).apply {
            duration = durationMs
            this.interpolator = interpolator
            // ofInt makes animatedValue an Int. Each frame writes the same width to every view and
            // asks for layout so the new width takes effect on that frame.
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                views.forEach { view ->
                    view.updateLayoutParams { width = value }
                    view.requestLayout()
                }
            }
            // Without the listener removal in cancelMenuWidthAnimations, this end action would
            // also fire when a newer animation cancels this one, because ValueAnimator.cancel
            // calls onAnimationEnd.
            if (endAction != null) {
                addListener(
                    object : android.animation.AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: android.animation.Animator) {
                            endAction.invoke()
                        }
                    }
                )
            }
            start()
        }
    }

    /**
     * Spring animation con overshoot
     */
    private fun animateWidthSpring(views: List<View>, from: Int, to: Int) {
        // Snaps every view to the start width so the first spring frame matches setStartValue.
        cancelMenuWidthAnimations()
        views.forEach { view ->
            view.updateLayoutParams { width = from }
            view.requestLayout()
        }
        // SpringAnimation drives one target object. The custom property reads the width from the
        // first view and writes it to all of them. An empty list would make first() throw.
        val propertyView = views.first()
        val property = object : FloatPropertyCompat<View>("width") {
            // Reads the current layout width in pixels; setStartValue below overrides it as the
            // starting point.
            override fun getValue(view: View): Float = view.layoutParams.width.toFloat()

            // toInt truncates, so 255.8 becomes 255. With low-bouncy damping the width briefly
            // passes the target before settling.
            override fun setValue(view: View, value: Float) {
                views.forEach { target ->
                    target.updateLayoutParams { width = value.toInt() }
                    target.requestLayout()
                }
            }
        }

        // The target is the pixel width passed in, so with expandedMenuWidth at 256 the spring
        // settles at 256 after overshooting it.
        menuWidthSpring = SpringAnimation(propertyView, property, to.toFloat()).apply {
            spring.setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY)
            spring.setStiffness(SpringForce.STIFFNESS_MEDIUM)
            setStartValue(from.toFloat())
            start()
        }

    }

    /**
     * Only the show path does anything. Collapse teardown runs in the end action of
     * expandSideMenu, so a false argument returns at once.
     */
    private fun applyMenuBlurEffect(show: Boolean) {
        if (!show) {
            return
        }

        binding.sideMenuContainer.setBackgroundResource(R.drawable.bg_glass_panel_drawer)

        // If the overlay is still visible, for example after re-expanding before a collapse
        // finished, the blur is already in place and is not applied again.
        if (!binding.sideMenuBlurOverlay.isVisible) {
            // With blur effects disabled, or below API 31 (Android 12, S), a dim overlay fades in
            // over 200 ms instead and the blur overlay stays hidden.
            if (!DeviceCapabilities.enableBlurEffects || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                binding.drawerDimOverlay.visibility = View.VISIBLE
                binding.drawerDimOverlay.alpha = 0f
                binding.drawerDimOverlay.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .start()
                return
            }
            // The blur is set up on the content container and overlay before the overlay is shown.
            DrawerBlur.apply(this, binding.appContainer, binding.sideMenuBlurOverlay)
            // Ensure overlay width matches menu width
            binding.sideMenuBlurOverlay.updateLayoutParams {
                // Copies the container's width at this moment, which is still the pre-expand width
                // because the spring starts after this call. The spring then animates both views
                // together.
                width = binding.sideMenuContainer.layoutParams.width
            }

            binding.sideMenuBlurOverlay.visibility = View.VISIBLE
            binding.sideMenuBlurOverlay.alpha = 1f
        }
    }

    private fun cancelMenuWidthAnimations() {
        // Listeners are removed before cancel so the replaced animation's end action does not run
        // and hide the blur during a new expand.
        menuWidthAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        menuWidthAnimator = null

        // A cancelled spring leaves the width wherever it stopped, and the next animation starts
        // from that current layout width.
        menuWidthSpring?.cancel()
        menuWidthSpring = null
    }

    /**
     * Helpers for adapter updates
     */
    private fun updateNavAdapter(expand: Boolean) {
        (binding.sideMenuRecyclerView.adapter as? NavRailAdapter)?.showLabels = expand
    }

    /**
     * Raises the drawer layers on mobile and lets the rail draw outside its bounds.
     */
    private fun configureMobileNavRailLayering() {
        // Layering applies only to touch devices; the TV layout keeps its defaults.
        if (isAndroidTV(this)) return
        val density = resources.displayMetrics.density
        // Stacking order from low to high: dim overlay, blur overlay, rail container, then
        // dimOverlay on top. At density 2.0 these are 16, 24, 32 and 48 pixels.
        binding.drawerDimOverlay.elevation = 8f * density
        binding.sideMenuBlurOverlay.elevation = 12f * density
        binding.sideMenuContainer.elevation = 16f * density
        binding.dimOverlay.elevation = 24f * density

        MobileSafeArea.apply(binding.sideMenu, end = true, start = true)
        (binding.sideMenuContainer.parent as? ViewGroup)?.apply {
            // Clipping is turned off at four nested levels because any one ancestor that still
            // clips would cut off drawing past a child's bounds.
            clipChildren = false
            clipToPadding = false
        }
        binding.sideMenuContainer.apply {
            clipChildren = false
            clipToPadding = false
        }
        binding.sideMenu.apply {
            clipChildren = false
            clipToPadding = false
        }
        binding.sideMenuRecyclerView.apply {
            clipChildren = false
            clipToPadding = false
        }
    }

    /**
     * Only alpha changes, so the label keeps its layout space while collapsed.
     */
    private fun animateProfileLabel(view: TextView, expand: Boolean) {
        view.animate()
            .alpha(if (expand) 1f else 0f)
            .setDuration(200)
            .start()
    }

    private fun animateDivider(expand: Boolean) {
        binding.profileDivider.animate()
            .alpha(if (expand) 1f else 0f)
            .setDuration(200)
            .start()
    }

    /**
     * A collapsed rail blocks focus for its list items, so D-pad focus cannot enter a closed rail.
     * When expanded, the items are offered focus before the list itself.
     */
    private fun updateDescendantFocusability(expand: Boolean) {
        binding.sideMenuRecyclerView.descendantFocusability = if (expand) {
            ViewGroup.FOCUS_AFTER_DESCENDANTS
        } else {
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
        binding.profileSection.isFocusable = expand
        // The profile section takes focus in touch mode only on TV. On touch devices a tap clicks
        // it without first moving focus there.
        binding.profileSection.isFocusableInTouchMode = expand && isAndroidTV(this)
        if (isAndroidTV(this)) {
            binding.settingsButton.isFocusable = expand
            binding.settingsButton.isFocusableInTouchMode = expand
            binding.logoutButton.isFocusable = expand
            binding.logoutButton.isFocusableInTouchMode = expand
        }
    }

    /**
     * TV only. On expand, labels become visible at 0.7 alpha, or 1 for a focused button or for
     * Settings on the Settings screen. On collapse, labels fade out and are set GONE only if this
     * transition is still current and the drawer is still closed.
     */
    private fun updateTelevisionUtilityExpansion(expand: Boolean, transitionId: Long) {
        if (!isAndroidTV(this)) return

        if (expand) {
            // On SettingsActivity the Settings entry stays fully lit so the rail marks the current
            // screen.
            val keepSettingsVisible = binding.settingsButton.isFocused || this is SettingsActivity
            binding.settingsLabel.visibility = View.VISIBLE
            binding.settingsLabel.animate()
                .alpha(if (keepSettingsVisible) 1f else 0.7f)
                .setDuration(200)
                .start()
            binding.settingsIcon.animate()
                .alpha(if (keepSettingsVisible) 1f else 0.7f)
                .setDuration(200)
                .start()

            val focused = binding.logoutButton.isFocused
            binding.logoutLabel.visibility = View.VISIBLE
            // Logout fonts and colors are set for the current focus before the fades start.
            updateTelevisionLogoutAppearance(focused)
            binding.logoutLabel.animate()
                .alpha(if (focused) 1f else 0.7f)
                .setDuration(200)
                .start()
            binding.logoutIcon.animate()
                .alpha(if (focused) 1f else 0.7f)
                .setDuration(200)
                .start()
        } else {
            binding.settingsLabel.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    // Skipped when a re-expand happened during the 200 ms fade, otherwise the
                    // label would vanish from an open drawer.
                    if (transitionId == drawerTransitionId && !isExpanded) {
                        binding.settingsLabel.visibility = View.GONE
                    }
                }
                .start()
            val keepSettingsVisible = binding.settingsButton.isFocused || this is SettingsActivity
            // Collapsed icons dim to 0.25 unless focused or marking the current screen.
            binding.settingsIcon.animate()
                .alpha(if (keepSettingsVisible) 1f else 0.25f)
                .setDuration(200)
                .start()
            // On the Settings screen the collapsed Settings icon keeps the solid font.
            if (this is SettingsActivity) {
                (this as BaseActivity).binding.settingsIcon.typeface =
                    ResourcesCompat.getFont(this@BaseActivity, R.font.fa_solid_900)
            }
            binding.logoutLabel.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    if (transitionId == drawerTransitionId && !isExpanded) {
                        binding.logoutLabel.visibility = View.GONE
                    }
                }
                .start()
            binding.logoutIcon.animate()
                .alpha(if (!binding.logoutButton.isFocused) 0.25f else 1f)
                .setDuration(200)
                .start()
        }
    }

    /**
     * Settings styling with "active" meaning focused or on SettingsActivity. The label color
     * follows focus only. For example, collapsed, unfocused and on another screen gives a light
     * white icon at 0.25 and a label at alpha 0.
     */
    private fun updateTelevisionSettingsAppearance(hasFocus: Boolean) {
        val active = hasFocus || this is SettingsActivity
        binding.settingsIcon.typeface = ResourcesCompat.getFont(
            this,
            if (active) R.font.fa_solid_900 else R.font.fa_light_300
        )
        binding.settingsIcon.setTextColor(
            getColor(if (active) R.color.nav_rail_icon_accent else android.R.color.white)
        )
        binding.settingsLabel.setTextColor(
            getColor(if (hasFocus) R.color.nav_rail_focus_text else android.R.color.white)
        )
        // Icon alpha: 1 when active, 0.7 in an open drawer, otherwise 0.25.
        binding.settingsIcon.alpha = when {
            active -> 1f
            isExpanded -> 0.7f
            else -> 0.25f
        }
        // A closed drawer hides the label regardless of focus.
        binding.settingsLabel.alpha = when {
            !isExpanded -> 0f
            active -> 1f
            else -> 0.7f
        }
        binding.settingsLabel.typeface =
            android.graphics.Typeface.create(if (active) "sans-serif-medium" else "sans-serif-light", android.graphics.Typeface.NORMAL)
    }

    /**
     * Logout has no current-screen state, so focus alone decides. When unfocused the label is red
     * at 0.7 in an open drawer, and when focused it is white at 1.
     */
    private fun updateTelevisionLogoutAppearance(hasFocus: Boolean) {
        binding.logoutIcon.typeface = ResourcesCompat.getFont(
            this,
            if (hasFocus) R.font.fa_solid_900 else R.font.fa_light_300
        )
        binding.logoutIcon.setTextColor(getColor(android.R.color.white))
        binding.logoutLabel.setTextColor(
            getColor(if (hasFocus) android.R.color.white else R.color.error_red)
        )
        binding.logoutIcon.alpha = when {
            hasFocus -> 1f
            isExpanded -> 0.7f
            else -> 0.25f
        }
        binding.logoutLabel.alpha = when {
            !isExpanded -> 0f
            hasFocus -> 1f
            else -> 0.7f
        }
        binding.logoutLabel.typeface = android.graphics.Typeface.create(
            if (hasFocus) "sans-serif-medium" else "sans-serif-light",
            android.graphics.Typeface.NORMAL
        )
    }

    /**
     * Positions outside the adapter range are ignored; an empty list gives -1 from callers'
     * itemCount minus one, which returns here. An unbound item is scrolled to, then focused after
     * layout. If it is still unbound then, nothing gets focus.
     */
    private fun focusNavPosition(position: Int) {
        val items = binding.sideMenuRecyclerView.adapter?.itemCount ?: 0
        if (position !in 0 until items) return

        val holder = binding.sideMenuRecyclerView.findViewHolderForAdapterPosition(position)
        if (holder != null) {
            holder.itemView.requestFocus()
            return
        }

        // L'item non è ancora visibile nella RecyclerView, lo scrolliamo.
        binding.sideMenuRecyclerView.scrollToPosition(position)
        // post runs after the scroll's layout pass, when the view holder for the position normally
        // exists.
        binding.sideMenuRecyclerView.post {
            binding.sideMenuRecyclerView.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
        }
    }

    /**
     * Handle menu item clicks
     */
    private fun onNavItemSelected(item: NavItem) {
        // Dispatch matches on the label string, so labels must equal those produced by
        // NavigationRailItems.build. An unmatched label only shows a toast.
        when (item.label) {
            "Home" -> {
                if (this is HomeActivity) {
                    // Stiamo già in Home, chiudiamo solo il menu senza ricaricare tutta l'activity.
                    expandSideMenu(false)
                } else {
                    // Partendo da un'altra activity, torniamo su Home resettando lo stack.
                    val intent = Intent(this, HomeActivity::class.java).apply {
                        // Intenzione esplicita per ripulire eventuali activity di dettaglio in coda.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                    // From any other screen, Home is brought forward with CLEAR_TOP and
                    // SINGLE_TOP, so screens above an existing Home are finished.
                    launchNav(intent)
                }
            }

            "Movies" -> {
                launchNav(MediaBrowseActivity.createIntent(this, MediaType.MOVIES))
            }
            "Series" -> {
                launchNav(MediaBrowseActivity.createIntent(this, MediaType.SERIES))
            }
            "Live TV" -> {
                val intent = Intent(this, ActiveMediaActivity::class.java)
                launchNav(intent)
            }
            "Sports" -> {
                // Premium is checked first. Without it only the dialog appears. With it, the
                // splash opens until AppPrefs.sportsSplashShown is true.
                if (!AppPrefs.hasPremium) {
                    showRequiresPremiumDialog()
                } else if (AppPrefs.sportsSplashShown) {
                    val intent = Intent(this, SportsHomeActivity::class.java)
                    launchNav(intent)
                } else {
                    val intent = Intent(this, SportsSplashActivity::class.java)
                    launchNav(intent)
                }
            }
            "Arcade" -> {
                // When access is refused, the menu is rebuilt from the current prefs instead of
                // navigating.
                if (ArcadeAccessPolicy.canOpen(AppPrefs.loggedIn, AppPrefs.noAuth, AppPrefs.hasPremium, isAndroidTV(this))) {
                    launchNav(Intent(this, ArcadeActivity::class.java))
                } else {
                    refreshMenuForPremiumChange()
                }
            }
            "Favorites" -> {
                val intent = Intent(this, WatchlistActivity::class.java)
                launchNav(intent)
            }
            "Search" -> {
                val intent = Intent(this, SearchActivity::class.java)
                launchNav(intent)
            }
            "Settings" -> {
                if (this is SettingsActivity) {
                    // Siamo già in Settings, chiudiamo solo il menu.
                    expandSideMenu(false)
                } else {
                    val intent = Intent(this, SettingsActivity::class.java)
                    launchNav(intent)
                }
            }
            "Log In" -> {
                val intent = Intent(this, LoginActivity::class.java)
                launchNav(intent)
            }
            "Exit" -> {
                // Exit uses the same confirmation dialog as the TV logout button.
                showLogoutConfirmation()
            }
            else -> {
                FenvarexToast.show(this, "Selected: ${item.label}")
            }
        }
    }

    /**
     * Starts a navigation target without a transition animation.
     */
    private fun launchNav(intent: Intent) {
        // The intent flag removes the incoming activity's animation, and
        // overridePendingTransition(0, 0) removes this activity's exit transition too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    /**
     * Maps the running subclass to its rail label for selection. Checks run top to bottom, so a
     * class matching two branches gets the first. Unlisted classes fall back by package or name,
     * and an empty string matches no item.
     */
    private fun currentNavLabel(): String = when (this) {
        is SearchActivity -> "Search"
        is WatchlistActivity, is WatchlistGridActivity -> "Favorites"
        is ActiveMediaActivity -> "Live TV"
        is SportsHomeActivity -> "Sports"
        is ArcadeActivity -> "Arcade"
        is MediaBrowseActivity ->
            if (intent.getStringExtra("media_type") == "SERIES")
                "Series" else "Movies"
        is LoginActivity -> "Log In"
        is SettingsActivity -> "Settings"
        is HomeActivity -> "Home"
        else -> when {
            // Any sports screen outside SportsHomeActivity still highlights Sports.
            javaClass.name.contains(".ui.sports.") -> "Sports"
            javaClass.simpleName.startsWith("StreamActivity") -> "Live TV"
            else -> ""
        }
    }

    /**
     * Touch devices only. After layout, it scrolls the list when the current item is not fully
     * visible. For example, with items 0 to 5 fully shown and the current item at 8, it scrolls to
     * 8. NO_POSITION means nothing is fully visible.
     */
    private fun revealCurrentNavItem() {
        if (isAndroidTV(this)) return
        val position = navItems.indexOfFirst { it.label == currentNavLabel() }
            .takeIf { it >= 0 } ?: return
        binding.sideMenuRecyclerView.post {
            val manager = binding.sideMenuRecyclerView.layoutManager as? LinearLayoutManager
                ?: return@post
            val first = manager.findFirstCompletelyVisibleItemPosition()
            val last = manager.findLastCompletelyVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION || position < first || position > last) {
                binding.sideMenuRecyclerView.scrollToPosition(position)
            }
        }
    }

    /**
     * Walks from the touched view up its parents. A text editor ends the walk untouched so typing
     * still focuses on the first tap. The first clickable or long-clickable ancestor loses
     * focusableInTouchMode, so a tap clicks instead of only taking focus. Nothing restores the
     * flag afterwards.
     */
    private fun disableTouchModeFocusForAction(touchedView: View?) {
        var view = touchedView
        while (view != null) {
            if (view.onCheckIsTextEditor()) return
            if (view.isClickable || view.isLongClickable) {
                if (view.isFocusableInTouchMode) view.isFocusableInTouchMode = false
                return
            }
            view = view.parent as? View
        }
    }

    /**
     * Depth-first search for the topmost visible view under a window point. Hidden views, fully
     * transparent views and views whose visible rect misses the point return null.
     */
    private fun findDeepestVisibleViewAt(root: View, windowX: Int, windowY: Int): View? {
        if (!root.isShown || root.alpha <= 0f) return null
        // getGlobalVisibleRect reports window coordinates, which is why dispatchTouchEvent
        // subtracts the decor's screen location first.
        if (!root.getGlobalVisibleRect(touchHitRect) || !touchHitRect.contains(windowX, windowY)) return null

        if (root is ViewGroup) {
            // Children are listed from last to first and then stably sorted by descending z. Among
            // equal z, the later-drawn child, which appears on top, is tried first.
            val children = (root.childCount - 1 downTo 0).map { root.getChildAt(it) }
                .sortedByDescending { it.z }
            for (child in children) {
                findDeepestVisibleViewAt(child, windowX, windowY)?.let { return it }
            }
        }
        // No child contains the point, so this view is the deepest hit.
        return root
    }

    /**
     * Walks the ViewParent chain and excludes the view itself, so callers also compare ids or
     * equality for the view.
     */
    private fun isDescendantOf(view: View, parent: View): Boolean {
        var current = view.parent
        while (current != null) {
            if (current == parent) return true
            current = current.parent
        }
        return false
    }

    /**
     * TV uses a fixed 150 pixels that is not scaled by density. Touch devices read the dimension
     * resource.
     */
    private fun getCollapsedMenuWidth(): Int =
        if (isAndroidTV(this)) 150 else resources.getDimensionPixelSize(R.dimen.nav_rail_collapsed_width)

    /**
     * Returning false skips the automatic cache check in onCreate.
     */
    open fun shouldAutoClearCacheOnCreate(): Boolean = true

    /**
     * Return true when the subclass placed focus itself. Otherwise the view saved in
     * lastFocusedView is refocused.
     */
    open fun restoreFocusAfterDrawerClose(savedFocus: View?): Boolean = false

    /**
     * Called only when a configuration change produces a profile different from the stored one.
     */
    open fun onAdaptiveUiProfileChanged(profile: AdaptiveUiProfile) {
    }

    @SuppressLint("DefaultLocale")
    private fun maybeCheckAndClearCache() {
        // Runs at most one check per 30 minutes per process, and never two at once. For example, a
        // check started 20 minutes ago gives a difference below 1,800,000 ms, so nothing runs.
        val now = System.currentTimeMillis()
        // Both flags are claimed under the lock before launching, so two activities created
        // together cannot both start a job.
        val shouldRun = synchronized(autoCacheCheckLock) {
            val intervalMs = 30 * 60 * 1000L
            if (autoCacheCheckRunning || (now - lastAutoCacheCheckMs) < intervalMs) {
                false
            } else {
                autoCacheCheckRunning = true
                // The timestamp is taken at start, so even a failed check waits a full interval
                // before the next.
                lastAutoCacheCheckMs = now
                true
            }
        }
        if (!shouldRun) return

        // The job runs on the IO dispatcher inside lifecycleScope, so destroying the activity
        // cancels it. The completion handler below still resets the running flag.
        val job = lifecycleScope.launch(Dispatchers.IO) {
            try {
                val totalCacheSize = CacheUtils.getTotalCacheSize(this@BaseActivity)
                if (CacheUtils.shouldClearAppCache(this@BaseActivity, totalCacheSize)) {
                    // Glide's disk cache is cleared here on the IO thread, because Glide requires
                    // clearDiskCache to run off the main thread.
                    Glide.get(applicationContext).clearDiskCache()
                    CacheUtils.clearAppCache(applicationContext)
                    if (!DeviceCapabilities.isWeak) {
                        withContext(Dispatchers.Main) {
                            // Converts the size measured before clearing from bytes to MiB. For
                            // example, 52,428,800 bytes shows as "Cache cleared: 50.0 MB".
                            val clearedMb = totalCacheSize / (1024.0 * 1024.0)
                            FenvarexToast.show(this@BaseActivity, String.format("Cache cleared: %.1f MB", clearedMb))
                        }
                    }
                }
            } catch (e: Exception) {
                // Cache cleanup is best effort.
            }
        }
        // invokeOnCompletion fires on success, failure and cancellation alike, so the flag is
        // always released.
        job.invokeOnCompletion {
            synchronized(autoCacheCheckLock) { autoCacheCheckRunning = false }
        }
    }

    /**
     * Fetches the account info from the v2 API.
     */
    private fun fetchUserInfo(
        onSuccess: (List<UserInfo>?) -> Unit,
        onError: (String) -> Unit
    ) {
        // Cancels any earlier request first. Each callback clears fetchInfoCall only when it still
        // holds this request, so a late reply to a replaced call cannot null the newer one.
        // request is declared before assignment so both lambdas can capture it.
        fetchInfoCall?.cancel()
        var request: Call? = null
        request = fetchFromApi<UserInfoResponse>(
            "v2/user/info",
            onError = { errMsg ->
                if (fetchInfoCall === request) fetchInfoCall = null
                onError(errMsg)
            },
            onSuccess = { resp ->
                if (fetchInfoCall === request) fetchInfoCall = null
                onSuccess(resp.data)
            }
        )
        fetchInfoCall = request
    }

    private fun exitApp() {
        // finishAffinity throws IllegalStateException when a result other than RESULT_CANCELED is
        // pending, so the result is reset first and finish() is the fallback.
        setResult(RESULT_CANCELED)

        try {
            // Finishes this activity and the ones below it in the task that share its affinity.
            finishAffinity()
        } catch (e: IllegalStateException) {
            finish()
        }
    }

    /**
     * Rebuilds the navigation items and refreshes the rail.
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun refreshMenuForPremiumChange() {
        // Rebuilds the items from the current prefs, hands them to the adapter, reselects the
        // current screen's item and scrolls it into view. On the FROM_USER_PROFILE path no adapter
        // exists, so only the list changes.
        buildNavigationItems()
        (binding.sideMenuRecyclerView.adapter as? NavRailAdapter)?.let { adapter ->
            // Apply in-place.
            adapter.updateItems(navItems)
            // Ensure visuals reflect new labels/indices immediately.
            adapter.notifyDataSetChanged()
            val idx = navItems.indexOfFirst { it.label == currentNavLabel() }
            if (idx >= 0) adapter.selectItem(idx)
        }
        revealCurrentNavItem()
    }

    /**
     * Setup profile information and avatar
     */
    fun setupProfileInfo() {
        // Glide.with rejects a destroyed activity, so loading stops early once the activity is
        // finishing or gone.
        if (isDestroyed || isFinishing) return

        // A selected profile's name takes priority over the account handle.
        val currentProfile = AppPrefs.currentProfile
        if (currentProfile != null) {
            binding.profileName.text = currentProfile.name
        } else {
            binding.profileName.text = AppPrefs.handle
        }

        // Blank URLs count as missing. The profile avatar is preferred, then the account avatar,
        // then the bundled logo drawable.
        val avatarUrl = currentProfile?.avatarUrl?.takeIf { it.isNotBlank() }
            ?: AppPrefs.avatarUrl?.takeIf { it.isNotBlank() }

        Glide.with(this)
            .load(avatarUrl ?: R.drawable.fenvarex_logo)
            .circleCrop()
            .into(binding.profileImage)
    }

    /**
     * Setup navigation menu with click listeners
     */
    private fun setupNavigationMenu() {
        // Tapping the profile does nothing unless logged in.
        binding.profileSection.setOnClickListener {
            if (AppPrefs.loggedIn) {
                showUserInfoDialog()
            }
        }

        // Focus styling: selection state on the image frame, a 150 ms underline fade, and a bold
        // medium font with the focus color.
        binding.profileSection.setOnFocusChangeListener { _, hasFocus ->
            binding.profileImageContainer.isSelected = hasFocus
            binding.profileUnderline.animate()
                .alpha(if (hasFocus) 1f else 0f)
                .setDuration(150)
                .start()

            binding.profileName.typeface = if (hasFocus) {
                android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.BOLD)
            } else {
                android.graphics.Typeface.create("sans-serif", android.graphics.Typeface.NORMAL)
            }
            binding.profileName.setTextColor(
                if (hasFocus) getColor(R.color.nav_rail_focus_text)
                else getColor(android.R.color.white)
            )
        }

        binding.sideMenuRecyclerView.layoutManager = LinearLayoutManager(this)
        // Item animations are disabled, so the full rebinds from label and selection changes
        // redraw without animating.
        binding.sideMenuRecyclerView.itemAnimator = null

        // The adapter receives navItems itself plus onNavItemSelected as its click callback.
        val navAdapter = NavRailAdapter(
            this,
            navItems,
            ::onNavItemSelected
        ).apply {
            // Labels start hidden to match the collapsed width set in onCreate.
            showLabels = false
        }
        binding.sideMenuRecyclerView.adapter = navAdapter

        // An empty label from currentNavLabel finds no item, and then nothing is selected.
        val currentIndex = navItems.indexOfFirst { it.label == currentNavLabel() }
        if (currentIndex >= 0) navAdapter.selectItem(currentIndex)
        // TV gets the settings and logout buttons. Touch devices instead scroll the selected item
        // into view.
        if (isAndroidTV(this)) setupTelevisionUtilityNavigation() else revealCurrentNavItem()
    }

    private fun setupTelevisionUtilityNavigation() {
        binding.settingsButton.isVisible = true
        binding.logoutButton.isVisible = true

        // On the Settings screen the icon starts solid, accented and fully opaque, marking the
        // current screen.
        if (this is SettingsActivity) {
            (this as BaseActivity).binding.settingsIcon.typeface = ResourcesCompat.getFont(this, R.font.fa_solid_900)
            (this as BaseActivity).binding.settingsIcon.setTextColor(getColor(R.color.nav_rail_icon_accent))
            (this as BaseActivity).binding.settingsIcon.alpha = 1f
        }

        // The TV settings button opens Settings without the no-animation flags that launchNav
        // adds.
        binding.settingsButton.setOnClickListener {
            if (this is SettingsActivity) {
                expandSideMenu(false)
            } else {
                startActivity(Intent(this, SettingsActivity::class.java))
            }
        }
        binding.settingsButton.setOnFocusChangeListener { _, hasFocus -> updateTelevisionSettingsAppearance(hasFocus) }
        binding.logoutButton.setOnClickListener { showLogoutConfirmation() }
        binding.logoutButton.setOnFocusChangeListener { _, hasFocus -> updateTelevisionLogoutAppearance(hasFocus) }

        // The focus chain runs list, settings, logout, profile going down and the reverse going
        // up. handleTelevisionVerticalNavigation enforces the same order in code.
        binding.settingsButton.nextFocusDownId = R.id.logout_button
        binding.settingsButton.nextFocusUpId = R.id.side_menu_recycler_view
        binding.logoutButton.nextFocusUpId = R.id.settings_button
        binding.logoutButton.nextFocusDownId = R.id.profile_section
        binding.profileSection.nextFocusUpId = R.id.logout_button
        binding.sideMenuRecyclerView.nextFocusDownId = R.id.settings_button
    }

    /**
     * Returns true when it moved focus or consumed the key. Up goes profile to logout to settings
     * to the last list item, and item 0 goes to profile. Down goes profile to item 0, last item to
     * settings to logout to profile, so focus cycles.
     */
    private fun handleTelevisionVerticalNavigation(keyCode: Int): Boolean {
        val focused = currentFocus

        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            return when {
                focused?.id == R.id.profile_section ||
                    (focused != null && isDescendantOf(focused, binding.profileSection)) -> {
                    binding.logoutButton.requestFocus()
                    true
                }
                focused?.id == R.id.logout_button ||
                    (focused != null && isDescendantOf(focused, binding.logoutButton)) -> {
                    binding.settingsButton.requestFocus()
                    true
                }
                focused?.id == R.id.settings_button ||
                    (focused != null && isDescendantOf(focused, binding.settingsButton)) -> {
                    // Move up to the last navigation item.
                    (binding.sideMenuRecyclerView.adapter?.itemCount ?: 0)
                        .minus(1)
                        .let(binding.sideMenuRecyclerView::findViewHolderForAdapterPosition)
                        ?.itemView?.requestFocus()
                    true
                }
                focused != null &&
                    binding.sideMenuRecyclerView.findContainingViewHolder(focused)?.bindingAdapterPosition == 0 -> {
                    binding.profileSection.requestFocus()
                    true
                }
                else -> false
            }
        }

        // Every other key is left to the caller.
        if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN) return false

        if (focused?.id == R.id.profile_section) {
            binding.sideMenuRecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
            return true
        }
        if (focused != null) {
            val holder = binding.sideMenuRecyclerView.findContainingViewHolder(focused)
            val count = binding.sideMenuRecyclerView.adapter?.itemCount ?: 0
            // A null holder never equals count minus one unless that is also null, so focus
            // outside the list falls through to the button checks.
            if (holder?.bindingAdapterPosition == count - 1) {
                binding.settingsButton.requestFocus()
                return true
            }
        }

        return when {
            focused?.id == R.id.settings_button ||
                (focused != null && isDescendantOf(focused, binding.settingsButton)) -> {
                binding.logoutButton.requestFocus()
                true
            }
            focused?.id == R.id.logout_button ||
                (focused != null && isDescendantOf(focused, binding.logoutButton)) -> {
                binding.profileSection.requestFocus()
                true
            }
            else -> false
        }
    }

    private fun showLogoutConfirmation() {
        // Confirming calls exitApp; cancelling only closes the dialog.
        BlurDialog.showConfirmDialog(
            context = this,
            title = "Exit App",
            message = "Are you sure you want to exit?",
            confirmText = "Exit",
            cancelText = "Cancel",
            onConfirm = { exitApp() },
        )
    }

    /**
     * Replaces the loading dialog with the result only if the activity is alive and the loading
     * dialog is still the current one and showing. The return value tells callers whether to show
     * a toast. onReplacing runs before dismiss, so the loading dialog's dismiss listener sees
     * resultShown set.
     */
    private fun showResolvedUserInfoDialog(
        loadingDialog: AlertDialog,
        playlists: List<UserInfo>,
        onReplacing: () -> Unit
    ): Boolean {
        if (isFinishing || isDestroyed || currentUserInfoDialog !== loadingDialog || !loadingDialog.isShowing) {
            return false
        }
        onReplacing()
        loadingDialog.dismiss()
        val infoDialog = BlurDialog.showUserInfoDialog(this, playlists)
        currentUserInfoDialog = infoDialog
        // The reference is cleared only if no newer dialog has replaced this one.
        infoDialog.setOnDismissListener {
            if (currentUserInfoDialog === infoDialog) currentUserInfoDialog = null
        }
        return true
    }

    /**
     * Mostra icona e statistiche dell'utente
     */
    fun showUserInfoDialog() {
        // Cancels any previous request and dialog, shows a loading dialog, then resolves through
        // the first of three paths: success, error or a 10-second timeout.
        if (isFinishing || isDestroyed) return
        fetchInfoCall?.cancel()
        currentUserInfoDialog?.dismiss()
        // Captured by the callbacks and the timeout. Any later bump of userInfoRequestId makes
        // them ignore their result.
        val requestId = ++userInfoRequestId
        var resultShown = false
        val loadingDialog = BlurDialog.showUserInfoLoadingDialog(this)
        currentUserInfoDialog = loadingDialog
        // After 10 seconds with the same dialog still loading, the request is cancelled and its id
        // invalidated, and a timeout placeholder is shown.
        val loadingTimeout = Runnable {
            if (requestId == userInfoRequestId && currentUserInfoDialog === loadingDialog && loadingDialog.isShowing) {
                fetchInfoCall?.cancel()
                fetchInfoCall = null
                // Bumping the id means a reply that still arrives after the timeout is discarded.
                userInfoRequestId++
                val fallback = listOf(buildUnavailableUserInfo("Provider info timed out"))
                userInfo = fallback
                if (showResolvedUserInfoDialog(loadingDialog, fallback) { resultShown = true }) {
                    FenvarexToast.show(this, "Provider info timed out")
                }
            }
        }
        binding.appContainer.postDelayed(loadingTimeout, 10_000L)
        // A dismissal before any result means the user closed the loading dialog, so the request
        // is cancelled and invalidated. Replacement by the result sets resultShown first, which
        // skips this branch.
        loadingDialog.setOnDismissListener {
            binding.appContainer.removeCallbacks(loadingTimeout)
            if (!resultShown && currentUserInfoDialog === loadingDialog) {
                fetchInfoCall?.cancel()
                fetchInfoCall = null
                userInfoRequestId++
                currentUserInfoDialog = null
            }
        }

        fetchUserInfo(
            onSuccess = { playlists ->
                if (requestId == userInfoRequestId) {
                    binding.appContainer.removeCallbacks(loadingTimeout)
                    // A null or empty list becomes a single placeholder entry, so the dialog never
                    // opens empty.
                    val safePlaylists = playlists.orEmpty().ifEmpty {
                        listOf(buildUnavailableUserInfo("No provider info available"))
                    }
                    userInfo = safePlaylists
                    showResolvedUserInfoDialog(loadingDialog, safePlaylists) { resultShown = true }
                }
            },
            onError = { errMsg ->
                if (requestId == userInfoRequestId) {
                    binding.appContainer.removeCallbacks(loadingTimeout)
                    // The error message appears only in the toast. The dialog shows the fixed
                    // placeholder text.
                    val fallback = listOf(buildUnavailableUserInfo("Provider info unavailable"))
                    userInfo = fallback
                    if (showResolvedUserInfoDialog(loadingDialog, fallback) { resultShown = true }) {
                        FenvarexToast.show(this, "Error Fetching UserInfo: $errMsg")
                    }
                }
            })
    }

    /**
     * Placeholder with fixed text and no timestamps. Its status is the current profile name, or
     * "Unknown".
     */
    private fun buildUnavailableUserInfo(message: String): UserInfo {
        return UserInfo(
            playlistName = "Account",
            username = "Unreachable",
            message = message,
            isTrial = false,
            status = AppPrefs.currentProfile?.name ?: "Unknown",
            maxConnections = null,
            activeConnections = null,
            createdAt = null,
            expireDate = null
        )
    }

    /**
     * Expand or collapse the side menu with animation
     */
    private fun expandSideMenu(expand: Boolean) {
        // Reads the live layout width, which may be partway through an animation, so a reversal
        // continues from where the rail is.
        val currentWidth = binding.sideMenuContainer.layoutParams.width
        val targetWidth = if (expand) expandedMenuWidth else getCollapsedMenuWidth()
        // Incremented before any callback is scheduled, so callbacks from this call capture the
        // new id.
        val transitionId = ++drawerTransitionId
        isExpanded = expand

        // On collapse, focus inside the profile is remembered for the next expand. Focus elsewhere
        // stores its list position, or 0 when it is outside the list. With no focus, the earlier
        // values stay.
        if (!expand) {
            // Salviamo focus e dove era + gestione profilo.
            currentFocus?.let { focused ->
                if (focused.id == R.id.profile_section) {
                    shouldRestoreProfileFocus = true
                } else {
                    shouldRestoreProfileFocus = false

                    val holder = binding.sideMenuRecyclerView.findContainingViewHolder(focused)
                    lastFocusedNavPosition = holder?.bindingAdapterPosition ?: 0
                }
            }
        }

        // update UI elements.
        updateNavAdapter(expand)
        animateProfileLabel(binding.profileName, expand)
        animateDivider(expand)
        updateDescendantFocusability(expand)
        updateTelevisionUtilityExpansion(expand, transitionId)

        // Blur is applied before the spring so the overlay is visible while it widens.
        if (expand) applyMenuBlurEffect(true)

        // Spring on expand, plain animator on collapse.
        val widthViews = listOf(
            binding.sideMenuContainer,
            binding.sideMenuBlurOverlay
        )
        // Expand springs from the current width to expandedMenuWidth. Collapse accelerates over
        // 250 ms to the collapsed width.
        if (expand) {
            animateWidthSpring(widthViews, currentWidth, targetWidth)
        } else {
            animateWidth(
                widthViews,
                currentWidth,
                targetWidth,
                durationMs = 250,
                interpolator = AccelerateInterpolator(1.4f),
                endAction = {
                    if (transitionId == drawerTransitionId && !isExpanded) {
                        binding.sideMenuBlurOverlay.visibility = View.GONE
                        binding.drawerDimOverlay.visibility = View.GONE
                        // Dim alpha returns to 1 once hidden. The next fallback expand sets it to
                        // 0 before fading in.
                        binding.drawerDimOverlay.alpha = 1f
                        binding.sideMenuContainer.background = null
                        DrawerBlur.clear(this, binding.appContainer, binding.sideMenuBlurOverlay)
                    }
                }
            )
        }

        if (expand) {
            // Posted so the changes to focusability and labels are applied before choosing what to
            // focus.
            binding.sideMenuRecyclerView.post {
                // Focus priority: the saved profile section, then the TV Settings button on the
                // Settings screen, then the adapter's selected item, then the last focused
                // position.
                if (shouldRestoreProfileFocus) {
                    binding.profileSection.requestFocus()
                } else if (isAndroidTV(this) && this is SettingsActivity) {
                    (this as BaseActivity).binding.settingsButton.requestFocus()
                } else {
                    val adapterSelected = (binding.sideMenuRecyclerView.adapter as? NavRailAdapter)?.selectedPosition ?: -1

                    val targetPos = if (adapterSelected != -1) adapterSelected else lastFocusedNavPosition

                    if (isAndroidTV(this)) {
                        // TV falls back to item 0 when the target item is not bound. It does not
                        // scroll, so an off-screen target is replaced by the first item.
                        val viewToFocus = binding.sideMenuRecyclerView.findViewHolderForAdapterPosition(targetPos)?.itemView
                            ?: binding.sideMenuRecyclerView.findViewHolderForAdapterPosition(0)?.itemView

                        viewToFocus?.requestFocus()
                    } else {
                        // su mobile gestiamo il focus con il metodo focusNavPosition()
                        focusNavPosition(targetPos)
                    }
                }
            }
        } else {
            // Let subclasses restore focus first, otherwise fall back to the saved view.
            val restored = restoreFocusAfterDrawerClose(lastFocusedView)
            if (!restored) lastFocusedView?.requestFocus()

            applyMenuBlurEffect(false)
        }
    }

    /**
     * Chiude il menu quando il focus lo abbandona.
     */
    private fun setupGlobalFocusListener() {
        // Runs on every focus change in the window. Focus moving anywhere outside the menu while
        // it is expanded collapses the drawer. A null new focus is ignored.
        globalFocusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
            if (newFocus == null) return@OnGlobalFocusChangeListener

            if (isExpanded && !isMenuFocus(newFocus)) {
                expandSideMenu(false)
            }
        }

        window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener(globalFocusChangeListener)
    }

    /**
     * Returns true if the view belongs to the side menu.
     */
    private fun isMenuFocus(view: View): Boolean {
        // The settings and logout buttons count as menu views only on TV, where they are shown.
        val isTvControl = isAndroidTV(this) && (
            view == binding.settingsButton ||
                isDescendantOf(view, binding.settingsButton) ||
                view == binding.logoutButton ||
                isDescendantOf(view, binding.logoutButton)
            )
        return view == binding.profileSection ||
            isDescendantOf(view, binding.profileSection) ||
            isDescendantOf(view, binding.sideMenuRecyclerView) ||
            isTvControl
    }

    /**
     * Apre il cassetto di navigazione chiamando programmaticamente l'animazione.
     */
    fun openDrawerExternally() {
        // Does nothing in profile mode or when the drawer is already open, so the saved focus is
        // not overwritten by a view inside the drawer.
        if (isFromUserProfile || isExpanded) return
        lastFocusedView = currentFocus
        expandSideMenu(true)
    }

    fun isSideMenuExpanded(): Boolean = isExpanded

    /** Puts a screen's own layout into the content area beside the rail. */
    fun setContentViewToMain(view: View) {
        // The view is added after the hidden configuration watcher that onCreate already placed in
        // appContainer.
        binding.appContainer.addView(view)
    }

    /**
     * Installs a LayoutInflater factory that routes view creation through the AppCompat delegate.
     */
    private fun installSafeViewFactory() {
        // LayoutInflater allows factory2 to be set only once, so an existing factory is left in
        // place.
        val inflater = layoutInflater
        if (inflater.factory2 != null) return
        val delegate = delegate
        // Every tag goes through the AppCompat delegate's createView, with a null parent for the
        // two-argument form.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(
                parent: View?,
                name: String,
                context: Context,
                attrs: AttributeSet
            ): View? = delegate.createView(parent, name, context, attrs)

            override fun onCreateView(
                name: String,
                context: Context,
                attrs: AttributeSet
            ): View? = delegate.createView(null, name, context, attrs)
        }
    }

    /**
     * Invisible view that observes configuration changes and notifies only when
     * the adaptive profile actually changes.
     */
    private fun installAdaptiveWindowObserver() {
        // The starting profile is taken before the watcher exists, so only later changes notify
        // subclasses.
        adaptiveUiProfile = AdaptiveUiInfo.current(this)
        val watcher = object : View(this) {
            // A view receives onConfigurationChanged for changes the activity handles without
            // being recreated. A recreated activity reads a fresh profile in onCreate instead.
            override fun onConfigurationChanged(newConfig: Configuration) {
                super.onConfigurationChanged(newConfig)
                val next = AdaptiveUiInfo.current(this@BaseActivity)
                if (next != adaptiveUiProfile) {
                    adaptiveUiProfile = next
                    onAdaptiveUiProfileChanged(next)
                }
            }
        }.apply {
            // Hidden, zero-sized, unfocusable and ignored by accessibility, so it only listens for
            // configuration changes.
            visibility = View.GONE
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            isFocusable = false
        }
        adaptiveConfigurationObserver = watcher
        binding.appContainer.addView(watcher, ViewGroup.LayoutParams(0, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be installed before super.onCreate.
        installSafeViewFactory()
        // Everything after this depends on the layout being inflated into the content frame and
        // bound.
        super.onCreate(savedInstanceState)

        // Inflate the base template into the content view and bind to it.
        View.inflate(
            this, R.layout.activity_base, findViewById<ViewGroup>(android.R.id.content)
        )
        // Binds against the content frame that now holds the inflated base layout.
        binding = ActivityBaseBinding.bind(
            findViewById<ViewGroup>(android.R.id.content)
        )
        installAdaptiveWindowObserver()
        // Runs before menu setup so elevations and clipping are in place for the first draw.
        configureMobileNavRailLayering()

        // Menu setup and initialization - do this AFTER binding is ready
        binding.sideMenuBlurOverlay.visibility = View.GONE
        // Forces the collapsed state: no blur, blocked focus, hidden labels and the collapsed
        // width, matching what onResume restores later.
        DrawerBlur.clear(this, binding.appContainer, binding.sideMenuBlurOverlay)
        isExpanded = false
        updateDescendantFocusability(false)
        binding.profileName.alpha = 0f
        binding.profileDivider.alpha = 0f
        binding.sideMenuContainer.layoutParams.width = getCollapsedMenuWidth()

        // Subclasses can opt out of the automatic cache check.
        if (AppPrefs.autoClearCache && shouldAutoClearCacheOnCreate()) {
            // Both the user setting and the subclass hook must allow the check, and it is still
            // throttled per process.
            maybeCheckAndClearCache()
        }

        // Determine authentication state and build dynamic nav items
        if (!AppPrefs.authToken.isNullOrEmpty()) {
            // A stored token sets loggedIn and leaves noAuth as stored. No token forces noAuth on
            // and loggedIn off. This must run before buildNavigationItems reads the flags.
            AppPrefs.loggedIn = true
        } else {
            AppPrefs.noAuth = true
            AppPrefs.loggedIn = false
        }

        // Build navigation menu items list
        buildNavigationItems()
        setupProfileInfo()
        setupGlobalFocusListener()

        // Snapshots the auth state the menu was built with, for the comparison in onResume.
        lastKnownLoggedIn = AppPrefs.loggedIn
        lastKnownNoAuth = AppPrefs.noAuth

        // Check if coming from user profile
        isFromUserProfile = intent.getBooleanExtra("FROM_USER_PROFILE", false)

        // Returns before the adapter is installed. Later lookups of the NavRailAdapter then return
        // null, so selection and refresh code does nothing.
        if (isFromUserProfile) {
            // Hide side menu on user profile pages
            binding.sideMenuContainer.visibility = View.GONE
            return
        }

        // Setup side menu
        binding.sideMenuContainer.visibility = View.VISIBLE
        // Sets the collapsed width again when the rail is shown, before the adapter is attached.
        binding.sideMenuContainer.layoutParams.width = getCollapsedMenuWidth()
        setupNavigationMenu()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.applyAppFontScale())
    }

    override fun onPause() {
        super.onPause()
        // Cleared only when still this activity, because the next activity's onResume may already
        // have replaced it.
        if (currentActivity == this) currentActivity = null
        AppMessageDialogPresenter.clearIfOwnedBy(this)
        // Drops focus from the rail so a pause does not leave focus inside the menu.
        currentFocus?.takeIf { isMenuFocus(it) }?.clearFocus()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        // Re-registers as the current activity, refreshes the profile, rebuilds the menu when auth
        // changed or a refresh was requested, and then forces the collapsed drawer state.
        super.onResume()

        // Register as the current activity.
        currentActivity = this
        setupProfileInfo()
        // Launched in lifecycleScope, so destruction of the activity cancels the hydration.
        lifecycleScope.launch {
            BookmarkRepositoryImpl.hydrateIfStale(this@BaseActivity)
        }

        // Detect authentication/noAuth change to refresh menu without restart
        val nowLogged = AppPrefs.loggedIn
        val nowNoAuth = AppPrefs.noAuth
        // Only a change in auth state triggers the rebuild, so a plain resume does not rebuild the
        // items.
        if (nowLogged != lastKnownLoggedIn || nowNoAuth != lastKnownNoAuth) {
            lastKnownLoggedIn = nowLogged
            lastKnownNoAuth = nowNoAuth
            refreshMenuForPremiumChange()
        }

        // Ensure adapter selection matches current activity after returning from Search/Fav/etc.
        (binding.sideMenuRecyclerView.adapter as? NavRailAdapter)?.let { adapter ->
            val idx = navItems.indexOfFirst { it.label == currentNavLabel() }
            if (idx >= 0) adapter.selectItem(idx)
        }
        revealCurrentNavItem()

        // Refresh side menu if a refresh was requested
        if (needsMenuRefresh) {
            needsMenuRefresh = false
            refreshMenuForPremiumChange()
        }

        // Fail-safe: always resume with the drawer collapsed.
        binding.sideMenuBlurOverlay.visibility = View.GONE
        DrawerBlur.clear(this, binding.appContainer, binding.sideMenuBlurOverlay)
        isExpanded = false
        updateDescendantFocusability(false)
        (binding.sideMenuRecyclerView.adapter as? NavRailAdapter)?.apply {
            showLabels = false
            // A full rebind so every item redraws with labels hidden.
            notifyDataSetChanged()
        } //aggiorna labels in rail
        binding.profileName.alpha = 0f
        binding.profileDivider.alpha = 0f
        if (isAndroidTV(this)) {
            // The TV utility labels are hidden outright, matching the end state of a collapse
            // fade.
            binding.settingsLabel.alpha = 0f
            binding.settingsLabel.visibility = View.GONE
            binding.logoutLabel.alpha = 0f
            binding.logoutLabel.visibility = View.GONE
        }
        binding.sideMenuContainer.layoutParams.width = getCollapsedMenuWidth()
        // The direct width assignment needs requestLayout to take effect.
        binding.sideMenuContainer.requestLayout()

        // Clear any focus left on the menu.
        currentFocus?.takeIf { isMenuFocus(it) }?.let {
            it.clearFocus()
            binding.appContainer.requestFocus()
        }
        // With the info dialog still open, its avatar is reloaded from the current profile. A null
        // or empty URL shows the logo.
        currentUserInfoDialog?.takeIf { it.isShowing }?.let { dialog ->
            // Refresh avatar immediately when Resuming while pop-up is open.
            val avatarView = dialog.findViewById<android.widget.ImageView>(R.id.user_info_avatar)
            if (avatarView != null) {
                val currentProfile = AppPrefs.currentProfile
                val avatarUrl = currentProfile?.avatarUrl

                // Logo shown when there is no avatar URL
                val fallbackDrawable = getDrawable(R.drawable.fenvarex_logo)

                if (!isDestroyed && !isFinishing) {
                    Glide.with(this)
                        .load(if (avatarUrl.isNullOrEmpty()) fallbackDrawable else avatarUrl)
                        .circleCrop().into(avatarView)
                }
            }
        }
        // Gives the app message presenter a chance to show a queued message now that this activity
        // is in front.
        AppMessageDialogPresenter.pumpIfIdle()
    }


    override fun onDestroy() {
        // Cancels network calls, closes the dialog, removes the focus listener, stops the width
        // animator and clears the blur so nothing outlives the activity.
        super.onDestroy()

        // Cancel pending network calls.
        fetchInfoCall?.cancel()
        fetchChannelsCall?.cancel()

        // Dismiss any currently active dialog to prevent window leaks.
        currentUserInfoDialog?.dismiss()
        currentUserInfoDialog = null

        // Remove global focus listener to prevent memory leaks.
        globalFocusChangeListener?.let { window.decorView.viewTreeObserver.removeOnGlobalFocusChangeListener(it) }
        globalFocusChangeListener = null

        menuWidthAnimator?.apply {
            cancel()
            removeAllUpdateListeners()
        }
        menuWidthAnimator = null

        // Clean up view references.
        lastFocusedView = null
        // Guarded because binding is unset if onCreate failed before binding.
        if (::binding.isInitialized) {
            binding.sideMenuBlurOverlay.visibility = View.GONE
            DrawerBlur.clear(this, binding.appContainer, binding.sideMenuBlurOverlay)

            // Clear list references.
            navItems.clear()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Escape's key-down acts as Back and is consumed. Its key-up still reaches the default
        // dispatch.
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ESCAPE) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Touch devices only, on each first finger down. The raw screen point is made
        // window-relative before hit testing. For example, with the decor at (0, 48) on screen, a
        // touch at (300, 500) is tested at (300, 452).
        if (!isAndroidTV(this) && event.actionMasked == MotionEvent.ACTION_DOWN) {
            val decorView = window.decorView
            decorView.getLocationOnScreen(touchWindowOffset)
            disableTouchModeFocusForAction(
                findDeepestVisibleViewAt(
                    decorView,
                    event.rawX.toInt() - touchWindowOffset[0],
                    event.rawY.toInt() - touchWindowOffset[1]
                )
            )
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Handle keyboard navigation for side menu
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Arrow Up/Down: logica specifica TV.
        val tvVerticalNavigation = isAndroidTV(this) &&
            (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
        // TV Up and Down go to the dedicated handler first. Keys it does not consume fall through
        // to the Left and Right checks and then to the default handling.
        if (tvVerticalNavigation && handleTelevisionVerticalNavigation(keyCode)) {
            return true
        }

        // Mobile: navigazione verticale tra profilo e menu
        if (!isAndroidTV(this)) {
            // On touch devices, Up from the profile wraps to the last list item, and Up from item
            // 0 moves to the profile.
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                val focusedView = currentFocus

                //salita su limite profilo -> fine menu
                val isOnProfile = (focusedView?.id == R.id.profile_section ||
                    (focusedView != null && isDescendantOf(focusedView, binding.profileSection)))

                // Only the profile position sets this. Item 0 already returned above, and any
                // other item falls through.
                var jumpToEnd = isOnProfile
                if (!jumpToEnd && focusedView != null) {
                    val holder = binding.sideMenuRecyclerView.findContainingViewHolder(focusedView)
                    val currentPos = holder?.bindingAdapterPosition ?: -1
                    if (currentPos == 0) {
                        binding.profileSection.requestFocus() // Focus bloccato al limite superiore
                        return true
                    }
                }

                if (jumpToEnd) {
                    // An empty adapter gives -1, which focusNavPosition ignores, but the key is
                    // still consumed.
                    val lastPos = (binding.sideMenuRecyclerView.adapter?.itemCount ?: 0) - 1
                    focusNavPosition(lastPos)
                    return true
                }
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                val focusedView = currentFocus

                //discesa on profilo -> primo elemento
                if (focusedView?.id == R.id.profile_section) {
                    // Down from the profile goes to the first item.
                    focusNavPosition(0)
                    return true
                }

                // discesa dall'ultimo elemento -> profilo
                if (focusedView != null) {
                    val holder = binding.sideMenuRecyclerView.findContainingViewHolder(focusedView)
                    val currentPos = holder?.bindingAdapterPosition ?: -1
                    val lastPos = (binding.sideMenuRecyclerView.adapter?.itemCount ?: 0) - 1

                    // The holder check matters for an empty adapter. Both currentPos and lastPos
                    // are then -1 when focus is outside the list, and without the check this
                    // branch would match them.
                    if (holder != null && currentPos == lastPos) {
                        binding.profileSection.requestFocus()
                        return true
                    }
                }
            }
        }
        // Left Arrow: Logica Apertura Menu (Tablet/Tastiera)
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Left is consumed while the drawer is open, so it cannot move focus out of the menu.
            if (isExpanded) return true

            // With no focused view, Left gets the default handling.
            val currentFocus = currentFocus ?: return super.onKeyDown(keyCode, event)
            val loc = IntArray(2)
            // Screen x of the focused view's left edge, compared against the rail's width below.
            currentFocus.getLocationOnScreen(loc)
            val left = loc[0]

            // A horizontal list keeps Left for moving between its own items.
            val holder = binding.sideMenuRecyclerView.findContainingViewHolder(currentFocus)

            if (holder != null) {
                val layoutManager = binding.sideMenuRecyclerView.layoutManager as? LinearLayoutManager
                if (layoutManager != null && layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                    if (holder.bindingAdapterPosition > 0) return super.onKeyDown(keyCode, event)
                }
            }

            // apre il menu se siamo sul bordo sinistro.
            if (!isExpanded && !isFromUserProfile && left < (getCollapsedMenuWidth() + 20)) {
                openDrawerExternally()
                return true
            }
        }

        //Right Arrow: chiudi side menu.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Right closes an open drawer and is consumed. With the drawer closed it gets the
            // default handling.
            if (isExpanded) {
                expandSideMenu(false)
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

}
