package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DocumentumSubclientProperties Java Class definition</p>
*/

@Id(9947531)
@TagId(22)
public class DocumentumSubclientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FTI_PROPERTIES = "ftiProperties";
        String SA_PROPERTIES = "saProperties";
        String DB_PROPERTIES = "dbProperties";
        String SD_PROPERTIES = "sdProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FtiProperties = new BinaryFieldDef(Fields.FTI_PROPERTIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2113774, false, false);
        BinaryFieldDef SaProperties = new BinaryFieldDef(Fields.SA_PROPERTIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1338913, false, false);
        BinaryFieldDef DbProperties = new BinaryFieldDef(Fields.DB_PROPERTIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9465937, false, false);
        BinaryFieldDef SdProperties = new BinaryFieldDef(Fields.SD_PROPERTIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12748388, false, false);
    }

    protected String  ftiProperties = null;
    protected String  saProperties = null;
    protected String  dbProperties = null;
    protected String  sdProperties = null;

    public DocumentumSubclientProperties()
    {
    }

   /**
    *Gets the value of the 'FtiProperties' property.
    */ 
    public String getFtiProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getFtiProperties();
        }
        else{
            return ftiProperties;
        }
    }

   /**
    *Gets the value of the 'FtiProperties' property.
    */      
    public String getFtiProperties()
    {
        if(ftiProperties == null)
        {
            ftiProperties = "";
        }
        return ftiProperties;
    }

   /**
    *Sets the value of the 'FtiProperties' property.
    */   
    public void setFtiProperties(String ftiProperties)
    {
        String _oldFtiProperties = this.ftiProperties;
        this.ftiProperties = ftiProperties;
        firePropertyChange(Fields.FTI_PROPERTIES, _oldFtiProperties, this.ftiProperties); 
    }

   /**
    *Gets the value of the 'SaProperties' property.
    */ 
    public String getSaProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaProperties();
        }
        else{
            return saProperties;
        }
    }

   /**
    *Gets the value of the 'SaProperties' property.
    */      
    public String getSaProperties()
    {
        if(saProperties == null)
        {
            saProperties = "";
        }
        return saProperties;
    }

   /**
    *Sets the value of the 'SaProperties' property.
    */   
    public void setSaProperties(String saProperties)
    {
        String _oldSaProperties = this.saProperties;
        this.saProperties = saProperties;
        firePropertyChange(Fields.SA_PROPERTIES, _oldSaProperties, this.saProperties); 
    }

   /**
    *Gets the value of the 'DbProperties' property.
    */ 
    public String getDbProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbProperties();
        }
        else{
            return dbProperties;
        }
    }

   /**
    *Gets the value of the 'DbProperties' property.
    */      
    public String getDbProperties()
    {
        if(dbProperties == null)
        {
            dbProperties = "";
        }
        return dbProperties;
    }

   /**
    *Sets the value of the 'DbProperties' property.
    */   
    public void setDbProperties(String dbProperties)
    {
        String _oldDbProperties = this.dbProperties;
        this.dbProperties = dbProperties;
        firePropertyChange(Fields.DB_PROPERTIES, _oldDbProperties, this.dbProperties); 
    }

   /**
    *Gets the value of the 'SdProperties' property.
    */ 
    public String getSdProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getSdProperties();
        }
        else{
            return sdProperties;
        }
    }

   /**
    *Gets the value of the 'SdProperties' property.
    */      
    public String getSdProperties()
    {
        if(sdProperties == null)
        {
            sdProperties = "";
        }
        return sdProperties;
    }

   /**
    *Sets the value of the 'SdProperties' property.
    */   
    public void setSdProperties(String sdProperties)
    {
        String _oldSdProperties = this.sdProperties;
        this.sdProperties = sdProperties;
        firePropertyChange(Fields.SD_PROPERTIES, _oldSdProperties, this.sdProperties); 
    }

   /**
    *Gets the names of the fields declared in the DOCUMENTUMSUBCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FTI_PROPERTIES);
        allFields.add(Fields.SA_PROPERTIES);
        allFields.add(Fields.DB_PROPERTIES);
        allFields.add(Fields.SD_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOCUMENTUMSUBCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FtiProperties);
        fDefList.add(FieldDefs.SaProperties);
        fDefList.add(FieldDefs.DbProperties);
        fDefList.add(FieldDefs.SdProperties);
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
            case 3:
                if (id == 1338913)
                    return FieldDefs.SaProperties;
            case 4:
                if (id == 2113774)
                    return FieldDefs.FtiProperties;
            case 7:
                if (id == 9465937)
                    return FieldDefs.DbProperties;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12748388)
                    return FieldDefs.SdProperties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9947531;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 1338913)
                        return this.saProperties;
            case 4:
                if (id == 2113774)
                        return this.ftiProperties;
            case 7:
                if (id == 9465937)
                        return this.dbProperties;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12748388)
                        return this.sdProperties;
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
            case 3:
                if (id == 1338913)
                {
                    this.saProperties = (String)value;
                    return;
                }
            case 4:
                if (id == 2113774)
                {
                    this.ftiProperties = (String)value;
                    return;
                }
            case 7:
                if (id == 9465937)
                {
                    this.dbProperties = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12748388)
                {
                    this.sdProperties = (String)value;
                    return;
                }
        }
    }
}
