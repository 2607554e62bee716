/*
 * Packs several small callbacks into one ValueTransform. The kind byte chosen at construction
 * decides which branch invoke runs and how the index, first and second fields are cast. Two
 * branches refresh an adapter row after a favorite change and post the resulting message through
 * DispatchRunnable3. One branch builds a team count label, and one restyles a category TextView.
 * Callers must pair each kind with the matching object types, because a mismatch fails with a
 * ClassCastException.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.SeriesItemActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher4 implements ValueTransform {

    public final byte kind;
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Both constructors set the same four fields and differ only in the order of the first two
     * parameters.
     */
    public ActionDispatcher4(int index, Object first, Object second, byte b) {
        this.kind = b;
        this.index = index;
        this.first = first;
        this.second = second;
        return;
    }

    public ActionDispatcher4(Object first, int index, Object second, byte b) {
        this.kind = b;
        this.first = first;
        this.index = index;
        this.second = second;
        return;
    }

    @Override
    public final Object invoke(Object obj) {
        String removedMessage = "Removed from Favorites";
        final UnitObject result = UnitObject.INSTANCE;
        int i3 = this.index;
        switch (this.kind) {
            case 0: {
                MediaRowAdapter adapter = (MediaRowAdapter) first;
                CastDetailActivity activity = (CastDetailActivity) second;
                MediaItem item = (MediaItem) obj;
                // Throws NullPointerException for a null item before any row is refreshed.
                item.getClass();
                adapter.refreshFavoriteVisibility(i3);
                String message = item.isBookmarked() ? "Added to Favorites" : removedMessage;
                Handler handlerCompat = new Handler(Looper.getMainLooper());
                // Posting to the main looper runs the message on the UI thread even when invoke is
                // called from a background thread, and the runnable's kind 12 selects its
                // behavior.
                handlerCompat.post(new DispatchRunnable3(activity, message, (byte) 12));
                return result;
            }
            case 1: {
                List selected = (List) first;
                List all = (List) second;
                ((List) obj).getClass();
                // With 3 selected of 10, a positive index gives "3/10" and an index of 0 or below
                // gives "10 teams". The list passed in is only null-checked.
                String stringBuilder = i3 > 0 ? selected.size() + "/" + all.size() : all.size() + " teams";
                return stringBuilder;
            }
            case 2: {
                SearchActivity activity = (SearchActivity) first;
                View view = (View) second;
                TextView textView = (TextView) obj;
                textView.getClass();
                textView.setTextColor(i3);
                Set categories = activity.categories;
                CharSequence text = textView.getText();
                // Only texts found in the activity's categories get a typeface. It is bold when
                // the second view is selected and normal otherwise, and that view must be a
                // ViewGroup.
                if (CollectionsKt.contains(categories, text != null ? text.toString() : null)) {
                    Typeface typeFaceCompat = Typeface.create("sans-serif", ((ViewGroup) view).isSelected() ? Typeface.BOLD : Typeface.NORMAL);
                    textView.setTypeface(typeFaceCompat);
                }
                return result;
            }
            case 4: {
                MediaRowAdapter adapter = (MediaRowAdapter) first;
                SeriesItemActivity activity = (SeriesItemActivity) second;
                MediaItem item = (MediaItem) obj;
                item.getClass();
                // Same flow as kind 0, but the message is posted for the series screen.
                adapter.refreshFavoriteVisibility(i3);
                String message = item.isBookmarked() ? "Added to Favorites" : removedMessage;
                Handler handlerCompat = new Handler(Looper.getMainLooper());
                handlerCompat.post(new DispatchRunnable3(activity, message, (byte) 12));
                return result;
            }
            // The default, kind 5 (the team picker copy's top games), stands in ActionDispatcher4Roles.
            default:
                // Any kind without its own case, including 3, does nothing and returns the unit
                // result.
                return result;
        }
    }

}
