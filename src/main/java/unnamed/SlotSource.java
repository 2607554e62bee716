package unnamed;

// SlotSource: the source an ItemSlot names; written from its callers, which read no member of it.
public final class SlotSource {
}
