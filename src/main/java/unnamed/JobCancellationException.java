/*
 * Cancellation exception that records the Job it came from and treats a null job as
 * NonCancellable.INSTANCE in equals, hashCode and toString. Two instances are equal when message,
 * job and cause all match, and no stack trace is captured.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

public final class JobCancellationException extends CancellationException {

    /**
     * Marked transient, so the job is dropped when the exception is serialized.
     */
    public final transient Job job;

    public JobCancellationException(String str, Throwable th, Job job3) {
        super(str);
        this.job = job3;
        if (th != null) {
            // Sets the cause only when one is given and leaves it unset otherwise.
            initCause(th);
        }
        return;
    }

    @Override
    public boolean equals(Object object) {
        if (object != this) {
            if (object instanceof JobCancellationException) {
                JobCancellationException other = (JobCancellationException) object;
                if (Intrinsics.areEqual(other.getMessage(), getMessage())) {
                    Object otherJob = other.job;
                    // A null job and NonCancellable.INSTANCE compare equal here, which matches
                    // hashCode.
                    Object otherKey = otherJob == null ? NonCancellable.INSTANCE : otherJob;
                    Object job = this.job;
                    if (Intrinsics.areEqual(otherKey, job == null ? NonCancellable.INSTANCE : job) && Intrinsics.areEqual(other.getCause(), getCause())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Leaves an empty stack trace and skips capturing one, which keeps creating these
        // exceptions cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public int hashCode() {
        final String message = getMessage();
        // A null message throws NullPointerException here.
        message.getClass();
        final int i6 = message.hashCode() * 31;
        Object nonCancellableJob = this.job;
        Object obj2 = nonCancellableJob == null ? NonCancellable.INSTANCE : nonCancellableJob;
        // The result is ((message hash × 31 + job hash) × 31 + cause hash), with 0 for a missing
        // cause.
        int i5 = (obj2.hashCode() + i6) * 31;
        Throwable cause = getCause();
        return i5 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString()).append("; job=");
        final Object nonCancellableJob = this.job;
        return builder.append(nonCancellableJob == null ? NonCancellable.INSTANCE : nonCancellableJob).toString();
    }
}
