package unnamed;

// CompletionHandler: the handler a QueuedItem calls when its work completes; its callers use no
// member of it here.
public final class CompletionHandler {
}
