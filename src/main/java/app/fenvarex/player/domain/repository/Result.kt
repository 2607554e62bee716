/*
 * Models an outcome as either Success with data or Failure with a message and flags; map,
 * onSuccess and onFailure chain on it.
 */
package app.fenvarex.player.domain.repository

sealed class Result<out T> {
    data class Success<T>(
        val data: T,
    ) : Result<T>()

    /**
     * Because it is a Result<Nothing>, one Failure fits any Result<T>.
     */
    data class Failure(
        val message: String,
        val cause: Throwable? = null,
        val isNetworkError: Boolean = false,
        val isCancelled: Boolean = false,
    ) : Result<Nothing>()

    /**
     * A Failure passes through unchanged; only Success runs transform.
     */
    inline fun <R> map(transform: (T) -> R): Result<R> =
        when (this) {
            is Success -> Success(transform(data))
            is Failure -> this
        }

    inline fun onSuccess(action: (T) -> Unit): Result<T> {
        if (this is Success) action(data)
        // Returns the receiver so calls can be chained.
        return this
    }

    inline fun onFailure(action: (Failure) -> Unit): Result<T> {
        if (this is Failure) action(this)
        return this
    }

    companion object {
        /**
         * Declared as Result rather than the subtype, so callers infer Result<T>.
         */
        fun <T> success(data: T): Result<T> = Success(data)

        fun failure(
            message: String,
            cause: Throwable? = null,
            isNetworkError: Boolean = false,
            isCancelled: Boolean = false,
        ): Result<Nothing> = Failure(message, cause, isNetworkError, isCancelled)
    }
}
