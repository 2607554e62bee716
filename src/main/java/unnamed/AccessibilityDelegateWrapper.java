/*
 * Adds widget-specific accessibility data on top of the default delegate behaviour for five kinds
 * of target, chosen on every call by the type byte. Each override switches on that byte, casts the
 * target to the class that type stands for, runs the base behaviour first and then adds checked
 * state, list position, a click label, role text or pager scroll data. Types 0 and 4 change event
 * initialization, types 0 to 3 change node info with any other type treated as a pager, and only
 * type 4 handles actions itself. The target passed to the constructor must therefore match its
 * type, or the casts fail.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import app.fenvarex.player.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateCompat {
    /**
     * Picks the branch in every override: 0 checkable image button, 1 toggle-group button, 2
     * picker fragment, 3 navigation menu item, 4 pager.
     */
    public final byte type;
    /**
     * Widget the added data is read from; its class must be the one the type casts to.
     */
    public final Object target;

    public AccessibilityDelegateWrapper(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        byte b = this.type;
        Object target = this.target;
        switch (b) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) target).n);
                return;
            case 4:
                int currentItem;
                ViewPagerContainer viewPagerContainer = (ViewPagerContainer) target;
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPagerContainer.class.getName());
                ItemPagerAdapter itemPagerAdapter = viewPagerContainer.adapter;
                // Reported as scrollable only when an adapter is set and holds at least two pages;
                // with no adapter or a single page there is nowhere to move.
                accessibilityEvent.setScrollable(itemPagerAdapter != null && itemPagerAdapter.getCount() > 1);
                // 4096 is the scrolled event type, and only those events get the item count and
                // position.
                if (accessibilityEvent.getEventType() == 4096) {
                    ItemPagerAdapter itemPagerAdapter2 = viewPagerContainer.adapter;
                    if (itemPagerAdapter2 != null) {
                        accessibilityEvent.setItemCount(itemPagerAdapter2.getCount());
                        currentItem = viewPagerContainer.currentItem;
                        // Both indices are the current page, so the event reports a single-item
                        // range; with no adapter the scrolled event gets neither count nor
                        // indices.
                        accessibilityEvent.setFromIndex(currentItem);
                        accessibilityEvent.setToIndex(currentItem);
                        return;
                    }
                    return;
                }
                // Other event types keep only the base data, the class name and the scrollable
                // flag.
                break;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityInfo accessibilityInfo) {
        byte b = this.type;
        int currentItem = 0;
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        Object obj = this.target;
        switch (b) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityInfo.node);
                CheckableImageButton target = (CheckableImageButton) obj;
                accessibilityInfo.node.setCheckable(target.o);
                accessibilityInfo.node.setChecked(target.n);
                return;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityInfo.node);
                // Stays -1 when the view is not found among the group's children.
                int buttonIndex = -1;
                ViewGroup group = (MaterialButtonToggleGroup) obj;
                int i = MaterialButtonToggleGroup.C;
                if (view instanceof MaterialButton) {
                    // Position among the visible buttons of the group.
                    int validIndex = 0;
                    while (true) {
                        if (currentItem >= group.getChildCount()) {
                            break;
                        } else if (group.getChildAt(currentItem) == view) {
                            buttonIndex = validIndex;
                            break;
                        } else {
                            // Only MaterialButton children that are not GONE (8) before the view
                            // are counted; e.g. children A visible, B gone, C visible give C index
                            // 1.
                            if ((group.getChildAt(currentItem) instanceof MaterialButton) && group.getChildAt(currentItem).getVisibility() != 8) {
                                validIndex++;
                            }
                            currentItem++;
                        }
                    }
                }
                accessibilityInfo.setCollectionItemInfo(CollectionItemInfoCompat.a(((MaterialButton) view).F, 0, 1, buttonIndex, 1));
                return;
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityInfo.node);
                PickerFragment target2 = (PickerFragment) obj;
                // Visibility 0 is VISIBLE: while the toggle view is shown the label offers year
                // selection, otherwise day selection.
                String string = target2.toggleView.getVisibility() == 0 ? target2.getString(R.string.mtrl_picker_toggle_to_year_selection) : target2.getString(R.string.mtrl_picker_toggle_to_day_selection);
                // 16 is the platform click action id, paired here with the label chosen above.
                accessibilityInfo.addAction(new ViewCommand(string, 16));
                return;
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityInfo.node);
                NavigationMenuItemView target3 = (NavigationMenuItemView) obj;
                accessibilityInfo.node.setCheckable(target3.H);
                // The role text goes into the node extras under the roleDescription key rather
                // than through a setter.
                accessibilityInfo.node.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", target3.getResources().getString(R.string.item_view_role_description));
                return;
            default:
                // Reached for type 4 and any value outside 0 to 3, so such targets must be pagers.
                ViewPagerContainer viewPagerContainer = (ViewPagerContainer) obj;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityInfo.node);
                accessibilityInfo.setClassName(ViewPagerContainer.class.getName());
                ItemPagerAdapter itemPagerAdapter = viewPagerContainer.adapter;
                accessibilityInfo.setScrollable(itemPagerAdapter != null && itemPagerAdapter.getCount() > 1);
                // 4096 and 8192 are the scroll forward and backward actions, each offered only
                // when the pager can move that way; direction 1 is toward the next page, -1 toward
                // the previous.
                if (viewPagerContainer.canScrollHorizontally(1)) {
                    accessibilityInfo.addAction(4096);
                }
                if (viewPagerContainer.canScrollHorizontally(-1)) {
                    accessibilityInfo.addAction(8192);
                    return;
                }
                return;
        }
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 4:
                // The base delegate gets the action first; the pager moves only when that returns
                // false.
                boolean performAccessibilityAction = super.performAccessibilityAction(view, i, bundle);
                ViewPagerContainer viewPagerContainer = (ViewPagerContainer) obj;
                if (performAccessibilityAction) {
                    return true;
                }
                if (i != 4096) {
                    if (i != 8192 || !viewPagerContainer.canScrollHorizontally(-1)) {
                        return false;
                    }
                    // Backward moves one page back only if the pager can scroll in direction -1;
                    // e.g. page 3 becomes 2.
                    viewPagerContainer.setCurrentItem(viewPagerContainer.currentItem - 1);
                    return true;
                } else if (viewPagerContainer.canScrollHorizontally(1)) {
                    // Forward mirrors this: page 3 becomes 4 when canScrollHorizontally(1) holds,
                    // otherwise the action is refused with false.
                    viewPagerContainer.setCurrentItem(viewPagerContainer.currentItem + 1);
                    return true;
                } else {
                    return false;
                }
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }
}
