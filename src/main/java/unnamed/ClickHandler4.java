/*
 * Dispatches a click by the kind byte, casting owner to the screen or widget that kind expects, so
 * a mismatched kind and owner pair throws ClassCastException. On the sports category, watched
 * movies, watched TV and watchlist screens a click toggles search: with no active query it opens a
 * full-screen translucent search overlay wired with helper listeners, and otherwise it clears the
 * query and refreshes the list. Kind 7 starts the profile editor for a result, and kind 11 shows
 * or reloads the weather forecast dialog. Every other kind calls the adapter's owner callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.BackAwareEditText;
import app.fenvarex.player.R;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.WatchedTvActivity;
import app.fenvarex.player.WatchlistGridActivity;
import app.fenvarex.player.WeatherWidgetView;
import app.fenvarex.player.weather.WeatherCurrent;
import app.fenvarex.player.weather.WeatherDay;
import app.fenvarex.player.weather.WeatherResult;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.Request;

public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and decides what type owner must be.
     */
    public final byte kind;
    public final Object owner;

    public ClickHandler4(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Sports category tests for an empty query with length, so a query of spaces counts as
            // active and the click clears it. The other three search cases use isBlank instead.
            case 2:
                SportsCategoryActivity categoryActivity = (SportsCategoryActivity) this.owner;
                if (categoryActivity.searchQuery.length() <= 0) {
                    final android.app.Dialog dialog2 = new android.app.Dialog(categoryActivity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog2.setContentView(R.layout.overlay_search);

                    android.view.Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        // -1 is MATCH_PARENT for both dimensions, and ColorDrawable(0) is fully
                        // transparent, so the overlay covers the whole screen with no tinted
                        // backdrop.
                        window2.setLayout(-1, -1);
                        window2.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        // This case asks for STATE_VISIBLE, while the movie, TV and watchlist
                        // overlays ask for STATE_ALWAYS_VISIBLE.
                        window2.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    }

                    final android.widget.EditText input2 = (android.widget.EditText) dialog2.findViewById(R.id.overlay_search_input);
                    // Tapping the overlay's root view is wired to a listener that receives the
                    // dialog.
                    dialog2.findViewById(R.id.search_overlay_root).setOnClickListener(new unnamed.DismissDialogClickListener(dialog2, (byte) 8));

                    input2.setOnEditorActionListener(new unnamed.EditorActionHandler(input2, categoryActivity, dialog2, (byte) 4));

                    // Only this overlay gets a key listener. The other three rely on the dialog's
                    // default key handling.
                    dialog2.setOnKeyListener(new OverlayBackKeyListener(dialog2, (byte) 2));

                    dialog2.setOnDismissListener(new unnamed.DismissHandler(categoryActivity, input2, (byte) 6));
                    dialog2.show();
                    // The runnable is posted to the input after show, so it runs once the dialog's
                    // views are attached. The other cases wait a fixed 100 ms instead.
                    input2.post(new unnamed.UiTaskRunnable(input2, categoryActivity, (byte) 14));
                    return;
                }
                // Clearing resets the stored query, then redraws the search icon as inactive and
                // reapplies filters so the full list returns.
                categoryActivity.searchQuery = "";
                categoryActivity.updateSearchIcon(false);
                categoryActivity.applyFilters();
                return;
            case 7:
                UserProfileSelectorActivity selectorActivity = (UserProfileSelectorActivity) this.owner;
                int selectorIndex = UserProfileSelectorActivity.INITIAL_INDEX;
                Activity owner2 = selectorActivity;
                // Request code 100 identifies this launch when the result comes back to the
                // selector activity.
                owner2.startActivityForResult(new Intent(owner2, UserProfileActivity.class), 100);
                return;
            case 8:
                WatchedMoviesActivity moviesActivity = (WatchedMoviesActivity) this.owner;
                // isBlank treats empty and whitespace-only queries alike, so either opens the
                // overlay.
                if (StringsKt.isBlank(moviesActivity.query)) {
                    final android.app.Dialog dialog3 = new android.app.Dialog(moviesActivity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog3.setContentView(R.layout.overlay_search);

                    android.view.Window window3 = dialog3.getWindow();
                    if (window3 != null) {
                        window3.setLayout(-1, -1);
                        window3.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        window3.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }

                    final android.widget.EditText input3 = dialog3.findViewById(R.id.overlay_search_input);
                    dialog3.findViewById(R.id.search_overlay_root).setOnClickListener(new DismissDialogClickListener(dialog3, (byte) 9));
                    input3.setOnEditorActionListener(new EditorActionHandler(input3, moviesActivity, dialog3, (byte) 5));
                    dialog3.setOnDismissListener(new DismissHandler(moviesActivity, input3, (byte) 7));
                    dialog3.show();
                    // Delay of 100 ms after show before the deferred action runs against the
                    // input.
                    input3.postDelayed(new DeferredActionRunnable(input3, moviesActivity, (byte) 1), 100L);
                    return;
                }
                // An empty filter string clears the active search, and the search pill is then
                // shown as inactive.
                moviesActivity.filterMovies("");
                moviesActivity.updateSearchPill(false);
                return;
            case 9:
                WatchedTvActivity tvActivity = (WatchedTvActivity) this.owner;
                int tvIndex = WatchedTvActivity.DEFAULT_INDEX;
                if (StringsKt.isBlank(tvActivity.query)) {
                    final android.app.Dialog dialog4 = new android.app.Dialog(tvActivity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog4.setContentView(R.layout.overlay_search);

                    android.view.Window window4 = dialog4.getWindow();
                    if (window4 != null) {
                        window4.setLayout(-1, -1);
                        window4.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        window4.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }

                    final android.widget.EditText input4 = dialog4.findViewById(R.id.overlay_search_input);
                    dialog4.findViewById(R.id.search_overlay_root).setOnClickListener(new DismissDialogClickListener(dialog4, (byte) 10));

                    input4.setOnEditorActionListener(new EditorActionHandler(input4, tvActivity, dialog4, (byte) 6));

                    dialog4.setOnDismissListener(new DismissHandler(tvActivity, input4, (byte) 8));
                    dialog4.show();
                    input4.postDelayed(new DeferredActionRunnable(input4, tvActivity, (byte) 2), 100L);
                    return;
                }
                // Same toggle as the movies case, with applyFilter("") resetting the TV list.
                tvActivity.applyFilter("");
                tvActivity.updateSearchPill(false);
                return;
            case 10: {
                WatchlistGridActivity watchlistActivity = (WatchlistGridActivity) this.owner;
                List pendingMediaList = WatchlistGridActivity.pendingMediaList;
                if (StringsKt.isBlank(watchlistActivity.searchQuery)) {
                    final android.app.Dialog dialog5 = new android.app.Dialog(watchlistActivity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog5.setContentView(R.layout.overlay_search);

                    android.view.Window window5 = dialog5.getWindow();
                    if (window5 != null) {
                        window5.setLayout(-1, -1);
                        window5.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        window5.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }

                    final android.widget.EditText input5 = dialog5.findViewById(R.id.overlay_search_input);
                    dialog5.findViewById(R.id.search_overlay_root).setOnClickListener(new DismissDialogClickListener(dialog5, (byte) 11));

                    input5.setOnEditorActionListener(new EditorActionHandler(input5, watchlistActivity, dialog5, (byte) 7));

                    dialog5.setOnDismissListener(new DismissHandler(watchlistActivity, input5, (byte) 9));

                    dialog5.show();
                    input5.postDelayed(new DeferredActionRunnable(input5, watchlistActivity, (byte) 3), 100L);
                    return;
                }
                // Same toggle again, with applyQuery("") resetting the watchlist.
                watchlistActivity.applyQuery("");
                watchlistActivity.updateSearchPill(false);
                return;
            }
            case 11:
                WeatherWidgetView widget = (WeatherWidgetView) this.owner;
                android.content.Context context2 = widget.getContext();
                // The dialog needs an Activity, so a widget hosted in any other Context does
                // nothing on click.
                Activity activity = context2 instanceof Activity ? (Activity) context2 : null;
                if (activity != null) {
                    WeatherResult weatherReport = widget.weather;
                    // With weather data already loaded, a forecast dialog is built. Without it,
                    // the widget reloads instead.
                    if (weatherReport != null) {
                        Completion alert3 = new Completion(widget, (byte) 3);
                        WeatherCurrent profileEntry = weatherReport.getCurrent();
                        // Skipping the dialog for a finishing or destroyed activity avoids showing
                        // a window on a dead activity, and the click is then dropped silently.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_weather_forecast, null);

                            LottieAnimationView lottieAnimationView = dialogView.findViewById(R.id.header_icon);
                            // Both the header icon and every day icon use the current reading's
                            // night flag, so forecast days take their day or night icon from now,
                            // not from their own date.
                            lottieAnimationView.setAnimation(PlayerUtils.getWeatherIconRes(profileEntry.getIcon(), profileEntry.isNight()));
                            lottieAnimationView.playAnimation();

                            ((TextView) dialogView.findViewById(R.id.header_text)).setText(
                                    profileEntry.getTemp() + weatherReport.getUnitSymbol() + " | " + profileEntry.getCity() + " - " + profileEntry.getDescription());

                            LinearLayout linearLayout = dialogView.findViewById(R.id.forecast_row);
                            LayoutInflater inflater = LayoutInflater.from(activity);
                            // At most the first five days are shown, and a shorter list just gives
                            // fewer rows.
                            List<WeatherDay> forecastDays = CollectionsKt.take(weatherReport.getDays(),
                                    5);
                            for (WeatherDay mediaDescriptor : forecastDays) {
                                // Inflating with the row as parent but attachToRoot false applies
                                // the row's layout params, and addView below then attaches each
                                // day exactly once.
                                android.view.View dayView = inflater.inflate(R.layout.item_weather_forecast_day, (android.view.ViewGroup) linearLayout,
                                        false);
                                ((TextView) dayView.findViewById(R.id.day_label)).setText(mediaDescriptor.getLabel());
                                ((TextView) dayView.findViewById(R.id.day_date)).setText(mediaDescriptor.getDate());
                                LottieAnimationView lottieAnimationView2 = dayView.findViewById(R.id.day_icon);
                                lottieAnimationView2.setAnimation(PlayerUtils.getWeatherIconRes(mediaDescriptor.getIcon(),
                                        profileEntry.isNight()));
                                lottieAnimationView2.playAnimation();
                                ((TextView) dayView.findViewById(R.id.day_condition)).setText(mediaDescriptor.getCondition());
                                ((TextView) dayView.findViewById(R.id.day_temp)).setText(mediaDescriptor.getTempMin() + "–" + mediaDescriptor.getTempMax() + weatherReport.getUnitSymbol());
                                TextView textView = (TextView) dayView.findViewById(R.id.day_aqi);
                                Integer num = mediaDescriptor.getAqi();
                                // A present AQI shows as "AQI 42", for example.
                                if (num != null) {
                                    textView.setText("AQI " + num);
                                } else {
                                    // A day without an AQI leaves no gap.
                                    textView.setVisibility(View.GONE);
                                }
                                linearLayout.addView(dayView);
                            }

                            final AlertDialog dialog6 = new AlertDialog.Builder(activity,
                                    R.style.WeatherNativeDialogStyle)
                                    .setView(dialogView)
                                    .create();

                            ((MaterialButton) dialogView.findViewById(R.id.btn_update_location)).setOnClickListener(new ActionClickListener4(dialog6,
                                    alert3, (byte) 20));

                            dialog6.show();
                            Window window6 = dialog6.getWindow();
                            if (window6 != null) {
                                // Width is 72% of the screen, truncated. For example, 1080 px
                                // gives 777 px, and -2 is WRAP_CONTENT for the height.
                                window6.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.72), -2);
                            }
                            Window window7 = dialog6.getWindow();
                            if (window7 != null) {
                                // A transparent window background lets the inflated layout's own
                                // shape show.
                                window7.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            // Blur is applied after the dialog is shown and sized, passing both
                            // the activity and the dialog.
                            app.fenvarex.player.ui.dialog.DialogBlur.INSTANCE.apply(activity, dialog6);
                            ((MaterialButton) dialogView.findViewById(R.id.btn_update_location)).requestFocus();
                            return;
                        }
                        return;
                    }
                    // The loading state shows first. The widget then refetches for the last ZIP if
                    // one is stored, and otherwise runs the default weather load.
                    widget.showLoading();
                    String zip = widget.lastZip;
                    if (zip != null) {
                        widget.fetchWeather(zip);
                        return;
                    } else {
                        widget.loadWeather();
                        return;
                    }
                }
                return;
            default:
                // Any kind not listed above, such as 0 or 12, lands here and requires owner to be
                // a YourTeamsAdapter.
                unnamed.YourTeamsAdapter adapter = (unnamed.YourTeamsAdapter) this.owner;
                adapter.owner.invoke();
                return;
        }
    }
}
