package unnamed;

import android.view.View;

import app.fenvarex.player.AppPrefs;

/**
 * A quick toggle tile's click: counts the use for the ranking, hands the row title to the screen
 * (the strip's SettingsCallback2), then redraws the tile with the state the screen just changed.
 */
public final class QuickTileClickListener implements View.OnClickListener {
    public final ContentAdapter2 adapter;
    public final ToggleItem toggle;
    public final TileHolder tile;

    public QuickTileClickListener(ContentAdapter2 adapter, ToggleItem toggle, TileHolder tile) {
        this.adapter = adapter;
        this.toggle = toggle;
        this.tile = tile;
    }

    @Override
    public void onClick(View view) {
        AppPrefs.INSTANCE.incrementQuickToggleStat(toggle.key);
        ((SettingsCallback2) adapter.callbacks).invoke(toggle.key);
        ContentAdapter2.bindTile(tile);
    }
}
