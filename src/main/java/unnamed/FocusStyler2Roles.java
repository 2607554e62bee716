/*
 * Restyles a view when it gains or loses focus, with the behaviour picked by kind and three role
 * objects held in first, second and third. onFocusChange copies the fields into locals and
 * switches on kind: 0 styles a glass field's label and status value, 2 a glass list row, 3 hands
 * off to the league tab selection, and 4 a navigator item. Every other kind, 1 included, styles a
 * card and its text colours. Each branch only casts the roles it reads, so the objects passed at
 * construction must match the kind or a ClassCastException follows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

// unnamed.FocusStyler2's kinds that nothing in the app creates (a settings row's glass field,
// the glass list rows, a league tab, a navigator item, a card's text colours). Left out; kind 1
// (a guide programme's focus) stays in FocusStyler2.
public final class FocusStyler2Roles implements View.OnFocusChangeListener {
    /**
     * Selects the switch branch; any value other than 0, 2, 3 and 4 reaches the card branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the roles without checks; their types are only checked by the casts made when focus
     * changes.
     */
    public FocusStyler2Roles(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        byte styler = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (styler) {
            case 0: {
                Typeface focusValueTypeface = (Typeface) first;
                Typeface unfocusValueTypeface = (Typeface) second;
                BaseDrawerActivity activity = (BaseDrawerActivity) third;
                // Both views are looked up inside the focused view itself, so a view without these
                // ids gets no typeface or colour change.
                TextView labelView = (TextView) view.findViewById(R.id.glass_field_label);
                TextView valueView = (TextView) view.findViewById(R.id.glass_field_value);
                if (labelView != null) {
                    labelView.setTypeface(hasFocus ? focusValueTypeface : unfocusValueTypeface);
                }
                if (valueView != null) {
                    valueView.setTypeface(hasFocus ? focusValueTypeface : unfocusValueTypeface);
                }
                // The value view's tag holds the colour resource of its status
                Object colorObj = valueView != null ? valueView.getTag() : null;
                // A tag that is not an Integer, or a missing value view, counts as white, and
                // white skips the colour step below, so the value keeps whatever text colour it
                // has.
                Integer baseColor = colorObj instanceof Integer ? (Integer) colorObj : null;
                int baseColorRes = baseColor != null ? baseColor : android.R.color.white;
                if (baseColorRes != android.R.color.white && valueView != null) {
                    int statusColor;
                    // When focused, the status resource picks one of three fixed colours: green
                    // light and orange light each have their own, and any other non-white resource
                    // shares the third.
                    if (hasFocus) {
                        if (baseColorRes == android.R.color.holo_green_light) {
                            statusColor = -14972099;
                        } else if (baseColorRes == android.R.color.holo_orange_light) {
                            statusColor = -6664448;
                        } else {
                            statusColor = -15856104;
                        }
                    } else {
                        // When unfocused, the colour comes from the resource itself through the
                        // activity, so third must be the activity whenever a non-white tag is
                        // present.
                        statusColor = activity.getColor(baseColorRes);
                    }
                    valueView.setTextColor(statusColor);
                }
                return;
            }
            case 2: {
                RowViewHolder rowHolder = (RowViewHolder) first;
                TextView dataView = rowHolder.hintView;
                GlassListAdapter adapter = (GlassListAdapter) second;
                TrackedValue trackedValue = (TrackedValue) third;
                // When focused, the hint shows, the row grows to 1.2 times its size, loses its
                // padding and takes the focus background.
                if (hasFocus) {
                    TextView labelView = rowHolder.titleView;
                    dataView.setVisibility(View.VISIBLE);
                    view.setScaleX(1.2f);
                    view.setScaleY(1.2f);
                    dataView.setTextColor(view.getContext().getColor(android.R.color.white));
                    view.setBackground(view.getContext().getDrawable(R.drawable.bg_drag_handle_focus));
                    view.setPadding(0, 0, 0, 0);
                    // While editing, only the pending row gets the header style, and its title is
                    // left as is; outside editing every focused row gets the header style plus a
                    // fixed title colour and the medium typeface.
                    if (adapter.editing && Intrinsics.areEqual(adapter.pendingHolder, rowHolder)) {
                        GlassListAdapter.styleHeader(rowHolder);
                    } else if (!adapter.editing) {
                        GlassListAdapter.styleHeader(rowHolder);
                        labelView.setTextColor(-15856104);
                        labelView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    }
                } else {
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                    View containerView = rowHolder.typeOne;
                    dataView.setTextColor(view.getContext().getColor(android.R.color.darker_gray));
                    view.setBackground(null);
                    // setPadding takes pixels, so this is 4 px on every side at any screen
                    // density.
                    int offset = 4;
                    view.setPadding(offset, offset, offset, offset);
                    // The container's glass background comes back unless this row is the pending
                    // one of an active edit, which keeps its own look.
                    if (!adapter.editing || !Intrinsics.areEqual(adapter.pendingHolder, rowHolder)) {
                        // getClass() throws NullPointerException when typeOne is null, which stops
                        // the branch before the background is set.
                        containerView.getClass();
                        containerView.setBackground(containerView.getContext().getDrawable(R.drawable.bg_glass_data_row));
                    }
                    // The hint hides only when the container does not hold focus and the adapter's
                    // handle is not visible; otherwise it stays shown.
                    if (!containerView.hasFocus() && !adapter.handleVisible) {
                        dataView.setVisibility(View.GONE);
                    }
                }
                // This runs after both branches, so the icon is rebound from the tracked value on
                // every focus change.
                GlassListAdapter.bindIcon(rowHolder, trackedValue);
                return;
            }
            case 3:
                // The view and the focus flag are ignored; the tab selection is recomputed from
                // the list, map and presenter on both gain and loss.
                LeagueDetailPresenter.applyTabSelection((List) first, (Map) second, (LeagueDetailPresenter) third);
                return;
            case 4: {
                BackKeyState backKeyState = (BackKeyState) first;
                GradientDrawable focusGradient = (GradientDrawable) second;
                NavigatorHolder navigatorHolder = (NavigatorHolder) third;
                ItemContentBinder contentBinder = backKeyState.binding;
                FrameLayout iconContainer = (FrameLayout) contentBinder.iconFrame;
                GradientDrawable bgDrawable = null;
                if (hasFocus) {
                    bgDrawable = focusGradient;
                }
                // Null clears the icon background when focus is lost.
                iconContainer.setBackground(bgDrawable);
                TextView labelTextView = (TextView) contentBinder.labelText;
                String fontFamily = hasFocus ? "sans-serif-medium" : "sans-serif-light";
                labelTextView.setTypeface(Typeface.create(fontFamily, 0));
                // Only gaining focus notifies the navigator, which is passed the holder's adapter
                // position.
                if (hasFocus) {
                    navigatorHolder.focusListener.onItemFocused(backKeyState.getAdapterPosition());
                }
                return;
            }
            default: {
                MaterialCardView cardView = (MaterialCardView) first;
                ArrayList textViews = (ArrayList) second;
                ArrayList originalColors = (ArrayList) third;
                // Focused cards take -1 as their background colour and unfocused ones 234881023.
                cardView.setCardBackgroundColor(hasFocus ? -1 : 234881023);
                // i walks originalColors in step with textViews, so the two lists are parallel,
                // and originalColors needs at least as many entries or get throws.
                int i = 0;
                Iterator iterator = textViews.iterator();
                while (iterator.hasNext()) {
                    Object nextTextView = iterator.next();
                    int index = i + 1;
                    TextView currentTextView = (TextView) nextTextView;
                    // i can only go negative through int overflow past Integer.MAX_VALUE items,
                    // and then throwIndexOverflow throws.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Number originalColor = (Number) originalColors.get(i);
                    // When unfocused, each text view goes back to the colour stored at its own
                    // index.
                    int newColor = hasFocus ? -15460310 : originalColor.intValue();
                    currentTextView.setTextColor(newColor);
                    i = index;
                }
                return;
            }
        }
    }
}
