/*
 * Container node type whose getNodeName always reports the fixed name "symbol".
 */
package unnamed;

public final class Symbol extends SvgViewBoxContainer implements NotDirectlyRendered {

    @Override
    public final String getNodeName() {
        return "symbol";
    }
}
