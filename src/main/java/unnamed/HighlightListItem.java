package unnamed;

/** A row of HighlightCardAdapter: a highlight card (HighlightEntry) or the trailing "view more" entry (ViewMoreEntry). */
public interface HighlightListItem {
}
