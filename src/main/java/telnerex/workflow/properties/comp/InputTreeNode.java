/*
 * Swing tree node that pairs an XMLSchema with the JDom node holding its data, for editing input
 * definitions. Most accessors read or write the schema directly. setValue converts text through
 * the CVType, checks it and writes it to the JDom node, and on rejection stores the reason for
 * getLastError. remove and importSchema keep the schema, the JDom node and the tree together. The
 * cached propertyType, set by refreshSchema, serves the option and control queries, while
 * getPropertyType looks the type up on each call.
 */
package telnerex.workflow.properties.comp;

import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.msgs.App.ControlAlignment;
import telnerex.msgs.App.InputControlType;
import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.type.CVType;
import telnerex.workflow.properties.type.PropertyTypeMap;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.xml.namespace.QName;

import org.jdom2.Element;

public class InputTreeNode extends DefaultMutableTreeNode implements SchemaNode {
    
    private XMLSchema schema;
    private final JDomNode node;
    private CVType propertyType;
    /**
     * Holds the reason for the last rejected setValue; it reads Unknown until a rejection happens.
     */
    private String lastError = WorkflowStringBank.Unknown.getI18n();

    public InputTreeNode(XMLSchema schema, JDomNode node) 
    {
	this.schema = schema;
	this.node = node;
	refreshSchema();
    }
    
    public void refreshSchema()
    {
	// The cached type behind isPossibleValues, getControlTypes, isTypeOptions and getOptions.
	// setSchema does not refresh it, so call this after changing the schema.
	propertyType = PropertyTypeMap.getInstance().getCVType(schema);
    }
    
    
    /**
     * Position of this node's schema within the parent's schema children, found with equals.
     * Returns -1 for a root or when no match is found, and expects the parent to be an
     * InputTreeNode.
     */
    public int getIndex()
    {
	if (getParent() != null)
	{
	    InputTreeNode node = (InputTreeNode)getParent();
	    for (int i = 0; i < node.schema.getChildren().size(); i++)
	    {
		XMLSchema s = (XMLSchema)node.schema.getChildren().get(i);
		if (s.equals(schema))
		    return i;
	    }
	}
	return -1;
    }
    
    
    /**
     * Linear search for the child whose schema equals the argument; returns null when none does.
     */
    public InputTreeNode getChild(XMLSchema child)
    {
	for (int i = 0; i < getChildCount(); i++)
	{
	    InputTreeNode iNode = (InputTreeNode)getChildAt(i);
	    if (iNode.schema.equals(child))
		return iNode;
	}
	return null;
    }
    
    
    /**
     * Collects the nodes from this one up to the root, then reverses them; for root→a→b, calling
     * it on b gives [root, a, b].
     */
    public TreePath getTreePath()
    {
	List<Object> pathParts = new ArrayList<Object>();
	TreeNode n = this;
	do
	{
	    pathParts.add(n);
	    n = n.getParent();
	}
	while (n != null);
	Collections.reverse(pathParts);
	return new TreePath(pathParts.toArray());
    }
    
    
    public boolean isPossibleValues() 
    {
	if (propertyType == null)
	    return false;
	return propertyType.isPossibleValues();
    }


    public boolean isAllowDefaultValue() 
    {
	if (propertyType == null)
	    return false;
	return propertyType.isAllowDefaultValue();
    }


    public InputControlType getDefaultControlType() 
    {
	if (propertyType == null)
	    return null;
	return propertyType.getDefaultControlType();
    }


    /**
     * Returns an empty array rather than null when no type is known, so callers can loop over the
     * result directly.
     */
    public InputControlType[] getControlTypes() 
    {
	if (propertyType == null)
	    return new InputControlType[0];
	return propertyType.getControlTypes(isTypeOptions());
    }
	

    public boolean valid(String value) 
    {
	if (propertyType == null)
	    return false;
	return propertyType.valid(value);
    }


    /**
     * Returns false and sets lastError when the value is refused, and true once it has been
     * written. The value is turned into a string first, so a null argument becomes "null".
     */
    public boolean setValue(Object value) 
    {
	if (value instanceof PopupValue)
	    return false;
	
	CVType t;
	if (getPropertyType() != null)
	    t = getPropertyType();
	else
	    t = PropertyTypeMap.getInstance().getStringType();
		
	Object obj = t.fromValue(String.valueOf(value));
	if (obj instanceof JDomNode) 
	{
	    node.removeContent();
	    node.appendChildren((JDomNode)obj);
	}
	else 
	{
	    String objectString = String.valueOf(obj);
			
	    if(getPropertyType() != null)
	    {
		// A typed value is written if it is an expression or passes the type's check. Invalid
		// empty text is still written, which clears the node. Invalid non-empty text is refused
		// with the type's own message, or Invalid_Value when the type has none.
		if (!objectString.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)") && !getPropertyType().valid(objectString, (List)schema.getOptions(), (String[])null)) 
                {                    
		    if (objectString.length() == 0)
			node.setValue(objectString);
		    else 
                    {
                        String err = getPropertyType().getInvalidMessage();
                        if(err == null)
                            err = WorkflowStringBank.Invalid_Value.getI18n();
			lastError = err;
			return false;
		    }
		}
		else
		    node.setValue(objectString);
	    }
	    else
	    {
		// With no type, empty text clears the node, expressions are stored, and anything else is
		// refused with AcceptOnlyExpression.
		if((objectString == null || objectString.length() == 0))
		    node.setValue(objectString);
		else
		{
		    if(objectString.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
			node.setValue(objectString);
		    else 
                    {
			lastError = WorkflowStringBank.AcceptOnlyExpression.getI18n();
                        return false;
		    }
		}
	    }
	}
	return true;	
    }


    public Object getValue() 
    {
	// A null node reads as "" rather than null.
	if (node.isNull())
	    return "";
	
	// Expressions come back as raw text, without type conversion.
	if(node.getValue().matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
	    return node.getValue();
	else
	{
	    if (getPropertyType() != null) 
		return getPropertyType().toPropertyValue(node);
	    else
		return node.getValue();
	}	
    }

    @Override
    public String toString()
    {
	return schema.getName();
    }


    @Override
    public SchemaNode createChild(XMLSchema schema, JDomNode node, SchemaTreeNode parent, String[] optionals, Component parentComponent) 
    {
	return new InputTreeNode(schema, node);
    }
    
    
    @Override
    public void remove( MutableTreeNode n )
    {
	// Removes the child's schema from this schema by name and removes its JDom node from this
	// node.
	InputTreeNode iNode = (InputTreeNode)n;
	SchemaUtils.removeChild(schema, iNode.schema.getName());
	node.removeChild(iNode.node);
    }
    
    
    @Override
    public Object addChild( SchemaNode n )
    {
	// Only links the tree node. Unlike importSchema, it leaves the schema and the JDom data to the
	// caller.
	InputTreeNode iNode = (InputTreeNode)n;
	super.add(iNode);
	return iNode;
    }


    @Override
    public SchemaNode importSchema(XMLSchema xSchema) 
    {
	// Encodes the schema to an element and wraps it in a new node, then fills the element with
	// property values through PropertyEncoder. The element goes under this node's JDom data and
	// the new node under this tree node.
	Element element = SchemaEncoder.write(xSchema);
	ElementNode e = new ElementNode(element);
	InputTreeNode iNode = new InputTreeNode(xSchema, e);
	PropertyEncoder.encode(iNode, xSchema, e);
	node.appendChild(e);
	super.add(iNode);
	return iNode;
    }

    
    @Override
    public CVType getPropertyType()
    {
	return PropertyTypeMap.getInstance().getCVType(schema);
    }
    
    
    public boolean isSearchable()
    {
	return schema.getSearchable();
    }
   
    
    public void setSearchable(boolean searchable)
    {
	schema.setSearchable(searchable);
    }
    
    
    public String getDisplayName()
    {
	return schema.getDisplayName();
    }
    
    
    public void setDisplayName(String dispName)
    {
	schema.setDisplayName(dispName);
    }
    

    public String getDocumentation()
    {
	return schema.getDocumentation();
    }
    
    
    public void setDocumentation(String documentation)
    {
	schema.setDocumentation(documentation);
    }
    
    
    public boolean isTypeOptions()
    {
	// Options count when the schema lists some or when the cached type supplies its own.
	if (this.propertyType != null)
	    return schema.getOptions().size() > 0 || this.propertyType.isTypeOptions();
	return schema.getOptions().size() > 0;
    }
    
    
    public boolean isPropertyTypeOptions()
    {
	return this.propertyType != null ? this.propertyType.isTypeOptions() : false;
    }
    
    
    public List<String> getOptions()
    {
	// Options listed in the schema take priority; the type's override options are used only when
	// the schema has none.
	if (schema.getOptions().size() == 0 && this.propertyType != null && this.propertyType.getOverrideOptions() != null)
	    return propertyType.getOverrideOptions();
	return schema.getOptions();
    }
    
    
    public List<String> getLabelsForOptions()
    {
	return schema.getLabelsForOptions();
    }
    
    
    public QName getType()
    {
	// An empty type string gives null. Otherwise QName.valueOf parses it, so "{ns}local" yields a
	// namespaced name and "local" a plain one.
	return schema.getType().length() > 0 ? QName.valueOf(schema.getType()) : null;
    }
    
    
    
    public boolean isRequired()
    {
	return schema.getRequired();
    }


    public void setRequired(boolean required)
    {
	schema.setRequired(required);
    }


    public boolean isReadOnly()
    {
	return schema.getReadOnly();
    }


    public void setReadOnly(boolean readOnly)
    {
	schema.setReadOnly(readOnly);
    }
    
    
    public boolean isListType()
    {
	return schema.getListType();
    }
   
    
    public void setListType(boolean flag)
    {
	schema.setListType(flag);
    }
   
    
    public InputControlType getControlType()
    {
	return schema.getControlType();
    }
   
    
    public void setControlType(InputControlType type)
    {
	// A null type is ignored and the current control type is kept.
	if (type != null)
	    schema.setControlType(type);
    }

    
    public String getLastError()
    {
	return lastError;
    }
    
    
    public XMLSchema getSchema()
    {
	return schema;
    }
    
    
    public void setSchema(XMLSchema schema)
    {
	this.schema = schema;
    }
    
    
    public JDomNode getNode()
    {
	return node;
    }
    

    public String getMinimumValue() 
    {
	return schema.getMinimumValue();
    }


    public void setMinimumValue(String value) 
    {
	schema.setMinimumValue(value);
    }


    public String getMaximumValue() 
    {
	return schema.getMaximumValue();
    }
    
    
    public void setMaximumValue(String value) 
    {
	schema.setMaximumValue(value);
    }

    
    public ControlAlignment getControlAlignment()
    {
	return schema.getAlignment();
    }
    
    public void setControlAligment(ControlAlignment align)
    {
	// A null alignment is ignored and the current alignment is kept.
	if (align != null)
	    schema.setAlignment(align);
    }
    
    public boolean isControlHidden()
    {
	return schema.getControlHidden();
    }
    
    public void setControlHidden(boolean hidden)
    {
	schema.setControlHidden(hidden);
    }
    
}
