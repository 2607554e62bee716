/*
 * Reports the revisioned endpoint as unavailable on 405, or on 404 unless the message is "Profile
 * not found", ignoring case.
 */
package app.fenvarex.player

internal fun isRevisionedEndpointUnavailable(statusCode: Int?, message: String?): Boolean =
    statusCode == 405 || (statusCode == 404 && !message.equals("Profile not found", ignoreCase = true))

/**
 * The receiver becomes the first JVM parameter, so both functions would otherwise share the same
 * signature.
 */
@JvmName("isRevisionedEndpointUnavailableFor")
internal fun Int?.isRevisionedEndpointUnavailable(message: String?): Boolean =
    isRevisionedEndpointUnavailable(this, message)
