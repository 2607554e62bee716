/*
 * Shows a toast with a randomly chosen message for a screen type, using one fixed message list per
 * Context value. show first checks a single shared timestamp and drops any call made within
 * COOLDOWN_MS of the last shown message. It then picks the list for the given context and passes
 * one random entry to FenvarexToast. Because this is an object, the cooldown applies across every
 * caller and every context in the process, not per screen.
 */
package app.fenvarex.player

import android.app.Activity

/**
 * SnarkyLoader — Context-aware loading messages.
 * Shows witty toasts with context-specific messages.
 */
object SnarkyLoader {

    /**
     * Wall-clock time, in milliseconds, of the last toast actually shown. Its start value of 0
     * lets the first call through. Suppressed calls don't update it, so the cooldown window never
     * grows from repeated calls.
     */
    private var lastShownTime = 0L
    /**
     * The minimum gap between two toasts, whatever their contexts.
     */
    private const val COOLDOWN_MS = 4000L

    /**
     * Each value picks exactly one list in show. The when there has no else branch, so adding a
     * value here means adding its list and branch too.
     */
    enum class Context {
        HOME, SERIES, MOVIE, EPISODES, SEARCH,
        PROFILE, SPORTS, STREAM, GENERIC
    }

    /**
     * The home list holds 10 entries, and each call picks one of them with equal chance. Repeats
     * across calls are possible.
     */
    private val home = listOf(
        "Warming up the couch for you \ud83d\udecb\ufe0f",
        "Fetching your entertainment buffet \ud83c\udf7f",
        "Rolling out the red carpet... almost \ud83c\udfac",
        "Convincing the servers you're VIP \ud83d\udc51",
        "Loading your guilty pleasures \ud83d\ude0f",
        "Dusting off the remote... digitally \ud83d\udcfa",
        "Your shows missed you. Probably \ud83d\udc85",
        "Bribing the internet hamsters to run faster \ud83d\udc39",
        "Assembling your binge-watching lineup \ud83d\udccb",
        "Hold tight, the algorithm is overthinking \ud83e\udd14"
    )

    private val series = listOf(
        "Untangling this show's timeline \ud83c\udfad",
        "Counting episodes... there's a few \ud83d\ude05",
        "Loading drama. The TV kind, not yours \ud83c\udfad",
        "Gathering spoiler-free data \ud83e\udd10",
        "Summoning the cast from their trailers \ud83c\udfaa",
        "This show has layers. Like an onion \ud83d\udd2e",
        "Preparing your next obsession \ud83d\udc80",
        "Organizing seasons like a responsible adult \ud83d\udcc1"
    )

    private val movie = listOf(
        "Polishing the pixels for you \u2728",
        "Loading movie magic... literally \u2728",
        "Grabbing the popcorn metadata \ud83c\udf7f",
        "Warming up the projector \ud83c\udfa5",
        "Consulting the movie gods \ud83c\udfac",
        "Rolling the digital film reel \ud83c\udf9e\ufe0f",
        "Almost there... unlike that sequel nobody asked for \ud83d\ude2c"
    )

    private val episodes = listOf(
        "Sorting through the episode vault \ud83d\uddc4\ufe0f",
        "So many episodes, so little RAM \ud83d\ude24",
        "Counting episodes like sheep \ud83d\udc11",
        "This show really said 'quantity over quality' \ud83d\udce6",
        "Loading episodes... all of them. Yes, really \ud83d\ude33",
        "Wrangling episodes into submission \ud83e\udd20",
        "The episode list is longer than your favorites \ud83d\udcdc",
        "Hold on, this show has more episodes than your patience \ud83d\ude24"
    )

    private val search = listOf(
        "Digging through the archives \ud83d\udd0d",
        "Searching... unlike your last relationship \ud83d\udc94",
        "Snooping through the catalog \ud83d\udd75\ufe0f",
        "Looking under every digital rock \ud83d\udd0d",
        "The search party has been deployed \ud83d\ude80",
        "Scanning the entertainment universe \ud83c\udf0c",
        "Finding needles in the content haystack \ud83c\udf3e"
    )

    private val profile = listOf(
        "Welcome back, you look different \ud83d\udc40",
        "Logging you in... don't worry, we won't judge \ud83d\ude0f",
        "Preparing your personal bubble \ud83d\udcad",
        "Loading your questionable watch history \ud83d\udcd6",
        "Setting up your happy place \ud83c\udfe0",
        "Recognizing your excellent taste \ud83c\udfa9",
        "Your profile called. It missed you \ud83d\udcde"
    )

    private val sports = listOf(
        "Fetching live scores... no spoilers \ud83e\udd2b",
        "Loading stats for your armchair analysis \ud83d\udcca",
        "Gathering sports data at sports speed \ud83c\udfc3",
        "Crunching numbers like a sports nerd \ud83e\udd13",
        "Refreshing the scoreboard \ud83d\udccb",
        "Loading highlights and lowlights \u26bd"
    )

    private val stream = listOf(
        "Buffering... blame your ISP, not us \ud83d\udce1",
        "Stretching the internet tubes \ud83d\udd27",
        "The stream is doing its cardio \ud83c\udfcb\ufe0f",
        "Pixels are on their way. They took the bus \ud83d\ude8c",
        "Teaching your WiFi to be faster \ud83d\udcf6",
        "The stream is buffering. Time to reflect on life \ud83e\uddd8"
    )

    /**
     * Used when show is called without a context, because GENERIC is the default.
     */
    private val generic = listOf(
        "Almost there... patience is a virtue \ud83d\ude4f",
        "Loading things and stuff \u23f3",
        "Good things come to those who wait \u2615",
        "Working harder than your Monday motivation \ud83d\udcaa",
        "Give us a sec, we're not robots... oh wait \ud83e\udd16",
        "The internet is doing its thing \ud83c\udf10",
        "Loading at the speed of light... ish \ud83d\udca1",
        "Please hold, your content is important to us \ud83c\udfb5",
        "Crunching data like it owes us money \ud83d\udcb0",
        "Making sure everything is pixel-perfect \ud83d\udd2c"
    )

    /**
     * Shows a random toast message for the given context.
     * Calls made within the cooldown after the last shown message are ignored.
     */
    fun show(activity: Activity, context: Context = Context.GENERIC) {
        val now = System.currentTimeMillis()
        // For example, with a last show at 10000, a call at 13999 gives 3999 and is dropped, and a
        // call at 14000 is shown. If the clock moves backwards, the difference is negative, so
        // calls stay suppressed until the clock passes the stored time again.
        if (now - lastShownTime < COOLDOWN_MS) return
        // The timestamp is stored before the message is picked, so the cooldown starts even if the
        // toast call fails.
        lastShownTime = now

        val messages = when (context) {
            Context.HOME -> home
            Context.SERIES -> series
            Context.MOVIE -> movie
            Context.EPISODES -> episodes
            Context.SEARCH -> search
            Context.PROFILE -> profile
            Context.SPORTS -> sports
            Context.STREAM -> stream
            Context.GENERIC -> generic
        }

        // random() throws on an empty list, so every message list must keep at least one entry.
        val message = messages.random()
        FenvarexToast.show(activity, message)
    }
}
