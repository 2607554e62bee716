/*
 * Builds the column-header row for a league detail table as a two-argument function bound to a
 * LeagueDetailActivity receiver. The variant byte picks the layout: player, team or driver
 * columns, or a row built entirely by FormatMapper.buildStandingsHeader. The two string arguments
 * become the labels of the last two columns. Each row built here is a horizontal LinearLayout
 * whose sizes are scaled by the activity's display density.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

public final class LeagueHeaderRowFactory extends FunctionReferenceImpl implements Function2 {
    public final byte variant;

    /**
     * Arity, receiver, owner class, name, signature and flags go straight to
     * FunctionReferenceImpl; the receiver must be a LeagueDetailActivity, since invoke casts it to
     * one.
     */
    public LeagueHeaderRowFactory(int arity, Object obj, Class cls, String str, String str2, int flags, byte b) {
        super(arity, obj, cls, str, str2, flags);
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Object receiver = this.receiver;
        switch (variant) {
            case 0: {
                String firstLabel = (String) obj;
                String secondLabel = (String) obj2;
                // getClass on each label throws NullPointerException for a null argument before
                // any view is built.
                firstLabel.getClass();
                secondLabel.getClass();
                LeagueDetailActivity activity = (LeagueDetailActivity) receiver;
                activity.getClass();
                float density = activity.getResources().getDisplayMetrics().density;
                LinearLayout row = UrlJoiner.createHorizontalRow(activity, 0, 16);
                // Left and right padding is 10 dp, top 2 dp and bottom 4 dp, each multiplied by
                // density and truncated; at density 2.0 that gives 20, 4, 20 and 8 pixels.
                int horizontalPadding = (int) (density * 10);
                row.setPadding(horizontalPadding, (int) (2 * density), horizontalPadding, (int) (density * 4));
                row.addView(FormatMapper.createHeaderCellFixed(activity, density, "#", 20));
                View nameCell = FormatMapper.createHeaderCell(activity, density, "PLAYER", 0, 1.0f, true);
                ViewGroup.LayoutParams layoutParams = nameCell.getLayoutParams();
                // A null layout params throws here, and the cast after it requires
                // LinearLayout.LayoutParams; the name cell then gets a start margin of 28 dp
                // scaled by density.
                layoutParams.getClass();
                ((LinearLayout.LayoutParams) layoutParams).setMarginStart((int) (density * 28));
                row.addView(nameCell);
                // The caller's labels fill the last two columns, both with width 42 in this
                // variant.
                row.addView(FormatMapper.createHeaderCellFixed(activity, density, firstLabel, 42));
                row.addView(FormatMapper.createHeaderCellFixed(activity, density, secondLabel, 42));
                return row;
            }
            case 1: {
                String firstLabel = (String) obj;
                String secondLabel = (String) obj2;
                firstLabel.getClass();
                secondLabel.getClass();
                LeagueDetailActivity activity = (LeagueDetailActivity) receiver;
                activity.getClass();
                float density = activity.getResources().getDisplayMetrics().density;
                LinearLayout row = UrlJoiner.createHorizontalRow(activity, 0, 16);
                int horizontalPadding = (int) (density * 10);
                row.setPadding(horizontalPadding, (int) (2 * density), horizontalPadding, (int) (density * 4));
                // Unlike variants 0 and 2, team columns use createStatCellFixed, and this variant
                // adds fixed P and W columns before the two caller labels, which get widths 42 and
                // 30.
                row.addView(FormatMapper.createStatCellFixed(activity, density, "#", 20));
                View nameCell = FormatMapper.createHeaderCell(activity, density, "TEAM", 0, 1.0f, true);
                ViewGroup.LayoutParams layoutParams = nameCell.getLayoutParams();
                layoutParams.getClass();
                ((LinearLayout.LayoutParams) layoutParams).setMarginStart((int) (density * 28));
                row.addView(nameCell);
                row.addView(FormatMapper.createStatCellFixed(activity, density, "P", 26));
                row.addView(FormatMapper.createStatCellFixed(activity, density, "W", 26));
                row.addView(FormatMapper.createStatCellFixed(activity, density, firstLabel, 42));
                row.addView(FormatMapper.createStatCellFixed(activity, density, secondLabel, 30));
                return row;
            }
            case 2: {
                String firstLabel = (String) obj;
                String secondLabel = (String) obj2;
                firstLabel.getClass();
                secondLabel.getClass();
                LeagueDetailActivity activity = (LeagueDetailActivity) receiver;
                activity.getClass();
                float density = activity.getResources().getDisplayMetrics().density;
                LinearLayout row = UrlJoiner.createHorizontalRow(activity, 0, 16);
                int horizontalPadding = (int) (density * 10);
                row.setPadding(horizontalPadding, (int) (2 * density), horizontalPadding, (int) (density * 4));
                row.addView(FormatMapper.createHeaderCellFixed(activity, density, "#", 20));
                View nameCell = FormatMapper.createHeaderCell(activity, density, "DRIVER", 0, 1.0f, true);
                ViewGroup.LayoutParams layoutParams = nameCell.getLayoutParams();
                layoutParams.getClass();
                ((LinearLayout.LayoutParams) layoutParams).setMarginStart((int) (density * 28));
                row.addView(nameCell);
                // Drivers get a fixed WINS column of width 34 ahead of the caller labels, which
                // take 42 and 36.
                row.addView(FormatMapper.createHeaderCellFixed(activity, density, "WINS", 34));
                row.addView(FormatMapper.createHeaderCellFixed(activity, density, firstLabel, 42));
                row.addView(FormatMapper.createHeaderCellFixed(activity, density, secondLabel, 36));
                return row;
            }
            // Any variant above 2 lands here and leaves the whole row to
            // FormatMapper.buildStandingsHeader, with the same two labels.
            default: {
                String firstLabel = (String) obj;
                String secondLabel = (String) obj2;
                firstLabel.getClass();
                secondLabel.getClass();
                return FormatMapper.buildStandingsHeader((LeagueDetailActivity) receiver, firstLabel, secondLabel);
            }
        }
    }
}
