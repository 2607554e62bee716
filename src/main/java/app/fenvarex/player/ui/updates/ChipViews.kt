/*
 * Builds small monospace, all-caps TextView badges: chips labeled by ChipType and pills labeled by
 * VersionType. Each type maps to a text, background and stroke color. The background and stroke go
 * into a GradientDrawable that is built once per type and reused by every badge of that type.
 * buildChip and buildVersionPill fetch that drawable through a density-checked cache and pass it
 * to buildBadge for styling.
 */
package app.fenvarex.player.ui.updates

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.TextView
import java.util.HashMap

object ChipViews {

	// Each entry is (text color, background color, stroke color).
	private fun chipColors(type: ChipType): Triple<Int, Int, Int> = when (type) {
		ChipType.FEATURE -> Triple(
			Color.parseColor("#5EEAD4"),
			Color.parseColor("#245EEAD4"),
			Color.parseColor("#4D5EEAD4"),
		)
		ChipType.FIX -> Triple(
			Color.parseColor("#FBBF24"),
			Color.parseColor("#24FBBF24"),
			Color.parseColor("#4DFBBF24"),
		)
		ChipType.UI -> Triple(
			Color.parseColor("#FB923C"),
			Color.parseColor("#24FB923C"),
			Color.parseColor("#4DFB923C"),
		)
		ChipType.PERF -> Triple(
			Color.parseColor("#A3E635"),
			Color.parseColor("#24A3E635"),
			Color.parseColor("#4DA3E635"),
		)
		ChipType.SECURITY -> Triple(
			Color.parseColor("#F87171"),
			Color.parseColor("#24F87171"),
			Color.parseColor("#4DF87171"),
		)
		ChipType.GENERAL -> Triple(
			Color.parseColor("#94A3B8"),
			Color.parseColor("#2094A3B8"),
			Color.parseColor("#4094A3B8"),
		)
	}

	/**
	 * Uses the same (text, background, stroke) order as chipColors, with one triple per
	 * VersionType.
	 */
	private fun pillColors(type: VersionType): Triple<Int, Int, Int> = when (type) {
		VersionType.MAJOR -> Triple(
			Color.parseColor("#E5B862"),
			Color.parseColor("#24E5B862"),
			Color.parseColor("#66E5B862"),
		)
		VersionType.MINOR -> Triple(
			Color.parseColor("#6495ED"),
			Color.parseColor("#246495ED"),
			Color.parseColor("#666495ED"),
		)
		VersionType.PATCH -> Triple(
			Color.parseColor("#94A3B8"),
			Color.parseColor("#2094A3B8"),
			Color.parseColor("#5994A3B8"),
		)
	}

	// Cached drawables are cleared whenever the display density changes, since
	// their corner radius and stroke width are baked in at the density they were
	// built with.
	private var cachedDensity: Float = 0f
	/**
	 * Sized to the enum count because each cache holds at most one drawable per type.
	 */
	private val chipBgCache = HashMap<ChipType, GradientDrawable>(ChipType.values().size)
	private val pillBgCache = HashMap<VersionType, GradientDrawable>(VersionType.values().size)

	/**
	 * cachedDensity starts at 0f, so the first call always records the real density. A later
	 * change, for example from 2.0 to 3.0, empties both caches so their drawables are rebuilt.
	 */
	private fun ensureDensity(ctx: Context) {
		val density = ctx.resources.displayMetrics.density
		if (density == cachedDensity) return
		chipBgCache.clear()
		pillBgCache.clear()
		cachedDensity = density
	}

	/**
	 * Reads cachedDensity rather than the context, so ensureDensity must run first. At density
	 * 2.625 a 4dp radius becomes 10.5 px, and the stroke truncates to 2 px.
	 */
	private fun buildShape(radiusDp: Float, bg: Int, stroke: Int): GradientDrawable {
		val d = cachedDensity
		return GradientDrawable().apply {
			shape = GradientDrawable.RECTANGLE
			cornerRadius = radiusDp * d
			setColor(bg)
			setStroke((d * 1f).toInt(), stroke)
		}
	}

	private fun sharedChipBg(ctx: Context, type: ChipType): GradientDrawable {
		ensureDensity(ctx)
		return chipBgCache.getOrPut(type) {
			val c = chipColors(type)
			buildShape(radiusDp = 999f, bg = c.second, stroke = c.third)
		}
	}

	private fun sharedPillBg(ctx: Context, type: VersionType): GradientDrawable {
		ensureDensity(ctx)
		return pillBgCache.getOrPut(type) {
			val c = pillColors(type)
			buildShape(radiusDp = 4f, bg = c.second, stroke = c.third)
		}
	}

	/**
	 * Padding and fixed width use the context's own density, not cachedDensity; at density 2.0,
	 * padHDp 7 gives 14 px on each side. When fixedWidthDp is null the view keeps its default
	 * width.
	 */
	private fun buildBadge(
		ctx: Context,
		label: String,
		fg: Int,
		bg: GradientDrawable,
		fontSizeSp: Float,
		padHDp: Float,
		padVDp: Float,
		letterSpacing: Float,
		fixedWidthDp: Float?,
	): TextView {
		val d = ctx.resources.displayMetrics.density
		return TextView(ctx).apply {
			text = label
			setTextColor(fg)
			setTypeface(Typeface.MONOSPACE, Typeface.NORMAL)
			setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp)
			isAllCaps = true
			this.letterSpacing = letterSpacing
			// The cached drawable instance is assigned directly, so every badge of one type shares
			// a single drawable.
			background = bg
			setPadding(
				(padHDp * d).toInt(),
				(padVDp * d).toInt(),
				(padHDp * d).toInt(),
				(padVDp * d).toInt(),
			)
			gravity = android.view.Gravity.CENTER
			if (fixedWidthDp != null) {
				width = (fixedWidthDp * d).toInt()
			}
		}
	}

	/**
	 * Chips get a fixed 52dp width and take their text from ChipType.label.
	 */
	fun buildChip(ctx: Context, type: ChipType): TextView {
		val fg = chipColors(type).first
		return buildBadge(
			ctx = ctx,
			label = type.label,
			fg = fg,
			bg = sharedChipBg(ctx, type),
			fontSizeSp = 6.5f,
			padHDp = 7f,
			padVDp = 2.5f,
			letterSpacing = 0.14f,
			fixedWidthDp = 52f,
		)
	}

	/**
	 * Pills size to their text, and the label is uppercased here as well as by isAllCaps.
	 */
	fun buildVersionPill(ctx: Context, type: VersionType): TextView {
		val fg = pillColors(type).first
		return buildBadge(
			ctx = ctx,
			label = type.label.uppercase(),
			fg = fg,
			bg = sharedPillBg(ctx, type),
			fontSizeSp = 8f,
			padHDp = 8f,
			padVDp = 3f,
			letterSpacing = 0.22f,
			fixedWidthDp = null,
		)
	}
}
