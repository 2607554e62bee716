package app.fenvarex.player.ui.adaptive

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Window size classes from dp (the breakpoint table), and the phone/tablet dialog width they give.
class AdaptiveUiInfoTest {

    @Test
    fun breakpointsClassifyWindowsAndSizeDialogs() {
        val phone = AdaptiveUiInfo.fromDp(599.9f, 900f)
        assertEquals(AdaptiveWidth.COMPACT, phone.width)
        assertEquals(AdaptiveHeight.EXPANDED, phone.height)
        assertFalse(phone.usesNavigationRail)

        val tablet = AdaptiveUiInfo.fromDp(900f, 479f)
        assertEquals(AdaptiveWidth.EXPANDED, tablet.width)
        assertEquals(AdaptiveHeight.COMPACT, tablet.height)
        assertFalse(tablet.supportsTwoPane)

        val desktop = AdaptiveUiInfo.fromDp(1600f, 900f)
        assertEquals(AdaptiveWidth.EXTRA_LARGE, desktop.width)
        assertTrue(desktop.supportsTwoPane)

        // Density 2, a 1200 px (600 dp) window at 50 %: the 480 dp floor wins over the percentage.
        assertEquals(960, AdaptiveDialogSizer.calculateWidthPx(1200, 2f, AdaptiveUiInfo.fromDp(600f, 800f).width,
            isTv = false, legacyWidthPercent = 0.5, minimumWidthDp = 480, maximumWidthDp = 560))
    }
}
