package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The premium purchase dialog that AppUtil.showConfettiDialog builds around a PremiumDialogHolder's
 * view; PurchaseOptionsController keeps it to tell whether it is still showing.
 */
public final class PurchaseDialog extends AlertDialog {
    public PurchaseDialog(PremiumDialogHolder holder, PurchaseOptionsController controller, Context context) {
        super(context);
    }
}
