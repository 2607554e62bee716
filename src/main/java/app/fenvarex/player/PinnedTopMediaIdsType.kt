/*
 * Keeps Map<String, List<Int>> as a generic type at runtime for Gson.
 */
package app.fenvarex.player

import com.google.gson.reflect.TypeToken

private class PinnedTopMediaIdsType : TypeToken<Map<String, List<Int>>>()
