/*
 * Treats a favorites API failure as unauthorized only when its status code is 401.
 */
package app.fenvarex.player

internal fun FavoritesApiFailure.isUnauthorized(): Boolean = statusCode == 401
