package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One plan card of the purchase dialog (PurchaseOptionsController.bindOptions): the plan's name, its price and a
 * Select/Selected marker on the controller's option background. A focused card has a white fill, so its text
 * turns dark to stay readable.
 */
public final class PlanOptionView {
    public final PurchaseOptionsController controller;
    public final LinearLayout view;
    public final TextView name;
    public final TextView price;
    public final TextView marker;

    public PlanOptionView(PurchaseOptionsController controller, Context context, PlanInfo plan) {
        this.controller = controller;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setFocusable(true);
        view.setClickable(true);
        int pad = controller.dpToPx(16);
        view.setPadding(pad, pad, pad, pad);
        name = new TextView(context);
        name.setText(plan.name);
        name.setTextSize(15f);
        name.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        price = new TextView(context);
        price.setText(plan.price);
        price.setTextSize(24f);
        price.setPadding(0, controller.dpToPx(12), 0, 0);
        marker = new TextView(context);
        marker.setTextSize(11f);
        marker.setPadding(0, controller.dpToPx(12), 0, 0);
        view.addView(name);
        view.addView(price);
        view.addView(marker);
        updateState(false, false);
    }

    /** Redraws the card for its focus and whether it is the chosen plan. */
    public void updateState(boolean focused, boolean selected) {
        view.setBackground(controller.createOptionBackground(selected, focused));
        name.setTextColor(focused ? 0xFF0A0F1E : 0xFFF2F3F7);
        price.setTextColor(focused ? 0xFF0A0F1E : 0xFF6495ED);
        marker.setTextColor(focused ? 0xFF5A5A6E : 0xFF9AA0B0);
        marker.setText(selected ? "Selected" : "Select");
    }
}
