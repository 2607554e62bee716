/*
 * Handles the reply to the movie-category list request. A successful body becomes MediaCategories
 * for onSuccess, and any other outcome becomes a message for onError, with both delivered on the
 * UI thread. Network failures report the exception text, falling back to "Network Error" when it
 * has none, unless the call was cancelled. A 401 reply also deletes both cache directories, clears
 * AppPrefs and replaces the activity with LoginActivity.
 */
package app.fenvarex.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class FetchMoviesCategoriesCallback(
    private val activity: Activity,
    private val onError: (String) -> Unit,
    private val onSuccess: (MediaCategories) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            activity.runOnUiThread { onError(e.message ?: "Network Error") }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        response.body?.use { body ->
            val bodyStr = body.string()
            if (response.isSuccessful) {
                try {
                    val moviesCategories = sharedGson.fromJson(bodyStr, MediaCategories::class.java)
                    activity.runOnUiThread { onSuccess(moviesCategories) }
                } catch (e: Exception) {
                    activity.runOnUiThread { onError("Parse Error: ${e.message}") }
                }
            } else {
                val errorMessage = try {
                    val genericResponse = sharedGson.fromJson(bodyStr, GenericResponse::class.java)
                    // For a 500 reply whose parsed body has a null error but a message of "down",
                    // onError receives "down". If both are null, the code and reason phrase are
                    // used.
                    genericResponse.error ?: genericResponse.message
                        ?: "API Error: ${response.code} ${response.message}"
                } catch (e: Exception) {
                    "API Error: ${response.code} ${response.message}"
                }
                activity.runOnUiThread {
                    onError(errorMessage)
                    // On a 401, clear cached data and preferences and return to login
                    if (response.code == 401) {
                        activity.cacheDir.deleteRecursively()
                        activity.externalCacheDir?.deleteRecursively()
                        activity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
                            .edit { clear() }
                        activity.startActivity(Intent(activity, LoginActivity::class.java))
                        // Finishing after starting LoginActivity takes this screen off the back
                        // stack, so pressing Back on the login screen does not return to it.
                        activity.finish()
                    }
                }
            }
        }
    }
}
