package app.fenvarex.player.ui.appmessage

import app.fenvarex.player.AppMessage
import app.fenvarex.player.HeartBeatResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// Server messages as the heartbeat delivers them: queued once per id, oldest first, and an acked
// message that the next beats still carry is not shown again.
class AppMessageQueueTest {

    @Test
    fun heartbeatMessagesQueueOnceAndStayAckedWhileResent() {
        val beat = Gson().fromJson(
            """{"status":200,"data":{"hasPremium":false,"appMessages":[
               {"id":"msg-1","title":"Welcome","body":"Hi","severity":"INFO","sentBy":"Support"},
               {"id":"msg-2","title":"Maintenance","body":"Sunday","severity":"WARNING"}]}}""",
            HeartBeatResponse::class.java
        )
        val messages = beat.data!!.appMessages!!
        AppMessageQueue.clear()

        AppMessageQueue.enqueue(messages)
        AppMessageQueue.enqueue(messages)
        assertEquals(2, AppMessageQueue.size())
        assertEquals(AppMessage.Severity.INFO, AppMessageQueue.peek()!!.severity)

        AppMessageQueue.markAcked("msg-1")
        AppMessageQueue.enqueue(messages)
        assertEquals("msg-2", AppMessageQueue.peek()!!.id)
        AppMessageQueue.markAcked("msg-2")
        assertNull(AppMessageQueue.peek())
    }
}
