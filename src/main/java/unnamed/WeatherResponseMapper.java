/*
 * Turns a JSON weather response into either a coordinates result or a full weather report, or
 * gives the sink the fallback when required fields are missing. Mode 0 reads only data.lat and
 * data.lon. Every other mode builds current conditions and a list of days from data. Each result
 * is wrapped with the next transform before reaching the sink, and invoke returns the unit object
 * after its single sink call.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;
import app.fenvarex.player.weather.WeatherCurrent;
import app.fenvarex.player.weather.WeatherDay;
import app.fenvarex.player.weather.WeatherResult;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class WeatherResponseMapper implements ValueTransform {
    /**
     * Selects the parsing branch: 0 for coordinates, any other value for the full report.
     */
    public final byte mode;
    public final ResultSink sink;
    public final PlayerDataSource fallback;
    public final ValueTransform next;

    public WeatherResponseMapper(ResultSink sink, PlayerDataSource fallback, ValueTransform next, byte mode) {
        this.mode = mode;
        this.sink = sink;
        this.fallback = fallback;
        this.next = next;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            byte mode = this.mode;
            UnitObject unit = UnitObject.INSTANCE;
            PlayerDataSource fallback = this.fallback;
            ResultSink sink = this.sink;
            switch(mode) {
                case 0: {
                    JSONObject response = (JSONObject)value;
                    if(response != null) {
                        JSONObject data = response.optJSONObject("data");
                        if(data != null) {
                            // Missing or non-numeric values become NaN, so if either coordinate is
                            // absent the fallback is sent instead of a CoordinatesResult.
                            double lat = data.optDouble("lat", Double.NaN);
                            double lon = data.optDouble("lon", Double.NaN);
                            if(!Double.isNaN(lat) && !Double.isNaN(lon)) {
                                sink.accept(new CoordinatesResult(this.next, lat, lon, data));
                                return unit;
                            }

                            sink.accept(fallback);
                            return unit;
                        }
                    }

                    // A null response, or one without a data object, also yields the fallback.
                    sink.accept(fallback);
                    return unit;
                }
                default: {
                    JSONObject response = (JSONObject)value;
                    JSONObject data;
                    JSONObject current;
                    WeatherResult report;
                    // The report needs the response, data and data.current all present; otherwise
                    // report stays null and the fallback is sent.
                    if(response != null && (data = response.optJSONObject("data")) != null
                            && (current = data.optJSONObject("current")) != null) {
                        // Missing current fields take defaults: temperature 0, icon "01d", empty
                        // description and city, and daytime.
                        WeatherCurrent currentEntry = new WeatherCurrent(current.optInt("temp", 0),
                                current.optString("icon", "01d"),
                                current.optString("description", ""),
                                current.optString("city", ""),
                                current.optBoolean("isNight", false));
                        JSONArray days = data.optJSONArray("days");
                        List dayList = CollectionsKt.createListBuilder();
                        // A missing days array gives an empty list. An element that is not an
                        // object makes getJSONObject throw, which ends the mapping with no sink
                        // call.
                        int dayCount = days != null ? days.length() : 0;
                        for(int index = 0; index < dayCount; index++) {
                            JSONObject day = days.getJSONObject(index);
                            // aqi is null both when the key is absent and when it is JSON null,
                            // because isNull covers both cases.
                            dayList.add(new WeatherDay(day.optString("label", ""),
                                    day.optString("date", ""),
                                    day.optString("icon", "01d"),
                                    day.optString("condition", ""),
                                    day.optInt("tempMin", 0), day.optInt("tempMax", 0),
                                    day.isNull("aqi") ? null : Integer.valueOf(day.optInt("aqi"))));
                        }

                        List completed = CollectionsKt.build(dayList);
                        // Unlike mode 0, NaN coordinates are kept in the report; city falls back
                        // to the current entry's city.
                        report = new WeatherResult(currentEntry, completed, data.optString("units", "metric"),
                                data.optDouble("lat", Double.NaN), data.optDouble("lon", Double.NaN),
                                data.optString("city", currentEntry.getCity()));
                    } else {
                        report = null;
                    }

                    if(report == null) {
                        sink.accept(fallback);
                    } else {
                        // The report and the next transform are passed to the sink together as one
                        // value.
                        sink.accept(new SwitchCallable(this.next, report, (byte)6));
                    }

                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
