/*
 * Builds and shows the app's frosted-glass AlertDialogs: confirmation prompts, caller-supplied
 * views, icon/label/value lists, a premium welcome, an account details panel and its loading
 * placeholder. Each dialog follows the same order. The content view is inflated or assembled, an
 * AlertDialog is created with DialogTheme and a transparent window background, and show() is
 * called. Only then are the window width (through AdaptiveDialogSizer) and centre gravity set, and
 * DialogBlur applied last. The account panel reads the passed UserInfo list and the AppPrefs flags
 * noAuth, hasPremium, loggedIn and currentProfile, which decide which rows, badges and buttons
 * appear. On touch devices the AdaptiveUiInfo profile selects compact layout changes, while D-pad
 * focus links and key listeners keep focus inside lists.
 */
package app.fenvarex.player

import android.animation.AnimatorInflater
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.fenvarex.player.ui.adaptive.AdaptiveDialogSizer
import app.fenvarex.player.ui.adaptive.AdaptiveHeight
import app.fenvarex.player.ui.adaptive.AdaptiveUiInfo
import app.fenvarex.player.ui.adaptive.AdaptiveWidth
import app.fenvarex.player.ui.dialog.DialogBlur
import app.fenvarex.player.ui.glass.GlassFocus

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.android.material.button.MaterialButton

import java.text.SimpleDateFormat
import java.util.Locale

object BlurDialog {
    // Default width fraction for list dialogs.
    private const val LIST_DIALOG_WIDTH_PERCENT = 0.4

    /**
     * Read with getDimensionPixelSize for every glass button built here, so extra actions in the
     * confirm dialog match the height of its stock buttons.
     */
    private val GLASS_DIALOG_BUTTON_HEIGHT_RES = R.dimen.fenvarex_dialog_button_height

    /**
     * Converts dp → px.
     */
    private fun dpToPx(density: Float, dp: Int): Int = dp.dp(density)

    /**
     * Shrinks one of the two switch actions for short screens. The action's layout params must
     * already be LinearLayout.LayoutParams, or the cast below throws.
     */
    private fun configureCompactHeightAction(
        action: LinearLayout,
        density: Float,
    ) {
        // Less padding on compact heights while keeping a 48dp touch target.
        val buttonHeightPx = dpToPx(density, 48)
        action.minimumHeight = buttonHeightPx
        val padX = dpToPx(density, 10)
        val padY = dpToPx(density, 4)
        action.setPadding(padX, padY, padX, padY)

        // The fixed height equals the minimumHeight set above, so the trimmed padding cannot pull
        // the row's total height below that value.
        val actionParams = action.layoutParams as LinearLayout.LayoutParams
        actionParams.height = buttonHeightPx
        actionParams.topMargin = dpToPx(density, 6)
        action.layoutParams = actionParams

        // Smaller icon for the compact action.
        val iconSize = dpToPx(density, 28)
        // Any action other than btnSwitchUser is treated as the playlist action, so its layout
        // must contain switch_playlist_icon.
        val iconId =
            if (action.id ==
                R.id.btnSwitchUser
            ) {
                R.id.switch_user_icon
            } else {
                R.id.switch_playlist_icon
            }
        // Replaces the icon's params outright, which drops any margins or gravity it had in the
        // XML.
        action.findViewById<View>(iconId).layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
    }

    /**
     * Gives a data row a fixed height for short screens: 40dp when the row is clickable (the
     * Playlist switcher) and 28dp otherwise. Setting minimumHeight to 0 first lets the fixed
     * height win over any XML minimum.
     */
    private fun configureCompactHeightDataRow(
        row: LinearLayout,
        isClickable: Boolean,
        density: Float,
    ) {
        row.minimumHeight = 0
        // New params replace the inflated ones, so any XML margins on the row are dropped too.
        row.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(density, if (isClickable) 40 else 28),
            )

        val horizontalPadding = dpToPx(density, 8)
        row.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        // The icon keeps its own params object and only its width and height change, so other
        // settings on it survive.
        val icon = row.findViewById<TextView>(R.id.glass_field_icon)
        icon.layoutParams =
            icon.layoutParams.apply {
                width = dpToPx(density, 18)
                height = dpToPx(density, 18)
            }
        // Text sizes here are in sp, so they still follow the user's font scale.
        icon.textSize = 11f
        row.findViewById<TextView>(R.id.glass_field_label).textSize = 11f
        row.findViewById<TextView>(R.id.glass_field_value).textSize = 12f
        row.findViewById<TextView>(R.id.glass_field_chevron).textSize = 11f
    }

    /**
     * Runs only when a touch device reports a compact height, and it runs after
     * configureCompactUserInfoLayout. Its fixed 240dp hero width therefore overrides the
     * full-width hero set there when both compact cases apply.
     */
    private fun configureCompactHeightUserInfoLayout(
        view: View,
        density: Float,
    ) {
        // Shrinks paddings, the avatar stage and text sizes for short viewports.
        val content = view.findViewById<LinearLayout>(R.id.user_info_content)
        // Only the top and bottom padding change; the left and right padding are read back and
        // kept.
        content.apply { setPadding(paddingLeft, dpToPx(density, 6), paddingRight, dpToPx(density, 6)) }

        val hero = view.findViewById<LinearLayout>(R.id.user_info_hero)
        val heroParams = hero.layoutParams as LinearLayout.LayoutParams
        heroParams.width = dpToPx(density, 240)
        hero.layoutParams = heroParams
        hero.setPadding(dpToPx(density, 14), hero.paddingTop, dpToPx(density, 14), hero.paddingBottom)

        // The avatar stage, confetti, ring and card are resized together. The 126dp ring is 8dp
        // wider than the 118dp card, leaving a 4dp ring on each side.
        val avatarStage = view.findViewById<View>(R.id.user_info_avatar_stage)
        val stageParams = avatarStage.layoutParams as LinearLayout.LayoutParams
        stageParams.width = dpToPx(density, 220)
        stageParams.height = dpToPx(density, 136)
        stageParams.topMargin = dpToPx(density, 4)
        avatarStage.layoutParams = stageParams
        view.findViewById<View>(R.id.confetti_animation).layoutParams =
            FrameLayout.LayoutParams(dpToPx(density, 230), dpToPx(density, 172), Gravity.CENTER)
        view
            .findViewById<View>(R.id.user_info_avatar_ring)
            .layoutParams = FrameLayout.LayoutParams(dpToPx(density, 126), dpToPx(density, 126), Gravity.CENTER)
        view
            .findViewById<View>(R.id.user_info_avatar_card)
            .layoutParams = FrameLayout.LayoutParams(dpToPx(density, 118), dpToPx(density, 118), Gravity.CENTER)

        // Vertical padding drops to 5dp, but the 48dp minimum height keeps the logout button a
        // full touch target.
        val logout = view.findViewById<View>(R.id.btnLogout)
        logout.minimumHeight = dpToPx(density, 48)
        logout.setPadding(
            logout.paddingLeft,
            dpToPx(density, 5),
            logout.paddingRight,
            dpToPx(density, 5),
        )
        val logoutParams = logout.layoutParams as LinearLayout.LayoutParams
        logoutParams.marginStart = dpToPx(density, 18)
        logoutParams.marginEnd = dpToPx(density, 18)
        logoutParams.topMargin = dpToPx(density, 4)
        logout.layoutParams = logoutParams

        view.findViewById<TextView>(R.id.glass_name).textSize = 18f
        // The same name view is looked up three times, and its params object is changed in place
        // and then reassigned so the new margin takes effect.
        val nameParams =
            view.findViewById<TextView>(R.id.glass_name).layoutParams as LinearLayout.LayoutParams
        nameParams.topMargin = dpToPx(density, 6)
        view.findViewById<TextView>(R.id.glass_name).layoutParams = nameParams

        view.findViewById<TextView>(R.id.glass_role).textSize = 11f
        view.findViewById<TextView>(R.id.glass_tier_duration).textSize = 10f

        // Bottom padding is kept from XML; only the sides and the top shrink.
        val details = view.findViewById<LinearLayout>(R.id.user_info_details)
        details.setPadding(dpToPx(density, 16), dpToPx(density, 4), dpToPx(density, 16), details.paddingBottom)
        val detailsTitle = view.findViewById<TextView>(R.id.user_info_details_title)
        detailsTitle.includeFontPadding = false
        detailsTitle.textSize = 10f
        detailsTitle.setPadding(
            dpToPx(density, 6),
            detailsTitle.paddingTop,
            detailsTitle.paddingRight,
            dpToPx(density, 3),
        )
        // Fresh params give the actions divider a 1dp line with a 6dp gap above it.
        val divider = view.findViewById<View>(R.id.user_info_actions_divider)
        divider.layoutParams =
            LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(density, 1))
                .apply { topMargin = dpToPx(density, 6) }

        // Both switch actions go through the same helper, which picks the matching icon id from
        // each button's id.
        configureCompactHeightAction(view.findViewById(R.id.btnSwitchUser), density)
        configureCompactHeightAction(view.findViewById(R.id.btnSwitchPlaylist), density)
    }

    /**
     * Used on touch devices with a compact width. The side-by-side hero and details panes become a
     * vertical stack, each at full width.
     */
    private fun configureCompactUserInfoLayout(
        view: View,
        density: Float,
    ) {
        val content = view.findViewById<LinearLayout>(R.id.user_info_content)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL

        // Stack hero and details vertically, both at full width.
        view
            .findViewById<LinearLayout>(R.id.user_info_hero)
            .layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // Divider height is the density floored at 1 and then truncated, so it is about 1dp:
        // density 2.75 gives 2px, and density 0.75 gives 1px.
        val divider = view.findViewById<View>(R.id.user_info_divider)
        divider.layoutParams =
            LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, density.coerceAtLeast(1f).toInt())
                .apply {
                    bottomMargin = 12.dp(density)
                    topMargin = 12.dp(density)
                }

        view
            .findViewById<LinearLayout>(R.id.user_info_details)
            .layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Applied on every touch device. A compact height also hides the vertical scrollbar.
     */
    private fun configureMobileUserInfoViewport(
        view: View,
        compactHeight: Boolean,
    ) {
        // Top gravity so the content scrolls from its start instead of overflowing both ways.
        view.findViewById<LinearLayout>(R.id.user_info_content).gravity = Gravity.TOP
        // fillViewport stretches the content to at least the scroll view's height, so short
        // content still fills the panel.
        view.findViewById<ScrollView>(R.id.user_info_scroll).apply {
            isFillViewport = true
            isVerticalScrollBarEnabled = !compactHeight
            isScrollbarFadingEnabled = true
        }
    }

    /**
     * Builds an extra action that matches the confirm dialog's stock buttons. With fullWidth it
     * uses MATCH_PARENT and a 12dp bottom margin for vertical stacks; otherwise it uses widthDp
     * and a 12dp end margin for a horizontal row.
     */
    private fun createGlassDialogButton(
        context: Activity,
        text: String,
        widthDp: Int,
        style: GlassDialogButtonStyle = GlassDialogButtonStyle.SECONDARY,
        fullWidth: Boolean = false,
    ): MaterialButton {
        val density = context.resources.displayMetrics.density
        return MaterialButton(context).apply {
            layoutParams =
                LinearLayout
                    .LayoutParams(
                        if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else dpToPx(density, widthDp),
                        context.resources.getDimensionPixelSize(GLASS_DIALOG_BUTTON_HEIGHT_RES),
                    ).apply {
                        if (fullWidth) bottomMargin = dpToPx(density, 12) else marginEnd = dpToPx(density, 12)
                    }
            this.text = text
            textSize = 12f
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            // The state list animator gives the scale-on-press or focus effect.
            stateListAnimator =
                AnimatorInflater.loadStateListAnimator(context, R.animator.glass_button_scale)
            isFocusable = true
            // Not focusable in touch mode, so a single tap clicks instead of first taking focus.
            isFocusableInTouchMode = false
            // Ripple and background tint are cleared so the drawable set by applyGlassButtonStyle
            // is drawn without a Material tint on top.
            rippleColor = null
            backgroundTintList = null
            elevation = 0f
            applyGlassButtonStyle(this, style)
        }
    }

    /**
     * Maps the length of a plan to a badge label. A missing, blank, "N/A" or "Never" expiry gives
     * LIFETIME. Callers pass the display strings, where a blank expiry has already become "N/A",
     * so it ends here too. The result is null when the creation date is missing or either date
     * fails to parse.
     */
    private fun derivePlanDurationLabel(
        createdAt: String?,
        expireDate: String?,
    ): String? {
        if (expireDate == null || expireDate.isBlank() || expireDate.equals("N/A", ignoreCase = true) || expireDate.equals("Never", ignoreCase = true)) {
            return "LIFETIME"
        }
        if (createdAt == null || createdAt.isBlank()) return null

        // A new formatter is made on each call; SimpleDateFormat keeps mutable state, so sharing
        // one instance across threads is not safe.
        val fmt = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        // Only the text before " - " is parsed, so a value with a trailing part after that
        // separator still yields a date. A parse exception becomes null through runCatching.
        val created = runCatching { fmt.parse(createdAt.substringBefore(" - ").trim()) }.getOrNull()
        val expire = runCatching { fmt.parse(expireDate.substringBefore(" - ").trim()) }.getOrNull()
        if (created == null || expire == null) return null

        // Whole days come from integer division, which truncates: a gap of 89.9 days counts as 89.
        // An expiry before the creation date gives a negative count, which falls into MONTHLY.
        val days = ((expire.time - created.time) / (24L * 60L * 60L * 1000L))
        // Worked examples: a 30-day gap gives MONTHLY, 90 gives QUARTERLY, 180 gives SEMI-ANNUAL,
        // 365 gives YEARLY, and 730 gives MULTI-YEAR.
        return when {
            days < 45 -> "MONTHLY"
            days < 135 -> "QUARTERLY"
            days < 260 -> "SEMI-ANNUAL"
            days < 450 -> "YEARLY"
            else -> "MULTI-YEAR"
        }
    }

    // On touch devices, clickable views stop taking focus in touch mode so a tap acts at once.
    // Text editors keep their focus behaviour. Descends through all child view groups.
    private fun disableTouchModeFocusForActions(
        view: View,
        shouldDisable: Boolean,
    ) {
        // showUserInfoDialog passes false on TV, so the tree is left untouched there.
        if (!shouldDisable) return
        if (!view.onCheckIsTextEditor() && (view.isClickable || view.isLongClickable)) {
            view.isFocusableInTouchMode = false
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                disableTouchModeFocusForActions(view.getChildAt(i), shouldDisable)
            }
        }
    }

    /**
     * Missing counts show as 0: null active and 5 max give "0 / 5".
     */
    private fun UserInfo.displayConnections(): String =
        "${activeConnections ?: 0} / ${maxConnections ?: 0}"

    private fun UserInfo.displayCreatedAt(): String = createdAt.displayOr("N/A")

    private fun UserInfo.displayExpireDate(): String = expireDate.displayOr("N/A")

    /**
     * Whitespace-only text counts as blank, so "  " also yields the fallback.
     */
    private fun String?.displayOr(fallback: String): String =
        if (isNullOrBlank()) {
            fallback
        } else {
            this
        }

    private fun UserInfo.displayPlaylistName(): String = playlistName.displayOr("Unknown")

    private fun UserInfo.displayStatus(): String = status.displayOr("Unknown")

    private fun UserInfo.displayUsername(): String = username.displayOr("Unknown")

    /**
     * Chooses the background drawable and text colour in applyGlassButtonStyle; SECONDARY is the
     * default for buttons made by createGlassDialogButton.
     */
    enum class GlassDialogButtonStyle {
        SECONDARY,
        WARNING,
        DESTRUCTIVE,
    }

    /**
     * Finds the value view of the data row whose label matches. The label argument is stripped of
     * colons because rows store labels without them, so "Playlist:" matches a row labelled
     * "Playlist". Children that are not LinearLayouts, such as separators, are skipped. The result
     * is null when no row matches.
     */
    private fun findValueByLabel(
        textColumn: LinearLayout,
        label: String,
    ): TextView? {
        val normalizedLabel = label.trim(':')
        for (i in 0 until textColumn.childCount) {
            val row = textColumn.getChildAt(i) as? LinearLayout ?: continue
            val rowLabel = row.findViewById<TextView>(R.id.glass_field_label)
            if (rowLabel?.text == normalizedLabel) {
                return row.findViewById(R.id.glass_field_value)
            }
        }
        return null
    }

    /**
     * SECONDARY uses a colour state list, so its text can change with pressed or focused state;
     * WARNING and DESTRUCTIVE use plain white.
     */
    private fun applyGlassButtonStyle(
        button: MaterialButton,
        style: GlassDialogButtonStyle,
    ) {
        when (style) {
            GlassDialogButtonStyle.SECONDARY -> {
                button.setBackgroundResource(R.drawable.bg_glass_button_secondary)
                button.setTextColor(
                    ContextCompat.getColorStateList(button.context, R.color.glass_button_text),
                )
            }

            GlassDialogButtonStyle.WARNING -> {
                button.setBackgroundResource(R.drawable.bg_glass_button_warning)
                button.setTextColor(Color.WHITE)
            }

            GlassDialogButtonStyle.DESTRUCTIVE -> {
                button.setBackgroundResource(R.drawable.bg_glass_button_destructive)
                button.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Preferences are cleared synchronously first, so the login screen starts with no saved
     * session. Cache cleanup may fail without stopping logout. The new task replaces the whole
     * back stack, and the calling activity finishes itself.
     */
    private fun performLogoutFromUserInfo(context: Activity) {
        AppPrefs.clearAllPrefsSync()
        try {
            CacheUtils.clearAppCache(context)
        } catch (_: Exception) {
            // Best-effort: cache cleanup should never block logout.
        }

        val intent = Intent(context, LoginActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, so both
        // are set.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    // Consumes UP on the first focusable row and DOWN on the last one, so focus stays in the list.
    private fun setupListNavigation(
        dialog: AlertDialog,
        textColumn: LinearLayout,
    ) {
        // Only key-down events are judged; returning true consumes the key. The row list is
        // rebuilt on each press from the column's current children. Only focusable LinearLayouts
        // count, so separators and the title TextView are ignored.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            val items =
                ArrayList<View>().apply {
                    for (i in 0 until textColumn.childCount) {
                        val child = textColumn.getChildAt(i)
                        if (child is LinearLayout && child.isFocusable) add(child)
                    }
                }
            val currentFocus = dialog.currentFocus
            when (keyCode) {
                // Example: with three rows and focus on the first, UP is consumed and focus stays
                // put. DOWN returns false, and normal focus search moves to the second row.
                KeyEvent.KEYCODE_DPAD_UP -> items.isNotEmpty() && currentFocus == items.first()
                KeyEvent.KEYCODE_DPAD_DOWN -> items.isNotEmpty() && currentFocus == items.last()
                else -> false
            }
        }
    }

    /**
     * Logout runs only from the confirm action; cancelling or dismissing leaves the session as it
     * is.
     */
    private fun showLogoutConfirmDialog(context: Activity) {
        showConfirmDialog(
            context = context,
            title = "Log Out?",
            message = "You will be signed out and need to sign in again to use Fenvarex.",
            confirmText = "Log Out",
            cancelText = "Cancel",
            onConfirm = { performLogoutFromUserInfo(context) },
            confirmIsDestructive = true,
        )
    }

    /**
     * Shared builder for the premium celebration dialog. Both Lottie animations start before the
     * dialog is shown, and the returned dialog is already visible and blurred.
     */
    private fun showPremiumStatusDialog(
        context: Activity,
        title: String,
        titleColorRes: Int,
        message: String,
        buttonText: String,
        onDismiss: (() -> Unit)?,
    ): AlertDialog {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_premium_status, null)
        val premiumLottie = view.findViewById<LottieAnimationView>(R.id.premium_lottie)
        val confettiLottie = view.findViewById<LottieAnimationView>(R.id.confetti_lottie)
        val titleView = view.findViewById<TextView>(R.id.premium_title)
        val messageView = view.findViewById<TextView>(R.id.premium_message)
        val closeButton = view.findViewById<MaterialButton>(R.id.premium_close_button)

        premiumLottie.setAnimation(R.raw.premium)
        premiumLottie.playAnimation()
        confettiLottie.visibility = View.VISIBLE
        confettiLottie.setAnimation(R.raw.confetti)
        confettiLottie.playAnimation()

        try {
            // Play the tada sound alongside the confetti; the player is released when done.
            MediaPlayer.create(context, R.raw.tada)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
        } catch (_: Exception) {
            // Audio is optional; the dialog still shows without it.
        }

        titleView.text = title
        // titleColorRes is a colour resource id, resolved to a colour here.
        titleView.setTextColor(context.getColor(titleColorRes))
        messageView.text = message
        closeButton.text = buttonText

        val dialog =
            AlertDialog
                .Builder(context, R.style.DialogTheme)
                .setView(view)
                .setCancelable(true)
                .create()

        // The close listener needs the dialog instance, so it is attached after create().
        closeButton.setOnClickListener { dialog.dismiss() }

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // Width is applied after show().
        dialog.window?.setLayout(AdaptiveDialogSizer.widthPx(context, 0.5, maxDp = 560), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
        // Initial focus on the close button lets a single D-pad select close the dialog.
        closeButton.requestFocus()

        // Because the dialog is cancelable, onDismiss also fires on back or an outside tap, not
        // only on the close button.
        if (onDismiss != null) {
            dialog.setOnDismissListener { onDismiss() }
        }

        // Blur the background before returning the dialog.
        DialogBlur.apply(context, dialog)

        return dialog
    }

    /**
     * The prefix check is case-sensitive. "Active" and any status that starts with it get green;
     * "active", "Expired" and the "Unknown" fallback get orange.
     */
    private fun statusValueColor(status: String): Int =
        if (status.startsWith("Active")) {
            android.R.color.holo_green_light
        } else {
            android.R.color.holo_orange_light
        }

    // Standardized dismissable message dialog with title and confirmation button. Pass
    // `optionText` + `onOption` and/or `extraText` + `onExtra` to add more buttons; they are
    // placed between the cancel and confirm buttons. `extraButtonStyle` styles the extra
    // button only and has no effect unless `extraText`/`onExtra` are both supplied.
    fun showConfirmDialog(
        context: Activity,
        title: String,
        message: CharSequence,
        confirmText: String = "Confirm",
        cancelText: String = "Cancel",
        optionText: String? = null,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)? = null,
        onOption: (() -> Unit)? = null,
        extraText: String? = null,
        onExtra: (() -> Unit)? = null,
        extraButtonStyle: GlassDialogButtonStyle = GlassDialogButtonStyle.SECONDARY,
        customWidthPercent: Double? = null, // Optional custom width
        confirmIsDestructive: Boolean = false, // Colour the primary confirm action as destructive.
        fitActionText: Boolean = false, // Buttons wrap their text instead of using a fixed width.
    ): AlertDialog {
        // Inflate custom layout
        val inflater = LayoutInflater.from(context)
        // The layout must provide the title, message and both buttons, and the confirm button's
        // parent must be a LinearLayout, because it is cast at the next lookup.
        val dialogView = inflater.inflate(R.layout.dialog_fenvarex_confirm, null)

        // Configure text
        val titleView = dialogView.findViewById<TextView>(R.id.dialog_title)
        val messageView = dialogView.findViewById<TextView>(R.id.dialog_message)
        titleView.text = title
        messageView.text = message

        // Get button references
        val confirmButton = dialogView.findViewById<MaterialButton>(R.id.dialog_confirm_button)
        val cancelButton = dialogView.findViewById<MaterialButton>(R.id.dialog_cancel_button)
        // The button row is reached through the confirm button's parent; when extra actions exist,
        // it is emptied and refilled.
        val buttonsLayout = confirmButton.parent as LinearLayout

        // The dialog is created before the buttons are wired so each click listener can dismiss
        // it.
        val dialog =
            AlertDialog
                .Builder(context, R.style.DialogTheme)
                .setView(dialogView)
                .setCancelable(true)
                .create()

        // Optional option button between cancel and confirm when both label and callback are provided.
        val hasOption = optionText != null && onOption != null
        // Optional extra button between cancel and confirm when both label and callback are provided.
        val hasExtra = extraText != null && onExtra != null
        // Example: an option alone gives 3 actions; an option plus an extra gives 4, which
        // switches to 100dp buttons.
        val visibleActions = 2 + (if (hasOption) 1 else 0) + (if (hasExtra) 1 else 0)
        // Four actions get narrower buttons.
        val compactActionWidth = visibleActions >= 4
        val buttonWidthDp = if (compactActionWidth) 100 else 120
        val profile = AdaptiveUiInfo.current(context)
        // Anything isAndroidTV does not report as TV is treated as phone or tablet.
        val phoneOrTablet = !isAndroidTV(context)
        // On compact phones/tablets, three or more actions are stacked vertically at full width.
        val compactMulti =
            phoneOrTablet &&
                visibleActions > 2 &&
                (profile.width == AdaptiveWidth.COMPACT || profile.height == AdaptiveHeight.COMPACT)
        // Without extras the two stock buttons keep their XML layout, apart from the optional
        // fitActionText and destructive changes below.
        if (hasOption || hasExtra) {
            val density = context.resources.displayMetrics.density
            val fillBounds = compactMulti
            // Example: a compact-width phone with an option button gives 3 actions, stacked
            // vertically at MATCH_PARENT. On TV the same dialog stays horizontal with 120dp
            // buttons.
            val buttonWidthPx =
                if (fillBounds) {
                    LinearLayout.LayoutParams.MATCH_PARENT
                } else {
                    dpToPx(density, buttonWidthDp)
                }
            val buttonHeightPx = context.resources.getDimensionPixelSize(GLASS_DIALOG_BUTTON_HEIGHT_RES)
            val buttonSpacingPx = dpToPx(density, 12)

            buttonsLayout.orientation =
                if (fillBounds) {
                    LinearLayout.VERTICAL
                } else {
                    LinearLayout.HORIZONTAL
                }
            // The stock cancel and confirm buttons also get new params, so every button in the
            // rebuilt row shares the same size and spacing.
            val orderedButtons = listOf(cancelButton, confirmButton)
            for (button in orderedButtons) {
                val params = LinearLayout.LayoutParams(buttonWidthPx, buttonHeightPx)
                if (fillBounds) {
                    params.bottomMargin = buttonSpacingPx
                } else {
                    params.marginEnd = buttonSpacingPx
                }
                button.layoutParams = params
            }

            // Rebuild the row in order: cancel, option, extra, confirm.
            buttonsLayout.removeAllViews()
            buttonsLayout.addView(cancelButton)
            if (hasOption) {
                // hasOption guarantees that both optionText and onOption are non-null at this
                // point.
                val optionButton = createGlassDialogButton(context, optionText!!, buttonWidthDp, fullWidth = fillBounds)
                optionButton.setOnClickListener {
                    // The caller's callback runs before the dialog is dismissed.
                    onOption!!()
                    dialog.dismiss()
                }
                buttonsLayout.addView(optionButton)
            }
            if (hasExtra) {
                val extraButton =
                    createGlassDialogButton(context, extraText!!, buttonWidthDp, extraButtonStyle, fullWidth = fillBounds)
                extraButton.setOnClickListener {
                    onExtra!!()
                    dialog.dismiss()
                }
                buttonsLayout.addView(extraButton)
            }
            // In this branch the destructive style is set before confirm is re-added; the
            // two-button case gets the same style further down.
            if (confirmIsDestructive) applyGlassButtonStyle(confirmButton, GlassDialogButtonStyle.DESTRUCTIVE)
            buttonsLayout.addView(confirmButton)
        }

        // Labels are set after any rebuild; they still reach the same button objects, because the
        // rebuild reuses them.
        confirmButton.text = confirmText
        cancelButton.text = cancelText

        // Two-button dialogs can size their buttons to the label, with a 120dp minimum.
        if (fitActionText && !hasOption && !hasExtra) {
            // Applies only with two buttons. Params are cast from the XML layout and switched to
            // WRAP_CONTENT with a 120dp minimum, single line: a short label stays at 120dp, and a
            // long one widens its button.
            val density = context.resources.displayMetrics.density
            val minimumTextButtonWidthPx = dpToPx(density, 120)
            for (button in listOf(cancelButton, confirmButton)) {
                val params = button.layoutParams as LinearLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                button.layoutParams = params
                button.minimumWidth = minimumTextButtonWidthPx
                button.isSingleLine = true
            }
        }

        // Both buttons run their callback and then dismiss. The dialog's own cancel, by back or an
        // outside tap, does not call onCancel.
        confirmButton.setOnClickListener {
            onConfirm()
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            onCancel?.invoke()
            dialog.dismiss()
        }

        // Destructive styling for the two-button case, mirroring the branch above.
        if (confirmIsDestructive && !hasOption && !hasExtra) {
            applyGlassButtonStyle(confirmButton, GlassDialogButtonStyle.DESTRUCTIVE)
        }

        // Show dialog and set custom width if specified
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The window is sized after show(): customWidthPercent, or 0.35 by default, capped at
        // 560dp.
        dialog.show()

        // Apply custom width if provided
        val widthPercent = customWidthPercent ?: 0.35
        dialog.window?.setLayout(AdaptiveDialogSizer.widthPx(context, widthPercent, maxDp = 560), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
        // Focus starts on cancel, so a select press right after opening cancels instead of
        // confirming.
        cancelButton.requestFocus()

        // Set up blur effect
        DialogBlur.apply(context, dialog)

        return dialog
    }

    // Standardized custom dialog
    fun showCustomDialog(
        context: Activity,
        view: View,
        customWidthPercent: Double? = null,
        setupFocus: ((View) -> Unit)? = null,
    ): AlertDialog {
        // The passed view becomes the dialog content as given. A view that already has a parent
        // fails when the dialog adds it.
        val dialog =
            AlertDialog
                .Builder(context, R.style.DialogTheme)
                .setView(view)
                .setCancelable(true)
                .create()

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // A NaN width wraps the content; otherwise the width defaults to 40 %.
        val baseWidth =
            when {
                // NaN is tested first because it is not null. showUserInfoLoadingDialog passes NaN
                // to get a wrapping width; null gives 40% capped at 1200dp.
                customWidthPercent?.isNaN() == true -> ViewGroup.LayoutParams.WRAP_CONTENT
                else -> AdaptiveDialogSizer.widthPx(context, customWidthPercent ?: 0.40, maxDp = 1200)
            }
        // Height always wraps the content; only the width follows the rules above.
        dialog.window?.setLayout(baseWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)

        // Call the focus setup callback if provided
        setupFocus?.invoke(view)

        // Set up blur effect
        DialogBlur.apply(context, dialog)

        return dialog
    }

    // Standardized universal list dialog
    fun showListDialog(
        context: Activity,
        items: List<ListItem>,
        title: String? = null,
        customWidthPercent: Double? = null, // Optional custom width
    ): AlertDialog {
        // Inflate the custom layout
        val inflater = LayoutInflater.from(context)
        // The list layout provides a text column for rows and a right container that list dialogs
        // hide.
        val dialogView = inflater.inflate(R.layout.dialog_fenvarex_list, null)

        // Get container references
        val leftContainer = dialogView.findViewById<LinearLayout>(R.id.dialog_text_column)
        val rightContainer = dialogView.findViewById<LinearLayout>(R.id.dialog_right_container)

        // Hide right container (not needed for lists)
        rightContainer.visibility = View.GONE

        // Add title if provided
        if (title != null) {
            // The optional title and its separator go at the top of the column, before any item
            // rows.
            val titleView =
                TextView(context).apply {
                    layoutParams =
                        LinearLayout
                            .LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                bottomMargin = 20
                            }
                    text = title
                    setTextColor(0xFFF7F7FA.toInt())
                    textSize = 14f
                    gravity = Gravity.CENTER
                    typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    letterSpacing = 0.18f
                }
            leftContainer.addView(titleView)

            // Add separator line after title
            val separator =
                View(context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1,
                        ).apply {
                            bottomMargin = 16
                        }
                    setBackgroundColor(0x12FFFFFF)
                }
            leftContainer.addView(separator)
        }

        // Add list items to left container
        items.forEachIndexed { index, item ->
            // Add a 1px faint white separator before each item except the first one
            if (index > 0) {
                // Separators are plain Views and not focusable, so they are skipped by the initial
                // focus search and by setupListNavigation.
                val separator =
                    View(context).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                1, // 1px height
                            )
                        setBackgroundColor(0x0DFFFFFF) // White with about 5% opacity
                    }
                leftContainer.addView(separator)
            }

            // Inflating with the column as parent but without attaching gives the row matching
            // layout params; the cast assumes the item layout's root is a LinearLayout.
            val itemView = inflater.inflate(R.layout.dialog_list_item, leftContainer, false)
            val itemLayout = itemView as LinearLayout

            // Set icon (hide container if no icon)
            val iconView = itemLayout.findViewById<TextView>(R.id.item_icon)

            // An empty icon string hides the icon view. Otherwise the icon text is drawn with the
            // icon font.
            if (item.icon.isEmpty()) {
                iconView.visibility = View.GONE
            } else {
                iconView.text = item.icon
                val iconTypeface = ResourcesCompat.getFont(context, R.font.fa_solid_900)
                iconView.typeface = iconTypeface
            }
            // Captured before any focus change, so losing focus can restore the icon's first
            // colour.
            val originalIconColor = iconView.currentTextColor

            // Set text content
            val textView = itemLayout.findViewById<TextView>(R.id.item_text)
            textView.text = item.label
            // item.textColor is a colour resource id, resolved here for the label.
            textView.setTextColor(ContextCompat.getColor(context, item.textColor))

            val valueView = itemLayout.findViewById<TextView>(R.id.item_value)
            valueView.text = item.value

            // Set focusable and clickable properties
            itemLayout.isFocusable = item.isFocusable
            // Focusable and clickable are copied from the item. A focusable but non-clickable row
            // can be moved through but does nothing on select.
            itemLayout.isClickable = item.isClickable

            // Add click listener if clickable
            if (item.isClickable && item.onClick != null) {
                // Clicks run the callback only and do not dismiss the list dialog.
                itemLayout.setOnClickListener { item.onClick!!() }
            }

            // Keep UP from leaving the first row
            if (AppPrefs.noAuth && index == 0) {
                // In no-auth mode, UP key-down is consumed on the first item row, so focus cannot
                // leave the top of the list.
                itemLayout.setOnKeyListener { _, keyCode, event ->
                    keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN
                }
            }
            // Glass focus styling for the row.
            GlassFocus.attach(itemLayout, GlassFocus.Kind.ROW, textView)

            // Keep the row's existing focus listener and recolour icon and value on focus.
            val originalFocusListener = itemLayout.onFocusChangeListener

            // On focus, the value switches to medium weight with a dark colour and the icon
            // darkens too. On blur, the value goes back to regular white and the icon to its
            // captured colour.
            itemLayout.setOnFocusChangeListener { v, hasFocus ->
                originalFocusListener?.onFocusChange(v, hasFocus)
                // The value view is looked up with a safe call, so the icon recolour still runs if
                // it is missing.
                val focusedValue = v.findViewById<TextView>(R.id.item_value)
                if (hasFocus) {
                    focusedValue?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    focusedValue?.setTextColor(0xFF0E0E18.toInt())
                    iconView.setTextColor(0xFF0E0E18.toInt())
                } else {
                    focusedValue?.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                    focusedValue?.setTextColor(Color.WHITE)
                    iconView.setTextColor(originalIconColor)
                }
            }
            leftContainer.addView(itemLayout)
        }

        // Create and show dialog
        val dialog =
            AlertDialog
                .Builder(context, R.style.DialogTheme)
                .setView(dialogView)
                .setCancelable(true)
                .create()

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // Apply the requested width, or the default when none is given.
        val listDialogWidthPercent = customWidthPercent ?: LIST_DIALOG_WIDTH_PERCENT
        // Width applies after show(): customWidthPercent or LIST_DIALOG_WIDTH_PERCENT, capped at
        // 640dp.
        dialog.window?.setLayout(AdaptiveDialogSizer.widthPx(context, listDialogWidthPercent, maxDp = 640), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)

        // Focus the first focusable item
        leftContainer.let { container ->
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                if (child.isFocusable) {
                    child.requestFocus()
                    break
                }
            }
        }

        // Stop UP/DOWN from leaving the list at either end
        setupListNavigation(dialog, leftContainer)

        // Apply frosted blur to match other dialogs.
        DialogBlur.apply(context, dialog)

        return dialog
    }

    // Data class for list items
    data class ListItem @JvmOverloads constructor(
        val icon: String,
        val label: String,
        val value: String?,
        val textColor: Int = android.R.color.white,
        val isFocusable: Boolean = true,
        val isClickable: Boolean = false,
        var onClick: (() -> Unit)? = null,
    )

    // Premium status dialog with Lottie animation and confetti effect.
    fun showPremiumThankYouDialog(
        context: Activity,
        onDismiss: (() -> Unit)? = null,
    ): AlertDialog =
        showPremiumStatusDialog(
            context = context,
            title = "Welcome to Premium!",
            titleColorRes = R.color.gold,
            message = thankYouMessages.random(),
            buttonText = "Let's Go",
            onDismiss = onDismiss,
        )

    /**
     * One message is picked at random for each premium welcome dialog.
     */
    private val thankYouMessages =
        listOf(
            "You didn't just join Fenvarex Premium \u2014 you hacked your way into the vault. \uD83D\uDD25 All access. No rules. No limits. Own it.",
            "Premium unlocked. \uD83D\uDE80 Welcome to the side where the real ones play. Everything's yours now \u2014 flex responsibly (or don't).",
            "Level up complete. \uD83C\uDFC6 Fenvarex Premium unlocked. Full gear. Full access. No grind required \u2014 just pure domination.",
            "Boom. You're Premium now. \uD83D\uDC8E No walls, no locks, just everything wide open. Go break it in.",
        )

    /**
     * Shows a user info dialog for the first playlist. With several playlists, clicking the
     * Playlist row cycles through them.
     *
     * @param context Activity context
     * @param playlists List of playlists with user info
     * @return AlertDialog instance
     */
    fun showUserInfoDialog(
        context: Activity,
        playlists: List<UserInfo>,
    ): AlertDialog {
        /**
         * first() throws NoSuchElementException on an empty list, so callers must pass at least
         * one entry.
         */
        val primaryUserInfo = playlists.first()
        /**
         * The Playlist row becomes a clickable switcher only when there is more than one entry.
         */
        val showPlaylistSwitcher = playlists.size > 1
        /**
         * Rows in display order: Playlist (skipped in no-auth mode), Username, Profile, Expires,
         * Status, Connections, Created.
         */
        val listItems =
            ArrayList<ListItem>().apply {
                val usernameValue = primaryUserInfo.displayUsername()
                val expiresValue = primaryUserInfo.displayExpireDate()
                val createdValue = primaryUserInfo.displayCreatedAt()
                val statusValue = primaryUserInfo.displayStatus()

                // Playlist row is not shown in no-auth mode
                if (!AppPrefs.noAuth) {
                    val playlistValue = primaryUserInfo.displayPlaylistName()

                    // The row is built clickable without an onClick; its click handler is added
                    // after the dialog is shown, where the playlist cycling lives.
                    add(ListItem("\ue1d2", "Playlist:", playlistValue, isClickable = showPlaylistSwitcher))
                }

                add(ListItem("\uf007", "Username:", usernameValue))
                // The Profile row comes from AppPrefs.currentProfile, not from the UserInfo entry.
                val profileName = AppPrefs.currentProfile?.name ?: "N/A"
                add(ListItem("\uf073", "Profile:", profileName))
                add(ListItem("\uf784", "Expires:", expiresValue))
                // Only the Status row passes a colour other than white, green or orange, from
                // statusValueColor.
                add(ListItem("\uf0c1", "Status:", statusValue, statusValueColor(statusValue)))
                add(ListItem("\ue603", "Connections:", primaryUserInfo.displayConnections()))
                add(ListItem("\uf017", "Created:", createdValue))
            }

        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_user_info_glass, null)
        val textColumn = dialogView.findViewById<LinearLayout>(R.id.dialog_text_column)
        val profile = AdaptiveUiInfo.current(context)
        val accessibilityTouch = !isAndroidTV(context)
        /**
         * A compact height counts only on touch devices; TV never takes the compact-height path.
         */
        val accessibilityCompact = accessibilityTouch && profile.isCompactHeight
        /**
         * Density is floored at 1, so dp values never come out smaller than the same number of
         * pixels.
         */
        val density = context.resources.displayMetrics.density.coerceAtLeast(1f)
        /**
         * Order matters: the compact-width stack comes first, then the viewport settings, then the
         * compact-height changes, which override the hero width set in the first step.
         */
        if (accessibilityTouch && profile.width == AdaptiveWidth.COMPACT) {
            configureCompactUserInfoLayout(dialogView, density)
        }
        if (accessibilityTouch) configureMobileUserInfoViewport(dialogView, accessibilityCompact)
        if (accessibilityCompact) configureCompactHeightUserInfoLayout(dialogView, density)

        // Profile name and provider identity with the app version in the header.
        var firstRowId = View.NO_ID
        /**
         * The header shows the current profile name, or "Profile" when none is selected.
         */
        dialogView.findViewById<TextView>(R.id.glass_name).text =
            AppPrefs.currentProfile?.name ?: "Profile"
        val identityRole = dialogView.findViewById<TextView>(R.id.glass_role)
        /**
         * In no-auth mode the header shows "Fenvarex" instead of a provider username.
         */
        val providerUsername = if (AppPrefs.noAuth) "Fenvarex" else primaryUserInfo.displayUsername()
        /**
         * The role line is filled from a string resource with the provider username and the
         * version text.
         */
        identityRole.text =
            context.getString(
                R.string.user_info_identity_version,
                providerUsername,
                "2.1.24",
            )
        identityRole.visibility = View.VISIBLE

        // Show paid-only plan badge chips.
        if (AppPrefs.hasPremium) {
            // Built only for premium users: the ribbon and crown appear, and the duration chip
            // shows only when derivePlanDurationLabel returns a label.
            val duration =
                derivePlanDurationLabel(
                    createdAt = primaryUserInfo.displayCreatedAt(),
                    expireDate = primaryUserInfo.displayExpireDate(),
                )
            val crownDuration = dialogView.findViewById<TextView>(R.id.glass_tier_duration)
            if (duration != null) {
                crownDuration.text = duration
                crownDuration.visibility = View.VISIBLE
            } else {
                crownDuration.visibility = View.GONE
            }
            dialogView.findViewById<View>(R.id.glass_tier_ribbon).visibility = View.VISIBLE
            dialogView.findViewById<TextView>(R.id.glass_tier_crown).text = "\uf521"
        }

        // Add list items to the text column with separators between rows.
        listItems.forEachIndexed { index, item ->
            val rowView = inflater.inflate(R.layout.item_glass_data, textColumn, false)
            // The cast assumes item_glass_data's root is a LinearLayout.
            val rowLayout = rowView as LinearLayout
            // Only the first row gets an id; the logout button moves down to it.
            if (firstRowId == View.NO_ID) {
                // A generated id gives the logout button a target for its down-focus link.
                rowLayout.id = View.generateViewId()
                firstRowId = rowLayout.id
            }
            rowLayout.findViewById<TextView>(R.id.glass_field_icon).apply {
                text = item.icon
                typeface = ResourcesCompat.getFont(context, R.font.fa_solid_900)
            }
            // The colon is stripped here, which is why the row lookups later compare against
            // "Playlist" and findValueByLabel strips colons from its argument.
            rowLayout.findViewById<TextView>(R.id.glass_field_label).text = item.label.trim(':')
            val valueView = rowLayout.findViewById<TextView>(R.id.glass_field_value)
            valueView.text = item.value
            // The tag is set only for non-white colours. Among these rows only Status qualifies,
            // so only its focus listener recolours the value.
            if (item.textColor != android.R.color.white) {
                // Remember the colour so the focus listener can restore it.
                valueView.tag = item.textColor
                valueView.setTextColor(context.getColor(item.textColor))
            }
            rowLayout.isFocusable = item.isFocusable
            rowLayout.isClickable = item.isClickable

            // The compact row height runs after clickability is set, so the Playlist switcher gets
            // the taller 40dp row.
            if (accessibilityCompact) configureCompactHeightDataRow(rowLayout, item.isClickable, density)

            if (item.isClickable && item.onClick != null) {
                rowLayout.setOnClickListener { item.onClick!!() }
            }

            // The chevron shows only on clickable rows, which here means only the Playlist row
            // when several playlists exist.
            val chevron = rowLayout.findViewById<TextView>(R.id.glass_field_chevron)
            if (item.isClickable) {
                chevron.apply {
                    text = "\uf054"
                    visibility = View.VISIBLE
                }
            } else {
                chevron.visibility = View.GONE
            }

            // Keep UP from leaving the first row
            if (AppPrefs.noAuth && index == 0) {
                rowLayout.setOnKeyListener { _, keyCode, event ->
                    keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN
                }
            }
            // Both typefaces are created once per row and reused on every focus change.
            val normalFace = Typeface.create("sans-serif-light", Typeface.NORMAL)
            val focusedFace = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            rowLayout.setOnFocusChangeListener { v, hasFocus ->
                val label = v.findViewById<TextView>(R.id.glass_field_label)
                val value = v.findViewById<TextView>(R.id.glass_field_value)
                label?.typeface = if (hasFocus) focusedFace else normalFace
                value?.typeface = if (hasFocus) focusedFace else normalFace
                // The tag is read on each focus change, so after playlist cycling the Status value
                // uses its new colour.
                val colorRes = value?.tag as? Int ?: android.R.color.white
                if (colorRes != android.R.color.white) {
                    value?.setTextColor(
                        if (hasFocus) focusedAccentColor(colorRes) else context.getColor(colorRes),
                    )
                }
            }
            // A 1dp separator is added before each row except the first, so separators never lead
            // or trail the list.
            if (index > 0) {
                val separator =
                    View(context).apply { layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1.dp(context.resources.displayMetrics.density)) }
                separator.setBackgroundColor(0x12FFFFFF)
                textColumn.addView(separator)
            }
            textColumn.addView(rowLayout)
        }

        // Load the profile avatar, or the app logo when there is none.
        val avatarView = dialogView.findViewById<ImageView>(R.id.user_info_avatar)
        /**
         * Tapping the avatar opens AvatarActivity with UPDATE_PROFILE_AVATAR set; the dialog stays
         * open behind it.
         */
        avatarView.setOnClickListener {
            val intent = Intent(context, AvatarActivity::class.java)
            intent.putExtra("UPDATE_PROFILE_AVATAR", true)
            context.startActivity(intent)
        }
        val currentProfile = AppPrefs.currentProfile
        val profileAvatarUrl = currentProfile?.avatarUrl
        if (!profileAvatarUrl.isNullOrBlank()) {
            // The request is bound to the application context rather than the activity lifecycle,
            // and is decoded at 320x320 and centre-cropped.
            Glide.with(context.applicationContext).load(profileAvatarUrl).format(DecodeFormat.PREFER_ARGB_8888).override(320, 320).centerCrop().into(avatarView)
        } else {
            Glide.with(context.applicationContext).load(context.getDrawable(R.drawable.fenvarex_logo)).format(DecodeFormat.PREFER_ARGB_8888).override(320, 320).centerCrop().into(avatarView)
        }

        // Play the confetti Lottie animation only for Premium users
        if (AppPrefs.hasPremium) {
            // The confetti view in this layout is the one resized by
            // configureCompactHeightUserInfoLayout.
            val confettiLottie = dialogView.findViewById<LottieAnimationView>(R.id.confetti_animation)
            confettiLottie.visibility = View.VISIBLE
            confettiLottie.setAnimation(R.raw.confetti)
            confettiLottie.playAnimation()
        }

        // Configure logout button based on login status
        // Hide logout button for users who are not logged in
        val logoutButton = dialogView.findViewById<View>(R.id.btnLogout)
        /**
         * Focus links make a loop: avatar down to logout, logout up to avatar, logout right to the
         * column, and logout down to the first row.
         */
        if (AppPrefs.loggedIn) {
            logoutButton.visibility = View.VISIBLE
            dialogView.findViewById<TextView>(R.id.user_info_logout_icon).text = "\uf2f5"
            avatarView.nextFocusDownId = R.id.btnLogout
            logoutButton.nextFocusUpId = R.id.user_info_avatar
            // Allow right navigation from logout button back to left container
            logoutButton.nextFocusRightId = R.id.dialog_text_column
            // firstRowId stays NO_ID only when listItems is empty, in which case no down link is
            // set.
            if (firstRowId != View.NO_ID) logoutButton.nextFocusDownId = firstRowId
            // Rows move left to the logout button
            for (i in 0 until textColumn.childCount) {
                val child = textColumn.getChildAt(i)
                if (child is LinearLayout) {
                    // Only LinearLayout children, meaning the data rows and not the separators,
                    // get the left link to logout.
                    child.nextFocusLeftId = R.id.btnLogout
                }
            }
        } else {
            logoutButton.visibility = View.GONE
        }

        // Configure switch user/playlist buttons
        // Switch User is always visible; Switch Playlist is hidden in no-auth mode
        val switchUserButton = dialogView.findViewById<View>(R.id.btnSwitchUser)
        /**
         * Switch User opens the profile selector and leaves this dialog open.
         */
        switchUserButton.visibility = View.VISIBLE
        switchUserButton.setOnClickListener {
            context.startActivity(Intent(context, UserProfileSelectorActivity::class.java))
        }
        dialogView.findViewById<TextView>(R.id.switch_user_icon).text = "\uf0c0"
        dialogView.findViewById<TextView>(R.id.switch_user_chevron).text = "\uf054"

        val switchPlaylistButton = dialogView.findViewById<View>(R.id.btnSwitchPlaylist)
        /**
         * In no-auth mode the playlist switch is hidden and gets no click handler.
         */
        if (AppPrefs.noAuth) {
            switchPlaylistButton.visibility = View.GONE
        } else {
            switchPlaylistButton.visibility = View.VISIBLE
            switchPlaylistButton.setOnClickListener {
                context.startActivity(Intent(context, PlaylistManageActivity::class.java))
            }
            dialogView.findViewById<TextView>(R.id.switch_playlist_icon).text = "\uf03a"
            dialogView.findViewById<TextView>(R.id.switch_playlist_chevron).text = "\uf054"
        }

        // Horizontal navigation between the text column and the rest of the dialog
        val parentLayout = textColumn.parent as View
        /**
         * The column's parent and every row point right to the dialog view's id.
         */
        parentLayout.nextFocusRightId = dialogView.id

        dialogView.nextFocusLeftId = R.id.dialog_text_column

        for (i in 0 until textColumn.childCount) {
            val child = textColumn.getChildAt(i)
            if (child is LinearLayout) {
                child.nextFocusRightId = dialogView.id
            }
        }

        // Keep UP from leaving the avatar
        avatarView.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN
        }
        // Scale the avatar up while it has focus
        avatarView.setOnFocusChangeListener { v, hasFocus ->
            val scale = if (hasFocus) 1.1f else 1.0f
            // Focus scales the avatar to 1.1x over 200ms, and losing focus animates it back to
            // 1.0x.
            v.animate().scaleX(scale).scaleY(scale).setDuration(200L).start()
        }

        /**
         * Runs after every view is configured, so each clickable view in the finished tree is
         * covered; on TV this returns immediately.
         */
        disableTouchModeFocusForActions(dialogView, accessibilityTouch)

        // Create and show dialog
        val refDialog =
            AlertDialog
                .Builder(context, R.style.DialogTheme)
                .setView(dialogView)
                .setCancelable(true)
                .create()

        /**
         * The window background is made transparent before show(), as in the other builders.
         */
        refDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        refDialog.show()

        // 62% of the screen width, between 640dp and 1000dp.
        val userInfoWidth = AdaptiveDialogSizer.widthPx(context, 0.62, minDp = 640, maxDp = 1000)
        val userInfoHeight =
            if (accessibilityTouch) {
                // On touch devices the height is capped to the screen height minus a margin.
                val screenMargin = ((if (accessibilityCompact) 8 else 24) * density).toInt()
                // Example: heightDp 400 at density 2 with a compact height gives an 8dp margin of
                // 16px and a maximum of 800 - 32 = 768px; a measured height of 900px becomes
                // 768px.
                val maxHeight = (profile.heightDp * density).toInt() - screenMargin * 2
                // Measuring at the exact final width matters because text wrapping changes the
                // height; an UNSPECIFIED height spec yields the content's natural height.
                dialogView.measure(
                    View.MeasureSpec.makeMeasureSpec(userInfoWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                )
                // The cap is floored at 1px, so a tiny screen cannot produce a zero or negative
                // window height.
                dialogView.measuredHeight.coerceAtMost(maxHeight.coerceAtLeast(1))
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

        refDialog.window?.setLayout(userInfoWidth, userInfoHeight)
        refDialog.window?.setGravity(Gravity.CENTER)

        // Wire logout button
        if (AppPrefs.loggedIn) {
            // Wired after refDialog exists. The info dialog is dismissed before the logout
            // confirmation opens.
            logoutButton.setOnClickListener {
                refDialog.dismiss()
                showLogoutConfirmDialog(context)
            }
        }

        // Focus first focusable item
        for (i in 0 until textColumn.childCount) {
            // The first focusable row gets initial focus; separators are skipped because they are
            // not focusable.
            val child = textColumn.getChildAt(i)
            if (child.isFocusable) {
                child.requestFocus()
                break
            }
        }

        // Clicking the Playlist row shows the next playlist's details.
        if (showPlaylistSwitcher && !AppPrefs.noAuth) {
            // playlistIndex is captured by the click lambda and persists across clicks. With three
            // playlists, successive clicks show entries 1, 2, 0, 1 and so on.
            var playlistIndex = 0
            for (i in 0 until textColumn.childCount) {
                val row = textColumn.getChildAt(i) as? LinearLayout
                // Compared against "Playlist" without the colon because the label was trimmed when
                // the rows were built.
                if (row?.findViewById<TextView>(R.id.glass_field_label)?.text == "Playlist") {
                    // This replaces any earlier click listener on the row; the ListItem for
                    // Playlist carries no onClick anyway.
                    row?.setOnClickListener {
                        playlistIndex = (playlistIndex + 1) % playlists.size
                        val entry = playlists[playlistIndex]

                        // Profile is not refreshed on a switch because it comes from AppPrefs, not
                        // from the entry.
                        findValueByLabel(textColumn, "Playlist:")?.text = entry.displayPlaylistName()
                        findValueByLabel(textColumn, "Username:")?.text = entry.displayUsername()
                        findValueByLabel(textColumn, "Expires:")?.text = entry.displayExpireDate()
                        findValueByLabel(textColumn, "Connections:")?.text = entry.displayConnections()
                        findValueByLabel(textColumn, "Created:")?.text = entry.displayCreatedAt()
                        identityRole.text =
                            context.getString(
                                R.string.user_info_identity_version,
                                entry.displayUsername(),
                                "2.1.24",
                            )

                        // The tag is updated so later focus changes use the new status colour. The
                        // immediate colour depends on whether the row has focus right now.
                        val displayStatus = entry.displayStatus()
                        val statusColorRes = statusValueColor(displayStatus)
                        findValueByLabel(textColumn, "Status:")?.apply {
                            text = displayStatus
                            tag = statusColorRes
                            setTextColor(
                                if ((parent as? View)?.hasFocus() == true) {
                                    focusedAccentColor(statusColorRes)
                                } else {
                                    context.getColor(statusColorRes)
                                },
                            )
                        }

                        // On a switch only the duration chip text and visibility change; the
                        // ribbon and crown stay as first set.
                        if (AppPrefs.hasPremium) {
                            val durationLabel =
                                derivePlanDurationLabel(
                                    createdAt = entry.displayCreatedAt(),
                                    expireDate = entry.displayExpireDate(),
                                )
                            val crownDuration = dialogView.findViewById<TextView>(R.id.glass_tier_duration)
                            if (durationLabel != null) {
                                crownDuration.text = durationLabel
                                crownDuration.visibility = View.VISIBLE
                            } else {
                                crownDuration.visibility = View.GONE
                            }
                        }
                    }
                    // Only the first row labelled Playlist gets the switcher.
                    break
                }
            }
        }

        // Apply frosted blur
        DialogBlur.apply(context, refDialog)

        /**
         * The returned dialog is already shown, sized and blurred.
         */
        return refDialog
    }

    /** Dp→px conversion used by the BlurDialog list/user-info builders. */
    private fun Int.dp(density: Float): Int = (this * density).toInt()

    /**
     * Shows a lightweight placeholder dialog while the user info loads.
     */
    fun showUserInfoLoadingDialog(context: Activity): AlertDialog {
        val density = context.resources.displayMetrics.density
        // The dialog is 86% of the screen width, capped at 480dp, and serves only as an upper
        // bound for the panel's minimum width below.
        val dialogWidthPx = AdaptiveDialogSizer.widthPx(context, 0.86, maxDp = 480)

        val content =
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // The minimum width is the smaller of 380dp and the dialog width: at density 2,
                // 380dp is 760px, so a 600px dialog gives a 600px minimum.
                val preferredWidth = 380.dp(density)
                minimumWidth =
                    if (preferredWidth <= dialogWidthPx) {
                        preferredWidth
                    } else {
                        dialogWidthPx
                    }
                setPadding(22.dp(density), 18.dp(density), 22.dp(density), 18.dp(density))
                setBackgroundResource(R.drawable.bg_glass_panel)
                // Focusable in touch mode too, so the requestFocus passed to showCustomDialog
                // succeeds on touch devices as well as TV.
                isFocusable = true
                isFocusableInTouchMode = true
            }

        val spinner =
            ProgressBar(context).apply {
                isIndeterminate = true
                // The spinner runs indeterminately with a fixed tint and a 34dp square size.
                indeterminateTintList = ColorStateList.valueOf(0xFF8DB3FF.toInt())
                layoutParams = LinearLayout.LayoutParams(34.dp(density), 34.dp(density))
            }

        val labels =
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                        marginStart = 16.dp(density)
                    }
            }
        labels.addView(
            TextView(context).apply {
                text = "Account Details"
                setTextColor(0xFFF7F7FA.toInt())
                textSize = 17f
                includeFontPadding = false
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            },
        )
        labels.addView(
            TextView(context).apply {
                text = "Fetching provider info..."
                setTextColor(0x99FFFFFF.toInt())
                textSize = 13f
                includeFontPadding = false
                layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply { topMargin = 6.dp(density) }
            },
        )

        // The spinner comes first, then the labels, giving a horizontal row.
        content.addView(spinner)
        content.addView(labels)

        // A NaN width makes the dialog wrap its content.
        return showCustomDialog(context, content, Double.NaN) { content.requestFocus() }
    }

    /**
     * Darker variants used while a row has focus: the green and orange status colours map to
     * deeper shades, and any other resource falls back to the same dark tone the list dialog uses
     * for focused values.
     */
    private fun focusedAccentColor(colorRes: Int): Int =
        when (colorRes) {
            android.R.color.holo_green_light -> 0xFF1B8B3D.toInt()
            android.R.color.holo_orange_light -> 0xFF9A4F00.toInt()
            else -> 0xFF0E0E18.toInt()
        }
}
