package unnamed;

/** Why a guide request failed; GuideRequestException carries it and names it in its message. */
public enum GuideStatusCode {
    NO_NETWORK,
    UNREADABLE,
    OTHER
}
