package telnerex.workflow.node;

import org.jdom2.Content;
import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * A JDomNode over an element. Its value is the element's text, its type the "class" attribute
 * (as the schema writer sets it) and null is marked with xsi:nil="true".
 */
public class ElementNode extends JDomNode
{
    private static final Namespace XSI = Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");

    private final Element element;

    public ElementNode(Element element)
    {
        this.element = element;
    }

    public int getNodeType()
    {
        return ELEMENT;
    }

    public Element getNode()
    {
        return element;
    }

    public String getValue()
    {
        return element.getText();
    }

    /** Setting a value clears the null mark. */
    public void setValue(String value)
    {
        element.setText(value);
        setNull(false);
    }

    public boolean isNull()
    {
        return "true".equals(element.getAttributeValue("nil", XSI));
    }

    public void setNull(boolean value)
    {
        if (value)
            element.setAttribute("nil", "true", XSI);
        else
            element.removeAttribute("nil", XSI);
    }

    public String getType()
    {
        return element.getAttributeValue("class");
    }

    /** An element's value can always be changed; read-only state comes from its schema. */
    public boolean isEditable()
    {
        return true;
    }

    public void removeContent()
    {
        element.removeContent();
    }

    public void removeChildren()
    {
        element.getChildren().clear();
    }

    /** The child's element is moved here (detached from a former parent first). */
    public void appendChild(JDomNode child)
    {
        element.addContent(((Content) child.getNode()).detach());
    }

    public void appendChildren(JDomNode other)
    {
        Object node = other.getNode();
        if (node instanceof Element)
        {
            for (Content content : ((Element) node).getContent())
                element.addContent(content.clone());
        }
    }

    public void removeChild(JDomNode child)
    {
        element.removeContent((Content) child.getNode());
    }
}
