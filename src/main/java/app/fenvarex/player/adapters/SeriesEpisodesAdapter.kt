/*
 * Renders a list of episode cards, showing a now-playing badge on the card whose id matches the
 * active episode id, and passes clicks and focus gains to the caller's lambdas. The adapter owns
 * both the list and the active id. submit replaces them together and redraws every row, and
 * indexOf lets the caller find a card's position from an episode id. Each bind first undoes state
 * a recycled card may still carry, such as its scale, its color filter and a running sweep
 * animator kept as a view tag, and only then fills in the new episode.
 */
package app.fenvarex.player.adapters

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.EpisodeItem
import app.fenvarex.player.R

import com.bumptech.glide.Glide

class SeriesEpisodesAdapter(
    private var items: List<EpisodeItem>,
    private var activeEpisodeId: String?,
    private val onEpisodeSelected: (EpisodeItem) -> Unit,
    private val onEpisodeFocused: (Int) -> Unit,
) : RecyclerView.Adapter<SeriesEpisodesAdapter.VH>() {

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val cardRoot: FrameLayout = view.findViewById(R.id.cardRoot)
        private val thumb: ImageView = view.findViewById(R.id.episodeThumbnail)
        private val nowPlaying: LinearLayout = view.findViewById(R.id.nowPlayingBadge)
        private val seLabel: TextView = view.findViewById(R.id.episodeSeLabel)
        private val nameLabel: TextView = view.findViewById(R.id.episodeNameLabel)
        private val progress: ProgressBar = view.findViewById(R.id.watchProgress)

        /**
         * Holders are reused, so anything an earlier episode or animation changed must be restored
         * here. The sweep's animator is found through its tag, cancelled, and the tag cleared, so
         * no stale animator stays attached to the view.
         */
        fun bind(item: EpisodeItem, isActive: Boolean) {
            // Reset persistent state
            cardRoot.scaleX = 1f
            cardRoot.scaleY = 1f
            thumb.colorFilter = null

            // Reset click sweep overlay and cancel its running animator
            val sweep: View = cardRoot.findViewById(R.id.clickSweep)
            (sweep.getTag(R.id.tag_click_sweep) as? Animator)?.cancel()
            sweep.setTag(R.id.tag_click_sweep, null)
            sweep.translationX = 0f
            sweep.visibility = View.GONE

            // For example, season 2 and episode 5 give "S2 E5".
            seLabel.text = "S${item.season} E${item.episode}"
            nameLabel.text = item.name
            nowPlaying.visibility = if (isActive) View.VISIBLE else View.GONE

            val poster = item.posterPath
            // For a null or blank poster, any pending Glide request is cleared first so that a
            // load started for an earlier episode cannot land in this card later. The image is
            // then emptied.
            if (!poster.isNullOrBlank()) {
                Glide.with(thumb)
                    .load(item.posterPath)
                    .centerCrop()
                    .into(thumb)
            } else {
                Glide.with(thumb).clear(thumb)
                thumb.setImageDrawable(null)
            }

            // The progress bar is hidden on every bind, and nothing in this adapter makes it
            // visible.
            progress.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_overlay_episode_card, parent, false)
        return VH(view)
    }

    /**
     * Swaps the whole list and the active id, then rebinds every row. There is no diffing, so a
     * change to the active id alone still redraws all cards.
     */
    fun submit(items: List<EpisodeItem>, activeEpisodeId: String?) {
        this.items = items
        this.activeEpisodeId = activeEpisodeId
        notifyDataSetChanged()
    }

    /**
     * Returns -1 both for a null id and when no item has that id, which matches the not-found
     * value of indexOfFirst.
     */
    fun indexOf(episodeId: String?): Int {
        if (episodeId == null) return -1
        return items.indexOfFirst { it.id == episodeId }
    }

    /**
     * Listeners are set again on every bind and capture this item, which replaces the ones left
     * from the holder's previous use.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.bind(item, item.id == activeEpisodeId)

        holder.cardRoot.setOnClickListener {
            onEpisodeSelected(item)
        }

        // Only report focus when the card gains it; fall back to the bound position
        holder.cardRoot.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The live position is preferred because the captured position goes stale if items
                // move without a rebind. NO_POSITION is returned while the holder is not tied to a
                // current adapter position, for example during a pending data change.
                val pos = holder.bindingAdapterPosition
                onEpisodeFocused(if (pos != RecyclerView.NO_POSITION) pos else position)
            }
        }
    }
}
