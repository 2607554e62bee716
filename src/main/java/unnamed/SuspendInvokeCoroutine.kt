package unnamed

import kotlin.jvm.internal.Ref

/**
 * Hands [input] to the owner's item callback together with [collector].
 */
suspend fun invokeWithCollector(
    owner: SuspendingCollector,
    collector: ItemCollector,
    input: Any?
) {
    owner.onItem.invoke(collector, input)
}

/**
 * Collects the owner's source with a collector bound to [scope].
 */
suspend fun collectWithScope(
    owner: SuspendingCollector,
    collector: ItemCollector,
    scope: TaskScope,
) {
    // Each collection gets its own fresh holder, shared only with this one collector.
    val holder = Ref.ObjectRef<Any?>()
    owner.source.collect(ChangedKeysCollector(holder, scope, owner, collector))
}
