package telnerex.workflow.node;

/**
 * A node of a workflow's XML document as the property editors see it: a value, a null flag, a
 * type name and child nodes. ElementNode is the node over an element.
 */
public abstract class JDomNode
{
    /** getNodeType() of a node over an element. */
    public static final int ELEMENT = 0;

    public abstract int getNodeType();

    /** The JDOM object underneath. */
    public abstract Object getNode();

    public abstract String getValue();

    public abstract void setValue(String value);

    public abstract boolean isNull();

    public abstract void setNull(boolean value);

    /** The name of the value's type, or null when the node does not tell it. */
    public abstract String getType();

    public abstract boolean isEditable();

    /** Removes everything the node holds (text and children). */
    public abstract void removeContent();

    /** Removes the child nodes, keeping the text. */
    public abstract void removeChildren();

    public abstract void appendChild(JDomNode child);

    /** Appends copies of everything other holds. */
    public abstract void appendChildren(JDomNode other);

    public abstract void removeChild(JDomNode child);
}
