package unnamed;

/** Data of a Response3 reply, written from its callers: they only hold it and compare it. */
public final class Payload3 {
}
