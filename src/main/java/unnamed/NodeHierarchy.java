package unnamed;

/** A node in a hierarchy of image requests. */
public interface NodeHierarchy {

  boolean isEmpty();

  void detachNode(ImageRequest request);

  boolean containsNode(ImageRequest request);

  NodeHierarchy getRoot();

  boolean addNode(ImageRequest request);

  boolean removeNode(ImageRequest request);

  void insertNode(ImageRequest request);
}
