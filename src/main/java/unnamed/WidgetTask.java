package unnamed;

import app.fenvarex.player.WeatherWidgetView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The weather widget's repeating steps, each posting itself again on the widget's handler until
 * onDetachedFromWindow clears it: kind 0 sets the clock every 30 s, kind 1 reloads the weather for
 * the last saved zip every refreshIntervalMs.
 */
public final class WidgetTask implements Runnable {
    public final WeatherWidgetView widget;
    public final byte kind;

    public WidgetTask(WeatherWidgetView widget, byte kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WeatherWidgetView widget = this.widget;
        if (this.kind == 0) {
            widget.timeView.setText(new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date()));
            widget.handler.postDelayed(this, 30_000);
        } else {
            // Without a saved zip there is nothing to reload yet.
            if (widget.lastZip != null) {
                widget.fetchWeather(widget.lastZip);
            }
            widget.handler.postDelayed(this, widget.refreshIntervalMs);
        }
    }
}
