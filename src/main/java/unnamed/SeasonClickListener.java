/*
 * Rebuilds the episode list of the series screen when a season tab is clicked, and moves the
 * selected marking from the old tab to the new one. The two Ref holders are shared cells:
 * selectedTab names the tab marked now, and adapterHolder names the episode adapter in use, which
 * keepFocusVisible reads. The season's startIndex serves as the season number in three places: the
 * episode filter, the saved preference and the new adapter. The tabs' text is always redrawn
 * through activity.setTwoLineText, with its last argument telling whether the tab is the selected
 * one.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.EpisodeItem;
import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.adapters.EpisodeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * A season tab of the series screen's Episodes tab. A click unmarks the season selected before
 * (selectedTab), marks this one, remembers it as the series' last season ("lastSeason" + the
 * series id, which findTargetEpisode reads) and shows its episodes in the episode list through a
 * new EpisodeAdapter, held in adapterHolder for keepFocusVisible's paging. An episode click plays
 * it (SeriesActionTask 0: provider page, source choice or player).
 */
public final class SeasonClickListener implements View.OnClickListener {
    /**
     * Read for the tab marked before this click and replaced by this tab, so the next click on any
     * tab holding the same Ref finds it.
     */
    public final Ref.ObjectRef selectedTab;
    public final TextView seasonTab;
    /**
     * The title and subtitle of each tab, used to redraw a tab in its unselected look.
     */
    public final Map<TextView, Pair> seasonInfo;
    public final SeriesItemActivity activity;
    public final String seasonTitle;
    public final String episodesSubtitle;
    public final View episodesLayout;
    public final ItemRange season;
    public final MediaItem item;
    public final int seriesId;
    public final RecyclerView episodeRecycler;
    public final boolean isTv;
    public final Ref.ObjectRef adapterHolder;
    public final BooleanFlag seasonSelected;
    public final View episodeParent;
    public final float density;

    public SeasonClickListener(Ref.ObjectRef selectedTab, TextView seasonTab, Map<TextView, Pair> seasonInfo, SeriesItemActivity activity, String seasonTitle, String episodesSubtitle, View episodesLayout, ItemRange season, MediaItem item, int seriesId, RecyclerView episodeRecycler, boolean isTv, Ref.ObjectRef adapterHolder, BooleanFlag seasonSelected, View episodeParent, float density) {
        this.selectedTab = selectedTab;
        this.seasonTab = seasonTab;
        this.seasonInfo = seasonInfo;
        this.activity = activity;
        this.seasonTitle = seasonTitle;
        this.episodesSubtitle = episodesSubtitle;
        this.episodesLayout = episodesLayout;
        this.season = season;
        this.item = item;
        this.seriesId = seriesId;
        this.episodeRecycler = episodeRecycler;
        this.isTv = isTv;
        this.adapterHolder = adapterHolder;
        this.seasonSelected = seasonSelected;
        this.episodeParent = episodeParent;
        this.density = density;
    }

    @Override
    public final void onClick(View v) {
        // A click on the tab that is already selected skips the unmarking and only marks it again.
        TextView previous = (TextView) selectedTab.element;
        if (previous != null && previous != seasonTab) {
            previous.setSelected(false);
            Pair texts = seasonInfo.get(previous);
            // A tab missing from the map is still unselected but keeps its old text.
            if (texts != null) {
                activity.setTwoLineText(previous, (String) texts.getFirst(), (String) texts.getSecond(), previous.hasFocus(), false);
            }
        }
        seasonTab.setSelected(true);
        activity.setTwoLineText(seasonTab, seasonTitle, episodesSubtitle, seasonTab.hasFocus(), true);
        selectedTab.element = seasonTab;
        // For example, series 42 and season 3 store "lastSeason42" = 3; apply() writes in the
        // background.
        activity.preferences.edit().putInt("lastSeason" + seriesId, season.startIndex).apply();

        List<EpisodeItem> episodes = new ArrayList<>();
        List<EpisodeItem> all = item.getEpisodes();
        // A null episode list gives an empty adapter rather than an error.
        if (all != null) {
            for (EpisodeItem episode : all) {
                // Only episodes whose season equals startIndex are kept; with seasons 1, 1, 2 and
                // startIndex 1, the first two stay.
                if (episode.getSeason() == season.startIndex) {
                    episodes.add(episode);
                }
            }
        }
        EpisodeAdapter adapter = new EpisodeAdapter(episodes, season.startIndex, item.getMediaId(), item.getTmdbId(), seasonTab.getId(),
                episode -> {
                    // The clicked episode is recorded on the activity before SeriesActionTask runs
                    // for it.
                    activity.currentEpisode = episode;
                    new SeriesActionTask((byte) 0, episode, item, activity).invoke();
                    return Unit.INSTANCE;
                },
                () -> {
                    SeriesItemActivity.keepFocusVisible(false, adapterHolder, activity, episodeParent, episodesLayout, episodeRecycler, density);
                    return Unit.INSTANCE;
                },
                null);
        // The new adapter is stored before it is attached, so any keepFocusVisible call already
        // sees it and not the previous season's adapter.
        adapterHolder.element = adapter;
        // The layout manager is created only on the first click; later clicks reuse it and only
        // swap the adapter.
        if (episodeRecycler.getLayoutManager() == null) {
            episodeRecycler.setLayoutManager(new LinearLayoutManager(activity));
        }
        episodeRecycler.setAdapter(adapter);
        // Off TV the list is laid out in full inside the page, so the paging check runs once the
        // new rows are laid out.
        if (!isTv) {
            episodeRecycler.post(() -> SeriesItemActivity.keepFocusVisible(false, adapterHolder, activity, episodeParent, episodesLayout, episodeRecycler, density));
        }
    }
}
