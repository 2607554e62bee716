/*
 * Wraps the dialog_media_options layout, whose root is a MaterialCardView, in typed references. It
 * covers a poster with title and subtitle, nine option rows, nine divider views, and the
 * containers around them. inflate always goes through bind, which walks 39 ids in their
 * alphabetical order, storing each in a local before its lookup, and throws as soon as one is
 * absent. Every field is final, non-null and set only in the private constructor. So a binding
 * either refers to all 39 children of one tree or is never created.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class DialogMediaOptionsBinding implements ViewBinding {
    /**
     * Cast from the bound view only at construction; getRoot returns it typed as MaterialCardView
     * rather than as a plain View.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The eight dividerAfter fields are typed View, so bind accepts a view of any class under
     * these ids. They still must exist, because each one is a required lookup.
     */
    @NonNull
    public final View dividerAfterCollection;

    @NonNull
    public final View dividerAfterMarkWatched;

    @NonNull
    public final View dividerAfterMoveToTop;

    @NonNull
    public final View dividerAfterPlay;

    @NonNull
    public final View dividerAfterPlayFromBeginning;

    @NonNull
    public final View dividerAfterResume;

    @NonNull
    public final View dividerAfterViewDetails;

    @NonNull
    public final View dividerAfterWatchlist;

    /**
     * The poster, subtitle and title are the only bound views whose names tie them to no option
     * row. Each still must be present, or bind throws.
     */
    @NonNull
    public final ImageView mediaDialogPoster;

    @NonNull
    public final TextView mediaDialogSubtitle;

    @NonNull
    public final TextView mediaDialogTitle;

    /**
     * Each option row is bound as a LinearLayout plus a TextView label. Seven rows also have a
     * TextView icon, while playFromBeginning and remove are bound with their label only.
     */
    @NonNull
    public final LinearLayout optionGoToCollection;

    /**
     * Typed TextView, so a layout that uses an ImageView or another non-TextView class for this id
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final TextView optionGoToCollectionIcon;

    @NonNull
    public final TextView optionGoToCollectionText;

    @NonNull
    public final LinearLayout optionMarkWatched;

    @NonNull
    public final TextView optionMarkWatchedIcon;

    @NonNull
    public final TextView optionMarkWatchedText;

    @NonNull
    public final LinearLayout optionMoveToTop;

    @NonNull
    public final TextView optionMoveToTopIcon;

    @NonNull
    public final TextView optionMoveToTopText;

    /**
     * Has no icon field; only the row and its label are looked up.
     */
    @NonNull
    public final LinearLayout optionPlayFromBeginning;

    @NonNull
    public final TextView optionPlayFromBeginningText;

    @NonNull
    public final LinearLayout optionPlayNow;

    @NonNull
    public final TextView optionPlayNowIcon;

    @NonNull
    public final TextView optionPlayNowText;

    /**
     * Like playFromBeginning, bound without an icon, so the layout may omit one for this row
     * without breaking bind.
     */
    @NonNull
    public final LinearLayout optionRemove;

    @NonNull
    public final TextView optionRemoveText;

    @NonNull
    public final LinearLayout optionResume;

    @NonNull
    public final TextView optionResumeIcon;

    @NonNull
    public final TextView optionResumeText;

    @NonNull
    public final LinearLayout optionViewDetails;

    @NonNull
    public final TextView optionViewDetailsIcon;

    @NonNull
    public final TextView optionViewDetailsText;

    @NonNull
    public final LinearLayout optionWatchlist;

    @NonNull
    public final TextView optionWatchlistIcon;

    @NonNull
    public final TextView optionWatchlistText;

    /**
     * Looked up by id like every other child. bind does not check which views sit inside it or
     * whether the option rows are its children.
     */
    @NonNull
    public final LinearLayout optionsContainer;

    /**
     * A ninth divider, typed View like the others. It is looked up near the end because its id
     * sorts after every option id.
     */
    @NonNull
    public final View posterRightDivider;

    /**
     * Looked up last, so the error names it only when every other child is present.
     */
    @NonNull
    public final LinearLayout rightColumn;

    /**
     * Takes all 39 children in the same order as the fields. Only bind calls it, because it is
     * private. Two arguments of the same type, such as two TextViews, could be swapped without a
     * compile error, so the order at the call site must match this list.
     */
    private DialogMediaOptionsBinding(@NonNull MaterialCardView rootView,
                                      @NonNull View dividerAfterCollection, @NonNull View dividerAfterMarkWatched,
                                      @NonNull View dividerAfterMoveToTop, @NonNull View dividerAfterPlay,
                                      @NonNull View dividerAfterPlayFromBeginning, @NonNull View dividerAfterResume,
                                      @NonNull View dividerAfterViewDetails, @NonNull View dividerAfterWatchlist,
                                      @NonNull ImageView mediaDialogPoster, @NonNull TextView mediaDialogSubtitle,
                                      @NonNull TextView mediaDialogTitle, @NonNull LinearLayout optionGoToCollection,
                                      @NonNull TextView optionGoToCollectionIcon,
                                      @NonNull TextView optionGoToCollectionText,
                                      @NonNull LinearLayout optionMarkWatched, @NonNull TextView optionMarkWatchedIcon,
                                      @NonNull TextView optionMarkWatchedText, @NonNull LinearLayout optionMoveToTop,
                                      @NonNull TextView optionMoveToTopIcon, @NonNull TextView optionMoveToTopText,
                                      @NonNull LinearLayout optionPlayFromBeginning,
                                      @NonNull TextView optionPlayFromBeginningText, @NonNull LinearLayout optionPlayNow,
                                      @NonNull TextView optionPlayNowIcon, @NonNull TextView optionPlayNowText,
                                      @NonNull LinearLayout optionRemove, @NonNull TextView optionRemoveText,
                                      @NonNull LinearLayout optionResume, @NonNull TextView optionResumeIcon,
                                      @NonNull TextView optionResumeText, @NonNull LinearLayout optionViewDetails,
                                      @NonNull TextView optionViewDetailsIcon, @NonNull TextView optionViewDetailsText,
                                      @NonNull LinearLayout optionWatchlist, @NonNull TextView optionWatchlistIcon,
                                      @NonNull TextView optionWatchlistText, @NonNull LinearLayout optionsContainer,
                                      @NonNull View posterRightDivider, @NonNull LinearLayout rightColumn) {
        this.rootView = rootView;
        this.dividerAfterCollection = dividerAfterCollection;
        this.dividerAfterMarkWatched = dividerAfterMarkWatched;
        this.dividerAfterMoveToTop = dividerAfterMoveToTop;
        this.dividerAfterPlay = dividerAfterPlay;
        this.dividerAfterPlayFromBeginning = dividerAfterPlayFromBeginning;
        this.dividerAfterResume = dividerAfterResume;
        this.dividerAfterViewDetails = dividerAfterViewDetails;
        this.dividerAfterWatchlist = dividerAfterWatchlist;
        this.mediaDialogPoster = mediaDialogPoster;
        this.mediaDialogSubtitle = mediaDialogSubtitle;
        this.mediaDialogTitle = mediaDialogTitle;
        this.optionGoToCollection = optionGoToCollection;
        this.optionGoToCollectionIcon = optionGoToCollectionIcon;
        this.optionGoToCollectionText = optionGoToCollectionText;
        this.optionMarkWatched = optionMarkWatched;
        this.optionMarkWatchedIcon = optionMarkWatchedIcon;
        this.optionMarkWatchedText = optionMarkWatchedText;
        this.optionMoveToTop = optionMoveToTop;
        this.optionMoveToTopIcon = optionMoveToTopIcon;
        this.optionMoveToTopText = optionMoveToTopText;
        this.optionPlayFromBeginning = optionPlayFromBeginning;
        this.optionPlayFromBeginningText = optionPlayFromBeginningText;
        this.optionPlayNow = optionPlayNow;
        this.optionPlayNowIcon = optionPlayNowIcon;
        this.optionPlayNowText = optionPlayNowText;
        this.optionRemove = optionRemove;
        this.optionRemoveText = optionRemoveText;
        this.optionResume = optionResume;
        this.optionResumeIcon = optionResumeIcon;
        this.optionResumeText = optionResumeText;
        this.optionViewDetails = optionViewDetails;
        this.optionViewDetailsIcon = optionViewDetailsIcon;
        this.optionViewDetailsText = optionViewDetailsText;
        this.optionWatchlist = optionWatchlist;
        this.optionWatchlistIcon = optionWatchlistIcon;
        this.optionWatchlistText = optionWatchlistText;
        this.optionsContainer = optionsContainer;
        this.posterRightDivider = posterRightDivider;
        this.rightColumn = rightColumn;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        // Returns the same object bind received, so layout changes made through it act on the
        // inflated card itself.
        return rootView;
    }

    @NonNull
    public static DialogMediaOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the card's XML layout_ attributes produce no LayoutParams and it
        // is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMediaOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent, if any, only supplies LayoutParams. Attaching is done by hand below, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_media_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMediaOptionsBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Each lookup writes its id into the outer local before searching, and a null result
        // breaks out of this block. So after the block, id always names the first child that was
        // missing.
        missingId: {
            id = R.id.divider_after_collection;
            // findChildViewById searches the root's descendants, not the root itself. The typed
            // assignment throws ClassCastException if the found view has an incompatible class.
            View dividerAfterCollection = ViewBindings.findChildViewById(rootView, id);
            if (dividerAfterCollection == null) {
                break missingId;
            }

            id = R.id.divider_after_mark_watched;
            View dividerAfterMarkWatched = ViewBindings.findChildViewById(rootView, id);
            if (dividerAfterMarkWatched == null) {
                break missingId;
            }

            id = R.id.divider_after_move_to_top;
            View dividerAfterMoveToTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerAfterMoveToTop == null) {
                break missingId;
            }

            id = R.id.divider_after_play;
            View dividerAfterPlay = ViewBindings.findChildViewById(rootView, id);
            if (dividerAfterPlay == null) {
                break missingId;
            }

            id = R.id.divider_after_play_from_beginning;
            View dividerAfterPlayFromBeginning = ViewBindings.findChildViewById(rootView, id);
            if (dividerAfterPlayFromBeginning == null) {
                break missingId;
            }

            id = R.id.divider_after_resume;
            View dividerAfterResume = ViewBindings.findChildViewById(rootView, id);
            if (dividerAfterResume == null) {
                break missingId;
            }

            id = R.id.divider_after_view_details;
            View dividerAfterViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (dividerAfterViewDetails == null) {
                break missingId;
            }

            id = R.id.divider_after_watchlist;
            View dividerAfterWatchlist = ViewBindings.findChildViewById(rootView, id);
            if (dividerAfterWatchlist == null) {
                break missingId;
            }

            // From here the lookups move from the dividers to the poster block. The order only
            // decides which id an error names when several children are missing.
            id = R.id.media_dialog_poster;
            ImageView mediaDialogPoster = ViewBindings.findChildViewById(rootView, id);
            if (mediaDialogPoster == null) {
                break missingId;
            }

            id = R.id.media_dialog_subtitle;
            TextView mediaDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (mediaDialogSubtitle == null) {
                break missingId;
            }

            id = R.id.media_dialog_title;
            TextView mediaDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (mediaDialogTitle == null) {
                break missingId;
            }

            // Each option row is looked up just before its icon and label, following alphabetical
            // order. For example, if option_go_to_collection_icon is absent, the row itself is
            // found first, then the next lookup breaks with that icon's id.
            id = R.id.option_go_to_collection;
            LinearLayout optionGoToCollection = ViewBindings.findChildViewById(rootView, id);
            if (optionGoToCollection == null) {
                break missingId;
            }

            id = R.id.option_go_to_collection_icon;
            TextView optionGoToCollectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionGoToCollectionIcon == null) {
                break missingId;
            }

            id = R.id.option_go_to_collection_text;
            TextView optionGoToCollectionText = ViewBindings.findChildViewById(rootView, id);
            if (optionGoToCollectionText == null) {
                break missingId;
            }

            id = R.id.option_mark_watched;
            LinearLayout optionMarkWatched = ViewBindings.findChildViewById(rootView, id);
            if (optionMarkWatched == null) {
                break missingId;
            }

            id = R.id.option_mark_watched_icon;
            TextView optionMarkWatchedIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionMarkWatchedIcon == null) {
                break missingId;
            }

            id = R.id.option_mark_watched_text;
            TextView optionMarkWatchedText = ViewBindings.findChildViewById(rootView, id);
            if (optionMarkWatchedText == null) {
                break missingId;
            }

            id = R.id.option_move_to_top;
            LinearLayout optionMoveToTop = ViewBindings.findChildViewById(rootView, id);
            if (optionMoveToTop == null) {
                break missingId;
            }

            id = R.id.option_move_to_top_icon;
            TextView optionMoveToTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionMoveToTopIcon == null) {
                break missingId;
            }

            id = R.id.option_move_to_top_text;
            TextView optionMoveToTopText = ViewBindings.findChildViewById(rootView, id);
            if (optionMoveToTopText == null) {
                break missingId;
            }

            id = R.id.option_play_from_beginning;
            LinearLayout optionPlayFromBeginning = ViewBindings.findChildViewById(rootView, id);
            if (optionPlayFromBeginning == null) {
                break missingId;
            }

            id = R.id.option_play_from_beginning_text;
            TextView optionPlayFromBeginningText = ViewBindings.findChildViewById(rootView, id);
            if (optionPlayFromBeginningText == null) {
                break missingId;
            }

            id = R.id.option_play_now;
            LinearLayout optionPlayNow = ViewBindings.findChildViewById(rootView, id);
            if (optionPlayNow == null) {
                break missingId;
            }

            id = R.id.option_play_now_icon;
            TextView optionPlayNowIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionPlayNowIcon == null) {
                break missingId;
            }

            id = R.id.option_play_now_text;
            TextView optionPlayNowText = ViewBindings.findChildViewById(rootView, id);
            if (optionPlayNowText == null) {
                break missingId;
            }

            id = R.id.option_remove;
            LinearLayout optionRemove = ViewBindings.findChildViewById(rootView, id);
            if (optionRemove == null) {
                break missingId;
            }

            // Worked case: if option_remove_text is absent, the 26 lookups before it succeed, its
            // id is still in id at the break, and the message ends with its resource name.
            id = R.id.option_remove_text;
            TextView optionRemoveText = ViewBindings.findChildViewById(rootView, id);
            if (optionRemoveText == null) {
                break missingId;
            }

            id = R.id.option_resume;
            LinearLayout optionResume = ViewBindings.findChildViewById(rootView, id);
            if (optionResume == null) {
                break missingId;
            }

            id = R.id.option_resume_icon;
            TextView optionResumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionResumeIcon == null) {
                break missingId;
            }

            id = R.id.option_resume_text;
            TextView optionResumeText = ViewBindings.findChildViewById(rootView, id);
            if (optionResumeText == null) {
                break missingId;
            }

            id = R.id.option_view_details;
            LinearLayout optionViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (optionViewDetails == null) {
                break missingId;
            }

            id = R.id.option_view_details_icon;
            TextView optionViewDetailsIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionViewDetailsIcon == null) {
                break missingId;
            }

            id = R.id.option_view_details_text;
            TextView optionViewDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (optionViewDetailsText == null) {
                break missingId;
            }

            id = R.id.option_watchlist;
            LinearLayout optionWatchlist = ViewBindings.findChildViewById(rootView, id);
            if (optionWatchlist == null) {
                break missingId;
            }

            id = R.id.option_watchlist_icon;
            TextView optionWatchlistIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionWatchlistIcon == null) {
                break missingId;
            }

            id = R.id.option_watchlist_text;
            TextView optionWatchlistText = ViewBindings.findChildViewById(rootView, id);
            if (optionWatchlistText == null) {
                break missingId;
            }

            // options_container sorts after every option_ id because the underscore comes before
            // the letter s. It is therefore looked up after all option rows.
            id = R.id.options_container;
            LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionsContainer == null) {
                break missingId;
            }

            id = R.id.poster_right_divider;
            View posterRightDivider = ViewBindings.findChildViewById(rootView, id);
            if (posterRightDivider == null) {
                break missingId;
            }

            id = R.id.right_column;
            LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
            if (rightColumn == null) {
                break missingId;
            }

            // The root is cast only after all 39 children are found, so a non-card root fails with
            // ClassCastException after the lookups, never with the missing-view error.
            return new DialogMediaOptionsBinding((MaterialCardView) rootView, dividerAfterCollection,
                    dividerAfterMarkWatched, dividerAfterMoveToTop, dividerAfterPlay, dividerAfterPlayFromBeginning,
                    dividerAfterResume, dividerAfterViewDetails, dividerAfterWatchlist, mediaDialogPoster,
                    mediaDialogSubtitle, mediaDialogTitle, optionGoToCollection, optionGoToCollectionIcon,
                    optionGoToCollectionText, optionMarkWatched, optionMarkWatchedIcon, optionMarkWatchedText,
                    optionMoveToTop, optionMoveToTopIcon, optionMoveToTopText, optionPlayFromBeginning,
                    optionPlayFromBeginningText, optionPlayNow, optionPlayNowIcon, optionPlayNowText, optionRemove,
                    optionRemoveText, optionResume, optionResumeIcon, optionResumeText, optionViewDetails,
                    optionViewDetailsIcon, optionViewDetailsText, optionWatchlist, optionWatchlistIcon,
                    optionWatchlistText, optionsContainer, posterRightDivider, rightColumn);
        }
        // Reached only by a break. getResourceName converts the failing id into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
