/*
 * Each branch casts first, second and the emitted value to its own types, so the kind given at
 * construction must match the objects passed in or the casts fail at emit time. Some branches
 * forward values downstream, some refresh adapters, and two keep the last seen set in a shared Ref
 * holder across emissions.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// One class serves several collectors; `kind` selects which one runs.
@Suppress("UNCHECKED_CAST")
class SetLookupCollector(
    val first: Any,
    val second: Any,
    val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val map = value as Map<*, *>
                val key = second as String
                // A missing key emits an empty set rather than null, so downstream never sees null
                // here.
                val set = map[key] as Set<*>?
                val collector = first as FlowCollector<Set<*>>
                collector.emit(set ?: emptySet<Any>())
            }
            1 -> {
                val adapter = second as ItemsAdapter
                val recyclerView = first as RecyclerView
                // RecyclerView does not allow adapter changes during a layout pass, so the refresh
                // is posted to run afterwards.
                if (recyclerView.isComputingLayout) {
                    recyclerView.post { adapter.notifyDataSetChanged() }
                } else {
                    adapter.notifyDataSetChanged()
                }
            }
            2 -> {
                val next = value as Set<String>
                val holder = first as Ref.ObjectRef<Set<String>>
                val previous = holder.element
                val model = second as ViewModelFragment

                // Only differences are applied: previous {"1","2"} and next {"2","3","x"} give
                // setItemFlag(3, true) and setItemFlag(1, false); "x" is skipped because it is not
                // an integer.
                for (textId in next - previous) {
                    textId.toIntOrNull()?.let { id ->
                        model.setItemFlag(id, true)
                    }
                }

                for (textId in previous - next) {
                    textId.toIntOrNull()?.let { id ->
                        model.setItemFlag(id, false)
                    }
                }

                // Saving next makes the following emission diff against this set.
                holder.element = next
            }
            3 -> {
                val next = value as Set<String>
                val holder = first as Ref.ObjectRef<Set<String>>
                val previous = holder.element
                // This compares set contents, so an equal set triggers no refresh and leaves the
                // holder unchanged.
                if (next != previous) {
                    holder.element = next
                    val fragment = second as CollectionsGridFragment
                    fragment.collectionsAdapter.notifyDataSetChanged()
                }
            }
            4 -> {
                // Stops the upstream flow at the first value the predicate accepts.
                val predicate = first as suspend (Any?) -> Boolean
                // The matching value is stored in second's holder before the throw; values the
                // predicate rejects are ignored.
                if (predicate(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw d(this)
                }
            }
            5 -> {
                // action runs before forwarding, so downstream gets the value only after action
                // returns, and an exception from action stops it being forwarded.
                val action = second as suspend (Any?) -> Any?
                action(value)
                val collector = first as FlowCollector<Any?>
                collector.emit(value)
            }
            else -> {
                // Any kind other than 0 to 5 lands here.
                val state = value as RequestState
                val callback = first as PlaybackApi
                callback.register(second as RequestMode, state)
            }
        }
    }
}
