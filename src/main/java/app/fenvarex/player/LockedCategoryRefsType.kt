/*
 * Keeps Set<CategoryRef> as a generic type at runtime for Gson.
 */
package app.fenvarex.player

import com.google.gson.reflect.TypeToken

private class LockedCategoryRefsType : TypeToken<Set<CategoryRef>>()
