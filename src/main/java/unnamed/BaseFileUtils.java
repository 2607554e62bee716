package unnamed;

/** Base of FileUtils, the file path and text helpers; it adds no members of its own. */
public abstract class BaseFileUtils {
}
