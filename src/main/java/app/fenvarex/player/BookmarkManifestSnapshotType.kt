/*
 * Keeps Map<String, List<String>> as a generic type at runtime for Gson.
 */
package app.fenvarex.player

import com.google.gson.reflect.TypeToken

private class BookmarkManifestSnapshotType : TypeToken<Map<String, List<String>>>()
