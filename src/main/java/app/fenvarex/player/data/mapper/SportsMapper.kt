package app.fenvarex.player.data.mapper

import app.fenvarex.player.HighlightDto
import app.fenvarex.player.MyPlayerDto
import app.fenvarex.player.MyTeamDto
import app.fenvarex.player.SportsFixture
import app.fenvarex.player.identityKey
import app.fenvarex.player.readyImageUrl
import app.fenvarex.player.routeGameId
import app.fenvarex.player.sharedGson
import app.fenvarex.player.domain.model.Highlight
import app.fenvarex.player.domain.model.LiveFixture
import app.fenvarex.player.domain.model.MyPlayer
import app.fenvarex.player.domain.model.MyTeam
import app.fenvarex.player.domain.model.MyTeamStatus

/**
 * Mapper for converting Sports DTOs to domain models.
 *
 * Centralizes sports-related mapping logic.
 * Handles null safety and safe error handling for individual items.
 */
object SportsMapper {

    /**
     * Map a SportsFixture DTO to LiveFixture domain model.
     *
     * Includes safe error handling to skip malformed items gracefully.
     *
     * @param dto The sports fixture DTO from API
     * @return LiveFixture domain model, or null if mapping fails
     */
    private fun mapFixture(dto: SportsFixture): LiveFixture? {
        // Without a route id a fixture cannot be addressed, so it is skipped before any mapping
        // work.
        val routeGameId = dto.routeGameId().takeIf { it.isNotBlank() } ?: return null

        // Any exception while building the fixture, including serialising fallbackFixtureJson with sharedGson,
        // turns into null. One malformed item is then dropped instead of failing the whole list.
        // category and categoryName fall back to sport and sportName when the category
        // is missing.
        return runCatching {
            LiveFixture(
                id = routeGameId,
                sport = dto.sport,
                category = dto.category ?: dto.sport,
                categoryName = dto.categoryName ?: dto.sportName.orEmpty(),
                leagueId = (dto.league?.identityKey()),
                leagueName = dto.league?.name.orEmpty(),
                statusCode = dto.status?.code.orEmpty(),
                statusName = dto.status?.name.orEmpty(),
                elapsed = dto.status?.elapsed,
                isLive = dto.status?.isLive ?: false,
                date = dto.date,
                homeName = dto.home?.name.orEmpty(),
                homeLogo = (dto.home)?.readyImageUrl(),
                homeScore = dto.home?.score,
                awayName = dto.away?.name.orEmpty(),
                awayLogo = (dto.away)?.readyImageUrl(),
                awayScore = dto.away?.score,
                canonicalId = dto.canonicalId,
                fallbackFixtureJson = sharedGson.toJson(dto)
            )
        }.getOrElse { null }
    }

    /**
     * Map a list of SportsFixture DTOs to LiveFixture domain models.
     *
     * @param fixtures List of sports fixture DTOs
     * @return List of LiveFixture domain models (excludes failed mappings)
     */
    fun mapToFixtures(fixtures: List<SportsFixture>?): List<LiveFixture> = (fixtures ?: emptyList())
            .mapNotNull { mapFixture(it) }

    /**
     * Map SportsFixture DTOs to only live LiveFixture domain models.
     *
     * Filters out non-live fixtures.
     *
     * @param fixtures List of sports fixture DTOs
     * @return List of live LiveFixture domain models
     */
    fun mapToLiveFixtures(fixtures: List<SportsFixture>?): List<LiveFixture> = mapToFixtures(fixtures).filter { it.isLive }

    private fun mapHighlight(dto: HighlightDto): Highlight? {
        // Highlights follow the fixture pattern: no route id or any exception gives null. Unlike
        // fixtures, a missing category becomes empty rather than falling back to sport.
        val routeGameId = dto.routeGameId().takeIf { it.isNotBlank() } ?: return null

        return runCatching {
            Highlight(
                id = routeGameId,
                sport = dto.sport.orEmpty(),
                category = dto.category.orEmpty(),
                categoryName = dto.categoryName.orEmpty(),
                leagueName = dto.league?.name.orEmpty(),
                leagueLogo = (dto.league)?.displayLogo(),
                homeName = dto.home?.name.orEmpty(),
                homeLogo = (dto.home)?.displayLogo(),
                homeScore = dto.home?.score,
                awayName = dto.away?.name.orEmpty(),
                awayLogo = (dto.away)?.displayLogo(),
                awayScore = dto.away?.score,
                date = dto.date.orEmpty(),
                video = dto.video,
                thumb = dto.thumb,
                fixtureId = dto.fixtureId,
                canonicalId = dto.canonicalId
            )
        }.getOrElse { null }
    }

    /**
     * A null list yields an empty result. Failed items are dropped silently, so the output can be
     * shorter than the input. The same holds for mapToFixtures.
     */
    fun mapToHighlights(dtos: List<HighlightDto>?): List<Highlight> = (dtos ?: emptyList())
            .mapNotNull { mapHighlight(it) }

    /**
     * Status matching is exact and case-sensitive. Anything other than "live" or "upcoming",
     * including null, becomes NotPlaying, whose time may stay null. Upcoming uses displayTime as
     * its kickoff time, or empty if missing.
     */
    private fun mapToMyTeam(dto: MyTeamDto): MyTeam = MyTeam(
        teamId = dto.teamId,
        teamName = dto.teamName,
        teamLogo = dto.teamLogo,
        sport = dto.sport,
        leagueName = dto.leagueName,
        status = when (dto.status) {
            "live" -> MyTeamStatus.Live(
                fixtureId = dto.fixtureId.orEmpty(),
                homeName = dto.homeName.orEmpty(),
                homeScore = dto.homeScore,
                awayName = dto.awayName.orEmpty(),
                awayScore = dto.awayScore
            )
            "upcoming" -> MyTeamStatus.Upcoming(
                fixtureId = dto.fixtureId.orEmpty(),
                displayTime = dto.displayTime.orEmpty()
            )
            else -> MyTeamStatus.NotPlaying(displayTime = dto.displayTime)
        },
        canonicalId = dto.canonicalId,
        canonicalTeamId = dto.canonicalTeamId,
        canonicalLeagueId = dto.canonicalLeagueId
    )

    /**
     * There is no per-item error handling here, so an exception in one team propagates and aborts
     * the whole list.
     */
    fun mapToMyTeams(dtos: List<MyTeamDto>): List<MyTeam> = dtos.map { mapToMyTeam(it) }

    private fun mapToMyPlayer(dto: MyPlayerDto): MyPlayer = MyPlayer(
        playerId = dto.playerId,
        playerName = dto.playerName,
        playerPhoto = dto.playerPhoto,
        sport = dto.sport,
        nationality = dto.nationality,
        teamName = dto.teamName,
        position = dto.position,
        canonicalId = dto.canonicalId,
        canonicalPlayerId = dto.canonicalPlayerId
    )

    /**
     * As with teams, an exception mapping one player propagates to the caller.
     */
    fun mapToMyPlayers(dtos: List<MyPlayerDto>): List<MyPlayer> = dtos.map { mapToMyPlayer(it) }
}
