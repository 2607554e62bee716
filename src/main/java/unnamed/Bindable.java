package unnamed;

/**
 * What a presenter, its item view holder and the adapter's holder have in common: a hook when bound and one when
 * attached, both doing nothing unless overridden; used by ViewBoundAction, ViewHolderBinding and
 * ViewHolderAdapter.
 */
public interface Bindable {
    default void onBind() {
    }

    default void onAttach() {
    }
}
