/*
 * Keeps List<SearchHistoryEntry> as a generic type at runtime for Gson.
 */
package app.fenvarex.player

import com.google.gson.reflect.TypeToken

private class SearchHistoryType : TypeToken<List<SearchHistoryEntry>>()
