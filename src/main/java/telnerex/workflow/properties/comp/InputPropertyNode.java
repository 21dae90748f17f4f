/*
 * Input-parameter version of SchemaPropertyNode. It builds children of its own kind and writes
 * edited values into the backing JDom node through the property's CVType, falling back to the
 * string type. A node without a type only stores expression strings, and setting one disables its
 * children while clearing it enables them again. Validation checks the value against the type when
 * there is one; otherwise it requires every child row to be valid.
 */
package telnerex.workflow.properties.comp;

import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.type.CVType;
import telnerex.workflow.properties.type.PropertyTypeMap;

import java.awt.Component;
import java.util.List;

public class InputPropertyNode extends SchemaPropertyNode {

    public InputPropertyNode(XMLSchema schema, JDomNode node, SchemaTreeNode parent, String[] optionals, Component parentComponent){
	super(schema, node, parent, optionals, parentComponent);
    }


    @Override
    public SchemaNode createChild(XMLSchema schema, JDomNode node, SchemaTreeNode parent, String[] optionals, Component parentComponent) {
	// Children are created as InputPropertyNode too, so the whole subtree keeps this value and
	// validation behavior.
	return new InputPropertyNode(schema, node, parent, optionals, parentComponent);
    }
   
    @Override
    public void setValue(Object object) {
	
        // Sentinel entries such as InputParamPopup are never written as values.
        if (object instanceof PopupValue)
            return;
            
	Object obj = null;
	
	// Clears the null mark before writing, so the node takes the new value.
	if (isNull())
	    setNull(false);
        
        
        CVType type;
        if(getPropertyType() != null){
            type = getPropertyType();
        }
        else
            type = PropertyTypeMap.getInstance().getStringType();
		
	obj = type.fromValue(object);
	// A converted JDomNode replaces the node's whole content with its children, rather than
	// setting text.
	if (obj instanceof JDomNode) {
	    node.removeContent();
	    node.appendChildren((JDomNode)obj);
	}
	else {
            if(node == null)
                return;
            
            String objectString = String.valueOf(obj);
            if(getPropertyType() != null)
                node.setValue(objectString);
            else
            {
                // untyped nodes only accept expressions; setting one disables the children
                if((objectString == null || objectString.length() == 0))
                {
                    // An empty value is written only if the node currently holds text; clearing a
                    // stored expression then enables the children again.
                    if (node.getValue().length() > 0)
                    {
                        node.setValue(objectString);
                        enableChildren();
                    }
                }
                else if(objectString.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
                {
                    // Matches strings such as "xpath:{a}" (prefix, brace, body, "}") or "{{a}}"
                    // (brace, brace, body, "}}"). The expression is stored and the children are
                    // disabled; other non-empty text on a node without a type is ignored.
                    node.setValue(objectString);
                    disableChildren();
                }
            }

	}
    }
   
   
    @Override
    public boolean isInputsValid(){
	// Records that validation ran, whichever branch returns.
	inputsValidated = true;
        if (getPropertyType() != null)
            return inputsValid();
        else
        {
            if(getChildren() != null){
                // With no type, the node is valid only if every child row is valid; no children
                // means valid.
                for (SchemaPropertyRow spr : (List<SchemaPropertyRow>)(List)getChildren()){
		    if (!spr.isInputsValid()){
			return false;
                    }
                }
            }
        }
        return true;
    }


    @Override
    protected boolean inputsValid() {
	if (getPropertyType() != null){
	    Object obj = getValue();
	    if (obj == null || String.valueOf(obj).length() == 0 ){
		// An empty value passes only when the property is not required.
		return !isRequired();
            }
	    else {
                String value = String.valueOf(obj);
                if(value.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
                        return true;
		// Expressions skip type checking in the branch above. Other values must satisfy the type,
		// given the schema options and the optionals passed at construction.
		return getPropertyType().valid(value, (List)getSchema().getOptions(), optionals);
	    }
	}
	else
	    return true;
    }
}
