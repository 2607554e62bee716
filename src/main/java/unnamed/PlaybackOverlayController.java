/*
 * Routes overlay events from the TaskCallback2 callbacks to helper binders that all write into one
 * PlayerOverlayBinding. onSuccess feeds the up-next or live-stream panel through upNextBinder, and
 * onError fills title, subtitle, note, image and extras through metadataBinder. onStarted rebuilds
 * a row of clickable text pills through seasonBinder, while onProgress and onFinished go to
 * dataSource. resetOverlays hides every FocusHelper and cancels pending listeners, and setActive
 * toggles four FocusHelpers using the public lock flags. The flags take effect only at the next
 * setActive call, so set them first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import app.fenvarex.player.R;

import com.google.android.flexbox.FlexboxLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PlaybackOverlayController implements TaskCallback2 {
    public static final int DEFAULT_FLAGS = 0;

    public final PlayerOverlayBinding views;
    public final Headers2 focusHelper;
    public final KeyedCache seekState;
    public final ActivityBinding dataSource;
    public final DescriptionBinder metadataBinder;
    public final UpNextState upNextBinder;
    public final ControlsBinder infoBinder;
    public final VolumeOverlayController helpBinder;
    public final SeasonBinder controlsBinder;
    public final ControlsController episodesBinder;
    public final EpisodesRowController seasonBinder;
    public final PlaybackHelper overlayAnimator;
    public final ApiCallback2 stateHolder;
    public final FocusHelper playPauseButton;
    public final FocusHelper nextButton;
    public final FocusHelper skipButton;
    public final FocusHelper controlsButton;
    /**
     * In this class these flags are read only by setActive. lockedByPolicy picks nextButton or
     * skipButton, and lockedByUser or lockedByHost activates controlsButton.
     */
    public boolean lockedByPolicy;
    public boolean lockedByUser;
    public boolean lockedByHost;
    public int controlsDescriptionRes;

    public PlaybackOverlayController(PlayerOverlayBinding views, ImageLoader imageLoader,
                                     ProgressTracker progressContext, MainHandler mainHandler) {
        // getClass() serves as a null check: a null views or mainHandler throws
        // NullPointerException before any binder is built. imageLoader and progressContext are not
        // checked.
        views.getClass();
        mainHandler.getClass();
        this.views = views;
        this.focusHelper = new Headers2(views);
        FlexboxLayout flexboxLayout = views.tagsLayout;
        // This KeyedCache over tagsLayout is also handed to DescriptionBinder, and onError reaches
        // it through that binder to set extras.
        this.seekState = new KeyedCache(flexboxLayout, (byte) 15);
        this.dataSource = new ActivityBinding(views, mainHandler);
        this.metadataBinder = new DescriptionBinder(views, imageLoader, this.seekState, mainHandler);
        this.upNextBinder = new UpNextState(views, imageLoader);
        this.infoBinder = new ControlsBinder(views);
        this.helpBinder = new VolumeOverlayController(views);
        this.controlsBinder = new SeasonBinder(views, imageLoader, progressContext);
        this.episodesBinder = new ControlsController(views, imageLoader);
        this.seasonBinder = new EpisodesRowController(views, imageLoader);
        PlayerView playerView = views.playerView;
        FrameLayout frameLayout = views.rootView;
        frameLayout.getClass();
        new Headers2(playerView, frameLayout, views.bottomPanel, views.headerRow,
            new View[]{views.detailsPanel, views.gatedOverlay, views.controlsLayout, views.hudPanel,
                views.trailerPanel, views.topPanel}, views.castRow, views.optionsPanel);
        this.overlayAnimator = new PlaybackHelper(views);
        this.stateHolder = new ApiCallback2(mainHandler, new ActionDispatcher3(this, (byte) 12));
        // The four FocusHelpers wrap separate containers, and only playPauseButton uses
        // Interpolation.first.
        this.playPauseButton = new FocusHelper(views.bottomPanel, Interpolation.first);
        this.nextButton = new FocusHelper(views.overlayContainer, Interpolation.second);
        this.controlsButton = new FocusHelper(flexboxLayout, Interpolation.second);
        this.skipButton = new FocusHelper(views.posterContainer, Interpolation.second);
        this.controlsDescriptionRes = R.string.playback_cd_show_controls;
    }

    @Override
    public final void onSuccess(SuccessEvent successEvent) {
        // The episodes list is read before branching because the non-episode up-next branch
        // refills it with setItems and then shows it.
        List list = this.upNextBinder.episodes;
        PlayerOverlayBinding playerOverlayBinding = (PlayerOverlayBinding) this.upNextBinder.binding;
        View view = playerOverlayBinding.rootView;
        TextView textView = playerOverlayBinding.optionsHint;
        Resources resources = view.getResources();
        if (successEvent instanceof UpNextShown) {
            int i = ((UpNextShown) successEvent).secondsLeft;
            String str = ((UpNextShown) successEvent).imageUrl;
            UpNextShown upNextShown = (UpNextShown) successEvent;
            String string = resources.getString(R.string.playback_up_next,
                new Object[]{upNextShown.title});
            string.getClass();
            String string2 = resources.getString(R.string.playback_up_next_countdown,
                new Object[]{Integer.valueOf(i)});
            string2.getClass();
            // i2 is a View visibility: 0 (VISIBLE) for episode content and 8 (GONE) otherwise.
            // errorContainer gets the opposite value, so exactly one of errorContainer and
            // optionsList is shown. Example: EPISODE gives optionsList 0 and errorContainer 8.
            int i2 = upNextShown.content == ContentType.EPISODE ? 0 : 8;
            playerOverlayBinding.errorContainer.setVisibility(i2 == 0 ? 8 : 0);
            playerOverlayBinding.optionsList.setVisibility(i2);
            if (i2 == 0) {
                playerOverlayBinding.upNextTitle.setText(string);
                // The badge shows only the number in the default locale's digits, for example 10
                // as "10". The full countdown sentence goes to the content description for screen
                // readers.
                textView.setText(NumberFormat.getIntegerInstance().format(Integer.valueOf(i)));
                textView.setContentDescription(string2);
                playerOverlayBinding.confirmButton
                    .setText(resources.getString(R.string.playback_choice_play_next_episode));
                // The logo is loaded again only when none was loaded yet or the image URL changed,
                // using a null-safe compare. Repeated countdown events with the same URL therefore
                // do not reload it.
                if (!this.upNextBinder.hasLastId
                    || !Intrinsics.areEqual(str, this.upNextBinder.lastId)) {
                    this.upNextBinder.lastId = str;
                    this.upNextBinder.hasLastId = true;
                    ((ImageLoader) this.upNextBinder.imageLoader).load(playerOverlayBinding.logoImage, str);
                }
                // shownItems records which list is on screen: upNextItems for an episode, or else
                // the episodes list just refilled from the event's items.
                this.upNextBinder.shownItems = (List) this.upNextBinder.upNextItems;
            } else {
                playerOverlayBinding.errorText.setText(string);
                playerOverlayBinding.optionsTitle.setText(string2);
                this.upNextBinder.setItems(list, upNextShown.items());
                this.upNextBinder.shownItems = list;
            }
            AccessibilityUtils.setAccessibleLabel(playerOverlayBinding.optionsPanel, string);
        } else if (successEvent instanceof LiveStream) {
            String str2 = ((LiveStream) successEvent).title;
            playerOverlayBinding.trailerText.setText(str2);
            this.upNextBinder.setItems((List) this.upNextBinder.recommendations, ((LiveStream) successEvent).actions);
            AccessibilityUtils.setAccessibleLabel(playerOverlayBinding.trailerPanel, str2);
        } else if (successEvent != null) {
            Logger2.logUnknown();
            return;
        }
        // Runs after either handled event, and only when upNextBinder holds a navigation action.
        NavigationAction companionOverlayController = (NavigationAction) this.upNextBinder.navigation;
        if (companionOverlayController != null) {
            companionOverlayController.invoke();
        }
    }

    @Override
    public final void onError(NowPlayingDetails detailDataSourceObserver) {
        DescriptionBinder playerInfoUpdater = this.metadataBinder;
        playerInfoUpdater.getClass();
        String playerInfoContent = detailDataSourceObserver.key;
        PlayerOverlayBinding playerOverlayBinding = (PlayerOverlayBinding) playerInfoUpdater.binding;
        playerOverlayBinding.castText.setText(detailDataSourceObserver.title);
        playerOverlayBinding.yearText.setText(detailDataSourceObserver.subtitle);
        // A missing or empty subtitle makes yearText INVISIBLE (4), which keeps its layout space.
        // An empty note below instead makes genreText GONE (8).
        boolean isNullOrEmpty = (detailDataSourceObserver.subtitle == null || detailDataSourceObserver.subtitle.length() == 0);
        int i = 4;
        if (!isNullOrEmpty) {
            i = 0;
        }
        playerOverlayBinding.yearText.setVisibility(i);
        String str = detailDataSourceObserver.note;
        String str2 = null;
        // An empty note is treated like null: genreText is cleared and hidden rather than showing
        // a blank line.
        if (str != null && !(str == null || str.length() == 0)) {
            str2 = str;
        }
        playerOverlayBinding.genreText.setText(str2 != null ? str2 : "");
        playerOverlayBinding.genreText.setVisibility(str2 == null ? 8 : 0);
        // Uses the same caching as the up-next logo: favoriteIcon is reloaded only when the key
        // differs from the last one loaded.
        if (!playerInfoUpdater.hasKey
            || !Intrinsics.areEqual(playerInfoContent, (String) playerInfoUpdater.lastKey)) {
            playerInfoUpdater.lastKey = playerInfoContent;
            playerInfoUpdater.hasKey = true;
            ((ImageLoader) playerInfoUpdater.imageLoader).load(playerOverlayBinding.favoriteIcon, playerInfoContent);
        }
        ((KeyedCache) playerInfoUpdater.seekState).setExtras(detailDataSourceObserver.extras);
    }

    @Override
    public final void onStarted(RowState playerInfoItemList) {
        EpisodesRowController episodeClickListener = this.seasonBinder;
        // An equal RowState ends the call at once, so no views, ids or selection change.
        if (!Intrinsics.areEqual(playerInfoItemList, episodeClickListener.rowState)) {
            episodeClickListener.rowState = playerInfoItemList;
            Iterable iterable2 = playerInfoItemList != null ? playerInfoItemList.items : null;
            if (iterable2 == null) {
                iterable2 = kotlin.collections.EmptyList.INSTANCE;
            }
            Iterable<RowItem> iterable = iterable2;
            // The item ids are collected and compared with the stored cardItems. The pill views
            // are rebuilt only when the id list differs, so a new RowState with the same ids keeps
            // the existing pills.
            ArrayList arrayList = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (RowItem rowItem : iterable) {
                arrayList.add(Integer.valueOf(rowItem.id));
            }
            if (!arrayList.equals(episodeClickListener.cardItems)) {
                PlayerOverlayBinding playerOverlayBinding = episodeClickListener.host;
                LinearLayout linearLayout = playerOverlayBinding.infoRow;
                linearLayout.removeAllViews();
                RowState theatreModePlayer = episodeClickListener.rowState;
                List arrayList2 = theatreModePlayer != null ? theatreModePlayer.items : null;
                if (arrayList2 == null) {
                    arrayList2 = kotlin.collections.EmptyList.INSTANCE;
                }
                // With two or more items the scroll row is shown and one pill is added per item.
                // With zero or one item the row is GONE and stays empty, since removeAllViews
                // already ran.
                playerOverlayBinding.chipScroll.setVisibility(arrayList2.size() > 1 ? 0 : 8);
                if (arrayList2.size() > 1) {
                    Resources resources = linearLayout.getResources();
                    int i = 0;
                    for (Object next : arrayList2) {
                        int i2 = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        RowItem item = (RowItem) next;
                        TextView textView = new TextView(linearLayout.getContext());
                        textView.setText(resources.getString(R.string.playback_episodes_season, new Object[]{item.id}));
                        // Gravity 17 is Gravity.CENTER, color -1 is opaque white, and unit 2 is
                        // TypedValue.COMPLEX_UNIT_SP, giving 16sp text.
                        textView.setGravity(17);
                        textView.setMinHeight(resources.getDimensionPixelSize(R.dimen.playback_episodes_pill_height));
                        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.playback_episodes_padding);
                        textView.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
                        textView.setTextColor(-1);
                        textView.setTextSize(2, 16.0f);
                        textView.setBackground(textView.getContext().getDrawable(R.drawable.playback_recent_item_background));
                        textView.setFocusable(true);
                        // Each ClickHandler receives the pill's position i in the list, while the
                        // label shows the item's id.
                        textView.setOnClickListener(new ClickHandler(episodeClickListener, i, (byte) 1));
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and
                        // height.
                        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        layoutParams.setMarginEnd(resources.getDimensionPixelSize(R.dimen.playback_episodes_item_gap));
                        linearLayout.addView(textView, layoutParams);
                        i = i2;
                    }
                }
            }
            // cardItems is updated even when the views were kept. Any pending focusRequest is
            // applied afterwards so the selection matches the current pills.
            episodeClickListener.cardItems = arrayList;
            EpisodeListState actionProcessor = episodeClickListener.focusRequest;
            if (actionProcessor != null) {
                episodeClickListener.updateSelection(actionProcessor);
            }
        }
    }

    @Override
    public final void onFinished() {
        ((Headers2) this.dataSource.headers).reset();
    }

    @Override
    public final void onProgress(TimeRange2 playbackDuration) {
        ActivityBinding playerEventListener = this.dataSource;
        playerEventListener.getClass();
        // The new range is stored before refresh() so that the refresh draws from it.
        playerEventListener.timeRange = playbackDuration;
        playerEventListener.refresh();
    }

    /**
     * Hides every panel and cancels pending work across the binders. refresh() runs only
     * when a report listener was actually cancelled.
     */
    public final void resetOverlays() {
        this.playPauseButton.hide();
        this.nextButton.hide();
        this.skipButton.hide();
        this.controlsButton.hide();
        ActivityBinding playerEventListener = this.dataSource;
        ((Headers2) playerEventListener.headers).reset();
        ReportListener offlineTracker = (ReportListener) playerEventListener.reportListener;
        if (offlineTracker != null) {
            if (offlineTracker != null) {
                offlineTracker.cancel();
            }
            // Clearing the reference means a repeated reset skips the cancel and the extra
            // refresh.
            playerEventListener.reportListener = null;
            playerEventListener.refresh();
        }
        ControlsBinder prefNavButtonMoreInfo = this.infoBinder;
        ((FocusHelper) prefNavButtonMoreInfo.leftFocus).hide();
        ((FocusHelper) prefNavButtonMoreInfo.rightFocus).hide();
        ((FocusHelper) this.helpBinder.listeners).hide();
        this.controlsBinder.header.clear();
        ((FocusHelper) this.episodesBinder.focusRing).hide();
        this.seasonBinder.focusHelper.hide();
        UpNextState recentListActionListener = this.upNextBinder;
        ((FocusHelper) recentListActionListener.primaryFocus).hide();
        ((FocusHelper) recentListActionListener.secondaryFocus).hide();
        ((FocusHelper) recentListActionListener.tertiaryFocus).hide();
        PlaybackHelper playerControlsDelegate = this.overlayAnimator;
        ((FocusHelper) playerControlsDelegate.secondary).hide();
        PlayerOverlayBinding playerOverlayBinding = (PlayerOverlayBinding) playerControlsDelegate.primary;
        playerOverlayBinding.loadingRow.animate().cancel();
        // After a running fade is cancelled, the alpha jumps to its end value: 0 while
        // playerControlsDelegate is active, 1 otherwise.
        playerOverlayBinding.loadingRow.setAlpha(playerControlsDelegate.active ? 0.0f : 1.0f);
    }

    /**
     * With z true, lockedByPolicy decides between nextButton and skipButton, never both; with z
     * false both are off. Example: z true and lockedByPolicy true turn next off and skip on, and
     * metadataBinder attaches. controlsButton ignores z and follows lockedByUser or lockedByHost.
     */
    public final void setActive(boolean z) {
        this.playPauseButton.setActive(z);
        this.nextButton.setActive(z && !this.lockedByPolicy);
        boolean skipActive = z && this.lockedByPolicy;
        this.skipButton.setActive(skipActive);
        DescriptionBinder playerInfoUpdater = this.metadataBinder;
        ReportListener playerContext = (ReportListener) playerInfoUpdater.pending;
        // Acts only when the presence of a pending listener disagrees with skipActive. Repeated
        // calls in the same state therefore neither attach again nor cancel.
        if ((playerContext != null) != skipActive) {
            if (skipActive) {
                playerInfoUpdater.attach();
            } else {
                if (playerContext != null) {
                    playerContext.cancel();
                }
                playerInfoUpdater.pending = null;
            }
        }
        FocusHelper helpWidget = this.controlsButton;
        helpWidget.setActive(this.lockedByUser || this.lockedByHost);
    }
}
