/*
 * Click handler that opens the team page for a team. It passes the team id, sport, name and logo
 * as extras and dismisses the dialog. The id comes from StandingsHelper.extractTeamRefId, and
 * nothing starts when it is blank. The mode byte sets when the dialog closes. In mode 1 it closes
 * only when an id is found, so the dialog stays open for a team without one. In mode 0 and every
 * other value it closes first in all cases.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.fenvarex.player.ui.sports.team.TeamActivityPage;
import kotlin.text.StringsKt;

public final class TeamClickListener implements View.OnClickListener {
    public final byte mode;
    public final AlertDialog dialog;
    public final Activity activity;
    public final ItemPayload team;

    /**
     * This three-argument form always uses mode 1.
     */
    public TeamClickListener(ItemPayload itemPayload, AlertDialog alertDialog, Activity activity) {
        this.mode = (byte) 1;
        this.team = itemPayload;
        this.dialog = alertDialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.mode;
        ItemPayload itemPayload = this.team;
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        switch (b) {
            case 0:
                dialog.dismiss();
                String extractTeamRefId = StandingsHelper.extractTeamRefId(itemPayload);
                if (!StringsKt.isBlank(extractTeamRefId)) {
                    Intent intent = new Intent(activity, (Class<?>) TeamActivityPage.class);
                    intent.putExtra("teamId", extractTeamRefId);
                    // The "sport" extra takes the payload's url field and "teamLogo" its label
                    // field; the other two branches use the same mapping.
                    intent.putExtra("sport", itemPayload.url);
                    intent.putExtra("teamName", itemPayload.name);
                    intent.putExtra("teamLogo", itemPayload.label);
                    activity.startActivity(intent);
                    return;
                }
                return;
            case 1:
                String extractTeamRefId2 = StandingsHelper.extractTeamRefId(itemPayload);
                if (!StringsKt.isBlank(extractTeamRefId2)) {
                    dialog.dismiss();
                    Intent intent2 = new Intent(activity, (Class<?>) TeamActivityPage.class);
                    intent2.putExtra("teamId", extractTeamRefId2);
                    intent2.putExtra("sport", itemPayload.url);
                    intent2.putExtra("teamName", itemPayload.name);
                    intent2.putExtra("teamLogo", itemPayload.label);
                    activity.startActivity(intent2);
                    return;
                }
                return;
            default:
                dialog.dismiss();
                String extractTeamRefId3 = StandingsHelper.extractTeamRefId(itemPayload);
                if (!StringsKt.isBlank(extractTeamRefId3)) {
                    Intent intent3 = new Intent(activity, (Class<?>) TeamActivityPage.class);
                    intent3.putExtra("teamId", extractTeamRefId3);
                    intent3.putExtra("sport", itemPayload.url);
                    intent3.putExtra("teamName", itemPayload.name);
                    intent3.putExtra("teamLogo", itemPayload.label);
                    activity.startActivity(intent3);
                    return;
                }
                return;
        }
    }

    /**
     * Explicit mode; 0 and any value other than 1 dismiss before the id lookup.
     */
    public TeamClickListener(AlertDialog alertDialog, Activity activity, ItemPayload itemPayload, byte b) {
        this.mode = b;
        this.dialog = alertDialog;
        this.activity = activity;
        this.team = itemPayload;
    }
}
