/*
 * Single-method callback interface whose method receives another NodeVisitor.
 */
package unnamed;

public interface NodeVisitor {
    void visit(NodeVisitor nodeVisitor);
}
