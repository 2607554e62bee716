/*
 * Walks steps in array order and, from each element's ordinal, calls runner.stepIn (ordinal 1) or
 * runner.stepOut (ordinal 2) with emitter and that element's index; any other ordinal is skipped.
 */
package unnamed

import kotlin.coroutines.Continuation

class ArrayStepRunner(
    val steps: Array<SectionType>,
    val runner: StepRunner,
    val emitter: CoroutineSource,
    continuation: Continuation<*>?,
) : suspend (StepScope) -> Unit {

    override suspend fun invoke(scope: StepScope) {
        var index = 0
        while (index < steps.size) {
            val item = steps[index]

            // The first kind of step needs no work.
            when (item.ordinal) {
                1 -> runner.stepIn(emitter, index)
                2 -> runner.stepOut(emitter, index)
            }
            index++
        }
    }
}
