/*
 * Keeps Map<String, ToggleStat> as a generic type at runtime for Gson.
 */
package app.fenvarex.player

import com.google.gson.reflect.TypeToken

private class QuickToggleStatsType : TypeToken<Map<String, ToggleStat>>()
