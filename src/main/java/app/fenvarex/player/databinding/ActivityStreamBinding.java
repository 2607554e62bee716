/*
 * Holds typed references to every view in the activity_stream layout, so callers reach them as
 * fields instead of repeated ID lookups. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind searches that tree for each of 71 required IDs, casts
 * each match to its declared widget type and hands them all to the private constructor. If any ID
 * is not found, bind stops and throws with that view's resource name, so a binding that is
 * returned never holds a null view. The root is kept privately and exposed through getRoot and
 * getRootLayout.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBindings;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Final, with a private constructor, so the only way to get an instance is through bind or the
 * inflate overloads, and both go through every null check in bind.
 */
public final class ActivityStreamBinding {
    /**
     * Top view of the inflated layout, typed FrameLayout because bind casts the root it is given
     * to that type; read only through getRootLayout and getRoot.
     */
    private final FrameLayout rootView;

    /**
     * Each public view below is final and set once by the constructor. When built through bind,
     * each is non-null and already cast to its declared type, so callers need no null checks or
     * casts. The declaration order matches both the constructor parameters and the lookup order in
     * bind.
     */
    public final TextView badgeAudio;

    public final TextView badgeHdr;

    public final TextView badgeResolution;

    /**
     * The only field typed as plain View, so bind assigns it without a cast and any view class
     * under black_overlay is accepted.
     */
    public final View blackOverlay;

    public final ProgressBar catchupProgress;

    public final TextView catchupTimeRange;

    public final TextView categoryHeader;

    public final FrameLayout categoryOverlayContainer;

    public final LinearLayout categoryPanel;

    public final RecyclerView categoryRecyclerView;

    public final ImageView channelLogo;

    /**
     * Typed TextView, not Button, so the element under clear_recent_button may be any TextView
     * subclass, Button included.
     */
    public final TextView clearRecentButton;

    public final LinearLayout continueButtonContainer;

    public final TextView continueCountdown;

    public final FrameLayout customBackward;

    public final TextView customBackwardIcon;

    public final FrameLayout customForward;

    public final FrameLayout customForwardEnd;

    public final TextView customForwardEndIcon;

    public final TextView customForwardIcon;

    public final AppCompatButton customMute;

    public final AppCompatButton customOptions;

    public final AppCompatButton customPlayPause;

    public final FrameLayout customPlayerController;

    public final FrameLayout customRewind;

    public final TextView customRewindIcon;

    public final LinearLayout episodesPeekStrip;

    /**
     * A Media3 PlayerView; it and vlcVideoLayout further down are both required by bind, so the
     * layout must contain both rendering views for binding to succeed.
     */
    public final PlayerView exoPlayerView;

    /**
     * Typed LinearLayout despite the name, so the element under go_live_button must be a
     * LinearLayout or a subclass; this class sets no click handling on it.
     */
    public final LinearLayout goLiveButton;

    public final TextView liveLabel;

    public final ImageView liveLogo;

    public final TextView liveTitle;

    public final LinearLayout liveTvInfoContainer;

    public final TextView mediaEpisodeInfo;

    public final LinearLayout mediaInfoContainer;

    public final TextView mediaSourceLabel;

    public final TextView mediaTime;

    public final TextView mediaTitle;

    public final FrameLayout multiviewContainer;

    public final TextView optionAudio;

    public final TextView optionGoLive;

    public final TextView optionMultiview;

    public final TextView optionResize;

    public final TextView optionSubtitles;

    public final TextView optionVlc;

    public final LinearLayout optionsPopup;

    public final TextView overlayTimeChange;

    public final LinearLayout playerControlsContainer;

    public final LinearLayout playerTopLeftChrome;

    public final TextView playerTopLeftInfo;

    public final ImageView playerTopLeftLogo;

    public final TextView playerTopLeftTitle;

    public final LinearLayout recentChannelsContainer;

    public final FrameLayout recentChannelsOverlayContainer;

    public final LinearLayout recentChannelsPanel;

    public final HorizontalScrollView recentChannelsScroll;

    public final TextView scrubEndTime;

    public final FrameLayout scrubPreviewContainer;

    public final TextView scrubPreviewLabel;

    public final TextView scrubStartTime;

    public final LinearLayout streamInfoBadges;

    public final ProgressBar streamLoader;

    public final LinearLayout streamLoaderContainer;

    public final TextView streamRetryStatus;

    /**
     * Typed as Media3's DefaultTimeBar rather than a more general time bar type, so the view under
     * stream_scrubber must be that class or a subclass, or the cast in bind throws
     * ClassCastException.
     */
    public final DefaultTimeBar streamScrubber;

    public final LinearLayout streamScrubberRow;

    /**
     * A Media3 SubtitleView bound under vlc_caption_overlay; the binding requires only its
     * presence and type, and nothing here connects it to a player.
     */
    public final SubtitleView vlcCaptionOverlay;

    public final TextView vlcModeHint;

    public final VLCVideoLayout vlcVideoLayout;

    /**
     * AppCompatSeekBar, like the three AppCompatButton fields, must be the actual runtime class of
     * the view under its ID; a plain SeekBar instance there fails the cast in bind.
     */
    public final AppCompatSeekBar volumeSlider;

    public final FrameLayout volumeSliderContainer;

    /**
     * Does no checks of its own and only copies each argument into the field of the same name. The
     * argument order must match the call in bind exactly, because many neighbouring parameters
     * share a type such as TextView or LinearLayout, and a swapped pair would still compile.
     */
    private ActivityStreamBinding(FrameLayout rootView, TextView badgeAudio,
            TextView badgeHdr, TextView badgeResolution, View blackOverlay,
            ProgressBar catchupProgress, TextView catchupTimeRange,
            TextView categoryHeader, FrameLayout categoryOverlayContainer,
            LinearLayout categoryPanel, RecyclerView categoryRecyclerView,
            ImageView channelLogo, TextView clearRecentButton, LinearLayout continueButtonContainer,
            TextView continueCountdown, FrameLayout customBackward, TextView customBackwardIcon,
            FrameLayout customForward, FrameLayout customForwardEnd,
            TextView customForwardEndIcon, TextView customForwardIcon,
            AppCompatButton customMute, AppCompatButton customOptions,
            AppCompatButton customPlayPause, FrameLayout customPlayerController,
            FrameLayout customRewind, TextView customRewindIcon, LinearLayout episodesPeekStrip,
            PlayerView exoPlayerView, LinearLayout goLiveButton, TextView liveLabel,
            ImageView liveLogo, TextView liveTitle, LinearLayout liveTvInfoContainer,
            TextView mediaEpisodeInfo, LinearLayout mediaInfoContainer, TextView mediaSourceLabel,
            TextView mediaTime, TextView mediaTitle, FrameLayout multiviewContainer,
            TextView optionAudio, TextView optionGoLive, TextView optionMultiview,
            TextView optionResize, TextView optionSubtitles, TextView optionVlc,
            LinearLayout optionsPopup, TextView overlayTimeChange,
            LinearLayout playerControlsContainer, LinearLayout playerTopLeftChrome,
            TextView playerTopLeftInfo, ImageView playerTopLeftLogo, TextView playerTopLeftTitle,
            LinearLayout recentChannelsContainer, FrameLayout recentChannelsOverlayContainer,
            LinearLayout recentChannelsPanel, HorizontalScrollView recentChannelsScroll,
            TextView scrubEndTime, FrameLayout scrubPreviewContainer,
            TextView scrubPreviewLabel, TextView scrubStartTime,
            LinearLayout streamInfoBadges, ProgressBar streamLoader,
            LinearLayout streamLoaderContainer, TextView streamRetryStatus,
            DefaultTimeBar streamScrubber, LinearLayout streamScrubberRow,
            SubtitleView vlcCaptionOverlay, TextView vlcModeHint, VLCVideoLayout vlcVideoLayout,
            AppCompatSeekBar volumeSlider, FrameLayout volumeSliderContainer) {
        // Stored as given; bind has already cast it to FrameLayout before calling here.
        this.rootView = rootView;
        this.badgeAudio = badgeAudio;
        this.badgeHdr = badgeHdr;
        this.badgeResolution = badgeResolution;
        this.blackOverlay = blackOverlay;
        this.catchupProgress = catchupProgress;
        this.catchupTimeRange = catchupTimeRange;
        this.categoryHeader = categoryHeader;
        this.categoryOverlayContainer = categoryOverlayContainer;
        this.categoryPanel = categoryPanel;
        this.categoryRecyclerView = categoryRecyclerView;
        this.channelLogo = channelLogo;
        this.clearRecentButton = clearRecentButton;
        this.continueButtonContainer = continueButtonContainer;
        this.continueCountdown = continueCountdown;
        this.customBackward = customBackward;
        this.customBackwardIcon = customBackwardIcon;
        this.customForward = customForward;
        this.customForwardEnd = customForwardEnd;
        this.customForwardEndIcon = customForwardEndIcon;
        this.customForwardIcon = customForwardIcon;
        this.customMute = customMute;
        this.customOptions = customOptions;
        this.customPlayPause = customPlayPause;
        this.customPlayerController = customPlayerController;
        this.customRewind = customRewind;
        this.customRewindIcon = customRewindIcon;
        this.episodesPeekStrip = episodesPeekStrip;
        this.exoPlayerView = exoPlayerView;
        this.goLiveButton = goLiveButton;
        this.liveLabel = liveLabel;
        this.liveLogo = liveLogo;
        this.liveTitle = liveTitle;
        this.liveTvInfoContainer = liveTvInfoContainer;
        this.mediaEpisodeInfo = mediaEpisodeInfo;
        this.mediaInfoContainer = mediaInfoContainer;
        this.mediaSourceLabel = mediaSourceLabel;
        this.mediaTime = mediaTime;
        this.mediaTitle = mediaTitle;
        this.multiviewContainer = multiviewContainer;
        this.optionAudio = optionAudio;
        this.optionGoLive = optionGoLive;
        this.optionMultiview = optionMultiview;
        this.optionResize = optionResize;
        this.optionSubtitles = optionSubtitles;
        this.optionVlc = optionVlc;
        this.optionsPopup = optionsPopup;
        this.overlayTimeChange = overlayTimeChange;
        this.playerControlsContainer = playerControlsContainer;
        this.playerTopLeftChrome = playerTopLeftChrome;
        this.playerTopLeftInfo = playerTopLeftInfo;
        this.playerTopLeftLogo = playerTopLeftLogo;
        this.playerTopLeftTitle = playerTopLeftTitle;
        this.recentChannelsContainer = recentChannelsContainer;
        this.recentChannelsOverlayContainer = recentChannelsOverlayContainer;
        this.recentChannelsPanel = recentChannelsPanel;
        this.recentChannelsScroll = recentChannelsScroll;
        this.scrubEndTime = scrubEndTime;
        this.scrubPreviewContainer = scrubPreviewContainer;
        this.scrubPreviewLabel = scrubPreviewLabel;
        this.scrubStartTime = scrubStartTime;
        this.streamInfoBadges = streamInfoBadges;
        this.streamLoader = streamLoader;
        this.streamLoaderContainer = streamLoaderContainer;
        this.streamRetryStatus = streamRetryStatus;
        this.streamScrubber = streamScrubber;
        this.streamScrubberRow = streamScrubberRow;
        this.vlcCaptionOverlay = vlcCaptionOverlay;
        this.vlcModeHint = vlcModeHint;
        this.vlcVideoLayout = vlcVideoLayout;
        this.volumeSlider = volumeSlider;
        // Every reference is final, so if the view tree is rebuilt, bind must be called again to
        // get a new instance pointing at the new views.
        this.volumeSliderContainer = volumeSliderContainer;
    }

    /**
     * Builds the view tree from R.layout.activity_stream and binds it. Passing parent lets the
     * inflater create layout params for the root from that parent, while attaching is done
     * separately. With attachToParent true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    public static ActivityStreamBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
      // false is passed even when attaching, because with true LayoutInflater returns parent
      // instead of the layout's own root, and bind needs that root as the FrameLayout it casts to.
      View root = inflater.inflate(R.layout.activity_stream, parent, false);
      // Attaches after inflation, adding root as the last child of parent. This runs before bind,
      // so if a required view is missing the exception is thrown while root stays attached to
      // parent.
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding the inflated root rather than parent keeps every lookup inside this layout's own
      // tree.
      return ActivityStreamBinding.bind(root);
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is left
     * detached for the caller to place, for example by passing getRoot to setContentView.
     */
    public static ActivityStreamBinding inflate(LayoutInflater inflater) {
        // attachToParent must be false here, since true with a null parent would reach
        // parent.addView and throw.
        return inflate(inflater, null, false);
    }

    /**
     * Resolves every required view beneath rootView in a fixed sequence and constructs the binding
     * only if all are found. Works on a root from inflate or on a tree inflated elsewhere, as long
     * as the root is a FrameLayout whose descendants carry all the IDs. A root of another type
     * throws ClassCastException at the constructor call, after all lookups have run.
     */
    public static ActivityStreamBinding bind(View rootView) {
        // Holds the ID currently being looked up. It is declared outside the labeled block so that
        // the error path after the block can still read the ID of the lookup that failed.
        int id;
        // Labeled block used as one exit for missing views: each null check breaks out of it,
        // skipping the constructor call and falling through to the throw below, while success
        // leaves through the return inside.
        missingId: {
            // Each step assigns id before searching, so at a break id names exactly the view that
            // was not found. Example: if badge_audio is present but badge_hdr is absent, id is
            // R.id.badge_hdr when the break runs, and the exception message carries the resource
            // name for badge_hdr.
            id = R.id.badge_audio;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, so an ID placed on the root view would not be found. Casting null is legal
            // in Java, so a missing view reaches the check below as null, while a view of the
            // wrong class throws ClassCastException here instead of being reported as missing.
            TextView badgeAudio = (TextView) ViewBindings.findChildViewById(rootView, id);
            // The first null ends the sequence and later views are never searched, so only one
            // missing ID is reported per call even if several are absent.
            if (badgeAudio == null) {
                break missingId;
            }

            // Every remaining view follows the same pattern: set id, search, cast, then break on
            // null.
            id = R.id.badge_hdr;
            TextView badgeHdr = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (badgeHdr == null) {
                break missingId;
            }

            id = R.id.badge_resolution;
            TextView badgeResolution = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (badgeResolution == null) {
                break missingId;
            }

            id = R.id.black_overlay;
            // No cast here because the field is typed View, so any view class with the
            // black_overlay ID passes this step.
            View blackOverlay = ViewBindings.findChildViewById(rootView, id);
            if (blackOverlay == null) {
                break missingId;
            }

            id = R.id.catchup_progress;
            ProgressBar catchupProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (catchupProgress == null) {
                break missingId;
            }

            id = R.id.catchup_time_range;
            TextView catchupTimeRange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (catchupTimeRange == null) {
                break missingId;
            }

            id = R.id.category_header;
            TextView categoryHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryHeader == null) {
                break missingId;
            }

            id = R.id.category_overlay_container;
            FrameLayout categoryOverlayContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (categoryOverlayContainer == null) {
                break missingId;
            }

            id = R.id.category_panel;
            LinearLayout categoryPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (categoryPanel == null) {
                break missingId;
            }

            id = R.id.category_recycler_view;
            // Found and cast only; the binding attaches no adapter or layout manager, so the
            // RecyclerView stays empty until the caller sets them.
            RecyclerView categoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (categoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.channel_logo;
            ImageView channelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (channelLogo == null) {
                break missingId;
            }

            id = R.id.clear_recent_button;
            TextView clearRecentButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clearRecentButton == null) {
                break missingId;
            }

            id = R.id.continue_button_container;
            LinearLayout continueButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (continueButtonContainer == null) {
                break missingId;
            }

            id = R.id.continue_countdown;
            TextView continueCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (continueCountdown == null) {
                break missingId;
            }

            id = R.id.custom_backward;
            FrameLayout customBackward = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (customBackward == null) {
                break missingId;
            }

            id = R.id.custom_backward_icon;
            TextView customBackwardIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customBackwardIcon == null) {
                break missingId;
            }

            id = R.id.custom_forward;
            FrameLayout customForward = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (customForward == null) {
                break missingId;
            }

            id = R.id.custom_forward_end;
            FrameLayout customForwardEnd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (customForwardEnd == null) {
                break missingId;
            }

            id = R.id.custom_forward_end_icon;
            TextView customForwardEndIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customForwardEndIcon == null) {
                break missingId;
            }

            id = R.id.custom_forward_icon;
            TextView customForwardIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customForwardIcon == null) {
                break missingId;
            }

            id = R.id.custom_mute;
            // This ID and the next two require AppCompatButton; a plain Button instance under them
            // fails the cast.
            AppCompatButton customMute = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (customMute == null) {
                break missingId;
            }

            id = R.id.custom_options;
            AppCompatButton customOptions = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (customOptions == null) {
                break missingId;
            }

            id = R.id.custom_play_pause;
            AppCompatButton customPlayPause = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (customPlayPause == null) {
                break missingId;
            }

            id = R.id.custom_player_controller;
            FrameLayout customPlayerController = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (customPlayerController == null) {
                break missingId;
            }

            id = R.id.custom_rewind;
            FrameLayout customRewind = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (customRewind == null) {
                break missingId;
            }

            id = R.id.custom_rewind_icon;
            TextView customRewindIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customRewindIcon == null) {
                break missingId;
            }

            // This ID and the four playerTopLeft IDs use camelCase while the rest use underscores;
            // a rename in the layout must be matched by the R.id reference here.
            id = R.id.episodesPeekStrip;
            LinearLayout episodesPeekStrip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (episodesPeekStrip == null) {
                break missingId;
            }

            // Both this PlayerView and the VLCVideoLayout further down are mandatory, like every
            // other entry.
            id = R.id.exo_player_view;
            PlayerView exoPlayerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (exoPlayerView == null) {
                break missingId;
            }

            id = R.id.go_live_button;
            LinearLayout goLiveButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (goLiveButton == null) {
                break missingId;
            }

            id = R.id.live_label;
            TextView liveLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liveLabel == null) {
                break missingId;
            }

            id = R.id.live_logo;
            ImageView liveLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (liveLogo == null) {
                break missingId;
            }

            id = R.id.live_title;
            TextView liveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liveTitle == null) {
                break missingId;
            }

            id = R.id.live_tv_info_container;
            LinearLayout liveTvInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (liveTvInfoContainer == null) {
                break missingId;
            }

            id = R.id.media_episode_info;
            TextView mediaEpisodeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mediaEpisodeInfo == null) {
                break missingId;
            }

            id = R.id.media_info_container;
            LinearLayout mediaInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mediaInfoContainer == null) {
                break missingId;
            }

            id = R.id.media_source_label;
            TextView mediaSourceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mediaSourceLabel == null) {
                break missingId;
            }

            id = R.id.media_time;
            TextView mediaTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mediaTime == null) {
                break missingId;
            }

            id = R.id.media_title;
            TextView mediaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mediaTitle == null) {
                break missingId;
            }

            id = R.id.multiview_container;
            FrameLayout multiviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (multiviewContainer == null) {
                break missingId;
            }

            id = R.id.option_audio;
            TextView optionAudio = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (optionAudio == null) {
                break missingId;
            }

            id = R.id.option_go_live;
            TextView optionGoLive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (optionGoLive == null) {
                break missingId;
            }

            id = R.id.option_multiview;
            TextView optionMultiview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (optionMultiview == null) {
                break missingId;
            }

            id = R.id.option_resize;
            TextView optionResize = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (optionResize == null) {
                break missingId;
            }

            id = R.id.option_subtitles;
            TextView optionSubtitles = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (optionSubtitles == null) {
                break missingId;
            }

            id = R.id.option_vlc;
            TextView optionVlc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (optionVlc == null) {
                break missingId;
            }

            id = R.id.options_popup;
            LinearLayout optionsPopup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsPopup == null) {
                break missingId;
            }

            id = R.id.overlay_time_change;
            TextView overlayTimeChange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (overlayTimeChange == null) {
                break missingId;
            }

            id = R.id.player_controls_container;
            LinearLayout playerControlsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (playerControlsContainer == null) {
                break missingId;
            }

            id = R.id.playerTopLeftChrome;
            LinearLayout playerTopLeftChrome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (playerTopLeftChrome == null) {
                break missingId;
            }

            id = R.id.playerTopLeftInfo;
            TextView playerTopLeftInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playerTopLeftInfo == null) {
                break missingId;
            }

            id = R.id.playerTopLeftLogo;
            ImageView playerTopLeftLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerTopLeftLogo == null) {
                break missingId;
            }

            id = R.id.playerTopLeftTitle;
            TextView playerTopLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playerTopLeftTitle == null) {
                break missingId;
            }

            id = R.id.recent_channels_container;
            LinearLayout recentChannelsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (recentChannelsContainer == null) {
                break missingId;
            }

            id = R.id.recent_channels_overlay_container;
            FrameLayout recentChannelsOverlayContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (recentChannelsOverlayContainer == null) {
                break missingId;
            }

            id = R.id.recent_channels_panel;
            LinearLayout recentChannelsPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (recentChannelsPanel == null) {
                break missingId;
            }

            id = R.id.recent_channels_scroll;
            // Must be a HorizontalScrollView or a subclass; a vertical ScrollView under this ID
            // fails the cast.
            HorizontalScrollView recentChannelsScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (recentChannelsScroll == null) {
                break missingId;
            }

            id = R.id.scrub_end_time;
            TextView scrubEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scrubEndTime == null) {
                break missingId;
            }

            id = R.id.scrub_preview_container;
            FrameLayout scrubPreviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (scrubPreviewContainer == null) {
                break missingId;
            }

            id = R.id.scrub_preview_label;
            TextView scrubPreviewLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scrubPreviewLabel == null) {
                break missingId;
            }

            id = R.id.scrub_start_time;
            TextView scrubStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scrubStartTime == null) {
                break missingId;
            }

            id = R.id.stream_info_badges;
            LinearLayout streamInfoBadges = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (streamInfoBadges == null) {
                break missingId;
            }

            id = R.id.stream_loader;
            ProgressBar streamLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (streamLoader == null) {
                break missingId;
            }

            id = R.id.stream_loader_container;
            LinearLayout streamLoaderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (streamLoaderContainer == null) {
                break missingId;
            }

            id = R.id.stream_retry_status;
            TextView streamRetryStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (streamRetryStatus == null) {
                break missingId;
            }

            id = R.id.stream_scrubber;
            DefaultTimeBar streamScrubber = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
            if (streamScrubber == null) {
                break missingId;
            }

            id = R.id.stream_scrubber_row;
            LinearLayout streamScrubberRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (streamScrubberRow == null) {
                break missingId;
            }

            id = R.id.vlc_caption_overlay;
            SubtitleView vlcCaptionOverlay = (SubtitleView) ViewBindings.findChildViewById(rootView, id);
            if (vlcCaptionOverlay == null) {
                break missingId;
            }

            id = R.id.vlc_mode_hint;
            TextView vlcModeHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vlcModeHint == null) {
                break missingId;
            }

            id = R.id.vlc_video_layout;
            // VLCVideoLayout comes from the libVLC util package; a layout without it stops bind
            // with the missing-ID exception, like any other absent view.
            VLCVideoLayout vlcVideoLayout = (VLCVideoLayout) ViewBindings.findChildViewById(rootView, id);
            if (vlcVideoLayout == null) {
                break missingId;
            }

            id = R.id.volume_slider;
            AppCompatSeekBar volumeSlider = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (volumeSlider == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 71 views were found, so the
            // constructor receives no nulls.
            id = R.id.volume_slider_container;
            FrameLayout volumeSliderContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (volumeSliderContainer == null) {
                break missingId;
            }

            // The root cast happens only here, after all lookups. Arguments are passed in
            // constructor parameter order, which the compiler checks only by type.
            return new ActivityStreamBinding((FrameLayout) rootView, badgeAudio, badgeHdr,
                    badgeResolution, blackOverlay, catchupProgress, catchupTimeRange,
                    categoryHeader, categoryOverlayContainer, categoryPanel, categoryRecyclerView,
                    channelLogo, clearRecentButton, continueButtonContainer, continueCountdown,
                    customBackward, customBackwardIcon, customForward, customForwardEnd,
                    customForwardEndIcon, customForwardIcon, customMute, customOptions,
                    customPlayPause, customPlayerController, customRewind, customRewindIcon,
                    episodesPeekStrip, exoPlayerView, goLiveButton, liveLabel, liveLogo, liveTitle,
                    liveTvInfoContainer, mediaEpisodeInfo, mediaInfoContainer, mediaSourceLabel,
                    mediaTime, mediaTitle, multiviewContainer, optionAudio, optionGoLive,
                    optionMultiview, optionResize, optionSubtitles, optionVlc, optionsPopup,
                    overlayTimeChange, playerControlsContainer, playerTopLeftChrome,
                    playerTopLeftInfo, playerTopLeftLogo, playerTopLeftTitle,
                    recentChannelsContainer, recentChannelsOverlayContainer, recentChannelsPanel,
                    recentChannelsScroll, scrubEndTime, scrubPreviewContainer, scrubPreviewLabel,
                    scrubStartTime, streamInfoBadges, streamLoader, streamLoaderContainer,
                    streamRetryStatus, streamScrubber, streamScrubberRow, vlcCaptionOverlay,
                    vlcModeHint, vlcVideoLayout, volumeSlider, volumeSliderContainer);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // the form package:type/entry, so the message names the missing view by its layout ID
        // rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: callers either get a fully populated binding or
        // this exception, which is a NullPointerException carrying the missing name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object as getRootLayout, widened to View, for callers that need only a
     * plain view.
     */
    public View getRoot() {
        // Delegates rather than reading rootView directly, so both accessors always return the
        // same instance.
        return getRootLayout();
    }

    /**
     * Typed accessor for the root when FrameLayout-specific calls are needed, such as addView with
     * FrameLayout.LayoutParams; the value is fixed for the binding's lifetime because the field is
     * final.
     */
    public FrameLayout getRootLayout() {
        return rootView;
    }
}
