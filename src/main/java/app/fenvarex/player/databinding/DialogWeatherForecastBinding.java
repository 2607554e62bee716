/*
 * Wraps the weather forecast dialog layout in an object with a typed field for each of its four
 * named views and its LinearLayout root. Both inflate methods inflate the layout and then call
 * bind, which looks up the four ids in a fixed order and throws with the first missing one, so a
 * returned binding has every field set.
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

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class DialogWeatherForecastBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdateLocation;

  @NonNull
  public final LinearLayout forecastRow;

  /**
   * Typed as LottieAnimationView, so the layout must use that class or a subclass for this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView headerIcon;

  @NonNull
  public final TextView headerText;

  private DialogWeatherForecastBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdateLocation, @NonNull LinearLayout forecastRow,
      @NonNull LottieAnimationView headerIcon, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.btnUpdateLocation = btnUpdateLocation;
    this.forecastRow = forecastRow;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; parent is used only for layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_weather_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: if both the button
      // and the header text are missing, only the button's id appears in the message.
      id = R.id.btn_update_location;
      MaterialButton btnUpdateLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.forecast_row;
      LinearLayout forecastRow = ViewBindings.findChildViewById(rootView, id);
      if (forecastRow == null) {
        break missingId;
      }

      id = R.id.header_icon;
      LottieAnimationView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing id is reported before a wrong root
      // type.
      return new DialogWeatherForecastBinding((LinearLayout) rootView, btnUpdateLocation,
          forecastRow, headerIcon, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
