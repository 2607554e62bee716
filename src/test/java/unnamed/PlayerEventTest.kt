package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

// The player overlay's panel stack with its volume panel (VolumeSetting) on it.
class PlayerEventTest {

    @Test
    fun volumeStepsReplaceTheTopPanelAndBackUncoversTheOneBelow() {
        val below = VolumeSetting(10, 100)
        val shown = PlayerEvent.EMPTY.withAdded(below).withAdded(VolumeSetting(20, 100))
        // A volume step swaps the panel on top; the panel below it stays.
        val stepped = shown.with(VolumeSetting(25, 101))
        assertEquals(listOf(below, VolumeSetting(25, 101)), stepped.events)
        assertEquals("volume", stepped.currentEvent()!!.key())
        // Back drops only the top panel, and from the last panel the overlay is hidden.
        assertSame(below, stepped.clear().currentEvent())
        assertSame(PlayerEvent.HIDDEN, stepped.clear().clear())
        assertNull(PlayerEvent.HIDDEN.currentEvent())
    }
}
