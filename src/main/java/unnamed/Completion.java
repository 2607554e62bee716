package unnamed;

import app.fenvarex.player.WeatherWidgetView;
import kotlin.Unit;

/**
 * The weather widget's error callbacks: kind 0 when the location lookup fails, 1 when the weather
 * at that location fails, 2 when the weather for a typed place fails. Each shows the unknown
 * state ("N/A | Unknown").
 */
public final class Completion implements PlayerDataSource {
    public final byte kind;
    public final WeatherWidgetView widget;

    public Completion(WeatherWidgetView widget, byte kind) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public final Object invoke() {
        widget.showUnknown();
        return Unit.INSTANCE;
    }
}
