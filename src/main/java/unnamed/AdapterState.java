package unnamed;

// AdapterState: the state a ViewHolderBinding (leanback's item bridge holder copy) can carry for its adapter; it starts
// null and no caller reads or sets it, so it has no members.
public final class AdapterState {
}
