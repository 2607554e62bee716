package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.SeriesItemActivity;

import kotlin.jvm.internal.Ref;

/**
 * Page scrolls of the series screen. Off TV the episode list is laid out in full inside the page,
 * so each scroll checks, as SeriesLayoutUpdater does after layout, whether the list bottom is near
 * enough to load the next episodes (SeriesItemActivity.keepFocusVisible). On TV the list scrolls
 * by itself and the page scroll changes nothing here.
 */
public final class SeriesScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final ScrollView seasonScroll;
    public final SeriesItemActivity activity;
    public final View episodesLayout;
    public final boolean isTv;
    public final RecyclerView episodeRecycler;
    public final Ref.ObjectRef controllerHolder;
    public final View episodeParent;
    public final float density;

    public SeriesScrollChangeListener(ScrollView seasonScroll, SeriesItemActivity activity, View episodesLayout, boolean isTv, RecyclerView episodeRecycler, Ref.ObjectRef controllerHolder, View episodeParent, float density) {
        this.seasonScroll = seasonScroll;
        this.activity = activity;
        this.episodesLayout = episodesLayout;
        this.isTv = isTv;
        this.episodeRecycler = episodeRecycler;
        this.controllerHolder = controllerHolder;
        this.episodeParent = episodeParent;
        this.density = density;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (this.isTv) {
            return;
        }
        SeriesItemActivity.keepFocusVisible(false, this.controllerHolder, this.activity, this.episodeParent, this.episodesLayout, this.episodeRecycler, this.density);
    }
}
