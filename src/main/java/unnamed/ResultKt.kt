/*
 * Bundles static helpers reached through the companion object. Two entry points run a callable
 * against a StateSource, one blocking and one suspending. Int codes convert to and from work
 * state, backoff, out-of-quota and network enums, and two readers decode ObjectInputStream data
 * into position and URI lists. Other helpers merge flow-collection failures and cache one
 * coroutine scope per lifecycle. The list diff works by having computeDiff repeatedly ask
 * findSnake for the middle snake of a range and then split that range around it; the instance side
 * leaves onError and onResult abstract and supplies the translation X accessors.
 */
package unnamed

import kotlin.jvm.internal.Ref
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Property
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Subclasses receive a failure through onError or a PanelContext through onResult; the only
 * concrete instance members are the two translation X accessors at the end.
 */
abstract class ResultKt<Data> : ViewPropertyAccessor {

    abstract fun onError(error: Throwable)

    abstract fun onResult(result: PanelContext<Data>)

    companion object {

        // Serves as the comparator that orders the collected diff steps at the end of computeDiff.
        @JvmField
        val lock = RankSorter(18.toByte());
        @JvmField
        val versionBytes015 = byteArrayOf(0x30, 0x31, 0x35, 0);
        @JvmField
        val versionBytes010 = byteArrayOf(0x30, 0x31, 0x30, 0);
        @JvmField
        val versionBytes009 = byteArrayOf(0x30, 0x30, 0x39, 0);
        @JvmField
        val versionBytes005 = byteArrayOf(0x30, 0x30, 0x35, 0);
        @JvmField
        val versionBytes001 = byteArrayOf(0x30, 0x30, 0x31, 0);
        @JvmField
        val secondaryVersionBytes001 = byteArrayOf(0x30, 0x30, 0x31, 0);
        @JvmField
        val secondaryVersionBytes002 = byteArrayOf(0x30, 0x30, 0x32, 0);

        /**
         * Runs [callable] against [database] as a blocking call. Returns null when a suspending transaction
         * inherited from another coroutine context is still held.
         */
        @JvmStatic
        fun execute(database: StateSource, inTransaction: Boolean, useNewWrapper: Boolean, callable: ActivityHandler): Any? {
            database.ensureOpen();
            // The call is refused only when all three hold: the database uses a coroutine context,
            // no transaction is open here, and a suspending transaction is recorded. If any one
            // fails, the call goes on to the blocking path.
            if (database.isCoroutineContext() && !database.isTransactionOpen && database.suspendingTransaction.get() != null) {
                // Blocking access is refused while a suspending transaction from another context is held
                Logger2.logStateError("Cannot access database on a different coroutine context inherited from a suspending transaction.");
                // Callers get null rather than an exception, so a null result can mean either this
                // refusal or a callable that itself produced null.
                return null;
            }
            // The callable and both flags travel inside the TransactionRunnable, and the result of
            // the interruptible blocking run is returned unchanged.
            return SportsUiUtils.runBlockingInterruptible(TransactionRunnable(null, callable, database, inTransaction, useNewWrapper));
        }

        /**
         * Runs [callable] against [database] from a coroutine, either directly on the open suspending
         * transaction or within the database's coroutine context.
         */
        @JvmStatic
        suspend fun executeSuspending(database: StateSource, inTransaction: Boolean, callable: BookmarkLoadCallback): Any? {
            // The direct path needs all three conditions. Failing any one sends the work through
            // the context from getCoroutineScope instead.
            if (database.isCoroutineContext() && database.usesSuspendingPool() && database.isTransactionOpen) {
                val block = SuspendingPlaybackCoroutine(null, callable, database, inTransaction);
                return database.runSuspending(inTransaction, block);
            } else {
                val context = getCoroutineScope(database);
                val block = ResultLoaderCoroutine(null, callable, database, inTransaction);
                return AdState.withContextSuspend(context, block);
            }
        }

        // Convert an object representing a state to an int
        @JvmStatic
        fun stateToInt(state: WorkState): Int {
            // Codes 0 through 5 are the exact inverse of toWorkState, so FAILED becomes 3 and
            // toWorkState(3) gives FAILED back.
            when (state) {
                WorkState.ENQUEUED -> return 0;
                WorkState.RUNNING -> return 1;
                WorkState.SUCCEEDED -> return 2;
                WorkState.FAILED -> return 3;
                WorkState.BLOCKED -> return 4;
                WorkState.CANCELLED -> return 5;
            }

            // Safe fallback.
            Logger2.logUnreachable();
            return 0;
        }

        @JvmStatic
        fun rethrowIfThrown(result: Any?) {
            // Pairs with wrapFailure: a value built by wrapFailure makes this throw its cause,
            // while any other value, null included, returns normally.
            if (result is ErrorResult) throw result.cause;
        }

        @JvmStatic
        @Throws(IOException::class)
        fun deserializePositions(bytes: ByteArray): PositionList {
            // Below API 28, or for an empty array, nothing is read and PositionList(null) is
            // returned. The expected layout is an int count of x values, those ints, then an int
            // count of y values and those ints.
            if (Build.VERSION.SDK_INT >= 28 && bytes.isNotEmpty()) {
                ByteArrayInputStream(bytes).use { bis ->
                    ObjectInputStream(bis).use { ois ->
                        val xLength = ois.readInt();
                        // A negative count makes IntArray throw, and a count larger than the
                        // remaining data ends in an EOFException from readInt.
                        val xCoords = IntArray(xLength) { ois.readInt() };

                        val yLength = ois.readInt();
                        val yCoords = IntArray(yLength) { ois.readInt() };

                        // The y array is passed first, the reverse of the order in which the
                        // arrays were read.
                        return ApiCompat.fromArrays(yCoords, xCoords)
                    }
                }
            }
            return PositionList(null);
        }

        @JvmStatic
        @Throws(IOException::class)
        fun deserializeUris(bytes: ByteArray): LinkedHashSet<UriFlagKey> {
            val deserializedUris = LinkedHashSet<UriFlagKey>();
            // Empty input returns an empty set without building an ObjectInputStream, whose
            // constructor would otherwise fail on the missing stream header.
            if (bytes.isEmpty()) return deserializedUris

            // Layout: an int count, then for each entry a UTF string for the URI and a boolean
            // take-flags value.
            try {
                ByteArrayInputStream(bytes).use { bis ->
                    ObjectInputStream(bis).use { ois ->
                        val count = ois.readInt();
                        repeat(count) {
                            val uri = Uri.parse(ois.readUTF());
                            val takeFlags = ois.readBoolean();
                            // The set keeps insertion order and collapses entries that UriFlagKey
                            // considers equal, so two identical records yield one element.
                            deserializedUris.add(UriFlagKey(Objects.requireNonNull(uri), takeFlags));
                        }
                    }
                }
            } catch (e: IOException) {
                // A read error is only printed, and the returned set holds whatever entries were
                // read before it.
                e.printStackTrace();
            }

            return deserializedUris;
        }

        @JvmStatic
        fun toOutOfQuotaPolicy(outOfQuotaPolicyInt: Int): ExpeditedWorkPolicy? {
            // 0 and 1 are the only accepted codes; any other value throws IllegalArgumentException
            // naming the input.
            if (outOfQuotaPolicyInt == 0) return ExpeditedWorkPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            else if (outOfQuotaPolicyInt == 1) return ExpeditedWorkPolicy.DROP_WORK_REQUEST
            throw IllegalArgumentException("Could not convert $outOfQuotaPolicyInt to OutOfQuotaPolicy");
            return null;
        }

        // Convert an int representing the backoff policy to the enum.
        @JvmStatic
        fun toBackoffPolicy(backoffPolicyInt: Int): BackoffPolicy? {
            // 0 maps to EXPONENTIAL and 1 to LINEAR; every other value throws.
            if (backoffPolicyInt == 0) return BackoffPolicy.EXPONENTIAL
            if (backoffPolicyInt == 1) return BackoffPolicy.LINEAR
            throw IllegalArgumentException("Could not convert $backoffPolicyInt to BackoffPolicy");
            return null;
        }

        // Convert an int representing a state to an enum.
        @JvmStatic
        fun toWorkState(state: Int): WorkState? {
            // Values outside 0..5 throw IllegalArgumentException naming the input.
            when (state) {
                0 -> return WorkState.ENQUEUED;
                1 -> return WorkState.RUNNING;
                2 -> return WorkState.SUCCEEDED;
                3 -> return WorkState.FAILED;
                4 -> return WorkState.BLOCKED;
                5 -> return WorkState.CANCELLED;
            }

            throw IllegalArgumentException("Could not convert $state to State");
            return null;
        }

        @JvmStatic
        fun toNetworkType(networkTypeInt: Int): NetworkType? {
            when (networkTypeInt) {
                0 -> return NetworkType.NOT_REQUIRED;
                1 -> return NetworkType.CONNECTED;
                2 -> return NetworkType.UNMETERED;
                3 -> return NetworkType.NOT_ROAMING;
                4 -> return NetworkType.METERED;
            }

            // Code 5 is accepted only on API 30 and above; on older devices it falls through to
            // the exception like any unknown value.
            if (Build.VERSION.SDK_INT >= 30 && networkTypeInt == 5) return NetworkType.TEMPORARILY_UNMETERED;

            throw IllegalArgumentException("Could not convert $networkTypeInt to NetworkType");
            return null;
        }

        @JvmStatic
        suspend fun getCoroutineScope(database: StateSource): CoroutineContext? {
            // Without a coroutine context, the database scope's context is always returned. With
            // one, it is returned only when the caller's own context carries no
            // TransactionElement.
            if (database.isCoroutineContext()) {
                if (coroutineContext[TransactionElement.key] == null) {
                    return database.coroutineScope.coroutineContext;
                } else {
                    // Already running inside a transaction element
                    Transactions.throwClassCast();
                    return null;
                }
            } else {
                return database.coroutineScope.coroutineContext;
            }
        }

        @JvmStatic
        suspend fun awaitOrCancel(
            scope: CollectableSource,
            transformer: FlowCollector
        ): Serializable? {
            // The holder is shared with the SafeFlowCollector wrapper; after a failure it is read
            // as the Throwable the wrapper recorded, if any.
            val holder = Ref.ObjectRef<Any?>();
            // Normal completion of collect returns null, and any throwable is captured as
            // originalCause for the checks below.
            val originalCause = try {
                scope.collect(SafeFlowCollector(transformer, holder));
                return null;
            } catch (t: Throwable) {
                t
            }

            val suppressed = holder.element as Throwable?
            if (suppressed != null && suppressed.equals(originalCause)) {
                throw originalCause
            }

            // Likewise, if the current Job is cancelled and its cancellation exception equals the
            // caught one, that exception is rethrown as is.
            val job = coroutineContext[AnalyticsClient.jobKey]
            val jobCancellationCause = job?.takeIf { it.isCancelled }?.cancellationException
            if (job != null && job.isCancelled && jobCancellationCause != null && jobCancellationCause.equals(originalCause)) {
                throw originalCause
            }

            // With nothing recorded, the caught throwable is returned as a value instead of being
            // thrown, so callers must inspect the result.
            if (suppressed == null) {
                return originalCause;
            }
            // With both present, a cancellation leaves the recorded throwable as the one thrown,
            // with the cancellation passed second to Effects.addSuppressedThrowable. Any other
            // failure is itself thrown, with the recorded one passed second.
            if (originalCause is CancellationException) {
                Effects.addSuppressedThrowable(suppressed, originalCause);
                throw suppressed
            }
            Effects.addSuppressedThrowable(originalCause, suppressed);
            throw originalCause
        }

        @JvmStatic
        fun checkArgument(message: String, check: Boolean) {
            // A false check only hands the message to Logger2.logError; this method raises nothing
            // itself.
            if (!check) {
                Logger2.logError(message)
            }
        }

        @JvmStatic
        fun wrapFailure(e: Throwable): ErrorResult {
            return ErrorResult(e);
        }

        @JvmStatic
        fun checkNotNull(element: Any?) {
            checkNotNullWithMessage("Argument must not be null", element);
        }

        @JvmStatic
        fun checkNotNullWithMessage(message: String, element: Any?) {
            // Only a null element reaches Logger2.logNull, and checkNotNull routes through here
            // with a fixed message.
            if (element == null) Logger2.logNull(message);
        }

        @JvmStatic
        fun Long.toByteExact(): Byte {
            // Because shr is arithmetic, the check holds only for 0..255. 255 shifts to 0 and
            // passes, while 256 shifts to 1 and -1 shifts to -1, so both fail. toByte then keeps
            // the low eight bits, turning 200 into -56.
            SportsUiUtils.checkLongArgument(this shr 8 == 0L, "out of range: %s", this);
            return this.toByte();
        }

        @JvmStatic
        fun getOrCreateScope(owner: LifecycleOwner): LifecycleJobCanceller {
            val lifecycle = owner.lifecycle
            // The lifecycle holder's reference caches one scope per lifecycle. The loop returns
            // that scope if present, or races to install a new one.
            val scopeRef = lifecycle.holder.ref as AtomicReference<LifecycleJobCanceller?>
            while (true) {
                val existing = scopeRef.get()
                if (existing != null) {
                    return existing
                }

                val newScope = LifecycleJobCanceller(
                    lifecycle,
                    ContextUtils.createScope(Ensure.createJob(), MainContext.mainDispatcher.immediate)
                );
                // compareAndSet installs this scope only while the slot is still null. If another
                // thread fills it first, the inner loop stops and the outer loop returns that
                // thread's scope. This thread's scope is then dropped without its binding task
                // ever starting.
                do {
                    if (scopeRef.compareAndSet(null, newScope)) {
                        // Only the thread that wins the race starts HeroBindingTask on the new
                        // scope, using the immediate main dispatcher.
                        AdState.createDeferredValue(
                            newScope,
                            MainContext.mainDispatcher.immediate,
                            null,
                            HeroBindingTask(newScope, null, 7.toByte()),
                            2
                        )
                        return newScope
                    }
                } while (scopeRef.get() == null)
            }
        }

        @JvmStatic
        fun createFocusListener(currentPosition: Int, recyclerView: RecyclerView, channelList: List<Any>): GridFocusScrollListener {
            val listener = GridFocusScrollListener(
                index = currentPosition,
                recyclerView = recyclerView,
                channelList = channelList,
            );
            // The listener observes focus changes across the whole view tree, not only the
            // RecyclerView, and is returned so the caller keeps the reference.
            recyclerView.viewTreeObserver.addOnGlobalFocusChangeListener(listener);
            return listener;
        }

        @JvmStatic
        fun createTaskHandler(block: Function0<Any?>): LazyProvider {
            val cy = LazyValue();
            cy.initializer = block;
            // Alongside the initializer, value is preset to the AnalyticsTracker.MODE_26 constant
            // before the provider is returned.
            cy.value = AnalyticsTracker.MODE_26;
            return cy;
        }

        @JvmStatic
        fun computeDiff(callback: Comparators): DiffResult {
            // The first range spans the new list on left/right and the old list on top/bottom.
            // Each pass pops a range, finds its middle snake and splits the range around it.
            val newListSize = callback.getNewListSize();
            val oldListSize = callback.getOldListSize();
            val snakes = ArrayList<DiffStep>();

            val stack = ArrayList<Rect2>();
            val initial = Rect2();
            initial.left = 0;
            initial.right = newListSize;
            initial.top = 0;
            initial.bottom = oldListSize;
            stack.add(initial);

            // The arrays are sized for the largest search, so one pair serves every range. With 3
            // new and 5 old items, max is (3+5+1)/2 = 4, each array has 9 slots and offset is 4,
            // so diagonals -4 to 4 map to offset + k.
            val max = (newListSize + oldListSize + 1) / 2;
            val forward = IntArray(max * 2 + 1);
            val offset = forward.size / 2;
            val backward = IntArray(max * 2 + 1);
            val rangePool = ArrayList<Rect2>();

            while (stack.isNotEmpty()) {
                val range = stack.removeAt(stack.size - 1);
                val snake = findSnake(callback, range, forward, backward, offset);
                // A null snake ends that range, and its Rect2 is kept in rangePool for reuse.
                if (snake != null) {
                    if (snake.snakeLength() > 0) {
                        snakes.add(
                            when {
                                // When both spans match, the snake is purely diagonal and is
                                // stored as is. Otherwise it carries one extra step. A reverse
                                // snake keeps its start; a forward one longer on y skips its first
                                // row via startY + 1, and one longer on x skips its first column
                                // via startX + 1.
                                snake.endY - snake.startY != snake.endX - snake.startX -> {
                                    if (snake.reverse) DiffStep(
                                        snake.startX,
                                        snake.startY,
                                        snake.snakeLength(),
                                    ) else if (snake.endY - snake.startY > snake.endX - snake.startX) DiffStep(
                                        snake.startX,
                                        snake.startY + 1,
                                        snake.snakeLength(),
                                    ) else DiffStep(
                                        snake.startX + 1,
                                        snake.startY,
                                        snake.snakeLength(),
                                    )
                                }

                                else -> DiffStep(
                                    snake.startX,
                                    snake.startY,
                                    snake.endX - snake.startX,
                                )
                            }
                        );
                    }
                    // The part from the range's top-left corner to the snake start goes on the
                    // stack in a pooled or new Rect2. The original object is reused for the part
                    // from the snake end to its bottom-right corner.
                    val left = if (rangePool.isEmpty()) Rect2() else rangePool.removeAt(
                        rangePool.size - 1,
                    )
                    left.left = range.left;
                    left.top = range.top;
                    left.right = snake.startX;
                    left.bottom = snake.startY;
                    stack.add(left);
                    range.left = snake.endX;
                    range.top = snake.endY;
                    // The later part is pushed last, so it is processed first.
                    stack.add(range);
                } else {
                    rangePool.add(range);
                }
            }
            // Snakes are found in stack order, not list order, so they are sorted before building
            // the result.
            Collections.sort(snakes, lock);

            return DiffResult(callback, snakes, forward, backward);
        }

        private fun findSnake(
            callback: Comparators,
            range: Rect2,
            forward: IntArray,
            backward: IntArray,
            offset: Int,
        ): DiffSnake? {
            val old = range.width();
            val new = range.height();
            // A range with no extent on either axis yields no snake, which ends its splitting in
            // computeDiff.
            if (old < 1 || new < 1) return null;

            val max = (new + old + 1) / 2;
            // delta is the diagonal where the two searches meet, and its parity picks which pass
            // checks for overlap. For example, old=3 and new=2 give delta=1, which is odd, so the
            // forward pass checks.
            val delta = old - new;

            // forward and backward start positions
            forward[offset + 1] = range.left;
            backward[offset + 1] = range.right;

            val checkInForward = (delta % 2 != 0);
            for (d in 0 until max) {
                var k = -d;
                while (k <= d) {
                    // forward snake
                    val startForward: Int;
                    var xForward: Int;
                    // On diagonal k, the search extends from whichever neighbour got further. From
                    // k-1 it moves one step along x; from k+1 it keeps x and moves along y. The
                    // edges -d and d each have only one usable neighbour.
                    if (k != -d && (k == d || forward[offset + k + 1] <= forward[offset + k - 1])) {
                        startForward = forward[offset + k - 1];
                        xForward = startForward + 1;
                    } else {
                        startForward = forward[offset + k + 1];
                        xForward = startForward;
                    }
                    // y follows from x and the diagonal: y - top = (x - left) - k. startY records
                    // the point before the single non-diagonal move and becomes the snake start.
                    var y = (range.top + (xForward - range.left)) - k;
                    val startY = if (d != 0 && xForward == startForward) y - 1 else y;

                    // The search slides along the diagonal while items match, then stores the
                    // furthest x reached for diagonal k.
                    while (xForward < range.right && y < range.bottom
                        && callback.areContentsTheSame(xForward, y)
                    ) {
                        xForward++;
                        y++;
                    }
                    forward[offset + k] = xForward;

                    if (checkInForward) {
                        val backwardStart = delta - k;

                        // Overlap means the backward search on the mirrored diagonal has reached
                        // an x at or before this one, so the stretch from startForward to xForward
                        // is the middle snake.
                        if (backwardStart >= -d + 1
                            && backwardStart <= d - 1
                            && backward[offset + backwardStart] <= xForward
                        ) {
                            val snake = DiffSnake();
                            snake.startX = startForward;
                            snake.startY = startY;
                            snake.endX = xForward;
                            snake.endY = y;
                            snake.reverse = false;
                            return snake;
                        }
                    }

                    k += 2
                }

                // backward snake
                k = -d
                while (k <= d) {
                    val startReverse: Int;
                    var x: Int;
                    // This mirrors the forward step, starting from the bottom-right corner and
                    // moving toward smaller x and y.
                    if (k != -d && (k == d || backward[offset + k + 1] >= backward[offset + k - 1])) {
                        startReverse = backward[offset + k - 1];
                        x = startReverse - 1;
                    } else {
                        startReverse = backward[offset + k + 1];
                        x = startReverse;
                    }

                    var reverseY = range.bottom - (range.right - x - k);
                    val rawStartY = if (d != 0 && x == startReverse) reverseY + 1 else reverseY;

                    // Items are compared at x - 1 and reverseY - 1 because backward positions
                    // point just past the element.
                    while (x > range.left &&
                        reverseY > range.top &&
                        callback.areContentsTheSame(x - 1, reverseY - 1)
                    ) {
                        x--;
                        reverseY--
                    }
                    backward[offset + k] = x;

                    if (!checkInForward) {
                        val forwardStart = delta - k;

                        // On an even delta the backward pass checks overlap. A hit returns a snake
                        // from the reached point back to where this step began, flagged reverse.
                        if (forwardStart >= -d
                            && forwardStart <= d
                            && forward[offset + forwardStart] >= x
                        ) {
                            val snake = DiffSnake();
                            snake.startX = x;
                            snake.startY = reverseY;
                            snake.endX = startReverse;
                            snake.endY = rawStartY;
                            snake.reverse = true;
                            return snake;
                        }
                    }

                    k += 2;
                }
            }

            return null;
        }
    }

    override fun getTranslationXProperty(): Property<View, Float>? {
        // Exposes the platform TRANSLATION_X property so callers can animate the view's horizontal
        // offset.
        return View.TRANSLATION_X;
    }

    override fun readTranslationX(view: View): Float {
        // Reads the view's current translationX value directly.
        return view.translationX
    }
}
