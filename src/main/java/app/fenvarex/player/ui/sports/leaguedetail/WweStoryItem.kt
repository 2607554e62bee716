/*
 * Gives story cards one shape, whether built from an event or a superstar, with each subclass
 * mapping its source fields onto the shared label, title, body and image.
 */
package app.fenvarex.player.ui.sports.leaguedetail

/**
 * A story entry backed by either a wrestling event or a superstar profile.
 */
sealed class WweStoryItem(
    val label: String,
    val title: String,
    val body: String,
    val imageUrl: String? = null
) {
    /**
     * The caller picks the label, and the event's meta line becomes the body.
     */
    class Event(
        label: String,
        val event: WweStaticData.Event
    ) : WweStoryItem(
        label = label,
        title = event.title,
        body = event.metaLine,
        imageUrl = event.imageUrl
    )

    /**
     * The label is fixed, and the superstar's role fills the body.
     */
    class Superstar(
        val superstar: WweStaticData.Superstar
    ) : WweStoryItem(
        label = "Featured Profile",
        title = superstar.name,
        body = superstar.role,
        imageUrl = superstar.imageUrl
    )
}
