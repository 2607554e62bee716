package unnamed;

import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.lang.ref.Reference;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * LeagueDetailRunnable's kinds that nothing creates (12, 13: a layout pass; 8, the pending focus retry, stands in
 * LeagueDetailRunnable, made by PromotionHelper.scheduleScrollRetry); this file stays out of the build.
 *
 * Runs one of several actions on the held activity, chosen by the action byte; any value outside
 * 0–22 falls to the default and jumps the scroll view to the top.
 */
public final class LeagueDetailRunnableRoles implements Runnable {
    public final byte action;
    public final LeagueDetailActivity activity;

    public LeagueDetailRunnableRoles(LeagueDetailActivity leagueDetailActivity, byte b) {
        this.action = b;
        this.activity = leagueDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        LeagueDetailActivity leagueDetailActivity = this.activity;
        switch (i) {
            case 12:
                ChildViewFinder.applyLayout(leagueDetailActivity);
                return;
            case 13:
                ChildViewFinder.applyLayout(leagueDetailActivity);
                return;
        }
    }
}
