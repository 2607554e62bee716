package unnamed;

/** Season data of a StatusResult3 reply, written from its callers: they only hold it and compare it. */
public final class SeasonInfo {
}
