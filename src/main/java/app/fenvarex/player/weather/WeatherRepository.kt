/*
 * Fetches location and weather JSON from api_host and turns it into Location or WeatherResult
 * values. Every fetch goes through enqueue, which runs the request asynchronously. It hands a
 * parsed JSONObject or null to a per-endpoint handler on OkHttp's callback thread. That handler
 * validates or parses, then posts onResult or onError to the main looper. Each fetch returns its
 * Call so the caller can cancel it.
 */
package app.fenvarex.player.weather

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.fenvarex.player.NetworkHelper
import app.fenvarex.player.R
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class WeatherRepository(context: Context) {
    data class Location(val lat: Double, val lon: Double, val city: String, val countryCode: String)

    /**
     * trimEnd lets the resource end with or without a slash, because each path below adds its own.
     */
    private val base = context.getString(R.string.api_host).trimEnd('/')
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The derived builder keeps the base client's settings and sets only 10-second connect and
     * read timeouts.
     */
    private val client: OkHttpClient =
        NetworkHelper.getSafeOkHttpClient()
            .newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()

    fun fetchLocation(
        onResult: (Location?) -> Unit,
        onError: () -> Unit
    ): Call {
        /**
         * A missing data object, or lat or lon that is absent or non-numeric, becomes NaN and ends
         * in onError.
         */
        return enqueue(
            url = "$base/v1/location",
            onResult = { json ->
                val data = json?.optJSONObject("data")
                val lat = data?.optDouble("lat", Double.NaN) ?: Double.NaN
                val lon = data?.optDouble("lon", Double.NaN) ?: Double.NaN
                if (data == null || lat.isNaN() || lon.isNaN()) {
                    onMain { onError() }
                } else {
                    onMain {
                        // city and countryCode fall back to Unknown and US, so onResult never
                        // receives null here.
                        onResult(
                            Location(
                                lat = lat,
                                lon = lon,
                                city = data.optString("city", "Unknown"),
                                countryCode = data.optString("countryCode", "US")
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * For example, lat 51.5, lon -0.12 and units metric request
     * /v1/weather?lat=51.5&lon=-0.12&units=metric. A missing data object or a null parse ends in
     * onError.
     */
    fun fetchByCoords(
        lat: Double,
        lon: Double,
        units: String,
        onResult: (WeatherResult?) -> Unit,
        onError: () -> Unit
    ): Call {
        return enqueue(
            url = "$base/v1/weather?lat=$lat&lon=$lon&units=$units",
            onResult = { json ->
                val result = json?.optJSONObject("data")?.let { parse(it) }
                onMain { if (result != null) onResult(result) else onError() }
            }
        )
    }

    fun fetchByQuery(
        query: String,
        country: String?,
        units: String,
        onResult: (WeatherResult?) -> Unit,
        onError: () -> Unit
    ): Call {
        val q = URLEncoder.encode(query, "UTF-8")
        // A null or empty country drops the parameter entirely, and "New York" is encoded as
        // New+York.
        val countryParam = if (!country.isNullOrEmpty()) "&country=${URLEncoder.encode(country, "UTF-8")}" else ""
        return enqueue(
            url = "$base/v1/weather?q=$q$countryParam&units=$units",
            onResult = { json ->
                val result = json?.optJSONObject("data")?.let { parse(it) }
                onMain { if (result != null) onResult(result) else onError() }
            }
        )
    }

    // Delivers null on network failure, an unsuccessful status or a body that is not valid JSON.
    private fun enqueue(
        url: String,
        onResult: (JSONObject?) -> Unit
    ): Call {
        val req = Request.Builder().url(url).build()
        val call = client.newCall(req)
        // These callbacks run on an OkHttp thread, which is why each handler posts through onMain.
        call.enqueue(object : Callback {
            // Cancelling the returned Call also arrives here, so a cancelled fetch still ends in
            // onError.
            override fun onFailure(call: Call, e: IOException) {
                onResult(null)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response even if reading the body throws.
                response.use {
                    val body = it.body?.string()
                    val parsed = if (it.isSuccessful && !body.isNullOrEmpty()) {
                        // A non-2xx status or an empty body skips parsing, and runCatching turns a
                        // body that is not a JSON object into null.
                        runCatching { JSONObject(body) }.getOrNull()
                    } else null
                    onResult(parsed)
                }
            }
        })
        return call
    }

    /**
     * Only a missing current object yields null; every other field has a default. For example, a
     * missing icon becomes 01d, which maps to sunny or clear_night.
     */
    private fun parse(data: JSONObject): WeatherResult? {
        val curJson = data.optJSONObject("current") ?: return null
        val current = WeatherCurrent(
            temp = curJson.optInt("temp", 0),
            icon = curJson.optString("icon", "01d"),
            description = curJson.optString("description", ""),
            city = curJson.optString("city", ""),
            isNight = curJson.optBoolean("isNight", false)
        )
        val daysJson = data.optJSONArray("days")
        val days = buildList {
            val len = daysJson?.length() ?: 0
            for (i in 0 until len) {
                // The !! is reached only when len is positive, which needs a non-null array.
                // getJSONObject throws for an element that is not an object.
                val o = daysJson!!.getJSONObject(i)
                // aqi is null when the key is absent or JSON null; otherwise optInt gives 0 for a
                // non-numeric value.
                add(
                    WeatherDay(
                        label = o.optString("label", ""),
                        date = o.optString("date", ""),
                        icon = o.optString("icon", "01d"),
                        condition = o.optString("condition", ""),
                        tempMin = o.optInt("tempMin", 0),
                        tempMax = o.optInt("tempMax", 0),
                        aqi = if (o.isNull("aqi")) null else o.optInt("aqi")
                    )
                )
            }
        }
        // lat and lon stay NaN when absent, and city falls back to current.city.
        return WeatherResult(
            current = current,
            days = days,
            units = data.optString("units", "metric"),
            lat = data.optDouble("lat", Double.NaN),
            lon = data.optDouble("lon", Double.NaN),
            city = data.optString("city", current.city)
        )
    }

    private fun onMain(block: () -> Unit) { mainHandler.post(block) }
}
