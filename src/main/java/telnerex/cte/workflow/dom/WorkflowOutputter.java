package telnerex.cte.workflow.dom;

import telnerex.cte.workflow.logger.LoggerLevel;

import java.io.IOException;
import java.io.Writer;

import org.jdom2.Element;
import org.jdom2.output.support.AbstractXMLOutputProcessor;
import org.jdom2.output.support.FormatStack;

import workflow.types.EncryptedString;

/**
 * Writes workflow XML for the log: the values of encrypted-string elements, which can still hold
 * the plain secret before the engine encrypts them, are written masked at every log level.
 */
public class WorkflowOutputter extends AbstractXMLOutputProcessor {
    private static final String MASK = "********";

    private final LoggerLevel level;

    public WorkflowOutputter(LoggerLevel level) {
        this.level = level;
    }

    public LoggerLevel getLevel() {
        return level;
    }

    @Override
    protected void printElement(Writer out, FormatStack fstack, org.jdom2.util.NamespaceStack nstack, Element element) throws IOException {
        if (EncryptedString.class.getName().equals(element.getAttributeValue("class")) && element.getTextTrim().length() > 0) {
            Element masked = element.clone();
            masked.setText(MASK);
            super.printElement(out, fstack, nstack, masked);
        } else {
            super.printElement(out, fstack, nstack, element);
        }
    }
}
