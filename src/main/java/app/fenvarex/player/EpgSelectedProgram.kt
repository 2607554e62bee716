package app.fenvarex.player

/**
 * A pairing representing a specific EPG program within the context of a channel,
 * typically used when a program is selected from the guide.
 *
 * @property channel The channel the program belongs to.
 * @property program The program itself.
 */
data class EpgSelectedProgram(val channel: EpgChannel, val program: EpgProgram)
