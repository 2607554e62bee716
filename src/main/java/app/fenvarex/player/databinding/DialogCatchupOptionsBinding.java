/*
 * Gives typed access to the 18 child views of the dialog_catchup_options layout inside its card
 * root: program artwork and texts, a progress bar, a status badge and four clickable rows. inflate
 * builds the view tree and hands its root to bind. bind resolves the children one by one in a
 * fixed order and returns a binding only when all of them are present. Otherwise it throws, naming
 * the first ID that was missing, so no field of a returned binding is ever null.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class DialogCatchupOptionsBinding {

    /**
     * Root card. bind casts its argument to MaterialCardView, so a layout whose root is another
     * type fails with ClassCastException rather than a missing-view error.
     */
    private final MaterialCardView rootView;

    public final LinearLayout browseCatchupButton;

    public final ImageView channelLogoOverlay;

    /**
     * Typed as plain View, so bind does no cast for it and any view class with this ID is
     * accepted.
     */
    public final View liveDot;

    public final ImageView programBackdrop;

    public final TextView programChannelInfo;

    public final TextView programDescription;

    /**
     * Only the ID and the ProgressBar type are checked here. Its range and current value are left
     * to whoever fills the dialog.
     */
    public final ProgressBar programProgress;

    public final TextView programTimeInfo;

    public final TextView programTitle;

    /**
     * This and the other LinearLayout buttons are containers, not Button widgets. Their label
     * views (startOverText, watchLiveText, watchlistText) are bound separately so the text can be
     * changed without touching the row.
     */
    public final LinearLayout startOverButton;

    public final TextView startOverText;

    public final LinearLayout statusBadgeContainer;

    public final TextView statusBadgeText;

    public final LinearLayout watchLiveButton;

    public final TextView watchLiveText;

    public final LinearLayout watchlistButton;

    public final TextView watchlistIcon;

    public final TextView watchlistText;

    /**
     * Private and called only from bind, after every lookup has returned non-null, so each public
     * field of an instance refers to a real view.
     */
    private DialogCatchupOptionsBinding(
            MaterialCardView rootView,
            LinearLayout browseCatchupButton,
            ImageView channelLogoOverlay,
            View liveDot,
            ImageView programBackdrop,
            TextView programChannelInfo,
            TextView programDescription,
            ProgressBar programProgress,
            TextView programTimeInfo,
            TextView programTitle,
            LinearLayout startOverButton,
            TextView startOverText,
            LinearLayout statusBadgeContainer,
            TextView statusBadgeText,
            LinearLayout watchLiveButton,
            TextView watchLiveText,
            LinearLayout watchlistButton,
            TextView watchlistIcon,
            TextView watchlistText
    ) {
        this.rootView = rootView;
        this.browseCatchupButton = browseCatchupButton;
        this.channelLogoOverlay = channelLogoOverlay;
        this.liveDot = liveDot;
        this.programBackdrop = programBackdrop;
        this.programChannelInfo = programChannelInfo;
        this.programDescription = programDescription;
        this.programProgress = programProgress;
        this.programTimeInfo = programTimeInfo;
        this.programTitle = programTitle;
        this.startOverButton = startOverButton;
        this.startOverText = startOverText;
        this.statusBadgeContainer = statusBadgeContainer;
        this.statusBadgeText = statusBadgeText;
        this.watchLiveButton = watchLiveButton;
        this.watchLiveText = watchLiveText;
        this.watchlistButton = watchlistButton;
        this.watchlistIcon = watchlistIcon;
        this.watchlistText = watchlistText;
    }

    /**
     * Returns the same card that bind received, whether the binding came from inflate or from an
     * existing view.
     */
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static DialogCatchupOptionsBinding inflate(LayoutInflater inflater) {
        // Convenience overload: no parent, not attached, and no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static DialogCatchupOptionsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation always uses attachToParent false so that the returned root is the card itself.
        // Attaching is done separately below. With true, a null parent would throw a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_catchup_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCatchupOptionsBinding bind(View v) {
        // Lookups run in a fixed order and stop at the first miss. id is reassigned before each
        // one so that the error below can name that exact view.
        int id = R.id.browse_catchup_button;
        LinearLayout browseCatchupButton = (LinearLayout) ViewBindings.findChildViewById(v, id);
        if (browseCatchupButton != null) {
            id = R.id.channel_logo_overlay;
            ImageView channelLogoOverlay = (ImageView) ViewBindings.findChildViewById(v, id);
            if (channelLogoOverlay != null) {
                id = R.id.live_dot;
                // findChildViewById searches only below v, not v itself, so none of these IDs may
                // belong to the root card.
                View liveDot = ViewBindings.findChildViewById(v, id);
                if (liveDot != null) {
                    id = R.id.program_backdrop;
                    ImageView programBackdrop = (ImageView) ViewBindings.findChildViewById(v, id);
                    if (programBackdrop != null) {
                        id = R.id.program_channel_info;
                        TextView programChannelInfo = (TextView) ViewBindings.findChildViewById(v, id);
                        if (programChannelInfo != null) {
                            id = R.id.program_description;
                            TextView programDescription = (TextView) ViewBindings.findChildViewById(v, id);
                            if (programDescription != null) {
                                id = R.id.program_progress;
                                // A view with this ID that is not a ProgressBar fails here with
                                // ClassCastException, not with the missing-view exception. The
                                // same holds for every cast in this chain.
                                ProgressBar programProgress = (ProgressBar) ViewBindings.findChildViewById(v, id);
                                if (programProgress != null) {
                                    id = R.id.program_time_info;
                                    TextView programTimeInfo = (TextView) ViewBindings.findChildViewById(v, id);
                                    if (programTimeInfo != null) {
                                        id = R.id.program_title;
                                        TextView programTitle = (TextView) ViewBindings.findChildViewById(v, id);
                                        if (programTitle != null) {
                                            id = R.id.start_over_button;
                                            LinearLayout startOverButton = (LinearLayout) ViewBindings.findChildViewById(v, id);
                                            if (startOverButton != null) {
                                                id = R.id.start_over_text;
                                                TextView startOverText = (TextView) ViewBindings.findChildViewById(v, id);
                                                if (startOverText != null) {
                                                    id = R.id.status_badge_container;
                                                    LinearLayout statusBadgeContainer = (LinearLayout) ViewBindings.findChildViewById(v, id);
                                                    if (statusBadgeContainer != null) {
                                                        id = R.id.status_badge_text;
                                                        TextView statusBadgeText = (TextView) ViewBindings.findChildViewById(v, id);
                                                        if (statusBadgeText != null) {
                                                            id = R.id.watch_live_button;
                                                            LinearLayout watchLiveButton = (LinearLayout) ViewBindings.findChildViewById(v, id);
                                                            if (watchLiveButton != null) {
                                                                id = R.id.watch_live_text;
                                                                TextView watchLiveText = (TextView) ViewBindings.findChildViewById(v, id);
                                                                if (watchLiveText != null) {
                                                                    id = R.id.watchlist_button;
                                                                    LinearLayout watchlistButton = (LinearLayout) ViewBindings.findChildViewById(v, id);
                                                                    if (watchlistButton != null) {
                                                                        id = R.id.watchlist_icon;
                                                                        TextView watchlistIcon = (TextView) ViewBindings.findChildViewById(v, id);
                                                                        if (watchlistIcon != null) {
                                                                            id = R.id.watchlist_text;
                                                                            TextView watchlistText = (TextView) ViewBindings.findChildViewById(v, id);
                                                                            if (watchlistText != null) {
                                                                                // Reached only when all 18 lookups returned
                                                                                // non-null. The root cast happens here, after the
                                                                                // children are checked, so a wrong root type is
                                                                                // reported only once every child exists.
                                                                                return new DialogCatchupOptionsBinding((MaterialCardView) v, browseCatchupButton, channelLogoOverlay, liveDot, programBackdrop, programChannelInfo, programDescription, programProgress, programTimeInfo, programTitle, startOverButton, startOverText, statusBadgeContainer, statusBadgeText, watchLiveButton, watchLiveText, watchlistButton, watchlistIcon, watchlistText);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. id still holds that lookup's ID. For example, if
        // the first eleven views exist but status_badge_container does not, the message ends in
        // id/status_badge_container and no later ID is checked.
        throw new NullPointerException("Missing required view with ID: "
                .concat(v.getResources().getResourceName(id)));
    }
}
