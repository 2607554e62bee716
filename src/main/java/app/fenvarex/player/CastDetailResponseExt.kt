/*
 * Picks the first non-null of data, cast, result, then person.
 */
package app.fenvarex.player

val CastDetailResponse.detail: CastDetail?
    get() = data ?: cast ?: result ?: person
