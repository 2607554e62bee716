/*
 * Shows a focusable two-option dialog for one saved player and handles its actions. The header is
 * filled from the MyPlayer, and the two option rows get D-pad up/down handling and focus styling.
 * The view that had focus before the dialog opened is shared state: dismissal hands focus back to
 * it, removal animates it away, and a failed delete restores it. Removal fades the card first,
 * then sends a DELETE through the BaseDrawerActivity. The caller's onRemoved runs only from that
 * request's success callback.
 */
package app.fenvarex.player.ui.sports.components.myplayers

import unnamed.BaseDrawerActivity
import app.fenvarex.player.R
import app.fenvarex.player.RemoveFavoritePlayerResponse
import app.fenvarex.player.deleteFromApi
import app.fenvarex.player.identityKey
import app.fenvarex.player.domain.model.MyPlayer
import app.fenvarex.player.ui.glass.GlassDialog
import app.fenvarex.player.ui.glass.GlassFocus
import app.fenvarex.player.ui.sports.util.sportDisplayLabel
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import android.app.Activity
import android.graphics.Typeface
import android.media.MediaPlayer
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

/** Context dialog for a My Players card with two actions:
 * "View Details" (opens the player's screen) and
 * "Remove from My Players" (DELETEs the favorite via the API). */
object MyPlayerContextDialog {

    /**
     * onRemoved runs only after the server confirms the delete, never when the dialog is merely
     * dismissed or when View Details is chosen.
     */
    fun show(
        activity: Activity,
        player: MyPlayer,
        onRemoved: () -> Unit,
    ) {
        // Capture the focused view BEFORE the dialog steals input focus so we can restore it after dismissal
        val originalFocus = activity.currentFocus

        // The inflated view is sized to 40% of the screen width, the same fraction passed to
        // GlassDialog below.
        val dialogView = inflate(activity)

        val poster = dialogView.findViewById<ImageView>(R.id.media_dialog_poster)
        val title = dialogView.findViewById<TextView>(R.id.media_dialog_title)
        val subtitle = dialogView.findViewById<TextView>(R.id.media_dialog_subtitle)
        val optionViewDetails = dialogView.findViewById<View>(R.id.option_view_details)
        val optionRemove = dialogView.findViewById<View>(R.id.option_remove_player)

        title.text = player.playerName
        subtitle.text = buildSubtitle(player)
        // A null or blank photo URL falls back to the launcher icon, so the poster never keeps a
        // stale image.
        if (!player.playerPhoto.isNullOrBlank()) {
            Glide.with(poster)
                .load(player.playerPhoto)
                .fitCenter()
                .into(poster)
        } else {
            poster.setImageResource(R.mipmap.ic_launcher)
        }

        val dialog = GlassDialog.showCustomDialog(
            activity = activity,
            view = dialogView,
            widthPercent = 0.4,
        ) {
            // Focus the first option and wire D-pad up/down between the option rows.
            val rows = listOf(optionViewDetails, optionRemove)
            rows.firstOrNull()?.requestFocus()
            rows.forEach { row -> setupOptionFocus(row) }
            // Example: View Details (index 0) gets up = null and down = Remove, while Remove gets
            // up = View Details and down = null. Pressing UP on the first row still returns true,
            // so the key is consumed and focus stays in the dialog.
            rows.forEachIndexed { index, current ->
                val upTarget = rows.getOrNull(index - 1)
                val downTarget = rows.getOrNull(index + 1)
                current.setOnKeyListener { _, keyCode, event ->
                    if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> { upTarget?.requestFocus(); true }
                        KeyEvent.KEYCODE_DPAD_DOWN -> { downTarget?.requestFocus(); true }
                        else -> false
                    }
                }
            }
        }

        // When the dialog dismisses, walk focus back to the card the user came from.
        dialog.setOnDismissListener {
            if (originalFocus != null) {
                // The focus request is posted with a 150 ms delay instead of being made inside the
                // dismiss callback.
                originalFocus.postDelayed({ originalFocus.requestFocus() }, 150)
            }
        }

        optionViewDetails.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before the new screen starts, so the dismiss listener's
            // focus restore is already queued.
            activity.startActivity(MyPlayerNavigation.intentFor(activity, player))
        }

        optionRemove.setOnClickListener {
            val identity = player.identityKey()
            // A blank identity makes the option a no-op: the dialog stays open and no request or
            // animation happens.
            if (identity.isBlank()) return@setOnClickListener
            dialog.dismiss()
            // The card fades before the request is sent. onError reverses exactly these values
            // (alpha 1, scale 1, 250 ms).
            playPoofOnCard(activity, originalFocus)
            val baseActivity = activity as? BaseDrawerActivity ?: return@setOnClickListener
            baseActivity.deleteFromApi<RemoveFavoritePlayerResponse>(
                endpoint = "v2/sports/favorites/player/$identity",
                onSuccess = { onRemoved() },
                onError = {
                    // Bring the card back, since the player is still a favorite.
                    originalFocus?.animate()
                        ?.alpha(1f)
                        ?.scaleX(1f)
                        ?.scaleY(1f)
                        ?.setDuration(250)
                        ?.start()
                    Toast.makeText(activity, "Could not remove ${player.playerName}", Toast.LENGTH_SHORT).show()
                },
            )
        }
    }

    /**
     * Example: position "QB" and teamName null, with sportDisplayLabel returning "Football", gives
     * "QB · Football". If every part is blank, the result is an empty string.
     */
    private fun buildSubtitle(player: MyPlayer): String {
        val parts = mutableListOf<String>()
        player.position?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
        (player.teamName?.takeIf { it.isNotBlank() }
            ?: sportDisplayLabel(player.sport, null))
            .takeIf { it.isNotBlank() }
            ?.let { parts.add(it) }
        return parts.joinToString(" · ")
    }

    private fun inflate(activity: Activity): View {
        val layout = R.layout.dialog_my_player_context
        val dialogView = activity.layoutInflater.inflate(layout, null)
        // Example: a 1920 px wide display gives a 768 px wide dialog, with height wrapping the
        // content.
        val width = (activity.resources.displayMetrics.widthPixels * 0.4).toInt()
        dialogView.layoutParams = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT)
        return dialogView
    }

    // Plays the poof sound and animation on the card and fades it out.
    private fun playPoofOnCard(activity: Activity, cardView: View?) {
        // Without a remembered card there is nothing to animate, so the sound is skipped as well.
        if (cardView == null) return

        // Any failure creating or starting the sound is swallowed so the visual fade still runs.
        // The player releases itself when playback completes.
        try {
            val mp = MediaPlayer.create(activity, R.raw.poof_sound)
            if (mp != null) {
                mp.setOnCompletionListener { mp.release() }
                mp.start()
            }
        } catch (_: Exception) {}
        // Cards without a poof_anim view skip the Lottie effect and only fade.
        cardView.findViewById<LottieAnimationView>(R.id.poof_anim)?.let { poofAnim ->
            poofAnim.setAnimation(R.raw.poof2)
            poofAnim.visibility = View.VISIBLE
            poofAnim.setSpeed(2f)
            poofAnim.playAnimation()
        }
        cardView.animate()
            .alpha(0f)
            .scaleX(0.85f)
            .scaleY(0.85f)
            .setDuration(250)
            .start()
    }

    /**
     * Marks the row's second TextView child as its label. For children TextView, ImageView,
     * TextView, the label is the third child.
     */
    private fun setupOptionFocus(view: View) {
        GlassFocus.attach(view, kind = GlassFocus.Kind.ROW)

        var labelView: TextView? = null
        val container = view as? LinearLayout
        if (container != null) {
            var textCount = 0
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                if (child is TextView) {
                    textCount++
                    if (textCount == 2) {
                        labelView = child
                        break
                    }
                }
            }
        }

        // The new listener wraps any listener already on the view, so installing it after
        // GlassFocus.attach does not discard the earlier one.
        val previousFocusListener = view.onFocusChangeListener
        view.setOnFocusChangeListener { v, hasFocus ->
            previousFocusListener?.onFocusChange(v, hasFocus)
            // A focused row shows its label in sans-serif-medium, and an unfocused one in
            // sans-serif-light.
            labelView?.typeface = Typeface.create(if (hasFocus) "sans-serif-medium" else "sans-serif-light", Typeface.NORMAL)
        }
    }
}
