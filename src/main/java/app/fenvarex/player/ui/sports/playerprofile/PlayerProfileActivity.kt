/*
 * Shows one player's profile by collecting PlayerProfileViewModel's uiState while the screen is
 * started and redrawing the whole screen from each state. onCreate wires the retry and follow
 * buttons and asks for the first load only on a fresh start. render switches between the loading,
 * error and content states, then renderHero and renderOverview rebuild every generated row. Each
 * container is emptied before it is refilled, so repeated states never duplicate rows. The
 * companion's birthDate parser is shared by age and shortDate, so the quick facts, the chips and
 * the game slots all read dates the same way.
 */
package app.fenvarex.player.ui.sports.playerprofile

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fenvarex.player.PlayerProfileDto
import app.fenvarex.player.SportsFixture
import app.fenvarex.player.databinding.ActivityPlayerProfileBinding
import app.fenvarex.player.databinding.DialogPlayerAboutBinding
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity
import app.fenvarex.player.ui.sports.team.TeamActivityPage
import app.fenvarex.player.ui.sports.util.putGameDetailExtras
import com.bumptech.glide.Glide
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.BaseDrawerActivity

/**
 * A player's page: hero (name, team, number, position, portrait, fanart, chips, headline stats,
 * follow), quick facts, last and next game, career, honours and news, loaded by
 * PlayerProfileViewModel from v2/sports/players/{id}/profile.
 *
 * Intent extras: canonicalPlayerId (used when non-blank), else playerId; playerName, playerTeam
 * and playerSport are passed on to the profile request. Only "pl_" ids load; others show the
 * error state.
 */
class PlayerProfileActivity : BaseDrawerActivity() {

    /**
     * Assigned in onCreate before collection starts, so every render call finds it set.
     */
    lateinit var binding: ActivityPlayerProfileBinding
    private val viewModel: PlayerProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerProfileBinding.inflate(layoutInflater)
        addContentView(binding.root)
        // Passing false drops the name, team and sport hints, so a retry sends only the id.
        binding.btnRetry.setOnClickListener { load(false) }
        binding.btnFollow.setOnClickListener { viewModel.toggleFollow(this) }
        // repeatOnLifecycle cancels collection below STARTED and relaunches it on each return, so
        // render runs only while the screen can be seen.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
        // After recreation the ViewModel from viewModels() outlives the activity and still holds
        // its state, so no second request is made.
        if (savedInstanceState == null) load(true)
    }

    /** Retry sends only the id, as the first load's name, team and sport hints are not needed. */
    private fun load(withHints: Boolean) {
        // The canonical id is trimmed and a blank one counts as absent. The fallback playerId is
        // used untrimmed, and when both are missing load returns without calling initialize.
        val canonicalId = intent.getStringExtra("canonicalPlayerId")?.trim()?.takeIf { it.isNotBlank() }
        val playerId = canonicalId ?: intent.getStringExtra("playerId") ?: return
        viewModel.initialize(
            this,
            playerId,
            if (withHints) intent.getStringExtra("playerName") else null,
            if (withHints) intent.getStringExtra("playerTeam") else null,
            if (withHints) intent.getStringExtra("playerSport") else null
        )
    }

    private fun render(state: PlayerProfileUiState) {
        val profile = state.profile
        binding.shimmerView.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        if (state.isLoading) binding.shimmerView.startShimmer() else binding.shimmerView.stopShimmer()
        // The error block shows only when loading has ended with no profile. Its text falls back
        // to a fixed message when the state carries no error.
        val failed = !state.isLoading && profile == null
        binding.errorLayout.visibility = if (failed) View.VISIBLE else View.GONE
        binding.tvError.visibility = if (failed) View.VISIBLE else View.GONE
        binding.btnRetry.visibility = if (failed) View.VISIBLE else View.GONE
        binding.tvError.text = state.error ?: "Player profile unavailable"
        val shown = if (profile != null) View.VISIBLE else View.GONE
        binding.heroRoot.visibility = shown
        binding.contentContainer.visibility = shown
        binding.overviewSection.root.visibility = shown
        binding.btnFollow.visibility = shown
        // Without a profile the hero and overview are left untouched; their containers were just
        // hidden above.
        if (profile == null) return
        renderHero(profile, state.teamFanartUrl)
        binding.btnFollowLabel.text = if (state.isFavorited) "Following" else "Follow"
        binding.btnFollowIcon.text = if (state.isFavorited) "\u2713" else "+"
        renderOverview(profile)
    }

    private fun renderHero(profile: PlayerProfileDto, teamFanartUrl: String?) {
        val name = profile.name?.trim().orEmpty()
        val lastName = profile.lastName?.trim().orEmpty()
        // The last name is appended only when the name doesn't already end with it: "Ana" +
        // "Silva" gives "Ana Silva", "Ana Silva" + "Silva" stays "Ana Silva", and a blank name
        // gives "Silva".
        binding.tvPlayerName.text = when {
            lastName.isNotBlank() && !name.endsWith(lastName) -> "$name $lastName".trim()
            else -> name.ifBlank { lastName }
        }
        // Locale.ROOT keeps the upper-casing the same whatever the device language.
        binding.tvWordmark.text = lastName.ifBlank { name }.uppercase(Locale.ROOT)
        binding.tvTeamName.text = profile.team.orEmpty()
        // A number "7" shows "#7" in the eyebrow; a null or blank number leaves it empty.
        binding.tvEyebrowNumber.text = profile.number?.takeIf { it.isNotBlank() }?.let { "#$it" }.orEmpty()
        binding.tvEyebrowPos.text = profile.position.orEmpty().uppercase(Locale.ROOT)
        binding.tvBigNumber.text = profile.number.orEmpty()
        // Initials take the first letter of at most two words: "Real Club Deportivo" gives "RC",
        // and a null team gives "".
        binding.tvTeamCrestFallback.text = initials(profile.team)
        // The small crest image is always hidden, so only the initials fallback shows.
        binding.ivTeamCrestSmall.visibility = View.GONE
        binding.tvHeroAboutText.text = profile.description.orEmpty()
        binding.heroAbout.visibility = if (profile.description.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.heroAbout.isFocusable = true
        binding.heroAbout.setOnClickListener { showAbout(profile) }

        // canonicalTeamId wins whenever it is non-null, even without the "tm_" prefix; in that
        // case there is no link. Without a link the team name is not focusable and any earlier
        // click listener is removed.
        val teamId = (profile.canonicalTeamId ?: profile.teamId)?.trim()?.takeIf { it.startsWith("tm_") }
        binding.tvTeamName.isFocusable = teamId != null
        binding.tvTeamName.setOnClickListener(if (teamId == null) null else View.OnClickListener {
            startActivity(Intent(this, TeamActivityPage::class.java).apply {
                putExtra("teamId", teamId)
                putExtra("sport", profile.sport.orEmpty())
                putExtra("teamName", profile.team.orEmpty())
                // An empty teamLogo means the team page shows no logo until its profile arrives,
                // because its loadImage skips blank urls.
                putExtra("teamLogo", "")
            })
        })

        val images = profile.images
        // The portrait prefers render, then cutout, then thumb, then the top-level imageUrl.
        loadImage(binding.ivRender, images?.render ?: images?.cutout ?: images?.thumb ?: profile.imageUrl)
        // The team fanart from the state takes priority over the player's own first fanart and
        // banner.
        loadImage(binding.ivBackground, teamFanartUrl ?: images?.fanart?.firstOrNull() ?: images?.banner)

        binding.heroChips.removeAllViews()
        // Null facts are dropped by listOfNotNull and blank ones by the filter. The age chip reads
        // "Age N" only when the birth date parses.
        listOfNotNull(
            profile.nationality,
            age(profile.birthDate)?.let { "Age $it" },
            profile.height,
            profile.weight
        ).filter { it.isNotBlank() }.forEach { binding.heroChips.addView(chip(it)) }

        binding.statStrip.removeAllViews()
        // Headline stats with a null or blank value are skipped. Each remaining one becomes a
        // column with its value above its upper-cased label.
        profile.stats?.headline.orEmpty().filter { !it.value.isNullOrBlank() }.forEach { line ->
            binding.statStrip.addView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(0, 0, dp(24), 0)
                addView(text(line.value.orEmpty(), 22f, Color.WHITE, true))
                addView(text(line.label.orEmpty().uppercase(Locale.ROOT), 10f, MUTED, false))
            })
        }
        binding.statStrip.visibility = if (binding.statStrip.childCount > 0) View.VISIBLE else View.GONE
    }

    private fun renderOverview(profile: PlayerProfileDto) {
        val overview = binding.overviewSection
        overview.llQuickFacts.removeAllViews()
        // facts already drops blank values, so an all-empty profile leaves the card hidden.
        facts(profile).forEach { (label, value) -> overview.llQuickFacts.addView(factRow(label, value)) }
        overview.quickFactsCard.visibility = if (overview.llQuickFacts.childCount > 0) View.VISIBLE else View.GONE

        fillGameSlot(overview.lastNextLastSlot, "LAST GAME", profile.lastGame)
        fillGameSlot(overview.lastNextNextSlot, "NEXT GAME", profile.nextGame)
        // The third slot and the action button are always hidden on this page.
        overview.lastNextThirdSlot.visibility = View.GONE
        overview.btnLastNextAction.visibility = View.GONE
        overview.sectionLastNext.visibility =
            if (profile.lastGame != null || profile.nextGame != null) View.VISIBLE else View.GONE

        overview.llOverviewCareer.removeAllViews()
        // Years join as "joined – departed". A missing departure leaves only the joined year, and
        // a missing pair leaves the value blank.
        profile.career.orEmpty().forEach { entry ->
            val years = listOfNotNull(entry.joined, entry.departed).joinToString(" \u2013 ")
            overview.llOverviewCareer.addView(factRow(entry.team.orEmpty(), years))
        }
        overview.sectionOverviewCareer.visibility = if (profile.career.isNullOrEmpty()) View.GONE else View.VISIBLE

        overview.llOverviewHonours.removeAllViews()
        // Each honour's value is "season · team", with missing parts left out.
        profile.honours.orEmpty().forEach { honour ->
            overview.llOverviewHonours.addView(factRow(honour.name.orEmpty(), listOfNotNull(honour.season, honour.team).joinToString(" \u00b7 ")))
        }
        // The count includes honours whose name is null; those still add a row with an empty
        // label.
        overview.tvHonoursCount.text = profile.honours.orEmpty().size.toString()
        overview.sectionHonoursCard.visibility = if (profile.honours.isNullOrEmpty()) View.GONE else View.VISIBLE

        val news = profile.news.orEmpty()
        overview.llNews.removeAllViews()
        news.forEach { item ->
            overview.llNews.addView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(0, dp(6), 0, dp(6))
                addView(text(item.headline.orEmpty(), 13f, Color.WHITE, true))
                if (!item.meta.isNullOrBlank()) addView(text(item.meta, 11f, MUTED, false))
            })
        }
        overview.tvNewsCount.text = news.size.toString()
        // The count and the empty label both follow the list, so an empty news list shows "0"
        // beside the empty message.
        overview.tvNewsEmpty.visibility = if (news.isEmpty()) View.VISIBLE else View.GONE

        // Sections the profile has no data for here stay hidden.
        for (section in listOf<View>(
            overview.sectionPlayerStory, overview.sectionSeasonAverages, overview.sectionSeasonAveragesCard,
            overview.sectionYearByYear, overview.gameLogCard, overview.sectionGolfScorecards, overview.sectionOverviewMedia,
            overview.sectionCareerCard, overview.sectionTrio
        )) section.visibility = View.GONE
    }

    private fun fillGameSlot(slot: ViewGroup, label: String, game: SportsFixture?) {
        slot.removeAllViews()
        slot.visibility = if (game == null) View.GONE else View.VISIBLE
        if (game == null) return
        val home = game.home?.name.orEmpty()
        val away = game.away?.name.orEmpty()
        // Both scores must be present: 2 and 1 give " 2 – 1 ", and any missing score gives " v ".
        val score = if (game.home?.score != null && game.away?.score != null) " ${game.home.score} \u2013 ${game.away.score} " else " v "
        slot.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(12), dp(10), dp(12), dp(10))
            addView(text(label, 10f, MUTED, true))
            addView(text(home + score + away, 14f, Color.WHITE, true))
            // A missing league or a null or blank date is dropped from the "league · date" line.
            addView(text(listOfNotNull(game.league?.name, shortDate(game.date)).joinToString(" \u00b7 "), 11f, MUTED, false))
        })
        slot.isFocusable = true
        slot.isClickable = true
        slot.setOnClickListener {
            startActivity(Intent(this, GameDetailActivity::class.java).putGameDetailExtras(game))
        }
    }

    /**
     * A fresh dialog binding is inflated on each click, so its fact rows never pile up.
     */
    private fun showAbout(profile: PlayerProfileDto) {
        val about = DialogPlayerAboutBinding.inflate(layoutInflater)
        val name = profile.name?.trim()?.takeIf { it.isNotBlank() }
        about.tvAboutDialogTitle.text = if (name != null) "About \u00b7 $name" else "About"
        about.tvAboutDialogBody.text = profile.description.orEmpty()
        facts(profile).forEach { (label, value) -> about.llAboutFacts.addView(factRow(label, value)) }
        AlertDialog.Builder(this).setView(about.root).show()
        // Focus is requested after show, once the dialog's views are attached.
        about.svAboutDialog.requestFocus()
    }

    /**
     * Rows with a blank value are removed. "Born" combines a short date and "age N", either of
     * which may be absent.
     */
    private fun facts(profile: PlayerProfileDto): List<Pair<String, String>> = listOf(
        "Born" to listOfNotNull(shortDate(profile.birthDate), age(profile.birthDate)?.let { "age $it" }).joinToString(" \u00b7 "),
        "Birthplace" to profile.birthLocation.orEmpty(),
        "Nationality" to profile.nationality.orEmpty(),
        "Position" to profile.position.orEmpty(),
        "Height / Weight" to listOfNotNull(profile.height, profile.weight).filter { it.isNotBlank() }.joinToString(" / "),
        "College" to profile.college.orEmpty(),
        "Draft" to profile.draft.orEmpty(),
        "Status" to profile.status.orEmpty()
    ).filter { it.second.isNotBlank() }

    private fun loadImage(view: ImageView, url: String?) {
        // A blank url clears the image, so a previous render's picture does not linger.
        if (url.isNullOrBlank()) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(this).load(url).into(view)
    }

    private fun factRow(label: String, value: String): View = LinearLayout(this).apply {
        orientation = LinearLayout.HORIZONTAL
        setPadding(0, dp(4), 0, dp(4))
        // The label sits in a fixed 140 dp column so values line up across rows.
        addView(text(label, 12f, MUTED, false), LinearLayout.LayoutParams(dp(140), ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(text(value, 12f, Color.WHITE, true))
    }

    private fun chip(value: String): TextView = text(value, 11f, Color.WHITE, true).apply {
        setPadding(dp(12), dp(6), dp(12), dp(6))
        // 0x33FFFFFF is white at about 20% alpha, a translucent chip fill.
        setBackgroundColor(0x33FFFFFF)
        gravity = Gravity.CENTER
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { marginEnd = dp(8) }
    }

    private fun text(value: String, size: Float, color: Int, bold: Boolean): TextView = TextView(this).apply {
        text = value
        textSize = size
        setTextColor(color)
        if (bold) setTypeface(typeface, Typeface.BOLD)
    }

    /**
     * Converts dp to pixels with truncation: at density 2.625, 24 dp becomes 63 px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    companion object {
        private const val MUTED = 0xFF9AA0B4.toInt()

        private fun initials(team: String?): String =
            team.orEmpty().split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1) }.uppercase(Locale.ROOT)

        private fun birthDate(value: String?): LocalDate? =
            runCatching { LocalDate.parse(value.orEmpty().take(10)) }.getOrNull()

        // The age is whole years from the birth date to today's date in the device's default zone.
        private fun age(value: String?): Int? = birthDate(value)?.let { Period.between(it, LocalDate.now()).years }

        /** "1998-04-02" or an ISO date-time becomes "2 Apr 1998"; other text is shown as given. */
        private fun shortDate(value: String?): String? {
            if (value.isNullOrBlank()) return null
            return birthDate(value)?.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US)) ?: value
        }
    }
}
