/*
 * Runs one of several fixed UI actions on the player control overlay held in an AlphaTargets,
 * chosen by the variant byte given at construction, so one Runnable type can be posted for each
 * job. Variant 0 refreshes the overlay. Variant 1 applies minimal mode to the compact view, the
 * progress view and the hideable views. Variant 2 moves buttons between the main and overflow
 * containers to fit the width, 3 to 5 start animators, and any other value sets UX state 2. Every
 * branch changes Views, so instances are meant to run on the view's thread, as Android requires.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

import java.util.ArrayList;

public final class ControlsRunnable implements Runnable {
    public final byte variant;
    public final AlphaTargets targets;

    public ControlsRunnable(AlphaTargets alphaTargets, byte b) {
        this.variant = b;
        this.targets = alphaTargets;
    }

    @Override
    public final void run() {
        byte b = this.variant;
        int index = 0;
        AlphaTargets alphaTargets = this.targets;
        switch (b) {
            case 0:
                alphaTargets.refresh();
                break;
            case 1: {
                View progressView = alphaTargets.progressView;
                View compactView = alphaTargets.compactView;
                if (compactView != null) {
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the compact view shows only
                    // in minimal mode and otherwise keeps its space while hidden.
                    compactView.setVisibility(alphaTargets.minimalMode ? 0 : 4);
                }
                if (progressView != null) {
                    // The bottom margin comes from a dimension resource, and minimal mode removes
                    // it by setting it to 0.
                    int marginBottom = alphaTargets.rootView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = alphaTargets.minimalMode ? 0 : marginBottom;
                        // Setting the params again is what requests a new layout; changing
                        // bottomMargin alone would not be applied.
                        progressView.setLayoutParams(marginLayoutParams);
                    }
                    if (progressView instanceof AnimatedHeroView) {
                        AnimatedHeroView animatedHeroView = (AnimatedHeroView) progressView;
                        Rect rect = animatedHeroView.bounds;
                        ValueAnimator valueAnimator = animatedHeroView.scaleAnimator;
                        // In minimal mode the hero view's scale is forced to 0 and locked, and a
                        // running scale animation is cancelled first so it cannot overwrite that
                        // value.
                        if (alphaTargets.minimalMode) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            animatedHeroView.scaleLocked = true;
                            animatedHeroView.scale = 0.0f;
                            // Only the view's bounds rect is invalidated, which limits the redraw
                            // to that area.
                            animatedHeroView.invalidate(rect);
                        } else {
                            byte state = alphaTargets.uxState;
                            // Outside minimal mode, UX state 1 gives an unlocked scale of 0 and
                            // state 3 leaves the view untouched. Every other state gives an
                            // unlocked full scale of 1.
                            if (state == 1) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                animatedHeroView.scaleLocked = false;
                                animatedHeroView.scale = 0.0f;
                                animatedHeroView.invalidate(rect);
                            } else if (state != 3) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                animatedHeroView.scaleLocked = false;
                                animatedHeroView.scale = 1.0f;
                                animatedHeroView.invalidate(rect);
                            }
                        }
                    }
                }
                ArrayList hideableViews = alphaTargets.hideableViews;
                int size = hideableViews.size();
                for (int i = 0; i < size; i++) {
                    View view = (View) hideableViews.get(i);
                    // A view is hidden (4) only when minimal mode is on and isHideable accepts it;
                    // every other view is made visible, so leaving minimal mode restores the whole
                    // list.
                    view.setVisibility((alphaTargets.minimalMode && AlphaTargets.isHideable(view)) ? 4 : 0);
                }
                break;
            }
            case 2: {
                ValueAnimator expandAnimator = alphaTargets.expandAnimator;
                View overflowButton = alphaTargets.overflowButton;
                View rootView = alphaTargets.rootView;
                ViewGroup overflowContainer = alphaTargets.overflowContainer;
                ViewGroup mainContainer = alphaTargets.mainContainer;
                // Reflow needs both containers; if either is missing, the layout is left as it is.
                if (mainContainer != null && overflowContainer != null) {
                    // The available width is the root width minus its horizontal padding; for
                    // example, 1080 wide with 24 padding on each side gives 1032.
                    int width = (rootView.getWidth() - rootView.getPaddingLeft()) - rootView.getPaddingRight();
                    // First, every overflow child except the last is moved back to the front of
                    // the main container. Each pass takes the child just before the last, so the
                    // overflow keeps its trailing child and the main container gets the views back
                    // in their earlier order.
                    while (overflowContainer.getChildCount() > 1) {
                        int childIndex = overflowContainer.getChildCount() - 2;
                        View childAt = overflowContainer.getChildAt(childIndex);
                        overflowContainer.removeViewAt(childIndex);
                        mainContainer.addView(childAt, 0);
                    }
                    if (overflowButton != null) {
                        // The overflow button is hidden (8 is GONE) until the width check shows
                        // that it is needed.
                        overflowButton.setVisibility(8);
                    }
                    // The required width is the time view plus every main child except the last,
                    // each with its margins; the last child is never moved.
                    int requiredWidth = AlphaTargets.widthWithMargins(alphaTargets.timeView) + 0;
                    int movableCount = mainContainer.getChildCount() - 1;
                    for (int i = 0; i < movableCount; i++) {
                        requiredWidth += AlphaTargets.widthWithMargins(mainContainer.getChildAt(i));
                    }
                    // When everything fits, the extra view is expanded only if it is visible and
                    // no expansion is already running. The collapse animator is cancelled first so
                    // the two animators do not run together.
                    if (requiredWidth <= width) {
                        View extraView = alphaTargets.extraView;
                        if (extraView != null && extraView.getVisibility() == 0 && !expandAnimator.isStarted()) {
                            alphaTargets.collapseAnimator.cancel();
                            expandAnimator.start();
                        }
                    } else {
                        // Otherwise the button is shown and its width added, then leading children
                        // are taken off one at a time until the rest fits. For example, a total of
                        // 1200 against 1032 with children 100 wide takes two, leaving 1000.
                        if (overflowButton != null) {
                            overflowButton.setVisibility(0);
                            requiredWidth += AlphaTargets.widthWithMargins(overflowButton);
                        }
                        ArrayList moved = new ArrayList();
                        for (int i = 0; i < movableCount; i++) {
                            View childAt = mainContainer.getChildAt(i);
                            requiredWidth -= AlphaTargets.widthWithMargins(childAt);
                            moved.add(childAt);
                            if (requiredWidth <= width) {
                                break;
                            }
                        }
                        if (!moved.isEmpty()) {
                            // The moved views are the leading children, so removing the first
                            // moved.size() children removes exactly those views.
                            mainContainer.removeViews(0, moved.size());
                            while (index < moved.size()) {
                                // Each view is inserted before the overflow container's last
                                // child, which keeps that child at the end and preserves the moved
                                // views' order.
                                int insertIndex = overflowContainer.getChildCount() - 1;
                                overflowContainer.addView((View) moved.get(index), insertIndex);
                                index++;
                            }
                        }
                    }
                }
                break;
            }
            case 3:
                alphaTargets.allBarsAnimator.start();
                break;
            case 4:
                alphaTargets.mainBarAnimator.start();
                break;
            case 5:
                alphaTargets.progressBarAnimator.start();
                // The hideRunnable is scheduled 2000 ms after the progress bar animation starts.
                alphaTargets.postDelayed(alphaTargets.hideRunnable, 2000L);
                break;
            default:
                // Any variant above 5 falls through to setting UX state 2.
                alphaTargets.setUxState(2);
                break;
        }
    }
}
