package unnamed;

import android.content.SharedPreferences;

/**
 * The PIN and picker dialogs' small callbacks, chosen by kind: 0 is the PIN field's back key while
 * the keyboard is open (cancel, then dismiss), 1 is the success of the dialog that confirms a new
 * PIN (stores it unless a PIN is already set, then runs the first dialog's onSuccess). The player
 * picker copy's back key (kind 7) stands in the left-out ImeBackListenerRoles.
 */
public final class ImeBackListener implements PlayerDataSource {
    public final byte kind;
    public final Object target;

    public ImeBackListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PinDialog pinDialog = (PinDialog) this.target;
                pinDialog.onCancel.invoke();
                pinDialog.dismiss();
                break;
            }
            case 1: {
                PinDialog pinDialog = (PinDialog) this.target;
                if (!CategoryLockManager.isLoggedIn()) {
                    SharedPreferences.Editor editor = AppPreferences.preferences.edit();
                    editor.putString("pinCode", pinDialog.firstPin);
                    editor.apply();
                }
                pinDialog.onSuccess.invoke();
                break;
            }
        }
        return UnitObject.INSTANCE;
    }
}
