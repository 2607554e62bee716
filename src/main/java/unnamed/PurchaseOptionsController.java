/*
 * Builds and drives the row of subscription plan options inside a purchase dialog held by a
 * PremiumDialogHolder. bindOptions rebuilds one PlanOptionView per plan, keyed by plan id in
 * optionViews, and picks a plan for selectPlan. selectPlan then restyles every option from its
 * focus and from whether its id matches. showStatus and showStatusIcon switch the dialog between
 * busy and idle states and set a status glyph chosen by keyword. pulseAnimator holds the pulse
 * started by the latest busy call, so stopIconAnimation can cancel it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class PurchaseOptionsController {
    public final Context context;
    /**
     * Kept across rebinding: bindOptions reads its id so the same choice is restored after the
     * views are rebuilt.
     */
    public PlanInfo selectedPlan;
    /**
     * Null when the context is not an Activity; canShowDialog then skips the finishing and
     * destroyed checks.
     */
    public final Activity activity;
    public boolean dismissed;
    /**
     * Maps plan id to its option view in insertion order, which matches the order views were added
     * to the container. If two plans share an id, the map keeps only the later view, while both
     * stay on screen.
     */
    public final LinkedHashMap optionViews;
    public PurchaseDialog dialog;
    public Call loadingView;
    public ObjectAnimator pulseAnimator;
    public static final List features = CollectionsKt.listOf(new String[]{"Create & Manage Playlists", "Unlocks All App Features", "Direct Access to Support", "Fast Login w/ LunaKeys"});
    public ObjectAnimator fadeAnimator;

    public PurchaseOptionsController(Context context) {
        context.getClass();
        this.context = context;
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        this.activity = activity;
        this.optionViews = new LinkedHashMap();
    }

    public final int dpToPx(int i) {
        Resources resources = this.context.getResources();
        // The cast truncates toward zero: 16 dp at density 2.625 gives 42 px, and 1 dp at density
        // 0.75 gives 0 px.
        return (int) (resources.getDisplayMetrics().density * i);
    }

    /**
     * True only while not dismissed, the dialog exists and is showing, and the host Activity, if
     * there is one, is neither finishing nor destroyed.
     */
    public final boolean canShowDialog() {
        if (!dismissed) {
            PurchaseDialog purchaseDialog = dialog;
            if (purchaseDialog != null && purchaseDialog.isShowing()) {
                Activity activity = this.activity;
                return activity == null || (!activity.isFinishing() && !activity.isDestroyed());
            }
        }
        return false;
    }

    /**
     * z2 wins over z. With z2 set the stroke colour is 0, so no stroke is drawn; otherwise z picks
     * between two fixed stroke and fill pairs. The stroke is 2 dp when either flag is set and 1 dp
     * only when both are false, and corners are always 16 dp.
     */
    public final GradientDrawable createOptionBackground(boolean z, boolean z2) {
        int i;
        int i2;
        if (z2) {
            i2 = 0;
        } else if (z) {
            i2 = -10185235;
        } else {
            i2 = 452984831;
        }
        if (z2) {
            i = -1;
        } else if (z) {
            i = 610571757;
        } else {
            i = 268435455;
        }
        int dpToPx = dpToPx(16);
        int dpToPx2 = dpToPx(z2 || z ? 2 : 1);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, rounded by the corner radius set below.
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(i);
        gradientDrawable.setCornerRadius(dpToPx);
        if (i2 != 0) {
            gradientDrawable.setStroke(dpToPx2, i2);
        }
        return gradientDrawable;
    }

    public final void bindOptions(PremiumDialogHolder premiumDialogHolder, List list) {
        ViewGroup viewGroup = premiumDialogHolder.planContainer;
        PlanInfo planInfo = selectedPlan;
        String str = null;
        if (planInfo != null) {
            str = planInfo.id;
        }
        // Old views and map entries are cleared first, so bindOptions can be called again with a
        // new list without leaving stale options behind.
        viewGroup.removeAllViews();
        optionViews.clear();
        Context context = this.context;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.option_trial_width);
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // The index only goes negative after int overflow, which is turned into Kotlin's
            // index-overflow error.
            if (i >= 0) {
                PlanInfo planInfo2 = (PlanInfo) obj;
                final PlanOptionView planOptionView = new PlanOptionView(this, context, planInfo2);
                planOptionView.view.setOnClickListener(new ClickDispatcher2(this, planInfo2, premiumDialogHolder, (byte) 18));
                planOptionView.view.setOnFocusChangeListener(new FocusScaleListener3(planOptionView, this, planInfo2, premiumDialogHolder, i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, -2);
                // Only options after the first get a 12 dp left margin, so the gaps sit between
                // options and not before the first one.
                if (i > 0) {
                    layoutParams.leftMargin = dpToPx(12);
                }
                viewGroup.addView(planOptionView.view, layoutParams);
                optionViews.put(planInfo2.id, planOptionView);
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Keep the previous selection, else fall back to the monthly plan, else to the list's default.
        PlanInfo planInfo4 = null;
        for (Object obj : list) {
            // str is null when nothing was selected before; equals(null) is false, so the search
            // falls through to the monthly plan.
            if (((PlanInfo) obj).id.equals(str)) {
                planInfo4 = (PlanInfo) obj;
                break;
            }
        }
        if (planInfo4 == null) {
            for (Object obj : list) {
                if (((PlanInfo) obj).id.equals("monthly")) {
                    planInfo4 = (PlanInfo) obj;
                    break;
                }
            }
            if (planInfo4 == null) {
                // Example: with ids weekly, monthly and yearly and no earlier choice, monthly
                // wins; with only weekly and yearly, yearly wins as the last. An empty list throws
                // NoSuchElementException here.
                planInfo4 = (PlanInfo) CollectionsKt.last(list);
            }
        }
        selectPlan(planInfo4);
        ((HorizontalScrollView) premiumDialogHolder.planScroll).scrollTo(0, 0);
        // Focus moves to the selected option only when the primary button does not already hold
        // it, so rebinding does not take focus from that button.
        if (!premiumDialogHolder.primaryButton.hasFocus()) {
            PlanOptionView planOptionView2 = (PlanOptionView) optionViews.get(planInfo4.id);
            View view = null;
            if (planOptionView2 != null) {
                view = planOptionView2.view;
            }
            if (view != null) {
                view.requestFocus();
            }
        }
    }

    public final void selectPlan(final PlanInfo planInfo) {
        selectedPlan = planInfo;
        // Every option is restyled from its current focus and whether its id equals the new plan's
        // id; a plan with no view still becomes selectedPlan.
        for (Map.Entry entry : (Set<Map.Entry>) optionViews.entrySet()) {
            String str = (String) entry.getKey();
            final PlanOptionView planOptionView = (PlanOptionView) entry.getValue();
            boolean z = true;
            if (!Intrinsics.areEqual(str, planInfo.id)) {
                z = false;
            }
            planOptionView.updateState(planOptionView.view.hasFocus(), z);
        }
    }

    public final void showStatus(PremiumDialogHolder premiumDialogHolder, String str, boolean z, boolean z2) {
        // z is the busy state: the primary button and every option are disabled and the button is
        // dimmed to 0.55 alpha, and passing false restores them.
        premiumDialogHolder.progressBar.setVisibility(8);
        premiumDialogHolder.primaryButton.setEnabled(!z);
        premiumDialogHolder.primaryButton.setAlpha(z ? 0.55f : 1.0f);
        Iterator iterator = optionViews.values().iterator();
        while (iterator.hasNext()) {
            ((PlanOptionView) iterator.next()).view.setEnabled(!z);
        }
        // With no text and not busy, any pulse is stopped; with no text while busy, the current
        // icon and its animation are left as they are.
        if (str == null && !z) {
            stopIconAnimation(premiumDialogHolder);
        }
        if (str != null) {
            showStatusIcon(premiumDialogHolder, str, z, z2);
        }
    }

    public final void showStatusIcon(PremiumDialogHolder premiumDialogHolder, String str, boolean z, boolean z2) {
        premiumDialogHolder.progressBar.setVisibility(8);
        final TextView textView = premiumDialogHolder.statusIcon;
        textView.setVisibility(0);
        premiumDialogHolder.statusRow.setVisibility(0);
        final TextView textView2 = premiumDialogHolder.statusText;
        textView2.setText(str);
        textView2.setTextSize(10.0f);
        textView2.setTypeface(Typeface.create("sans-serif", 0));
        final Context context = this.context;
        // z2 marks a warning, which uses a fixed warning colour; otherwise the player_muted colour
        // resource is used.
        int i = z2 ? -30070 : context.getColor(R.color.player_muted);
        textView2.setTextColor(i);
        // The first glyph is the default. z2 forces the warning glyph; otherwise the first keyword
        // group found wins, in this order: qr or scan, checkout or browser, loading or refresh,
        // plan or subscription. Matching lowercases with Locale.ROOT and uses plain substring
        // search, so "Refreshing plans" gets the loading glyph, because that group is checked
        // before plan.
        String str2 = "\uf05a";
        if (z2) {
            str2 = "\uf071";
        } else {
            Locale locale = Locale.ROOT;
            String lowerCase = str.toLowerCase(locale);
            if (!StringsKt.contains(lowerCase, "qr", false) && !StringsKt.contains(lowerCase, "scan", false)) {
                String lowerCase2 = str.toLowerCase(locale);
                if (!StringsKt.contains(lowerCase2, "checkout", false) && !StringsKt.contains(lowerCase2, "browser", false)) {
                    String lowerCase3 = str.toLowerCase(locale);
                    if (!StringsKt.contains(lowerCase3, "loading", false) && !StringsKt.contains(lowerCase3, "refresh", false)) {
                        String lowerCase4 = str.toLowerCase(locale);
                        if (StringsKt.contains(lowerCase4, "plan", false) || StringsKt.contains(lowerCase4, "subscription", false)) {
                            str2 = "\uf02d";
                        }
                    } else {
                        str2 = "\uf2f1";
                    }
                } else {
                    str2 = "\uf07a";
                }
            } else {
                str2 = "\uf029";
            }
        }
        textView.setText(str2);
        // This repeats the choice made for the text, so the icon and the text always end up the
        // same colour.
        if (true != z2) {
            i = context.getColor(R.color.player_muted);
        }
        textView.setTextColor(i);
        // When busy, any earlier pulse is cancelled before a new one starts, so this controller
        // runs one at a time. The new pulse fades alpha between 0.45 and 1.0 over 700 ms,
        // reversing forever until cancelled.
        if (z) {
            ObjectAnimator objectAnimator = pulseAnimator;
            if (objectAnimator != null) {
                objectAnimator.cancel();
            }
            textView.setAlpha(1.0f);
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, View.ALPHA, new float[]{0.45f, 1.0f});
            ofFloat.setDuration(700);
            ofFloat.setRepeatCount(-1);
            ofFloat.setRepeatMode(2);
            ofFloat.start();
            pulseAnimator = ofFloat;
            return;
        }
        stopIconAnimation(premiumDialogHolder);
    }

    public final void stopIconAnimation(PremiumDialogHolder premiumDialogHolder) {
        ObjectAnimator objectAnimator = pulseAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        // Alpha is reset to 1 because cancel leaves the icon at whatever alpha the pulse had
        // reached.
        pulseAnimator = null;
        premiumDialogHolder.statusIcon.setAlpha(1.0f);
    }
}
