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
        BinaryFieldDef FtiProperties = new BinaryFieldDef(Fields.FTI_PROPERTIES, "", "", 383081603, "FTISubClientProperties", 0, 0, 0, false, false, false, true, 0, 2113774, false, false);
        BinaryFieldDef SaProperties = new BinaryFieldDef(Fields.SA_PROPERTIES, "", "", 383281264, "SASubclientProperties", 0, 0, 0, false, false, false, true, 0, 1338913, false, false);
        BinaryFieldDef DbProperties = new BinaryFieldDef(Fields.DB_PROPERTIES, "", "", 377740352, "DBSubclientProperties", 0, 0, 0, false, false, false, true, 0, 9465937, false, false);
        BinaryFieldDef SdProperties = new BinaryFieldDef(Fields.SD_PROPERTIES, "", "", 376625485, "StorageDeviceSubclientProperties", 0, 0, 0, false, false, false, true, 0, 12748388, false, false);
    }

    protected FTISubClientProperties  ftiProperties = null;
    protected SASubclientProperties  saProperties = null;
    protected DBSubclientProperties  dbProperties = null;
    protected StorageDeviceSubclientProperties  sdProperties = null;

    public DocumentumSubclientProperties()
    {
    }

   /**
    *Gets the value of the 'FtiProperties' property.
    */ 
    public FTISubClientProperties getFtiProperties(boolean checkNull)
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
    public FTISubClientProperties getFtiProperties()
    {
        if(ftiProperties == null)
        {
            ftiProperties = new FTISubClientProperties();
        }
        return ftiProperties;
    }

   /**
    *Sets the value of the 'FtiProperties' property.
    */   
    public void setFtiProperties(FTISubClientProperties ftiProperties)
    {
        FTISubClientProperties _oldFtiProperties = this.ftiProperties;
        this.ftiProperties = ftiProperties;
        firePropertyChange(Fields.FTI_PROPERTIES, _oldFtiProperties, this.ftiProperties); 
    }

   /**
    *Gets the value of the 'SaProperties' property.
    */ 
    public SASubclientProperties getSaProperties(boolean checkNull)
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
    public SASubclientProperties getSaProperties()
    {
        if(saProperties == null)
        {
            saProperties = new SASubclientProperties();
        }
        return saProperties;
    }

   /**
    *Sets the value of the 'SaProperties' property.
    */   
    public void setSaProperties(SASubclientProperties saProperties)
    {
        SASubclientProperties _oldSaProperties = this.saProperties;
        this.saProperties = saProperties;
        firePropertyChange(Fields.SA_PROPERTIES, _oldSaProperties, this.saProperties); 
    }

   /**
    *Gets the value of the 'DbProperties' property.
    */ 
    public DBSubclientProperties getDbProperties(boolean checkNull)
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
    public DBSubclientProperties getDbProperties()
    {
        if(dbProperties == null)
        {
            dbProperties = new DBSubclientProperties();
        }
        return dbProperties;
    }

   /**
    *Sets the value of the 'DbProperties' property.
    */   
    public void setDbProperties(DBSubclientProperties dbProperties)
    {
        DBSubclientProperties _oldDbProperties = this.dbProperties;
        this.dbProperties = dbProperties;
        firePropertyChange(Fields.DB_PROPERTIES, _oldDbProperties, this.dbProperties); 
    }

   /**
    *Gets the value of the 'SdProperties' property.
    */ 
    public StorageDeviceSubclientProperties getSdProperties(boolean checkNull)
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
    public StorageDeviceSubclientProperties getSdProperties()
    {
        if(sdProperties == null)
        {
            sdProperties = new StorageDeviceSubclientProperties();
        }
        return sdProperties;
    }

   /**
    *Sets the value of the 'SdProperties' property.
    */   
    public void setSdProperties(StorageDeviceSubclientProperties sdProperties)
    {
        StorageDeviceSubclientProperties _oldSdProperties = this.sdProperties;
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
                    this.saProperties = (SASubclientProperties)value;
                    return;
                }
            case 4:
                if (id == 2113774)
                {
                    this.ftiProperties = (FTISubClientProperties)value;
                    return;
                }
            case 7:
                if (id == 9465937)
                {
                    this.dbProperties = (DBSubclientProperties)value;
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
                    this.sdProperties = (StorageDeviceSubclientProperties)value;
                    return;
                }
        }
    }
}
