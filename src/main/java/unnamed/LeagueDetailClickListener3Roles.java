/*
 * Builds and shows a tall dialog for a wrestling promotion on the league detail screen, picked by
 * the kind byte. Kind 6 lays out the promotion's championships with three sort chips, and kind 7
 * its videos with two order chips. Both read the promotion snapshot from the activity and stack a
 * title, a count line, a chip row and a scrolling grid inside a card. They draw the grid once and
 * hand the card to the dialog helper. Each chip and the first render get the same grid and the
 * same mutable sort holder. Any other kind returns without doing anything.
 */
package unnamed;

import app.fenvarex.player.ui.sports.components.DpadUtilsKt;
import app.fenvarex.player.ui.sports.leaguedetail.WrestlingPromotionSnapshot;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.common.TvScrollView;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.time.LocalDate;

/**
 * LeagueDetailClickListener3's kinds that nothing creates (6, 7: the wrestling promotion's championships and video
 * dialogs).
 *
 * Single click listener whose kind picks the action: 0 toggles the search field, 1 and 2 step the
 * loaded day back or forward, 3 jumps to today, 4 retries the league load, 5 scrolls to standings,
 * 6 and 7 open the championships and video dialogs, and any other kind opens the roster dialog.
 */
public final class LeagueDetailClickListener3Roles implements View.OnClickListener {

    /**
     * Read on every click; kinds other than 6 and 7 match no case.
     */
    public final byte kind;

    /**
     * Supplies the promotion snapshot, the resources and the context for every view built here.
     */
    public final LeagueDetailActivity owner;

    public LeagueDetailClickListener3Roles(LeagueDetailActivity leagueDetailActivity, byte b2) {
        this.kind = b2;
        this.owner = leagueDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        byte b2 = this.kind;
        LeagueDetailActivity leagueActivity = this.owner;
        // With no default branch, an unmatched kind leaves the screen untouched.
        switch (b2) {
            case 6:
                LeagueDetailActivity activity = this.owner;

                WrestlingPromotionSnapshot profile = LoaderUtils.getPromotion(activity);
                // Kotlin's Ref.ObjectRef is a mutable box, so the chips' setters can change the
                // order after this method returns; it starts at az, the order in which the grid is
                // first drawn.
                kotlin.jvm.internal.Ref.ObjectRef sortOrder = new kotlin.jvm.internal.Ref.ObjectRef();
                sortOrder.element = "az";

                // The scroll view takes no focus itself and clips neither children nor padding, so
                // views inside may draw beyond its bounds.
                TvScrollView scroll = new TvScrollView(activity, null, 6);
                scroll.setId(R.id.glass_scroll_clamp);
                scroll.setFillViewport(false);
                scroll.setFocusable(false);
                scroll.setClipChildren(false);
                scroll.setClipToPadding(false);
                scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
                scroll.setVerticalScrollBarEnabled(false);

                int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
                // The card is 88 percent of the screen height, truncated; on a 1080 px tall screen
                // it is 950 px.
                int cardHeight = (int) (screenHeight * 0.88f);

                LinearLayout root = new LinearLayout(activity);
                root.setOrientation(LinearLayout.VERTICAL);
                // Padding is given in dp and converted on each call; the card's height comes from
                // cardHeight rather than from its content.
                root.setPadding(LeagueUtils.dpToPx(activity, 26), LeagueUtils.dpToPx(activity, 22), LeagueUtils.dpToPx(activity, 26), LeagueUtils.dpToPx(activity, 24));
                root.setLayoutParams(new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight));
                root.setBackground(activity.getDrawable(R.drawable.hero_team_card_bg_r20_no_focus_stroke));
                root.setClipChildren(false);
                root.setClipToPadding(false);

                String promotionName2 = profile.getPromotionName();
                StringBuilder titleBuilder2 = new StringBuilder();
                titleBuilder2.append(promotionName2);
                titleBuilder2.append(" Championships");
                TextView title = LoaderUtils.createTextView(activity, titleBuilder2.toString(), 24, -1, true);

                // The count line is the number of titles followed by the source label, so 12
                // titles and a label L read "12 L".
                int titleCount = profile.getTitles().size();
                String titleSource2 = profile.getTitleSourceLabel();
                StringBuilder countBuilder2 = new StringBuilder();
                countBuilder2.append(titleCount);
                countBuilder2.append(" ");
                countBuilder2.append(titleSource2);
                TextView count = LoaderUtils.createTextView(activity, countBuilder2.toString(), 10, -6643532, false);
                LinearLayout.LayoutParams countLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                countLp.topMargin = LeagueUtils.dpToPx(activity, 5);
                count.setLayoutParams(countLp);

                LinearLayout filterRow = new LinearLayout(activity);
                filterRow.setOrientation(LinearLayout.HORIZONTAL);
                filterRow.setClipChildren(false);
                filterRow.setClipToPadding(false);
                LinearLayout.LayoutParams filterLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                filterLp.topMargin = LeagueUtils.dpToPx(activity, 16);
                filterRow.setLayoutParams(filterLp);

                // The grid grows with its content inside the scroll view, and its top and bottom
                // padding add space before the first row and after the last.
                LinearLayout grid = new LinearLayout(activity);
                grid.setOrientation(LinearLayout.VERTICAL);
                grid.setClipChildren(false);
                grid.setClipToPadding(false);
                grid.setPadding(0, LeagueUtils.dpToPx(activity, 18), 0, LeagueUtils.dpToPx(activity, 28));
                grid.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // All three chips get the same grid, sort holder and snapshot; only their label
                // and setter kind differ.
                filterRow.addView(LeagueUiUtils.createFilterChip(activity, grid, sortOrder, profile, "A-Z", new SortOrderSetter(sortOrder, (byte) 3)));
                filterRow.addView(LeagueUiUtils.createFilterChip(activity, grid, sortOrder, profile, "Newest Era", new SortOrderSetter(sortOrder, (byte) 4)));
                filterRow.addView(LeagueUiUtils.createFilterChip(activity, grid, sortOrder, profile, "Oldest Era", new SortOrderSetter(sortOrder, (byte) 5)));

                // Children stack in the order they are added: title, count, chips, then the scroll
                // view.
                root.addView(title);
                root.addView(count);
                root.addView(filterRow);

                // With zero height and weight 1, the scroll view takes the height of the fixed
                // card that the three rows above leave, so a long grid scrolls inside it instead
                // of stretching the card.
                LinearLayout.LayoutParams scrollLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
                scrollLp.topMargin = LeagueUtils.dpToPx(activity, 2);
                scroll.setLayoutParams(scrollLp);
                scroll.addView(grid);
                root.addView(scroll);

                // Fills the grid once here in the initial az order, before the dialog shows.
                LeagueUiUtils.renderEventsByDate(grid, sortOrder, profile, activity);
                DpadUtilsKt.anchorFocusedView(scroll, 0.35F, null, 0.0F, null, 0, null, null, null, true);
                // The dialog gets the card and a focus action holding the chip row and scroll
                // view; this branch uses focus action kind 0, and the video branch uses kind 2.
                AnalyticsClient.showDialogWithDefaults(activity, root, 0.82, null, new FilterRowFocusAction((byte) 0, filterRow, scroll), 8);
                return;

            case 7:
                LeagueDetailActivity activity2 = this.owner;

                WrestlingPromotionSnapshot profile2 = LoaderUtils.getPromotion(activity2);
                // Here the sort state is a boolean flag starting true, passed to both chips and to
                // the video renderer in the same way the string holder is passed above.
                BooleanFlag sortOrder2 = new BooleanFlag();
                sortOrder2.enabled = true;

                // The scroll view, card, chip row and grid repeat the championships layout; only
                // the title, count, chips, renderer and focus action kind differ.
                TvScrollView scroll2 = new TvScrollView(activity2, null, 6);
                scroll2.setId(R.id.glass_scroll_clamp);
                scroll2.setFillViewport(false);
                scroll2.setFocusable(false);
                scroll2.setClipChildren(false);
                scroll2.setClipToPadding(false);
                scroll2.setOverScrollMode(View.OVER_SCROLL_NEVER);
                scroll2.setVerticalScrollBarEnabled(false);

                int screenHeight2 = activity2.getResources().getDisplayMetrics().heightPixels;
                int cardHeight2 = (int) (screenHeight2 * 0.88f);

                LinearLayout root2 = new LinearLayout(activity2);
                root2.setOrientation(LinearLayout.VERTICAL);
                root2.setPadding(LeagueUtils.dpToPx(activity2, 26), LeagueUtils.dpToPx(activity2, 22), LeagueUtils.dpToPx(activity2, 26), LeagueUtils.dpToPx(activity2, 24));
                root2.setLayoutParams(new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight2));
                root2.setBackground(activity2.getDrawable(R.drawable.hero_team_card_bg_r20_no_focus_stroke));
                root2.setClipChildren(false);
                root2.setClipToPadding(false);

                String pname2 = profile2.getPromotionName();
                String videoTitle2 = pname2 + " Video Highlights";
                TextView title2 = LoaderUtils.createTextView(activity2, videoTitle2, 24, -1, true);

                // The count line is the number of videos followed by the video source label.
                int videoCount = profile2.getVideos().size();
                String videoSrc2 = profile2.getVideoSourceLabel();
                String countText2 = videoCount + " " + videoSrc2;
                TextView count2 = LoaderUtils.createTextView(activity2, countText2, 10, -6643532, false);
                LinearLayout.LayoutParams countLp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                countLp2.topMargin = LeagueUtils.dpToPx(activity2, 5);
                count2.setLayoutParams(countLp2);

                LinearLayout filterRow2 = new LinearLayout(activity2);
                filterRow2.setOrientation(LinearLayout.HORIZONTAL);
                filterRow2.setClipChildren(false);
                filterRow2.setClipToPadding(false);
                LinearLayout.LayoutParams filterLp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                filterLp2.topMargin = LeagueUtils.dpToPx(activity2, 16);
                filterRow2.setLayoutParams(filterLp2);

                LinearLayout grid2 = new LinearLayout(activity2);
                grid2.setOrientation(LinearLayout.VERTICAL);
                grid2.setClipChildren(false);
                grid2.setClipToPadding(false);
                grid2.setPadding(0, LeagueUtils.dpToPx(activity2, 18), 0, LeagueUtils.dpToPx(activity2, 28));
                grid2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // The two chips share the flag, grid and snapshot, and each has its own assignment
                // action kind.
                filterRow2.addView(LeagueUiUtils.createVideoFilterChip(activity2, grid2, sortOrder2, profile2, "Newest First", new FlagAssignmentAction(sortOrder2, (byte) 3)));
                filterRow2.addView(LeagueUiUtils.createVideoFilterChip(activity2, grid2, sortOrder2, profile2, "Oldest First", new FlagAssignmentAction(sortOrder2, (byte) 4)));

                root2.addView(title2);
                root2.addView(count2);
                root2.addView(filterRow2);

                LinearLayout.LayoutParams scrollLp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
                scrollLp2.topMargin = LeagueUtils.dpToPx(activity2, 2);
                scroll2.setLayoutParams(scrollLp2);
                scroll2.addView(grid2);
                root2.addView(scroll2);

                // Draws the video grid once from the flag's starting value before the dialog
                // opens.
                LeagueUiUtils.renderVideoGrid(grid2, sortOrder2, profile2, activity2);
                DpadUtilsKt.anchorFocusedView(scroll2, 0.35F, null, 0.0F, null, 0, null, null, null, true);
                // Same dialog call as the championships branch, but with focus action kind 2.
                AnalyticsClient.showDialogWithDefaults(activity2, root2, 0.82, null, new FilterRowFocusAction((byte) 2, filterRow2, scroll2), 8);
                return;

        }
    }
}
