package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.E_2;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.AppResources;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for item_weather_forecast_day, rooted in a LinearLayout. Resource ids use snake_case,
 * such as day_aqi, while the fields use camelCase, such as dayAqi.
 */
public final class ItemWeatherForecastDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayAqi;

  @NonNull
  public final TextView dayCondition;

  @NonNull
  public final TextView dayDate;

  @NonNull
  public final LottieAnimationView dayIcon;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView dayTemp;

  /**
   * Only bind calls this, after each of the six lookups returned a view.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherForecastDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item, not the parent. Attaching is left
    // to the check below, which needs parent non-null.
    View root = inflater.inflate(AppResources.layout.item_weather_forecast_day, parent, false);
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
      id = AppResources.id.day_aqi;
      TextView dayAqi = (TextView) E_2.j(rootView, id);
      if (dayAqi == null) {
        break missingId;
      }

      id = AppResources.id.day_condition;
      TextView dayCondition = (TextView) E_2.j(rootView, id);
      if (dayCondition == null) {
        break missingId;
      }

      id = AppResources.id.day_date;
      TextView dayDate = (TextView) E_2.j(rootView, id);
      if (dayDate == null) {
        break missingId;
      }

      id = AppResources.id.day_icon;
      // The day_icon view must be a LottieAnimationView, or this cast throws ClassCastException
      // rather than the missing-view error.
      LottieAnimationView dayIcon = (LottieAnimationView) E_2.j(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = AppResources.id.day_label;
      TextView dayLabel = (TextView) E_2.j(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = AppResources.id.day_temp;
      TextView dayTemp = (TextView) E_2.j(rootView, id);
      if (dayTemp == null) {
        break missingId;
      }

      // Casting the root happens last, so it is only checked once all six children exist.
      return new ItemWeatherForecastDayBinding((LinearLayout) rootView, dayAqi, dayCondition,
          dayDate, dayIcon, dayLabel, dayTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
