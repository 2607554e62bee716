package unnamed;

/**
 * The title a chapter carries (ChapterInfo.title); written from its callers, which only hold it, compare it and print
 * it.
 */
public final class ChapterTitle {
}
