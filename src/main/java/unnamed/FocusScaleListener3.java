package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A plan card's focus in the premium dialog (PurchaseOptionsController.bindOptions; the app's
 * PremiumPurchaseCoordinator does the same): the card is redrawn for its focus and whether it is the chosen plan, and
 * a card that gains focus is scrolled into view once laid out: the first card to the start, any other centred in the
 * plan row, within the scroll range, and only when the cards do not all fit.
 */
public final class FocusScaleListener3 implements View.OnFocusChangeListener {
    public final PlanOptionView optionView;
    public final PurchaseOptionsController controller;
    public final PlanInfo plan;
    public final PremiumDialogHolder holder;
    public final int index;

    public FocusScaleListener3(PlanOptionView optionView, PurchaseOptionsController controller, PlanInfo plan, PremiumDialogHolder holder, int index) {
        this.optionView = optionView;
        this.controller = controller;
        this.plan = plan;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PlanInfo selected = this.controller.selectedPlan;
        this.optionView.updateState(hasFocus, selected != null && Intrinsics.areEqual(selected.id, this.plan.id));
        if (!hasFocus) {
            return;
        }
        HorizontalScrollView scroll = (HorizontalScrollView) this.holder.planScroll;
        View planView = this.optionView.view;
        scroll.post(() -> {
            if (!this.controller.canShowDialog()) {
                return;
            }
            if (this.index == 0) {
                scroll.smoothScrollTo(0, 0);
                return;
            }
            int viewportWidth = scroll.getWidth();
            int contentWidth = this.holder.planContainer.getWidth();
            if (viewportWidth <= 0 || contentWidth <= viewportWidth) {
                return;
            }
            int targetCenter = planView.getLeft() + planView.getWidth() / 2;
            int target = Math.max(0, Math.min(targetCenter - viewportWidth / 2, contentWidth - viewportWidth));
            scroll.smoothScrollTo(target, 0);
        });
    }
}
