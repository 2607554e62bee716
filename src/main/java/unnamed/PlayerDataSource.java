package unnamed;

/**
 * A card source that can also fetch its data. The result type is left open.
 */
public interface PlayerDataSource extends kotlin.Function {
    Object fetch();
}
