/*
 * Record base whose addElement accepts only DataSource2 children and throws XmlParseException
 * naming any other element.
 */
package unnamed;

public abstract class TextContainer extends BaseRecord {
    @Override // unnamed.BaseRecord
    public final void addElement(ItemBinding element) throws XmlParseException {
        if (!(element instanceof DataSource2)) {
            throw new XmlParseException("Text content elements cannot contain " + element + " elements.");
        }
        elements.add(element);
    }
}
