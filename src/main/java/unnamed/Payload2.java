package unnamed;

/** Data of a Result3 reply, written from its callers: they only hold it and compare it. */
public final class Payload2 {
}
