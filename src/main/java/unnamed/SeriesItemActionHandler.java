/*
 * Handles callbacks for the series detail screen, choosing its behaviour by an event-type byte
 * fixed at construction. Each call takes one object, casts it to the type that event expects, and
 * returns the shared unit object. Depending on the type, it opens a series, movie or cast detail
 * screen, shows and updates the bookmark button, or scrolls past the header image. It can also
 * open a person context menu, forward an item to the activity's item binder, or post an error
 * message to the main thread. Cases that read the activity's view fields throw if those fields are
 * still null.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.CastMember;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.SeriesItemActivity;

import com.google.android.material.button.MaterialButton;

public final class SeriesItemActionHandler implements ValueTransform {
    public final byte eventType;
    public final SeriesItemActivity activity;

    public SeriesItemActionHandler(SeriesItemActivity seriesItemActivity, byte b) {
        this.eventType = b;
        this.activity = seriesItemActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.eventType;
        // Every branch returns this same unit instance, so callers get no data back.
        UnitObject unitObject = UnitObject.INSTANCE;
        SeriesItemActivity activity = this.activity;
        switch (b) {
            case 0:
                MediaItem item = (MediaItem) obj;
                int i = SeriesItemActivity.NONE;
                // Calling getClass() on a null argument throws a NullPointerException before any
                // work is done, and the other cases use the same guard.
                item.getClass();
                // Intrinsics.areEqual is null-safe, so a media type of "tv" opens
                // SeriesItemActivity, while any other value, including null, opens
                // MovieItemActivity.
                Intent intent = Intrinsics.areEqual(item.getMediaType(), "tv") ? new Intent(activity, SeriesItemActivity.class) : new Intent(activity, MovieItemActivity.class);
                intent.putExtra("tmdbId", item.getTmdbId());
                intent.putExtra("mediaId", item.getMediaId());
                intent.putExtra("mediaType", item.getMediaType());
                WorkUtils.putPlaylistId(intent, item.getPlaylistId());
                activity.startActivity(intent);
                return unitObject;
            case 1:
                app.fenvarex.player.ui.media.detail.PreviewExtras item2 = (app.fenvarex.player.ui.media.detail.PreviewExtras) obj;
                int i2 = SeriesItemActivity.NONE;
                item2.getClass();
                View view = activity.bookmarkButton;
                // A null bookmarkButton makes the Intrinsics call throw, so the following throw
                // null is never reached.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                    throw null;
                }
                view.setVisibility(View.VISIBLE);
                MaterialButton materialButton = activity.bookmarkButton;
                if (materialButton != null) {
                    // Once the button is visible, it is set to the bookmarked state carried by the
                    // preview extras.
                    activity.updateBookmarkButton(materialButton, activity, item2.isBookmarked());
                    return unitObject;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                throw null;
            case 2:
                CastMember castMember = (CastMember) obj;
                int i3 = SeriesItemActivity.NONE;
                castMember.getClass();
                Intent intent2 = new Intent(activity, CastDetailActivity.class);
                // The cast detail screen is opened by name only, with castId fixed at -1.
                intent2.putExtra("castId", -1);
                intent2.putExtra("castName", castMember.getName());
                activity.startActivity(intent2);
                return unitObject;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Only true scrolls, moving the scroll position to the bottom edge of the header
                // image; false does nothing.
                if (booleanValue) {
                    NestedScrollView nestedScrollView = activity.scrollView;
                    if (nestedScrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                        throw null;
                    }
                    View view2 = activity.seriesImage;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageView");
                        throw null;
                    }
                    nestedScrollView.smoothScrollTo(0, view2.getBottom());
                } else {
                    int i4 = SeriesItemActivity.NONE;
                }
                return unitObject;
            case 4:
                CastMember castMember2 = (CastMember) obj;
                int i5 = SeriesItemActivity.NONE;
                castMember2.getClass();
                AnalyticsClient.showPersonContextMenu(activity, castMember2.getId(), castMember2.getName(), castMember2.getProfilePath(), null);
                return unitObject;
            case 5:
                MediaItem item3 = (MediaItem) obj;
                int i6 = SeriesItemActivity.NONE;
                item3.getClass();
                // Cases 5 and 6 both pass the item to the activity's itemBinder, another instance
                // of this class, and skip it when it is unset. What runs then depends on the event
                // type that binder was built with.
                SeriesItemActionHandler seriesItemActionHandler = activity.itemBinder;
                if (seriesItemActionHandler != null) {
                    seriesItemActionHandler.invoke(item3);
                }
                return unitObject;
            case 6:
                MediaItem item4 = (MediaItem) obj;
                int i7 = SeriesItemActivity.NONE;
                item4.getClass();
                SeriesItemActionHandler seriesItemActionHandler2 = activity.itemBinder;
                if (seriesItemActionHandler2 != null) {
                    seriesItemActionHandler2.invoke(item4);
                }
                return unitObject;
            // Any other event type treats the object as a provider name that failed to load.
            default:
                String str = (String) obj;
                int i8 = SeriesItemActivity.NONE;
                str.getClass();
                // Posting through a main-looper Handler lets this case be invoked off the main
                // thread; the prefixed message goes to a DispatchRunnable3 built with mode byte
                // 12.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Failed to load provider: ".concat(str), (byte) 12));
                return unitObject;
        }
    }
}
