package unnamed;

/** Season data of a StatusResult3 reply: its callers only hold it and compare it. */
public final class SeasonInfo {
}
