/*
 * Sends an Amazon receipt grant to the backend for verification and maps the HTTP outcome to a
 * Granted, Pending or Rejected AmazonVerificationResult. verifyPurchase first checks connectivity,
 * the stored auth token and the API URL. If any check fails, it posts a result and returns a null
 * Call. Otherwise it posts a JSON body with a bearer token and enqueues the call. The response is
 * read on OkHttp's callback thread, classified by parseVerificationResponse, logged with a
 * redacted receipt id and passed to postResult, which delivers every result on the main looper.
 */
package app.fenvarex.player.purchase

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log

import app.fenvarex.player.AppPrefs
import app.fenvarex.player.CrashReporter
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.R
import app.fenvarex.player.sharedClient
import app.fenvarex.player.sharedGson

import java.io.IOException

class AmazonPurchaseRepository(context: Context) {
    /**
     * Holding the application context keeps this repository from retaining a short-lived context
     * such as an Activity.
     */
    private val appContext = context.applicationContext
    /**
     * Every result goes through this handler, so callbacks run on the main thread even when OkHttp
     * produces them on a worker thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A null return means no request was sent and a result has already been posted. The callback
     * still runs asynchronously, after this method returns. A non-null Call can be cancelled, and
     * a cancelled call never reaches the callback.
     */
    fun verifyPurchase(
        grant: AmazonReceiptGrant,
        callback: (AmazonVerificationResult) -> Unit
    ): Call? {
        // Being offline is reported as Pending, not Rejected, so the grant stays retryable.
        if (!hasNetworkConnection()) {
            postResult(callback, AmazonVerificationResult.Pending("No network connection"))
            return null
        }

        val token = AppPrefs.authToken
        // A missing token is non-terminal, so the same grant can be verified again after login.
        if (token.isNullOrBlank()) {
            postResult(callback, AmazonVerificationResult.Rejected("Please log in again.", terminal = false))
            return null
        }

        // Trimming prevents a double slash when the configured host ends with "/".
        val baseUrl = appContext.getString(R.string.api_host).trimEnd('/')
        val url = "$baseUrl/v1/amazon/verify-purchase".toHttpUrlOrNull()
        if (url == null) {
            postResult(callback, AmazonVerificationResult.Rejected("Invalid API configuration.", terminal = false))
            return null
        }

        val requestPayload = AmazonVerifyPurchaseRequest(
            amazonUserId = grant.amazonUserId,
            receiptId = grant.receiptId,
            marketplace = grant.marketplace,
            requestId = grant.requestId
        )
        val json = sharedGson.toJson(requestPayload)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val request = Request.Builder()
            .url(url)
            .addHeader("Authorization", "Bearer $token")
            .post(body)
            .build()

        val call = sharedClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Cancellation also arrives as an IOException; returning here keeps a cancelled
                // request silent.
                if (call.isCanceled()) return
                postResult(callback, AmazonVerificationResult.Pending(e.message ?: "Network error"))
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path. A body that cannot be read becomes an
                // empty string, which the parser treats as no body and answers with fallback
                // messages.
                response.use { resp ->
                    val bodyString = runCatching { resp.body?.string() }.getOrNull().orEmpty()
                    val result = parseVerificationResponse(resp, bodyString, grant)
                    logVerificationResult(resp.code, result, grant)
                    postResult(callback, result)
                }
            }
        })

        return call
    }

    /**
     * Branch order matters: the three success checks come before any status code check. For
     * example, a 200 with hasPremium false and status "expired" gives a terminal Rejected. A 409
     * gives a conflict, a 503 gives Pending, and a code not listed, such as 401, gives a
     * non-terminal Rejected.
     */
    private fun parseVerificationResponse(
        response: Response,
        bodyString: String,
        grant: AmazonReceiptGrant
    ): AmazonVerificationResult {
        return try {
            // For a blank body, parsed stays null. A 2xx with an empty body therefore falls
            // through to the generic non-terminal rejection.
            val parsed = bodyString.takeIf { it.isNotBlank() }
                ?.let { sharedGson.fromJson(it, AmazonVerifyPurchaseResponse::class.java) }

            when {
                response.isSuccessful && parsed?.hasPremium == true ->
                    AmazonVerificationResult.Granted(parsed)

                response.isSuccessful && parsed?.status == "pending" ->
                    AmazonVerificationResult.Pending("Amazon purchase is still processing.")

                response.isSuccessful -> {
                    val message = parsed?.error ?: "Amazon purchase could not be activated."
                    AmazonVerificationResult.Rejected(
                        message = message,
                        terminal = parsed?.status in listOf("expired", "invalid")
                    )
                }

                response.code == HTTP_CONFLICT ->
                    AmazonVerificationResult.Rejected(
                        message = parsed?.error ?: errorMessage(bodyString, "Amazon subscription is linked to another account."),
                        terminal = true,
                        conflict = true
                    )

                response.code == HTTP_PRECONDITION_REQUIRED ->
                    AmazonVerificationResult.Rejected(
                        message = parsed?.error ?: errorMessage(bodyString, "Verify your email before purchasing."),
                        terminal = false,
                        emailRequired = true
                    )

                // Rate limiting and server errors are retryable, so the purchase stays pending.
                response.code == HTTP_TOO_MANY_REQUESTS || response.code >= HTTP_SERVER_ERROR ->
                    AmazonVerificationResult.Pending(errorMessage(bodyString, "Amazon verification is temporarily unavailable."))

                // A 404 is treated as temporary, so the purchase stays pending instead of being
                // rejected.
                response.code == HTTP_NOT_FOUND ->
                    AmazonVerificationResult.Pending(errorMessage(bodyString, "Amazon verification is not available yet."))

                // 410 and 400 are final: the rejection is terminal.
                response.code == HTTP_GONE || response.code == HTTP_BAD_REQUEST ->
                    AmazonVerificationResult.Rejected(
                        message = parsed?.error ?: errorMessage(bodyString, "Amazon purchase is no longer active."),
                        terminal = true
                    )

                else ->
                    AmazonVerificationResult.Rejected(
                        errorMessage(bodyString, "Amazon purchase could not be verified."),
                        terminal = false
                    )
            }
        } catch (e: Exception) {
            // Any exception here, such as malformed JSON from Gson, is reported with only the
            // redacted receipt id and downgraded to Pending.
            CrashReporter.reportError(
                throwable = e,
                context = "amazon_verify_purchase_parse",
                extras = mapOf(
                    "httpCode" to response.code,
                    "receiptId" to redactedReceiptId(grant.receiptId)
                )
            )
            AmazonVerificationResult.Pending("Amazon verification response could not be read.")
        }
    }

    private fun postResult(callback: (AmazonVerificationResult) -> Unit, result: AmazonVerificationResult) {
        mainHandler.post { callback(result) }
    }

    /**
     * Any exception while querying connectivity counts as offline.
     */
    private fun hasNetworkConnection(): Boolean {
        return try {
            val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork ?: return false
            val caps = cm.getNetworkCapabilities(network) ?: return false
            // This checks that the active network declares internet capability, not that the
            // backend is reachable.
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Uses the body's error field, then its message field, then the fallback. A blank or
     * unparsable body yields the fallback because runCatching absorbs parse failures.
     */
    private fun errorMessage(body: String, fallback: String): String {
        return runCatching { sharedGson.fromJson(body, GenericResponse::class.java) }
            .getOrNull()
            ?.let { it.error ?: it.message }
            ?: fallback
    }

    private fun logVerificationResult(httpCode: Int, result: AmazonVerificationResult, grant: AmazonReceiptGrant) {
        // Only the outcome category is logged, never the server message. For example, a 409 logs
        // "rejected:terminal:conflict".
        val safeOutcome = when (result) {
            is AmazonVerificationResult.Granted -> "granted"
            is AmazonVerificationResult.Pending -> "pending"
            is AmazonVerificationResult.Rejected -> buildString {
                append("rejected:")
                append(if (result.terminal) "terminal" else "nonterminal")
                if (result.conflict) append(":conflict")
                if (result.emailRequired) append(":email_required")
            }
        }
        Log.i(
            TAG,
            "verifyPurchase http=$httpCode outcome=$safeOutcome receipt=${redactedReceiptId(grant.receiptId)}"
        )
    }

    private companion object {
        const val TAG = "AmazonPurchaseRepo"
        const val HTTP_BAD_REQUEST = 400
        const val HTTP_NOT_FOUND = 404
        const val HTTP_CONFLICT = 409
        const val HTTP_GONE = 410
        const val HTTP_PRECONDITION_REQUIRED = 428
        const val HTTP_TOO_MANY_REQUESTS = 429
        /**
         * Used as a lower bound: every code of 500 or above counts as a retryable server error.
         */
        const val HTTP_SERVER_ERROR = 500
    }
}
