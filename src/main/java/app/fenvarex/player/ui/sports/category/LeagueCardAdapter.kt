/*
 * Shows league cards in a RecyclerView whose focused card is scrolled into view horizontally, and
 * whose items DiffUtil matches by the classifier's normalized key. A payload lets favorite badges
 * be refreshed without rebinding whole cards. D-pad key handling moves focus between neighbouring
 * cards, wraps from the last card to the first, and hands a left press on the first card to the
 * hosting drawer activity. Recycled holders drop their focus listener, hide the badge and clear
 * the logo's Glide request.
 */
package app.fenvarex.player.ui.sports.category

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import unnamed.BaseDrawerActivity
import app.fenvarex.player.LeagueItem
import app.fenvarex.player.ViewScrollUtils
import app.fenvarex.player.databinding.ItemLeagueCardBinding
import app.fenvarex.player.ui.sports.leaguedetail.LeagueImageLoader
import app.fenvarex.player.util.CardClickFeedback

import com.bumptech.glide.Glide

/**
 * Adapter de tarjetas de liga. Muestra el nombre de la liga, el país y un
 * indicador de favoritos; el logo se carga con [LeagueImageLoader].
 */
class LeagueCardAdapter(
    private val onLeagueClick: (LeagueItem) -> Unit,
    private val onLeagueLongPress: ((LeagueItem) -> Unit)? = null,
    private val isLeagueFavorited: ((LeagueItem) -> Boolean)? = null,
) : ListAdapter<LeagueItem, LeagueCardAdapter.LeagueViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Payload marker sent by refreshFavoriteBadges and checked in the three-argument
         * onBindViewHolder so that only the badge visibility is updated.
         */
        private const val PAYLOAD_FAVORITE_BADGE = "favorite_badge"

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LeagueItem>() {
            // Identity uses leagueKey (trimmed, lower-cased name:country:type), so items differing
            // only in case or surrounding spaces count as the same league and are diffed for
            // content instead of being removed and reinserted.
            override fun areItemsTheSame(old: LeagueItem, new: LeagueItem): Boolean =
                LeagueCategoryClassifier.leagueKey(old) == LeagueCategoryClassifier.leagueKey(new)

            // Relies on LeagueItem equality; any difference leads to a full rebind through bind.
            override fun areContentsTheSame(old: LeagueItem, new: LeagueItem): Boolean =
                old == new
        }
    }

    /**
     * Favorite state lives outside LeagueItem, so DiffUtil cannot detect it; call this after it
     * changes. An empty list skips the notification.
     */
    fun refreshFavoriteBadges() {
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, PAYLOAD_FAVORITE_BADGE)
        }
    }

    inner class LeagueViewHolder(
        private val binding: ItemLeagueCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(league: LeagueItem) {
            binding.tvLeagueName.text = league.name.orEmpty()
            binding.tvLeagueCountry.text = league.country?.name.orEmpty()
            bindFavoriteBadge(league)

            LeagueImageLoader.loadLeagueCrest(binding.ivLeagueLogo, league.displayLogo())

            // These listeners capture the current league, so every full bind replaces them to
            // match the item now shown.
            binding.cardRoot.setOnClickListener { v ->
                CardClickFeedback.pressSpring(v)
                onLeagueClick(league)
            }
            binding.cardRoot.setOnLongClickListener {
                onLeagueLongPress?.invoke(league)
                // Consumes the long press only when a long-press callback was supplied; otherwise
                // it returns false.
                onLeagueLongPress != null
            }
            binding.cardRoot.setOnFocusChangeListener { card, hasFocus ->
                if (!hasFocus) return@setOnFocusChangeListener
                // Scrolls only when the card's direct parent is a RecyclerView; otherwise gaining
                // focus does nothing more.
                val recycler = card.parent as? RecyclerView ?: return@setOnFocusChangeListener
                ViewScrollUtils.scrollRecyclerViewHorizontally(
                    recycler, 2, ViewScrollUtils.childScrollOffset(card, 2, card.left), 0
                )
            }
            binding.cardRoot.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                // bindingAdapterPosition: la posición vigente
                val pos = bindingAdapterPosition
                // Without a current adapter position the key is left unhandled.
                if (pos == RecyclerView.NO_POSITION) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (pos > 0) {
                            val recycler = itemView.parent as? RecyclerView
                                ?: return@setOnKeyListener false
                            // If the neighbouring card is not laid out, no holder is found and
                            // focus stays put, yet the key is still consumed.
                            recycler.findViewHolderForAdapterPosition(pos - 1)
                                ?.itemView?.requestFocus()
                        } else {
                            (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        val recycler = itemView.parent as? RecyclerView
                            ?: return@setOnKeyListener false
                        // With 5 items, pos 4 gives 5 < 5, which is false, so focus wraps to
                        // position 0.
                        if (pos + 1 < itemCount) {
                            recycler.findViewHolderForAdapterPosition(pos + 1)
                                ?.itemView?.requestFocus()
                        } else {
                            // Fin de fila: se cierra el bucle al inicio.
                            recycler.scrollToPosition(0)
                            // The two nested posts defer the focus request until after the scroll
                            // to 0 has been handled, so the first card's holder can be found.
                            recycler.post {
                                recycler.post { recycler.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus() }
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
        }

        fun bindFavoriteBadge(league: LeagueItem) {
            // Without an isLeagueFavorited callback the badge always stays hidden.
            binding.tvLeagueFavoriteIcon.visibility =
                if (isLeagueFavorited?.invoke(league) == true) View.VISIBLE else View.GONE
        }

        fun unbind() {
            // Only the focus listener is cleared here; the click, long-click and key listeners
            // remain until the next bind replaces them.
            binding.cardRoot.onFocusChangeListener = null
            binding.tvLeagueFavoriteIcon.visibility = View.GONE
            // Libera la carga Glide del logo cuando la tarjeta se recicla.
            Glide.with(binding.ivLeagueLogo).clear(binding.ivLeagueLogo)
        }
    }

    fun submitLeagues(leagues: List<LeagueItem>) {
        submitList(leagues)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeagueViewHolder {
        val binding = ItemLeagueCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeagueViewHolder(binding)
    }

    override fun onViewRecycled(holder: LeagueViewHolder) {
        holder.unbind()
    }

    override fun onBindViewHolder(holder: LeagueViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: LeagueViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A payload list containing the badge marker gives a badge-only update; an empty list
        // falls back to a full bind.
        if (payloads.contains(PAYLOAD_FAVORITE_BADGE)) {
            holder.bindFavoriteBadge(getItem(position))
        } else {
            holder.bind(getItem(position))
        }
    }
}
