/*
 * Builds the favourite fighting league row in code. refresh reads the store, renderItems rebuilds
 * one banner per league, and each banner sends a click to openLeague and a long press to
 * startReorder. Reorder mode is marked by a non-null selectedKey and edits a copy in pendingItems.
 * The host passes keys to onKeyNavigation, which moves a banner, asks the host to move the
 * section, or ends the mode through refresh. Banners are matched to leagues through their tag and
 * FavoriteFightingLeagueStore.keyFor, so focus can be restored by key after each rebuild.
 */
package app.fenvarex.player.ui.sports.components.fightingleagues

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity
import com.bumptech.glide.Glide

/**
 * The sports home row of the user's favourite fighting leagues (at most
 * FavoriteFightingLeagueStore.MAX_FAVORITES), one gradient banner each. OK on a banner opens the
 * league; a long press starts reorder mode, where Left/Right move the banner, Up/Down move the
 * whole section (onMoveSectionRequested), OK keeps the new order and Back cancels. With no
 * favourites the section is hidden.
 */
class FavoriteFightingLeaguesSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The favourites as stored, in their saved order. */
    @JvmField var sections: List<FavoriteFightingLeague> = emptyList()

    /** The order being edited in reorder mode. */
    @JvmField var pendingItems: ArrayList<FavoriteFightingLeague> = ArrayList()

    /** Key of the banner being moved; null outside reorder mode. */
    @JvmField var selectedKey: String? = null

    /** Key of the banner to focus after the next refresh (the league that was opened). */
    @JvmField var pendingFocusKey: String? = null

    @JvmField val subtitleView: TextView

    /**
     * Holds only banners; renderItems clears and refills it, so a child's index equals its
     * position in the list rendered.
     */
    private val row: LinearLayout
    private var onMoveSectionRequested: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        // Left unclipped so a focused banner scaled to 105% can draw past the row and section
        // edges.
        clipChildren = false
        clipToPadding = false
        setPadding(dp(16), dp(8), dp(20), dp(8))
        val header = LinearLayout(context).apply { orientation = HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        header.addView(TextView(context).apply {
            text = "Your Fighting Leagues"
            setTextColor(Color.WHITE)
            textSize = 16f
            setTypeface(typeface, Typeface.BOLD)
        })
        subtitleView = TextView(context).apply {
            setTextColor(0xFF9AA0B4.toInt())
            textSize = 11f
            setPadding(dp(10), 0, 0, 0)
        }
        header.addView(subtitleView)
        addView(header)
        row = LinearLayout(context).apply {
            orientation = HORIZONTAL
            clipChildren = false
            clipToPadding = false
            setPadding(0, dp(8), 0, 0)
        }
        addView(row)
        // Stays hidden until renderItems gets a non-empty list.
        visibility = GONE
    }

    fun setOnMoveSectionRequested(listener: ((Int) -> Unit)?) {
        onMoveSectionRequested = listener
    }

    /**
     * Reads the favourites again and renders them; a reorder in progress is dropped. focusKey (or
     * a pending key left by an opened league) gets focus once the banners are laid out.
     */
    fun refresh(activity: Activity, focusKey: String?) {
        sections = FavoriteFightingLeagueStore.favorites(activity)
        // Cleared before rendering, so no banner is built with the amber moving stroke.
        selectedKey = null
        renderItems(activity, sections, true)
        // An explicit focusKey wins over the pending key, and the pending key is cleared either
        // way, so it applies to one refresh only.
        val key = focusKey ?: pendingFocusKey
        pendingFocusKey = null
        // Focus is posted so it runs after the new banners are laid out. It is skipped when the
        // key is no longer among the favourites.
        if (key != null && sections.any { FavoriteFightingLeagueStore.keyFor(it) == key }) {
            post { focusItemByKey(key) }
        }
    }

    fun renderItems(activity: Activity, items: List<FavoriteFightingLeague>, resetSubtitle: Boolean) {
        row.removeAllViews()
        visibility = if (items.isEmpty()) GONE else VISIBLE
        if (resetSubtitle) subtitleView.text = "Hold OK to reorder"
        items.forEachIndexed { index, league ->
            row.addView(banner(activity, league), LayoutParams(dp(220), dp(96)).apply {
                // Gaps go only between banners: three items get end margins of 12, 12 and 0 dp.
                marginEnd = if (index < items.size - 1) dp(12) else 0
            })
        }
    }

    fun focusItemByKey(key: String) {
        for (i in 0 until row.childCount) {
            val child = row.getChildAt(i)
            // The tag set in banner links each card to its league. Children that do not match are
            // skipped, and nothing is focused when none matches.
            if ((child.tag as? FavoriteFightingLeague)?.let { FavoriteFightingLeagueStore.keyFor(it) } == key) {
                child.requestFocus()
                return
            }
        }
    }

    /** Keys of reorder mode; false when not reordering or for a key it leaves alone. */
    fun onKeyNavigation(activity: Activity, keyCode: Int): Boolean {
        // A null selectedKey means no reorder is in progress, so every key is left to the caller.
        val key = selectedKey ?: return false
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // Moves by one through removeAt and add: in [A, B, C], Right on B gives from 1 and
                // to 2, and the list becomes [A, C, B]. At either end the target is out of range
                // and the list is unchanged, but focus is still requested.
                val from = pendingItems.indexOfFirst { FavoriteFightingLeagueStore.keyFor(it) == key }
                val to = from + if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) -1 else 1
                if (from >= 0 && to in pendingItems.indices) {
                    pendingItems.add(to, pendingItems.removeAt(from))
                    renderItems(activity, pendingItems, false)
                }
                // The rebuild removed the focused view, so focus is set again on the moved banner.
                focusItemByKey(key)
            }
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                onMoveSectionRequested?.invoke(if (keyCode == KeyEvent.KEYCODE_DPAD_UP) -1 else 1)
                // Posted so focus is restored after the host has handled the move.
                post { focusItemByKey(key) }
            }
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                // Saves the edited order, then refresh reads it back, leaves reorder mode and
                // focuses the moved banner.
                FavoriteFightingLeagueStore.setOrder(activity, pendingItems)
                refresh(activity, key)
            }
            // Back skips the save, so refresh renders the stored order again.
            KeyEvent.KEYCODE_BACK -> refresh(activity, key)
            else -> return false
        }
        return true
    }

    private fun startReorder(activity: Activity, league: FavoriteFightingLeague) {
        val key = FavoriteFightingLeagueStore.keyFor(league)
        selectedKey = key
        // Edits go to a copy, so sections stays as stored until OK saves.
        pendingItems = ArrayList(sections)
        subtitleView.text = "Moving \u00b7 OK to finish"
        renderItems(activity, pendingItems, false)
        focusItemByKey(key)
        Toast.makeText(
            activity,
            "Left/Right reorder this banner \u00b7 Up/Down move the whole row \u00b7 OK done \u00b7 Back cancels",
            Toast.LENGTH_LONG
        ).show()
    }

    private fun openLeague(activity: Activity, league: FavoriteFightingLeague) {
        // Read and cleared by the next refresh, which then focuses this banner.
        pendingFocusKey = FavoriteFightingLeagueStore.keyFor(league)
        activity.startActivity(Intent(activity, LeagueDetailActivity::class.java).apply {
            putExtra("sport", FavoriteFightingLeagueStore.detailSportKey(league))
            putExtra("leagueId", league.leagueId)
            putExtra("leagueName", league.name)
            // A missing logo or country is sent as an empty string, not as a null extra.
            putExtra("leagueLogo", league.logoUrl ?: "")
            putExtra("leagueCountry", league.country ?: "")
            putExtra("categoryKey", league.categoryKey)
        })
    }

    private fun banner(activity: Activity, league: FavoriteFightingLeague): View {
        // Decided when the banner is built, which is why each reorder step renders the row again.
        val moving = selectedKey != null && FavoriteFightingLeagueStore.keyFor(league) == selectedKey
        val card = FrameLayout(context).apply {
            tag = league
            isFocusable = true
            isClickable = true
            background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(league.gradientStart, league.gradientEnd)
            ).apply { cornerRadius = dp(12).toFloat() }
        }
        val logo = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        card.addView(logo, FrameLayout.LayoutParams(dp(56), dp(56), Gravity.CENTER_VERTICAL or Gravity.START).apply {
            marginStart = dp(14)
        })
        if (!league.logoUrl.isNullOrBlank()) Glide.with(logo).load(league.logoUrl).into(logo)
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(TextView(context).apply {
            text = league.name
            setTextColor(Color.WHITE)
            textSize = 14f
            setTypeface(typeface, Typeface.BOLD)
            maxLines = 2
        })
        if (!league.country.isNullOrBlank()) {
            texts.addView(TextView(context).apply {
                text = league.country
                setTextColor(0xFFCDD2E4.toInt())
                textSize = 11f
            })
        }
        card.addView(texts, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL
        ).apply { marginStart = dp(82); marginEnd = dp(10) })
        card.setOnFocusChangeListener { v, hasFocus ->
            val bg = v.background as? GradientDrawable
            // The moving banner keeps a 2 dp amber stroke even without focus. Other banners get a
            // white stroke only while focused and none otherwise.
            bg?.setStroke(if (hasFocus || moving) dp(2) else 0, if (moving) 0xFFFFC107.toInt() else Color.WHITE)
            v.animate().scaleX(if (hasFocus) 1.05f else 1f).scaleY(if (hasFocus) 1.05f else 1f).setDuration(120).start()
        }
        // Applies the amber stroke at once, without waiting for a focus change.
        if (moving) (card.background as GradientDrawable).setStroke(dp(2), 0xFFFFC107.toInt())
        // Clicks and long presses do nothing while a reorder is in progress.
        card.setOnClickListener { if (selectedKey == null) openLeague(activity, league) }
        card.setOnLongClickListener {
            if (selectedKey == null) startReorder(activity, league)
            // Returning true consumes the long press even when it is ignored, so no click follows
            // it.
            true
        }
        return card
    }

    /**
     * The result is truncated: at density 1.5, dp(13) is 19 px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}
