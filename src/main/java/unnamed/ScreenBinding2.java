/*
 * Binds one of three screen layouts to a single set of Object fields, and the constructor used
 * records which layout it was through the byte kind. Each constructor places its views in the
 * shared fields in its own way, so a field's meaning depends on kind. getRoot reads kind to choose
 * and cast the one field that holds that layout's root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.fenvarex.player.BackAwareEditText;
import app.fenvarex.player.ui.sports.components.hero.MyTeamsPanel;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ScreenBinding2 implements ViewBinding {
    /**
     * Only ever 0, 1 or 3, set by the constructor that was used, and it tells getRoot which field
     * holds the root.
     */
    public final byte kind;
    /**
     * Declared as Object because each constructor stores a different view type in the same field;
     * callers must cast according to kind.
     */
    public final Object container;
    public final Object footer;
    public final Object root;
    public final Object pagerHolder;
    public final Object emptyState;
    public final Object loadingState;
    public final Object listView;
    public final Object panel;
    public final Object titleView;
    public final Object header;

    @Override
    public final View getRoot() {
        // Each cast matches the type its constructor stored, so the casts hold as long as kind and
        // field stay paired. kind 3 reaches the default branch.
        switch (kind) {
            case 0 -> {
                return (LinearLayout) container;
            }
            case 1 -> {
                return (FrameLayout) root;
            }
            default -> {
                return (FrameLayout) loadingState;
            }
        }
    }

    public ScreenBinding2(FrameLayout rootFrame, LinearLayout containerLayout, LinearLayout headerLayout, LinearLayout footerLayout
            , MultiTypeHolder pagerItem, MultiviewTileBinding firstTile, MultiviewTileBinding secondTile, MultiviewTileBinding thirdTile
            , MultiviewTileBinding fourthTile, MultiTypeHolder titleItem) {
        // Root is rootFrame, stored in root; the tile bindings fill emptyState, loadingState,
        // listView and panel.
        kind = 1;
        this.root = rootFrame;
        this.container = containerLayout;
        this.header = headerLayout;
        this.footer = footerLayout;
        this.pagerHolder = pagerItem;
        this.emptyState = firstTile;
        this.loadingState = secondTile;
        this.listView = thirdTile;
        this.panel = fourthTile;
        this.titleView = titleItem;
    }


    public ScreenBinding2(LinearLayout containerLayout, ImageView iconView, BackAwareEditText editText, LinearLayout headerLayout
            , RecyclerView recyclerView, LinearLayout footerLayout, LinearLayout rootLayout, LinearLayout pagerLayout, LinearLayout emptyLayout
            , LinearLayout loadingLayout, TextView titleText) {
        // Here containerLayout is the root, and listView and panel hold an ImageView and an edit
        // text rather than lists or panels.
        kind = 0;
        this.container = containerLayout;
        this.listView = iconView;
        this.panel = editText;
        this.header = headerLayout;
        this.footer = footerLayout;
        this.root = rootLayout;
        this.pagerHolder = pagerLayout;
        this.emptyState = emptyLayout;
        this.loadingState = loadingLayout;
        this.titleView = titleText;
    }

    public ScreenBinding2(
            FrameLayout loadingFrame,
            LinearLayout containerLayout,
            TextView firstText,
            LinearLayout headerLayout,
            TextView secondText,
            LinearLayout footerLayout,
            TextView thirdText,
            LinearLayout rootLayout,
            LinearLayout pagerLayout,
            ViewPager2 pager,
            FrameLayout listFrame,
            LinearLayout extraLayout,
            ShimmerFrameLayout shimmerLayout,
            MyTeamsPanel teamsPanel,
            TextView fourthText,
            TextView titleText,
            LinearLayout emptyLayout) {

        // loadingFrame becomes the root through loadingState, which the default branch of getRoot
        // returns. Only some of the parameters are kept in fields.
        kind = 3;
        loadingState = loadingFrame;
        container = containerLayout;
        header = headerLayout;
        footer = footerLayout;
        root = rootLayout;
        pagerHolder = pagerLayout;
        listView = listFrame;
        panel = teamsPanel;
        titleView = titleText;
        emptyState = emptyLayout;
    }
}
