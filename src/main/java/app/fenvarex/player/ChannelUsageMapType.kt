/*
 * Keeps Map<String, Int> as a generic type at runtime for Gson.
 */
package app.fenvarex.player

import com.google.gson.reflect.TypeToken

private class ChannelUsageMapType : TypeToken<Map<String, Int>>()
