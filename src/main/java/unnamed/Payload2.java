package unnamed;

/** Data of a Result3 reply: its callers only hold it and compare it. */
public final class Payload2 {
}
