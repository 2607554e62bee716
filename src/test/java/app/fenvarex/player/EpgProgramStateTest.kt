package app.fenvarex.player

import org.junit.Assert.assertEquals
import org.junit.Test

// The guide plays an airing programme, offers a reminder for a future one and catch-up for a past
// one; both ends of a programme count as airing.
class EpgProgramStateTest {

    private val news = EpgProgram(1_000L, 2_000L, "News", "", null)

    @Test
    fun boundsAreAiringOutsideIsFutureOrPast() {
        assertEquals(ProgramState.FUTURE, news.stateAt(999L))
        assertEquals(ProgramState.AIRING, news.stateAt(1_000L))
        assertEquals(ProgramState.AIRING, news.stateAt(2_000L))
        assertEquals(ProgramState.PAST, news.stateAt(2_001L))
    }
}
