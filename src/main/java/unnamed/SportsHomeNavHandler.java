package unnamed;

import android.content.Intent;

import app.fenvarex.player.databinding.ActivitySportsHomeBinding;
import app.fenvarex.player.ui.sports.components.hero.TeamPickerDialog;
import app.fenvarex.player.ui.sports.components.myplayers.PlayerPickerDialog;
import app.fenvarex.player.ui.sports.halloffame.HallOfFameBrowseActivity;
import app.fenvarex.player.ui.sports.highlights.HighlightsBrowseActivity;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;
import app.fenvarex.player.ui.sports.leagues.AllLeaguesBrowseActivity;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;
import app.fenvarex.player.ui.sports.myplayers.MyPlayersBrowseActivity;
import app.fenvarex.player.ui.sports.myteams.MyTeamsBrowseActivity;

import kotlin.Unit;

/**
 * The sports home sections' "view more", "view all", "add" and hero buttons, by kind: 0 live now,
 * 2 and 18 my teams, 3 hall of fame, 5 my players and 6 highlights open their browse screens;
 * 1 and 17 open the team picker and 4 the player picker, reloading the section when the picker
 * closes; 16 (add favourite leagues) opens all leagues; 15 (explore sports) moves focus to the
 * category bar; 7 (a category took focus) scrolls the home back to the top; 10 to 14 (a team's favourite
 * changed from a game's matchup dialog or team menu, SportsHomeDialogAction) reload my teams.
 */
public final class SportsHomeNavHandler implements PlayerDataSource {
    private final SportsHomeActivity activity;
    private final byte kind;

    public SportsHomeNavHandler(SportsHomeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ActivitySportsHomeBinding binding = activity.binding;
        switch (kind) {
            case 0:
                open(LiveNowBrowseActivity.class);
                break;
            case 1:
            case 17:
                new TeamPickerDialog(activity, () -> {
                    if (activity.binding != null) {
                        activity.binding.myTeamsSection.loadMyTeams();
                    }
                    return Unit.INSTANCE;
                }).show();
                break;
            case 2:
            case 18:
                open(MyTeamsBrowseActivity.class);
                break;
            case 3:
                open(HallOfFameBrowseActivity.class);
                break;
            case 4:
                new PlayerPickerDialog(activity, () -> {
                    if (activity.binding != null) {
                        activity.binding.myPlayersSection.loadMyPlayers();
                    }
                    return Unit.INSTANCE;
                }).show();
                break;
            case 5:
                open(MyPlayersBrowseActivity.class);
                break;
            case 6:
                open(HighlightsBrowseActivity.class);
                break;
            case 7:
                if (binding != null) {
                    binding.scrollView.smoothScrollTo(0, 0);
                }
                break;
            case 15:
                if (binding != null) {
                    binding.sportsCategoryBar.requestFocus();
                }
                break;
            case 16:
                open(AllLeaguesBrowseActivity.class);
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                // A team's favourite changed from the game's matchup dialog (10, 11 removed, 12, 13
                // added) or its team menu (14): the my teams row is loaded again.
                if (binding != null) {
                    binding.myTeamsSection.loadMyTeams();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
