package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;

import java.util.List;

/**
 * The league menu's favourite row. On Sports Home (HOME) and for a league already among the
 * favourites it removes the league; otherwise it adds it, and when the three places are taken it
 * opens a picker of the current favourites, whose rows swap the picked one for this league
 * (ActionClickListener2 kind 0). The menu closes first; actionHandler runs after a change.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HomeSection mode;
    public final BaseDrawerActivity activity;
    public final FavoriteFightingLeague item;
    public final PlayerDataSource actionHandler;
    public final boolean alreadyFavorite;
    public final boolean atLimit;

    public MenuItemClickListener(AlertDialog dialog, HomeSection mode, BaseDrawerActivity activity,
                                 FavoriteFightingLeague item, PlayerDataSource actionHandler,
                                 boolean alreadyFavorite, boolean atLimit) {
        this.dialog = dialog;
        this.mode = mode;
        this.activity = activity;
        this.item = item;
        this.actionHandler = actionHandler;
        this.alreadyFavorite = alreadyFavorite;
        this.atLimit = atLimit;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        this.dialog.dismiss();
        if (this.mode == HomeSection.HOME || this.alreadyFavorite) {
            FavoriteLeagues.removeFavorite(activity, this.item);
            Toast.makeText(activity, "Removed from favorites", 0).show();
            this.actionHandler.invoke();
            return;
        }
        if (!this.atLimit) {
            if (FavoriteLeagues.addFavorite(activity, this.item)) {
                Toast.makeText(activity, "Added to favorites", 0).show();
                this.actionHandler.invoke();
            }
            return;
        }
        // Replace: one row per stored favourite; the picked one gives its place to this league.
        List favorites = FavoriteLeagues.getFavorites(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout[] rows = new LinearLayout[favorites.size()];
        for (int i = 0; i < rows.length; i++) {
            FavoriteFightingLeague favorite = (FavoriteFightingLeague) favorites.get(i);
            rows[i] = UiHelper.createMenuRow(activity, "\uF362", favorite.getName(), false);
            column.addView(rows[i]);
        }
        AlertDialog picker = UiHelper.showViewDialog(activity, column, 0.40, 0);
        for (int i = 0; i < rows.length; i++) {
            rows[i].setOnClickListener(new ActionClickListener2(picker, activity, favorites.get(i), this.item, this.actionHandler, (byte) 0));
        }
        if (rows.length > 0) {
            rows[0].requestFocus();
        }
    }
}
