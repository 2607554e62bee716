/*
 * Binds the weather_widget layout: an animated Lottie icon, two text views and an inner
 * LinearLayout, all held inside an outer FrameLayout. inflate creates the tree and hands it to
 * bind, which finds the four children by id. The outer root is kept as both rootView and
 * weatherWidgetWrapper. A missing child makes bind throw, naming the first id not found.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

public final class WeatherWidgetBinding {

    /**
     * The same object as weatherWidgetWrapper; the field named weatherWidgetRoot holds a child,
     * not this root.
     */
    private final FrameLayout rootView;

    public final LottieAnimationView weatherIcon;

    public final TextView weatherText;

    public final TextView weatherTime;

    /**
     * A child found by the weather_widget_root id inside the wrapper, separate from rootView.
     */
    public final LinearLayout weatherWidgetRoot;

    public final FrameLayout weatherWidgetWrapper;

    private WeatherWidgetBinding(FrameLayout rootView, LottieAnimationView weatherIcon, TextView weatherText, TextView weatherTime, LinearLayout weatherWidgetRoot, FrameLayout weatherWidgetWrapper) {
        this.rootView = rootView;

        this.weatherIcon = weatherIcon;

        this.weatherText = weatherText;

        this.weatherTime = weatherTime;

        this.weatherWidgetRoot = weatherWidgetRoot;

        this.weatherWidgetWrapper = weatherWidgetWrapper;

    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * attachToRoot is false so parent only shapes the layout params; the view is added only when
     * attachToParent is true, and parent must then be non-null.
     */
    public static app.fenvarex.player.databinding.WeatherWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.weather_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return app.fenvarex.player.databinding.WeatherWidgetBinding.bind(root);
    }

    public static app.fenvarex.player.databinding.WeatherWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.fenvarex.player.databinding.WeatherWidgetBinding bind(View rootView) {

        // Holds the id of the lookup in progress so a failed check can name it after the block.
        int id;
        missingId:
        {
            // Checked in order icon, text, time, inner root; if the icon exists but weather_text
            // does not, the message names weather_text and the later two are skipped.
            id = R.id.weather_icon;
            LottieAnimationView weatherIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (weatherIcon == null) {
                break missingId;
            }

            id = R.id.weather_text;
            TextView weatherText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weatherText == null) {
                break missingId;
            }

            id = R.id.weather_time;
            TextView weatherTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weatherTime == null) {
                break missingId;
            }

            id = R.id.weather_widget_root;
            LinearLayout weatherWidgetRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (weatherWidgetRoot == null) {
                break missingId;
            }

            // The wrapper is the root cast directly, so the layout's top view must be a
            // FrameLayout.
            FrameLayout weatherWidgetWrapper = (FrameLayout) rootView;

            return new app.fenvarex.player.databinding.WeatherWidgetBinding((FrameLayout) rootView, weatherIcon, weatherText, weatherTime, weatherWidgetRoot, weatherWidgetWrapper);
        }

        // Reached only by break; converts the stored id to its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
