package unnamed;

import android.content.DialogInterface;

import okhttp3.Call;

/**
 * The sports pickers' dismiss step, by kind: 0 PlayerPickerDialog, any other TeamPicker. The picker
 * is marked dismissed first, so callbacks still arriving return early; then its search and load
 * requests are cancelled, everything queued on its handler (the debounced search) is dropped, and
 * the owner's listener is told.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object picker;
    public final byte kind;

    public DismissListener(Object picker, byte kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.kind) {
            case 0: {
                PlayerPickerDialog playerPicker = (PlayerPickerDialog) this.picker;
                playerPicker.dismissed = true;
                cancel(playerPicker.followingRequest);
                cancel(playerPicker.myPlayersRequest);
                cancel(playerPicker.suggestedRequest);
                playerPicker.mainHandler.removeCallbacksAndMessages(null);
                playerPicker.dataSource.invoke();
                return;
            }
            default: {
                TeamPicker teamPicker = (TeamPicker) this.picker;
                teamPicker.destroyed = true;
                cancel(teamPicker.call1);
                cancel(teamPicker.heroCall);
                cancel(teamPicker.suggestedCall);
                teamPicker.mainHandler.removeCallbacksAndMessages(null);
                teamPicker.listener.invoke();
                return;
            }
        }
    }

    private static void cancel(Call call) {
        if (call != null) {
            call.cancel();
        }
    }
}
