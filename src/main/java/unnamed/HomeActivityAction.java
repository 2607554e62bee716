/*
 * Runs one action on HomeActivity chosen by the action byte, so a single Runnable type covers
 * carousel auto-advance, focus restoring, home data loading, unlocking focus and the first weather
 * load. Each run calls back into the activity's own methods and fields. The carousel and weather
 * views are fields that throw through Intrinsics if read before they are assigned. Only the
 * focus-only branch (5) and the weather branch (7) first check that the activity is neither
 * finishing nor destroyed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.View;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.WeatherWidgetView;

import java.lang.ref.WeakReference;

import you.thiago.carouselview.CarouselView;

/**
 * A single Runnable type whose action byte selects the work done on the activity. Any value
 * outside 0 to 8 runs updateIndicator.
 */
public final class HomeActivityAction implements Runnable
{
    public final byte action;
    public final HomeActivity activity;

    public HomeActivityAction(HomeActivity homeActivity, byte bByte)
    {
        this.action = bByte;
        this.activity = homeActivity;
    }


    @Override
    public void run()
    {
        switch (this.action)
        {
            case 0:
            {
                WeakReference weakReference3 = HomeActivity.instance;
                // Only reschedules the carousel's auto-advance.
                this.activity.scheduleAutoAdvance();
                break;
            }
            case 1:
            {
                CarouselView carouselView = this.activity.carouselView;
                if (carouselView == null)
                {
                    // Intrinsics raises the uninitialized-property error when carouselView was
                    // never assigned; the throw null after it only ends the branch for the
                    // compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                    throw null;
                }
                // Focus goes to the pager's first child, if it has one, before auto-advance is
                // scheduled again.
                View childAt = carouselView.getContainerViewPager().getChildAt(0);
                if (childAt != null)
                {
                    childAt.requestFocus();
                }
                this.activity.scheduleAutoAdvance();
                break;
            }
            case 2:
            {
                WeakReference weakReference8 = HomeActivity.instance;
                this.activity.scheduleAutoAdvance();
                break;
            }
            case 3:
            {
                WeakReference weakReference18 = HomeActivity.instance;
                // Kinds 3 and 6 both reload the home data.
                this.activity.loadHomeData();
                break;
            }
            case 4:
            {
                WeakReference weakReference2 = HomeActivity.instance;
                // Focus is restored before auto-advance is scheduled again.
                this.activity.restoreFocus();
                this.activity.scheduleAutoAdvance();
                break;
            }
            case 5:
            {
                WeakReference weakReference7 = HomeActivity.instance;
                // Skips the view work once the activity is finishing or destroyed.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed())
                {
                    CarouselView carouselView2 = this.activity.carouselView;
                    if (carouselView2 == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                        throw null;
                    }
                    View childAt2 = carouselView2.getContainerViewPager().getChildAt(0);
                    if (childAt2 != null)
                    {
                        childAt2.requestFocus();
                    }
                }
                break;
            }
            case 6:
            {
                WeakReference weakReference17 = HomeActivity.instance;
                this.activity.loadHomeData();
                break;
            }
            case 7:
            {
                WeakReference weakReference6 = HomeActivity.instance;
                if (!this.activity.isFinishing() && !this.activity.isDestroyed())
                {
                    // Preferences come from the private AppPrefs file (mode 0), which holds both
                    // keys read and written below.
                    SharedPreferences sharedPreferences = this.activity.getSharedPreferences("AppPrefs", 0);
                    // z records whether a zip was saved; without one the widget's loadWeather
                    // runs, with one fetchWeather gets the saved value.
                    boolean z = sharedPreferences.getString("last_zip", null) != null;
                    // First time through: mark the prompt as shown, then either ask for coarse
                    // location or, if it is already granted, load weather; both need no saved zip.
                    if (!sharedPreferences.getBoolean("auto_location_prompt_shown", false))
                    {
                        // The flag is stored before any permission request, so this branch runs
                        // once per stored preferences; apply writes asynchronously.
                        android.content.SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                        editorEdit.putBoolean("auto_location_prompt_shown", true);
                        editorEdit.apply();
                        // A non-zero check result is treated as not granted. The request is tagged
                        // with locationRequestCode.
                        if (!z && StandingsHelper.checkPermissionCompat(this.activity, "android.permission.ACCESS_COARSE_LOCATION") != 0)
                        {
                            androidx.core.app.ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, this.activity.locationRequestCode);
                        }
                        else if (!z)
                        {
                            WeatherWidgetView weatherWidgetView = this.activity.weatherWidget;
                            if (weatherWidgetView == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("weatherWidget");
                                throw null;
                            }
                            weatherWidgetView.loadWeather();
                        }
                    }
                    else if (!z)
                    {
                        WeatherWidgetView weatherWidgetView2 = this.activity.weatherWidget;
                        if (weatherWidgetView2 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("weatherWidget");
                            throw null;
                        }
                        weatherWidgetView2.loadWeather();
                    }
                    else
                    {
                        WeatherWidgetView weatherWidgetView3 = this.activity.weatherWidget;
                        if (weatherWidgetView3 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("weatherWidget");
                            throw null;
                        }
                        // Falls back to the same default if getString yields null, so fetchWeather
                        // never receives null.
                        String string = sharedPreferences.getString("last_zip", "10009,US");
                        if (string == null)
                        {
                            string = "10009,US";
                        }
                        weatherWidgetView3.fetchWeather(string);
                    }
                }
                break;
            }
            case 8:
                // Clears focusLocked directly; no view is touched.
                this.activity.focusLocked = false;
                break;
            default:
                WeakReference weakReference4 = HomeActivity.instance;
                this.activity.updateIndicator();
                break;
        }
    }
}
