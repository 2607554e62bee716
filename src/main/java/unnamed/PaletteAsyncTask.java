/*
 * Runs palette generation off the main thread and passes the chosen colour to a callback.
 * doInBackground calls the builder's generate and turns any exception into a logged null.
 * onPostExecute runs on the main thread; it drops the result if the team activity is destroyed or
 * finishing, or if the result is null. It then picks a colour and invokes the handler stored with
 * the activity in the ScheduledTask.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import app.fenvarex.player.ui.sports.team.TeamActivityPage;

public final class PaletteAsyncTask extends AsyncTask {
    public final BitmapCropper builder;
    public final ScheduledTask target;

    public PaletteAsyncTask(BitmapCropper bitmapCropper, ScheduledTask scheduledTask) {
        this.builder = bitmapCropper;
        this.target = scheduledTask;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        try {
            return this.builder.generate();
        } catch (Exception e) {
            Log.e("Palette", "Exception thrown during async generate", e);
            return null;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        Swatch secondSwatch;
        PaletteResult paletteResult = (PaletteResult) obj;
        ScheduledTask scheduledTask = this.target;
        Activity activity = (TeamActivityPage) scheduledTask.activity;
        ActivityHandler activityHandler = (ActivityHandler) scheduledTask.handler;
        if (activity.isDestroyed() || activity.isFinishing() || paletteResult == null) {
            return;
        }
        FutureMap swatches = paletteResult.swatches;
        Swatch dominant = paletteResult.dominantSwatch;
        Integer color = null;
        Integer dominantColor = dominant != null ? Integer.valueOf(dominant.rgb) : null;
        // An rgb of 0 is treated the same as a missing swatch.
        if (dominantColor != null && dominantColor.intValue() == 0) {
            dominantColor = null;
        }
        // Fallback order: dominant swatch, then the firstFallback swatch, then the secondFallback
        // swatch. For example, dominant rgb 0 and firstFallback missing leads to the
        // secondFallback rgb.
        if (dominantColor != null) {
            color = dominantColor;
        } else {
            Swatch firstSwatch = (Swatch) swatches.get(SwatchKeys.firstFallback);
            Integer fallbackColor = firstSwatch != null ? Integer.valueOf(firstSwatch.rgb) : null;
            if (fallbackColor == null || fallbackColor.intValue() == 0) {
                fallbackColor = null;
            }
            // dominantColor is always null on this branch, so the second fallback is used whenever
            // the first gives nothing.
            color = fallbackColor != null ? fallbackColor : (dominantColor == null && (secondSwatch = (Swatch) swatches.get(SwatchKeys.secondFallback)) != null) ? Integer.valueOf(secondSwatch.rgb) : null;
        }
        // A second-fallback rgb of 0 still ends up here and is dropped, so the handler only ever
        // receives a non-zero colour.
        if (color != null && color.intValue() != 0) {
            activityHandler.invoke(Integer.valueOf(color.intValue()));
        }
    }
}
