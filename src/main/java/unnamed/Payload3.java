package unnamed;

/** Data of a Response3 reply: its callers only hold it and compare it. */
public final class Payload3 {
}
