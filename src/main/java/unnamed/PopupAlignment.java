package unnamed;

/** Where a popup stands along its anchor: CENTER puts the popup's middle over the anchor's middle. */
public enum PopupAlignment {
    CENTER
}
