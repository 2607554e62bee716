/*
 * Builds the two-across row of roster cards on a team screen, fed through submitList with items
 * compared by DIFF_CALLBACK. Card width is fixed once in onCreateViewHolder from the list's width,
 * or from the screen width when the list is not laid out yet. bind fills the text, stats, photo
 * and team-coloured backdrop, and wires click, focus and D-pad handlers for remote navigation;
 * onViewRecycled then calls unbind. The only per-holder state is the resting stroke width, which
 * the focus listener and bind both restore.
 */
package app.fenvarex.player.ui.sports.team

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseDrawerActivity
import app.fenvarex.player.TeamPlayerItem
import app.fenvarex.player.databinding.ItemTeamRosterSpotlightCardBinding
import app.fenvarex.player.identityKey
import app.fenvarex.player.readyImageUrl
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity
import app.fenvarex.player.util.CardClickFeedback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

class TeamRosterSpotlightAdapter :
    ListAdapter<TeamRosterSpotlightAdapter.SpotlightItem, TeamRosterSpotlightAdapter.SpotlightViewHolder>(DIFF_CALLBACK) {

    /**
     * Being a data class, equality covers all six fields, so a change to any label, colour or
     * sport rebinds the card; how the player field compares rests on TeamPlayerItem's own equals.
     */
    data class SpotlightItem(
        val player: TeamPlayerItem,
        val positionLabel: String?,
        val eyebrow: String,
        val teamColorHex: String?,
        val teamName: String?,
        val sportCategory: String?
    )

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SpotlightItem>() {
            // Identity is the player id alone, so two items with the same id count as the same row
            // and are animated as a move or change rather than a remove and insert.
            override fun areItemsTheSame(a: SpotlightItem, b: SpotlightItem): Boolean =
                a.player.id == b.player.id

            override fun areContentsTheSame(a: SpotlightItem, b: SpotlightItem): Boolean = a == b
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpotlightViewHolder {
        val binding = ItemTeamRosterSpotlightCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Two cards plus one 16dp gap fill the padded width; e.g. density 2, width 1000, padding
        // 40+40 gives gap 32, width 920 and item (920-32)/2 = 444 px.
        val metrics = parent.resources.displayMetrics
        val gapPx = (16f * metrics.density).toInt()
        val parentInsets = parent.paddingStart + parent.paddingEnd
        val width = parent.width - parentInsets
        val itemWidth = if (width > 0) {
            (width - gapPx) / 2
        } else {
            // Used when the list has no width yet: the screen width minus a 60dp margin, two 24dp
            // gaps and the 16dp gap, halved; e.g. 1920 px at density 2 gives (1920-120-96-32)/2 =
            // 836, clamped at 0.
            val marginPx = (60f * metrics.density).toInt()
            val cardGapPx = (24f * metrics.density).toInt() * 2
            val fallback = (metrics.widthPixels - marginPx - cardGapPx - gapPx) / 2
            if (fallback >= 0) fallback else 0
        }
        // The params come from inflating against the parent, and reassigning them makes the root
        // take the new width.
        binding.root.layoutParams = binding.root.layoutParams.apply { this.width = itemWidth }
        return SpotlightViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpotlightViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: SpotlightViewHolder) {
        holder.unbind()
    }

    inner class SpotlightViewHolder(
        private val binding: ItemTeamRosterSpotlightCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // 1dp stroke at rest; a focused card drops it to 0.
        private val restStrokeWidthPx = (1f * binding.root.resources.displayMetrics.density).toInt()

        /**
         * Every view is set on both branches because holders are reused; skipping a branch would
         * leave the previous player's text or visibility behind.
         */
        fun bind(item: SpotlightItem) {
            val player = item.player
            binding.tvSpotlightName.text = player.name

            binding.tvSpotlightEyebrow.text = item.eyebrow
            // A null or blank position becomes an empty string, which hides the view and also
            // drops the position from the footer.
            val posLabel = item.positionLabel?.takeIf { it.isNotBlank() }.orEmpty()
            binding.tvSpotlightPosition.text = posLabel
            binding.tvSpotlightPosition.isVisible = posLabel.isNotBlank()

            // Radial backdrop tinted with the team's colour.
            applyTeamColorBackdrop(item.teamColorHex)

            // Footer names the team and position, the team alone, or is hidden.
            val team = item.teamName?.takeIf { it.isNotBlank() }
            // E.g. team "Hawks" and position "Guard" give "Active on the Hawks roster at Guard.";
            // a blank team hides the footer even when a position exists.
            val footer = when {
                team != null && posLabel.isNotBlank() ->
                    "Active on the $team roster at $posLabel."
                team != null -> "Active on the $team roster."
                else -> null
            }
            if (footer != null) {
                binding.tvSpotlightFooter.text = footer
                binding.tvSpotlightFooter.isVisible = true
            } else {
                binding.tvSpotlightFooter.isVisible = false
            }

            // Jersey number is hidden when unknown.
            if (player.number != null) {
                binding.tvSpotlightJersey.text = "#${player.number}"
                binding.tvSpotlightJersey.isVisible = true
            } else {
                binding.tvSpotlightJersey.isVisible = false
            }

            // Stat tiles are hidden when their value is missing or blank.
            val heightText = player.height?.takeIf { it.isNotBlank() }
            val weightText = player.weight?.takeIf { it.isNotBlank() }
            val ageValue = player.age
            if (heightText != null) {
                binding.tvStatHeight.text = heightText
                binding.statTileHeight.isVisible = true
            } else {
                binding.statTileHeight.isVisible = false
            }
            if (weightText != null) {
                binding.tvStatWeight.text = weightText
                binding.statTileWeight.isVisible = true
            } else {
                binding.statTileWeight.isVisible = false
            }
            if (ageValue != null) {
                binding.tvStatAge.text = ageValue.toString()
                binding.statTileAge.isVisible = true
            } else {
                binding.statTileAge.isVisible = false
            }

            // Player photo, cleared when there is no usable URL.
            val url = player.readyImageUrl()
            // The Glide request is cleared first so a load still pending for an earlier player
            // cannot land in this reused view.
            if (url.isNullOrBlank()) {
                Glide.with(binding.ivSpotlightPhoto).clear(binding.ivSpotlightPhoto)
                binding.ivSpotlightPhoto.setImageDrawable(null)
            } else {
                // Decoding is bounded at 400×400 px and fitted inside the view without a
                // crossfade.
                Glide.with(binding.ivSpotlightPhoto)
                    .load(url)
                    .override(400, 400)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .fitCenter()
                    .into(binding.ivSpotlightPhoto)
            }

            // Reset on every bind so the listener captures the current item, not one from an
            // earlier bind.
            binding.cardRoot.setOnClickListener {
                CardClickFeedback.pressSpring(it)
                val personKey = player.identityKey()
                // The press animation still plays, but a blank identity key opens nothing.
                if (personKey.isBlank()) return@setOnClickListener
                val ctx = it.context
                // The canonical id and sport are added only when non-null; the team name is always
                // put, possibly as null.
                val intent = Intent(ctx, PlayerProfileActivity::class.java).apply {
                    putExtra("playerId", personKey)
                    player.canonicalId?.let { canonical ->
                        putExtra("canonicalPlayerId", canonical)
                    }
                    putExtra("playerName", player.name)
                    putExtra("playerTeam", item.teamName)
                    item.sportCategory?.let { sport ->
                        putExtra("playerSport", sport)
                    }
                }
                ctx.startActivity(intent)
            }
            // Restored on bind because a recycled card may have last been shown focused with no
            // stroke.
            binding.cardRoot.strokeWidth = restStrokeWidthPx
            binding.cardRoot.setOnFocusChangeListener { view, hasFocus ->
                val cardStroke = binding.cardRoot
                cardStroke.strokeWidth = if (hasFocus) 0 else restStrokeWidthPx
                if (hasFocus) {
                    // Centres the focused card: left 500, width 400 gives centre 700; in a 1920 px
                    // list the centre is 960, so it scrolls by -260. If the card's parent is not a
                    // RecyclerView nothing scrolls.
                    val rv = cardStroke.parent as? RecyclerView ?: return@setOnFocusChangeListener
                    val cardCenterX = cardStroke.left + cardStroke.width / 2
                    val screenCenter = rv.width / 2
                    rv.smoothScrollBy(cardCenterX - screenCenter, 0)
                }
            }
            // Held so the key listener can read the live item count.
            val adapter = this@TeamRosterSpotlightAdapter
            // D-pad left/right moves between cards; left on the first card opens the drawer.
            binding.cardRoot.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                val pos = bindingAdapterPosition
                // No position while the holder is being removed or the list is mid-update, so the
                // key passes through.
                if (pos == RecyclerView.NO_POSITION) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (pos > 0) {
                            val recyclerView = this@SpotlightViewHolder.itemView.parent as? RecyclerView
                                ?: return@setOnKeyListener false
                            // The neighbour may not be laid out yet, in which case no view takes
                            // focus, but the key is still consumed so focus stays on this card.
                            recyclerView.findViewHolderForAdapterPosition(pos - 1)?.itemView?.requestFocus()
                            true
                        } else {
                            (this.itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                            true
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        val recyclerView = this@SpotlightViewHolder.itemView.parent as? RecyclerView
                            ?: return@setOnKeyListener false
                        // On the last card the key is consumed anyway, which keeps focus from
                        // leaving the row to the right.
                        if (pos + 1 < adapter.itemCount) {
                            recyclerView.findViewHolderForAdapterPosition(pos + 1)?.itemView?.requestFocus()
                        }
                        true
                    }
                    else -> false
                }
            }
        }

        /**
         * Only the focus listener is removed; the click and key listeners stay until the next bind
         * replaces them, and the image is nulled without clearing its Glide request.
         */
        fun unbind() {
            binding.cardRoot.setOnFocusChangeListener(null)
            binding.ivSpotlightPhoto.setImageDrawable(null)
        }

        // Team colour -> radial gradient from faint tints of it to a deep #070912.
        private fun applyTeamColorBackdrop(hex: String?) {
            // A missing '#' is added before parsing; on null or unparsable input it returns
            // without touching the background, so whatever backdrop the view already has stays.
            val accent = hex?.let {
                runCatching {
                    val normalized = if (it.startsWith("#")) it else "#$it"
                    Color.parseColor(normalized)
                }.getOrNull()
            } ?: return
            // Any alpha in the team colour is dropped; only its RGB is reused, at alpha 42 and 14
            // out of 255, about 16% and 5%.
            val r = Color.red(accent)
            val g = Color.green(accent)
            val b = Color.blue(accent)
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                gradientType = GradientDrawable.RADIAL_GRADIENT
                // The radius is 220dp in pixels and the centre sits slightly above the middle,
                // behind the photo.
                gradientRadius = 220f * binding.root.resources.displayMetrics.density
                setGradientCenter(0.5f, 0.45f)
                colors = intArrayOf(
                    Color.argb(42, r, g, b),
                    Color.argb(14, r, g, b),
                    Color.argb(255, 7, 9, 18)
                )
            }
            binding.spotlightPhotoBackdrop.background = drawable
        }
    }
}
