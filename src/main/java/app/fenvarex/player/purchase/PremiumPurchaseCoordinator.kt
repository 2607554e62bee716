/*
 * Builds and runs a premium-subscription dialog that shows the user's avatar with confetti, lays
 * out one focusable card per plan in a horizontal scroller, and switches between plan selection
 * and a QR checkout screen. On show, showPremiumDialog wires the primary button, renders built-in
 * default plans at once, then requests live pricing; if that request succeeds, the cards are
 * rendered again. State shared across these steps includes selectedOption, the planRows map, the
 * pending pricing call and two animators. Card listeners and status helpers read this state, and
 * late callbacks check isAlive first. On dismiss, animations stop and dispose cancels the request,
 * so later results are dropped.
 */
package app.fenvarex.player.purchase

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import okhttp3.Call
import com.bumptech.glide.signature.ObjectKey

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import app.fenvarex.player.AppPrefs
import unnamed.BaseDrawerActivity
import java.lang.ref.WeakReference
import app.fenvarex.player.PricingData
import app.fenvarex.player.PricingPlan
import app.fenvarex.player.PricingResponse
import app.fenvarex.player.R
import app.fenvarex.player.fetchFromApi
import app.fenvarex.player.ui.dialog.DialogBlur

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide

import java.util.Locale

/**
 * Holds one dialog at a time through currentDialog; the Context may or may not be an Activity, and
 * only when it is does the pricing fetch run and the blur get applied.
 */
class PremiumPurchaseCoordinator(private val context: Context) {
    private companion object {
        const val CHIP_COLOR = 0x14FFFFFF
        const val DARK_MUTED_COLOR = 0xFF5A5A6E.toInt()
        const val DARK_TEXT_COLOR = 0xFF0A0F1E.toInt()
        /**
         * Plan key chosen on render when no earlier selection is still offered; it must match a
         * key in defaultOptions or optionsFromPricing, otherwise renderPlans falls back to the
         * first option.
         */
        const val DEFAULT_SELECTED_PLAN = "monthly"
        const val ERROR_COLOR = 0xFFFF8A8A.toInt()
        const val FOCUSED_CHIP_COLOR = 0x14000000
        const val FOCUSED_PLAN_COLOR = 0xFFFFFFFF.toInt()
        const val HAIRLINE_COLOR = 0x1AFFFFFF
        const val FENVAREX_ACCENT_COLOR = 0xFF6495ED.toInt()   // cornflower blue
        const val PLAN_COLOR = 0x0FFFFFFF
        const val SELECTED_CHIP_COLOR = 0x246495ED
        const val SELECTED_PLAN_COLOR = 0x246495ED
        const val STATUS_TEXT_SIZE_SP = 10f

        /**
         * The same lines are inflated into every plan card, so each card lists identical feature
         * text whatever its plan.
         */
        val PREMIUM_FEATURES = listOf(
            "Create & Manage Playlists",
            "Unlocks All App Features",
            "Direct Access to Support",
            "Fast Login w/ LunaKeys"
        )
    }

    /**
     * Null when the context is not an Activity; loadPricing then skips the network request, and
     * isAlive ignores activity lifecycle.
     */
    private val activity = context as? Activity
    /**
     * Set only by dispose; once true, isAlive stays false, so posted runnables and pricing
     * callbacks do nothing from then on.
     */
    private var disposed = false

    private var currentDialog: AlertDialog? = null
    /**
     * Kept so dispose can cancel an in-flight pricing request when the dialog closes.
     */
    private var pricingCall: Call? = null
    private var planHintAnimator: ObjectAnimator? = null
    private var statusIconAnimator: ObjectAnimator? = null
    /**
     * Insertion-ordered map from plan key to card, cleared and refilled by each renderPlans;
     * selectPlan walks it to refresh every card's selected state, and a repeated key leaves only
     * the last card in the map.
     */
    private val planRows = linkedMapOf<String, PlanRow>()
    /**
     * Outlives each re-render so renderPlans can restore the same plan after live pricing replaces
     * the defaults, and is read by both checkout steps.
     */
    private var selectedOption: StandardPlanOption? = null

    private fun color(colorRes: Int): Int = context.getColor(colorRes)

    /**
     * Views of the premium subscription dialog layout.
     */
    inner class StandardPremiumDialogUi(context: Context) {
        // Inflated without a parent, so the root's own layout_ attributes are not applied; the
        // window sizing in showPremiumDialog decides the dialog width.
        val root: View = LayoutInflater.from(context).inflate(R.layout.dialog_premium_subscription, null, false)

        val avatar: ImageView = root.findViewById(R.id.standard_user_avatar)
        val confetti: LottieAnimationView = root.findViewById(R.id.standard_confetti_animation)
        val subtitle: TextView = root.findViewById(R.id.standard_premium_subtitle)

        val planHint: View = root.findViewById(R.id.standard_plan_hint)
        val planHintIcon: TextView = root.findViewById(R.id.standard_plan_hint_icon)
        val plansSection: View = root.findViewById(R.id.standard_plans_section)
        val planScrollView: HorizontalScrollView = root.findViewById(R.id.standard_plan_scroll)
        val planContainer: LinearLayout = root.findViewById(R.id.standard_plan_container)

        val qrSection: View = root.findViewById(R.id.standard_qr_section)
        val qrImage: ImageView = root.findViewById(R.id.standard_qr_code_image)
        val selectedPlanText: TextView = root.findViewById(R.id.standard_selected_plan_text)

        val statusRow: View = root.findViewById(R.id.standard_status_row)
        val statusText: TextView = root.findViewById(R.id.standard_status_text)
        val statusIcon: TextView = root.findViewById(R.id.standard_status_icon)

        val progress: ProgressBar = root.findViewById(R.id.standard_progress)
        val primaryButton: TextView = root.findViewById(R.id.standard_primary_button)
    }

    /**
     * A focusable card for one plan: title, description, price, period,
     * the feature list and a select marker.
     */
    inner class PlanRow(
        context: Context,
        private val option: StandardPlanOption
    ) {
        private val name: TextView
        private val description: TextView
        private val price: TextView
        private val period: TextView
        private val marker: TextView
        /**
         * Icon and text views are collected as rows are inflated so updatePlanState can recolor
         * all of them in one pass; a row lacking either id just adds nothing to that list.
         */
        private val featureIconViews = mutableListOf<TextView>()
        private val featureTextViews = mutableListOf<TextView>()
        val root: LinearLayout

        init {
            // Focusable in touch mode so both D-pad and touch put focus on the card, which fires
            // the focus listener attached in renderPlans.
            root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                isClickable = true
                isFocusable = true
                isFocusableInTouchMode = true
                clipChildren = false
                clipToPadding = false
                setPadding(dp(16), dp(16), dp(16), dp(16))
                background = planBackground(selected = false, focused = false)
            }

            name = TextView(context).apply {
                text = option.title
                textSize = 15f
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                setTextColor(color(R.color.player_text))
                maxLines = 2
                includeFontPadding = false
            }
            description = TextView(context).apply {
                text = option.description
                textSize = 10f
                setTextColor(color(R.color.player_muted))
                setPadding(0, dp(8), 0, 0)
                maxLines = 3
            }
            price = TextView(context).apply {
                text = option.price
                textSize = 24f
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                setTextColor(FENVAREX_ACCENT_COLOR)
                setPadding(0, dp(12), 0, 0)
                includeFontPadding = false
            }
            period = TextView(context).apply {
                text = option.period
                textSize = 11f
                setTextColor(color(R.color.player_muted))
                setPadding(0, dp(6), 0, 0)
                maxLines = 2
            }
            marker = TextView(context).apply {
                text = "Select"
                textSize = 11f
                gravity = Gravity.CENTER
                setTextColor(color(R.color.player_text))
                // Initial chip style only; updatePlanState at the end of init replaces it right
                // away.
                background = roundedBackground(CHIP_COLOR, dp(10), HAIRLINE_COLOR)
                includeFontPadding = false
                setPadding(dp(10), 0, dp(10), 0)
            }

            root.addView(name)
            root.addView(description)
            root.addView(price)
            root.addView(period)

            // --- Feature list inside the card ---
            val featureList = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(0, dp(12), 0, 0)
            }
            PREMIUM_FEATURES.forEach { featureText ->
                val row = LayoutInflater.from(context).inflate(R.layout.feature_item, featureList, false)
                row.findViewById<TextView>(R.id.feature_icon)?.let { featureIconViews.add(it) }
                row.findViewById<TextView>(R.id.feature_text)?.let {
                    it.text = featureText
                    featureTextViews.add(it)
                }
                featureList.addView(row)
            }
            root.addView(featureList)
            // Added after the feature list with a fixed 28 dp height and 16 dp top margin, so the
            // marker sits at the bottom of the card.
            root.addView(
                marker,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    dp(28)
                ).apply { topMargin = dp(16) }
            )

            // Applies the unselected, unfocused palette so every card starts the same before
            // renderPlans calls selectPlan.
            updatePlanState(focused = false, selected = false)
        }

        /**
         * Reads the card's live focus so a selection change on a focused card keeps the focused
         * look.
         */
        fun setSelected(selected: Boolean) {
            updatePlanState(focused = root.hasFocus(), selected = selected)
        }

        /**
         * Grows the card by 5% on focus and back to normal size on blur over 150 ms, then
         * recolors; renderPlans passes selection as computed from selectedOption at event time.
         */
        fun setFocused(focused: Boolean, selected: Boolean) {
            root.animate()
                .scaleX(if (focused) 1.05f else 1f)
                .scaleY(if (focused) 1.05f else 1f)
                .setDuration(150)
                .start()
            updatePlanState(focused = focused, selected = selected)
        }

        /**
         * Focus drives most colors: a focused card gets an opaque white fill, so its text switches
         * to dark colors for contrast. Selection changes the marker text and, when not focused,
         * the chip fill and border. For example, focused and selected gives an accent chip with
         * bold white text, while focused alone gives a faint dark chip with no stroke.
         */
        private fun updatePlanState(focused: Boolean, selected: Boolean) {
            val titleColor = if (focused) DARK_TEXT_COLOR else color(R.color.player_text)
            val mutedColor = if (focused) DARK_MUTED_COLOR else color(R.color.player_muted)
            val accentColor = if (focused) DARK_TEXT_COLOR else color(R.color.cornflower_blue)
            // Price stays accent-colored (blue) by default; dark only on focus.
            val priceColor = if (focused) DARK_TEXT_COLOR else FENVAREX_ACCENT_COLOR

            root.background = planBackground(selected = selected, focused = focused)
            name.setTextColor(titleColor)
            description.setTextColor(mutedColor)
            this.price.setTextColor(priceColor)
            period.setTextColor(mutedColor)
            featureTextViews.forEach { it.setTextColor(mutedColor) }
            featureIconViews.forEach { it.setTextColor(accentColor) }
            marker.text = if (selected) "Selected" else "Select"
            marker.letterSpacing = if (focused && selected) 0.06f else 0f
            marker.typeface = Typeface.create(
                "sans-serif-medium",
                if (focused && selected) Typeface.BOLD else Typeface.NORMAL
            )
            marker.setTextColor(if (focused && selected) Color.WHITE else titleColor)
            marker.background = roundedBackground(
                when {
                    focused && selected -> FENVAREX_ACCENT_COLOR
                    focused -> FOCUSED_CHIP_COLOR
                    selected -> SELECTED_CHIP_COLOR
                    else -> CHIP_COLOR
                },
                dp(10),
                if (focused && selected) FENVAREX_ACCENT_COLOR else if (focused) 0 else if (selected) FENVAREX_ACCENT_COLOR else HAIRLINE_COLOR
            )
        }
    }

    // ----------------------------
    //   Dialog
    // ----------------------------
    fun showPremiumDialog(): AlertDialog {
        // Each call builds fresh views, but selectedOption is not reset here, so a later call on
        // the same coordinator restores the plan chosen before.
        val ui = StandardPremiumDialogUi(context)

        configureHero(ui)

        val dialog = object : AlertDialog(context, R.style.DialogTheme) {
            // While checkout is shown, back returns to plan selection.
            override fun onBackPressed() {
                // Visibility of the QR section serves as the screen state: while checkout is
                // shown, back swaps to plan selection instead of closing the dialog.
                if (ui.qrSection.visibility == View.VISIBLE) {
                    showPlanSelection(ui)
                } else {
                    super.onBackPressed()
                }
            }
        }
        // Set before show because isAlive requires currentDialog to be showing for every later
        // callback.
        currentDialog = dialog
        dialog.setView(ui.root)
        // Runs after the views are attached so focus requests work; default plans render first so
        // cards appear immediately, and a successful pricing response re-renders them.
        dialog.setOnShowListener {
            configureActions(ui)
            renderPlans(ui, defaultOptions())
            loadPricing(ui)
        }
        // Teardown order: animators stop, then dispose marks the coordinator dead and cancels the
        // request, then the static reference is cleared.
        dialog.setOnDismissListener {
            stopHeroAnimations(ui)
            dispose()
            BaseDrawerActivity.lastInstance = null
        }
        dialog.show()
        // Started after show; the hint animation loops until stopHeroAnimations cancels it on
        // dismiss.
        startPlanHintAnimation(ui)

        // Transparent window background so only the layout's own background shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Width is 72% of the screen, clamped to 560–920 dp. For example, a 1920 px screen gives
        // 1382 px; at density 2 the range is 1120–1840 px, so it is kept, while at density 1 it is
        // capped at 920 px.
        val dialogWidth = (
            (context.resources.displayMetrics.widthPixels * 0.72f).toInt()
            ).coerceIn(dp(560), dp(920))
        dialog.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
        // DialogBlur takes an Activity, so the blur is skipped for other contexts.
        activity?.let { DialogBlur.apply(it, dialog) }

        // Held weakly so this static field does not keep the dialog in memory; the dismiss
        // listener sets it back to null.
        BaseDrawerActivity.lastInstance = WeakReference(dialog)
        return dialog
    }

    // ----------------------------
    //   Configure
    // ----------------------------
    private fun configureHero(ui: StandardPremiumDialogUi) {
        // Avatar source falls back from the profile URL to the stored account URL to the bundled
        // logo, with blank strings counted as missing, so Glide receives either a URL string or a
        // Drawable.
        val currentProfile = AppPrefs.currentProfile
        val avatarUrl = currentProfile?.avatarUrl?.takeIf { it.isNotBlank() }
            ?: AppPrefs.avatarUrl?.takeIf { it.isNotBlank() }
            ?: context.getDrawable(R.drawable.fenvarex_logo)
        // Decoded at 320 px square and circle-cropped, whatever the view's size.
        Glide.with(context)
            .load(avatarUrl)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .override(320, 320)
            .circleCrop()
            .into(ui.avatar)

        ui.confetti.visibility = View.VISIBLE
        ui.confetti.setAnimation(R.raw.confetti)
        ui.confetti.playAnimation()
    }

    private fun configureActions(ui: StandardPremiumDialogUi) {
        // One button drives both steps: the first press shows the QR checkout, and a press while
        // the QR is visible opens checkout on this device.
        ui.primaryButton.setOnClickListener {
            if (ui.qrSection.visibility == View.VISIBLE) {
                openCheckout()
            } else {
                showQrCheckout(ui)
            }
        }
    }

    private fun stopHeroAnimations(ui: StandardPremiumDialogUi) {
        ui.confetti.cancelAnimation()
        planHintAnimator?.cancel()
        planHintAnimator = null
        // Resets the offset so the hint icon is not left part-way through its slide.
        ui.planHintIcon.translationX = 0f
        stopStatusIconAnimation(ui)
    }

    // ----------------------------
    //   Pricing / Plans
    // ----------------------------
    private fun loadPricing(ui: StandardPremiumDialogUi) {
        // Without an Activity there is no fetch; the status row is hidden so no loading text
        // lingers, and the default plans stay.
        val activity = activity ?: run {
            ui.statusRow.visibility = View.GONE
            return
        }
        // Disables the button and cards while the request runs, so no plan can be chosen against
        // soon-replaced cards.
        setBusy(ui, true, "Loading latest pricing...")

        // Callbacks may arrive after the dialog closed, so isAlive gates any view work; the
        // explicit Unit gives each lambda a Unit result.
        val onPricingLoaded = { pricing: PricingResponse ->
            if (isAlive) {
                // The user's current plan survives this re-render because renderPlans looks up the
                // previous selectedOption first.
                renderPlans(ui, optionsFromPricing(pricing.data))
                setBusy(ui, false)
                ui.statusRow.visibility = View.GONE
            }
            Unit
        }
        val onPricingLoadFailed = { message: String ->
            if (isAlive) {
                // On failure, the message is shown as an error with a suffix added, and the
                // default cards stay; busy is still cleared so input comes back.
                setBusy(ui, false, "$message. Showing default plan details.", isError = true)
            }
            Unit
        }

        // The returned Call is stored so dispose can cancel it.
        pricingCall = activity.fetchFromApi<PricingResponse>(
            endpoint = "v1/pricing",
            onSuccess = onPricingLoaded,
            onError = onPricingLoadFailed
        )
    }

    /**
     * Fallback plans shown before live pricing arrives or when it fails; their keys match those in
     * optionsFromPricing, so a selection carries across.
     */
    private fun defaultOptions(): List<StandardPlanOption> = listOf(
        StandardPlanOption(
            plan = "trial",
            title = "Free Trial",
            description = "24hrs trial, will renew after free trial ends unless canceled.",
            price = "$0.00",
            period = "Subscription via Stripe",
        ),
        StandardPlanOption(
            plan = "monthly",
            title = "Monthly",
            description = "Start with our monthly subscription and enjoy total access.",
            price = "$1.99",
            period = "Subscription via Stripe",
        ),
        StandardPlanOption(
            plan = "quarterly",
            title = "Quarterly",
            description = "Start with our quarterly subscription and enjoy total access.",
            price = "$5.97",
            period = "Subscription via Stripe",
        ),
    )

    /**
     * Order is fixed as trial, monthly, quarterly; title, description and price come from the
     * response, while the plan key and period label are set here.
     */
    private fun optionsFromPricing(pricing: PricingData): List<StandardPlanOption> =
        listOf(
            pricing.trial.toOption("trial", "Subscription via Stripe"),
            pricing.monthly.toOption("monthly", "Subscription via Stripe"),
            pricing.quarterly.toOption("quarterly", "Subscription via Stripe"),
        )

    /**
     * Copies the response plan's text fields and attaches the local plan key and period.
     */
    private fun PricingPlan.toOption(plan: String, period: String): StandardPlanOption =
        StandardPlanOption(
            plan = plan,
            title = title,
            description = description,
            price = price,
            period = period,
        )

    private fun renderPlans(ui: StandardPremiumDialogUi, options: List<StandardPlanOption>) {
        // Captured before planRows is cleared so the same plan can be selected again below.
        val previousPlan = selectedOption?.plan
        ui.planContainer.removeAllViews()
        planRows.clear()

        // Every card gets the same fixed width from one dimension, and each card after the first
        // gets a 12 dp left gap.
        val optionWidth = context.resources.getDimensionPixelSize(R.dimen.option_trial_width)
        options.forEachIndexed { index, option ->
            val row = PlanRow(context, option)
            row.root.setOnClickListener {
                selectPlan(option)
                focusPrimaryAction(ui)
            }
            // Selection for the focus style is read from selectedOption when focus changes, not
            // captured when the card is built.
            row.root.setOnFocusChangeListener { _, hasFocus ->
                row.setFocused(hasFocus, selected = selectedOption?.plan == option.plan)
                if (hasFocus) {
                    scrollPlanIntoView(ui, row.root, index)
                }
            }
            val params = LinearLayout.LayoutParams(optionWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                if (index > 0) leftMargin = dp(12)
            }
            ui.planContainer.addView(row.root, params)
            planRows[option.plan] = row
        }

        // Selection falls back from the previous plan, if still offered, to monthly to the first
        // option. For example, on first render selectedOption is null, so monthly is picked; if
        // the user chose quarterly, live pricing restores quarterly. An empty list makes first()
        // throw.
        val nextPlan = options.firstOrNull { it.plan == previousPlan }
            ?: options.firstOrNull { it.plan == DEFAULT_SELECTED_PLAN }
            ?: options.first()
        selectPlan(nextPlan)
        // Rebuilt cards start scrolled fully left.
        ui.planScrollView.scrollTo(0, 0)
        // Focus moves to a card only when the button does not hold it, so a user on the button is
        // not pulled back into the list when pricing arrives.
        if (!ui.primaryButton.hasFocus()) {
            planRows[nextPlan.plan]?.root?.requestFocus()
        }
    }

    private fun scrollPlanIntoView(ui: StandardPremiumDialogUi, planView: View, index: Int) {
        // Posted so widths and left positions are read after layout has measured the new cards.
        ui.planScrollView.post {
            if (!isAlive) return@post
            // The first card always scrolls back to the very start.
            if (index == 0) {
                ui.planScrollView.smoothScrollTo(0, 0)
                return@post
            }

            val viewportWidth = ui.planScrollView.width
            val contentWidth = ui.planContainer.width
            // Skips when the views are not yet measured or when all cards fit without scrolling.
            if (viewportWidth <= 0 || contentWidth <= viewportWidth) return@post

            // Centers the card in the viewport, clamped to the scroll range. For example, viewport
            // 1000, content 1800, card left 700 and width 400 give a center of 900 and a target of
            // 400, within 0–800.
            val targetCenter = planView.left + planView.width / 2
            val targetScrollX = (targetCenter - viewportWidth / 2)
                .coerceIn(0, contentWidth - viewportWidth)
            ui.planScrollView.smoothScrollTo(targetScrollX, 0)
        }
    }

    private fun selectPlan(option: StandardPlanOption) {
        // Marks the card whose key matches as selected and every other card unselected.
        selectedOption = option
        planRows.forEach { (plan, row) ->
            row.setSelected(plan == option.plan)
        }
    }

    private fun focusPrimaryAction(ui: StandardPremiumDialogUi) {
        // Posted so the click finishes before focus moves; skipped if the button is hidden or
        // disabled, as it is while busy.
        ui.primaryButton.post {
            if (isAlive && ui.primaryButton.visibility == View.VISIBLE && ui.primaryButton.isEnabled) {
                ui.primaryButton.requestFocus()
            }
        }
    }

    private fun showPlanSelection(ui: StandardPremiumDialogUi) {
        // Undoes showQrCheckout: restores the plan list, texts and status row, then returns focus
        // to the selected card.
        ui.qrSection.visibility = View.GONE
        ui.plansSection.visibility = View.VISIBLE
        ui.planHint.visibility = View.VISIBLE
        ui.primaryButton.text = "Continue"
        ui.subtitle.text = "Choose a Fenvarex Premium plan that's used and managed by Stripe."
        ui.statusRow.visibility = View.GONE
        stopStatusIconAnimation(ui)
        (selectedOption?.let { planRows[it.plan] })?.root?.requestFocus()
    }

    // ----------------------------
    //   QR checkout
    // ----------------------------
    private fun showQrCheckout(ui: StandardPremiumDialogUi) {
        // Does nothing without a selection; without an account id it stays on plan selection and
        // shows an error in the status row.
        val option = selectedOption ?: return
        val accountId = AppPrefs.accountId?.takeIf { it.isNotBlank() }
        if (accountId == null) {
            showStatus(ui, "Open Fenvarex again to refresh your account before checkout.", isLoading = false, isError = true)
            return
        }

        ui.plansSection.visibility = View.GONE
        ui.planHint.visibility = View.GONE
        ui.qrSection.visibility = View.VISIBLE
        ui.primaryButton.text = "Subscribe"
        ui.subtitle.text = "Scan the QR code or open checkout on this device."
        ui.selectedPlanText.text = "${option.title} - ${option.price}"

        // The timestamp parameter makes each URL distinct, so every visit asks the server for the
        // QR again.
        val qrUrl = "${context.getString(R.string.api_host)}/v1/qrcode" +
            "?plan=${option.plan}" +
            "&accountId=$accountId" +
            "&t=${System.currentTimeMillis()}"

        // Memory cache is skipped and a time-based signature is used so Glide does not reuse an
        // earlier QR; the logo shows while loading and on failure.
        Glide.with(context)
            .load(qrUrl)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .signature(ObjectKey(System.currentTimeMillis().toString()))
            .placeholder(R.drawable.fenvarex_logo)
            .error(R.drawable.fenvarex_logo)
            .into(ui.qrImage)

        showStatus(ui, "Scan this QR code to continue checkout on your phone or browser.", isLoading = false)
        // Focus moves to the button so the next press opens checkout.
        ui.primaryButton.requestFocus()
    }

    private fun openCheckout() {
        val option = selectedOption ?: return
        // Returns quietly when the account id is missing; showQrCheckout reports that case before
        // the QR screen can appear.
        val accountId = AppPrefs.accountId?.takeIf { it.isNotBlank() } ?: return
        val url = "${context.getString(R.string.dashboard_host)}/register?plan=${option.plan}&accountId=$accountId"
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun startPlanHintAnimation(ui: StandardPremiumDialogUi) {
        planHintAnimator?.cancel()
        ui.planHintIcon.translationX = 0f
        // Slides the hint icon 5 dp right and back, 700 ms each way, repeating until
        // stopHeroAnimations cancels it.
        planHintAnimator = ObjectAnimator.ofFloat(ui.planHintIcon, View.TRANSLATION_X, 0f, dp(5).toFloat()).apply {
            duration = 700
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }

    private fun showStatus(ui: StandardPremiumDialogUi, message: String, isLoading: Boolean, isError: Boolean = false) {
        // The spinner is always hidden; loading is shown by pulsing the icon instead, and icon and
        // text share the error color when isError is set.
        ui.progress.visibility = View.GONE
        ui.statusIcon.visibility = View.VISIBLE
        ui.statusRow.visibility = View.VISIBLE
        ui.statusText.text = message
        ui.statusText.textSize = STATUS_TEXT_SIZE_SP
        ui.statusText.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        ui.statusText.setTextColor(if (isError) ERROR_COLOR else color(R.color.player_muted))
        ui.statusIcon.text = statusIconFor(message, isError)
        ui.statusIcon.setTextColor(if (isError) ERROR_COLOR else color(R.color.player_muted))

        if (isLoading) {
            startStatusIconAnimation(ui)
        } else {
            stopStatusIconAnimation(ui)
        }
    }

    private fun startStatusIconAnimation(ui: StandardPremiumDialogUi) {
        statusIconAnimator?.cancel()
        ui.statusIcon.alpha = 1f
        // Pulses opacity between 0.45 and full, 700 ms each way, until stopStatusIconAnimation
        // runs.
        statusIconAnimator = ObjectAnimator.ofFloat(ui.statusIcon, View.ALPHA, 0.45f, 1f).apply {
            duration = 700
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }

    private fun stopStatusIconAnimation(ui: StandardPremiumDialogUi) {
        statusIconAnimator?.cancel()
        statusIconAnimator = null
        // Restores full opacity so a cancelled pulse does not leave the icon faded.
        ui.statusIcon.alpha = 1f
    }

    /**
     * Picks a glyph from keywords in the message, checked in order so the first match wins, and
     * errors always get one fixed glyph. For example, the QR status message contains both "scan"
     * and "checkout" but matches the first branch.
     */
    private fun statusIconFor(message: String, isError: Boolean): String {
        if (isError) return "\uf071"
        // Locale.ROOT keeps keyword matching independent of the device language.
        val normalized = message.lowercase(Locale.ROOT)
        return when {
            normalized.contains("qr") || normalized.contains("scan") -> "\uf029"
            normalized.contains("checkout") || normalized.contains("browser") -> "\uf07a"
            normalized.contains("loading") || normalized.contains("refresh") -> "\uf2f1"
            normalized.contains("plan") || normalized.contains("subscription") -> "\uf02d"
            else -> "\uf05a"
        }
    }

    private fun setBusy(
        ui: StandardPremiumDialogUi,
        isBusy: Boolean,
        message: String? = null,
        isError: Boolean = false
    ) {
        // Busy is shown by disabling and dimming the button to 55% and disabling every card; the
        // progress bar stays hidden.
        ui.progress.visibility = View.GONE
        ui.primaryButton.isEnabled = !isBusy
        ui.primaryButton.alpha = if (isBusy) 0.55f else 1f
        planRows.values.forEach { it.root.isEnabled = !isBusy }
        // With no message and not busy, only the pulse stops and the current status text stays.
        // When a message is given, isBusy is passed as isLoading, so the icon pulses while busy.
        if (message == null && !isBusy) stopStatusIconAnimation(ui)
        if (message != null) showStatus(ui, message, isBusy, isError)
    }

    private fun dispose() {
        // After this, isAlive is false for good, and the stored request is cancelled and dropped.
        disposed = true
        pricingCall?.cancel()
        pricingCall = null
        currentDialog = null
    }

    // ----------------------------
    //   Helpers
    // ----------------------------
    private val isAlive: Boolean
        get() = !disposed && currentDialog?.isShowing == true &&
            (activity == null || (!activity.isFinishing && !activity.isDestroyed))

    /**
     * Focus takes priority over selection: a focused card gets an opaque white fill and no border,
     * a selected one a faint accent fill with a 2 dp accent border, and the rest a 1 dp hairline.
     */
    private fun planBackground(selected: Boolean, focused: Boolean) =
        roundedBackground(
            fillColor = when {
                focused -> FOCUSED_PLAN_COLOR
                selected -> SELECTED_PLAN_COLOR
                else -> PLAN_COLOR
            },
            radius = dp(16),
            strokeColor = when {
                focused -> 0
                selected -> FENVAREX_ACCENT_COLOR
                else -> HAIRLINE_COLOR
            },
            strokeWidth = if (focused || selected) dp(2) else dp(1)
        )

    private fun roundedBackground(fillColor: Int, radius: Int, strokeColor: Int, strokeWidth: Int = dp(1)) =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(fillColor)
            cornerRadius = radius.toFloat()
            // A stroke color of 0 disables the border, so fully transparent black cannot be drawn
            // as a stroke.
            if (strokeColor != 0) setStroke(strokeWidth, strokeColor)
        }

    /**
     * Converts dp to pixels, dropping any fraction; for example, 5 dp at density 2.625 gives 13
     * px.
     */
    private fun dp(value: Int): Int =
        (value * context.resources.displayMetrics.density).toInt()
}
