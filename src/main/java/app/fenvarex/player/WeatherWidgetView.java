/*
 * Shows a horizontal, focusable widget with three parts: a weather line (temperature, city and
 * description), a Lottie weather icon and a clock. The widget fades and scales in when it is
 * built. The constructor reads a saved postal code from the "AppPrefs" preferences and either
 * starts a request for it or shows the loading state. It also schedules two delayed WidgetTask
 * posts on a main-looper handler. Every request goes through the shared ResultSink client, and
 * each returned Call is kept in pendingRequests. onDetachedFromWindow cancels all of those Calls
 * along with every posted callback. showWeather, showLoading and showUnknown each rewrite the same
 * text and icon views.
 */
package app.fenvarex.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.fenvarex.player.weather.WeatherCurrent;
import app.fenvarex.player.weather.WeatherResult;
import okhttp3.Call;
import unnamed.ActionDispatcher3;
import unnamed.ClickHandler4;
import unnamed.Completion;
import unnamed.CommonUtils2;
import unnamed.FocusChangeHandler;
import unnamed.MenuActionHandler;
import unnamed.PlayerUtils;
import unnamed.RequestFactory;
import unnamed.ResultSink;
import unnamed.WeatherResponseMapper;
import unnamed.WidgetTask;

public final class WeatherWidgetView extends LinearLayout {

    public final SharedPreferences prefs;
    /**
     * Delay before the periodic WidgetTask posted at the end of the constructor: 10 × 60 × 1000 =
     * 600000 ms.
     */
    public final int refreshIntervalMs = 10 * 60 * 1000; // 10 minutes
    /**
     * Bound to the main looper, so posted tasks run on the UI thread; all of its callbacks and
     * messages are removed on detach.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ResultSink weatherClient = new ResultSink(getContext());
    /**
     * Each Call started by loadWeather or fetchWeather is appended here. The list is cleared only
     * on detach, after every entry is cancelled.
     */
    public final ArrayList<Call> pendingRequests = new ArrayList<>();

    /**
     * Set from the saved "last_zip" preference in the constructor; null when none was stored.
     */
    public String lastZip;

    public final LottieAnimationView iconView;
    public final TextView conditionText;
    public final TextView timeView;
    /**
     * Last report passed to showWeather; null until one arrives.
     */
    public WeatherResult weather;

    public WeatherWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);

        // Inflating with attachToRoot true adds the layout's children directly to this view, which
        // is why findViewById on this works immediately afterwards.
        LayoutInflater.from(context).inflate(R.layout.weather_widget, this, true);

        this.iconView = (LottieAnimationView) findViewById(R.id.weather_icon);
        this.conditionText = (TextView) findViewById(R.id.weather_text);
        this.timeView = (TextView) findViewById(R.id.weather_time);

        this.setOrientation(LinearLayout.HORIZONTAL);
        // The clock starts with the current time in the device locale's "h:mm a" form, e.g. 3:07
        // PM.
        timeView.setText(new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date()));
        // First delayed task, run once on the main thread 30000 ms after construction.
        handler.postDelayed(new WidgetTask(this, (byte) 0), 30_000);

        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setClickable(true);

        this.setForeground(getResources().getDrawable(R.drawable.weather_widget_focus, null));

        this.setOnClickListener(new ClickHandler4(this, (byte) 11));

        this.setOnFocusChangeListener(new FocusChangeHandler(this, (byte) 4));

        // Starting fully transparent at 80% size lets the animation below bring the widget to full
        // opacity and size over 450 ms.
        this.setAlpha(0f);
        this.setScaleX(0.8f);
        this.setScaleY(0.8f);
        this.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(450)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();

        // Pointing right and up focus at itself keeps D-pad focus from leaving the widget in those
        // two directions.
        this.setNextFocusRightId(this.getId());
        this.setNextFocusUpId(this.getId());

        // Load from prefs
        String savedZip = prefs.getString("last_zip", null);
        // With a saved code the widget requests weather at once. Without one it only shows the
        // loading state.
        if (savedZip != null) {
            lastZip = savedZip;
            fetchWeather(lastZip);
        } else {
            showLoading();
        }

        // Periodic refresh
        handler.postDelayed(new WidgetTask(this, (byte) 1), refreshIntervalMs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true for every event means child views never receive touches; the events go to
        // this view's own touch handling instead.
        return true; // intercept all touches
    }

    /**
     * Shows the loading state, then starts the client's default request with one completion
     * callback and one error callback. The returned Call is tracked so it can be cancelled on
     * detach.
     */
    public final void loadWeather() {
        showLoading();
        ActionDispatcher3 errorAction = new ActionDispatcher3(this, (byte) 25);
        Completion completion = new Completion(this, (byte) 0);
        
        Call call = weatherClient.fetchDefault(completion, errorAction);
        pendingRequests.add(call);
    }

    /**
     * Chooses the units parameter. It returns metric when the country is CA or the query matches
     * the uppercase letter-digit six-character pattern, imperial when the country is US, and
     * metric otherwise. For example, "K1A0B1" gives metric even on a US network, while "90210" on
     * a US network gives imperial. Lowercase letters or spaces keep the pattern from matching.
     */
    public final String getUnits(String zip) {
        String code = detectCountryCode(getContext());
        boolean isZip = zip.matches("^[A-Z]\\d[A-Z]\\d[A-Z]\\d$");
        boolean isUS = code.equals("US");
        boolean isCA = code.equals("CA");

        if (isCA || isZip) return "metric";
        if (isUS) return "imperial";
        return "metric";
    }

    /**
     * Builds a GET to baseUrl + /v1/weather from the URL-encoded query, an optional country and
     * the units chosen by getUnits. For example, query "K1A 0B1" with country CA becomes
     * ?q=K1A+0B1&country=CA&units=metric. The response passes through WeatherResponseMapper to the
     * completion, and the Call is tracked for cancellation.
     */
    public final void fetchWeather(String query) {
        String units = getUnits(query);
        String country = detectCountryCode(getContext());
        
        MenuActionHandler reference = new MenuActionHandler(1, this, WeatherWidgetView.class, "c07bb6058f92f460", "7771e616ac6de6c5", 0, (byte) 12);

        String encodedQuery;
        try {
            // Java platforms always support UTF-8, so the catch exists only to satisfy the checked
            // exception; sneakyThrow rethrows it unchanged.
            encodedQuery = URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw WeatherWidgetView.<RuntimeException>sneakyThrow(e);
        }
        // When the country lookup yields an empty string, the country parameter is left out
        // entirely.
        String countryQuery = country.isEmpty() ? "" : "&country=" + country;

        Completion completion = new Completion(this, (byte) 2);
        Call call = weatherClient.get(
            weatherClient.baseUrl + "/v1/weather?q=" + encodedQuery + countryQuery + "&units=" + units, 
            new WeatherResponseMapper(weatherClient, completion, reference, (byte) 1)
        );
        
        pendingRequests.add(call);
    }

    /**
     * Stores the report and restores full text opacity after the loading state's 0.5. It writes
     * temp + unit symbol + " | " followed by RequestFactory.concat3 of city, " - " and
     * description. It then loads and plays the icon chosen from the icon code and the night flag.
     */
    public final void showWeather(WeatherResult report) {
        this.weather = report;
        TextView textView = this.conditionText;
        textView.setAlpha(1f);

        WeatherCurrent data = report.getCurrent();
        String text = data.getTemp() + report.getUnitSymbol() + " | " + RequestFactory.concat3(data.getCity(), " - ", data.getDescription());
        textView.setText(text);

        int animationRes = PlayerUtils.getWeatherIconRes(data.getIcon(), data.isNight());
        int iconId = animationRes;
        
        LottieAnimationView lottieView = this.iconView;
        lottieView.setAnimation(iconId);
        lottieView.playAnimation();
    }

    /**
     * Dims the text to half opacity, then cancels and replays whichever icon animation is
     * currently loaded without changing it.
     */
    public final void showLoading() {
        TextView tv = this.conditionText;
        tv.setText("Loading...");
        tv.setAlpha(0.5f);
        
        this.iconView.cancelAnimation();
        this.iconView.playAnimation();
    }

    /**
     * Fallback display: full-opacity text "N/A | Unknown" with the "unknown" icon, picked for
     * night or day from the local clock.
     */
    public final void showUnknown() {
        TextView tv = this.conditionText;
        tv.setAlpha(1f);
        
        int animationRes = PlayerUtils.getWeatherIconRes("unknown", getIsNightFallback());
        int iconId = animationRes;
        
        LottieAnimationView lottieView = this.iconView;
        lottieView.setAnimation(iconId);
        lottieView.playAnimation();
        
        tv.setText("N/A | Unknown");
    }

    /**
     * Treats 18:00 through 05:59 on the device clock as night. For example, hour 5 or 18 gives
     * true, and hour 6 or 17 gives false.
     */
    private boolean getIsNightFallback() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour < 6 || hour >= 18;
    }

    /**
     * Prefers the network's country ISO code, upper-cased. When that is empty it falls back to the
     * default locale's country, which may itself be empty.
     */
    public static String detectCountryCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String result = CommonUtils2.upperCase(Locale.US, telephonyManager.getNetworkCountryIso(), Locale.US);
        if (result.length() == 0) {
            result = Locale.getDefault().getCountry();
        }
        return result;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every pending callback and message, including both WidgetTask
        // posts, so none of them run after detach.
        handler.removeCallbacksAndMessages(null);
        
        List<Call> list = this.pendingRequests;
        Iterator<Call> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
        // Clearing after cancelling leaves the list empty, so a later reattach does not carry old
        // Calls.
        list.clear();
        
        this.iconView.cancelAnimation();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
