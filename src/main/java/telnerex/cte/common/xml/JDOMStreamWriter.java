package telnerex.cte.common.xml;

import org.jdom2.input.StAXStreamWriter;

/**
 * Builds a JDOM document from what XMLEncoder writes; getDocument gives it.
 */
public class JDOMStreamWriter extends StAXStreamWriter {
}
