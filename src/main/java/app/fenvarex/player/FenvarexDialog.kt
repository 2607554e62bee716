/*
 * Builds and shows the app's styled dialogs: a label/value list with an optional right-hand panel,
 * a caller-supplied view, a confirm prompt with up to three buttons, and a premium celebration
 * card. Companion factory functions pack their arguments into one DialogConfig variant, construct
 * a FenvarexDialog and call show(). show() turns the config into a content view, then either hands
 * it to FireStickOverlay (weak devices with an Activity context) or wraps it in an AlertDialog.
 * After showing, it sets initial focus and, for lists, installs D-pad rules on the dialog.
 * dismiss() and the dismiss listener route through whichever host was used, recorded in instance
 * fields.
 */
package app.fenvarex.player

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import app.fenvarex.player.ui.adaptive.AdaptiveDialogSizer
import anim.animateScale

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * Holds one config plus the host state that show() creates; dismiss() and findView() have no
 * effect until show() has run.
 */
class FenvarexDialog(
    private val context: Context,
    private val config: DialogConfig
) {
    /**
     * Static entry points: the show* functions build a config, construct a dialog and show it
     * immediately, returning the instance so callers can dismiss it or look up its views; the
     * private helpers supply the user-info content.
     */
    companion object {
        /**
         * Inflates the avatar panel placed to the right of the user-info list. The avatar and the
         * two buttons launch activities on click. Which extras appear depends on
         * AppPrefs.hasPremium and AppPrefs.noAuth at the moment of the call, so the panel does not
         * react to later changes of those flags.
         */
        private fun createUserInfoRightContent(context: Context): View {
            val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_user_info, null)
            
            // Load user avatar using Glide
            val userAvatar = contentView.findViewById<ImageView>(R.id.user_info_avatar)
            // Selecting the avatar opens AvatarActivity with a flag asking it to update the
            // current profile's avatar; the dialog itself stays open.
            userAvatar.setOnClickListener { openAvatarEditor(context, it) }
            val avatarUrl = AppPrefs.currentProfile?.avatarUrl
            // A null, empty or whitespace-only avatar URL falls back to the bundled logo, still
            // cropped to a circle so both cases look alike.
            if (avatarUrl.isNullOrBlank()) {
                val bd = context.getDrawable(R.drawable.fenvarex_logo)  // Fenvarex default logo
                Glide.with(context).asDrawable().load(bd).apply(
                    com.bumptech.glide.request.RequestOptions()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).circleCrop().into(userAvatar)
            } else {
                Glide.with(context)
                    .load(avatarUrl)
                    .circleCrop()
                    .into(userAvatar)
            }
            
            // Show premium crown if user has premium
            if (AppPrefs.hasPremium) {
                // Premium swaps the logo for the crown text and starts the confetti as soon as the
                // view is created, before it is attached to any dialog.
                val fenvarexLogo = contentView.findViewById<ImageView>(R.id.user_info_logo)
                fenvarexLogo.visibility = View.GONE
                contentView.findViewById<TextView>(R.id.premium_crown).visibility = View.VISIBLE
                val confettiAnimation = contentView.findViewById<LottieAnimationView>(R.id.confetti_animation)
                confettiAnimation.setAnimation(R.raw.confetti)
                confettiAnimation.playAnimation()
            }
            
            // Setup switch user button — always visible
            val switchUserButton = contentView.findViewById<View>(R.id.btnSwitchUser)
            switchUserButton.visibility = View.VISIBLE
            switchUserButton.setOnClickListener { openProfileSelector(context, it) }

            // Setup switch playlist button — hidden in no-auth mode
            val switchPlaylistButton = contentView.findViewById<View>(R.id.btnSwitchPlaylist)
            // The playlist button only gets a click listener when visible, so in no-auth mode it
            // is both hidden and inert.
            if (AppPrefs.noAuth) {
                switchPlaylistButton.visibility = View.GONE
            } else {
                switchPlaylistButton.visibility = View.VISIBLE
                switchPlaylistButton.setOnClickListener { openPlaylistManager(context, it) }
            }
            
            return contentView
        }

        /**
         * Shows the account summary for playlists.first(), so the list must not be empty; first()
         * throws on an empty list. With more than one playlist, the playlist row gets a trailing
         * arrow and is marked clickable, and after show() it cycles through the others.
         */
        fun showUserInfoDialog(context: Context, playlists: List<UserInfo>): FenvarexDialog {
            val activePlaylist = playlists.first()
            val hasMultiplePlaylists = playlists.size > 1
            
            val items = mutableListOf<ListItem>()
            
            // Playlist item is only shown outside no-auth mode
            if (!AppPrefs.noAuth) {
                // Example: a playlist named "Home" shows as "Home ▸" when there are two playlists,
                // and as just "Home" when there is one.
                val playlistDisplay = "${displayPlaylistName(activePlaylist)}${if (hasMultiplePlaylists) " ▸" else ""}"
                // The label strings written here are also the keys setupPlaylistCycling uses to
                // find the rows again, so a changed label must be changed there too.
                items.add(ListItem(
                    icon = "\uE1D2",
                    label = "Playlist:",
                    value = playlistDisplay,
                    isClickable = hasMultiplePlaylists
                ))
            }
            
            // The status color goes in as the row's textColor, which createListView applies to the
            // label view. The "Status:" label is therefore tinted, not its value.
            items.addAll(listOf(
                ListItem("\uF007", "Username:", displayUsername(activePlaylist)),
                ListItem("\uF073", "Profile:", AppPrefs.currentProfile?.name ?: "N/A"),
                ListItem("\uF784", "Expires:", displayExpireDate(activePlaylist)),
                ListItem(
                    "\uF0C1",
                    "Status:",
                    displayStatus(activePlaylist),
                    statusValueColor(displayStatus(activePlaylist))
                ),
                ListItem("\uE603", "Connections:", displayConnections(activePlaylist)),
                ListItem("\uF017", "Created:", displayCreatedAt(activePlaylist))
            ))
    
            // The right panel is inflated now, but its focus setup is deferred: createListView
            // runs it after adding the panel to the dialog layout.
            val config = DialogConfig.ListConfig(
                items = items,
                rightContent = RightContent(
                    view = createUserInfoRightContent(context),
                    setupFocus = { view -> setupUserInfoFocus(context, view) }
                ),
                customWidthPercent = 0.55
            )
            // Cycling is wired after show() because it finds rows through findView, which only
            // works once show() has stored the content view. The noAuth check mirrors the
            // condition under which the playlist row exists at all.
            return FenvarexDialog(context, config).apply { show() }.also {
                if (hasMultiplePlaylists && !AppPrefs.noAuth) {
                    setupPlaylistCycling(it, playlists)
                }
            }
        }

        private fun openAvatarEditor(context: Context, view: View) {
            val intent = Intent(context, AvatarActivity::class.java)
            intent.putExtra("UPDATE_PROFILE_AVATAR", true)
            context.startActivity(intent)
        }

        private fun openProfileSelector(context: Context, view: View) {
            val intent = Intent(context, UserProfileSelectorActivity::class.java)
            context.startActivity(intent)
        }

        private fun openPlaylistManager(context: Context, view: View) {
            val intent = Intent(context, PlaylistManageActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Substring match: "Active" and "Active (trial)" both map to green, while everything else,
         * including the "Unknown" fallback, maps to orange. Returns a color resource id, not a
         * color value, so callers resolve it with getColor.
         */
        private fun statusValueColor(status: String): Int {
            return if (status.contains("Active")) android.R.color.holo_green_light else android.R.color.holo_orange_light
        }

        /**
         * These display helpers all go through displayOr, so blank and null fields show the same
         * placeholder; dates and statuses are shown as raw strings without parsing.
         */
        private fun displayCreatedAt(activePlaylist: UserInfo): String {
            return displayOr(activePlaylist.createdAt, "N/A")
        }

        private fun displayExpireDate(activePlaylist: UserInfo): String {
            return displayOr(activePlaylist.expireDate, "N/A")
        }

        private fun displayPlaylistName(activePlaylist: UserInfo): String {
            return displayOr(activePlaylist.playlistName, "Unknown")
        }

        private fun displayStatus(activePlaylist: UserInfo): String {
            return displayOr(activePlaylist.status, "Unknown")
        }

        private fun displayUsername(activePlaylist: UserInfo): String {
            return displayOr(activePlaylist.username, "Unknown")
        }

        /**
         * Attaches a click handler to the playlist row that advances through the playlists and
         * rewrites the other rows in place. Every view is looked up once here, so the rows must
         * already exist. A missing column returns early, and a missing row turns its update into a
         * no-op through the safe calls.
         */
        private fun setupPlaylistCycling(
            dialog: FenvarexDialog,
            playlists: List<UserInfo>
        ) {
            val textColumn = dialog.findView<LinearLayout>(R.id.dialog_text_column) ?: return

            val playlistValueView = findValueByLabel(textColumn, "Playlist:")
            val usernameValueView = findValueByLabel(textColumn, "Username:")
            val expiresValueView = findValueByLabel(textColumn, "Expires:")
            val statusValueView = findValueByLabel(textColumn, "Status:")
            val connectionsValueView = findValueByLabel(textColumn, "Connections:")
            val createdValueView = findValueByLabel(textColumn, "Created:")
            val statusLabelView = findTextByLabel(textColumn, "Status:")

            // Captured and mutated by the click lambda; it starts at 0 because the dialog was
            // built from playlists.first().
            var currentIndex = 0

            // Clicking the playlist row cycles through the playlists.
            for (i in 0 until textColumn.childCount) {
                val child = textColumn.getChildAt(i) as? LinearLayout ?: continue
                val itemText = child.findViewById<TextView>(R.id.item_text)
                if (itemText?.text == "Playlist:") {
                    child.setOnClickListener {
                        // Wraps around: with three playlists, successive clicks give indices 1, 2,
                        // 0, 1 and so on.
                        currentIndex = (currentIndex + 1) % playlists.size
                        val playlist = playlists[currentIndex]
                        // The arrow is always appended here, since cycling is only installed with
                        // more than one playlist.
                        playlistValueView?.text = "${displayPlaylistName(playlist)} ▸"
                        // The Profile row is left alone because its value comes from AppPrefs
                        // rather than from the playlist.
                        usernameValueView?.text = displayUsername(playlist)
                        expiresValueView?.text = displayExpireDate(playlist)
                        val status = displayStatus(playlist)
                        statusValueView?.text = status
                        // Matches createListView, where the status color tints the label, so the
                        // label is recolored for the new status.
                        statusLabelView?.setTextColor(statusLabelView.context.getColor(statusValueColor(status)))
                        connectionsValueView?.text = displayConnections(playlist)
                        createdValueView?.text = displayCreatedAt(playlist)
                    }
                    // Only the first row labelled "Playlist:" gets the handler.
                    break
                }
            }
        }

        /**
         * Rows are matched by their label text. Children that are not LinearLayouts, such as the
         * title TextView and the plain divider Views, are skipped. Returns null when no row
         * carries the label.
         */
        private fun findValueByLabel(column: LinearLayout, label: String): TextView? {
            for (i in 0 until column.childCount) {
                val child = column.getChildAt(i) as? LinearLayout ?: continue
                val itemText = child.findViewById<TextView>(R.id.item_text)
                if (itemText?.text == label) {
                    return child.findViewById(R.id.item_value)
                }
            }
            return null
        }

        /**
         * Same search as findValueByLabel, but returns the label view itself so it can be
         * recolored.
         */
        private fun findTextByLabel(column: LinearLayout, label: String): TextView? {
            for (i in 0 until column.childCount) {
                val child = column.getChildAt(i) as? LinearLayout ?: continue
                val itemText = child.findViewById<TextView>(R.id.item_text)
                if (itemText?.text == label) return itemText
            }
            return null
        }

        /**
         * Missing counts become 0: active 2 with max null shows "2 / 0", and both null shows "0 /
         * 0".
         */
        private fun displayConnections(info: UserInfo): String {
            val active = info.activeConnections ?: 0
            val max = info.maxConnections ?: 0
            return "$active / $max"
        }

        /**
         * Consuming DPAD_UP on key down keeps focus from moving above the avatar; all other keys
         * fall through to default navigation.
         */
        private fun setupUserInfoFocus(context: Context, dialogView: View) {
            val avatar = dialogView.findViewById<ImageView>(R.id.user_info_avatar)
            avatar.setOnKeyListener { _, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN
            }
            avatar.setOnFocusChangeListener { view, hasFocus ->
                applyUserInfoFocusScale(view, hasFocus)
            }
        }

        /**
         * The focused avatar grows to 110% over 200 ms and returns to 100% when focus leaves.
         */
        private fun applyUserInfoFocusScale(view: View, hasFocus: Boolean) {
            val scale = if (hasFocus) 1.1f else 1.0f
            view.animateScale(scale, scale, 200)
        }

        /**
         * Blank counts as missing: null, "" and "   " all return the default, and any other string
         * is returned unchanged, without trimming.
         */
        private fun displayOr(value: String?, default: String): String {
            if (value.isNullOrBlank()) return default
            return value
        }

        /**
         * Plain list with no right panel; a null customWidthPercent leaves the dialog at its
         * default width.
         */
        fun showListDialog(
            context: Context,
            items: List<ListItem>,
            title: String? = null,
            customWidthPercent: Double? = null
        ): FenvarexDialog {
            val config = DialogConfig.ListConfig(
                items = items,
                rightContent = null,
                title = title,
                customWidthPercent = customWidthPercent
            )
            return FenvarexDialog(context, config).apply { show() }
        }

        /**
         * The caller owns the view and its focus; setupFocus runs once the view is shown, in
         * either host.
         */
        fun showCustomDialog(
            context: Context,
            view: View,
            setupFocus: ((View) -> Unit)? = null,
            customWidthPercent: Double? = null
        ): FenvarexDialog {
            val config = DialogConfig.CustomViewConfig(
                view = view,
                setupFocus = setupFocus,
                customWidthPercent = customWidthPercent
            )
            return FenvarexDialog(context, config).apply { show() }
        }
        
        /**
         * onConfirm is required, while onCancel and onOption may be null. The middle option button
         * appears only when both optionText and onOption are given. Every button dismisses the
         * dialog after running its callback.
         */
        fun showConfirmDialog(
            context: Context,
            title: String,
            message: String,
            confirmText: String = "Confirm",
            cancelText: String = "Cancel",
            optionText: String? = null,
            onConfirm: () -> Unit,
            onCancel: (() -> Unit)? = null,
            onOption: (() -> Unit)? = null,
            customWidthPercent: Double? = null
        ): FenvarexDialog {
            val config = DialogConfig.ConfirmConfig(
                title = title,
                message = message,
                confirmText = confirmText,
                cancelText = cancelText,
                optionText = optionText,
                onConfirm = onConfirm,
                onCancel = onCancel,
                onOption = onOption,
                customWidthPercent = customWidthPercent
            )
            return FenvarexDialog(context, config).apply { show() }
        }
        
        /**
         * Picks one of four messages at random on each call. No width is set for this variant, so
         * the host's default size applies.
         */
        fun showPremiumThankYouDialog(context: Context, onDismiss: (() -> Unit)? = null): FenvarexDialog {
            val message: String = listOf(
                "You didn’t just join Fenvarex Premium — you hacked your way into the vault. \uD83D\uDD25 All access. No rules. No limits. Own it.",
                "Premium unlocked. \uD83D\uDE80 Welcome to the side where the real ones play. Everything’s yours now — flex responsibly (or don’t).",
                "Level up complete. \uD83C\uDFC6 Fenvarex Premium unlocked. Full gear. Full access. No grind required — just pure domination.",
                "Boom. You’re Premium now. \uD83D\uDC8E No walls, no locks, just everything wide open. Go break it in."
            ).random()
            
            val config = DialogConfig.PremiumStatusConfig(
                title = "Welcome to Premium!",
                titleColor = R.color.gold,
                message = message,
                buttonText = "Let's Go"
            )
            
            return FenvarexDialog(context, config).apply { 
                // onDismiss runs from whichever host closes the dialog, via invokeDismissListener.
                setOnDismissListener { invokeOptionalAction(onDismiss) }
                show() 
            }
        }

        private fun invokeOptionalAction(action: (() -> Unit)?) {
            action?.invoke()
        }
    }

    /**
     * Each variant is handled by a branch in show(), customWidthPercentOf and
     * focusFireStickContent, so adding a variant means adding a branch in each.
     */
    sealed class DialogConfig {
        /**
         * customWidthPercent is a fraction of screen width, such as 0.55, not a percentage value.
         */
        data class ListConfig(
            val items: List<ListItem>,
            val rightContent: RightContent? = null,
            val title: String? = null,
            val customWidthPercent: Double? = null
        ) : DialogConfig()

        data class CustomViewConfig(
            val view: View,
            val setupFocus: ((View) -> Unit)? = null,
            val customWidthPercent: Double? = null
        ) : DialogConfig()
        
        data class ConfirmConfig(
            val title: String,
            val message: String,
            val confirmText: String = "Confirm",
            val cancelText: String = "Cancel",
            val optionText: String? = null,
            val onConfirm: () -> Unit,
            val onCancel: (() -> Unit)? = null,
            val onOption: (() -> Unit)? = null,
            val customWidthPercent: Double? = null
        ) : DialogConfig()
        
        data class PremiumStatusConfig(
            val title: String,
            val titleColor: Int,
            val message: String,
            val buttonText: String,
            val buttonStrokeColor: Int? = null
        ) : DialogConfig()
    }

    /**
     * textColor is a color resource id applied to the label. onClick is only wired when
     * isClickable is true at the moment the list is built.
     */
    data class ListItem(
        val icon: String,
        val label: String,
        val value: String?,
        val textColor: Int = android.R.color.white,
        val isFocusable: Boolean = true,
        val isClickable: Boolean = false,
        var onClick: (() -> Unit)? = null
    )

    /**
     * setupFocus receives the same view after it has been added to the right container.
     */
    data class RightContent(
        val view: View,
        val setupFocus: ((View) -> Unit)? = null
    )

    /**
     * True once show() has taken the overlay path; dismiss() uses it to pick which host to close.
     */
    private var usingFireStickOverlay = false
    /**
     * The view built by the latest show(); null before show(), which makes findView return null.
     */
    private var contentViewRef: View? = null
    /**
     * Null until the AlertDialog path of show() runs, and it stays null in the overlay path, so
     * dialog-level key handling and window dimming are skipped there.
     */
    var dialog: AlertDialog? = null
        private set
    /**
     * Invoked from either host on dismissal; it is read at dismissal time, so it can be set before
     * or after show().
     */
    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    private fun invokeDismissListener() {
        onDismissListener?.invoke()
    }

    /**
     * Premium cards never get a custom width.
     */
    private fun customWidthPercentOf(config: DialogConfig): Double? {
        return when (config) {
            is DialogConfig.ListConfig -> config.customWidthPercent
            is DialogConfig.ConfirmConfig -> config.customWidthPercent
            is DialogConfig.CustomViewConfig -> config.customWidthPercent
            is DialogConfig.PremiumStatusConfig -> null
        }
    }

    /**
     * Builds the content view first, then shows it through one of the two hosts, and requests
     * focus only after the host is showing the view.
     */
    fun show() {
        val contentView = when (config) {
            is DialogConfig.ListConfig -> {
                createListView(config)
            }
            is DialogConfig.CustomViewConfig -> {
                config.view
            }
            is DialogConfig.ConfirmConfig -> {
                createConfirmView(config)
            }
            is DialogConfig.PremiumStatusConfig -> {
                createPremiumStatusView(config)
            }
        }.also { contentViewRef = it }

        // The overlay is used only when the context is an Activity, because showFireStickOverlay
        // needs one. A non-Activity context always falls back to AlertDialog, even on weak
        // devices.
        if (DeviceCapabilities.isWeak && context is Activity) {
            customWidthPercentOf(config)?.let { percent ->
                val w = AdaptiveDialogSizer.widthPx(context, percent, maxDp = 1200)
                // Width goes onto the content view's own layout params because there is no dialog
                // window to size here; height wraps content.
                contentView.layoutParams = FrameLayout.LayoutParams(w, FrameLayout.LayoutParams.WRAP_CONTENT)
            }
            showFireStickOverlay(context, contentView)
            // Returns early, so the focus block below never runs for the overlay;
            // focusFireStickContent does that job instead.
            return
        } else {
            dialog = AlertDialog.Builder(context)
                .setView(contentView)
                .setCancelable(true)
                .create()
                .apply {
                    // Dimming turns on when shown and off on every dismissal, including back-press
                    // cancels, since a cancelable dialog's cancel also fires its dismiss listener.
                    setOnShowListener { setupDimOverlay(true) }
                    setOnDismissListener { 
                        setupDimOverlay(false)
                        invokeDismissListener()
                    }
                    show()
                }

            // A transparent window background lets the inflated layout's own shape and color show
            // without the platform dialog frame.
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.window?.let { window ->
            customWidthPercentOf(config)?.let { percent ->
                    val widthPx = if (context is Activity) {
                        // Activity contexts use AdaptiveDialogSizer with a 1200 dp cap. Other
                        // contexts take a plain fraction of screen width: for example, 0.55 of
                        // 1920 px gives 1056 px.
                        AdaptiveDialogSizer.widthPx(context, percent, maxDp = 1200)
                    } else {
                        (percent * context.resources.displayMetrics.widthPixels).toInt()
                    }
                    window.setLayout(
                    widthPx,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        }

        // Call focus setup after dialog is shown
        when (config) {
            is DialogConfig.ListConfig -> {
                // setupListNavigation runs again here because dialog now exists. Focus then goes
                // to the first focusable child, which skips the title text and the dividers since
                // neither is focusable.
                contentView.findViewById<LinearLayout>(R.id.dialog_text_column)?.let { textColumn ->
                    setupListNavigation(contentView, textColumn, config.rightContent?.view)
                    for (i in 0 until textColumn.childCount) {
                        val child = textColumn.getChildAt(i)
                        if (child.isFocusable) {
                            child.requestFocus()
                            break
                        }
                    }
                }
            }
            is DialogConfig.ConfirmConfig -> {
                // Cancel, not Confirm, receives initial focus, so pressing select right away runs
                // onCancel.
                contentView.findViewById<View>(R.id.dialog_cancel_button)?.requestFocus()
            }
            is DialogConfig.PremiumStatusConfig -> {
                contentView.findViewById<View>(R.id.premium_close_button)?.requestFocus()
            }
            is DialogConfig.CustomViewConfig -> {
                config.setupFocus?.invoke(contentView)
            }
        }
    }

    /**
     * Builds the list layout: an optional title with a divider, one inflated row per item
     * separated by 1 px dividers, and the optional right panel. Row focus visuals and key guards
     * are attached per row here; dialog-wide D-pad rules come from setupListNavigation.
     */
    private fun createListView(config: DialogConfig.ListConfig): View {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_fenvarex_list, null)
        val textColumn = dialogView.findViewById<LinearLayout>(R.id.dialog_text_column)
        val rightContainer = dialogView.findViewById<LinearLayout>(R.id.dialog_right_container)

        config.title?.let { title ->
            textColumn.addView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { bottomMargin = 20 }
                text = config.title
                setTextColor(Color.WHITE)
                textSize = 16f
                gravity = Gravity.CENTER
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            })

            textColumn.addView(View(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1
                ).apply { bottomMargin = 16 }
                // Margins and divider heights in this method are raw pixels, not dp.
                setBackgroundColor(0x22FFFFFF)
            })
        }

        config.items.forEachIndexed { index, item ->
            if (index > 0) {
                // Dividers go between rows only, so n items produce n − 1 dividers.
                textColumn.addView(View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1
                    )
                    setBackgroundColor(0x11FFFFFF)
                })
            }

            // Inflated with the column as parent but not attached, so it gets the column's layout
            // params; it is added at the end of this iteration, after all listeners are set.
            val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_list_item, textColumn, false) as LinearLayout

            itemView.findViewById<TextView>(R.id.item_icon).apply {
                text = item.icon
                // The icon string is rendered through the bundled solid icon font, so it must
                // match a glyph in that font.
                typeface = ResourcesCompat.getFont(context, R.font.fa_solid_900)
            }

            itemView.findViewById<TextView>(R.id.item_text).apply {
                text = item.label
                setTextColor(context.getColor(item.textColor))
            }

            itemView.findViewById<TextView>(R.id.item_value).apply {
                text = item.value
            }

            itemView.isFocusable = item.isFocusable
            itemView.isClickable = item.isClickable
            // Non-clickable rows ignore onClick. A clickable row without onClick gets no listener
            // here and may receive one later, as the playlist row does from setupPlaylistCycling.
            if (item.isClickable && item.onClick != null) {
                itemView.setOnClickListener { item.onClick!!.invoke() }
            }

            // In no-auth mode, DPAD_UP is consumed on the first row so focus
            // cannot leave the list upward.
            if (AppPrefs.noAuth && index == 0) {
                itemView.setOnKeyListener { _, keyCode, event ->
                    keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN
                }
            }

            // On focus the row scales to 105% over 200 ms, label and value switch to the medium
            // typeface, and the value turns cornflower blue. Losing focus restores scale, regular
            // typeface and a white value. The label color set from textColor is not touched.
            itemView.setOnFocusChangeListener { view, hasFocus ->
                val textView = view.findViewById<TextView>(R.id.item_text)
                val valueView = view.findViewById<TextView>(R.id.item_value)

                if (hasFocus) {
                    view.animateScale(1.05f, 1.05f, 200)
                    textView?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    valueView?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    valueView?.setTextColor(context.getColor(R.color.cornflower_blue))
                } else {
                    view.animateScale(1.0f, 1.0f, 200)
                    textView?.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                    valueView?.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                    valueView?.setTextColor(Color.WHITE)
                }
            }

            textColumn.addView(itemView)
        }

        val rightContent = config.rightContent
        if (rightContent != null) {
            rightContainer.visibility = View.VISIBLE
            // Clearing first guarantees the container holds exactly this one panel.
            rightContainer.removeAllViews()
            rightContainer.addView(rightContent.view)

            // Set up focus management
            val leftColumn = textColumn.parent as View
            // Both the column's parent and every row point right to the panel's own id, so these
            // links only take effect when the panel view has an id.
            leftColumn.nextFocusRightId = rightContent.view.id
            rightContent.view.nextFocusLeftId = R.id.dialog_text_column

            // Enable navigation between left items and right content
            val leftItems = (textColumn as ViewGroup)
            for (i in 0 until leftItems.childCount) {
                leftItems.getChildAt(i)?.let { view ->
                    if (view is LinearLayout) {
                        view.nextFocusRightId = rightContent.view.id
                    }
                }
            }

            // Let the right content set up its own focus handling
            rightContent.setupFocus?.invoke(rightContent.view)
        } else {
            rightContainer.visibility = View.GONE
        }

        // On first show, dialog is still null here because show() assigns it only after this
        // method returns, so this call attaches nothing; show() repeats it once the AlertDialog
        // exists.
        setupListNavigation(dialogView, textColumn, config.rightContent?.view)

        return dialogView
    }

    /**
     * Fills in title and message, relabels the two layout buttons and, when an option is supplied,
     * inserts a third card button between them. Each button runs its callback and then calls
     * dismiss(), so it works in both hosts.
     */
    private fun createConfirmView(config: DialogConfig.ConfirmConfig): View {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_fenvarex_confirm, null)
        
        dialogView.findViewById<TextView>(R.id.dialog_title).text = config.title
        dialogView.findViewById<TextView>(R.id.dialog_message).text = config.message
        
        val confirmButton = dialogView.findViewById<MaterialButton>(R.id.dialog_confirm_button)
        val cancelButton = dialogView.findViewById<MaterialButton>(R.id.dialog_cancel_button)
        // The container is the confirm button's direct parent in the inflated layout, and the
        // reordering below relies on that.
        val buttonContainer = confirmButton.parent as LinearLayout
        
        // Add option button if provided
        if (config.optionText != null && config.onOption != null) {
            // Built only when both optionText and onOption are present; otherwise the layout keeps
            // its own two-button order.
            val optionButton = MaterialCardView(context).apply {
                // Fixed at 120 × 40 dp with a 12 dp end margin; at density 2.0 that is 240 × 80 px
                // with a 24 px margin.
                layoutParams = LinearLayout.LayoutParams(dpToPx(120), dpToPx(40)).apply {
                    marginEnd = dpToPx(12)
                }
                isClickable = true
                isFocusable = true
                isFocusableInTouchMode = true
                setCardBackgroundColor(Color.TRANSPARENT)
                radius = dpToPx(8).toFloat()
                cardElevation = 0f
                strokeColor = context.getColor(R.color.cornflower_blue)
                // Stroke width starts at 0, so the blue outline stays hidden until
                // setupButtonFocus widens it on focus.
                strokeWidth = 0
                
                // Qualified with this@FenvarexDialog because inside MaterialCardView.apply a bare
                // context would resolve to the card's own context property.
                val textView = TextView(this@FenvarexDialog.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    gravity = Gravity.CENTER
                    text = config.optionText
                    setTextColor(Color.WHITE)
                    textSize = 14f
                    typeface = android.graphics.Typeface.create("sans-serif", android.graphics.Typeface.NORMAL)
                }
                addView(textView)
                
                setOnClickListener {
                    config.onOption?.invoke()
                    dismiss()
                }
                
                setupButtonFocus(this, textView)
            }
            
            // Remove existing views and re-add in correct order: Cancel, Option, Confirm
            buttonContainer.removeAllViews()
            buttonContainer.addView(cancelButton) // Make cancel the first button
            buttonContainer.addView(optionButton)
            buttonContainer.addView(confirmButton) // Confirm as last button
        }
        
        confirmButton.text = config.confirmText
        cancelButton.text = config.cancelText
        
        // onConfirm runs before dismiss, so it executes while the dialog is still showing.
        confirmButton.setOnClickListener {
            config.onConfirm.invoke()
            dismiss()
        }
        
        cancelButton.setOnClickListener {
            config.onCancel?.invoke()
            dismiss()
        }
        
        return dialogView
    }
    
    /**
     * Truncates toward zero: 12 dp at density 1.5 gives 18 px, and 1 dp at 0.75 gives 0.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }
    
    /**
     * While focused, the card shows a 2 px stroke and the medium typeface; otherwise no stroke and
     * the regular typeface. The stroke width is in pixels, not dp.
     */
    private fun setupButtonFocus(button: MaterialCardView, textView: TextView? = null) {
        button.setOnFocusChangeListener { _, hasFocus ->
            button.strokeWidth = if (hasFocus) 2 else 0
            textView?.typeface = if (hasFocus) {
                android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
            } else {
                android.graphics.Typeface.create("sans-serif", android.graphics.Typeface.NORMAL)
            }
        }
    }

    /**
     * Activities that provide a view with id dim_overlay get that view toggled; other activities
     * fall back to the window's own 60% dim. Non-Activity contexts get no dimming. The window
     * fallback only acts when dialog is set, that is, in the AlertDialog path.
     */
    private fun setupDimOverlay(show: Boolean) {
        if (context !is Activity) return

        val dimOverlay = context.findViewById<View>(R.id.dim_overlay)
        if (dimOverlay != null) {
            dimOverlay.visibility = if (show) View.VISIBLE else View.GONE
        } else {
            dialog?.window?.apply {
                if (show) {
                    setDimAmount(0.6f)
                    addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
        }
    }

    /**
     * Installs one key listener on the AlertDialog. It blocks D-pad moves that would leave the
     * list: right from the panel, down from the last row and up from the first row. Up from the
     * panel jumps to the first row. Returning true consumes the key, while false leaves normal
     * focus search. Does nothing when dialog is null.
     */
    private fun setupListNavigation(dialogView: View, textColumn: LinearLayout, rightView: View?) {
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                val focusedView = dialog?.currentFocus
                // Rows are collected again on every key press, so the check always reflects the
                // column's current children.
                val leftItems = mutableListOf<View>()

                // Collect all focusable items in the left column
                for (i in 0 until textColumn.childCount) {
                    val child = textColumn.getChildAt(i)
                    if (child is LinearLayout && child.isFocusable) {
                        leftItems.add(child)
                    }
                }

                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        if (rightView != null && focusedView == rightView) {
                            return@setOnKeyListener true
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // When nothing is focused and the column has no focusable rows, both sides
                        // are null and the key is consumed.
                        if (focusedView == leftItems.lastOrNull()) {
                            return@setOnKeyListener true
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (rightView != null && focusedView == rightView) {
                            // Focus the first item in the left column
                            leftItems.firstOrNull()?.requestFocus()
                            return@setOnKeyListener true
                        } else if (focusedView == leftItems.firstOrNull()) {
                            return@setOnKeyListener true
                        }
                    }
                }
            }
            false
        }
    }

    /**
     * The flag is set first so dismiss() targets the overlay. The dismiss callback is handed to
     * the overlay, and focus is posted so it runs once the content view is attached.
     */
    private fun showFireStickOverlay(activity: Activity, contentView: View) {
        usingFireStickOverlay = true
        FireStickOverlay.show(activity, contentView) { invokeDismissListener() }
        contentView.post { focusFireStickContent(contentView) }
    }

    /**
     * Same focus choices as the tail of show(), used only by the overlay path; the list branch
     * stops at the first focusable row.
     */
    private fun focusFireStickContent(contentView: View) {
        when (config) {
            is DialogConfig.ListConfig -> {
                val textColumn = contentView.findViewById<LinearLayout>(R.id.dialog_text_column)
                if (textColumn != null) {
                    for (i in 0 until textColumn.childCount) {
                        val child = textColumn.getChildAt(i)
                        if (child.isFocusable) {
                            child.requestFocus()
                            return
                        }
                    }
                }
            }
            is DialogConfig.ConfirmConfig -> {
                contentView.findViewById<View>(R.id.dialog_cancel_button)?.requestFocus()
            }
            is DialogConfig.PremiumStatusConfig -> {
                contentView.findViewById<View>(R.id.premium_close_button)?.requestFocus()
            }
            is DialogConfig.CustomViewConfig -> {
                config.setupFocus?.invoke(contentView)
            }
        }
    }

    /**
     * Closes whichever host show() used; before show() nothing happens, since dialog is null and
     * the overlay flag is false.
     */
    fun dismiss() {
        if (usingFireStickOverlay) {
            FireStickOverlay.dismiss()
        } else {
            dialog?.dismiss()
        }
    }

    /**
     * Returns null before show() and for ids absent from the content view.
     */
    fun <T : View> findView(id: Int): T? {
        return contentViewRef?.findViewById(id)
    }

    /**
     * Starts both animations and the sound as soon as the view is built, before the host shows it.
     */
    private fun createPremiumStatusView(config: DialogConfig.PremiumStatusConfig): View {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_premium_status, null)
        
        val premiumLottie = dialogView.findViewById<LottieAnimationView>(R.id.premium_lottie)
        val confettiLottie = dialogView.findViewById<LottieAnimationView>(R.id.confetti_lottie)
        val titleView = dialogView.findViewById<TextView>(R.id.premium_title)
        val messageView = dialogView.findViewById<TextView>(R.id.premium_message)
        val closeButton = dialogView.findViewById<MaterialButton>(R.id.premium_close_button)
        
        // Setup animations
        premiumLottie.setAnimation(R.raw.premium)
        premiumLottie.playAnimation()
        
        // Show confetti on top
        confettiLottie.visibility = View.VISIBLE
        confettiLottie.setAnimation(R.raw.confetti)
        confettiLottie.playAnimation()

        // Play tada sound
        try {
            // MediaPlayer.create returns null on failure, hence the safe call. The player releases
            // itself when playback completes, and any exception here is swallowed so the dialog
            // still appears.
            val mediaPlayer = MediaPlayer.create(context, R.raw.tada)
            mediaPlayer?.apply {
                setOnCompletionListener { release() }
                start()
            }
        } catch (e: Exception) { /* Ignore */ }

        // Set content
        titleView.text = config.title
        titleView.setTextColor(context.getColor(config.titleColor))
        messageView.text = config.message
        closeButton.text = config.buttonText
        // The close button only dismisses; callers react through setOnDismissListener, as
        // showPremiumThankYouDialog does.
        closeButton.setOnClickListener { dismiss() }

        return dialogView
    }
}
