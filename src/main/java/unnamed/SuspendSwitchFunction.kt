/*
 * Converts each value emitted into it before handing it to the wrapped collector, with mode
 * choosing the conversion. Most modes cast the value to a state type and emit a derived Boolean,
 * list, count or field; modes 0, 4 and 5 only filter, forwarding matching values unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SuspendSwitchFunction(
    val delegate: FlowCollector<Any?>,
    val mode: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(nullable: Any?) {
        var flag = false
        when (mode.toInt()) {
            0 -> {
                // Values that aren't a ScreenState, null included, are dropped.
                val t = nullable as? ScreenState
                if (t is ScreenState) delegate.emit(t)
            }
            1 -> {
                // Input must be an Outcome or the cast throws; only Success emits true.
                val t = (nullable as Outcome) is Success
                delegate.emit(t)
            }
            2 -> {
                val t = nullable as FeedEvent
                // Reset gives true, Refresh false, and a FeedState true when loading or when its
                // config is a LoadConfig with flag set.
                flag = when (t) {
                    is Reset -> true
                    is FeedState -> {
                        val t2 = t.`config` as? LoadConfig
                        t.`loading` || t2?.`flag` == true
                    }
                    is Refresh -> false
                }
                delegate.emit(flag)
            }
            3 -> {
                // True only for a FeedState with a LoadConfig whose flag is off and no items; one
                // item, or any other event, gives false.
                val t3 = (nullable as FeedEvent) as? FeedState
                if (t3 == null) {
                    flag = false
                } else {
                    val t6 = t3.`config` as? LoadConfig
                    if (t6 == null) {
                        flag = false
                    } else {
                        flag = (!t6.`flag`) && t3.`items`.isEmpty()
                    }
                }
                delegate.emit(flag)
            }
            4 -> {
                if (nullable is Ready) delegate.emit(nullable)
            }
            5 -> {
                if (nullable != null) {
                    delegate.emit(nullable)
                }
            }
            6 -> {
                // Same test as mode 3, applied to ScreenState's mode and featured list.
                val t3 = (nullable as SearchStateBase) as? ScreenState
                if (t3 == null) {
                    flag = false
                } else {
                    val t23 = t3.`mode` as? TaggedFlag
                    if (t23 == null) {
                        flag = false
                    } else {
                        flag = (!t23.`enabled`) && t3.`featured`.isEmpty()
                    }
                }
                delegate.emit(flag)
            }
            7 -> {
                val t3 = nullable as SearchStateBase
                // Same rules as mode 2: Idle true, NamedKey2 false, ScreenState by loading or an
                // enabled TaggedFlag.
                flag = when (t3) {
                    is Idle -> true
                    is ScreenState -> {
                        val t15 = t3.`mode` as? TaggedFlag
                        t3.`loading` || t15?.`enabled` == true
                    }
                    is NamedKey2 -> false
                }
                delegate.emit(flag)
            }
            8 -> {
                val t = (nullable as SearchStateBase) is Idle
                delegate.emit(t)
            }
            9 -> {
                val r1 = (nullable as SearchStateBase) as? ScreenState
                // A missing state or list becomes an empty list, so null is never emitted here.
                var r = r1?.`recent`
                if (r == null) {
                    r = emptyList()
                }
                delegate.emit(r)
            }
            10 -> {
                val t = (nullable as SearchStateBase) as? ScreenState
                // Unlike modes 9 and 11, null is emitted when the state isn't a ScreenState.
                val r = t?.`filter`
                delegate.emit(r)
            }
            11 -> {
                val t = (nullable as SearchStateBase) as? ScreenState
                var r2 = t?.`upcoming`
                if (r2 == null) {
                    r2 = emptyList()
                }
                delegate.emit(r2)
            }
            12 -> {
                val t5 = (nullable as SearchStateBase) as? ScreenState
                val ke = t5?.`sort`
                delegate.emit(ke)
            }
            13 -> {
                val t4 = (nullable as SearchStateBase) as? ScreenState
                val r2 = t4?.`upcoming`
                // For example, three upcoming items emit 3; no ScreenState emits 0.
                delegate.emit(r2?.size ?: 0)
            }
            14 -> {
                val nullable2 = nullable as Number
                // toInt truncates, so 1.9 emits false and 2 emits true.
                val t5 = nullable2.toInt() > 1
                delegate.emit(t5)
            }
            else -> {
                // Any mode outside 0 to 14, negatives included, ends here.
                val t1 = (nullable as SearchStateBase) as? ScreenState
                val i = t1?.`pageSize` ?: 0
                delegate.emit(i)
            }
        }
    }
}
