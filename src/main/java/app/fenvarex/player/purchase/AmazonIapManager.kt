/*
 * Wraps the Amazon PurchasingService SDK in one process-wide object. initialize registers a single
 * shared listener. Each request method sends its SDK call through runSdkRequest, which checks
 * service availability and stores the caller's callback under the returned request ID. When the
 * matching response arrives, the listener removes that callback and posts a Result to the main
 * thread. Availability comes from resolving the command-service intent in known packages. A failed
 * probe or a command-service error starts a five-minute backoff and clears the initialized flag,
 * so a later initialize can register again.
 */
package app.fenvarex.player.purchase

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log

import app.fenvarex.player.CrashReporter

import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.amazon.device.iap.model.FulfillmentResult
import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.RequestId
import com.amazon.device.iap.model.UserData
import com.amazon.device.iap.model.UserDataResponse

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object AmazonIapManager {
    private const val COMMAND_SERVICE_ACTION = "com.amazon.venezia.CommandService"
    /**
     * 5 * 60 * 1000 = 300000 ms, during which isServiceAvailable returns false without probing.
     */
    private const val SERVICE_UNAVAILABLE_BACKOFF_MS = 5 * 60 * 1000L
    private const val TAG = "AmazonIap"
    /**
     * Each package is checked for a service handling COMMAND_SERVICE_ACTION; a match in any one
     * counts as available.
     */
    private val commandServicePackages = listOf(
        "com.amazon.venezia",
        "com.amazon.sdktestclient",
    )

    /**
     * Set once the listener is registered; cleared by markServiceUnavailable or a failed
     * registration so initialize can retry.
     */
    private val initialized = AtomicBoolean(false)

    @Volatile
    private var appContext: Context? = null

    /**
     * Deadline on the elapsedRealtime clock, which ignores wall-clock changes; 0 means no backoff
     * is active.
     */
    @Volatile
    private var serviceUnavailableUntilMs = 0L

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Pending callbacks keyed by request ID string; each entry leaves the map either through the
     * listener's response or through a RequestHandle cancel.
     */
    private val userDataCallbacks = ConcurrentHashMap<String, (Result<UserData>) -> Unit>()
    private val productCallbacks = ConcurrentHashMap<String, (Result<Map<String, Product>>) -> Unit>()
    private val purchaseCallbacks = ConcurrentHashMap<String, (Result<PurchaseResponse>) -> Unit>()
    private val updatesCallbacks = ConcurrentHashMap<String, (Result<PurchaseUpdatesResponse>) -> Unit>()

    private val listener = object : PurchasingListener {
        override fun onUserDataResponse(response: UserDataResponse) {
            // remove rather than get lets a callback fire at most once; a cancelled or unknown ID
            // yields null, and post then drops the result.
            val callback = userDataCallbacks.remove(response.requestId.toString())
            val result = if (response.requestStatus == UserDataResponse.RequestStatus.SUCCESSFUL) {
                // A SUCCESSFUL status with null userData still becomes a failure.
                response.userData?.let { Result.success(it) }
                    ?: Result.failure(IllegalStateException("Amazon user data missing"))
            } else {
                Result.failure(IllegalStateException("Amazon user data failed: ${response.requestStatus}"))
            }
            post(callback, result)
        }

        override fun onProductDataResponse(response: ProductDataResponse) {
            val callback = productCallbacks.remove(response.requestId.toString())
            val result = if (response.requestStatus == ProductDataResponse.RequestStatus.SUCCESSFUL) {
                // A successful response with a null product map yields an empty map.
                Result.success(response.productData.orEmpty())
            } else {
                val error = IllegalStateException("Amazon product data failed: ${response.requestStatus}")
                reportSdkError(error, "product_data_${response.requestStatus.name.lowercase()}")
                Result.failure(error)
            }
            post(callback, result)
        }

        override fun onPurchaseResponse(response: PurchaseResponse) {
            val callback = purchaseCallbacks.remove(response.requestId.toString())
            // Purchases always arrive as success whatever their status, so callers must inspect
            // requestStatus themselves.
            post(callback, Result.success(response))
        }

        override fun onPurchaseUpdatesResponse(response: PurchaseUpdatesResponse) {
            val callback = updatesCallbacks.remove(response.requestId.toString())
            val result = if (response.requestStatus == PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL) {
                Result.success(response)
            } else {
                Result.failure(IllegalStateException("Amazon purchase updates failed: ${response.requestStatus}"))
            }
            post(callback, result)
        }
    }

    private fun commandServiceUnavailableError(): IllegalStateException {
        return IllegalStateException("Amazon Appstore command service unavailable")
    }

    private fun isCommandServiceAvailable(context: Context): Boolean {
        val packageManager = context.packageManager
        // Either resolveService or a non-empty query counts as present; a PackageManager exception
        // counts as absent for that package.
        return commandServicePackages.any { packageName ->
            val intent = Intent(COMMAND_SERVICE_ACTION).setPackage(packageName)
            runCatching {
                packageManager.resolveService(intent, 0) != null ||
                    packageManager.queryIntentServices(intent, 0).isNotEmpty()
            }.getOrDefault(false)
        }
    }

    /**
     * Matches on message text, so it also matches commandServiceUnavailableError's own message
     * through the case-insensitive "command service" check.
     */
    private fun isCommandServiceUnavailable(error: Throwable): Boolean {
        val message = error.message.orEmpty()
        return message.contains("COMMAND_SERVICE_NOT_INSTALLED") ||
            message.contains("command service", ignoreCase = true)
    }

    /**
     * Routine failures are skipped by reportSdkError; a null message is never routine.
     */
    private fun isRoutineAmazonResponseFailure(error: Throwable): Boolean {
        val message = error.message ?: return false
        return message.startsWith("Amazon product data failed:") ||
            message.startsWith("Amazon purchase updates failed:") ||
            isCommandServiceUnavailable(error)
    }

    /**
     * Clearing initialized lets the next successful initialize register the listener again.
     */
    private fun markServiceUnavailable() {
        initialized.set(false)
        serviceUnavailableUntilMs = SystemClock.elapsedRealtime() + SERVICE_UNAVAILABLE_BACKOFF_MS
    }

    private fun notifyFulfillment(receiptId: String, result: FulfillmentResult) {
        try {
            Log.i(TAG, "notifyFulfillment result=${result.name} receipt=${redactedReceiptId(receiptId)}")
            PurchasingService.notifyFulfillment(receiptId, result)
        } catch (error: Exception) {
            reportSdkError(error, "notify_${result.name.lowercase()}")
        }
    }

    /**
     * Delivery is always on the main looper; exceptions thrown by the callback are reported there
     * instead of propagating.
     */
    private fun <T> post(callback: ((T) -> Unit)?, value: T) {
        if (callback == null) return
        mainHandler.post {
            try {
                callback(value)
            } catch (error: Exception) {
                reportSdkError(error, "callback")
            }
        }
    }

    private fun reportSdkError(error: Throwable, context: String) {
        // Messages from onProductDataResponse and onPurchaseUpdatesResponse failures, and
        // command-service errors, stop here unreported.
        if (isRoutineAmazonResponseFailure(error)) return
        CrashReporter.reportError(error, "amazon_iap_$context")
    }

    /**
     * Shared path for all four requests: returns a handle whose cancel removes the pending
     * callback, or a null-ID handle with a no-op cancel on failure.
     */
    private fun runSdkRequest(
        request: () -> RequestId,
        onRegistered: (String) -> Unit,
        onCancel: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ): RequestHandle {
        val context = appContext
        // appContext stays null until initialize or isServiceAvailable has run; this error reaches
        // onError synchronously on the caller's thread, not via the main handler.
        if (context == null || !isServiceAvailable(context)) {
            onError(commandServiceUnavailableError())
            return RequestHandle(null) {}
        }
        return try {
            val requestId = request().toString()
            onRegistered(requestId)
            RequestHandle(requestId) { onCancel(requestId) }
        } catch (error: Exception) {
            // An SDK exception about the command service starts the backoff, so later requests
            // fail fast without calling the SDK.
            if (isCommandServiceUnavailable(error)) {
                markServiceUnavailable()
            }
            onError(error)
            RequestHandle(null) {}
        }
    }

    fun fetchUserData(callback: (Result<UserData>) -> Unit): RequestHandle {
        return runSdkRequest(
            request = { PurchasingService.getUserData() },
            onRegistered = { requestId -> userDataCallbacks[requestId] = callback },
            onCancel = { requestId -> userDataCallbacks.remove(requestId) },
            onError = { error -> callback(Result.failure(error)) },
        )
    }

    fun getPurchaseUpdates(reset: Boolean, callback: (Result<PurchaseUpdatesResponse>) -> Unit): RequestHandle {
        return runSdkRequest(
            request = { PurchasingService.getPurchaseUpdates(reset) },
            onRegistered = { requestId -> updatesCallbacks[requestId] = callback },
            onCancel = { requestId -> updatesCallbacks.remove(requestId) },
            onError = { error -> callback(Result.failure(error)) },
        )
    }

    /**
     * The context is stored before the availability check, so runSdkRequest has one even when the
     * service is absent.
     */
    fun initialize(context: Context) {
        appContext = context.applicationContext
        if (!isServiceAvailable(context)) {
            return
        }
        // compareAndSet ensures only one caller registers the listener, even under concurrent
        // calls.
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        val applicationContext = context.applicationContext
        // The served appstore SDK (3.0.3) has no pending purchases to enable.
        try {
            PurchasingService.registerListener(applicationContext, listener)
        } catch (error: Exception) {
            // Reset so a later initialize can attempt registration again.
            initialized.set(false)
            reportSdkError(error, "register_listener")
        }
    }

    fun isServiceAvailable(context: Context): Boolean {
        appContext = context.applicationContext
        // Example: a probe failing at elapsedRealtime 1000 sets the deadline to 301000, and calls
        // before then return false immediately.
        if (SystemClock.elapsedRealtime() < serviceUnavailableUntilMs) {
            return false
        }
        val available = isCommandServiceAvailable(context)
        if (!available) {
            markServiceUnavailable()
        }
        return available
    }

    fun loadProducts(callback: (Result<Map<String, Product>>) -> Unit): RequestHandle {
        return runSdkRequest(
            request = { PurchasingService.getProductData(AmazonSkuCatalog.allSkus) },
            onRegistered = { requestId -> productCallbacks[requestId] = callback },
            onCancel = { requestId -> productCallbacks.remove(requestId) },
            onError = { error ->
                reportSdkError(error, "product_data_start")
                callback(Result.failure(error))
            },
        )
    }

    /**
     * notifyFulfillment reports SDK exceptions rather than throwing them.
     */
    fun notifyFulfilled(receiptId: String) {
        notifyFulfillment(receiptId, FulfillmentResult.FULFILLED)
    }

    fun purchase(sku: String, callback: (Result<PurchaseResponse>) -> Unit): RequestHandle {
        // Purchase start failures are reported like loadProducts; the response status still has to
        // be checked by the callback.
        return runSdkRequest(
            request = { PurchasingService.purchase(sku) },
            onRegistered = { requestId -> purchaseCallbacks[requestId] = callback },
            onCancel = { requestId -> purchaseCallbacks.remove(requestId) },
            onError = { error ->
                reportSdkError(error, "purchase_start")
                callback(Result.failure(error))
            },
        )
    }
}
