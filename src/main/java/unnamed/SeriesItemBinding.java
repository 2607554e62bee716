/*
 * Holds direct references to the views of one series item layout, so callers can reach them
 * without repeated lookups. The class never inflates or finds views itself. The caller builds
 * every view and passes them all to the constructor, which stores each in a final field. getRoot
 * hands back the frame given as the first argument.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class SeriesItemBinding implements ViewBinding {
    /**
     * Every field is final and is set exactly once, in the constructor. A null argument is stored
     * as it is, since nothing here checks it.
     */
    public final View actionDivider;
    public final LinearLayout actionRow;
    public final TextView airDateText;
    public final ImageView badgeImage;
    public final FrameLayout leftBadgeFrame;
    public final TextView languageText;
    public final TextView networkText;
    public final TextView labelOneText;
    public final TextView yearText;
    public final ImageView posterImage;
    public final TextView seasonText;
    public final TextView episodeText;
    public final ImageView moreIcon;
    public final ImageView menuIcon;
    public final ImageView playIcon;
    public final ImageView favoriteIcon;
    public final LinearLayout footerRow;
    public final TextView footerText;
    public final LinearLayout metaRowTwo;
    public final LinearLayout metaRowOne;
    public final TextView labelThreeText;
    public final TextView labelTwoText;
    public final View posterOverlay;
    public final FrameLayout rightBadgeFrame;
    public final LinearLayout titleRow;
    public final TextView titleText;
    public final LinearLayout castRow;
    public final TextView castText;
    public final LinearLayout crewRow;
    public final TextView directorText;
    public final TextView countryText;
    public final TextView writerText;
    public final View progressDivider;
    public final TextView progressText;
    public final TextView genreText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final TextView ratingText;
    /**
     * Root of the binding. It is the first constructor parameter, although it is declared last
     * among the fields.
     */
    public final FrameLayout rootFrame;

    /**
     * Arguments are positional and many share a type, with twenty TextView parameters alone, so
     * the compiler cannot catch two swapped views. Their order also differs from the field
     * declarations, so match each argument by name, not by its place in the field list.
     */
    public SeriesItemBinding(FrameLayout rootFrame, ImageView posterImage, View posterOverlay, ImageView badgeImage, LinearLayout titleRow, TextView titleText, TextView subtitleText, TextView durationText,
            TextView ratingText, TextView yearText, View progressDivider, TextView progressText, ImageView playIcon, ImageView favoriteIcon, TextView genreText, TextView castText, TextView directorText,
            TextView writerText, LinearLayout castRow, LinearLayout crewRow, TextView airDateText, TextView seasonText, TextView episodeText,
            LinearLayout metaRowOne, LinearLayout metaRowTwo, TextView networkText, TextView languageText, TextView countryText,
            LinearLayout actionRow, View actionDivider, ImageView menuIcon, ImageView moreIcon, TextView labelOneText, TextView labelTwoText,
            TextView labelThreeText, FrameLayout leftBadgeFrame, FrameLayout rightBadgeFrame, TextView footerText, LinearLayout footerRow) {
        // rootFrame is assigned first, but the order of these assignments has no effect, because
        // each one copies one parameter into the field of the same name.
        this.rootFrame = rootFrame;
        this.actionDivider = actionDivider;
        this.actionRow = actionRow;
        this.airDateText = airDateText;
        this.badgeImage = badgeImage;
        this.leftBadgeFrame = leftBadgeFrame;
        this.languageText = languageText;
        this.networkText = networkText;
        this.labelOneText = labelOneText;
        this.yearText = yearText;
        this.posterImage = posterImage;
        this.seasonText = seasonText;
        this.episodeText = episodeText;
        this.moreIcon = moreIcon;
        this.menuIcon = menuIcon;
        this.playIcon = playIcon;
        this.favoriteIcon = favoriteIcon;
        this.footerRow = footerRow;
        this.footerText = footerText;
        this.metaRowTwo = metaRowTwo;
        this.metaRowOne = metaRowOne;
        this.labelThreeText = labelThreeText;
        this.labelTwoText = labelTwoText;
        this.posterOverlay = posterOverlay;
        this.rightBadgeFrame = rightBadgeFrame;
        this.titleRow = titleRow;
        this.titleText = titleText;
        this.castRow = castRow;
        this.castText = castText;
        this.crewRow = crewRow;
        this.directorText = directorText;
        this.countryText = countryText;
        this.writerText = writerText;
        this.progressDivider = progressDivider;
        this.progressText = progressText;
        this.genreText = genreText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.ratingText = ratingText;
    }

    /**
     * Returns the frame stored at construction instead of looking anything up, so every call gives
     * the same object.
     */
    @Override
    public final View getRoot() {
        return this.rootFrame;
    }
}
