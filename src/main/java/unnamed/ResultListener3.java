/*
 * Callback with one method, onLoaded, that receives a BookmarkTask.
 */
package unnamed;

public interface ResultListener3 {
    void onLoaded(BookmarkTask bookmarkTask);
}
