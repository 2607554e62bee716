/*
 * Shows the user's players as focusable grid cards, with the ListAdapter diffing rows by playerId.
 * Each holder sets up its focus border once, at creation. On bind it fills the name, an optional
 * position line and a team-or-sport line, then loads the photo or shows the fallback text. It also
 * sets click, optional long-press, focus-border and key listeners. Keys follow the same edge rules
 * as the live grid, except that down on the last row also fires onDownPastEnd. Recycling removes
 * the focus and key listeners and cancels and clears the photo.
 */
package app.fenvarex.player.ui.sports.myplayers

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import unnamed.BaseDrawerActivity
import app.fenvarex.player.databinding.ItemTeamPlayerCardBinding
import app.fenvarex.player.domain.model.MyPlayer
import app.fenvarex.player.ui.media.presenters.PresenterUtils
import app.fenvarex.player.ui.sports.components.withPhotoFallback
import app.fenvarex.player.util.CardClickFeedback

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * onPlayerLongPress and onDownPastEnd are optional; when they are null, long presses are not
 * consumed, but down on the last row still is.
 */
class MyPlayersGridAdapter(
    private val onPlayerClick: (MyPlayer) -> Unit,
    private val onPlayerLongPress: ((MyPlayer) -> Unit)? = null,
    private val onDownPastEnd: (() -> Unit)? = null
) : ListAdapter<MyPlayer, MyPlayersGridAdapter.GridViewHolder>(DIFF_CALLBACK) {

    private companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MyPlayer>() {
            // Player id is the identity, so edits to a player's details rebind the same row.
            override fun areItemsTheSame(old: MyPlayer, new: MyPlayer) =
                old.playerId == new.playerId

            override fun areContentsTheSame(old: MyPlayer, new: MyPlayer) =
                old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val binding = ItemTeamPlayerCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: GridViewHolder) {
        holder.unbind()
    }

    inner class GridViewHolder(
        private val binding: ItemTeamPlayerCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once for each holder, so bind only has to toggle the border.
         */
        init {
            PresenterUtils.setupFocusBorder(binding.cardRoot)
        }

        fun bind(player: MyPlayer) {
            binding.tvPlayerName.text = player.playerName
            // Line 1: position, or empty to hide.
            val pos = player.position?.takeIf { it.isNotBlank() }.orEmpty()
            binding.tvLine1.text = pos
            binding.tvLine1.visibility = if (pos.isBlank()) View.GONE else View.VISIBLE
            // Line 2: team name, falling back to sport.
            val teamOrSport = player.teamName?.takeIf { it.isNotBlank() } ?: player.sport
            binding.tvLine2.text = teamOrSport
            binding.tvLine2.visibility = if (teamOrSport.isBlank()) View.GONE else View.VISIBLE
            // Number is not shown.
            binding.tvNumber.visibility = View.GONE

            val photoUrl = player.playerPhoto
            // Both branches set the visibility of both views, because a recycled holder may still
            // carry the other state.
            if (!photoUrl.isNullOrBlank()) {
                binding.tvPhotoFallback.visibility = View.GONE
                binding.ivPlayerPhoto.visibility = View.VISIBLE
                // The photo is decoded at a fixed 200x200 without animation, and withPhotoFallback
                // is given both the photo view and the fallback view.
                Glide.with(binding.ivPlayerPhoto)
                    .load(player.playerPhoto)
                    .override(200, 200)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .fitCenter()
                    .withPhotoFallback(binding.ivPlayerPhoto, binding.tvPhotoFallback)
                    .into(binding.ivPlayerPhoto)
            } else {
                binding.ivPlayerPhoto.visibility = View.GONE
                binding.tvPhotoFallback.visibility = View.VISIBLE
            }

            binding.cardRoot.setOnClickListener { v ->
                CardClickFeedback.pressSpring(v)
                onPlayerClick(player)
            }
            // Returns true only when a long-press callback exists; without one the long press is
            // not consumed.
            binding.cardRoot.setOnLongClickListener {
                onPlayerLongPress?.invoke(player)
                onPlayerLongPress != null
            }
            binding.cardRoot.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    PresenterUtils.toggleFocusBorder(binding.cardRoot, hasFocus)
                }
            binding.cardRoot.setOnKeyListener { _, kc, e -> handleKey(kc, e) }
        }

        /**
         * The listeners are removed and the photo is cancelled and its drawable dropped, so a
         * recycled card shows no stale face; bind sets everything again.
         */
        fun unbind() {
            binding.cardRoot.onFocusChangeListener = null
            binding.cardRoot.setOnKeyListener(null)
            Glide.with(binding.ivPlayerPhoto).clear(binding.ivPlayerPhoto)
            binding.ivPlayerPhoto.setImageDrawable(null)
        }

        /**
         * The logic matches the live grid's key handler: only ACTION_DOWN, a valid position and a
         * GridLayoutManager parent are handled.
         */
        private fun handleKey(keyCode: Int, event: KeyEvent): Boolean {
            if (event.action != KeyEvent.ACTION_DOWN) return false
            val adapterPosition = bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return false
            val rv = itemView.parent as? RecyclerView ?: return false
            val layoutManager = rv.layoutManager as? GridLayoutManager ?: return false
            val spanCount = layoutManager.spanCount
            val colIndex = adapterPosition % spanCount

            return when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (colIndex != spanCount - 1) return false
                    // With 3 columns, position 5 gives 5 - 2 + 3 = 6, the start of the next row.
                    val nextRowStart = adapterPosition - colIndex + spanCount
                    if (nextRowStart < itemCount) {
                        rv.scrollToPosition(nextRowStart)
                        rv.post {
                            rv.findViewHolderForAdapterPosition(nextRowStart)?.itemView?.requestFocus()
                        }
                    }
                    true
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (colIndex != 0) return false
                    (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                    true
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // With 7 items and 3 columns, lastRow is 2, so only position 6 fires
                    // onDownPastEnd; the key is consumed there even if the callback is null.
                    val lastRow = (itemCount - 1) / spanCount
                    val currentRow = adapterPosition / spanCount
                    if (currentRow >= lastRow) {
                        onDownPastEnd?.invoke()
                        true
                    } else false
                }
                else -> false
            }
        }
    }
}
