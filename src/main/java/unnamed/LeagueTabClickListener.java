/*
 * Click handler for one of two league-detail tabs, with action choosing which tab. Each click
 * first runs presenter, then renders content into panelView: events by date for action 0, the team
 * grid for anything else. Both render helpers get the shared holder, the snapshot and the
 * activity. Focus handling is posted to buttonView, so it runs in a later UI-thread message, after
 * the new content has been added.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.view.View;
import android.widget.LinearLayout;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.WrestlingPromotionSnapshot;
import kotlin.jvm.functions.Function0;

public final class LeagueTabClickListener
implements View.OnClickListener {
    public final byte action;
    public final Function0 presenter;
    public final LinearLayout buttonView;
    public final LinearLayout panelView;
    /**
     * Mutable Kotlin reference box handed to both render helpers, so listeners built with the same
     * holder share one value.
     */
    public final Ref.ObjectRef selection;
    public final WrestlingPromotionSnapshot sortState;
    public final LeagueDetailActivity activity;

    /**
     * The first layout is stored as buttonView and the second as panelView, so argument order
     * decides which view receives content and which receives focus.
     */
    public LeagueTabClickListener(Function0 presenter, LinearLayout linearLayout, LinearLayout linearLayout2, Ref.ObjectRef adapterHolder, WrestlingPromotionSnapshot promotionProfile, LeagueDetailActivity leagueDetailActivity, byte action) {
        this.action = action;
        this.presenter = presenter;
        this.buttonView = linearLayout;
        this.panelView = linearLayout2;
        this.selection = adapterHolder;
        this.sortState = promotionProfile;
        this.activity = leagueDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        LeagueDetailActivity leagueDetailActivity = this.activity;
        WrestlingPromotionSnapshot promotionProfile = this.sortState;
        Ref.ObjectRef adapterHolder = this.selection;
        LinearLayout linearLayout = this.panelView;
        LinearLayout linearLayout2 = this.buttonView;
        Function0 presenter = this.presenter;
        // presenter.invoke() runs before rendering in both branches, so any state it resets is
        // already cleared when the new content is drawn.
        switch (action) {
            case 0: {
                presenter.invoke();
                LeagueUiUtils.renderEventsByDate(linearLayout, adapterHolder, promotionProfile, leagueDetailActivity);
                // Posted rather than run now, so the request waits until the views added by the
                // render call are in the hierarchy.
                linearLayout2.post(new FocusRequester(linearLayout2, (byte)1));
                return;
            }
            default: {
                presenter.invoke();
                LeagueUiUtils.renderTeamGrid(linearLayout, adapterHolder, promotionProfile, leagueDetailActivity);
                linearLayout2.post(new FocusRequester(linearLayout2, (byte)2));
                return;
            }
        }
    }
}
