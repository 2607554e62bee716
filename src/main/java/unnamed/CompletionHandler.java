package unnamed;

// CompletionHandler: the handler a QueuedItem calls when its work completes; written from its callers, which use no
// member of it here.
public final class CompletionHandler {
}
