/*
 * Feeds a horizontal RecyclerView row that starts with an add tile, then player cards, then an
 * optional view-more tile, with D-pad focus handling throughout. submitPlayers turns a MyPlayer
 * list into MyPlayerItem entries, getItemViewType picks one of three holders for each entry, and
 * each holder's bind wires click, focus and key listeners that call the constructor lambdas. Left
 * and right keys move focus by asking the parent RecyclerView for the neighbouring holder. Right
 * on the last entry wraps to position 0, and left on position 0 opens the activity drawer.
 * Recycling removes focus listeners, resets tile scale and clears the player photo.
 */
package app.fenvarex.player.ui.sports.components.myplayers

import anim.animateScale
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R
import unnamed.BaseDrawerActivity
import app.fenvarex.player.ErrorReporter
import app.fenvarex.player.databinding.ItemTeamPlayerCardBinding
import app.fenvarex.player.domain.model.MyPlayer
import app.fenvarex.player.ui.media.presenters.PresenterUtils
import app.fenvarex.player.ui.sports.components.withPhotoFallback
import app.fenvarex.player.util.CardClickFeedback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Adapter for the My Players row on the sports home screen.
 *
 * Layout (left → right):
 *   "+Add" tile → up to [maxItems] player cards → "View more" tile (if more players and a handler is set)
 */
class MyPlayerCardAdapter(
    private val onPlayerClick: (MyPlayer) -> Unit,
    private val onAddClick: (() -> Unit)? = null,
    private val onViewMoreClick: (() -> Unit)? = null,
    private val onPlayerLongPress: ((MyPlayer) -> Unit)? = null,
    private val maxItems: Int = MAX_VISIBLE_ITEMS,
) : ListAdapter<MyPlayerCardAdapter.MyPlayerItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /** Total number of submitted players. */
    var itemCount2 = 0
        /**
         * Counts every player passed to submitPlayers, including those cut off by maxItems, so it
         * can differ from itemCount: 15 players with a view-more handler give itemCount2 15 but
         * itemCount 12 (add tile, 10 cards, view-more tile).
         */
        private set

    /**
     * Player is a data class, so equality compares the wrapped MyPlayer; AddNew and ViewMore are
     * objects, so each has a single instance and always equals itself.
     */
    sealed class MyPlayerItem {
        data class Player(val data: MyPlayer) : MyPlayerItem()
        object AddNew : MyPlayerItem()
        object ViewMore : MyPlayerItem()
    }

    /**
     * Exhaustive over the sealed class, so no else branch is needed and a new subtype will not
     * compile until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MyPlayerItem.Player -> VIEW_TYPE_PLAYER
        is MyPlayerItem.AddNew -> VIEW_TYPE_ADD_NEW
        is MyPlayerItem.ViewMore -> VIEW_TYPE_VIEW_MORE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast to Player holds because a PlayerViewHolder is created only for
        // VIEW_TYPE_PLAYER, which getItemViewType returns only for Player entries.
        when (holder) {
            is PlayerViewHolder -> holder.bind((getItem(position) as MyPlayerItem.Player).data)
            is AddNewViewHolder -> holder.bind()
            is ViewMoreViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ADD_NEW -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_players_circle, parent, false)
                AddNewViewHolder(view)
            }
            VIEW_TYPE_VIEW_MORE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_my_teams_view_all, parent, false)
                ViewMoreViewHolder(view)
            }
            else -> {
                // Every view type other than the two tile types gets a player card. attachToRoot
                // is false because RecyclerView attaches the view itself.
                val binding = ItemTeamPlayerCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                PlayerViewHolder(binding)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is PlayerViewHolder -> holder.unbind()
            is AddNewViewHolder, is ViewMoreViewHolder -> {
                // A tile recycled while focused may be mid-animation or still at 1.08 scale.
                // Cancelling and resetting stops it coming back enlarged. The focus listener is
                // cleared here and set again in bind.
                holder.itemView.apply {
                    animate().cancel()
                    scaleX = 1f
                    scaleY = 1f
                    setOnFocusChangeListener(null)
                }
            }
        }
    }

    /**
     * Inner, so the listeners can reach the constructor callbacks and the adapter's itemCount.
     */
    inner class PlayerViewHolder(private val binding: ItemTeamPlayerCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Runs once per holder, not per bind; the focus listener later only toggles the border
            // that this sets up.
            PresenterUtils.setupFocusBorder(binding.cardRoot)
        }

        fun bind(player: MyPlayer) {
            // Name
            binding.tvPlayerName.text = player.playerName

            // Position → tvLine1
            val position = player.position?.takeIf { !it.isBlank() } ?: ""
            // A null or blank position becomes "", so the line is hidden rather than shown empty.
            binding.tvLine1.text = position
            binding.tvLine1.visibility = if (position.isBlank())
                View.GONE else View.VISIBLE

            // Team or sport → tvLine2
            val teamOrSport = player.teamName?.takeIf { !it.isBlank() }
                ?: player.sport
            // teamName falls back to sport when it is null or blank. sport is used without a null
            // check, and if it is blank too the line is hidden.
            binding.tvLine2.text = teamOrSport
            binding.tvLine2.visibility = if (teamOrSport.isBlank())
                View.GONE else View.VISIBLE

            // Hide number badge
            binding.tvNumber.visibility = View.GONE

            // Photo — load with Glide, fall back to the text placeholder
            if (!player.playerPhoto.isNullOrBlank()) {
                // The image view is shown and the placeholder hidden before loading;
                // withPhotoFallback receives both views so it can switch them.
                binding.tvPhotoFallback.visibility = View.GONE
                binding.ivPlayerPhoto.visibility = View.VISIBLE
                // Decodes to fit within 200×200 with fitCenter, in ARGB_8888, with no transition
                // animation.
                val request = Glide.with(binding.ivPlayerPhoto)
                    .load(player.playerPhoto)
                    .override(200, 200)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .fitCenter()
                request.withPhotoFallback(binding.ivPlayerPhoto, binding.tvPhotoFallback)
                    .into(binding.ivPlayerPhoto)
            } else {
                // With no photo URL no request is made, so only the text placeholder shows.
                binding.ivPlayerPhoto.visibility = View.GONE
                binding.tvPhotoFallback.visibility = View.VISIBLE
            }

            // Click handler
            binding.cardRoot.setOnClickListener { view ->
                CardClickFeedback.pressSpring(view)
                // Reports the MyPlayer captured at bind time, so a rebound holder reports its new
                // player.
                onPlayerClick(player)
            }

            // Long press
            binding.cardRoot.setOnLongClickListener {
                onPlayerLongPress?.invoke(player)
                // Consumes the long press only when a handler exists; otherwise it returns false
                // and the event is left unhandled.
                onPlayerLongPress != null
            }

            // Focus border with scroll-into-view
            binding.cardRoot.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                PresenterUtils.toggleFocusBorder(binding.cardRoot, hasFocus)
                if (hasFocus) {
                    val recyclerView = binding.cardRoot.parent as? RecyclerView ?: return@OnFocusChangeListener
                    // Horizontal centre of the card in the parent's coordinates, for example left
                    // 300 and width 200 give 400, passed to ErrorReporter.scrollToX.
                    val cardCenter = binding.cardRoot.left + binding.cardRoot.width / 2
                    ErrorReporter.scrollToX(recyclerView, 2, cardCenter, 0)
                }
            }

            // DPAD navigation with wrap-around
            binding.cardRoot.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                // Only key-down events are handled, and NO_POSITION covers a holder that is no
                // longer bound to an adapter position.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnKeyListener false

                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (pos > 0) {
                            val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                            // If the previous holder is not laid out, the lookup returns null and
                            // focus stays, but the key is still consumed.
                            rv.findViewHolderForAdapterPosition(pos - 1)?.itemView?.requestFocus()
                        } else {
                            (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                        // itemCount is the adapter's current list size, not itemCount2. With 12
                        // entries, a right press at position 11 wraps to 0.
                        if (pos + 1 < itemCount) {
                            rv.findViewHolderForAdapterPosition(pos + 1)?.itemView?.requestFocus()
                        } else {
                            rv.scrollToPosition(0)
                            // scrollToPosition only takes effect on the next layout, so the nested
                            // posts give the row time to lay out position 0 before its holder is
                            // looked up. If it is still missing, focus does not move.
                            rv.post {
                                rv.post { rv.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus() }
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
        }

        /**
         * Dropping the focus listener stops a recycled card's listener from scrolling the row.
         * Clearing the drawable stops the old player's photo showing before the next load.
         */
        fun unbind() {
            binding.cardRoot.onFocusChangeListener = null
            // Clear the shown photo
            binding.ivPlayerPhoto.setImageDrawable(null)
        }
    }

    inner class AddNewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            // Without an add handler the click does nothing, but the tile stays clickable.
            itemView.setOnClickListener { onAddClick?.invoke() }

            itemView.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> applyCardFocusScale(view, hasFocus) }

            itemView.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnKeyListener false

                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (pos > 0) {
                            val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                            rv.findViewHolderForAdapterPosition(pos - 1)?.itemView?.requestFocus()
                        } else {
                            (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                        // Same left and right movement as the player card. When the add tile is
                        // the only entry, pos is 0, so a right press is consumed without scrolling
                        // or moving focus.
                        if (pos + 1 < itemCount) {
                            rv.findViewHolderForAdapterPosition(pos + 1)?.itemView?.requestFocus()
                        } else if (pos > 0) {
                            rv.scrollToPosition(0)
                            rv.post {
                                rv.post { rv.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus() }
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Right always wraps to position 0 here, because submitPlayers places this tile last.
     */
    inner class ViewMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            itemView.setOnClickListener { onViewMoreClick?.invoke() }

            itemView.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> applyCardFocusScale(view, hasFocus) }

            itemView.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnKeyListener false

                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (pos > 0) {
                            val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                            rv.findViewHolderForAdapterPosition(pos - 1)?.itemView?.requestFocus()
                        } else {
                            (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                        rv.scrollToPosition(0)
                        rv.post {
                            rv.post { rv.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus() }
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Apply scale animation on focus gain/loss and scroll the row toward the focused tile.
     */
    private fun applyCardFocusScale(view: View, hasFocus: Boolean) {
        // Focused tiles grow to 1.08 and return to 1 when focus leaves; onViewRecycled resets this
        // scale directly.
        val scale = if (hasFocus) 1.08f else 1f
        view.animateScale(scale, scale, 150L)

        if (hasFocus) {
            // Scroll the horizontal RecyclerView toward the focused item
            val rv = view.parent as? RecyclerView ?: return
            // The tile's centre comes from ErrorReporter.horizontalCenter and is passed to
            // scrollToX, like the card's cardCenter.
            ErrorReporter.scrollToX(rv, 2, ErrorReporter.horizontalCenter(view, 2, view.left), 0)
        }
    }

    /**
     * Submit player data. Builds final list: AddNew first (leftmost),
     * then the players.
     *
     * If more than [maxItems] players exist and a "View more" handler is set,
     * only the first [maxItems] are shown in the row, followed by a "View more" card.
     */
    fun submitPlayers(players: List<MyPlayer>) {
        // Recorded before trimming, so it keeps the full count.
        itemCount2 = players.size
        val list = ArrayList<MyPlayerItem>()

        // With maxItems 10: 12 players and a handler give AddNew, 10 cards and ViewMore. Without a
        // handler all 12 cards show. With 10 players there is no ViewMore, giving 11 entries.
        val showViewMore = onViewMoreClick != null && players.size > maxItems
        val visiblePlayers = if (showViewMore) players.take(maxItems) else players

        // "+Add" tile first
        list.add(MyPlayerItem.AddNew)

        // Player cards
        for (player in visiblePlayers) {
            list.add(MyPlayerItem.Player(player))
        }

        // "View more" at the end if exceeding cap
        if (showViewMore) {
            list.add(MyPlayerItem.ViewMore)
        }

        // ListAdapter diffs the new list against the old one using DIFF_CALLBACK, and only changed
        // rows are rebound.
        submitList(list)
    }

    companion object {
        /**
         * Public so callers can refer to the default cap passed as maxItems.
         */
        const val MAX_VISIBLE_ITEMS = 10
        private const val VIEW_TYPE_PLAYER = 0
        private const val VIEW_TYPE_ADD_NEW = 1
        private const val VIEW_TYPE_VIEW_MORE = 2

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MyPlayerItem>() {
            override fun areItemsTheSame(old: MyPlayerItem, new: MyPlayerItem): Boolean {
                return when {
                    // Players match by playerId, so an edited player updates in place instead of
                    // being removed and added again.
                    old is MyPlayerItem.Player && new is MyPlayerItem.Player ->
                        old.data.playerId == new.data.playerId
                    old is MyPlayerItem.AddNew && new is MyPlayerItem.AddNew -> true
                    old is MyPlayerItem.ViewMore && new is MyPlayerItem.ViewMore -> true
                    else -> false
                }
            }

            override fun areContentsTheSame(old: MyPlayerItem, new: MyPlayerItem): Boolean {
                // For Player this relies on data-class equality, which delegates to
                // MyPlayer.equals. The singleton tiles always compare equal.
                return old == new
            }
        }
    }
}
