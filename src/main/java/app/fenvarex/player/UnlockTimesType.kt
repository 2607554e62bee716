/*
 * Keeps Map<String, Long> as a generic type at runtime for Gson.
 */
package app.fenvarex.player

import com.google.gson.reflect.TypeToken

private class UnlockTimesType : TypeToken<Map<String, Long>>()
