/*
 * Holds the detail screen's hero-area views in one immutable bundle: the text and logo, the
 * backdrop image with its shimmer and overlay, the scroll arrow, and the action buttons.
 */
package app.fenvarex.player.ui.media.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

data class HeroViews(
    val title: TextView,
    val description: TextView,
    val logo: ImageView,
    val imageView: ImageView,
    val shimmerLayout: View,
    val shadowOverlay: View,
    val downArrow: LottieAnimationView,
    val playButton: MaterialButton,
    val resumeButton: MaterialButton,
    val restartButton: MaterialButton,
    val trailerButton: MaterialButton,
    val whereWatchButton: MaterialButton,
    val bookmarkButton: MaterialButton
)
