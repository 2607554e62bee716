package app.fenvarex.player.movies

/** The stand-in kept under its old name for the tests that still import it here. */
typealias StandIn = app.fenvarex.player.StandIn
