package app.fenvarex.player

/** A category of one playlist domain, as the category preferences (hidden, locked, order) name it. */
data class CategoryRef(val domain: String, val categoryId: String)
