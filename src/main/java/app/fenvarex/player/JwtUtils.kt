/*
 * Reads the claims of a JWT by taking its middle dot-separated segment, decoding it as URL-safe
 * Base64, parsing it as JSON and mapping it into a JwtPayload with defaults for absent claims.
 * Only the payload segment is read; the signature segment is not examined. A separate helper
 * decodes plain Base64 text, trying Android's decoder and then the java.util decoder. Every method
 * returns null on failure rather than throwing.
 */
package app.fenvarex.player

import android.util.Base64
import org.json.JSONObject

/**
 * JWT token decoding utilities.
 * Handles Base64 decoding and JSON extraction from JWT tokens.
 */
object JwtUtils {
    
    /**
     * Decode JWT payload and extract claims.
     * Returns JSON object containing the payload.
     */
    private fun decodeJwtPayload(authToken: String): JSONObject? {
        // Any exception from splitting, Base64 decoding or JSON parsing is caught below and turned
        // into null.
        return try {
            val parts = authToken.split(".")
            // Only two segments are required, so "a.b" is accepted while "abc" returns null; any
            // segments after the second are ignored.
            if (parts.size < 2) return null
            
            val payload = parts[1]

            // Decode Base64 (URL-safe, no padding)
            val decodedBytes = Base64.decode(
                payload,
                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
            )
            
            // Parse JSON
            val decodedString = String(decodedBytes, charset("UTF-8"))
            // The constructor throws if the decoded text is not a JSON object, which lands in the
            // catch below.
            JSONObject(decodedString)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null for null or empty input, for text neither decoder accepts, and for a result
     * that is blank after decoding.
     */
    fun decodeBase64(encodedString: String?): String? {
        if (encodedString == null || encodedString.isEmpty()) return null
        return try {
            val decoded = Base64.decode(encodedString, Base64.DEFAULT)
            val result = String(decoded, Charsets.UTF_8)
            if (result.isBlank()) null else result
        } catch (e: Exception) {
            // Using fully qualified name to avoid conflict with Android Base64
            try {
                // Reached only when Android's decoder threw, giving the java.util basic decoder a
                // second attempt on the same input.
                val decoded = java.util.Base64.getDecoder().decode(encodedString)
                val result = String(decoded, Charsets.UTF_8)
                if (result.isBlank()) null else result
            } catch (e2: Exception) {
                null
            }
        }
    }

    /**
     * Missing string claims become "", and missing boolean claims become false. The exception is
     * hasPremium, which stays null when it is absent or JSON null, so callers can tell an unknown
     * value from false.
     */
    fun decodeJwtPayloadTyped(authToken: String): JwtPayload? {
        return try {
            // An undecodable token returns null before any claim is read.
            val json = decodeJwtPayload(authToken) ?: return null
            JwtPayload(
                accountId = json.optString("accountId", ""),
                noAuth = json.optBoolean("noAuth", false),
                profileId = json.optString("profileId", ""),
                hasPremium = if (json.has("hasPremium") && !json.isNull("hasPremium")) json.optBoolean("hasPremium") else null,
                fromReseller = json.optBoolean("fromReseller", false),
                handle = json.optString("handle", "")
            )
        } catch (e: Exception) {
            null
        }
    }
}
