/*
 * Shows favorite teams as horizontally scrolling cards built for D-pad navigation. Each card shows
 * the team name, the sport with a capital first letter and a logo loaded by Glide. The list passed
 * in is the same object that updateTeams clears and refills. A click, Enter or D-pad center sends
 * the item at the card's current position to onClick. Focus enlarges and lifts a card and scrolls
 * the list toward it, and pressing right on the last card moves focus back to the first.
 */
package app.fenvarex.player.adapters

import android.app.Activity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.FavoriteTeam
import app.fenvarex.player.R
import app.fenvarex.player.util.CardClickFeedback

import com.bumptech.glide.Glide

class FavoriteTeamCardAdapter(
    private val items: MutableList<FavoriteTeam>,
    private val recyclerView: RecyclerView,
    private val onClick: (FavoriteTeam) -> Unit
) : RecyclerView.Adapter<FavoriteTeamCardAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardRoot: View = itemView.findViewById(R.id.favoriteTeamCardRoot)
        val ivLogo: ImageView = itemView.findViewById(R.id.ivFavTeamLogo)
        val tvName: TextView = itemView.findViewById(R.id.tvFavTeamName)
        val tvSport: TextView = itemView.findViewById(R.id.tvFavTeamSport)

        init {
            cardRoot.setOnClickListener {
                CardClickFeedback.pressSpring(it)
                // The position is read when the click happens, not captured at bind time, so the
                // callback gets whatever item now sits there; NO_POSITION skips the callback.
                bindingAdapterPosition.takeIf { pos -> pos != RecyclerView.NO_POSITION }?.let { pos -> onClick(items[pos]) }
            }
            cardRoot.setOnFocusChangeListener { v, has ->
                val s = if (has) 1.08f else 1.0f
                // The overshoot interpolator briefly grows past 1.08 before it settles, and losing
                // focus animates back to 1.0.
                v.animate().scaleX(s).scaleY(s).setDuration(100).setInterpolator(OvershootInterpolator()).start()
                // A higher translationZ draws the enlarged card above its neighbours so they do
                // not cover it.
                v.translationZ = if (has) 8f else 0f
                if (has) {
                    // Scroll so the focused card's center lines up with the list's center
                    val cardCenter = v.left + v.width / 2
                    // For example, a card with left 500 and width 200 has its centre at 600; in an
                    // 800-wide list (centre 400) the list scrolls right by 200.
                    recyclerView.smoothScrollBy(cardCenter - (recyclerView.width / 2), 0)
                }
            }
            cardRoot.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        if (bindingAdapterPosition == items.lastIndex) {
                            // Scrolling first makes sure position 0 has a laid-out holder. The
                            // focus request is posted so it runs after that layout; if no holder
                            // is found, focus stays where it is.
                            recyclerView.scrollToPosition(0)
                            recyclerView.post { recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus() }
                            // On any other card, right returns false so normal focus search moves
                            // to the next card.
                            return@setOnKeyListener true
                        }
                    }
                    KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                        val pos = bindingAdapterPosition
                        if (pos != RecyclerView.NO_POSITION) onClick(items[pos])
                        // The key is consumed even when the position is NO_POSITION and nothing is
                        // called.
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }
    }

    fun updateTeams(newTeams: List<FavoriteTeam>) {
        items.clear()
        items.addAll(newTeams)
        // Every card is rebound, because the whole content may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_favorite_team_card, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

        holder.tvName.text = item.teamName
        // For example, "football" becomes "Football", and an empty sport stays empty.
        holder.tvSport.text = item.sport.replaceFirstChar { it.uppercase() }

        if (!item.teamLogo.isNullOrEmpty()) {
            Glide.with(context)
                .load(item.teamLogo)
                .into(holder.ivLogo)
        } else {
            // Clearing the image stops a reused holder from still showing the previous team's
            // logo.
            holder.ivLogo.setImageDrawable(null)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val context = holder.itemView.context
        // The clear is skipped unless the context is an Activity that is not destroyed, and it
        // goes through the application-context request manager.
        if (context is Activity && !context.isDestroyed) {
            Glide.with(context.applicationContext).clear(holder.ivLogo)
        }
    }

    override fun getItemCount(): Int = items.size
}
