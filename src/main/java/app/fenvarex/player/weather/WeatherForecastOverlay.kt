/*
 * Builds and shows a forecast dialog from a WeatherResult. It has a header with the current
 * animation, temperature, city and description, then up to five day cells added to a row. Each
 * icon is a Lottie raw resource chosen by WeatherIconMapper. The update-location button dismisses
 * the dialog and then runs the caller's callback.
 */
package app.fenvarex.player.weather

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.fenvarex.player.R
import app.fenvarex.player.ui.dialog.DialogBlur
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

object WeatherForecastOverlay {

    fun show(activity: Activity, result: WeatherResult, onUpdateLocation: () -> Unit) {
        // A dialog cannot be attached to an activity that is finishing or already destroyed, so
        // this returns without showing anything.
        if (activity.isFinishing || activity.isDestroyed) return
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_weather_forecast, null)
        val headerAnim = root.findViewById<LottieAnimationView>(R.id.header_icon)
        headerAnim.setAnimation(WeatherIconMapper.rawFor(result.current.icon, result.current.isNight))
        headerAnim.playAnimation()
        root.findViewById<TextView>(R.id.header_text).text = "${result.current.temp}${result.unitSymbol} | ${result.current.city} - ${result.current.description}"
        val row = root.findViewById<LinearLayout>(R.id.forecast_row)
        val inflater = LayoutInflater.from(activity)
        // An empty day list leaves the row empty, and more than five days are cut to the first
        // five.
        for (day in result.days.take(5)) {
            val cell = inflater.inflate(R.layout.item_weather_forecast_day, row, false)
            cell.findViewById<TextView>(R.id.day_label).text = day.label
            cell.findViewById<TextView>(R.id.day_date).text = day.date
            val dayAnim = cell.findViewById<LottieAnimationView>(R.id.day_icon)
            // Day cells reuse the current isNight flag, so at night every day cell gets the night
            // variant where one exists.
            dayAnim.setAnimation(WeatherIconMapper.rawFor(day.icon, result.current.isNight))
            dayAnim.playAnimation()
            cell.findViewById<TextView>(R.id.day_condition).text = day.condition
            // For example, tempMin 12, tempMax 19 and unitSymbol °C render as 12–19°C.
            cell.findViewById<TextView>(R.id.day_temp).text = "${day.tempMin}–${day.tempMax}${result.unitSymbol}"
            val aqiText = cell.findViewById<TextView>(R.id.day_aqi)
            val aqi = day.aqi
            if (aqi != null) {
                aqiText.text = "AQI $aqi"
            } else {
                // GONE rather than INVISIBLE, so a cell with no AQI reserves no space for it.
                aqiText.visibility = View.GONE
            }
            row.addView(cell)
        }
        val dialog = AlertDialog.Builder(activity, R.style.WeatherNativeDialogStyle)
            .setView(root)
            .create()
        root.findViewById<MaterialButton>(R.id.btn_update_location).setOnClickListener {
            dialog.dismiss()
            onUpdateLocation()
        }
        dialog.show()
        // The width is 72% of the screen width, truncated, so 1920 px gives 1382.
        dialog.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.72).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        DialogBlur.apply(activity, dialog)
        // Focus starts on the update button once the dialog is on screen.
        root.findViewById<MaterialButton>(R.id.btn_update_location).requestFocus()
    }
}
