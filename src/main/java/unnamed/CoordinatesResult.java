package unnamed;

import app.fenvarex.player.weather.WeatherRepository;

import org.json.JSONObject;

/**
 * The v1/location reply as ResultSink posts it to the main thread (WeatherResponseMapper mode 0):
 * gives next the location (WeatherRepository.Location, as the Kotlin client builds it: city and
 * countryCode fall back to "Unknown" and "US").
 */
public final class CoordinatesResult implements PlayerDataSource {
    public final ValueTransform next;
    public final double lat;
    public final double lon;
    public final JSONObject data;

    public CoordinatesResult(ValueTransform next, double lat, double lon, JSONObject data) {
        this.next = next;
        this.lat = lat;
        this.lon = lon;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        next.invoke(new WeatherRepository.Location(lat, lon, data.optString("city", "Unknown"),
                data.optString("countryCode", "US")));
        return UnitObject.INSTANCE;
    }
}
