package app.fenvarex.player

/** v2/user/profiles/category-preferences/{mediaType}: the profile's hidden, locked and ordered categories. */
data class CategoryPreferencesResponse(val status: Int, val data: CategoryPreferencesData?)
