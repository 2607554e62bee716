/*
 * Creates a ContentState for one fixed ContentItem: create ignores the player, asks the
 * controller's selectTypeface for the item and pairs the result with an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;


public final class QueryTransformer implements ChannelFactory {
    public final ContentItem source;

    public QueryTransformer(ContentItem source) {
        this.source = source;
    }

    @Override // ChannelFactory
    public final ContentState create(PlayerEvent player, ApiResponseHandler controller) {
        return new ContentState(controller.selectTypeface(source), EmptyList.INSTANCE);
    }

    /**
     * Compares source by reference; hashCode uses source.hashCode, which agrees because the same
     * object always yields one hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QueryTransformer)) return false;
        QueryTransformer o = (QueryTransformer) other;
        return this.source == o.source;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.append(QueryTransformer.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
