package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SchemaLocationEntity Java Class definition</p>
*/

@Id(13720601)
@TagId(18)
public class SchemaLocationEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SCHEMA_LOCATION_URL = "schemaLocationUrl";
        String SCHEMA_LOCATION_ID = "schemaLocationId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SchemaLocationUrl = new BinaryFieldDef(Fields.SCHEMA_LOCATION_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13232409, false, false);
        BinaryFieldDef SchemaLocationId = new BinaryFieldDef(Fields.SCHEMA_LOCATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3132465, false, false);
    }

    protected String  schemaLocationUrl = null;
    protected Integer  schemaLocationId = null;

    public SchemaLocationEntity()
    {
    }

   /**
    *Gets the value of the 'SchemaLocationUrl' property.
    */ 
    public String getSchemaLocationUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchemaLocationUrl();
        }
        else{
            return schemaLocationUrl;
        }
    }

   /**
    *Gets the value of the 'SchemaLocationUrl' property.
    */      
    public String getSchemaLocationUrl()
    {
        if(schemaLocationUrl == null)
        {
            schemaLocationUrl = "";
        }
        return schemaLocationUrl;
    }

   /**
    *Sets the value of the 'SchemaLocationUrl' property.
    */   
    public void setSchemaLocationUrl(String schemaLocationUrl)
    {
        String _oldSchemaLocationUrl = this.schemaLocationUrl;
        this.schemaLocationUrl = schemaLocationUrl;
        firePropertyChange(Fields.SCHEMA_LOCATION_URL, _oldSchemaLocationUrl, this.schemaLocationUrl); 
    }

   /**
    *Gets the value of the 'SchemaLocationId' property.
    */ 
    public Integer getSchemaLocationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchemaLocationId();
        }
        else{
            return schemaLocationId;
        }
    }

   /**
    *Gets the value of the 'SchemaLocationId' property.
    */      
    public int getSchemaLocationId()
    {
        if(schemaLocationId == null)
        {
            schemaLocationId = 0;
        }
        return schemaLocationId;
    }

   /**
    *Sets the value of the 'SchemaLocationId' property.
    */   
    public void setSchemaLocationId(int schemaLocationId)
    {
        Integer _oldSchemaLocationId = this.schemaLocationId;
        this.schemaLocationId = schemaLocationId;
        firePropertyChange(Fields.SCHEMA_LOCATION_ID, _oldSchemaLocationId, this.schemaLocationId); 
    }

   /**
    *Gets the names of the fields declared in the SCHEMALOCATIONENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SCHEMA_LOCATION_URL);
        allFields.add(Fields.SCHEMA_LOCATION_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCHEMALOCATIONENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SchemaLocationUrl);
        fDefList.add(FieldDefs.SchemaLocationId);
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
            case 5:
                if (id == 3132465)
                    return FieldDefs.SchemaLocationId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13232409)
                    return FieldDefs.SchemaLocationUrl;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13720601;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 3132465)
                        return this.schemaLocationId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13232409)
                        return this.schemaLocationUrl;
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
            case 5:
                if (id == 3132465)
                {
                    this.schemaLocationId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13232409)
                {
                    this.schemaLocationUrl = (String)value;
                    return;
                }
        }
    }
}
