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
 * Single click listener whose kind picks the action: 0 toggles the search field, 1 and 2 step the
 * loaded day back or forward, 3 jumps to today, 4 retries the league load, 5 scrolls to standings,
 * 6 and 7 open the championships and video dialogs, and any other kind opens the roster dialog.
 */
public final class LeagueDetailClickListener3 implements View.OnClickListener {

    public final byte kind;

    public final LeagueDetailActivity owner;

    public LeagueDetailClickListener3(LeagueDetailActivity leagueDetailActivity, byte b2) {
        this.kind = b2;
        this.owner = leagueDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        byte b2 = this.kind;
        LeagueDetailActivity leagueActivity = this.owner;
        switch (b2) {
            case 0:
                int i2 = LeagueDetailActivity.SERIAL_VERSION;
                // Visibility 0 is VISIBLE and 8 is GONE. When hiding, the text is cleared first so
                // a reopened field starts empty, and focus moves to the search button because the
                // focused field is leaving the layout.
                if (leagueActivity.getBinding().searchInput.getVisibility() == 0) {
                    leagueActivity.getBinding().searchInput.setText("");
                    leagueActivity.getBinding().searchInput.setVisibility(8);
                    leagueActivity.getBinding().searchButton.requestFocus();
                } else {
                    leagueActivity.getBinding().searchInput.setVisibility(0);
                    // The follow-up is posted rather than run inline, so it runs on a later pass
                    // of the main thread, after the field has been made visible.
                    leagueActivity.getBinding().searchInput.post(new LeagueDetailRunnable(leagueActivity, (byte) 21));
                }
                return;
            case 1:
                int i3 = LeagueDetailActivity.SERIAL_VERSION;
                LeagueDetailActivity leagueDetailActivity = this.owner;
                // Epoch days are plain day counts, so subtracting one moves to the previous
                // calendar day, across month and year ends. The field changes before
                // refreshContent is called so the refresh sees the new day.
                leagueDetailActivity.lastLoadEpochDay += -1;
                LeagueScheduleUtils.refreshContent(leagueDetailActivity);
                return;
            case 2:
                int i4 = LeagueDetailActivity.SERIAL_VERSION;
                LeagueDetailActivity leagueDetailActivity2 = this.owner;
                // Same as the previous case, one day forward.
                leagueDetailActivity2.lastLoadEpochDay += 1;
                LeagueScheduleUtils.refreshContent(leagueDetailActivity2);
                return;
            case 3:
                int i5 = LeagueDetailActivity.SERIAL_VERSION;
                LeagueDetailActivity leagueDetailActivity3 = this.owner;
                // LocalDate.now() uses the device's default time zone, so today follows local
                // midnight, not UTC.
                leagueDetailActivity3.lastLoadEpochDay = LocalDate.now().toEpochDay();
                LeagueScheduleUtils.refreshContent(leagueDetailActivity3);
                return;
            case 4:
                int i6 = LeagueDetailActivity.SERIAL_VERSION;
                LeagueDetailActivity retryActivity = this.owner;
                // The error view goes away and the loading state shows before the reload starts.
                retryActivity.getBinding().errorLayout.setVisibility(8);
                retryActivity.showLoading();
                LeagueDataLoader viewModel = retryActivity.getViewModel();
                String str = retryActivity.sport;
                String str2 = retryActivity.leagueId;
                String str3 = retryActivity.leagueName;
                // The leagueCountry extra is optional; a missing extra becomes an empty string so
                // load never receives null for the country.
                String stringExtra = retryActivity.getIntent().getStringExtra("leagueCountry");
                if (stringExtra == null) {
                    stringExtra = "";
                }
                viewModel.load(retryActivity, str, str2, str3, stringExtra);
                return;
            case 5:
                // Both trailing arguments are null here.
                StandingsHelper.scrollToStandingsRow(leagueActivity, null, null);
                return;
            case 6:
                LeagueDetailActivity activity = this.owner;

                // Championships dialog. The chips and the renderer share this one SortOrder
                // object, which starts with key "az".
                WrestlingPromotionSnapshot profile = LoaderUtils.getPromotion(activity);
                kotlin.jvm.internal.Ref.ObjectRef sortOrder = new kotlin.jvm.internal.Ref.ObjectRef();
                sortOrder.element = "az";

                // The scroll view takes no focus itself, so focus goes to rows inside it. Clipping
                // is off here and on every container below so children may draw past their bounds.
                // The id glass_scroll_clamp is the same in all three dialogs.
                TvScrollView scroll = new TvScrollView(activity, null, 6);
                scroll.setId(R.id.glass_scroll_clamp);
                scroll.setFillViewport(false);
                scroll.setFocusable(false);
                scroll.setClipChildren(false);
                scroll.setClipToPadding(false);
                scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
                scroll.setVerticalScrollBarEnabled(false);

                int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
                // Card height is 88% of screen height, truncated: 1080 px gives 950 (from 950.4).
                int cardHeight = (int) (screenHeight * 0.88f);

                LinearLayout root = new LinearLayout(activity);
                root.setOrientation(LinearLayout.VERTICAL);
                // Padding is given in dp and converted to pixels: 26 left and right, 22 top, 24
                // bottom.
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

                // Count line reads the number of titles, a space, then the source label; 14 titles
                // give "14 " followed by the label.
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

                LinearLayout grid = new LinearLayout(activity);
                grid.setOrientation(LinearLayout.VERTICAL);
                grid.setClipChildren(false);
                grid.setClipToPadding(false);
                grid.setPadding(0, LeagueUtils.dpToPx(activity, 18), 0, LeagueUtils.dpToPx(activity, 28));
                grid.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // Each chip gets the grid, the shared SortOrder and the profile plus its own
                // setter; the three chips differ only by label and setter kind.
                filterRow.addView(LeagueUiUtils.createFilterChip(activity, grid, sortOrder, profile, "A-Z", new SortOrderSetter(sortOrder, (byte) 3)));
                filterRow.addView(LeagueUiUtils.createFilterChip(activity, grid, sortOrder, profile, "Newest Era", new SortOrderSetter(sortOrder, (byte) 4)));
                filterRow.addView(LeagueUiUtils.createFilterChip(activity, grid, sortOrder, profile, "Oldest Era", new SortOrderSetter(sortOrder, (byte) 5)));

                root.addView(title);
                root.addView(count);
                root.addView(filterRow);

                // Height 0 with weight 1 lets the scroll view take whatever height of the
                // fixed-height card is left after title, count and filter row; the grid inside
                // wraps its content and scrolls.
                LinearLayout.LayoutParams scrollLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
                scrollLp.topMargin = LeagueUtils.dpToPx(activity, 2);
                scroll.setLayoutParams(scrollLp);
                scroll.addView(grid);
                root.addView(scroll);

                // The grid is filled only after the whole tree is built, using the starting sort
                // key.
                LeagueUiUtils.renderEventsByDate(grid, sortOrder, profile, activity);
                DpadUtilsKt.anchorFocusedView(scroll, 0.35F, null, 0.0F, null, 0, null, null, null, true);
                // The focus action receives the filter row and scroll view; its kind differs per
                // dialog: 0 here, 2 for videos, 1 for the roster.
                AnalyticsClient.showDialogWithDefaults(activity, root, 0.82, null, new FilterRowFocusAction((byte) 0, filterRow, scroll), 8);
                return;

            case 7:
                LeagueDetailActivity activity2 = this.owner;

                WrestlingPromotionSnapshot profile2 = LoaderUtils.getPromotion(activity2);
                // The video dialog sorts by a single flag instead of a key; it starts true and
                // both chips write to this same object.
                BooleanFlag sortOrder2 = new BooleanFlag();
                sortOrder2.enabled = true;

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

                int videoCount = profile2.getVideos().size();
                String videoSrc2 = profile2.getVideoSourceLabel();
                // Count line, e.g. 8 videos give "8 " followed by the source label.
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

                // Rendered after assembly, with the flag still at its starting value.
                LeagueUiUtils.renderVideoGrid(grid2, sortOrder2, profile2, activity2);
                DpadUtilsKt.anchorFocusedView(scroll2, 0.35F, null, 0.0F, null, 0, null, null, null, true);
                AnalyticsClient.showDialogWithDefaults(activity2, root2, 0.82, null, new FilterRowFocusAction((byte) 2, filterRow2, scroll2), 8);
                return;

            default:
                // Every kind not matched above lands here, so any kind from 8 up opens the roster
                // dialog. Its sort key starts at "featured".
                LeagueDetailActivity activity3 = this.owner;

                WrestlingPromotionSnapshot profile3 = LoaderUtils.getPromotion(activity3);
                kotlin.jvm.internal.Ref.ObjectRef sortOrder3 = new kotlin.jvm.internal.Ref.ObjectRef();
                sortOrder3.element = "featured";

                TvScrollView scroll3 = new TvScrollView(activity3, null, 6);
                scroll3.setId(R.id.glass_scroll_clamp);
                scroll3.setFillViewport(false);
                scroll3.setFocusable(false);
                scroll3.setClipChildren(false);
                scroll3.setClipToPadding(false);
                scroll3.setOverScrollMode(View.OVER_SCROLL_NEVER);
                scroll3.setVerticalScrollBarEnabled(false);

                int screenHeight3 = activity3.getResources().getDisplayMetrics().heightPixels;
                int cardHeight3 = (int) (screenHeight3 * 0.88f);

                LinearLayout root3 = new LinearLayout(activity3);
                root3.setOrientation(LinearLayout.VERTICAL);
                root3.setPadding(LeagueUtils.dpToPx(activity3, 26), LeagueUtils.dpToPx(activity3, 22), LeagueUtils.dpToPx(activity3, 26), LeagueUtils.dpToPx(activity3, 24));
                root3.setLayoutParams(new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight3));
                root3.setBackground(activity3.getDrawable(R.drawable.hero_team_card_bg_r20_no_focus_stroke));
                root3.setClipChildren(false);
                root3.setClipToPadding(false);

                String rosterLabel2 = profile3.getPromotionName();
                StringBuilder rosterBuilder2 = new StringBuilder();
                rosterBuilder2.append("Other ");
                rosterBuilder2.append(rosterLabel2);
                rosterBuilder2.append(" Wrestlers");
                TextView title3 = LoaderUtils.createTextView(activity3, rosterBuilder2.toString(), 24, -1, true);

                // Count is the size of the other-wrestlers list, followed by the roster source
                // label.
                int rosterCount = profile3.getOtherWrestlers().size();
                String rosterSource2 = profile3.getRosterSourceLabel();
                String rosterCountText2 = rosterCount + " " + rosterSource2;
                TextView count3 = LoaderUtils.createTextView(activity3, rosterCountText2, 10, -6643532, false);
                LinearLayout.LayoutParams countLp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                countLp3.topMargin = LeagueUtils.dpToPx(activity3, 5);
                count3.setLayoutParams(countLp3);

                LinearLayout filterRow3 = new LinearLayout(activity3);
                filterRow3.setOrientation(LinearLayout.HORIZONTAL);
                filterRow3.setClipChildren(false);
                filterRow3.setClipToPadding(false);
                LinearLayout.LayoutParams filterLp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                filterLp3.topMargin = LeagueUtils.dpToPx(activity3, 16);
                filterRow3.setLayoutParams(filterLp3);

                LinearLayout grid3 = new LinearLayout(activity3);
                grid3.setOrientation(LinearLayout.VERTICAL);
                grid3.setClipChildren(false);
                grid3.setClipToPadding(false);
                grid3.setPadding(0, LeagueUtils.dpToPx(activity3, 18), 0, LeagueUtils.dpToPx(activity3, 28));
                grid3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                filterRow3.addView(LeagueUiUtils.createToggleChip(activity3, grid3, sortOrder3, profile3, "Featured", new SortOrderSetter(sortOrder3, (byte) 0)));
                filterRow3.addView(LeagueUiUtils.createToggleChip(activity3, grid3, sortOrder3, profile3, "A-Z", new SortOrderSetter(sortOrder3, (byte) 1)));
                filterRow3.addView(LeagueUiUtils.createToggleChip(activity3, grid3, sortOrder3, profile3, "Champions", new SortOrderSetter(sortOrder3, (byte) 2)));

                root3.addView(title3);
                root3.addView(count3);
                root3.addView(filterRow3);

                LinearLayout.LayoutParams scrollLp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
                scrollLp3.topMargin = LeagueUtils.dpToPx(activity3, 2);
                scroll3.setLayoutParams(scrollLp3);
                scroll3.addView(grid3);
                root3.addView(scroll3);

                LeagueUiUtils.renderTeamGrid(grid3, sortOrder3, profile3, activity3);
                DpadUtilsKt.anchorFocusedView(scroll3, 0.35F, null, 0.0F, null, 0, null, null, null, true);
                AnalyticsClient.showDialogWithDefaults(activity3, root3, 0.82, null, new FilterRowFocusAction((byte) 1, filterRow3, scroll3), 8);
                return;
        }
    }
}
