/*
 * Handles D-pad keys for three areas of the sports hero section, chosen by the byte passed at
 * construction, by moving focus or carousel pages on the section's views. Only key-down events are
 * handled; key-up events and unlisted keys return false, so normal focus handling proceeds.
 */
package unnamed;

import app.fenvarex.player.databinding.ViewSportsHeroSectionBinding;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;

public final /* synthetic */ class SportsHeroKeyListener implements View.OnKeyListener {

    /**
     * 0, 1 or any other value selects one of three key maps in onKey.
     */
    public final /* synthetic */ byte kind;

    public final /* synthetic */ SportsHeroSection section;

    public /* synthetic */ SportsHeroKeyListener(SportsHeroSection sportsHeroSection, byte b) {
        this.kind = b;
        this.section = sportsHeroSection;

    }

    // Key codes: 19 = DPAD_UP, 20 = DPAD_DOWN, 21 = DPAD_LEFT, 22 = DPAD_RIGHT
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        byte b = this.kind;
        int handled = 0;
        SportsHeroSection heroSection = this.section;

        switch (b) {
            case 0:
                ViewSportsHeroSectionBinding screenBinding = heroSection.binding;
                int defaultIndex = SportsHeroSection.DEFAULT_INDEX;
                // UP focuses the carousel wrapper and RIGHT the my-teams panel; both consume the
                // event.
                if (keyEvent.getAction() == 0) {
                    if (i == 19) {
                        screenBinding.heroCarouselWrapper.requestFocus();
                        handled = 1;
                    } else if (i == 22) {
                        screenBinding.myTeamsPanel.requestInitialFocus();
                        handled = 1;
                    }
                }
                return (handled & 1) != 0;
            case 1:
                ViewSportsHeroSectionBinding screenBinding2 = heroSection.binding;
                ViewPager2 viewPagerIn = heroSection.carousel;
                int defaultIndex2 = SportsHeroSection.DEFAULT_INDEX;
                if (keyEvent.getAction() == 0) {
                    switch (i) {
                        // UP is consumed with no action, so focus cannot leave the carousel
                        // upward.
                        case 19:
                            handled = 1;
                            break;
                        // DOWN moves focus to the view-event button.
                        case 20:
                            screenBinding2.btnViewEvent.requestFocus();
                            handled = 1;
                            break;
                        // LEFT pages back. On the first page it instead opens the navigation
                        // drawer when the host is a BaseDrawerActivity, and the event is consumed
                        // either way.
                        case 21:
                            int currentItem = viewPagerIn.getCurrentItem();
                            if (currentItem > 0) {
                                viewPagerIn.setCurrentItem(currentItem - 1);
                            } else {
                                Context context = heroSection.getContext();
                                BaseDrawerActivity baseDrawerActivity = context instanceof BaseDrawerActivity ? (BaseDrawerActivity) context : null;
                                if (baseDrawerActivity != null) {
                                    baseDrawerActivity.openDrawerIfIdle();
                                }
                            }
                            handled = 1;
                            break;
                        case 22:
                            int currentItem2 = viewPagerIn.getCurrentItem();
                            // Index of the last page, clamped at 0. With 3 items it is 2, so RIGHT
                            // on page 2 moves focus to the my-teams panel. With an empty adapter,
                            // -1 becomes 0 and RIGHT also goes to the panel.
                            int count = heroSection.carouselAdapter.getItemCount() - 1;
                            if (count < 0) {
                                count = 0;
                            }
                            if (currentItem2 < count) {
                                viewPagerIn.setCurrentItem(currentItem2 + 1);
                            } else {
                                screenBinding2.myTeamsPanel.requestInitialFocus();
                            }
                            handled = 1;
                            break;
                    }
                }
                return (handled & 1) != 0;
            default:
                int defaultIndex3 = SportsHeroSection.DEFAULT_INDEX;
                if (keyEvent.getAction() == 0) {
                    // UP is swallowed and RIGHT goes to the my-teams panel; everything else passes
                    // through.
                    if (i == 19) {
                        handled = 1;
                    } else if (i == 22) {
                        heroSection.binding.myTeamsPanel.requestInitialFocus();
                        handled = 1;
                    }
                }
                return (handled & 1) != 0;
        }
    }
}
