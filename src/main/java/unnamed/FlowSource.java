package unnamed;

import kotlin.coroutines.Continuation;

/**
 * FlowSource: the owner of ResumableCall, whose suspending invoke ResumableCall re-enters with itself as the
 * continuation (value null) when it resumes; it has only the member that caller calls.
 */
public interface FlowSource {
    Object invoke(Object value, Continuation continuation);
}
