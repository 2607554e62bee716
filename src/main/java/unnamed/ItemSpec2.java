package unnamed;

import java.util.List;

/** An SVG element that holds child nodes (AndroidSVG's SvgContainer). */
public interface ItemSpec2 {
    List getElements();

    void addElement(ItemBinding element) throws XmlParseException;
}
