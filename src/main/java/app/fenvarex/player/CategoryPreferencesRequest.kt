package app.fenvarex.player

/**
 * Body of PUT v2/user/profiles/category-preferences/{mediaType}. Only the lists given are sent (Gson leaves
 * nulls out): the category manager sends hidden/locked/order, PinManager the whole lock set as lockedCategories.
 */
data class CategoryPreferencesRequest(
    val hidden: List<CategoryRef>? = null,
    val locked: List<CategoryRef>? = null,
    val order: List<CategoryRef>? = null,
    val lockedCategories: List<CategoryRef>? = null,
)
