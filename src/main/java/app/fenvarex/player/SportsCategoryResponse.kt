/*
 * Pairs an integer status with one category's details, which are declared non-null.
 */
package app.fenvarex.player

data class SportsCategoryResponse(
    val status: Int,
    val data: SportsCategoryDetails
)
