/*
 * Serializable value pairing a provider name with its logo path.
 */
package app.fenvarex.player

import java.io.Serializable

data class StreamingProvider(
    val provider: String,
    val logoPath: String,
) : Serializable
