package unnamed;

import app.fenvarex.player.ActiveMediaActivity;

// unnamed.ActiveMediaSupplier's kinds from 4 (whether the device is leanback without touch mode),
// which nothing in the app creates. Left out; kinds 0-3 stay in ActiveMediaSupplier.
public final class ActiveMediaSupplierRoles implements PlayerDataSource {
    public final byte kind;

    public final ActiveMediaActivity activity;

    public ActiveMediaSupplierRoles(ActiveMediaActivity activeMediaActivity, byte b) {
        this.kind = b;
        this.activity = activeMediaActivity;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ActiveMediaActivity activeMediaActivity = this.activity;
        switch (b) {
            default:
                // Both values are read before combining them.
                boolean hasLeanback = activeMediaActivity.getPackageManager().hasSystemFeature("android.software.leanback");
                boolean touchMode = UiHelper.getSettings(activeMediaActivity).touchMode;
                return Boolean.valueOf(hasLeanback && !touchMode);
        }
    }
}
