package telnerex.cte.workflow.dom;

import telnerex.cte.common.xml.JDOMStreamReader;

/**
 * Reads a message from a workflow element, for XMLDecoder.
 */
public class XMLStreamReader extends JDOMStreamReader {

    public XMLStreamReader(WorkflowElement element) {
        super(element.getElement());
    }
}
