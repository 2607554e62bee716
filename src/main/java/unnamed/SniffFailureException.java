/*
 * Malformed-content exception that keeps an immutable copy of the sniff failures and appends them
 * to its message.
 */
package unnamed;

import java.util.AbstractCollection;

public final class SniffFailureException extends ContentMalformedException {
    public final ImmutableList2 failures;

    public SniffFailureException(String message, ConfigLock failures) {
        super(message, null, false, 1);
        this.failures = ImmutableList2.copyOf(failures);
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        AbstractCollection failures = this.failures;
        // With no failures the base message is returned unchanged; otherwise a newline, a label
        // and the list follow it.
        if (failures.isEmpty()) {
            return message;
        }
        return new StringBuilder(message).append("\nsniff failures: ").append(failures).toString();
    }
}
