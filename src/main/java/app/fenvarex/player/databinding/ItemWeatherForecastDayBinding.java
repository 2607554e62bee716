/*
 * Binds the forecast-day layout, a LinearLayout root, to six children: five TextViews and a
 * LottieAnimationView used for the icon. inflate builds the tree and hands it to bind, which
 * checks every child before constructing the object, so callers can rely on all six fields being
 * set.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemWeatherForecastDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayAqi;

  @NonNull
  public final TextView dayCondition;

  @NonNull
  public final TextView dayDate;

  /**
   * Typed as the Lottie library's animation view, so callers get its animation methods without
   * casting.
   */
  @NonNull
  public final LottieAnimationView dayIcon;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView dayTemp;

  /**
   * Private, so bind is the only caller, and it passes only non-null views.
   */
  private ItemWeatherForecastDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayAqi,
      @NonNull TextView dayCondition, @NonNull TextView dayDate,
      @NonNull LottieAnimationView dayIcon, @NonNull TextView dayLabel,
      @NonNull TextView dayTemp) {
    this.rootView = rootView;
    this.dayAqi = dayAqi;
    this.dayCondition = dayCondition;
    this.dayDate = dayDate;
    this.dayIcon = dayIcon;
    this.dayLabel = dayLabel;
    this.dayTemp = dayTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherForecastDayBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned row is detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherForecastDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; attaching is done by hand below, so bind receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.item_weather_forecast_day, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherForecastDayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The resource ids are snake_case while the fields are camelCase, so a failure message names
      // day_aqi, not dayAqi.
      id = R.id.day_aqi;
      TextView dayAqi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayAqi == null) {
        break missingId;
      }

      id = R.id.day_condition;
      TextView dayCondition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayCondition == null) {
        break missingId;
      }

      id = R.id.day_date;
      TextView dayDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayDate == null) {
        break missingId;
      }

      id = R.id.day_icon;
      LottieAnimationView dayIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.day_label;
      TextView dayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.day_temp;
      TextView dayTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayTemp == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups, so a root of a different type throws
      // ClassCastException only here.
      return new ItemWeatherForecastDayBinding((LinearLayout) rootView, dayAqi, dayCondition,
          dayDate, dayIcon, dayLabel, dayTemp);
    }
    // Example: if day_icon and day_temp are both missing, the search stops at day_icon because it
    // comes first, and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
