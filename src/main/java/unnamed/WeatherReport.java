package unnamed;

import java.util.List;

/**
 * A weather reply as WeatherResponseMapper builds it (the Java twin of weather.WeatherResult):
 * current conditions (temperature, icon, description, city, night), the forecast days, the units
 * ("imperial" or metric), the coordinates and the city.
 */
public final class WeatherReport {
    public final ProfileEntry current;
    public final List forecast;
    public final String units;
    public final double lat;
    public final double lon;
    public final String city;

    public WeatherReport(ProfileEntry current, List forecast, String units, double lat, double lon, String city) {
        this.current = current;
        this.forecast = forecast;
        this.units = units;
        this.lat = lat;
        this.lon = lon;
        this.city = city;
    }

    public final String units() {
        return this.units;
    }

    /** "imperial" (exact match) gives °F, anything else °C. */
    public final String getUnitSymbol() {
        return "imperial".equals(this.units) ? "°F" : "°C";
    }
}
