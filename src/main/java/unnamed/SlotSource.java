package unnamed;

// SlotSource: the source an ItemSlot names; its callers read no member of it.
public final class SlotSource {
}
