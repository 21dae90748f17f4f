package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.XMLSchema;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SchemaWrapper Java Class definition</p>
*/

@Id(14135186)
@TagId(56)
public class SchemaWrapper extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SCHEMA = "schema";
        String XML_DEFINITION = "xmlDefinition";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Schema = new BinaryFieldDef(Fields.SCHEMA, "", "", 518021240, "XMLSchema", 0, 0, 0, false, false, false, true, 0, 14759329, false, false);
        BinaryFieldDef XmlDefinition = new BinaryFieldDef(Fields.XML_DEFINITION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15003850, false, false);
    }

    protected XMLSchema  schema = null;
    protected String  xmlDefinition = null;

    public SchemaWrapper()
    {
    }

   /**
    *Gets the value of the 'Schema' property.
    */ 
    public XMLSchema getSchema(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchema();
        }
        else{
            return schema;
        }
    }

   /**
    *Gets the value of the 'Schema' property.
    */      
    public XMLSchema getSchema()
    {
        if(schema == null)
        {
            schema = new XMLSchema();
        }
        return schema;
    }

   /**
    *Sets the value of the 'Schema' property.
    */   
    public void setSchema(XMLSchema schema)
    {
        XMLSchema _oldSchema = this.schema;
        this.schema = schema;
        firePropertyChange(Fields.SCHEMA, _oldSchema, this.schema); 
    }

   /**
    *Gets the value of the 'XmlDefinition' property.
    */ 
    public String getXmlDefinition(boolean checkNull)
    {
        if(checkNull)
        {
            return getXmlDefinition();
        }
        else{
            return xmlDefinition;
        }
    }

   /**
    *Gets the value of the 'XmlDefinition' property.
    */      
    public String getXmlDefinition()
    {
        if(xmlDefinition == null)
        {
            xmlDefinition = "";
        }
        return xmlDefinition;
    }

   /**
    *Sets the value of the 'XmlDefinition' property.
    */   
    public void setXmlDefinition(String xmlDefinition)
    {
        String _oldXmlDefinition = this.xmlDefinition;
        this.xmlDefinition = xmlDefinition;
        firePropertyChange(Fields.XML_DEFINITION, _oldXmlDefinition, this.xmlDefinition); 
    }

   /**
    *Gets the names of the fields declared in the SCHEMAWRAPPER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SCHEMA);
        allFields.add(Fields.XML_DEFINITION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCHEMAWRAPPER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Schema);
        fDefList.add(FieldDefs.XmlDefinition);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15003850)
                    return FieldDefs.XmlDefinition;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14759329)
                    return FieldDefs.Schema;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14135186;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15003850)
                        return this.xmlDefinition;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14759329)
                        return this.schema;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15003850)
                {
                    this.xmlDefinition = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14759329)
                {
                    this.schema = (XMLSchema)value;
                    return;
                }
        }
    }
}
