/*
 * Shows one list item holding a strip of quick-toggle tiles, chosen by ranking the titles from
 * candidatesProvider with QuickToggleStats.rankTop against the stored stats and keeping at most
 * top of them. On bind, the adapter remembers the bound holder in stripHolder so that its public
 * methods can refresh, refill or focus tiles later. While no holder is bound, those methods do
 * nothing. populate grows or shrinks the strip's children to match the ranked candidates and wires
 * click and focus listeners. renderTile redraws one tile from its focus state and its candidate
 * kind. A tile gaining focus can also scroll the attached RecyclerView back to its top.
 */
package app.fenvarex.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * candidatesProvider is called again on every populate, onTileClick receives the tapped
 * candidate's title, and top is the count cap passed to rankTop.
 */
class QuickTogglesAdapter(
    private val candidatesProvider: () -> List<QuickToggleCandidate>,
    private val onTileClick: (title: String) -> Unit,
    private val top: Int = 6,
) : RecyclerView.Adapter<QuickTogglesAdapter.ViewHolder>() {

    /**
     * Caches one tile's child views; candidate stays null until populate assigns one, and
     * renderTile skips tiles without it.
     */
    class TileHolder(
        val root: LinearLayout,
        val icon: ImageView,
        val label: TextView,
        val state: TextView,
        var candidate: QuickToggleCandidate?,
    )

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val strip: LinearLayout = view.findViewById(R.id.quick_toggles_strip)
        /**
         * Kept index-aligned with strip's children: populate always adds or removes a view and its
         * TileHolder together.
         */
        val tiles = mutableListOf<TileHolder>()
    }

    /**
     * Read on every focus gain; setting it false stops tiles from scrolling the list to the top.
     */
    var scrollOnFocusEnabled: Boolean = true

    /**
     * Set in onBindViewHolder and cleared in onViewRecycled only when the recycled holder is this
     * one.
     */
    private var stripHolder: ViewHolder? = null
    private var attachedRv: RecyclerView? = null

    /**
     * Matches by view identity, so it returns null for a view that is not a tile root, for a tile
     * without a candidate, or when nothing is bound.
     */
    fun titleForTileView(view: View): String? {
        val holder = stripHolder ?: return null
        return holder.tiles.firstOrNull { it.root === view }?.candidate?.title
    }

    fun refreshStates() {
        val holder = stripHolder ?: return
        holder.tiles.forEach { renderTile(it) }
    }

    /**
     * Returns false when unbound or no tile carries that title; otherwise it returns whatever
     * requestFocus reports.
     */
    fun focusTileByTitle(title: String): Boolean {
        val holder = stripHolder ?: return false
        val tile = holder.tiles.firstOrNull { it.candidate?.title == title } ?: return false
        return tile.root.requestFocus()
    }

    fun repopulate() {
        val holder = stripHolder ?: return
        // While a tile holds focus, only states are redrawn, so no child view is removed or
        // rebuilt under the focus.
        if (holder.tiles.any { it.root.hasFocus() }) {
            refreshStates()
        } else {
            populate(holder)
        }
    }

    private fun populate(holder: ViewHolder) {
        val fresh = candidatesProvider()
        // Titles that rankTop returns but fresh lacks are dropped by mapNotNull below; if fresh
        // repeats a title, associateBy keeps the last one.
        val topTitles = QuickToggleStats.rankTop(AppPrefs.quickToggleStats, fresh.map { it.title }, top)
        val byTitle = fresh.associateBy { it.title }
        val candidates = topTitles.mapNotNull { byTitle[it] }

        // Reconcile child count with candidate count to avoid per-bind inflation.
        while (holder.strip.childCount < candidates.size) {
            val tileView = LayoutInflater.from(holder.itemView.context)
                .inflate(R.layout.item_quick_toggle_tile, holder.strip, false) as LinearLayout
            val lp = tileView.layoutParams as LinearLayout.LayoutParams
            if (holder.itemView.context.isAndroidTV()) {
                lp.width = 0
                lp.weight = 1f  // TV equal-fill: all tiles flex equally
            } else {
                lp.width = holder.itemView.resources.getDimensionPixelSize(R.dimen.fenvarex_settings_quick_tile_width)
                lp.weight = 0f
            }
            tileView.layoutParams = lp
            tileView.setTag(R.id.quick_toggles_strip, true)
            holder.strip.addView(tileView)
            holder.tiles += TileHolder(
                tileView,
                tileView.findViewById(R.id.tile_icon),
                tileView.findViewById(R.id.tile_label),
                tileView.findViewById(R.id.tile_state),
                null,
            )
        }
        // Trims from the end; for example, 5 children and 3 candidates removes index 4, then index
        // 3.
        while (holder.strip.childCount > candidates.size) {
            val last = holder.strip.childCount - 1
            holder.strip.removeViewAt(last)
            holder.tiles.removeAt(last)
        }

        candidates.forEachIndexed { index, candidate ->
            val tile = holder.tiles[index]
            tile.candidate = candidate
            tile.label.text = candidate.shortLabel
            // Re-rendering right after the callback lets the tile show any state change that
            // onTileClick made.
            tile.root.setOnClickListener { onTileClick(candidate.title); renderTile(tile) }
            // Focus change: re-render the tile and, when enabled, scroll the
            // attached list back to the top if it isn't there already.
            tile.root.setOnFocusChangeListener { _, hasFocus ->
                renderTile(tile)
                if (!hasFocus || !scrollOnFocusEnabled) return@setOnFocusChangeListener
                val rv = attachedRv ?: return@setOnFocusChangeListener
                if (rv.canScrollVertically(-1)) {
                    rv.smoothScrollToPosition(0)
                }
            }
            // Draws the tile once now; later redraws come from clicks, focus changes and
            // refreshStates.
            renderTile(tile)
        }
    }

    /**
     * Builds a new background, icon bitmap and typefaces on every call, using only the focus state
     * and the candidate.
     */
    private fun renderTile(tile: TileHolder) {
        val candidate = tile.candidate ?: return
        val focused = tile.root.hasFocus()
        // Non-null only for Toggle candidates; the check below treats null as off.
        val toggleIsOn = (candidate.kind as? QuickToggleCandidate.Kind.Toggle)?.isOn?.invoke()
        val isOn = toggleIsOn == true

        val density = tile.root.resources.displayMetrics.density

        // Tile background: rounded rectangle with an outline.
        val bg = android.graphics.drawable.GradientDrawable().apply {
            shape = android.graphics.drawable.GradientDrawable.RECTANGLE
            cornerRadius = 6f * density
            if (focused) {
                setColor(android.graphics.Color.WHITE)
                setStroke((1f * density).toInt(), android.graphics.Color.WHITE)
            } else {
                setColor(android.graphics.Color.parseColor("#1AFFFFFF"))
                setStroke((0.5f * density).toInt(), android.graphics.Color.parseColor("#26FFFFFF"))
            }
        }
        tile.root.background = bg

        // Render Font Awesome glyph icon by pre-rasterizing to bitmap.
        val iconColor = if (focused) android.graphics.Color.parseColor("#0A0F1E")
                        else android.graphics.Color.parseColor("#99FFFFFF")
        // Solid weight when focused, regular weight otherwise.
        val weight = if (focused) R.font.fa_solid_900 else R.font.fa_regular_400
        val tf = ResourcesCompat.getFont(tile.icon.context, weight)
        val p = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            typeface = tf
            textSize = 22f
            color = iconColor
            textAlign = android.graphics.Paint.Align.CENTER
        }
        // The glyph is drawn centred in a 32 by 32 bitmap, horizontally via Align.CENTER at x 16.
        val bmp = android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bmp)
        // Puts the baseline so the midpoint of ascent and descent sits at y 16; with ascent -20
        // and descent 5, cy is 16 + 7.5 = 23.5.
        val cy = 16f - (p.fontMetrics.ascent + p.fontMetrics.descent) / 2f
        canvas.drawText(candidate.iconGlyph, 16f, cy, p)
        tile.icon.setImageDrawable(android.graphics.drawable.BitmapDrawable(tile.icon.context.resources, bmp))

        // Label color mirrors icon color.
        val labelColor = if (focused) android.graphics.Color.parseColor("#0A0F1E")
                         else android.graphics.Color.parseColor("#99FFFFFF")
        tile.label.setTextColor(labelColor)
        tile.label.typeface = if (focused)
            android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
        else
            android.graphics.Typeface.create("sans-serif", android.graphics.Typeface.NORMAL)

        // Each branch yields the state text, its colour and whether it is drawn bold; only a
        // Toggle that is on sets the bold flag.
        val (stateText, stateColor, stateOn) = when (candidate.kind) {
            // Toggle: ON/OFF binary state.
            is QuickToggleCandidate.Kind.Toggle -> {
                val txt = if (isOn) "ON" else "OFF"
                // ON = blue text, OFF = grey text.
                val color = when {
                    focused && isOn -> android.graphics.Color.parseColor("#6495ED")
                    focused -> android.graphics.Color.parseColor("#3A3A52") // muted dark, same as drill-in
                    isOn -> android.graphics.Color.parseColor("#6495ED")
                    else -> android.graphics.Color.parseColor("#5C5C66")
                }
                Triple(txt, color, isOn)
            }
            // Value: show the current value.
            is QuickToggleCandidate.Kind.Value -> {
                // Value text is read afresh on each render and shown upper-cased.
                val txt = candidate.kind.text().uppercase()
                val color = if (focused) android.graphics.Color.parseColor("#0A0F1E")
                            else android.graphics.Color.parseColor("#B0B0BC")
                Triple(txt, color, false)
            }
            // DrillIn: chevron only (no ON/OFF), grey text.
            is QuickToggleCandidate.Kind.DrillIn -> {
                val color = if (focused) android.graphics.Color.parseColor("#3A3A52")
                            else android.graphics.Color.parseColor("#5C5C66")
                Triple("OPEN ›", color, false)
            }
        }
        tile.state.text = stateText
        tile.state.setTextColor(stateColor)
        tile.state.typeface = if (stateOn)
            android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.BOLD)
        else
            android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRv = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clears the reference only for the same RecyclerView, so a detach from another list keeps
        // the current one.
        if (attachedRv === recyclerView) attachedRv = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_quick_toggles, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Stored before populate so the public methods reach this holder as soon as binding is
        // done.
        stripHolder = holder
        populate(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        if (stripHolder === holder) stripHolder = null
    }

    /**
     * The whole strip is a single item.
     */
    override fun getItemCount(): Int = 1
}
