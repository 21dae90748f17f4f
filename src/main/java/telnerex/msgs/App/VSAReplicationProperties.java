package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VSAReplicationProperties Java Class definition</p>
*/

@Id(14517083)
@TagId(30)
public class VSAReplicationProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROPERTY_ID = "propertyId";
        String PROPERTY_VALUE = "propertyValue";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PropertyId = new BinaryFieldDef(Fields.PROPERTY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13485520, false, false);
        BinaryFieldDef PropertyValue = new BinaryFieldDef(Fields.PROPERTY_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11935900, false, false);
    }

    protected Integer  propertyId = null;
    protected String  propertyValue = null;

    public VSAReplicationProperties()
    {
    }

   /**
    *Gets the value of the 'PropertyId' property.
    */ 
    public Integer getPropertyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyId();
        }
        else{
            return propertyId;
        }
    }

   /**
    *Gets the value of the 'PropertyId' property.
    */      
    public int getPropertyId()
    {
        if(propertyId == null)
        {
            propertyId = 0;
        }
        return propertyId;
    }

   /**
    *Sets the value of the 'PropertyId' property.
    */   
    public void setPropertyId(int propertyId)
    {
        Integer _oldPropertyId = this.propertyId;
        this.propertyId = propertyId;
        firePropertyChange(Fields.PROPERTY_ID, _oldPropertyId, this.propertyId); 
    }

   /**
    *Gets the value of the 'PropertyValue' property.
    */ 
    public String getPropertyValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyValue();
        }
        else{
            return propertyValue;
        }
    }

   /**
    *Gets the value of the 'PropertyValue' property.
    */      
    public String getPropertyValue()
    {
        if(propertyValue == null)
        {
            propertyValue = "";
        }
        return propertyValue;
    }

   /**
    *Sets the value of the 'PropertyValue' property.
    */   
    public void setPropertyValue(String propertyValue)
    {
        String _oldPropertyValue = this.propertyValue;
        this.propertyValue = propertyValue;
        firePropertyChange(Fields.PROPERTY_VALUE, _oldPropertyValue, this.propertyValue); 
    }

   /**
    *Gets the names of the fields declared in the VSAREPLICATIONPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROPERTY_ID);
        allFields.add(Fields.PROPERTY_VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSAREPLICATIONPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PropertyId);
        fDefList.add(FieldDefs.PropertyValue);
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
                if (id == 11935900)
                    return FieldDefs.PropertyValue;
                if (id == 13485520)
                    return FieldDefs.PropertyId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14517083;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11935900)
                        return this.propertyValue;
                if (id == 13485520)
                        return this.propertyId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 11935900)
                {
                    this.propertyValue = (String)value;
                    return;
                }
                if (id == 13485520)
                {
                    this.propertyId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
