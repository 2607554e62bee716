/*
 * Full-screen dialog showing the details of one update version: a title with the version name, a
 * subtitle with the release date and update kind, and one row per change line. onCreate inflates
 * the layout and binds four required views, failing with a message that names the first missing
 * one. It then makes the window transparent and full-size, sizes the card to 60% of the screen
 * width, fills in the text, and rebuilds the change rows. Each row holds an optional category
 * badge and the cleaned change text. Failures in working out the update kind, classifying a line
 * or building a badge fall back to a default or drop the badge instead of aborting.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.HashMap;
import java.util.Iterator;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class UpdateDetailDialog extends Dialog {
    public CategoryBinding binding;
    public final MatchEntry version;

    public UpdateDetailDialog(Context context, MatchEntry updateVersion) {
        super(context);
        updateVersion.getClass();
        this.version = updateVersion;
    }

    /**
     * Converts dp to pixels using the display density, truncating the result. Example: 10 dp at
     * density 2.75 gives 27 px.
     */
    public final int dpToPx(int i) {
        float f = getContext().getResources().getDisplayMetrics().density;
        return (int) (i * f);
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is FEATURE_NO_TITLE. It has to be requested before setContentView.
        requestWindowFeature(1);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update_version_detail, (ViewGroup) null, false);
        // i tracks the ID being looked up, so when a lookup returns null the error at the end
        // names that view.
        int i = R.id.detailCard;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.detailCard);
        if (linearLayout != null) {
            i = R.id.detailChangesContainer;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.detailChangesContainer);
            if (linearLayout2 != null) {
                i = R.id.tvDetailSubtitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDetailSubtitle);
                if (textView != null) {
                    i = R.id.tvDetailTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDetailTitle);
                    if (textView2 != null) {
                        this.binding = new CategoryBinding((FrameLayout) inflate, linearLayout, linearLayout2, textView, textView2);
                        setContentView((View) inflate);
                        Window window = getWindow();
                        if (window != null) {
                            // -1 is MATCH_PARENT, so the window fills the screen over a
                            // transparent background, and gravity 17 centres it.
                            window.setLayout(-1, -1);
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            window.setGravity(17);
                        }
                        CategoryBinding categoryBinding = this.binding;
                        if (categoryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout linearLayout3 = categoryBinding.detailCard;
                        ViewGroup.LayoutParams layoutParams = linearLayout3.getLayoutParams();
                        // The card width is 60% of the screen width in pixels, truncated. Example:
                        // 1920 px gives 1152 px.
                        layoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.6f);
                        linearLayout3.setLayoutParams(layoutParams);
                        CategoryBinding categoryBinding2 = this.binding;
                        if (categoryBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView3 = categoryBinding2.tvDetailTitle;
                        Context context = getContext();
                        Object[] objArr = {this.version.getVersionName()};
                        int i2 = R.string.update_detail_title_fmt;
                        String string = context.getString(i2, objArr);
                        textView3.setText(string);
                        CategoryBinding categoryBinding3 = this.binding;
                        if (categoryBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView4 = categoryBinding3.tvDetailSubtitle;
                        Object fallbackKind = "Update";
                        Object updateKind;
                        try {
                            // The kind label comes from the first changed version part: ordinal 0
                            // is Major, 1 is Minor, 2 is Patch, and no changed part gives Update.
                            // Any throw, including UnmatchedBranchException for another ordinal,
                            // becomes a Result failure that falls back to Update.
                            VersionPart versionPart = (VersionPart) CollectionsKt.firstOrNull(SequencesKt.toList(VersionChanges.changedParts(this.version)));
                            if (versionPart != null) {
                                int ordinal = versionPart.ordinal();
                                if (ordinal == 0) {
                                    updateKind = "Major";
                                } else {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new UnmatchedBranchException();
                                        }
                                        updateKind = "Patch";
                                    }
                                    else {
                                        updateKind = "Minor";
                                    }
                                }
                            } else {
                                updateKind = "Update";
                            }
                        } catch (Throwable th) {
                            updateKind = ResultKt.createFailure(th);
                        }
                        String kindLabel = (String) (!(updateKind instanceof Result.Failure) ? updateKind : fallbackKind);
                        String a2 = this.version.getReleaseDate();
                        // With a non-blank release date, the subtitle joins "Released ", the date,
                        // a middle dot, the kind and " update". Otherwise it is just the kind
                        // followed by " update".
                        textView4.setText(!StringsKt.isBlank(a2) ? TextJoiner.join("Released ", a2, " \u00b7 ", kindLabel, " update") : kindLabel.concat(" update"));
                        CategoryBinding categoryBinding4 = this.binding;
                        if (categoryBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout linearLayout4 = categoryBinding4.detailChangesContainer;
                        // The container is emptied before rows are added, so only this version's
                        // changes appear.
                        linearLayout4.removeAllViews();
                        Iterator it = this.version.getChanges().iterator();
                        int i3 = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            // i3 is the row index. The first row gets no top margin and later rows
                            // get 10 dp, so spacing appears only between rows.
                            int i4 = i3 + 1;
                            String str2 = (String) next;
                            LinearLayout linearLayout5 = new LinearLayout(getContext());
                            // Each row is horizontal (orientation 0), full width and wrap height,
                            // centred vertically (gravity 16), with 4 dp of vertical padding.
                            linearLayout5.setOrientation(0);
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                            layoutParams2.topMargin = i3 == 0 ? 0 : dpToPx(10);
                            linearLayout5.setLayoutParams(layoutParams2);
                            linearLayout5.setGravity(16);
                            linearLayout5.setPadding(0, dpToPx(4), 0, dpToPx(4));
                            Object category;
                            try {
                                // A classification failure is caught and mapped to null, so a line
                                // that can't be classified just has no badge.
                                category = ChangeCategoryClassifier.classify(str2);
                            } catch (Throwable th3) {
                                category = ResultKt.createFailure(th3);
                            }
                            if (category instanceof Result.Failure) {
                                category = null;
                            }
                            ChangeCategory changeCategory = (ChangeCategory) category;
                            TextView textView5 = null;
                            if (changeCategory != null) {
                                Object badge;
                                try {
                                    HashMap hashMap = BadgeFactory.categoryBadgeCache;
                                    Context context2 = getContext();
                                    context2.getClass();
                                    // Badge creation errors likewise leave the row without a badge
                                    // instead of breaking the dialog.
                                    badge = BadgeFactory.createCategoryBadge(context2, changeCategory);
                                } catch (Throwable th4) {
                                    badge = ResultKt.createFailure(th4);
                                }
                                if (badge instanceof Result.Failure) {
                                    badge = null;
                                }
                                textView5 = (TextView) badge;
                            }
                            if (textView5 != null) {
                                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
                                ((ViewGroup.MarginLayoutParams) layoutParams3).setMarginEnd(dpToPx(10));
                                linearLayout5.addView(textView5, layoutParams3);
                            }
                            TextView textView6 = new TextView(getContext());
                            // Leading dashes and spaces are stripped, then surrounding whitespace
                            // is trimmed, so "- Fixed crash" shows as "Fixed crash".
                            textView6.setText(StringsKt.trim(StringsKt.trimStart(str2, '-', ' ')).toString());
                            // -1 is opaque white. Long changes are cut at 3 lines with an ellipsis
                            // at the end.
                            textView6.setTextColor(-1);
                            textView6.setTextSize(14.0f);
                            textView6.setMaxLines(3);
                            textView6.setEllipsize(TextUtils.TruncateAt.END);
                            textView6.setTypeface(Typeface.SANS_SERIF, 0);
                            // Width 0 with weight 1 lets the text take all the space left after
                            // the badge.
                            textView6.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                            linearLayout5.addView(textView6);
                            linearLayout4.addView(linearLayout5);
                            i3 = i4;
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a required view is missing. The message names the resource for the ID
        // held in i.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
