package telnerex.cte.common.xml;

import javax.xml.stream.util.StreamReaderDelegate;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.StAXStreamReader;

/**
 * Reads a JDOM element (a copy of it) as a stream, for XMLDecoder.
 */
public class JDOMStreamReader extends StreamReaderDelegate {

    public JDOMStreamReader(Element element) {
        super(new StAXStreamReader().output(new Document(element.clone())));
    }
}
