/*
 * Derives the output schema of a multi-xpath step from its inputs. Each child named xpaths
 * contributes one output field, whose name, type and list flag come from that child's own
 * children. getDefinitionSchema wraps this derived schema as the outputs section, and the private
 * helpers turn missing or malformed settings into defaults.
 */
package telnerex.workflow.cell;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.Activity;
import telnerex.msgs.Workflow.ActivitySchema;

import java.util.List;

import org.jdom2.Element;

import workflow.types.SimpleType;
import workflow.types.XML;

/**
 * This cell selects multiple xpaths and creates the
 * correct outputs from the input XML string
 */
public class MultiXpathCell extends ActivityCell
{
	private static final String ELEMENT_XPATHS = "xpaths";
	private static final String ELEMENT_OUTPUT = "outputName";
	private static final String ELEMENT_LIST = "outputAsList";
	private static final String ELEMENT_TYPE = "outputType";
	
    public MultiXpathCell(Activity a)
    {
        super(a);
    }    
    
    public XMLSchema getOutputSchema()
    {
       XMLSchema output = new XMLSchema(super.getOutputSchema());
       // Starts from a copy of the inherited output schema and removes its fields, so only the
       // xpaths entries define the outputs.
       output.getChildren().clear();
       
       String name, type;
       boolean isList;
       for (Element e : (List<Element>) inputs.getChildren())
       {
    	  if (!e.getName().equals(ELEMENT_XPATHS))
    		  continue;
    	  
          name = getChildElementText(e, ELEMENT_OUTPUT);
          type = getChildElementText(e, ELEMENT_TYPE);
          
          // For example, an xpaths entry with outputName "id", an empty outputType and
          // outputAsList "false" yields a String field named id that is not a list.
          SimpleType t = getOutputType(type);

          isList = isList(getChildElementText(e, ELEMENT_LIST));
          
          XMLSchema child = new XMLSchema();
          child.setName(name);
          
          // A type name that SimpleType.valueOf rejects gives null and falls back to Object. XML
          // maps to the XML class rather than to the enum's own Java class.
          if (t == null)
        	  child.setType(SchemaUtils.buildType(Object.class));
          else if (t == SimpleType.XML)
        	  child.setType(SchemaUtils.buildType(XML.class));
          else
        	  child.setType(SchemaUtils.buildType(t.getJavaClass()));
          
          
          child.setListType(isList);
     
          output.getChildren().add(child);
       }
       
       return output;
    }
    
    /**
     * Build the definition schema from the output schema
     */
    public ActivitySchema getDefinitionSchema()
    {
         ActivitySchema def = new ActivitySchema();
         def.setOutputs(getOutputSchema());
         
         //this is hack to make the schema for the list be named
         // outputs
         
         def.getOutputs().setName("outputs");
         return def;
    }
 
    
    private String getChildElementText(Element parent, String childName)
    {
    	Element child = parent.getChild(childName);
    	
    	// Missing children read as empty text, which the type and list helpers treat as their
    	// defaults.
    	if (child == null) return "";
    	
    	return child.getText();
    }
    
    private SimpleType getOutputType(String type)
    {
    	SimpleType t = null;
    	
    	try
    	{
    	
    	 // Empty text means String. Any other text must match a SimpleType constant name exactly;
    	 // otherwise valueOf throws and the catch returns null.
    	 if (type == null || type.length() == 0)
    		 t = SimpleType.String;
    	 else
    		 t = SimpleType.valueOf(type);
    	}
    	catch (Throwable e)
    	{
    		t = null;
    	}
    	
    	return t;
    }
    
    private boolean isList(String list)
    {
    	//default to list
    	if (list == null || list.length() == 0)
    		return true;
    	
    	// Boolean.valueOf is true only for "true" in any letter case; any other non-empty text,
    	// such as "yes", gives false.
    	return Boolean.valueOf(list);
    }
   
}
