/*
 * Four focus behaviours are selected by the mode byte, and each casts the five untyped fields to
 * its own types. Mode 0 applies focus colours through LeagueUiUtils, then passes the focus flag to
 * an optional ValueTransform. Mode 1 restyles a standings row with a venue looked up by key. Mode
 * 2 scales and outlines a search result card and scrolls it into view. The remaining mode swaps a
 * row background and its text colours. Which constructor is used decides which object sits in
 * which field, so each branch's casts depend on it.
 */
package unnamed;

import app.fenvarex.player.SportsStanding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpChampionshipSection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;

/**
 * Focus change listener shared by several screens; the mode selects the behaviour.
 */
public final class FocusHighlightListener3 implements View.OnFocusChangeListener {
    /**
     * Slot types vary per mode. In mode 2, for example, callback is the SearchActivity, data the
     * image view, extra the card and host the scroll view.
     */
    public final Object callback;
    public final View target;
    public final Object data;
    public final Object host;
    public final Object extra;

    /**
     * 0 and 3 are fixed by their dedicated constructors; any other value comes from the byte
     * constructor, and values above 2 fall to the default branch.
     */
    public final byte mode;

    /**
     * Mode 0 constructor; callback may be null, in which case only the colours are applied.
     */
    public FocusHighlightListener3(ValueTransform callback, ArrayList data, View target, ArrayList extra, ArrayList host) {
        mode = 0;
        this.callback = callback;
        this.data = data;
        this.target = target;
        this.extra = extra;
        this.host = host;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        String venue;
        switch (mode) {
            case 0:
                ValueTransform transform = (ValueTransform) callback;
                // Colours are applied before the callback, so the callback runs against already
                // updated views.
                LeagueUiUtils.applyFocusColors((ArrayList) data, target, (ArrayList) extra, (ArrayList) host, z);
                if (transform != null) {
                    transform.invoke(z);
                }
                return;
            case 1:
                MotogpChampionshipSection section = (MotogpChampionshipSection) callback;
                SportsStanding row = (SportsStanding) data;
                LinkedHashMap venueMap = (LinkedHashMap) extra;
                String key = (String) host;
                // A key missing from venueMap yields a null venue, and styleRow is still called
                // with it.
                TeamInfo5 venueName = (TeamInfo5) venueMap.get(key);
                if (venueName != null) {
                    venue = venueName.getVenue();
                } else {
                    venue = null;
                }
                // getClass() dereferences section, so a null callback fails before the static
                // styleRow call.
                section.getClass();
                MotogpChampionshipSection.styleRow(target, row, venue, z);
                return;
            case 2:
                SearchActivity searchactivity = (SearchActivity) callback;
                ImageView imageview = (ImageView) data;
                View cardview = (View) extra;
                NestedScrollView scrollview = (NestedScrollView) host;
                if (z) {
                    // A focus gain with resultList unset throws the uninitialized-property error;
                    // a focus loss never reads resultList.
                    if (searchactivity.resultList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultList");
                        throw null;
                    }
                    int position = searchactivity.resultList.getChildAdapterPosition(target);
                    RecyclerView resultlist = searchactivity.resultList;
                    if (resultlist != null) {
                        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutmanager = resultlist.getLayoutManager();
                        GridLayoutManager gridlayoutmanager = null;
                        if (layoutmanager instanceof GridLayoutManager) {
                            gridlayoutmanager = (GridLayoutManager) layoutmanager;
                        }
                        // The activity's gridColumns is used only when the layout manager is not a
                        // GridLayoutManager.
                        int spanCount = gridlayoutmanager != null ? gridlayoutmanager.getSpanCount() : searchactivity.gridColumns;
                        // Items in the first row, for example positions 0 to 3 with a span count
                        // of 4, send upward focus navigation to pill_all.
                        if (position >= 0 && position < spanCount) {
                            imageview.setNextFocusUpId(R.id.pill_all);
                        }
                        // Posting puts UiTaskRunnable mode 6 on the view's message queue, so it
                        // runs after this focus callback returns.
                        target.post(new UiTaskRunnable(scrollview, target, (byte) 6));
                        cardview.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200).start();
                        if (cardview instanceof CardView) {
                            CardView card = (CardView) cardview;
                            float density = card.getResources().getDisplayMetrics().density;
                            // The outline radius is the card's corner radius plus 5dp, and the
                            // second argument is 2dp. For example, at density 2 with an 8px
                            // corner: 10 + 8 = 18px, and 4px.
                            float radius = (5.0f * density) + card.getRadius();
                            card.setForeground(new app.fenvarex.player.ui.glass.GradientStrokeDrawable(radius, density * 2.0f));
                            return;
                        } else {
                            float density = cardview.getResources().getDisplayMetrics().density;
                            // Views that are not CardViews get a 1000dp radius instead of a
                            // card-derived one.
                            cardview.setForeground(new app.fenvarex.player.ui.glass.GradientStrokeDrawable(1000.0f * density, density * 2.0f));
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resultList");
                        throw null;
                    }
                }
                // On focus loss the card scales back to 1 over 150ms and its outline foreground is
                // cleared.
                RequestFactory.animateScale(cardview, 1.0f, 1.0f, 150L);
                if (cardview instanceof CardView) {
                    ((CardView) cardview).setForeground(null);
                    return;
                } else {
                    cardview.setForeground(null);
                    return;
                }
            default:
                Drawable boundsdrawable = (Drawable) callback;
                ArrayList basecolors = (ArrayList) data;
                Function2 focusedcolor = (Function2) host;
                ArrayList origtextcolors = (ArrayList) extra;
                // Focused rows get the ufc_rank_row_bg drawable; unfocused rows get back the
                // background passed to the constructor.
                if (z) {
                    Context context = target.getContext();
                    target.setBackground(context.getDrawable(R.drawable.ufc_rank_row_bg));
                } else {
                    target.setBackground(boundsdrawable);
                }
                int i = 0;
                // Text views and saved colours are paired by index, so origtextcolors must be at
                // least as long as basecolors.
                for (Object v : basecolors) {
                    int nextColorIndex = i + 1;
                    // i can only go negative after int overflow, which throwIndexOverflow reports.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ((TextView) v).setTextColor(z ? -15460310 : ((Number) origtextcolors.get(i)).intValue());
                    i = nextColorIndex;
                }
                // The optional Function2 runs last, after the background and colours are set.
                // view.getClass() makes a null view fail before the call.
                if (focusedcolor != null) {
                    view.getClass();
                    focusedcolor.invoke(view, z);
                }
        }
    }

    /**
     * Byte constructor used for modes 1 and 2. Argument order differs from field order: owner goes
     * to callback and view to target, then data, extra and host.
     */
    public FocusHighlightListener3(KeyEvent.Callback owner, View view, Object data, Object extra, Object host, byte b) {
        mode = b;
        this.callback = owner;
        target = view;
        this.data = data;
        this.extra = extra;
        this.host = host;
    }

    /**
     * Mode 3 constructor. The ActionDispatcher is stored in host, which onFocusChange casts to
     * Function2, so the listener must also be a Function2 or be null.
     */
    public FocusHighlightListener3(View view, Drawable background, ArrayList textViews, ActionDispatcher listener, ArrayList colors) {
        mode = 3;
        target = view;
        callback = background;
        data = textViews;
        host = listener;
        extra = colors;
    }
}
