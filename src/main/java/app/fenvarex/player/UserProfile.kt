/*
 * Describes a profile; isSelected is its only mutable field, and Java serialization also requires
 * UserCategoryPreferences to be Serializable.
 */
package app.fenvarex.player

import java.io.Serializable

data class UserProfile(
    val id: String = "",
    val name: String = "",
    val avatarUrl: String? = null,
    var isSelected: Boolean = false,
    val categoryPreferences: UserCategoryPreferences = UserCategoryPreferences()
) : Serializable
