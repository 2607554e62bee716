/*
 * Shows a team's staff as focusable cards in a RecyclerView, with ListAdapter diffing each
 * submitted list of TeamCoach against the previous one. Each ViewHolder wires its card's focus
 * border once, when it is created. bind then refills every field and the click callback each time
 * the row is reused, so no coach data lingers from an earlier position.
 */
package app.fenvarex.player.ui.sports.team

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R
import app.fenvarex.player.TeamCoach
import app.fenvarex.player.ui.media.presenters.PresenterUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * onStaffClick defaults to a no-op, so clicking a card does nothing unless a handler is passed in.
 */
class TeamStaffAdapter(
    private val onStaffClick: (TeamCoach) -> Unit = {},
) : ListAdapter<TeamCoach, TeamStaffAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TeamCoach>() {
            // Rows count as the same item only when their ids match, even if other fields have
            // changed.
            override fun areItemsTheSame(oldItem: TeamCoach, newItem: TeamCoach) = oldItem.id == newItem.id
            // Uses TeamCoach equality, so a row is rebound only when == reports a difference.
            override fun areContentsTheSame(oldItem: TeamCoach, newItem: TeamCoach) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_team_staff_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val card = itemView.findViewById<CardView>(R.id.cardRoot)
        private val ivPhoto = itemView.findViewById<ImageView>(R.id.ivStaffPhoto)
        private val tvName = itemView.findViewById<TextView>(R.id.tvStaffName)
        private val tvRole = itemView.findViewById<TextView>(R.id.tvStaffRole)
        private val tvNationality = itemView.findViewById<TextView>(R.id.tvStaffNationality)

        init {
            // The focus border is set up here rather than in bind because it depends only on the
            // card, not on the coach shown.
            PresenterUtils.setupFocusBorder(card)
            card.setOnFocusChangeListener { _, hasFocus -> PresenterUtils.toggleFocusBorder(card, hasFocus) }
        }

        fun bind(coach: TeamCoach) {
            tvName.text = coach.name
            tvRole.text = "Manager"
            tvNationality.text = coach.nationality ?: ""
            // A null or blank nationality removes the line from the layout, so no empty row is
            // left behind.
            tvNationality.visibility = if (coach.nationality.isNullOrBlank()) View.GONE else View.VISIBLE

            // For a null or blank photo, any pending Glide load is cancelled and the drawable
            // cleared, so a recycled holder never shows the previous coach's picture.
            coach.photo?.takeIf { it.isNotBlank() }?.let { photo ->
                Glide.with(itemView.context)
                    .load(photo)
                    .override(240, 240)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .centerCrop()
                    .into(ivPhoto)
            } ?: run { Glide.with(itemView.context).clear(ivPhoto); ivPhoto.setImageDrawable(null) }

            // The listener is set again on every bind because it captures the coach currently
            // shown.
            card.setOnClickListener { onStaffClick(coach) }
        }
    }
}
