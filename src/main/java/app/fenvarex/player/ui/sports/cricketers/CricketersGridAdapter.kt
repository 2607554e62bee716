/*
 * Shows cricket player search results as a grid of cards, through a ListAdapter diffed on playerId
 * and equality. Each bind fills in the text, loads a circle-cropped photo or shows the fallback,
 * resets the photo ring, and installs click, focus and key listeners that capture the bound
 * player. A focused card scales up and takes a different ring drawable. When a holder is recycled,
 * unbind undoes the scale, the focus listener and the photo load before the holder is reused.
 */
package app.fenvarex.player.ui.sports.cricketers

import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView


import app.fenvarex.player.PlayerSearchResult
import app.fenvarex.player.R
import app.fenvarex.player.databinding.ItemPlayerCardGridBinding
import app.fenvarex.player.ui.sports.components.withPhotoFallback
import app.fenvarex.player.util.CardClickFeedback

import com.bumptech.glide.Glide

import com.bumptech.glide.load.resource.bitmap.CircleCrop

class CricketersGridAdapter(
    private val onPlayerClick: (PlayerSearchResult) -> Unit,
) : ListAdapter<PlayerSearchResult, CricketersGridAdapter.GridViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Matching on playerId means a changed player is updated in place rather than removed and
         * inserted; the contents check uses equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PlayerSearchResult>() {
            override fun areItemsTheSame(old: PlayerSearchResult, new: PlayerSearchResult) =
                old.playerId == new.playerId

            override fun areContentsTheSame(old: PlayerSearchResult, new: PlayerSearchResult) =
                old == new
        }
        private const val RING_COLOR_DEFAULT = 0x33ffffff.toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val binding = ItemPlayerCardGridBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return GridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: GridViewHolder) {
        holder.unbind()
    }

    inner class GridViewHolder(private val binding: ItemPlayerCardGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(player: PlayerSearchResult) {
            binding.tvPlayerName.text = player.playerName
            // A null or blank position falls back to "Cricket", and a missing team name gives
            // empty text.
            binding.tvLine1.text = player.position?.takeIf { !it.isBlank() } ?: "Cricket"
            binding.tvLine2.text  = player.teamName ?: ""

            // Load photo or show fallback
            if (!player.playerPhoto.isNullOrBlank()) {
                // Both visibilities are set in each branch because a reused holder may still have
                // them swapped from its previous player.
                binding.tvPhotoFallback.visibility = android.view.View.GONE
                binding.ivPlayerPhoto.visibility = android.view.View.VISIBLE

                Glide.with(binding.ivPlayerPhoto)
                    .load(player.playerPhoto)
                    .transform(CircleCrop())
                    .withPhotoFallback(binding.ivPlayerPhoto, binding.tvPhotoFallback)
                    .into(binding.ivPlayerPhoto)
            } else {
                binding.ivPlayerPhoto.visibility = android.view.View.GONE
                binding.tvPhotoFallback.visibility = android.view.View.VISIBLE
            }

            // Player photo ring (hall_of_fame_ring, reused for player grid).
            // Default: translucent white stroke; focused: the separate focus drawable.
            val strokeWidthPx = (2 * binding.root.resources.displayMetrics.density).toInt()
            // Resetting to the base drawable on every bind undoes any focus drawable left on a
            // reused holder. The stroke is 2 dp truncated to pixels: density 2.0 gives 4 px, and
            // density 1.75 gives 3.5, which becomes 3.
            binding.vRing.setBackgroundResource(R.drawable.hall_of_fame_ring)
            (binding.vRing.background as? GradientDrawable)
                ?.setStroke(strokeWidthPx, RING_COLOR_DEFAULT)

            // Click: press feedback via CardClickFeedback, then dispatch.
            binding.cardRoot.setOnClickListener { view ->
                CardClickFeedback.pressSpring(view)
                // Set on every bind so the callback receives the current player.
                onPlayerClick(player)
            }

            // Focus: scale the card to 1.08 and swap the ring drawable.
            // No scale on the ring itself.
            binding.cardRoot.setOnFocusChangeListener { v, hasFocus ->
                val scale = if (hasFocus) 1.08f else 1.0f
                // This 150 ms scale animation is cancelled in unbind if the holder is recycled
                // partway through.
                v.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
                if (hasFocus) {
                    // The focus drawable is used as it comes, with no stroke override.
                    binding.vRing.setBackgroundResource(R.drawable.hall_of_fame_ring_focus)
                } else {
                    // Loading the base resource again replaces the background, so the default
                    // stroke has to be applied again.
                    binding.vRing.setBackgroundResource(R.drawable.hall_of_fame_ring)
                    (binding.vRing.background as? GradientDrawable)
                        ?.setStroke(strokeWidthPx, RING_COLOR_DEFAULT)
                }
            }

            // Also handle DPAD_CENTER and ENTER keys.
            binding.cardRoot.setOnKeyListener { v, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                // Only key-down events reach this point. DPAD_CENTER and ENTER get the same
                // feedback and callback as a click and are consumed, while other keys return false
                // and go on to default handling.
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_CENTER,
                    KeyEvent.KEYCODE_ENTER -> {
                        CardClickFeedback.pressSpring(v)
                        onPlayerClick(player)
                        true
                    }
                    else -> false
                }
            }
        }

        /**
         * Called from onViewRecycled: it cancels any scale animation in progress and snaps the
         * card back to 1.0, so a recycled card never shows up enlarged.
         */
        fun unbind() {
            binding.cardRoot.animate().cancel()
            binding.cardRoot.scaleX = 1.0f
            binding.cardRoot.scaleY = 1.0f
            // Removed here and installed again at the next bind, so no focus change reaches the
            // player this holder used to show.
            binding.cardRoot.setOnFocusChangeListener(null)
            // Clearing the request stops a late photo from landing in a card that now belongs to
            // another player.
            Glide.with(binding.ivPlayerPhoto).clear(binding.ivPlayerPhoto)
        }
    }
}
