/*
 * Shows a horizontal row of player cards that is driven by the D-pad. Each bind fills a
 * PlayerViewHolder with the name, two optional detail lines, the jersey number and a photo. It
 * also attaches click, focus and key listeners that route into the holder's private handlers.
 * Clicks go to the onPlayerClick lambda. Left and Right keys move focus between neighbouring
 * cards, and the first card hands Left to the drawer. Down presses read the adapter-wide
 * blockDpadDown flag.
 */
package app.fenvarex.player.ui.sports.team

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import unnamed.BaseDrawerActivity
import app.fenvarex.player.TeamPlayerItem
import app.fenvarex.player.databinding.ItemTeamPlayerCardBinding
import app.fenvarex.player.ErrorReporter
import app.fenvarex.player.ui.media.presenters.PresenterUtils
import app.fenvarex.player.ui.sports.components.withPhotoFallback
import app.fenvarex.player.util.CardClickFeedback

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

// ==========================================================
// TEAM PLAYER CARD ADAPTER — horizontal row of player cards
// ==========================================================
class TeamPlayerCardAdapter(
    private val onPlayerClick: (TeamPlayerItem) -> Unit
) : ListAdapter<TeamPlayerItem, TeamPlayerCardAdapter.PlayerViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TeamPlayerItem>() {
            // Rows are matched by id, so an update to the same player animates in place rather
            // than as a remove and an insert.
            override fun areItemsTheSame(oldItem: TeamPlayerItem, newItem: TeamPlayerItem) = oldItem.id == newItem.id
            // Any field that differs under equals, such as a new photo URL, triggers a rebind of
            // that row.
            override fun areContentsTheSame(oldItem: TeamPlayerItem, newItem: TeamPlayerItem) = oldItem == newItem
        }
    }

    /**
     * The Down key handler returns this value. When it is true the press is consumed, so focus
     * stays in the row. When it is false the default focus search may leave the row.
     */
    var blockDpadDown: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val binding = ItemTeamPlayerCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlayerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: PlayerViewHolder) {
        holder.unbind()
    }

    inner class PlayerViewHolder(private val binding: ItemTeamPlayerCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            PresenterUtils.setupFocusBorder(binding.cardRoot)
        }

        private fun onFocusChanged(v: View, hasFocus: Boolean) {
            PresenterUtils.toggleFocusBorder(binding.cardRoot, hasFocus)
            if (hasFocus) {
                val rv = binding.cardRoot.parent as? RecyclerView ?: return
                // Passes the parent RecyclerView and the focused card's horizontal center, which
                // is its left edge plus half its width, for example 400 + 150 = 550.
                ErrorReporter.scrollToCenter(rv, 2, binding.cardRoot.left + binding.cardRoot.width / 2, 0)
            }
        }

        private fun onCardClicked(v: View, player: TeamPlayerItem) {
            CardClickFeedback.pressSpring(v)
            onPlayerClick(player)
        }

        private fun onCardKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Only the down event is handled, so one press is not acted on twice by ACTION_UP.
            if (event.action != KeyEvent.ACTION_DOWN) return false
            val pos = bindingAdapterPosition
            // NO_POSITION occurs while the holder is being removed or its data is stale, so the
            // key is left unhandled.
            if (pos == RecyclerView.NO_POSITION) return false

            return when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (pos > 0) {
                        val rv = itemView.parent as? RecyclerView ?: return false
                        // If the previous card is not laid out, the lookup yields null and nothing
                        // moves, but the key is still consumed.
                        rv.findViewHolderForAdapterPosition(pos - 1)?.itemView?.requestFocus()
                    } else {
                        // First card: hand focus over to the navigation drawer
                        (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                    }
                    // Left is consumed in both branches, so the default focus search never runs
                    // from this row.
                    true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    val rv = itemView.parent as? RecyclerView ?: return false
                    // On the last card Right does nothing but is still consumed, which keeps focus
                    // from leaving the row.
                    if (pos < itemCount - 1) {
                        rv.findViewHolderForAdapterPosition(pos + 1)?.itemView?.requestFocus()
                    }
                    true
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> this@TeamPlayerCardAdapter.blockDpadDown
                else -> false
            }
        }

        fun bind(player: TeamPlayerItem) {
            binding.tvPlayerName.text = player.name

            // Line 1: age · height · weight
            val line1 = listOfNotNull(
                player.age?.let { "${it}y" },
                player.height?.takeIf { it.isNotBlank() },
                player.weight?.takeIf { it.isNotBlank() }
            ).joinToString("  \u00b7  ")
            binding.tvLine1.text = line1
            // The joined text is never null; it is empty only when age, height and weight are all
            // missing or blank. For example, age 27 with height "6'2" and no weight gives "27y  ·
            // 6'2".
            binding.tvLine1.visibility = if (line1.isNullOrBlank()) View.GONE else View.VISIBLE

            // Line 2: nationality · college
            val line2 = listOfNotNull(
                player.nationality?.takeIf { it.isNotBlank() },
                player.college?.takeIf { it.isNotBlank() }
            ).joinToString("  \u00b7  ")
            binding.tvLine2.text = line2
            binding.tvLine2.visibility = if (line2.isNullOrBlank()) View.GONE else View.VISIBLE

            // Jersey number
            if (player.number != null) {
                binding.tvNumber.visibility = View.VISIBLE
                // A number of 23 shows as "#23".
                binding.tvNumber.text = "#${player.number}"
            } else {
                binding.tvNumber.visibility = View.GONE
            }

            // The cutout is preferred over the photo, and a blank string counts as missing.
            val url = player.cutout?.takeIf { !it.isNullOrBlank() } ?: player.photo?.takeIf { !it.isNullOrBlank() }
            if (url != null) {
                binding.tvPhotoFallback.visibility = View.GONE
                binding.ivPlayerPhoto.visibility = View.VISIBLE
                // The image is decoded at 200 by 200 pixels without a crossfade. Fallback handling
                // is passed to withPhotoFallback.
                Glide.with(binding.ivPlayerPhoto)
                    .load(url)
                    .override(200, 200)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .fitCenter()
                    .withPhotoFallback(binding.ivPlayerPhoto, binding.tvPhotoFallback)
                    .into(binding.ivPlayerPhoto)
            } else {
                // Clearing cancels any load still pending for this reused view, so a card without
                // a URL cannot later show a previous player's photo.
                Glide.with(binding.ivPlayerPhoto).clear(binding.ivPlayerPhoto)
                binding.ivPlayerPhoto.visibility = View.GONE
                binding.tvPhotoFallback.visibility = View.VISIBLE
            }

            // The listeners are set again on each bind, so the lambdas capture the current player.
            binding.cardRoot.setOnClickListener { v -> onCardClicked(v, player) }
            binding.cardRoot.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
            binding.cardRoot.setOnKeyListener { v, keyCode, event -> onCardKey(v, keyCode, event) }
        }

        fun unbind() {
            // Only the focus listener is removed. The click and key listeners stay until the next
            // bind replaces them.
            binding.cardRoot.setOnFocusChangeListener(null)
            binding.ivPlayerPhoto.setImageDrawable(null)
        }
    }
}
