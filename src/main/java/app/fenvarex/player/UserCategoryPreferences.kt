package app.fenvarex.player

import java.io.Serializable

/**
 * Represents a user's category preferences (custom ordering and visibility)
 */
data class UserCategoryPreferences(
    val categoryOrder: List<String> = emptyList(), // List of category IDs in user's preferred order
    val hiddenCategoryIds: Set<String> = emptySet(), // Category IDs that user has hidden
    val lastUpdated: Long = System.currentTimeMillis()
) : Serializable
