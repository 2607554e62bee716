/*
 * Routes clicks on a series detail screen to the owning SeriesItemActivity, using one listener
 * instance per action, selected by a byte code fixed at construction. It reads and writes the
 * activity's fields directly: the active tab name, the loaded series, and views that must already
 * be set, since a missing one raises Kotlin's uninitialized-property exception. Codes 0 to 5 map
 * to a reload, the episodes tab, the description dialog and three play actions, and every other
 * code switches to the suggested tab.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.SeriesItemActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesTabClickListener implements View.OnClickListener {
    // Selects which action of the series screen this listener performs
    public final byte tab;
    public final SeriesItemActivity activity;

    public SeriesTabClickListener(SeriesItemActivity seriesItemActivity, byte b) {
        this.tab = b;
        this.activity = seriesItemActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        byte b = this.tab;
        SeriesItemActivity seriesItemActivity = this.activity;
        switch (b) {
            case 0:
                int i = SeriesItemActivity.NONE;
                // The loading state is shown before the view model load starts, so the screen
                // reflects the pending reload; the load is given the activity's playlist, media
                // and TMDB ids.
                seriesItemActivity.showLoadingState();
                seriesItemActivity.viewModel.getValue().load(seriesItemActivity.playlistId, seriesItemActivity.mediaId, seriesItemActivity.tmdbId);
                return;
            case 1:
                // Clicking the tab that is already active does nothing, so the episode list is not
                // rebuilt.
                if (!Intrinsics.areEqual(seriesItemActivity.activeTab, "episodes")) {
                    TextView textView = seriesItemActivity.tabEpisodes;
                    if (textView != null) {
                        seriesItemActivity.selectTab(textView);
                        // The tab is marked selected and recorded as active even when no series is
                        // loaded yet; the content below is only built once series is set.
                        seriesItemActivity.activeTab = "episodes";
                        MediaItem mediaItem = seriesItemActivity.series;
                        if (mediaItem != null) {
                            seriesItemActivity.buildEpisodesTab(mediaItem, SportsAppUtils.isTelevision(seriesItemActivity));
                            View scrollView = seriesItemActivity.scrollView;
                            if (scrollView != null) {
                                // Posting defers the scroll task with code 4 to a later turn of
                                // the UI thread, after this click and the tab rebuild have
                                // finished.
                                scrollView.post(new SeriesScrollTask(seriesItemActivity, (byte) 4));
                                return;
                            } else {
                                // The Intrinsics helper always throws, so the throw null below is
                                // never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                throw null;
                            }
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tabEpisodes");
                    throw null;
                }
                return;
            case 2:
                TextView textView2 = seriesItemActivity.description;
                if (textView2 != null) {
                    // The description text, logo drawable and title text are read from the
                    // screen's current views and handed to the dialog; description, logo and title
                    // must all be initialized, or the click throws.
                    String obj = textView2.getText().toString();
                    ImageView imageView = seriesItemActivity.logo;
                    if (imageView != null) {
                        Drawable drawable = imageView.getDrawable();
                        TextView textView3 = seriesItemActivity.title;
                        if (textView3 != null) {
                            app.fenvarex.player.ui.media.detail.MediaDescriptionDialog.INSTANCE.show(seriesItemActivity, obj, drawable, textView3.getText().toString());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("title");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("logo");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("description");
                throw null;
            case 3:
                int i4 = SeriesItemActivity.NONE;
                // Codes 3, 4 and 5 all run the same handler and pass it the clicked view's id, so
                // the outcome depends on which view was clicked, not on the code.
                seriesItemActivity.handlePlayAction(v.getId());
                return;
            case 4:
                int i5 = SeriesItemActivity.NONE;
                seriesItemActivity.handlePlayAction(v.getId());
                return;
            case 5:
                int i6 = SeriesItemActivity.NONE;
                seriesItemActivity.handlePlayAction(v.getId());
                return;
            default:
                // Follows the same flow as the episodes tab, but builds the tab from the series
                // recommendations and posts scroll task code 2.
                if (!Intrinsics.areEqual(seriesItemActivity.activeTab, "suggested")) {
                    TextView textView4 = seriesItemActivity.tabSuggested;
                    if (textView4 != null) {
                        seriesItemActivity.selectTab(textView4);
                        seriesItemActivity.activeTab = "suggested";
                        MediaItem mediaItem2 = seriesItemActivity.series;
                        if (mediaItem2 != null) {
                            List recommendations = mediaItem2.getRecommendations();
                            // Missing recommendations fall back to an empty list, so buildSuggestedTab
                            // never gets null.
                            if (recommendations == null) {
                                recommendations = kotlin.collections.EmptyList.INSTANCE;
                            }
                            seriesItemActivity.buildSuggestedTab(recommendations);
                            View scrollView2 = seriesItemActivity.scrollView;
                            if (scrollView2 != null) {
                                scrollView2.post(new SeriesScrollTask(seriesItemActivity, (byte) 2));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                throw null;
                            }
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tabSuggested");
                    throw null;
                }
                return;
        }
    }
}
