/*
 * Adapts a single JDOM attribute to the XML interface. Value and text both stand for the attribute
 * value, and the name can be read or changed. Every child, attribute, selection and content
 * operation throws an Error, since an attribute has none of these.
 */
package telnerex.cte.workflow.dom;

import java.util.List;

import org.jdom2.Attribute;

import workflow.types.XML;

public class WorkflowAttribute implements XML
{
    private Attribute attribute;

    protected WorkflowAttribute(Attribute attribute)
    {
        this.attribute = attribute;
    }
    
    public String getValue()
    {
        return attribute.getValue();
    }
    
    public String getText()
    {
        return attribute.getValue();
    }
    
    /**
     * Same as setText; both write straight into the wrapped attribute.
     */
    public void setValue(String text)
    {
        setText(text);
    }

    public void setText(String text)
    {
        this.attribute.setValue(text);
    }

    public String getName()
    {
        return this.attribute.getName();
    }
    
    public void setName(String name)
    {
        this.attribute.setName(name);
    }

    /**
     * Returns the bare attribute value, without its name.
     */
    public String toString()
    {
        return getText();
    }
    
    public Object selectSingleNode(String query) throws Exception
    {
        // Throws Error rather than Exception, so a caller that catches Exception does not
        // intercept it.
        throw new Error("unsupported operation on attribute");
    }
    
    public List select(String query) throws Exception
    {
        throw new Error("unsupported operation on attribute");
    }
    
    public String getAttributeValue(String name)
    {
        throw new Error("unsupported operation on attribute");
    }

    public void setAttribute(String name, String value)
    {
        throw new Error("unsupported operation on attribute");
    }

    public XML getChild(String name)
    {
        throw new Error("unsupported operation on attribute");
    }

    public List<XML> getChildren(String name)
    {
        throw new Error("unsupported operation on attribute");
    }

    public List<XML> getChildren()
    {
        throw new Error("unsupported operation on attribute");
    }

    public XML getParent()
    {
        // Each call wraps the owning element in a new WorkflowElement, so two calls return
        // distinct wrapper objects.
        return new WorkflowElement(this.attribute.getParent());
    }
    
    public void removeContent(XML content)
    {
        throw new Error("unsupported operation on attribute");
    }

    public void addContent(java.util.List content)
    {
        throw new Error("unsupported operation on attribute");
    }
    
    public void addContent(XML content)
    {
        throw new Error("unsupported operation on attribute");
    }
}
