package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RecordRoutingRule Java Class definition</p>
*/

@Id(1435569)
@TagId(97)
public class RecordRoutingRule extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RECORD_ROUTING_RULE_NAME = "recordRoutingRuleName";
        String PROPERTIES = "properties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RecordRoutingRuleName = new BinaryFieldDef(Fields.RECORD_ROUTING_RULE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13387260, false, false);
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", 1642676422, "ContentTypeProperties", 0, 0, 0, true, false, false, true, 0, 13471027, false, false);
    }

    protected String  recordRoutingRuleName = null;
    protected List<ContentTypeProperties>  properties = null;

    public RecordRoutingRule()
    {
    }

   /**
    *Gets the value of the 'RecordRoutingRuleName' property.
    */ 
    public String getRecordRoutingRuleName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecordRoutingRuleName();
        }
        else{
            return recordRoutingRuleName;
        }
    }

   /**
    *Gets the value of the 'RecordRoutingRuleName' property.
    */      
    public String getRecordRoutingRuleName()
    {
        if(recordRoutingRuleName == null)
        {
            recordRoutingRuleName = "";
        }
        return recordRoutingRuleName;
    }

   /**
    *Sets the value of the 'RecordRoutingRuleName' property.
    */   
    public void setRecordRoutingRuleName(String recordRoutingRuleName)
    {
        String _oldRecordRoutingRuleName = this.recordRoutingRuleName;
        this.recordRoutingRuleName = recordRoutingRuleName;
        firePropertyChange(Fields.RECORD_ROUTING_RULE_NAME, _oldRecordRoutingRuleName, this.recordRoutingRuleName); 
    }

   /**
    *Gets the value of the 'Properties' property.
    */ 
    public List<ContentTypeProperties> getProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getProperties();
        }
        else{
            return properties;
        }
    }

   /**
    *Gets the value of the 'Properties' property.
    */      
    public List<ContentTypeProperties> getProperties()
    {
        if(properties == null)
        {
            properties = new ArrayList<ContentTypeProperties>();
        }
        return properties;
    }

   /**
    *Sets the value of the 'Properties' property.
    */   
    public void setProperties(List<ContentTypeProperties> properties)
    {
        List<ContentTypeProperties> _oldProperties = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, _oldProperties, this.properties); 
    }

   /**
    *Gets the names of the fields declared in the RECORDROUTINGRULE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RECORD_ROUTING_RULE_NAME);
        allFields.add(Fields.PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RECORDROUTINGRULE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RecordRoutingRuleName);
        fDefList.add(FieldDefs.Properties);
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
                if (id == 13387260)
                    return FieldDefs.RecordRoutingRuleName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13471027)
                    return FieldDefs.Properties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1435569;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13387260)
                        return this.recordRoutingRuleName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13471027)
                        return this.properties;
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
                if (id == 13387260)
                {
                    this.recordRoutingRuleName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13471027)
                {
                    this.properties = (List)value;
                    return;
                }
        }
    }
}
