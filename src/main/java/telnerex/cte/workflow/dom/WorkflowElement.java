/*
 * Wraps a JDOM element so workflow code can build, read, edit and serialize XML without touching
 * JDOM directly. The static parse methods turn a string, stream or element into a detached copy of
 * the root element. Navigation methods such as getChild and getChildren wrap the live child nodes,
 * so edits made through them change this tree. XPath helpers come in two kinds: select,
 * selectSingleNode and getText(query) run on a throwaway copy, while remove, setText(query, text),
 * getNode and getNodes run on the document the element currently belongs to.
 */
package telnerex.cte.workflow.dom;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.logger.LoggerLevel;
import telnerex.cte.workflow.utils.JDOMUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.jdom2.xpath.XPathExpression;
import org.jdom2.xpath.XPathFactory;

import workflow.types.XML;

@SuppressWarnings("UnusedReturnValue")
public class WorkflowElement implements XML {
    private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowElement.class);
    /**
     * The wrapped JDOM node. Several wrappers can share one node, because navigation methods wrap
     * children without copying them.
     */
    protected Element element;

    /**
     * Lenient counterpart of parse(String). It returns null for a null or empty string and for
     * unparsable text, and logs the failure only at debug level instead of throwing.
     */
    public static WorkflowElement parseQuite(String xml) {
        if (xml != null && xml.length() > 0) {
            SAXBuilder builder = new SAXBuilder();
            // Unless the registry allows it, documents that declare a DOCTYPE are refused and
            // external entities are not resolved. The same three settings are repeated in each
            // parse method.
            if (!WorkflowRegistry.getInstance().isAllowXXE()) {
                builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            }

            Document dom;

            try {
                dom = builder.build(new StringReader(xml));
            } catch (Exception excep) {
                logger.debug("error parsing xml [%s], error [%s]", xml, excep.getMessage());
                return null;
            }

            // The root is cloned so the result has no parent document; call createDocument before
            // using the document-bound XPath methods.
            return new WorkflowElement(dom.getRootElement().clone());
        }

        return null;
    }

    /**
     * Copies the given element, so later edits never reach the caller's tree. A null element gives
     * null.
     */
    public static WorkflowElement parse(Element element) {
        if (element != null) {
            return new WorkflowElement(element.clone());
        }

        return null;
    }

    /**
     * Strict parse: null or empty input gives null, but malformed XML is logged as an error and
     * rethrown as EvFailureException carrying the parser's message.
     */
    public static WorkflowElement parse(String xml) throws EvFailureException {
        if (xml != null && xml.length() > 0) {
            SAXBuilder builder = new SAXBuilder();
            if (!WorkflowRegistry.getInstance().isAllowXXE()) {
                builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            }

            Document dom;

            try {
                dom = builder.build(new StringReader(xml));
            } catch (Exception excep) {
                logger.error("error parsing xml [" + xml + "]", excep);
                throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
            }

            return new WorkflowElement(dom.getRootElement().clone());
        }

        return null;
    }

    /**
     * Unlike the string variants, there is no null or empty guard here. Any build failure is
     * wrapped in EvFailureException.
     */
    public static WorkflowElement parse(InputStream stream) throws EvFailureException {
        SAXBuilder builder = new SAXBuilder();
        if (!WorkflowRegistry.getInstance().isAllowXXE()) {
            builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        }

        Document dom;

        try {
            dom = builder.build(stream);
        } catch (Exception excep) {
            logger.error("error parsing xml from input stream", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        }

        return new WorkflowElement(dom.getRootElement().clone());
    }

    public WorkflowElement(String name) {
        this(new Element(name));
    }

    /**
     * A null element is rejected with an Error, so every wrapper always holds a node.
     */
    protected WorkflowElement(final Element element) {
        if (element == null) {
            throw new Error("element is null");
        }
        this.element = element;
    }

    /**
     * Serializes with the outputter configured for the given logger level. On an IOException the
     * failure is logged and whatever was already written is returned.
     */
    public String clean(LoggerLevel level) {
        XMLOutputter outputter = new XMLOutputter(new WorkflowOutputter(level));
        StringWriter writer = new StringWriter();
        try {
            outputter.output(element, writer);
            writer.close();
        } catch (IOException excep) {
            logger.error("error serializing workflow object [" + this.element.getName() + "]", excep);
        }

        return writer.toString();
    }

    /**
     * Uses JDOM's default XMLOutputter format and lets IOException propagate, unlike clean and
     * toString.
     */
    public String serialize() throws IOException {
        XMLOutputter outputter = new XMLOutputter();
        StringWriter writer = new StringWriter();
        outputter.output(element, writer);
        writer.close();
        return writer.toString();
    }

    @Override
    public String toString() {
        try {
            return serialize();
        } catch (IOException excep) {
            logger.error("error serializing workflow object [" + this.element.getName() + "]", excep);
            return "";
        }
    }

    /**
     * Removes every child with the same name before appending. For example, with children
     * <a/><b/><a/>, replacing with <a x="1"/> leaves <b/><a x="1"/>.
     */
    public void replace(WorkflowElement xml) {
        this.element.removeChildren(xml.element.getName());
        this.element.addContent(xml.element);
    }

    /**
     * Each item must be a WorkflowElement; the cast is unchecked, so a wrong type fails only when
     * the loop reaches it.
     */
    public void addContent(List content) {
        for (WorkflowElement e : (List<WorkflowElement>) content) {
            addContent(e);
        }
    }

    /**
     * Appends copies, leaving the source elements attached where they are. Use this when the
     * content already has a parent, because addContent attaches the node itself.
     */
    public void cloneContent(List content) {
        for (WorkflowElement e : (List<WorkflowElement>) content) {
            addContent(e.clone());
        }
    }

    /**
     * The cast assumes every XML passed here is a WorkflowElement.
     */
    public void addContent(XML content) {
        addContent((WorkflowElement) content);
    }

    /**
     * Attaches the content's own node, not a copy, so the argument and this tree share it
     * afterwards.
     */
    public void addContent(WorkflowElement content) {
        this.element.addContent(content.element);
    }

    public void removeContent() {
        element.removeContent();
    }

    public void removeContent(String name) {
        element.removeChildren(name);
    }

    /**
     * Anything that is not an element is treated as an attribute and removed by its name.
     */
    public void removeContent(XML content) {
        if (content instanceof WorkflowElement) {
            removeContent((WorkflowElement) content);
        } else {
            element.removeAttribute(content.getName());
        }

    }

    public void removeContent(WorkflowElement content) {
        element.removeContent(content.element);
    }

    @SuppressWarnings("unused")
    public void removeChildren(String name) {
        element.removeChildren(name);
    }

    public String getAttributeValue(String name) {
        return element.getAttributeValue(name);
    }

    @Override
    public void setAttribute(String name, String value) {
        this.element.setAttribute(name, value);
    }

    @SuppressWarnings("unused")
    public void removeAttribute(String name) {
        element.removeAttribute(name);
    }

    /**
     * Returns the first child with this name, wrapped without copying, or null when there is none.
     */
    @Override
    public WorkflowElement getChild(String name) {
        Element c = element.getChild(name);

        if (c != null) {
            return new WorkflowElement(c);
        }

        return null;
    }

    public WorkflowElement addChild(String name) {
        return createChild(name);
    }

    /**
     * The new child is attached before it is returned, so edits to the returned wrapper land in
     * this tree.
     */
    public WorkflowElement createChild(String name) {
        WorkflowElement child = new WorkflowElement(name);
        addContent(child);
        return child;
    }

    /**
     * Considers element children only; text and comments are skipped. An element with no children
     * gives null.
     */
    public WorkflowElement getFirstChild() {
        if (element.getChildren().size() > 0) {
            return new WorkflowElement(element.getChildren().get(0));
        }

        return null;
    }

    /**
     * Returns live wrappers in document order. The raw List type lets callers cast the items to
     * WorkflowElement.
     */
    public List getChildren(String name) {
        List<WorkflowElement> children = new ArrayList<>();
        for (Element e : element.getChildren(name)) {
            children.add(new WorkflowElement(e));
        }
        return children;
    }

    public List<WorkflowElement> getChildren() {
        List<WorkflowElement> children = new ArrayList<WorkflowElement>();
        for (Element e : element.getChildren()) {
            children.add(new WorkflowElement(e));
        }
        return children;
    }

    /**
     * Duplicate names collapse into one entry, and the HashSet keeps no document order.
     */
    public Set<String> getDistinctChildNames() {
        Set<String> names = new HashSet<>();
        for (Element e : element.getChildren()) {
            names.add(e.getName());
        }
        return names;
    }

    public List<WorkflowAttribute> getAttributes() {
        List<WorkflowAttribute> attributes = new ArrayList<>();
        for (Attribute a : element.getAttributes()) {
            attributes.add(new WorkflowAttribute(a));
        }
        return attributes;
    }

    public void copyAttributesFrom(WorkflowElement fromElement) {
        copyAttributesFrom(fromElement.element);
    }

    /**
     * Each attribute is cloned before it is set, so the source keeps its own attributes. An
     * attribute that already exists here is overwritten, and any attribute named "class" is never
     * copied.
     */
    public void copyAttributesFrom(Element fromElement) {
        for (Attribute a : fromElement.getAttributes()) {
            if (!a.getName().equals("class")) {
                this.element.setAttribute(a.clone());
            }
        }
    }

    @Override
    public WorkflowElement getParent() {
        return new WorkflowElement(element.getParentElement());
    }

    @Override
    public String getName() {
        return element.getName();
    }

    @SuppressWarnings("unused")
    public void setName(String name) {
        this.element.setName(name);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public String getValue() {
        return getText();
    }

    /**
     * Returns only this element's direct text, unlike getText(query), which reads the full text of
     * a matched element.
     */
    @Override
    public String getText() {
        return element.getText();
    }

    /**
     * Evaluates against a copy, so the query cannot change this tree. Only the first match is
     * used, and no match gives null.
     */
    public String getText(String query) {
        XPathExpression<Object> xpath = XPathFactory.instance().compile(query);
        Object v = xpath.evaluateFirst(getSelectableDocument());

        if (v != null) {
            return getObjectText(v);
        }

        return null;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public void setValue(String text) {
        setText(text);
    }

    public void setText(String text) {
        this.element.setText(text);
    }

    @Override
    public WorkflowElement clone() {
        return new WorkflowElement(element.clone());
    }

    /**
     * Wraps a clone in a new Document so XPath can run without attaching this element to anything.
     */
    private Document getSelectableDocument() {
        return new Document(element.clone());
    }

    @SuppressWarnings("unused")
    public void createDocument() {
        if (element.getDocument() == null) {
            new Document(element);
        }
    }

    /**
     * Works on the live document and removes only the first match. If that match is a collection,
     * every item in it is removed.
     */
    public void remove(String query) throws Exception {
        XPathExpression<Object> xpath = XPathFactory.instance().compile(query);
        Object v = xpath.evaluateFirst(element.getDocument());

        if (v != null) {
            removeObject(v);
        }
    }

    /**
     * Elements are detached from their parent and attributes from their owner. Collections are
     * handled recursively, and any other result type, such as a number, throws.
     */
    private void removeObject(Object obj) throws Exception {
        if (obj instanceof Element) {
            Element child = (Element) obj;
            child.getParentElement().removeContent(child);
        } else if (obj instanceof Attribute) {
            Attribute attribute = (Attribute) obj;
            attribute.getParent().removeAttribute(attribute);
        } else if (obj instanceof Collection) {
            for (Object o : (Collection) obj) {
                removeObject(o);
            }
        } else {
            throw new Exception("cannot remove child of type [" + obj.getClass().getSimpleName() + "]");
        }
    }

    @SuppressWarnings("unused")
    public void setText(String query, String text) throws Exception {
        XPathExpression<Object> xpath = XPathFactory.instance().compile(query);
        Object v = xpath.evaluateFirst(element.getDocument());

        if (v != null) {
            setObjectText(v, text);
        }
    }

    /**
     * An element yields its full descendant text, and an attribute yields its value. A collection
     * yields the text of its first item, or null when it is empty. Other result types are logged
     * and give null.
     */
    private String getObjectText(Object obj) {
        if (obj instanceof Element) {
            Element child = (Element) obj;
            return child.getValue();
        } else if (obj instanceof Attribute) {
            Attribute attribute = (Attribute) obj;
            return attribute.getValue();
        } else if (obj instanceof Collection) {
            Iterator iterator = ((Collection) obj).iterator();
            if (iterator.hasNext()) {
                Object o = iterator.next();
                return getObjectText(o);
            }
        } else {
            logger.error("cannot get text on child of type [" + obj.getClass().getSimpleName() + "]");
        }

        return null;
    }

    /**
     * Sets the same text on every item of a collection, recursively.
     */
    private void setObjectText(Object obj, String text) throws Exception {
        if (obj instanceof Element) {
            Element child = (Element) obj;
            child.setText(text);
        } else if (obj instanceof Attribute) {
            Attribute attribute = (Attribute) obj;
            attribute.setValue(text);
        } else if (obj instanceof Collection) {
            for (Object o : (Collection) obj) {
                setObjectText(o, text);
            }
        } else {
            throw new Exception("cannot set text on child of type [" + obj.getClass().getSimpleName() + "]");
        }
    }

    @SuppressWarnings("unused")
    public Object getNode(String query) throws Exception {
        return selectSingleNode(query, element.getDocument());
    }

    @SuppressWarnings("unused")
    public List getNodes(String query) throws Exception {
        return select(query, element.getDocument());
    }

    /**
     * Runs on a copy, so wrappers in the result are detached from this tree and edits to them are
     * lost.
     */
    public Object selectSingleNode(String query) throws Exception {
        return selectSingleNode(query, getSelectableDocument());
    }

    public List select(String query) throws Exception {
        return select(query, getSelectableDocument());
    }

    /**
     * Compiles the query on every call; nothing is cached.
     */
    private Object selectSingleNode(String query, Document document) throws Exception {
        XPathExpression<Object> xpath = XPathFactory.instance().compile(query);
        Object v = xpath.evaluateFirst(document);
        logger.xml("evaluation of xpath expression [%s] returned [%s]", query, JDOMUtil.toString(v));
        return convertDom(v);
    }

    private List select(String query, Document document) throws Exception {
        XPathExpression<Object> xpath = XPathFactory.instance().compile(query);
        List<Object> list = xpath.evaluate(document);
        logger.xml("evaluation of xpath expression [%s] returned [%s]", query, JDOMUtil.toString(list));
        return convertDomList(list);
    }

    @SuppressWarnings("unchecked")
    private List convertDomList(List list) {
        List rtn = new ArrayList();
        for (Object o : list) {
            rtn.add(convertDom(o));
        }

        return rtn;
    }

    /**
     * Elements become WorkflowElement and attributes become WorkflowAttribute, both wrapping the
     * node itself. Other XPath results pass through unchanged, for example the number that
     * count(//a) returns.
     */
    private Object convertDom(Object jdom) {
        if (jdom instanceof Element) {
            return new WorkflowElement((Element) jdom);
        }

        if (jdom instanceof Attribute) {
            return new WorkflowAttribute((Attribute) jdom);
        }

        return jdom;
    }

    @SuppressWarnings("unused")
    public Element getElement() {
        return element;
    }
}
