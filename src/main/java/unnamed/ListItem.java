package unnamed;

/** A row of HallOfFameAdapter's list: a player (PlayerRow) or the trailing "view more" row (ViewMoreRow). */
public abstract class ListItem {
}
