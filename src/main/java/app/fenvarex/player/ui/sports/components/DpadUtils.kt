/*
 * Keeps D-pad focus readable by scrolling a ScrollView when focus moves inside it, and by moving
 * focus between stacked sections when a vertical key leaves one. The two ScrollView extensions
 * register global focus listeners on the root view tree. They place the focused view in the
 * ScrollView's content coordinates, apply pin, snap and skip rules in a fixed order, and
 * smooth-scroll so a chosen view sits at a fraction of the viewport height.
 * handleDpadSectionFirstItemNavigation is meant to be called from a key handler: it leaves moves
 * within a section to normal focus search and only jumps when the section has no target that way.
 * The isLast helpers report whether any later visible, or visible and focusable, sibling exists.
 */
package app.fenvarex.player.ui.sports.components

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Scrolls so the top of the focused section (a direct child of the single content container) lands
 * at anchorPercent of the viewport height; with height 1000 and section.top 1200, anchorY is 300
 * and targetY 900, while section.top 200 gives -100, clamped to 0. Each call registers another
 * listener.
 */
fun ScrollView.anchorFocusedSection(anchorPercent: Float = 0.30f) {
    // The first focus change (initial focus) is ignored so the layout keeps its starting position.
    var didHandleInitialFocus = false
    rootView.viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
        if (newFocus == null) return@addOnGlobalFocusChangeListener

        if (!didHandleInitialFocus) {
            didHandleInitialFocus = true
            return@addOnGlobalFocusChangeListener
        }

        // Walks up the parents; a parent that is not a View ends the walk with isInside still
        // false.
        var anchor: View? = newFocus
        var isInside = newFocus == this
        while (anchor != null && anchor != this) {
            if (anchor.parent is View) {
                anchor = anchor.parent as View
            } else {
                anchor = null
                break
            }
            if (anchor == this) {
                isInside = true
                break
            }
        }

        if (!isInside) return@addOnGlobalFocusChangeListener

        // Expects the content to be one ViewGroup child; any other child leaves the scroll
        // unchanged.
        val child = getChildAt(0)
        val container = child as? ViewGroup ?: return@addOnGlobalFocusChangeListener

        // Climb to the direct child of the content container that holds the focused view.
        var section: View? = newFocus
        while (section != null && section.parent != container) {
            section = if (section.parent is View) section.parent as View else null
        }

        if (section == null) return@addOnGlobalFocusChangeListener

        val anchorY = (height * anchorPercent).toInt()
        // section.top is relative to the container, so it matches scroll coordinates when the
        // container sits at the top of the ScrollView.
        val targetY = (section.top - anchorY).coerceAtLeast(0)
        if (targetY != scrollY) {
            smoothScrollTo(0, targetY)
        }
    }
}

/**
 * Rules run in order, and the first that applies ends handling: pin to topPinUntil, scroll to top
 * above it, snap to snapToTopView, skip within one section, skip if shouldPreserveScroll says so,
 * else anchor. Each call adds another listener.
 */
fun ScrollView.anchorFocusedView(
    anchorPercent: Float = 0.35f,
    topPinUntil: View? = null,
    pinAnchorPercent: Float = 0f,
    snapToTopView: View? = null,
    snapTopPadding: Int = 0,
    resolveFocusSection: ((View) -> View?)? = null,
    shouldPreserveScroll: ((View?, View) -> Boolean)? = null,
    resolveFocusAnchor: ((View) -> View?)? = null,
    centerAnchorVertically: Boolean = false
) {
    rootView.viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
        if (newFocus == null) return@addOnGlobalFocusChangeListener

        val inside = generateSequence(newFocus) { it.parent as? View }
            .any { it == this }
        if (!inside) return@addOnGlobalFocusChangeListener

        // Focus entering from outside while still at the top keeps the scroll position.
        val wasInsideBefore = oldFocus?.let {
            generateSequence(it) { v -> v.parent as? View }.any { v -> v == this }
        } ?: false
        if (!wasInsideBefore && scrollY == 0) {
            return@addOnGlobalFocusChangeListener
        }

        // offsetDescendantRectToMyCoords yields the position in content coordinates, the same
        // space as scrollY.
        val rect = Rect(0, 0, newFocus.width, newFocus.height)
        offsetDescendantRectToMyCoords(newFocus, rect)

        val contentHeight = if (childCount > 0) getChildAt(0).height else height
        // With content 3000 and viewport 1000, maxScroll is 2000; content shorter than the
        // viewport gives 0.
        val maxScroll = (contentHeight - height).coerceAtLeast(0)

        if (topPinUntil != null) {
            val pinned = generateSequence(newFocus) { it.parent as? View }
                .any { it == topPinUntil }

            val pinRect = Rect(0, 0, topPinUntil.width, topPinUntil.height)
            offsetDescendantRectToMyCoords(topPinUntil, pinRect)

            if (pinned) {
                // Focus anywhere inside topPinUntil puts its top at pinAnchorPercent of the
                // height: pin top 400, height 1000, percent 0.1 gives anchorY 100 and targetY 300;
                // percent 0 puts the pin at the viewport top.
                val anchorY = if (pinAnchorPercent > 0f) (height * pinAnchorPercent).toInt() else 0
                val targetY = (pinRect.top - anchorY).coerceAtLeast(0).coerceAtMost(maxScroll)
                if (targetY != scrollY) smoothScrollTo(0, targetY)
                return@addOnGlobalFocusChangeListener
            }

            // Anything above the pinned view scrolls back to the very top.
            val isAbovePin = rect.top < pinRect.top
            // Views at or below the pin's top fall through to the later rules.
            if (isAbovePin) {
                if (scrollY != 0) smoothScrollTo(0, 0)
                return@addOnGlobalFocusChangeListener
            }
        }

        if (snapToTopView != null) {
            val snapTarget = generateSequence(newFocus) { it.parent as? View }
                .any { it == snapToTopView }
            if (snapTarget) {
                val targetRect = Rect(0, 0, snapToTopView.width, snapToTopView.height)
                offsetDescendantRectToMyCoords(snapToTopView, targetRect)
                // Puts the snap view's top snapTopPadding pixels below the viewport top: top 1500
                // with padding 40 gives 1460, clamped to 0..maxScroll.
                val targetY = (targetRect.top - snapTopPadding).coerceAtLeast(0).coerceAtMost(maxScroll)
                if (targetY != scrollY) smoothScrollTo(0, targetY)
                return@addOnGlobalFocusChangeListener
            }
        }

        // Moving within the same section does not scroll.
        if (oldFocus != null && resolveFocusSection != null) {
            // A null section for the old focus never suppresses scrolling.
            val oldSection = resolveFocusSection(oldFocus)
            val newSection = resolveFocusSection(newFocus)
            if (oldSection != null && oldSection == newSection) {
                return@addOnGlobalFocusChangeListener
            }
        }

        // oldFocus may be null here; only a true result keeps the scroll.
        if (shouldPreserveScroll?.invoke(oldFocus, newFocus) == true) {
            return@addOnGlobalFocusChangeListener
        }

        // Lets a caller anchor on a larger view, such as a row, instead of the focused item.
        val anchorView = resolveFocusAnchor?.invoke(newFocus) ?: newFocus
        val rectAnchor = Rect(0, 0, anchorView.width, anchorView.height)
        offsetDescendantRectToMyCoords(anchorView, rectAnchor)

        val targetY = if (centerAnchorVertically) {
            // Centers the anchor: top 1800, height 200 gives centerY 1900; a viewport of 1000
            // gives 1400.
            val centerY = rectAnchor.top + (rectAnchor.height() / 2)
            (centerY - (height / 2)).coerceAtLeast(0).coerceAtMost(maxScroll)
        } else {
            // With anchorPercent 0.35 and height 1000, anchorY is 350, so top 1800 gives 1450,
            // kept within 0..maxScroll.
            val anchorY = (height * anchorPercent).toInt()
            (rectAnchor.top - anchorY).coerceAtLeast(0).coerceAtMost(maxScroll)
        }
        val threshold = 2

        // A 0 or 1 pixel difference does not scroll.
        if (abs(targetY - scrollY) < threshold) return@addOnGlobalFocusChangeListener
        if (targetY != scrollY) smoothScrollTo(0, targetY)
    }
}

/**
 * INVISIBLE and GONE siblings do not count; a view without a ViewGroup parent gives false.
 */
fun View.isLastVisibleInParent(): Boolean {
    val parent = parent as? ViewGroup ?: return false
    val index = parent.indexOfChild(this)

    for (i in (index + 1) until parent.childCount) {
        val sibling = parent.getChildAt(i)

        if (sibling.visibility == View.VISIBLE) {
            return false
        }
    }
    return true
}

/**
 * A visible sibling with nothing focusable inside does not count as a later target.
 */
fun View.isLastFocusableInParent(): Boolean {
    val parent = parent as? ViewGroup ?: return false
    val index = parent.indexOfChild(this)

    for (i in (index + 1) until parent.childCount) {
        val sibling = parent.getChildAt(i)

        if (sibling.visibility == View.VISIBLE && sibling.hasFocusable()) {
            return false
        }
    }
    return true
}

/**
 * Checks later siblings at every level up to the nearest ScrollView ancestor; with no ScrollView,
 * it walks until the parent is not a ViewGroup and then returns true.
 */
fun View.isLastFocusableInScrollBranch(): Boolean {
    var child: View = this
    var parent = child.parent as? ViewGroup ?: return false

    // Walk up to the enclosing ScrollView, checking for focusable siblings after each ancestor.
    while (true) {
        val index = parent.indexOfChild(child)

        for (i in (index + 1) until parent.childCount) {
            val sibling = parent.getChildAt(i)

            if (sibling.visibility == View.VISIBLE && sibling.hasFocusable()) {
                return false
            }
        }

        if (parent is ScrollView) {
            return true
        }

        val nextParent = parent.parent as? ViewGroup ?: return true
        child = parent
        parent = nextParent
    }
}

/**
 * Returns true only when it moved focus to another section, so the caller should consume the key;
 * only ACTION_DOWN of DPAD_UP or DPAD_DOWN is handled.
 */
fun handleDpadSectionFirstItemNavigation(
    event: KeyEvent,
    currentFocus: View?,
    sections: List<DpadFocusSection>
): Boolean {
    if (event.action != KeyEvent.ACTION_DOWN || currentFocus == null) return false

    val direction = when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
        KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
        else -> return false
    }

    // If sections overlap, the earliest one in the list that contains the focus wins.
    val currentIndex = sections.indexOfFirst { section ->
        section.boundsRoots.any { root -> currentFocus.isSelfOrDescendantOf(root) }
    }
    if (currentIndex == -1) return false

    val hasInternalTarget = sections[currentIndex].hasInternalVerticalTarget(
        currentFocus = currentFocus,
        direction = direction
    )
    // Normal focus search can reach a view in this section, so default handling moves focus.
    if (hasInternalTarget) return false

    // Jump to the first item of the next section in the given direction that has focusable content.
    val step = if (direction == View.FOCUS_DOWN) 1 else -1
    var targetIndex = currentIndex + step

    // Empty sections are skipped: from index 1 going down with section 2 empty, section 3 gets
    // focus; running off either end returns false.
    while (targetIndex in sections.indices) {
        val target = sections[targetIndex]
        if (target.hasFocusableContent()) {
            target.focusFirstItem()
            return true
        }
        targetIndex += step
    }

    return false
}

private fun DpadFocusSection.hasFocusableContent(): Boolean {
    return focusRoot.hasFirstFocusableDescendant()
}

private fun DpadFocusSection.focusFirstItem(): Boolean {
    return focusRoot.requestFirstFocusableDescendant()
}

private fun DpadFocusSection.hasInternalVerticalTarget(
    currentFocus: View,
    direction: Int
): Boolean {
    // Searches from the first ViewGroup bounds root holding the focus, else from focusRoot; a hit
    // counts only if it lies in one of the bounds roots.
    val internalRoot = boundsRoots
        .firstOrNull { root -> currentFocus.isSelfOrDescendantOf(root) }
        as? ViewGroup

    if (internalRoot != null) {
        val next = FocusFinder.getInstance().findNextFocus(internalRoot, currentFocus, direction)
        return next != null && next != currentFocus && contains(next)
    }

    val rootAsGroup = focusRoot as? ViewGroup ?: return false

    val next = FocusFinder.getInstance().findNextFocus(rootAsGroup, currentFocus, direction)
    return next != null && next != currentFocus && contains(next)
}

private fun DpadFocusSection.contains(view: View): Boolean {
    return boundsRoots.any { root -> view.isSelfOrDescendantOf(root) }
}

private fun View.hasFirstFocusableDescendant(): Boolean {
    if (!isShown || !isEnabled) return false

    // A RecyclerView counts as focusable when its adapter has items, without looking at its
    // children.
    if (this is RecyclerView) {
        return (adapter?.itemCount ?: 0) > 0
    }

    if (isFocusable) return true

    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            if (getChildAt(index).hasFirstFocusableDescendant()) return true
        }
    }

    return false
}

private fun View.requestFirstFocusableDescendant(): Boolean {
    if (!isShown || !isEnabled) return false

    if (this is RecyclerView) {
        return requestFirstRecyclerItemFocus()
    }

    // A focusable view that refuses requestFocus falls through to its children, depth first.
    if (isFocusable && requestFocus()) return true

    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            if (getChildAt(index).requestFirstFocusableDescendant()) return true
        }
    }

    return false
}

private fun RecyclerView.requestFirstRecyclerItemFocus(): Boolean {
    if (!isShown || (adapter?.itemCount ?: 0) <= 0) return false

    // Scrolling to position 0 first makes the first item the one laid out.
    scrollToPosition(0)
    if (tryFocusFirstRecyclerItem(this)) return true

    // The first item may not be laid out yet; retry on the next two frames.
    post {
        if (!tryFocusFirstRecyclerItem(this)) {
            post { tryFocusFirstRecyclerItem(this) }
        }
    }
    // Returns true once the retries are posted, even if the item never takes focus.
    return true
}

private fun View.isSelfOrDescendantOf(ancestor: View): Boolean {
    var current: View? = this
    while (current != null) {
        // Uses identity, and a view counts as its own descendant.
        if (current === ancestor) return true
        current = current.parent as? View
    }
    return false
}

private fun tryFocusFirstRecyclerItem(recycler: RecyclerView): Boolean {
    val viewHolder = recycler.findViewHolderForAdapterPosition(0)
    // Falls back to the layout manager's view for position 0; with neither, focusing fails.
    val itemView =
        viewHolder?.itemView ?: recycler.layoutManager?.findViewByPosition(0) ?: return false

    return itemView.requestFirstFocusableDescendant()
}
