/*
 * Writes the extras that a game detail screen reads from an Intent, with one overload for each
 * fixture model. Each overload stores the same keys (sport, gameId, canonicalEventId, category,
 * leagueId) and returns the same Intent, so calls can be chained. The overloads differ in where
 * they take values from and in whether they attach fallback fixture JSON.
 */
package app.fenvarex.player.ui.sports.util

import android.content.Intent
import app.fenvarex.player.HeroLiveGame
import app.fenvarex.player.SportsFixture
import app.fenvarex.player.canonicalEventKey
import app.fenvarex.player.identityKey
import app.fenvarex.player.routeGameId
import app.fenvarex.player.sharedGson
import app.fenvarex.player.domain.model.LiveFixture

fun Intent.putGameDetailExtras(fixture: SportsFixture): Intent
{
    val gameId = fixture.routeGameId()
    putExtra("sport", fixture.sport)
    putExtra("gameId", gameId)
    fixture.canonicalEventKey()?.let { putExtra("canonicalEventId", it) }
    // putExtra returns the Intent, so the elvis branch runs only when category is null, and
    // categoryName is written instead.
    fixture.category?.let { putExtra("category", it) } ?: putExtra("category", fixture.categoryName)
    fixture.league?.identityKey()?.let { putExtra("leagueId", it) }
    // Unlike the LiveFixture overload, this one always writes the JSON, built from the whole
    // fixture.
    putExtra("fallbackFixtureJson", sharedGson.toJson(fixture))
    return this
}

fun Intent.putGameDetailExtras(fixture: LiveFixture): Intent
{
    val gameId = fixture.routeGameId()
    putExtra("sport", fixture.sport)
    putExtra("gameId", gameId)
    fixture.canonicalEventKey()?.let { putExtra("canonicalEventId", it) }
    putExtra("category", fixture.category)
    fixture.leagueId?.let { putExtra("leagueId", it) }
    // A null or blank stored JSON string is left out rather than written as an extra.
    val fallbackFixtureJson = fixture.fallbackFixtureJson?.takeUnless { it.isBlank() }
    if (fallbackFixtureJson != null) putExtra("fallbackFixtureJson", fallbackFixtureJson)
    return this
}

fun Intent.putGameDetailExtras(game: HeroLiveGame, fallbackSport: String? = null): Intent
{
    // Sport falls back to fallbackSport, then category, then "". This overload writes no fallback
    // fixture JSON.
    val sport = game.sport ?: fallbackSport ?: game.category ?: ""
    val gameId = game.routeGameId()
    putExtra("sport", sport)
    putExtra("gameId", gameId)
    game.canonicalEventKey()?.let { putExtra("canonicalEventId", it) }
    game.category?.let { putExtra("category", it) } ?: putExtra("category", game.categoryName)
    game.league?.id?.let { putExtra("leagueId", it) }
    return this
}
