/*
 * Keeps Map<String, Long> as a generic type at runtime for Gson.
 */
package app.fenvarex.player

import com.google.gson.reflect.TypeToken

private class ChannelLastWatchedMapType : TypeToken<Map<String, Long>>()
