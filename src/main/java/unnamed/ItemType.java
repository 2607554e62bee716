package unnamed;

/**
 * What a row of the player's options panel is: an action, a section heading that opens a sub
 * list, a choice that can be checked, or a plain note.
 */
public enum ItemType {
    ACTION,
    SECTION,
    CHOICE,
    NOTE
}
