package workflow.types;

import java.util.List;

/**
 * A node of workflow xml, an element or an attribute, as activities see it.
 */
public interface XML extends XPathQuery
{
    String getName();
    void setName(String name);
    String getValue();
    void setValue(String text);
    String getText();
    void setText(String text);
    String getAttributeValue(String name);
    void setAttribute(String name, String value);
    XML getChild(String name);
    List<? extends XML> getChildren(String name);
    List<? extends XML> getChildren();
    XML getParent();
    void addContent(java.util.List content);
    void addContent(XML content);
    void removeContent(XML content);
}

