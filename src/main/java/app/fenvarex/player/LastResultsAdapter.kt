/*
 * Shows match results as cards with two team logos, a score and a date, and passes a tapped card's
 * result to the constructor callback. setResults replaces the whole list and rebinds every row.
 * When a card gains focus, its holder walks up the view tree to the enclosing RecyclerView and
 * then to a NestedScrollView above it. After the current pass it scrolls that view so the list is
 * vertically centred.
 */
package app.fenvarex.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

/**
 * Adapter for last results RecyclerView
 */
class LastResultsAdapter(private val onResultClick: (MatchResult) -> Unit) :
    RecyclerView.Adapter<LastResultsAdapter.ResultViewHolder>() {

    /**
     * Replaced as a whole by setResults and never changed in place here.
     */
    private var results: List<MatchResult> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_last_result, parent, false)
        return ResultViewHolder(view)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        holder.bind(results[position])
    }

    override fun getItemCount() = results.size

    /**
     * The given list is stored by reference, and notifyDataSetChanged rebinds every visible row
     * without per-item animations.
     */
    fun setResults(results: List<MatchResult>) {
        this.results = results
        notifyDataSetChanged()
    }

    /**
     * Inner so that bind can reach the adapter's onResultClick callback.
     */
    inner class ResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val resultCard: MaterialCardView = itemView.findViewById(R.id.resultCard)
        private val homeTeamLogo: ImageView = itemView.findViewById(R.id.homeTeamLogo)
        private val awayTeamLogo: ImageView = itemView.findViewById(R.id.awayTeamLogo)
        private val scoreText: TextView = itemView.findViewById(R.id.scoreText)
        private val dateBadge: TextView = itemView.findViewById(R.id.dateBadge)

        /**
         * A new Glide load into a recycled view replaces the earlier request, so a reused row does
         * not keep the previous logo. The placeholder shows while loading and again if loading
         * fails.
         */
        fun bind(result: MatchResult) {
            Glide.with(itemView.context)
                .load(result.homeTeamLogo)
                .placeholder(R.drawable.placeholder_team)
                .error(R.drawable.placeholder_team)
                .into(homeTeamLogo)

            Glide.with(itemView.context)
                .load(result.awayTeamLogo)
                .placeholder(R.drawable.placeholder_team)
                .error(R.drawable.placeholder_team)
                .into(awayTeamLogo)

            // For example, scores 2 and 1 give the text "2 - 1".
            scoreText.text = "${result.homeScore} - ${result.awayScore}"
            dateBadge.text = result.date

            // Listeners are set again on every bind so that they capture this row's current
            // result, not one from an earlier binding.
            resultCard.setOnClickListener { onResultClick(result) }

            // Lets the card take focus in touch mode as well, so a tap can also trigger the focus
            // listener and the centring.
            resultCard.isFocusableInTouchMode = true
            resultCard.setOnFocusChangeListener { view, hasFocus ->
                onSelectionChanged(view, hasFocus)
            }
        }

        /**
         * The card's selected state mirrors its focus so that its background can reflect it. The
         * ancestor search and scroll happen only when focus is gained.
         */
        private fun onSelectionChanged(view: View, selected: Boolean) {
            resultCard.isSelected = selected
            if (selected) {
                // Finds the nearest RecyclerView ancestor. If none is found, rv stays null and no
                // scroll happens.
                var parent = view.parent
                var rv: RecyclerView? = null
                while (parent != null) {
                    if (parent is RecyclerView) {
                        rv = parent
                        break
                    }
                    parent = parent.parent
                }
                // The second search starts above the list, so only a NestedScrollView that
                // contains the RecyclerView is used.
                parent = rv?.parent
                var scrollView: NestedScrollView? = null
                while (parent != null) {
                    if (parent is NestedScrollView) {
                        scrollView = parent
                        break
                    }
                    parent = parent.parent
                }
                if (scrollView != null && rv != null) {
                    // Posting defers measuring until the current focus and layout work finishes,
                    // so the screen positions are up to date.
                    scrollView.post {
                        scrollToCenter(rv, scrollView)
                    }
                }
            }
        }

        /**
         * Example: list top on screen 900 and height 200 give center 1000. Scroll view top on
         * screen 0 and height 800 give center 400, so it scrolls by 600.
         */
        private fun scrollToCenter(recyclerView: RecyclerView, parent: NestedScrollView) {
            val rvLocation = IntArray(2)
            recyclerView.getLocationOnScreen(rvLocation)
            val rvTop = rvLocation[1]
            val rvCenter = rvTop + recyclerView.height / 2
            val svLocation = IntArray(2)
            parent.getLocationOnScreen(svLocation)
            val scrollViewCenter = svLocation[1] + parent.height / 2
            // A positive delta scrolls down and a negative one scrolls up. The whole list is
            // centred, not the focused card.
            val delta = rvCenter - scrollViewCenter
            parent.smoothScrollBy(0, delta)
        }
    }
}
