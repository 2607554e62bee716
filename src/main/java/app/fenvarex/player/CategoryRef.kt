package app.fenvarex.player

/**
 * One category as the category preferences name it (hidden, locked, order): its domain and its id. Equal
 * pairs are the same category, so sets of refs find locks by value.
 */
data class CategoryRef(val domain: String, val categoryId: String)
