/*
 * Holds typed references to the views of the activity_multi_view layout, so callers use fields
 * instead of their own lookups. The views are rows and selector layouts, three recycler views, and
 * four PlayerView, FrameLayout and TextView slots numbered 1 to 4. The inflate overloads build the
 * tree and pass its root to bind. bind looks up each child by id, stops at the first null one, and
 * otherwise hands them all to the private constructor. Every field is non-null in a built
 * instance. The root must be a LinearLayout, and it is stored twice, as rootView and as
 * multiViewRoot.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

/**
 * Instances come only from bind, because the constructor is private; each one is tied to the
 * single tree it was bound against.
 */
public final class ActivityMultiViewBinding {
    /**
     * Kept private and read through getRoot; it is the same object as multiViewRoot.
     */
    private final LinearLayout rootView;
    public final LinearLayout bottomRow;
    public final RecyclerView categoryRecycler;
    public final FrameLayout contentFrame;
    public final TextView emptyText;
    public final RecyclerView expandedCategoryRecycler;
    public final RecyclerView expandedChannelRecycler;
    public final LinearLayout expandedView;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final LinearLayout layoutSelector;
    public final LinearLayout layoutSpecial;
    public final LinearLayout multiViewContainer;
    /**
     * Same object as rootView, because bind takes it from the root itself rather than searching
     * for it, so either name reaches the same view.
     */
    public final LinearLayout multiViewRoot;
    /**
     * bind requires all four player views, so none of playerView1 to playerView4 is null in a
     * built instance.
     */
    public final PlayerView playerView1;
    public final PlayerView playerView2;
    public final PlayerView playerView3;
    public final PlayerView playerView4;
    public final TextView plusIcon1;
    public final TextView plusIcon2;
    public final TextView plusIcon3;
    public final TextView plusIcon4;
    public final FrameLayout square1;
    public final FrameLayout square2;
    public final FrameLayout square3;
    public final FrameLayout square4;
    public final LinearLayout topRow;

    /**
     * Called only from bind, which passes views by position in exactly this order. Long runs here
     * share a type, such as LinearLayout, PlayerView, TextView and FrameLayout. Any change to this
     * parameter list needs the same change in that call, or views would silently swap fields.
     */
    private ActivityMultiViewBinding(LinearLayout rootView, LinearLayout bottomRow, RecyclerView categoryRecycler, FrameLayout contentFrame, TextView emptyText, RecyclerView expandedCategoryRecycler, RecyclerView expandedChannelRecycler, LinearLayout expandedView, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout layoutSelector, LinearLayout layoutSpecial, LinearLayout multiViewContainer, LinearLayout multiViewRoot, PlayerView playerView1, PlayerView playerView2, PlayerView playerView3, PlayerView playerView4, TextView plusIcon1, TextView plusIcon2, TextView plusIcon3, TextView plusIcon4, FrameLayout square1, FrameLayout square2, FrameLayout square3, FrameLayout square4, LinearLayout topRow) {
        this.rootView = rootView;
        this.bottomRow = bottomRow;
        this.categoryRecycler = categoryRecycler;
        this.contentFrame = contentFrame;
        this.emptyText = emptyText;
        this.expandedCategoryRecycler = expandedCategoryRecycler;
        this.expandedChannelRecycler = expandedChannelRecycler;
        this.expandedView = expandedView;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layoutSelector = layoutSelector;
        this.layoutSpecial = layoutSpecial;
        this.multiViewContainer = multiViewContainer;
        this.multiViewRoot = multiViewRoot;
        this.playerView1 = playerView1;
        this.playerView2 = playerView2;
        this.playerView3 = playerView3;
        this.playerView4 = playerView4;
        this.plusIcon1 = plusIcon1;
        this.plusIcon2 = plusIcon2;
        this.plusIcon3 = plusIcon3;
        this.plusIcon4 = plusIcon4;
        this.square1 = square1;
        this.square2 = square2;
        this.square3 = square3;
        this.square4 = square4;
        this.topRow = topRow;
    }

    /**
     * Returns the LinearLayout that bind received; it contains every other view held here.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root is left detached and gets no layout
     * params from a parent.
     */
    public static ActivityMultiViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater with attachToRoot false, so its layout params apply
     * without adding the root. The root is added here only when attachToParent is true, and then
     * parent must be non-null or addView fails.
     */
    public static ActivityMultiViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_multi_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view in alphabetical order, nesting one null check per view, and every lookup
     * here is required. Each lookup stores its id in id first, so falling out of the nest leaves
     * id naming the first missing view. For example, if only plusIcon3 is absent, the nine lookups
     * before it pass, id is R.id.plusIcon3, and the message names that resource. A view with a
     * matching id but another class fails at its cast with ClassCastException instead.
     */
    public static ActivityMultiViewBinding bind(View rootView) {
        // Shared by all lookups so the failure path can report which one came back null.
        int id;
        id = R.id.bottomRow; LinearLayout bottomRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomRow != null) {
            id = R.id.categoryRecycler; RecyclerView categoryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (categoryRecycler != null) {
                id = R.id.contentFrame; FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentFrame != null) {
                    id = R.id.emptyText; TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (emptyText != null) {
                        id = R.id.expandedCategoryRecycler; RecyclerView expandedCategoryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (expandedCategoryRecycler != null) {
                            id = R.id.expandedChannelRecycler; RecyclerView expandedChannelRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (expandedChannelRecycler != null) {
                                id = R.id.expandedView; LinearLayout expandedView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (expandedView != null) {
                                    id = R.id.layout2; LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (layout2 != null) {
                                        id = R.id.layout3; LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (layout3 != null) {
                                            id = R.id.layout4; LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (layout4 != null) {
                                                id = R.id.layoutSelector; LinearLayout layoutSelector = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (layoutSelector != null) {
                                                    id = R.id.layoutSpecial; LinearLayout layoutSpecial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutSpecial != null) {
                                                        id = R.id.multiViewContainer; LinearLayout multiViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (multiViewContainer != null) {
                                                            // Taken from rootView directly instead of being
                                                            // searched for, so it needs no null check and leaves
                                                            // id unchanged. If the root is not a LinearLayout,
                                                            // this cast throws ClassCastException once the
                                                            // thirteen lookups before it have succeeded.
                                                            LinearLayout multiViewRoot = (LinearLayout) rootView;
                                                            // Each player slot is cast to the media3 PlayerView;
                                                            // a plain view with this id would fail the cast
                                                            // rather than be reported as missing.
                                                            id = R.id.playerView1; PlayerView playerView1 = (PlayerView) ViewBindings.findChildViewById(rootView, id);
                                                            if (playerView1 != null) {
                                                                id = R.id.playerView2; PlayerView playerView2 = (PlayerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (playerView2 != null) {
                                                                    id = R.id.playerView3; PlayerView playerView3 = (PlayerView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (playerView3 != null) {
                                                                        id = R.id.playerView4; PlayerView playerView4 = (PlayerView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (playerView4 != null) {
                                                                            id = R.id.plusIcon1; TextView plusIcon1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (plusIcon1 != null) {
                                                                                id = R.id.plusIcon2; TextView plusIcon2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (plusIcon2 != null) {
                                                                                    id = R.id.plusIcon3; TextView plusIcon3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (plusIcon3 != null) {
                                                                                        id = R.id.plusIcon4; TextView plusIcon4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (plusIcon4 != null) {
                                                                                            // The squares are required FrameLayout views,
                                                                                            // checked after all four plus icons.
                                                                                            id = R.id.square1; FrameLayout square1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (square1 != null) {
                                                                                                id = R.id.square2; FrameLayout square2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (square2 != null) {
                                                                                                    id = R.id.square3; FrameLayout square3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (square3 != null) {
                                                                                                        id = R.id.square4; FrameLayout square4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (square4 != null) {
                                                                                                            id = R.id.topRow; LinearLayout topRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (topRow != null) {
                                                                                                                // Reached only when all checked lookups succeed;
                                                                                                                // rootView is cast again here and passed as both
                                                                                                                // rootView and multiViewRoot.
                                                                                                                return new ActivityMultiViewBinding((LinearLayout) rootView, bottomRow, categoryRecycler, contentFrame, emptyText, expandedCategoryRecycler, expandedChannelRecycler, expandedView, layout2, layout3, layout4, layoutSelector, layoutSpecial, multiViewContainer, multiViewRoot, playerView1, playerView2, playerView3, playerView4, plusIcon1, plusIcon2, plusIcon3, plusIcon4, square1, square2, square3, square4, topRow);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nest, so id holds the id of the first view found
        // null, and getResourceName turns it into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with the missing view's resource name, so a layout that does not match this class
        // is caught at bind time and not later through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
