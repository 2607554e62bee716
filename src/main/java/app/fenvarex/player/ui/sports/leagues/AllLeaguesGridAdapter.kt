/*
 * Renders league cards in a grid fed through ListAdapter submissions. Binding fills in the text,
 * resets the logo to a placeholder and remembers the logo URL. The Glide load itself only starts
 * while the view is attached, so attaching starts it and detaching or recycling clears it. Each
 * card also handles clicks and D-pad keys at the grid's edges.
 */
package app.fenvarex.player.ui.sports.leagues

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import unnamed.BaseDrawerActivity
import app.fenvarex.player.R
import app.fenvarex.player.databinding.ItemAllLeagueGridCardBinding
import app.fenvarex.player.util.CardClickFeedback

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat

import java.util.Locale

class AllLeaguesGridAdapter(
    private val onLeagueClick: (BrowseLeague) -> Unit,
) : ListAdapter<BrowseLeague, AllLeaguesGridAdapter.LeagueViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * The same id means the same card, so DiffUtil can move it. Full data-class equality then
         * decides whether that card needs rebinding.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BrowseLeague>() {
            override fun areItemsTheSame(oldItem: BrowseLeague, newItem: BrowseLeague): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BrowseLeague, newItem: BrowseLeague): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeagueViewHolder {
        val binding = ItemAllLeagueGridCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return LeagueViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LeagueViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A holder bound before it was attached gets its logo load here.
     */
    override fun onViewAttachedToWindow(holder: LeagueViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.loadLogoIfAttached()
    }

    /**
     * The logo is cleared before super so off-screen requests stop while detached. It reloads from
     * boundLogoUrl on reattach.
     */
    override fun onViewDetachedFromWindow(holder: LeagueViewHolder) {
        holder.clearLogo()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: LeagueViewHolder) {
        // Drops the listeners, any logo request and the remembered URL, so nothing from the old
        // league carries into the next bind.
        holder.unbind()
    }

    inner class LeagueViewHolder(
        private val binding: ItemAllLeagueGridCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the logo URL of the current league with blank values filtered out, so attaching
         * can start the load after bind. It is null when there is no usable logo.
         */
        private var boundLogoUrl: String? = null

        fun bind(league: BrowseLeague) {
            boundLogoUrl = league.logo?.takeIf { it.isNotBlank() }
            binding.tvLeagueName.text = league.name
            // The category is shown alone, or followed by " - country" when the country is
            // non-blank, e.g. "Soccer - Spain".
            binding.tvLeagueMeta.text = buildString {
                append(league.categoryName)
                league.countryName?.takeIf { it.isNotBlank() }?.let {
                    append(" - ")
                    append(it)
                }
            }
            // A missing or blank type falls back to LEAGUE. Locale.US keeps the uppercasing
            // independent of the device locale.
            binding.tvLeagueType.text = league.type
                ?.takeIf { it.isNotBlank() }
                ?.uppercase(Locale.US)
                ?: "LEAGUE"

            // Resetting first means a reused view never shows the previous league's logo while the
            // new one loads or stays detached.
            binding.ivLeagueLogo.setImageResource(R.drawable.placeholder_league)
            loadLogoIfAttached()

            binding.cardRoot.setOnClickListener { view ->
                CardClickFeedback.pressSpring(view)
                onLeagueClick(league)
            }
            // Left on the first column opens the side drawer, Right on the last column moves focus to the next row
            binding.cardRoot.setOnKeyListener { v, keyCode, event ->
                if (event.action != android.view.KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                // Returning false hands the key to default focus handling, as happens for holders
                // without a position or outside a GridLayoutManager.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnKeyListener false
                val recycler = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                val layoutManager = recycler.layoutManager as? GridLayoutManager ?: return@setOnKeyListener false
                val spanCount = layoutManager.spanCount
                // This assumes every item spans one cell: with spanCount 4, position 7 falls in
                // column 3, the last column.
                val currentColumn = pos % spanCount
                when (keyCode) {
                    android.view.KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (currentColumn != 0) return@setOnKeyListener false
                        (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        // The key is consumed even when the context is not a BaseDrawerActivity,
                        // so focus never moves left out of column 0.
                        true
                    }
                    android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        if (currentColumn != spanCount - 1) return@setOnKeyListener false
                        // With spanCount 4 and pos 7, rowStart is 4 and nextRowStart is 8. On the
                        // last row nothing moves, yet the key is still consumed.
                        val rowStart = pos - currentColumn
                        val nextRowStart = rowStart + spanCount
                        if (nextRowStart < itemCount) {
                            recycler.scrollToPosition(nextRowStart)
                            // Focus is requested after the scroll via post, because the target
                            // holder may only exist once layout runs.
                            recycler.post { requestFocusAt(recycler, nextRowStart) }
                        }
                        true
                    }
                    else -> false
                }
            }
        }

        fun clearLogo() {
            Glide.with(binding.ivLeagueLogo).clear(binding.ivLeagueLogo)
            binding.ivLeagueLogo.setImageResource(R.drawable.placeholder_league)
        }

        fun loadLogoIfAttached() {
            // This is skipped while detached; onViewAttachedToWindow calls it again.
            if (!itemView.isAttachedToWindow) return
            val url = boundLogoUrl
            if (url.isNullOrBlank()) {
                binding.ivLeagueLogo.setImageResource(R.drawable.placeholder_league)
            } else {
                // Decodes at 96x96 in RGB_565 and caches the transformed resource on disk.
                // dontAnimate skips the crossfade when a card is rebound.
                Glide.with(binding.ivLeagueLogo)
                    .load(url)
                    .placeholder(R.drawable.placeholder_league)
                    .error(R.drawable.placeholder_league)
                    .override(96, 96)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .dontAnimate()
                    .into(binding.ivLeagueLogo)
            }
        }

        fun unbind() {
            binding.cardRoot.setOnClickListener(null)
            binding.cardRoot.setOnKeyListener(null)
            clearLogo()
            boundLogoUrl = null
        }

        private fun requestFocusAt(recycler: RecyclerView, position: Int) {
            // Only holders already laid out are found; if the target row is still absent, nothing
            // gets focus.
            recycler.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
        }
    }
}
