/*
 * Passes three strings to a ListProvider's fetchList; for kind 0 the provider comes from a
 * ProviderHolder, and otherwise source itself is cast.
 */
package unnamed

class StringArgSuspendLambda(private val source: Any, private val kind: Byte) {

    suspend operator fun invoke(s1: String, s2: String, s3: String): Any? {
        return when (kind.toInt()) {
            0 -> ((source as ProviderHolder).provider as ListProvider).fetchList(s1, s2, s3)
            else -> (source as ListProvider).fetchList(s1, s2, s3)
        }
    }
}
