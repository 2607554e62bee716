/*
 * Holds direct references to the views of one player overlay layout, so callers reach each view
 * through a named final field instead of looking it up. The single constructor copies its 83
 * arguments positionally into the 83 fields. getRoot returns the first argument, the outer
 * FrameLayout, as the ViewBinding root. Nothing here inflates or configures the views, or attaches
 * listeners to them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.playback.ui.overlay.view.ControlBarLayout;
import app.fenvarex.player.playback.ui.overlay.view.GatedFrameLayout;
import app.fenvarex.player.playback.ui.overlay.view.GatedLinearLayout;
import app.fenvarex.player.playback.ui.overlay.view.OnDemandRowsLayout;
import app.fenvarex.player.playback.ui.overlay.view.SeekTrackView;
import app.fenvarex.player.playback.ui.overlay.view.ThumbProgressBar;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class PlayerOverlayBinding implements androidx.viewbinding.ViewBinding {
    /**
     * This is the field getRoot exposes, and it is filled from the constructor's first argument.
     */
    public final FrameLayout rootView;
    public final FlexboxLayout tagsLayout;
    public final LinearLayout headerRow;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView posterImage;
    public final TextView durationText;
    /**
     * ThumbProgressBar, SeekTrackView, ControlBarLayout, OnDemandRowsLayout and the Gated layouts
     * are the app's own view classes; this binding only stores references to them.
     */
    public final ThumbProgressBar thumbProgress;
    public final TextView elapsedText;
    public final TextView remainingText;
    /**
     * This is one of seven GatedLinearLayout fields, with optionsPanel, bottomPanel, topPanel,
     * detailsPanel, trailerPanel and hudPanel. All their constructor arguments share that type, so
     * a mixed-up order still compiles.
     */
    public final GatedLinearLayout controlsLayout;
    /**
     * episodesList, seasonsList and chipList are the three RecyclerViews; no adapter or layout
     * manager is set on them here.
     */
    public final RecyclerView episodesList;
    public final RecyclerView seasonsList;
    /**
     * prevButton through closeButton take the thirteen consecutive AppCompatButton arguments,
     * appCompatButton to appCompatButton13, in declaration order. Swapping two of those arguments
     * compiles and binds the wrong button.
     */
    public final AppCompatButton prevButton;
    public final AppCompatButton nextButton;
    public final AppCompatButton rewindButton;
    public final AppCompatButton forwardButton;
    public final AppCompatButton subtitlesButton;
    public final AppCompatButton audioButton;
    public final AppCompatButton qualityButton;
    public final AppCompatButton speedButton;
    public final AppCompatButton aspectButton;
    public final AppCompatButton castButton;
    public final AppCompatButton shareButton;
    public final AppCompatButton lockButton;
    public final AppCompatButton closeButton;
    public final GatedLinearLayout optionsPanel;
    public final TextView optionsTitle;
    public final LinearLayout optionsList;
    public final TextView optionsHint;
    /**
     * confirmButton, retryButton and backButton are the last three of the sixteen
     * AppCompatButtons, filled from appCompatButton14 to appCompatButton16.
     */
    public final AppCompatButton confirmButton;
    public final ImageView logoImage;
    /**
     * rootView, bufferingContainer, posterContainer, hudContainer and overlayContainer are the
     * five FrameLayout fields, and only rootView is returned by getRoot.
     */
    public final FrameLayout bufferingContainer;
    public final TextView bufferingText;
    public final AppCompatButton retryButton;
    public final LinearLayout errorContainer;
    public final AppCompatButton backButton;
    public final TextView errorText;
    public final GatedLinearLayout bottomPanel;
    public final ControlBarLayout controlBar;
    public final GatedLinearLayout topPanel;
    public final LinearLayout infoRow;
    /**
     * chipScroll and hudScroll are the two HorizontalScrollViews, filled from horizontalScrollView
     * and horizontalScrollView2 respectively.
     */
    public final HorizontalScrollView chipScroll;
    public final RecyclerView chipList;
    public final FrameLayout posterContainer;
    public final TextView ratingText;
    public final TextView yearText;
    public final ImageView favoriteIcon;
    public final TextView genreText;
    public final TextView castText;
    public final LinearLayout castRow;
    public final GatedLinearLayout detailsPanel;
    public final TextView synopsisText;
    public final LinearLayout seasonRow;
    /**
     * dividerView and overlayDivider are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    public final View dividerView;
    public final TextView episodeCountText;
    public final OnDemandRowsLayout rowsLayout;
    public final GatedLinearLayout trailerPanel;
    /**
     * playTrailerButton and fullscreenButton are the two MaterialButtons, separate from the
     * AppCompatButton fields above.
     */
    public final MaterialButton playTrailerButton;
    public final TextView trailerText;
    /**
     * videoContainer and gatedOverlay are the two GatedFrameLayout fields, filled from
     * gatedFrameLayout and gatedFrameLayout2.
     */
    public final GatedFrameLayout videoContainer;
    public final MaterialButton fullscreenButton;
    /**
     * The media3 PlayerView is only referenced; no player is attached to it in this class.
     */
    public final PlayerView playerView;
    public final GatedLinearLayout hudPanel;
    public final LinearLayout hudRow;
    public final HorizontalScrollView hudScroll;
    public final TextView hudTitle;
    public final TextView hudSubtitle;
    public final TextView hudClock;
    public final FrameLayout hudContainer;
    public final TextView hudTime;
    /**
     * seekTrack is a SeekTrackView, distinct from the AppCompatSeekBar in volumeSeek and the
     * ProgressBar in loadingBar.
     */
    public final SeekTrackView seekTrack;
    public final ProgressBar loadingBar;
    public final TextView loadingText;
    public final LinearLayout loadingRow;
    public final TextView statusText;
    public final FrameLayout overlayContainer;
    public final View overlayDivider;
    public final GatedFrameLayout gatedOverlay;
    /**
     * The seek bar is stored without a range or a change listener being set here.
     */
    public final AppCompatSeekBar volumeSeek;
    public final LinearLayout volumeRow;
    public final TextView volumeText;
    public final TextView brightnessText;

    /**
     * Each argument is stored in the field at the matching position, with no null check, so the
     * caller's argument order alone decides which view each field names. The 24 TextView
     * arguments, textView to textView24, are the easiest to mismatch.
     */
    public PlayerOverlayBinding(FrameLayout frameLayout, FlexboxLayout flexboxLayout, LinearLayout linearLayout, TextView textView, TextView textView2, ImageView imageView, TextView textView3, ThumbProgressBar thumbProgressBar, TextView textView4, TextView textView5, GatedLinearLayout gatedLinearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, AppCompatButton appCompatButton5, AppCompatButton appCompatButton6, AppCompatButton appCompatButton7, AppCompatButton appCompatButton8, AppCompatButton appCompatButton9, AppCompatButton appCompatButton10, AppCompatButton appCompatButton11, AppCompatButton appCompatButton12, AppCompatButton appCompatButton13, GatedLinearLayout gatedLinearLayout2, TextView textView6, LinearLayout linearLayout2, TextView textView7, AppCompatButton appCompatButton14, ImageView imageView2, FrameLayout frameLayout2, TextView textView8, AppCompatButton appCompatButton15, LinearLayout linearLayout3, AppCompatButton appCompatButton16, TextView textView9, GatedLinearLayout gatedLinearLayout3, ControlBarLayout controlBarLayout, GatedLinearLayout gatedLinearLayout4, LinearLayout linearLayout4, HorizontalScrollView horizontalScrollView, RecyclerView recyclerView3, FrameLayout frameLayout3, TextView textView10, TextView textView11, ImageView imageView3, TextView textView12, TextView textView13, LinearLayout linearLayout5, GatedLinearLayout gatedLinearLayout5, TextView textView14, LinearLayout linearLayout6, View view, TextView textView15, OnDemandRowsLayout onDemandRowsLayout, GatedLinearLayout gatedLinearLayout6, MaterialButton materialButton, TextView textView16, GatedFrameLayout gatedFrameLayout, MaterialButton materialButton2, PlayerView playerView, GatedLinearLayout gatedLinearLayout7, LinearLayout linearLayout7, HorizontalScrollView horizontalScrollView2, TextView textView17, TextView textView18, TextView textView19, FrameLayout frameLayout4, TextView textView20, SeekTrackView seekTrackView, ProgressBar progressBar, TextView textView21, LinearLayout linearLayout8, TextView textView22, FrameLayout frameLayout5, View view2, GatedFrameLayout gatedFrameLayout2, AppCompatSeekBar appCompatSeekBar, LinearLayout linearLayout9, TextView textView23, TextView textView24) {
        // Because the first argument lands here, passing an inner view first would make getRoot
        // return that inner view as the root.
        this.rootView = frameLayout;
        this.tagsLayout = flexboxLayout;
        this.headerRow = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.posterImage = imageView;
        this.durationText = textView3;
        this.thumbProgress = thumbProgressBar;
        this.elapsedText = textView4;
        this.remainingText = textView5;
        this.controlsLayout = gatedLinearLayout;
        this.episodesList = recyclerView;
        this.seasonsList = recyclerView2;
        this.prevButton = appCompatButton;
        this.nextButton = appCompatButton2;
        this.rewindButton = appCompatButton3;
        this.forwardButton = appCompatButton4;
        this.subtitlesButton = appCompatButton5;
        this.audioButton = appCompatButton6;
        this.qualityButton = appCompatButton7;
        this.speedButton = appCompatButton8;
        this.aspectButton = appCompatButton9;
        this.castButton = appCompatButton10;
        this.shareButton = appCompatButton11;
        this.lockButton = appCompatButton12;
        this.closeButton = appCompatButton13;
        this.optionsPanel = gatedLinearLayout2;
        this.optionsTitle = textView6;
        this.optionsList = linearLayout2;
        this.optionsHint = textView7;
        this.confirmButton = appCompatButton14;
        this.logoImage = imageView2;
        this.bufferingContainer = frameLayout2;
        this.bufferingText = textView8;
        this.retryButton = appCompatButton15;
        this.errorContainer = linearLayout3;
        this.backButton = appCompatButton16;
        this.errorText = textView9;
        this.bottomPanel = gatedLinearLayout3;
        this.controlBar = controlBarLayout;
        this.topPanel = gatedLinearLayout4;
        this.infoRow = linearLayout4;
        this.chipScroll = horizontalScrollView;
        this.chipList = recyclerView3;
        this.posterContainer = frameLayout3;
        this.ratingText = textView10;
        this.yearText = textView11;
        this.favoriteIcon = imageView3;
        this.genreText = textView12;
        this.castText = textView13;
        this.castRow = linearLayout5;
        this.detailsPanel = gatedLinearLayout5;
        this.synopsisText = textView14;
        this.seasonRow = linearLayout6;
        this.dividerView = view;
        this.episodeCountText = textView15;
        this.rowsLayout = onDemandRowsLayout;
        this.trailerPanel = gatedLinearLayout6;
        this.playTrailerButton = materialButton;
        this.trailerText = textView16;
        this.videoContainer = gatedFrameLayout;
        this.fullscreenButton = materialButton2;
        this.playerView = playerView;
        this.hudPanel = gatedLinearLayout7;
        this.hudRow = linearLayout7;
        this.hudScroll = horizontalScrollView2;
        this.hudTitle = textView17;
        this.hudSubtitle = textView18;
        this.hudClock = textView19;
        this.hudContainer = frameLayout4;
        this.hudTime = textView20;
        this.seekTrack = seekTrackView;
        this.loadingBar = progressBar;
        this.loadingText = textView21;
        this.loadingRow = linearLayout8;
        this.statusText = textView22;
        this.overlayContainer = frameLayout5;
        this.overlayDivider = view2;
        this.gatedOverlay = gatedFrameLayout2;
        this.volumeSeek = appCompatSeekBar;
        this.volumeRow = linearLayout9;
        this.volumeText = textView23;
        // All 83 fields are assigned by this point, and none can be reassigned because every field
        // is final.
        this.brightnessText = textView24;
    }

    /**
     * Meets the androidx ViewBinding contract by returning the stored root without any lookup.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
