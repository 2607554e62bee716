/*
 * Shows the context dialogs for a favourite-team card and for a two-team matchup card, inside a
 * GlassDialog driven by D-pad keys. show and showForMatchup each inflate a layout sized to a share
 * of the screen width and fill its text and logos through Glide. They post a watermark scatter
 * that runs once the left pane has a size, then wire focus order and click handlers on the
 * returned dialog. Removing a team dismisses the dialog, dissolves the card that had focus before
 * it opened, and sends the remove request; onRemoveFailed brings that card back if the request
 * fails. On dismissal, focus returns to that earlier view after 150 ms.
 */
package app.fenvarex.player.ui.sports.components.myteams

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.fenvarex.player.AddFavoriteTeamRequest
import app.fenvarex.player.AddFavoriteTeamResponse
import unnamed.BaseDrawerActivity
import app.fenvarex.player.R
import app.fenvarex.player.RemoveFavoriteTeamResponse
import app.fenvarex.player.SportsPreferencesManager
import app.fenvarex.player.deleteFromApi
import app.fenvarex.player.domain.model.MyTeam
import app.fenvarex.player.identityKey
import app.fenvarex.player.postToApi
import app.fenvarex.player.ui.glass.GlassDialog
import app.fenvarex.player.ui.glass.GlassFocus
import app.fenvarex.player.ui.sports.team.TeamActivityPage
import app.fenvarex.player.ui.sports.util.sportDisplayLabel
import app.fenvarex.player.ui.sports.components.myteams.MyTeamCardAdapter.Companion.abbreviateLeagueName
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.Random

/**
 * Context dialogs for My Teams cards and matchups, shown via [GlassDialog].
 */
object MyTeamContextDialog {

    /**
     * Marks every TextView added by buildScatterGrid, so scatterWatermarks can remove only those
     * views before rebuilding and leave the pane's own children, such as the logos, in place.
     */
    private const val WATERMARK_TAG = "matchup_watermark"

    /* ═══════════════════════ Add Favorite ═══════════════════════ */

    private fun addFavorite(activity: Activity, team: MyTeam, onSuccess: () -> Unit) {
        // One identity key fills all three id fields of the request. A blank key sends nothing, so
        // neither onSuccess nor the error toast happens.
        val teamId = team.identityKey()
        if (teamId.isBlank()) return
        val requestBody = AddFavoriteTeamRequest(
            teamId = teamId,
            canonicalId = teamId,
            canonicalTeamId = teamId,
            teamName = team.teamName,
            teamLogo = team.teamLogo,
            sport = team.sport,
            leagueId = team.canonicalLeagueId,
            leagueName = team.leagueName
        )

        // The success callback is passed on without a runOnUiThread hop, unlike the error path.
        // The caller's callback therefore runs on whatever thread postToApi reports success on.
        activity.postToApi(
            "v2/sports/favorites/team",
            requestBody,
            onSuccess = { _: AddFavoriteTeamResponse -> onSuccess() },
            onError = {
                activity.runOnUiThread {
                    // The dialog is already dismissed when this runs, so this toast is the only
                    // sign that the add failed.
                    Toast.makeText(activity, "Could not add team to favorites", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /** Brings a dissolved card back and tells the user the team is still a favorite. */
    private fun onRemoveFailed(activity: Activity, cardView: View?) {
        // Wrapped in runOnUiThread because callers invoke it from request error callbacks.
        activity.runOnUiThread {
            // Cancels the 250 ms fade and shrink started by playPoofOnCard, so the two animations
            // don't fight over alpha and scale. The card then returns to alpha 1 and scale 1 over
            // the same duration.
            cardView?.animate()?.cancel()
            cardView?.animate()?.alpha(1f)?.scaleX(1f)?.scaleY(1f)?.setDuration(250)?.start()
            Toast.makeText(activity, "Could not remove team from favorites", Toast.LENGTH_SHORT).show()
        }
    }

    /* ═══════════════════════ Shared Helpers ═══════════════════════ */

    private fun launchTeam(activity: Activity, team: MyTeam) {
        // Same extras as the more-info handler in show. A blank key starts no activity.
        val teamId = team.identityKey()
        if (teamId.isBlank()) return
        val intent = Intent(activity, TeamActivityPage::class.java).apply {
            putExtra("teamId", teamId)
            putExtra("sport", team.sport)
            putExtra("teamName", team.teamName)
            putExtra("teamLogo", team.teamLogo)
        }
        activity.startActivity(intent)
    }

    /** Play dissolve animation on any card view. */
    private fun playPoofOnCard(activity: Activity, cardView: View?) {
        // The card is the view that had focus when the dialog opened, which can be null if nothing
        // was focused.
        if (cardView == null) return
        try {
            // MediaPlayer.create can return null, hence the safe call. The completion listener
            // frees the player once the sound ends, and any exception is swallowed so a sound
            // failure never stops the visual dissolve.
            MediaPlayer.create(activity, R.raw.poof_sound)?.apply {
                setOnCompletionListener { release() }
                start()
            }
        } catch (_: Exception) { }

        // Runs only when the card layout has a poof_anim view. The Lottie clip plays at twice its
        // normal speed.
        cardView.findViewById<LottieAnimationView>(R.id.poof_anim)?.apply {
            setAnimation(R.raw.poof2)
            visibility = View.VISIBLE
            speed    = 2.0f
            playAnimation()
        }
        val root = cardView
        // Fades the whole card to alpha 0 and scale 0.85. It stays that way unless onRemoveFailed
        // restores it.
        root.animate().alpha(0f).scaleX(0.85f).scaleY(0.85f).setDuration(250).start()
    }

    /**
     * Attaches the glass row focus and adds a typeface swap on the row's title: medium when
     * focused, light otherwise.
     */
    private fun setupOptionFocus(view: View) {
        // Liquid Glass focus, plus a title typeface swap on focus change.
        GlassFocus.attach(view, GlassFocus.Kind.ROW)
        var titleView: TextView? = null
        if (view is LinearLayout) {
            // Takes the second direct TextView child as the title. A row with fewer than two
            // TextViews, or one that isn't a LinearLayout, gets no typeface swap.
            var textCount = 0
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child is TextView) {
                    textCount++
                    if (textCount == 2) { titleView = child; break }
                }
            }
        }
        // Reads the listener already set, for example one installed by GlassFocus.attach. The new
        // listener calls it first, so replacing the listener keeps that behaviour.
        val origFocusListener = view.onFocusChangeListener
        view.setOnFocusChangeListener { v, hasFocus ->
            origFocusListener?.onFocusChange(v, hasFocus)
            titleView?.typeface = Typeface.create(
                if (hasFocus) "sans-serif-medium" else "sans-serif-light", Typeface.NORMAL
            )
        }
    }

    /* ═══════════════════════ Watermark Scatter ═══════════════════════ */

    /**
     * Creates a full grid of rotated watermark TextViews covering the entire
     * left pane, each with randomized size and position for organic irregularity.
     */
    private fun buildScatterGrid(
        pane: FrameLayout,
        label: String,
        leagueIcon: android.graphics.drawable.Drawable?,
        logos: List<View?>
    ) {
        val pw = pane.width
        val ph = pane.height
        // A pane that hasn't been laid out yet has zero size. Callers post the scatter so the pane
        // normally has its measured size by the time this runs.
        if (pw <= 0 || ph <= 0) return

        val ctx = pane.context
        val d = ctx.resources.displayMetrics.density
        val rng = Random()

        // Spacing scales with density. At density 2, stepX is 104 px and stepY is 64 px.
        val stepX    = (52 * d).toInt()   // horizontal spacing between tiles
        val stepY    = (32 * d).toInt()   // vertical spacing between rows
        // One extra column and row cover the edges. For a 400×300 px pane at density 2: 400/104 =
        // 3 columns, plus 1 gives 4; 300/64 = 4 rows, plus 1 gives 5; so 20 tiles. The
        // coerceAtLeast calls keep at least 3 columns and 4 rows on a small pane.
        val colCount = (pw / stepX).coerceAtLeast(2) + 1
        val rowCount = (ph / stepY).coerceAtLeast(3) + 1

        val iconPx = (14 * d).toInt()
        val baseAngle = -45f

        for (row in 0 until rowCount) {
            // Each row gets its own random shift between 30% and 70% of stepX, which is 31 to 72
            // px when stepX is 104.
            val rowBias = (stepX * (0.30 + rng.nextDouble() * 0.40)).toInt()
            // Even rows shift right and odd rows shift left, so rows zigzag instead of lining up
            // in columns.
            val zigzag  = if (row % 2 == 0) 1 else -1

            for (col in 0 until colCount) {
                // Subtracting half a step starts the first tile half off the left edge, so the
                // margin can be negative and the rotated text reaches the border.
                val cx     = col * stepX - stepX / 2 + (zigzag * rowBias)
                val cy     = row * stepY - stepY / 2
                // The horizontal jitter is roughly ±stepX/6. With stepX 104, nextInt(34) gives
                // 0..33, minus 17 gives -17..16 px.
                val jitter = (rng.nextInt(stepX / 3) - stepX / 6)
                // Text size is a random whole number from 14 to 21 sp.
                val sz     = 14 + rng.nextInt(8)
                val angle  = baseAngle

                val tv = TextView(ctx).apply {
                    tag = WATERMARK_TAG
                    text = label
                    setTextColor(Color.WHITE)
                    // At 5% opacity the white label reads as a faint texture behind the content.
                    alpha = 0.05f
                    textSize = sz.toFloat()
                    typeface = Typeface.create("sans-serif-black", Typeface.NORMAL)
                    letterSpacing = 0.08f
                    includeFontPadding = false
                    compoundDrawablePadding = (3 * d).toInt()
                    rotation = angle
                    if (leagueIcon != null) {
                        // Each tile gets its own copy of the drawable through its constant state,
                        // so setBounds on one tile doesn't change another. If there is no constant
                        // state, the shared instance is used.
                        val icon = (leagueIcon.constantState?.newDrawable()?.mutate()) ?: leagueIcon
                        icon.setBounds(0, 0, iconPx, iconPx)
                        setCompoundDrawables(icon, null, null, null)
                    }
                }
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.leftMargin = cx + jitter
                params.topMargin  = cy
                // Index 0 puts each watermark behind the views already in the pane.
                pane.addView(tv, 0, params)
            }
        }

        // The logos are brought to the front again so they end up above every watermark. The last
        // logo passed ends topmost.
        for (logo in logos) logo?.bringToFront()
    }

    /** Replaces earlier watermarks in [pane], using the league logo as an icon when a URL is given. */
    private fun scatterWatermarks(
        pane: FrameLayout,
        label: String,
        leagueLogoUrl: String?,
        vararg logos: View?
    ) {
        val pw = pane.width
        val ph = pane.height
        if (pw <= 0 || ph <= 0) return

        // Iterating from the end keeps the indices still to be visited valid as views are removed.
        for (i in pane.childCount - 1 downTo 0) {
            if (pane.getChildAt(i).tag == WATERMARK_TAG) pane.removeViewAt(i)
        }

        // With no logo URL, the grid is built at once with text only.
        if (leagueLogoUrl.isNullOrBlank()) {
            buildScatterGrid(pane, label, null, logos.toList())
            return
        }

        val d = pane.context.resources.displayMetrics.density
        val iconPx = (14 * d).toInt()

        // Using the application context ties the Glide request to the application lifecycle rather
        // than to the pane's activity. The override loads the icon at 14 dp square.
        val req = Glide.with(pane.context.applicationContext)
            .load(leagueLogoUrl)
            .override(iconPx, iconPx)
        // The grid is built inside the callback, after the icon arrives; buildScatterGrid reads
        // the pane size again at that point.
        req.into(object : CustomTarget<Drawable>(iconPx, iconPx) {
            override fun onResourceReady(resource: android.graphics.drawable.Drawable, transition: Transition<in android.graphics.drawable.Drawable>?) {
                resource.setBounds(0, 0, iconPx, iconPx)
                buildScatterGrid(pane, label, resource, logos.toList())
            }
            override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
            }
            override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                // A failed logo load still produces the watermark, just without an icon.
                buildScatterGrid(pane, label, null, logos.toList())
            }
        })
    }

    /* ═══════════════════════ Standard 2-Option Dialog ═══════════════════════ */

    private fun inflate(activity: Activity): View {
        // Inflated with no parent, so the layout params are set here: 40% of the screen width, for
        // example 768 px on a 1920 px wide screen.
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.dialog_my_team_context, null)
        val screenWidth = activity.resources.displayMetrics.widthPixels
        val dialogWidth = (screenWidth * 0.40).toInt()
        view.layoutParams = FrameLayout.LayoutParams(dialogWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
        return view
    }

    fun show(
        activity: Activity,
        team: MyTeam,
        onRemoved: () -> Unit,
        leagueLogoUrl: String? = null
    ) {
        // Captured before the dialog takes focus. It is both the view that gets focus back on
        // dismissal and the card that dissolves on removal.
        val previousFocus = activity.currentFocus
        val view        = inflate(activity)
        val poster      = view.findViewById<ImageView>(R.id.media_dialog_poster)
        val titleView   = view.findViewById<TextView>(R.id.media_dialog_title)
        val metaView    = view.findViewById<TextView>(R.id.media_dialog_subtitle)
        val optMoreInfo = view.findViewById<View>(R.id.option_more_info)
        val optRemove   = view.findViewById<View>(R.id.option_remove_team)
        // Populate data
        titleView.text = team.teamName
        metaView.text  = team.sport.sportDisplayLabel(team.leagueName)
        Glide.with(poster).load(team.teamLogo).fitCenter().into(poster)

        // Watermark scatter
        val leftPane = view.findViewById<FrameLayout>(R.id.my_team_left_pane)
        // The league name is used when present, otherwise the sport. If the abbreviated text is
        // null or blank, no watermark is drawn.
        val watermarkText = (team.leagueName ?: team.sport)
            .abbreviateLeagueName()
            ?.trim()
            ?.takeIf { it.isNotBlank() }
        if (watermarkText != null) {
            // Posting defers the scatter until after layout, when leftPane has a width and height.
            leftPane.post { scatterWatermarks(leftPane, watermarkText, leagueLogoUrl, poster) }
        }

        // Focus starts on the first option. Up and down move to the neighbouring option; at either
        // end getOrNull gives null, so the key is consumed and focus stays inside the dialog.
        GlassDialog.showCustomDialog(
            activity,
            view,
            widthPercent = 0.40,
            setupFocus = {
                val options = arrayOf(optMoreInfo, optRemove)
                options.firstOrNull()?.requestFocus()
                options.forEach { setupOptionFocus(it) }
                options.forEachIndexed { idx, option ->
                    val up   = options.getOrNull(idx - 1)
                    val down = options.getOrNull(idx + 1)
                    option.setOnKeyListener { _, keyCode, event ->
                        if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_UP   -> { up?.requestFocus(); true }
                            KeyEvent.KEYCODE_DPAD_DOWN -> { down?.requestFocus(); true }
                            else -> false
                        }
                    }
                }
            }
        ).also { dialog ->
            // The dialog is not dismissed by back or outside touches; the options close it.
            dialog.setCancelable(false)
            dialog.setOnDismissListener {
                // The 150 ms delay lets the dialog finish closing before focus goes back to the
                // card.
                previousFocus?.postDelayed({ previousFocus.requestFocus() }, 150L)
            }
            optMoreInfo.setOnClickListener {
                // A blank key leaves the dialog open and does nothing.
                val tid = team.identityKey()
                if (tid.isBlank()) return@setOnClickListener
                dialog.dismiss()
                val intent = Intent(activity, TeamActivityPage::class.java).apply {
                    putExtra("teamId", tid)
                    putExtra("sport", team.sport)
                    putExtra("teamName", team.teamName)
                    putExtra("teamLogo", team.teamLogo)
                }
                activity.startActivity(intent)
            }
            optRemove.setOnClickListener {
                val teamId = team.identityKey()
                if (teamId.isBlank()) return@setOnClickListener
                dialog.dismiss()
                // The card dissolves before the server answers. A failure reverses it through
                // onRemoveFailed, while success calls onRemoved.
                playPoofOnCard(activity, previousFocus)
                SportsPreferencesManager.removeFavoriteTeam(
                    activity,
                    teamId,
                    onSuccess = { onRemoved() },
                    onError = { onRemoveFailed(activity, previousFocus) }
                )
            }
        }
    }

    /* ═══════════════════════ Matchup Options Dialog ═══════════════════════ */

    private fun inflateMatchup(activity: Activity): View {
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.dialog_my_team_context_matchup, null)
        val screenWidth = activity.resources.displayMetrics.widthPixels
        // The matchup layout takes 46% of the screen width, matching the widthPercent passed to
        // the dialog below.
        view.layoutParams = FrameLayout.LayoutParams((screenWidth * 0.46).toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
        return view
    }

    fun showForMatchup(
        activity: Activity,
        teamA: MyTeam,
        teamB: MyTeam,
        matchupTitle: String,
        matchupSubtitle: String,
        leagueLabel: String,
        leagueLogoUrl: String?,
        teamAIsFavorite: Boolean,
        teamBIsFavorite: Boolean,
        onViewEvent: () -> Unit,
        onRemovedA: () -> Unit,
        onRemovedB: () -> Unit,
        onAddedA: () -> Unit = { },
        onAddedB: () -> Unit = { }
    ) {
        val previousFocus = activity.currentFocus
        val view = inflateMatchup(activity)
        val logoTop = view.findViewById<ImageView>(R.id.matchup_logo_top)
        val logoBot = view.findViewById<ImageView>(R.id.matchup_logo_bottom)
        val title = view.findViewById<TextView>(R.id.matchup_title)
        val subtitle = view.findViewById<TextView>(R.id.matchup_subtitle)

        title.text = matchupTitle
        subtitle.text = matchupSubtitle

        Glide.with(logoTop).load(teamA.teamLogo).fitCenter().into(logoTop)
        Glide.with(logoBot).load(teamB.teamLogo).fitCenter().into(logoBot)

        /* Watermark scatter matching standard dialog */
        val leftPane = view.findViewById<FrameLayout>(R.id.matchup_left_pane)
        // A blank league label means no watermark. The label is used as given, without
        // abbreviation.
        val wm = leagueLabel.trim().ifBlank { null }
        if (wm != null) {
            // logoTop is brought to the front last, so it ends above logoBot.
            leftPane.post { scatterWatermarks(leftPane, wm, leagueLogoUrl, logoBot, logoTop) }
        }

        // Full team names with favorite indicator
        val teamAHeader = view.findViewById<TextView>(R.id.header_team_a)
        val teamBHeader = view.findViewById<TextView>(R.id.header_team_b)
        val starA = view.findViewById<TextView>(R.id.header_team_a_star)
        val starB = view.findViewById<TextView>(R.id.header_team_b_star)

        teamAHeader.text = teamA.teamName
        teamBHeader.text = teamB.teamName
        starA.visibility = if (teamAIsFavorite) View.VISIBLE else View.GONE
        starB.visibility = if (teamBIsFavorite) View.VISIBLE else View.GONE

        // Favourite teams get an opaque gold name; other teams get white at 50% alpha.
        teamAHeader.setTextColor(if (teamAIsFavorite) 0xFFFFD166.toInt() else 0x80FFFFFF.toInt())
        teamBHeader.setTextColor(if (teamBIsFavorite) 0xFFFFD166.toInt() else 0x80FFFFFF.toInt())

        // Option references
        val optViewEvent = view.findViewById<View>(R.id.option_view_event)
        val optViewTeamA = view.findViewById<View>(R.id.option_view_team_a)
        val optRemoveA = view.findViewById<View>(R.id.option_remove_team_a)
        val optAddA = view.findViewById<View>(R.id.option_add_team_a)
        val optViewTeamB = view.findViewById<View>(R.id.option_view_team_b)
        val optRemoveB = view.findViewById<View>(R.id.option_remove_team_b)
        val optAddB = view.findViewById<View>(R.id.option_add_team_b)

        // Toggle remove/add visibility based on favorite status
        optRemoveA.visibility = if (teamAIsFavorite) View.VISIBLE else View.GONE
        optAddA.visibility = if (teamAIsFavorite) View.GONE else View.VISIBLE
        optRemoveB.visibility = if (teamBIsFavorite) View.VISIBLE else View.GONE
        optAddB.visibility = if (teamBIsFavorite) View.GONE else View.VISIBLE

        GlassDialog.showCustomDialog(
            activity,
            view,
            widthPercent = 0.46,
            setupFocus = {
                val options = listOfNotNull(
                    optViewEvent,
                    optViewTeamA,
                    if (teamAIsFavorite) optRemoveA else optAddA,
                    optViewTeamB,
                    if (teamBIsFavorite) optRemoveB else optAddB
                )
                options.firstOrNull()?.requestFocus()
                options.forEach { setupOptionFocus(it) }
                options.forEachIndexed { idx, option ->
                    val up = options.getOrNull(idx - 1)
                    val down = options.getOrNull(idx + 1)
                    option.setOnKeyListener { _, keyCode, event ->
                        if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_UP -> { up?.requestFocus(); true }
                            KeyEvent.KEYCODE_DPAD_DOWN -> { down?.requestFocus(); true }
                            else -> false
                        }
                    }
                }
            }
        ).also { dialog ->
            // The dialog is not dismissed by back or outside touches; the options close it.
            dialog.setCancelable(false)
            dialog.setOnDismissListener {
                previousFocus?.postDelayed({ previousFocus.requestFocus() }, 150L)
            }
            // Each option dismisses the dialog before acting, so the dismiss listener's focus
            // restore is queued first.
            optViewEvent.setOnClickListener { dialog.dismiss(); onViewEvent() }

            optViewTeamA.setOnClickListener { dialog.dismiss(); launchTeam(activity, teamA) }
            optViewTeamB.setOnClickListener { dialog.dismiss(); launchTeam(activity, teamB) }

            optRemoveA.setOnClickListener {
                val teamId = teamA.identityKey()
                if (teamId.isBlank()) return@setOnClickListener
                dialog.dismiss()
                // The delete request is sent only when the activity is a BaseDrawerActivity;
                // otherwise neither callback runs.
                playPoofOnCard(activity, previousFocus)
                (activity as? BaseDrawerActivity)?.deleteFromApi(
                    "v2/sports/favorites/team/$teamId",
                    onSuccess = { _: RemoveFavoriteTeamResponse -> onRemovedA() },
                    onError = { onRemoveFailed(activity, previousFocus) }
                )
            }

            optRemoveB.setOnClickListener {
                val teamId = teamB.identityKey()
                if (teamId.isBlank()) return@setOnClickListener
                dialog.dismiss()
                playPoofOnCard(activity, previousFocus)
                (activity as? BaseDrawerActivity)?.deleteFromApi(
                    "v2/sports/favorites/team/$teamId",
                    onSuccess = { _: RemoveFavoriteTeamResponse -> onRemovedB() },
                    onError = { onRemoveFailed(activity, previousFocus) }
                )
            }

            optAddA.setOnClickListener {
                // There is no blank-key check here; addFavorite returns early on a blank key after
                // the dialog has already closed.
                dialog.dismiss()
                addFavorite(activity, teamA, onAddedA)
            }

            optAddB.setOnClickListener {
                dialog.dismiss()
                addFavorite(activity, teamB, onAddedB)
            }
        }
    }
}
