/*
 * Wraps output XML as a WorkflowElement that always carries a fresh system section from
 * ActivitySystem. Instances come from parse, which reads an XML string, or from the name
 * constructor, which starts with an empty element; both go through the protected constructor.
 */
package telnerex.cte.workflow.dom;

import telnerex.cte.common.workflow.ActivitySystem;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.StringReader;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.input.SAXBuilder;
import org.xml.sax.InputSource;

public class OutputElement extends WorkflowElement
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowElement.class);
    /**
     * Read once when the class loads. Only a registry value of exactly 1 turns it on; the default
     * 0 leaves it off.
     */
    private static final boolean PRESERVE_WHITESPACE = WorkflowRegistry.getInstance().getRegistryNumber("WFEngine", "PreserveWhitespace", 0) == 1;

    private ActivitySystem systemOutput;

    /**
     * Null or empty input yields null rather than an element. Any parse error is logged and
     * rethrown as EvFailureException carrying the parser's message.
     */
    public static OutputElement parse(String xml) throws EvFailureException
    {
        if (xml == null || xml.length() <= 0)
        {
            return null;
        }

        SAXBuilder builder = new SAXBuilder();
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // Every external entity that is still requested resolves to empty text, so parsing reads
        // no outside content.
        builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        Document dom;
        try
        {
            dom = builder.build(new StringReader(xml));
        }
        catch (Exception excep)
        {
            logger.error("error parsing xml [" + xml + "]", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        }

        // The root is cloned so the new element has no parent document.
        return new OutputElement(dom.getRootElement().clone());
    }

    public OutputElement(String name)
    {
        this(new Element(name));
    }

    protected OutputElement(Element element)
    {
        super(element);

        // remove any system outputs from the element
        element.removeChild("system");
        // removeChild drops the first child named system; a new ActivitySystem element is then
        // appended, and getSystemOutputs returns that same object.
        this.systemOutput = new ActivitySystem();
        element.addContent(systemOutput.getElement());
        
        if (PRESERVE_WHITESPACE)
        {
            element.setAttribute("space", "preserve", Namespace.XML_NAMESPACE);
        }
        
    }

    public ActivitySystem getSystemOutputs()
    {
        return this.systemOutput;
    }
}
