package unnamed;

import app.fenvarex.player.PinEntryDialog.PinMode;
import kotlinx.coroutines.Job;
import app.fenvarex.player.playback.multiview.MultiviewActivity;
import kotlin.Unit;

/**
 * Runs one of six actions chosen by kind. target must have the type that kind's case casts to, or
 * invoke throws ClassCastException. Kinds 1 and 4 (lookups in the left-out PageRepositoryCache, which
 * nothing creates) stand in DispatchingFunctionRoles, and so do kinds 0 and 3 (coroutine cancellation
 * and waiter resume steps) and the task cancel of the other kinds, which nothing creates.
 */
public final class DispatchingFunction implements Dispatcher3 {
    public final byte kind;
    public final Object target;

    public DispatchingFunction(Object obj, byte b) {
        kind = b;
        this.target = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 2:
                MultiviewActivity multiviewActivity = (MultiviewActivity) target;
                DialogRequest dialogRequest = (DialogRequest) obj;
                PlayerDataSource function0 = (PlayerDataSource) obj2;
                PlayerDataSource function02 = (PlayerDataSource) obj3;
                DialogHost dialogController = multiviewActivity.dialogController;
                // The same watcher backs the cancel action and is stored with the active dialog.
                ListReceiver displayWatcher = new ListReceiver(function02, (byte) 0);
                // Close whatever dialog is showing before the PIN prompt replaces it.
                dialogController.dismissCurrent(DismissReason.REPLACED);
                AppContext context = (AppContext) dialogController.context;
                ButtonAction confirmAction = new ButtonAction(dialogController, function0, (byte) 16);
                ButtonAction cancelAction = new ButtonAction(dialogController, displayWatcher, (byte) 17);
                PinDialog dialog = new PinDialog(context, PinMode.UNLOCK, dialogRequest.title,
                        dialogRequest.subtitle,
                        dialogRequest.description,
                        confirmAction,
                        cancelAction,
                        context);
                // Recorded as the controller's active dialog before it is shown.
                dialogController.activeDialog = new VariantHolder(dialog, displayWatcher, (byte) 15);
                dialog.show();
                return Unit.INSTANCE;
            default:
                // Kinds 0 and 3 and the task cancel (every other kind), which nothing creates, stand in
                // DispatchingFunctionRoles.
                return Unit.INSTANCE;
        }
    }
}
