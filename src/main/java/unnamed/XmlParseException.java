/*
 * SAXException subtype carrying a message and, optionally, the exception that caused the failure.
 */
package unnamed;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {
    public XmlParseException(String str) {
        super(str);
    }

    public XmlParseException(String str, Exception cause) {
        super(str, cause);
    }
}
