/*
 * Keeps List<EpisodeItem> as a generic type at runtime for Gson.
 */
package app.fenvarex.player

import com.google.gson.reflect.TypeToken

private class CurrentSeriesEpisodesType : TypeToken<List<EpisodeItem>>()
