/*
 * Implements ValueTransform by running one of several actions on a captured target, chosen by a
 * byte kind fixed at construction. Most branches cause a side effect and return
 * UnitObject.INSTANCE, while kinds 23 and 24 act as equality predicates that return a Boolean. Any
 * kind without its own case, including unknown values, falls into the weather branch, so the
 * target must then be a WeatherWidgetView and the argument a WeatherRepository.Location.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;
import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.weather.WeatherRepository;
import app.fenvarex.player.UserProfile;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.WeatherWidgetView;

/**
 * Runs one of several captured actions, chosen by kind. The type of target and of the transform
 * argument depend on kind, so a mismatched pair fails with ClassCastException. The kinds that
 * nothing in the app creates stand in the left-out ActionDispatcher3Roles.
 */
public final class ActionDispatcher3 implements ValueTransform {
    public final byte kind;
    public final Object target;

    public ActionDispatcher3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    // The kind selects which captured action this transform runs.
    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Posting hands the PostRunnable to the RecyclerView's message queue, so it runs later
            // on the UI thread rather than during this call.
            case 3:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.post(new PostRunnable(recyclerView, (byte) 27));
                return UnitObject.INSTANCE;
            case 4:
                ((BooleanFlag) this.target).enabled = true;
                return UnitObject.INSTANCE;
            case 7:
                ((MultiviewTileController) this.target).applyLayout((GalleryItem) obj);
                return UnitObject.INSTANCE;
            case 9:
                ((PlayerDataSource) this.target).invoke();
                return UnitObject.INSTANCE;
            case 10:
                ((PlayerDataSource) this.target).invoke();
                return UnitObject.INSTANCE;
            case 17:
                ((FavoriteCallback) this.target).run();
                return UnitObject.INSTANCE;
            case 20:
                MultiViewController multiViewController = (MultiViewController) this.target;
                ((Boolean) obj).booleanValue();
                // The focused tile is reconfigured only when one is set and it is still visible;
                // for example, focusedTile 2 with visibleTiles {0, 1} does nothing.
                Integer num3 = multiViewController.focusedTile;
                if (num3 != null) {
                    Integer focused = multiViewController.visibleTiles.contains(num3.intValue()) ? num3 : null;
                    if (focused != null) {
                        int intValue3 = focused.intValue();
                        multiViewController.getTile(intValue3).applyConfig(multiViewController.createTileConfig(intValue3));
                    }
                }
                return UnitObject.INSTANCE;
            case 22:
                TaggedHolder taggedHolder = (TaggedHolder) this.target;
                ((LinearLayout) taggedHolder.secondary).requestFocus();
                return UnitObject.INSTANCE;
            case 23:
                UserProfile channelItem = (UserProfile) this.target;
                UserProfile channelItem2 = (UserProfile) obj;
                // Items match by id alone, and Intrinsics.areEqual treats two null ids as equal.
                return Boolean.valueOf(Intrinsics.areEqual(channelItem2.getId(), channelItem.getId()));
            case 24:
                RecentlyWatchedMetadata watchProgress = (RecentlyWatchedMetadata) this.target;
                RecentlyWatchedMetadata watchProgress2 = (RecentlyWatchedMetadata) obj;
                // Both mediaId and mediaType must match, so the same id with another media type
                // counts as a different entry.
                return Boolean.valueOf(Intrinsics.areEqual(watchProgress2.getMediaId(), watchProgress.getMediaId()) && Intrinsics.areEqual(watchProgress2.getMediaType(), watchProgress.getMediaType()));
            default:
                WeatherWidgetView weatherWidgetView = (WeatherWidgetView) this.target;
                WeatherRepository.Location location = (WeatherRepository.Location) obj;
                SharedPreferences.Editor edit = weatherWidgetView.prefs.edit();
                String str3 = location.getCity();
                // The city goes under the "last_zip" key, and apply writes asynchronously, so
                // lastZip is also set on the view to keep the in-memory copy current at once.
                edit.putString("last_zip", str3);
                edit.apply();
                weatherWidgetView.lastZip = str3;
                // The units come from the location's country code, and the returned request is
                // kept in pendingRequests; the MenuActionHandler and Completion wrap this view as
                // the fetch callbacks.
                weatherWidgetView.pendingRequests.add(weatherWidgetView.weatherClient.fetchWeather(location.getLat(), location.getLon(), weatherWidgetView.getUnits(location.getCountryCode()), new MenuActionHandler(1, weatherWidgetView, WeatherWidgetView.class, "c07bb6058f92f460", "7771e616ac6de6c5", 0, (byte) 11), new Completion(weatherWidgetView, (byte) 1)));
                return UnitObject.INSTANCE;
        }
    }
}
