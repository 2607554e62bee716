/*
 * Focus listener for one purchase plan option. Each focus change animates the option's container
 * to scale 1.05 when focused or 1.0 when not, over 150 ms. It also updates the option's focus
 * look, using whether this plan is the controller's selected plan. On gaining focus it posts a
 * PostScrollTask to the dialog's scroll view with the controller, the option's position and the
 * container.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import kotlin.jvm.internal.Intrinsics;

public final class PlanFocusListener implements View.OnFocusChangeListener {
    public final PlanOptionView optionView;
    public final PurchaseOptionsController controller;
    public final PlanInfo planInfo;
    public final PremiumDialogHolder dialogHolder;
    public final int position;

    public PlanFocusListener(PlanOptionView planOptionView, PurchaseOptionsController purchaseOptionsController, PlanInfo planInfo, PremiumDialogHolder premiumDialogHolder, int i) {
        this.optionView = planOptionView;
        this.controller = purchaseOptionsController;
        this.planInfo = planInfo;
        this.dialogHolder = premiumDialogHolder;
        this.position = i;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        boolean isSelected;
        PlanOptionView planOptionView = this.optionView;
        View focusView = planOptionView.container;
        PurchaseOptionsController purchaseOptionsController = this.controller;
        PlanInfo selectedPlan = purchaseOptionsController.selectedPlan;
        PlanInfo plan = this.planInfo;
        // Plans are matched by id. With no selected plan the left side is null, so the match holds
        // only if plan.id is also null.
        isSelected = Intrinsics.areEqual(selectedPlan != null ? selectedPlan.id : null, plan.id);
        float scale = z ? 1.05f : 1.0f;
        focusView.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
        planOptionView.setFocusState(z, isSelected);
        if (z) {
            PremiumDialogHolder premiumDialogHolder = this.dialogHolder;
            ((HorizontalScrollView) premiumDialogHolder.scrollView).post(new PostScrollTask(purchaseOptionsController, this.position, premiumDialogHolder, focusView, (byte) 3));
        }
    }
}
