package unnamed;

/**
 * Outcome of a backend call that a coroutine awaits: ApiSuccess carries the parsed data, the
 * failure kinds carry the message.
 */
public abstract class ApiResult {
}
