package app.fenvarex.player.ui.media.presenters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewParent
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import app.fenvarex.player.R
import app.fenvarex.player.FontAwesomeUtil
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.ui.glass.GradientStrokeDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Shared utility functions for card presenters
 */
object PresenterUtils {
    
    /** White focus ring color */
    const val FOCUS_BORDER_COLOR = Color.WHITE

    /**
     * Used twice: as the card's content padding and as the extra corner radius of the focus ring,
     * so the ring's curve runs parallel to the inset content.
     */
    private const val OUTSET_PADDING_DP = 5f
    private const val BORDER_WIDTH_DP = 2f

    /** Padding around the Live TV channel chrome. */
    private const val LIVE_TV_CHROME_PADDING_DP = 16f

    fun applyLiveTvChrome(chrome: View, poster: ImageView) {
        val ctx = chrome.context
        chrome.background = ctx.getDrawable(R.drawable.hero_team_card_bg_r20_no_focus_stroke)
        // Adding 0.5f before toInt() rounds to the nearest pixel instead of truncating.
        val paddingPx = (LIVE_TV_CHROME_PADDING_DP * ctx.resources.displayMetrics.density + 0.5f).toInt()
        chrome.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        poster.scaleType = ImageView.ScaleType.FIT_CENTER
    }
    
    /**
     * Creates a focus border GradientDrawable with customizable parameters
     */
    fun createFocusBorderDrawable(
        density: Float,
        borderWidthDp: Float,
        cornerRadiusDp: Float
    ): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = cornerRadiusDp * density
            // Stroke width is truncated, so 2dp gives 3px at density 1.5 but 2px at density 1.33.
            setStroke((borderWidthDp * density).toInt(), FOCUS_BORDER_COLOR)
            // A transparent fill leaves only the stroke drawn over the content.
            setColor(0x00000000)
        }
    }

    /**
     * Toggles the focus border on a CardView using foreground drawable
     * No transformations - pure clean border overlay
     */
    fun toggleFocusBorder(cardView: CardView, hasFocus: Boolean) {
        if (hasFocus) {
            val density = cardView.resources.displayMetrics.density
            // cardView.radius is already in pixels. For example, a 24px radius at density 2 gives
            // a ring radius of 24 + 10 = 34px.
            val cornerRadius = cardView.radius + (OUTSET_PADDING_DP * density)
            cardView.foreground = GradientStrokeDrawable(
                cornerRadius,
                BORDER_WIDTH_DP * density
            )
        } else {
            cardView.foreground = null
        }
    }
    
    /**
     * Sets up focus border for a CardView.
     * Adds padding and removes default elevation
     */
    fun setupFocusBorder(cardView: CardView) {
        val density = cardView.resources.displayMetrics.density
        // Rounded, so at density 1.5 the padding is 7.5 + 0.5 = 8px rather than 7px.
        val paddingPx = (OUTSET_PADDING_DP * density + 0.5f).toInt()
        // Captured once. The outline provider keeps this value, so changing the card radius later
        // does not update the children's clipping.
        val radius = cardView.radius

        cardView.setContentPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        cardView.setCardBackgroundColor(0x00000000)
        cardView.cardElevation = 0f

        // Disable clipping on up to four ancestors so the card can draw outside their bounds
        var parent: ViewParent? = cardView.parent
        // Caps the walk at four ancestors. The walk also stops at the first parent that is not a
        // ViewGroup, such as the view root.
        var safetyCounter = 0
        while (parent is ViewGroup && safetyCounter < 4) {
            parent.clipChildren = false
            parent.clipToPadding = false
            parent = parent.parent
            safetyCounter++
        }

        // Clip the card's children to a rounded outline
        if (radius > 0) {
            val outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            // Only children attached at this moment get the rounded outline. Children added later
            // are not clipped.
            for (i in 0 until cardView.childCount) {
                val child = cardView.getChildAt(i)
                child.outlineProvider = outlineProvider
                child.clipToOutline = true
            }
        }
    }
    
    /**
     * Toggles the focus border on any view using a foreground drawable
     */
    fun toggleFocusBorder(view: View, hasFocus: Boolean, cornerRadiusDp: Float) {
        // Unlike the CardView overload, the radius here is given in dp and gets no outset added.
        view.foreground = if (hasFocus) {
            val density = view.resources.displayMetrics.density
            GradientStrokeDrawable(
                cornerRadiusDp * density,
                BORDER_WIDTH_DP * density
            )
        } else {
            null
        }
    }

    /**
     * Creates a placeholder drawable for missing posters/backgrounds using FontAwesome icon
     * @param context The context (required for FontAwesome)
     * @param widthPx Desired width in pixels
     * @param heightPx Desired height in pixels
     * @return Drawable with a centered gray FontAwesome icon, or a solid dark gray drawable, never null
     */
    fun createPlaceholderDrawable(context: android.content.Context, widthPx: Int = 200, heightPx: Int = 290): Drawable {
        // Use FontAwesomeUtil with exact pixel dimensions for precise control
        val fontAwesomePlaceholder = FontAwesomeUtil.createDrawableWithExactPixels(
            context = context,
            iconUnicode = "\uf03e",
            sizePx = 96,
            color = Color.GRAY,
            widthPx = widthPx,
            heightPx = heightPx
        )
        
        // When the icon drawable cannot be created, the result is a plain dark-gray rectangle of
        // the same size.
        return fontAwesomePlaceholder ?: createSolidColorFallback(widthPx, heightPx)
    }
    
    /**
     * Creates a simple solid color fallback drawable as last resort
     */
    private fun createSolidColorFallback(width: Int, height: Int): Drawable {
        return GradientDrawable().apply {
            setColor(Color.DKGRAY) 
            // setSize gives the fallback an intrinsic size matching the requested pixels.
            setSize(width, height)
        }
    }
    
    /**
     * Binds Rotten Tomatoes ratings to the UI
     */
    fun bindRottenTomatoes(
        item: BrowsableMedia,
        container: ViewGroup,
        criticIcon: ImageView,
        criticScore: TextView,
        audienceIcon: ImageView,
        audienceScore: TextView
    ) {
        val rtRating = item.rottenTomatoesRating

        // The row is shown only when a rating exists with a non-empty audience score. The critic
        // values are written without any check.
        if (rtRating != null && rtRating.audienceScore.isNotEmpty()) {
            container.visibility = View.VISIBLE

            criticScore.text = "${rtRating.criticsScore}%"
            Glide.with(criticIcon)
                .load(rtRating.criticsIcon)
                .into(criticIcon)

            audienceScore.text = "${rtRating.audienceScore}%"
            Glide.with(audienceIcon)
                .load(rtRating.audienceIcon)
                .into(audienceIcon)
        } else {
            container.visibility = View.GONE
        }
    }
    
    /**
     * Binds watch progress to progress bar and watched checkmark
     * @param item The browsable media item
     * @param progressBar The progress bar view
     * @param progressGradient The progress gradient overlay
     * @param watchedCheck The watched checkmark text view
     */
    fun bindWatchProgress(
        item: BrowsableMedia,
        progressBar: ProgressBar,
        progressGradient: View,
        watchedCheck: TextView
    ) {
        val progress = item.watchProgress
        // The watched flag takes priority over the percentage. A percent of zero or less hides all
        // three views.
        if (progress.isWatched) {
            // Completed - show checkmark, hide progress bar
            progressBar.visibility = View.GONE
            progressGradient.visibility = View.GONE
            watchedCheck.visibility = View.VISIBLE
            
        } else if (progress.progressPercent > 0) {
            // Partially watched - show progress bar, hide checkmark
            progressBar.progress = progress.progressPercent
            progressBar.visibility = View.VISIBLE
            progressGradient.visibility = View.VISIBLE
            watchedCheck.visibility = View.GONE
            
        } else {
            // Not watched - hide both
            progressBar.visibility = View.GONE
            progressGradient.visibility = View.GONE
            watchedCheck.visibility = View.GONE
        }
    }

    /**
     * Handles DPAD center / Enter key events, distinguishing a click from a long press.
     * Returns true when the key was consumed.
     */
    fun handleDpadKeyEvent(
        keyCode: Int,
        event: KeyEvent,
        longPressTriggered: Boolean,
        onLongPressTriggered: (Boolean) -> Unit,
        onLongPress: () -> Unit,
        onClick: () -> Unit
    ): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
            return false
        }
        when (event.action) {
            KeyEvent.ACTION_DOWN -> {
                // The first key repeat counts as a long press. The caller-held flag makes
                // onLongPress fire only once per hold.
                if ((event.isLongPress || event.repeatCount >= 1) && !longPressTriggered) {
                    onLongPressTriggered(true)
                    onLongPress()
                }
            }
            KeyEvent.ACTION_UP -> {
                // The release that ends a long press resets the flag and produces no click.
                if (longPressTriggered) {
                    onLongPressTriggered(false)
                } else {
                    onClick()
                }
            }
        }
        // Every action of these two keys is consumed, so they never reach the default click
        // handling.
        return true
    }
    
    /**
     * Loads a poster image with the given path and placeholder
     */
    fun loadPosterImage(imageView: ImageView, posterPath: String?, placeholder: Drawable) {
        Glide.with(imageView)
            .load(posterPath)
            .skipMemoryCache(true)
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Safely clears Glide requests for an ImageView, preventing crashes on destroyed activities.
     *
     * @param imageView The ImageView to clear requests for
     */
    fun safeClearGlide(imageView: ImageView) {
        val context = imageView.context
        // Only a context that is itself an Activity is handled. A wrapped context returns without
        // clearing.
        val activity = context as? Activity ?: return

        // Only clear if activity is still valid
        if (!activity.isDestroyed && !activity.isFinishing) {
            // Glide.with throws for a destroyed activity, so the state check has to come first.
            Glide.with(imageView).clear(imageView)
        }
    }

    /**
     * ViewHolder unbind cleanup for media cards.
     * Safely clears Glide requests and clears the poster image.
     *
     * @param poster Main poster ImageView
     * @param additionalImages Optional additional ImageViews whose Glide requests are cleared
     */
    fun unbindMediaCard(poster: ImageView, vararg additionalImages: ImageView) {
        safeClearGlide(poster)
        additionalImages.forEach { safeClearGlide(it) }
        // Only the poster's drawable is removed. The additional images keep whatever they last
        // showed.
        poster.setImageDrawable(null)
    }
}
