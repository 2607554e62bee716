/*
 * Listens to an animation and shows or hides the views held by an AlphaTargets owner, with the
 * mode byte choosing what happens at start and at end. Mode 0 fades the hero view out at start and
 * hides the first four views at end, while mode 1 shows them again at start and fades the hero
 * view back in. Modes 2 and 3 call applyVisibility with INVISIBLE at start and VISIBLE at end.
 * Modes 4 and 5 show the sixth and fifth views at start and hide the fifth and sixth views at end.
 * Any of the owner's views may be null and is then skipped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class HeroAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Modes 0 to 4 have their own start branch and every other value shows the fifth view; at end,
     * modes 0 and 2 to 5 have branches and any other value falls through to the adapter default.
     */
    public final byte mode;
    /**
     * Holds the target views, the hero view and the expanded flag that both callbacks read.
     */
    public final AlphaTargets owner;

    public HeroAnimatorListener(AlphaTargets alphaTargets, byte mode) {
        super();
        this.mode = mode;
        this.owner = alphaTargets;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        byte mode = this.mode;

        switch (mode) {
            case 0: {
                // Fade the hero view out unless expanded
                AlphaTargets self = owner;
                View v = self.heroView;
                // Only an AnimatedHeroView has the alpha animator, so any other hero view is left
                // alone; when the owner is expanded the hero view stays visible.
                if (!(v instanceof AnimatedHeroView)) return;
                if (self.expanded) return;
                AnimatedHeroView ahv = (AnimatedHeroView) v;
                ValueAnimator animator = ahv.alphaAnimator;
                // A running fade is cancelled before being retargeted; starting from the current
                // alphaValue makes the new fade begin where the old one stopped.
                if (animator.isStarted()) {
                    animator.cancel();
                }
                animator.setFloatValues(ahv.alphaValue, 0.0F);
                animator.setDuration(250L);
                animator.start();
                return;
            }

            case 1: {
                AlphaTargets self = owner;
                View panel = self.first;
                if (panel != null) {
                    // 0 is View.VISIBLE.
                    panel.setVisibility(0);
                }
                View liveBadge = self.second;
                if (liveBadge != null) {
                    liveBadge.setVisibility(0);
                }
                View filterBar = self.third;
                if (filterBar != null) {
                    filterBar.setVisibility(0);
                }
                View heroContainer = self.fourth;
                if (heroContainer != null) {
                    // The fourth view is shown only when expanded; otherwise it is INVISIBLE (4),
                    // which keeps its layout space.
                    int vis = (self.expanded ? 0 : 4);
                    heroContainer.setVisibility(vis);
                }
                View v = self.heroView;
                if (v instanceof AnimatedHeroView) {
                    if (!self.expanded) {
                        // Fade the hero view back in
                        AnimatedHeroView ahv = (AnimatedHeroView) v;
                        ValueAnimator animator = ahv.alphaAnimator;
                        if (animator.isStarted()) {
                            animator.cancel();
                        }
                        // The frozen flag is cleared before the fade-in; the fade-out branch
                        // leaves it as it is.
                        ahv.frozen = false;
                        animator.setFloatValues(ahv.alphaValue, 1.0F);
                        animator.setDuration(250L);
                        animator.start();
                    }
                }
                return;
            }

            case 2: {
                AlphaTargets self2 = owner;
                // Hidden for the length of the animation and restored in onAnimationEnd; mode 3
                // does the same.
                self2.applyVisibility(4);
                return;
            }

            case 3: {
                AlphaTargets self3 = owner;
                self3.applyVisibility(4);
                return;
            }

            case 4: {
                AlphaTargets self4 = owner;
                View drawer = self4.sixth;
                if (drawer != null) {
                    drawer.setVisibility(View.VISIBLE);
                    // The drawer is shifted right by its full width and its content scrolled by
                    // the same amount, so it becomes visible starting one width away.
                    drawer.setTranslationX(drawer.getWidth());
                    drawer.scrollTo(drawer.getWidth(), 0);
                }
                return;
            }

            // Mode 5 and any value outside 0 to 4 land here.
            default: {
                AlphaTargets self6 = owner;
                View footer = self6.fifth;
                if (footer != null) {
                    footer.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        byte mode = this.mode;

        switch (mode) {
            case 0: {
                AlphaTargets self = owner;
                View firstView = self.first;
                // Mode 0 ends with the first four views INVISIBLE, the reverse of what mode 1
                // shows at start.
                if (firstView != null) firstView.setVisibility(4);
                View secondView = self.second;
                if (secondView != null) secondView.setVisibility(4);
                View thirdView = self.third;
                if (thirdView != null) thirdView.setVisibility(4);
                View fourthView = self.fourth;
                if (fourthView != null) fourthView.setVisibility(4);
                return;
            }

            case 2: {
                // Restores what the mode 2 start hid.
                owner.applyVisibility(0);
                return;
            }

            case 3: {
                owner.applyVisibility(0);
                return;
            }

            case 4: {
                AlphaTargets self4 = owner;
                // Mode 4 hides the fifth view here although its start showed the sixth.
                View footer = self4.fifth;
                if (footer != null) {
                    footer.setVisibility(View.INVISIBLE);
                }
                return;
            }

            case 5: {
                // Mode 5 hides the sixth view here although its start showed the fifth.
                AlphaTargets self5 = owner;
                View drawer = self5.sixth;
                if (drawer != null) {
                    drawer.setVisibility(View.INVISIBLE);
                }
                return;
            }

            default:
                // Mode 1 and unknown modes have no end action of their own.
                super.onAnimationEnd(animation);
                return;
        }
    }
}
