package unnamed;

/**
 * Builds an ItemsListener from a target, composition data and layer.
 */
public interface ResponseFactory {
    ItemsListener create(ActionTarget target, CompositionData model, LayerModel layer);
}
