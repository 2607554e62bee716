/*
 * Keeps the newest capacity lines, each prefixed with its level; all access holds the instance
 * lock, and snapshot returns a copy.
 */
package app.fenvarex.player.stream.vlc

/** Bounded ring of recent native log lines. */
internal class VlcLogRing(private val capacity: Int = 50) {
    private val lines = ArrayDeque<String>()

    @Synchronized
    fun add(level: Int, message: String) {
        val line = "[$level] $message"
        lines.addLast(line)
        // With capacity 50, the 51st add drops the oldest line.
        while (lines.size > capacity) {
            lines.removeFirst()
        }
    }

    @Synchronized
    fun clear() {
        lines.clear()
    }

    @Synchronized
    fun snapshot(): List<String> = lines.toList()
}
