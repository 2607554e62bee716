package unnamed;

/**
 * The title a chapter carries (ChapterInfo.title); its callers only hold it, compare it and print
 * it.
 */
public final class ChapterTitle {
}
