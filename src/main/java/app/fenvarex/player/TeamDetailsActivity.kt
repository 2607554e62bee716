/*
 * Shows one team's detail screen, built from string intent extras. onCreate inflates the view
 * binding and sets it as content, then builds a SportsTeam from the extras. It then wires the
 * horizontal upcoming-matches list, fills the header and info rows, and gives that list three
 * generated events. The binding and the adapter are lateinit fields assigned in onCreate, so every
 * helper here depends on running after those assignments. Logos load with Glide and fall back to
 * one local drawable.
 */
package app.fenvarex.player

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.fenvarex.player.adapters.UpcomingMatchesAdapter
import app.fenvarex.player.databinding.ActivityTeamDetailsBinding
import com.bumptech.glide.Glide
import java.util.Calendar

class TeamDetailsActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before setContentView; any view access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTeamDetailsBinding
    /**
     * Recreated with the activity, so the match list is rebuilt from the intent on each onCreate,
     * including after a configuration change.
     */
    private lateinit var upcomingMatchesAdapter: UpcomingMatchesAdapter


    // Builds three placeholder fixtures against fixed opponents.
    private fun createDummyUpcomingGames(team: SportsTeam): List<SportsEvent> {
        // Read once and used in every event title.
        val teamName = team.teamName
        
        // Placeholder opponents; EPL teams get real clubs, everyone else generic ones.
        val currentOpponents = when (team.leagueId) {
            "epl" -> listOf(
                Pair("Liverpool", "https://media.api-sports.io/football/teams/40.png"),
                Pair("Manchester City", "https://media.api-sports.io/football/teams/50.png"),
                Pair("Arsenal", "https://media.api-sports.io/football/teams/42.png")
            )
            else -> listOf(
                Pair("Opponent 1", "https://media.api-sports.io/football/teams/1.png"),
                Pair("Opponent 2", "https://media.api-sports.io/football/teams/2.png"),
                Pair("Opponent 3", "https://media.api-sports.io/football/teams/3.png")
            )
        }
        
        // Arguments are positional: the given team is home in the first and third events and away
        // in the second, with the two logos swapped to match. A team named X outside "epl"
        // therefore gets the titles "X vs Opponent 1", "Opponent 2 vs X" and "X vs Opponent 3".
        // Every event takes the team's league id and name, falls back to "Soccer" when leagueName
        // is null, and carries empty lists.
        return listOf(
            SportsEvent(
                "game1",
                team.leagueName ?: "Soccer",
                "UPCOMING",
                "SAT 3:00 PM",
                "$teamName vs ${currentOpponents[0].first}",
                null,
                null,
                null,
                "",
                team.teamName,
                currentOpponents[0].first,
                team.teamLogo,
                currentOpponents[0].second,
                null,
                null,
                null,
                League(team.leagueId, team.leagueName, null, null, null),
                Venue("venue1", "Home Stadium", null, null),
                emptyList(),
                emptyList(),
                null
            ),
            SportsEvent(
                "game2",
                team.leagueName ?: "Soccer",
                "UPCOMING",
                "SUN 5:30 PM",
                "${currentOpponents[1].first} vs $teamName",
                null,
                null,
                null,
                "",
                currentOpponents[1].first,
                team.teamName,
                currentOpponents[1].second,
                team.teamLogo,
                null,
                null,
                null,
                League(team.leagueId, team.leagueName, null, null, null),
                Venue("venue2", "Away Stadium", null, null),
                emptyList(),
                emptyList(),
                null
            ),
            SportsEvent(
                "game3",
                team.leagueName ?: "Soccer",
                "UPCOMING",
                "WED 8:00 PM",
                "$teamName vs ${currentOpponents[2].first}",
                null,
                null,
                null,
                "",
                team.teamName,
                currentOpponents[2].first,
                team.teamLogo,
                currentOpponents[2].second,
                null,
                null,
                null,
                League(team.leagueId, team.leagueName, null, null, null),
                Venue("venue1", "Home Stadium", null, null),
                emptyList(),
                emptyList(),
                null
            )
        )
    }

    // Fills the header and info rows from the team.
    private fun displayTeamInfo(team: SportsTeam) {


        // Render the crest with the shared placeholder fallback.
        if (team.teamLogo != null) {
            // Glide.with(this) scopes the request to this activity's lifecycle.
            Glide.with(this)
                .load(team.teamLogo)
                .placeholder(R.drawable.placeholder_team)
                .error(R.drawable.placeholder_team)
                .into(binding.teamLogo)
        } else {
            binding.teamLogo.setImageResource(R.drawable.placeholder_team)
        }

        binding.teamName.text = team.teamName
        // A null flag or league name each becomes empty, so both null leaves a label of a single
        // space, and a name with no flag starts with a space.
        binding.leagueInfo.text = "${team.leagueFlag ?: ""} ${team.leagueName ?: ""}"

        // Show descriptive copy only when the source record includes it.
        if (team.teamDescription?.isNotEmpty() == true) {
            binding.descriptionLabel.visibility = View.VISIBLE
            binding.teamDescription.visibility = View.VISIBLE
            binding.teamDescription.text = team.teamDescription
        } else {
            binding.descriptionLabel.visibility = View.GONE
            binding.teamDescription.visibility = View.GONE
        }

        // Club age in years; an unparsable year gives 0.
        if (team.established?.isNotEmpty() == true) {
            binding.establishedInfo.visibility = View.VISIBLE
            // The current year comes from the device calendar in its default time zone.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val establishedYear = team.established?.toIntOrNull() ?: currentYear
            // A parsed year later than the current one gives a negative age, which is shown as is.
            val age = currentYear - establishedYear
            // The raw string is displayed, not the parsed number, so text that fails toIntOrNull,
            // such as digits with surrounding spaces, still appears beside an age of 0.
            binding.establishedInfo.text = "Established: ${team.established} (${age} years old)"
        } else {
            binding.establishedInfo.visibility = View.GONE
        }

        // Show location copy only when the source record includes it.
        if (team.location?.isNotEmpty() == true) {
            binding.locationInfo.visibility = View.VISIBLE
            binding.locationInfo.text = "Location: ${team.location}"
        } else {
            binding.locationInfo.visibility = View.GONE
        }

        // The season label is fixed.
        binding.currentSeasonInfo.text = "Current Season: 2025-2026"
    }

    // Build the team model from intent extras.
    private fun getTeamDataFromIntent(): SportsTeam {
        // teamId and teamName fall back to an empty string when their extras are absent. Every
        // other field keeps null, which later code treats as missing, hiding that row, blanking
        // that part of the label or using the local logo drawable.
        return SportsTeam(
            teamId = intent.getStringExtra("teamId") ?: "",
            teamName = intent.getStringExtra("teamName") ?: "",
            teamLogo = intent.getStringExtra("teamLogo"),
            teamDescription = intent.getStringExtra("teamDescription"),
            established = intent.getStringExtra("established"),
            location = intent.getStringExtra("location"),
            leagueId = intent.getStringExtra("leagueId"),
            leagueName = intent.getStringExtra("leagueName"),
            leagueFlag = intent.getStringExtra("leagueFlag")
        )
    }


    /**
     * An empty list hides the whole section instead of showing an empty strip; a non-empty one is
     * handed to the adapter.
     */
    private fun loadUpcomingGames(team: SportsTeam) {
        val dummyGames = createDummyUpcomingGames(team)
        if (dummyGames.isNotEmpty()) {
            binding.upcomingGamesSection.visibility = View.VISIBLE
            upcomingMatchesAdapter.setMatches(dummyGames)
        } else {
            binding.upcomingGamesSection.visibility = View.GONE
        }
    }

    // Configure adapters and layout managers for the cards rendered by this screen.
    private fun setupViews() {
        // A tap only shows a toast naming the match's home and away teams.
        upcomingMatchesAdapter = UpcomingMatchesAdapter { game ->
            FenvarexToast.show(this, "Match: ${game.homeTeam} vs ${game.awayTeam}")
        }

        binding.upcomingGamesRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@TeamDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = upcomingMatchesAdapter
            // With clipping off, child cards may draw outside their own bounds and over the list's
            // padding area instead of being cut at the edges.
            clipChildren = false
            clipToPadding = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = ActivityTeamDetailsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Resolve the launching team payload and fan out into the on-screen sections.
        val team = getTeamDataFromIntent()
        // setupViews runs before loadUpcomingGames so the adapter exists; displayTeamInfo needs
        // only the binding.
        setupViews()
        displayTeamInfo(team)
        loadUpcomingGames(team)
    }
}
