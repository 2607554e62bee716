/*
 * Each listener holds the activity and acts on its binding, view model and lastLoadEpochDay. The
 * three day kinds change that day value and then call refreshContent. The retry kind reissues the
 * league load with values read from the activity and its intent. The roster kind builds the whole
 * dialog view tree in code: a card with a title, a count line, a filter chip row and a scrolling
 * grid, then fills the grid and opens the dialog.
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
 * Single click listener whose kind picks the action: 0 toggles the search field, 1 and 2 step the
 * loaded day back or forward, 3 jumps to today, 4 retries the league load, 5 scrolls to standings,
 * 6 and 7 (the championships and video dialogs, which nothing creates) stand in the left-out
 * LeagueDetailClickListener3Roles, and any other kind opens the roster dialog.
 */
public final class LeagueDetailClickListener3 implements View.OnClickListener {

    public final byte kind;

    /**
     * The activity whose fields and views every branch reads or changes.
     */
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
                // When hiding, the text is cleared first so
                // a reopened field starts empty, and focus moves to the search button because the
                // focused field is leaving the layout.
                if (leagueActivity.getBinding().searchInput.getVisibility() == View.VISIBLE) {
                    // Clearing happens before hiding, so reopening the field shows no stale query.
                    leagueActivity.getBinding().searchInput.setText("");
                    leagueActivity.getBinding().searchInput.setVisibility(View.GONE);
                    leagueActivity.getBinding().searchButton.requestFocus();
                } else {
                    leagueActivity.getBinding().searchInput.setVisibility(View.VISIBLE);
                    // Posted so the runnable runs on a later pass of the main thread, after the
                    // field's visibility change has been handled.
                    leagueActivity.getBinding().searchInput.post(new LeagueDetailRunnable(leagueActivity, (byte) 21));
                }
                return;
            case 1:
                int i3 = LeagueDetailActivity.SERIAL_VERSION;
                LeagueDetailActivity leagueDetailActivity = this.owner;
                // Epoch day counts days from 1970-01-01, so 19000 becomes 18999, the previous
                // calendar day.
                leagueDetailActivity.lastLoadEpochDay += -1;
                LeagueScheduleUtils.refreshContent(leagueDetailActivity);
                return;
            case 2:
                int i4 = LeagueDetailActivity.SERIAL_VERSION;
                LeagueDetailActivity leagueDetailActivity2 = this.owner;
                leagueDetailActivity2.lastLoadEpochDay += 1;
                LeagueScheduleUtils.refreshContent(leagueDetailActivity2);
                return;
            case 3:
                int i5 = LeagueDetailActivity.SERIAL_VERSION;
                LeagueDetailActivity leagueDetailActivity3 = this.owner;
                // LocalDate.now() uses the device's default time zone, so near midnight "today"
                // depends on that zone.
                leagueDetailActivity3.lastLoadEpochDay = LocalDate.now().toEpochDay();
                LeagueScheduleUtils.refreshContent(leagueDetailActivity3);
                return;
            case 4:
                int i6 = LeagueDetailActivity.SERIAL_VERSION;
                LeagueDetailActivity retryActivity = this.owner;
                // The error panel is hidden and the loading state shown before the request starts,
                // so a fast reply is not covered by the old error.
                retryActivity.getBinding().errorLayout.setVisibility(View.GONE);
                retryActivity.showLoading();
                LeagueDataLoader viewModel = retryActivity.getViewModel();
                String str = retryActivity.sport;
                String str2 = retryActivity.leagueId;
                String str3 = retryActivity.leagueName;
                // A missing leagueCountry extra becomes "", so load always receives a non-null
                // country.
                String stringExtra = retryActivity.getIntent().getStringExtra("leagueCountry");
                if (stringExtra == null) {
                    stringExtra = "";
                }
                viewModel.load(retryActivity, str, str2, str3, stringExtra);
                return;
            case 5:
                // Both optional arguments are passed as null.
                StandingsHelper.scrollToStandingsRow(leagueActivity, null, null);
                return;
            default:
                LeagueDetailActivity activity3 = this.owner;

                WrestlingPromotionSnapshot profile3 = LoaderUtils.getPromotion(activity3);
                // One mutable holder shared by the three chips and renderTeamGrid, starting at
                // "featured", so a chip that changes it affects what the grid is rendered with.
                kotlin.jvm.internal.Ref.ObjectRef sortOrder3 = new kotlin.jvm.internal.Ref.ObjectRef();
                sortOrder3.element = "featured";

                TvScrollView scroll3 = new TvScrollView(activity3, null, 6);
                // Not focusable itself, so focus goes to the cards inside; clipping is turned off
                // here and on the card, row and grid so children may draw outside their bounds.
                scroll3.setId(R.id.glass_scroll_clamp);
                scroll3.setFillViewport(false);
                scroll3.setFocusable(false);
                scroll3.setClipChildren(false);
                scroll3.setClipToPadding(false);
                scroll3.setOverScrollMode(View.OVER_SCROLL_NEVER);
                scroll3.setVerticalScrollBarEnabled(false);

                int screenHeight3 = activity3.getResources().getDisplayMetrics().heightPixels;
                // The card takes 88% of the screen height, rounded down: a 1080px screen gives
                // 950px.
                int cardHeight3 = (int) (screenHeight3 * 0.88f);

                LinearLayout root3 = new LinearLayout(activity3);
                root3.setOrientation(LinearLayout.VERTICAL);
                // Padding is 26dp left and right, 22dp top and 24dp bottom, each converted to
                // pixels for this activity.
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

                int rosterCount = profile3.getOtherWrestlers().size();
                String rosterSource2 = profile3.getRosterSourceLabel();
                // The count line joins the size of the other-wrestlers list and the roster source
                // label with a space, e.g. 12 and label "X" give "12 X".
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

                // Each chip gets the same grid, holder and profile plus a SortOrderSetter whose
                // kind 0, 1 or 2 matches its label.
                filterRow3.addView(LeagueUiUtils.createToggleChip(activity3, grid3, sortOrder3, profile3, "Featured", new SortOrderSetter(sortOrder3, (byte) 0)));
                filterRow3.addView(LeagueUiUtils.createToggleChip(activity3, grid3, sortOrder3, profile3, "A-Z", new SortOrderSetter(sortOrder3, (byte) 1)));
                filterRow3.addView(LeagueUiUtils.createToggleChip(activity3, grid3, sortOrder3, profile3, "Champions", new SortOrderSetter(sortOrder3, (byte) 2)));

                root3.addView(title3);
                root3.addView(count3);
                root3.addView(filterRow3);

                // Zero height with weight 1.0 gives the scroll view whatever card height is left
                // below the title, count and filter row, so only the grid scrolls.
                LinearLayout.LayoutParams scrollLp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
                scrollLp3.topMargin = LeagueUtils.dpToPx(activity3, 2);
                scroll3.setLayoutParams(scrollLp3);
                scroll3.addView(grid3);
                root3.addView(scroll3);

                // The grid is filled only after it sits inside the scroll view and card.
                LeagueUiUtils.renderTeamGrid(grid3, sortOrder3, profile3, activity3);
                DpadUtilsKt.anchorFocusedView(scroll3, 0.35F, null, 0.0F, null, 0, null, null, null, true);
                // The finished card goes to showDialogWithDefaults together with a
                // FilterRowFocusAction bound to the filter row and scroll view.
                AnalyticsClient.showDialogWithDefaults(activity3, root3, 0.82, null, new FilterRowFocusAction((byte) 1, filterRow3, scroll3), 8);
                return;
        }
    }
}
