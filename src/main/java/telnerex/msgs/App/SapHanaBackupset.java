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
* <p>Description: SapHanaBackupset Java Class definition</p>
*/

@Id(15992754)
@TagId(30)
public class SapHanaBackupset extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SAPHANA_STORAGE_DEVICE = "saphanaStorageDevice";
        String DB_INSTANCE_NUMBER = "dbInstanceNumber";
        String IS_USE_HDB_STORE_KEY = "isUseHDBStoreKey";
        String SAPHANA_USER = "SAPHANAUser";
        String DB_USER = "dbUser";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SaphanaStorageDevice = new BinaryFieldDef(Fields.SAPHANA_STORAGE_DEVICE, "", "", 503608465, "StorageDevice", 0, 0, 0, false, false, false, true, 0, 11667459, false, false);
        BinaryFieldDef DbInstanceNumber = new BinaryFieldDef(Fields.DB_INSTANCE_NUMBER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14023772, false, false);
        BinaryFieldDef IsUseHDBStoreKey = new BinaryFieldDef(Fields.IS_USE_HDB_STORE_KEY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10986119, false, false);
        BinaryFieldDef SAPHANAUser = new BinaryFieldDef(Fields.SAPHANA_USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13525017, false, false);
        BinaryFieldDef DbUser = new BinaryFieldDef(Fields.DB_USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3276137, false, false);
    }

    protected StorageDevice  saphanaStorageDevice = null;
    protected String  dbInstanceNumber = null;
    protected Boolean  isUseHDBStoreKey = null;
    protected String  SAPHANAUser = null;
    protected String  dbUser = null;

    public SapHanaBackupset()
    {
    }

   /**
    *Gets the value of the 'SaphanaStorageDevice' property.
    */ 
    public StorageDevice getSaphanaStorageDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaphanaStorageDevice();
        }
        else{
            return saphanaStorageDevice;
        }
    }

   /**
    *Gets the value of the 'SaphanaStorageDevice' property.
    */      
    public StorageDevice getSaphanaStorageDevice()
    {
        if(saphanaStorageDevice == null)
        {
            saphanaStorageDevice = new StorageDevice();
        }
        return saphanaStorageDevice;
    }

   /**
    *Sets the value of the 'SaphanaStorageDevice' property.
    */   
    public void setSaphanaStorageDevice(StorageDevice saphanaStorageDevice)
    {
StorageDevice _oldSaphanaStorageDevice = this.saphanaStorageDevice;
        this.saphanaStorageDevice = saphanaStorageDevice;
        firePropertyChange(Fields.SAPHANA_STORAGE_DEVICE, _oldSaphanaStorageDevice, this.saphanaStorageDevice); 
    }

   /**
    *Gets the value of the 'DbInstanceNumber' property.
    */ 
    public String getDbInstanceNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbInstanceNumber();
        }
        else{
            return dbInstanceNumber;
        }
    }

   /**
    *Gets the value of the 'DbInstanceNumber' property.
    */      
    public String getDbInstanceNumber()
    {
        if(dbInstanceNumber == null)
        {
            dbInstanceNumber = "";
        }
        return dbInstanceNumber;
    }

   /**
    *Sets the value of the 'DbInstanceNumber' property.
    */   
    public void setDbInstanceNumber(String dbInstanceNumber)
    {
        String _oldDbInstanceNumber = this.dbInstanceNumber;
        this.dbInstanceNumber = dbInstanceNumber;
        firePropertyChange(Fields.DB_INSTANCE_NUMBER, _oldDbInstanceNumber, this.dbInstanceNumber); 
    }

   /**
    *Gets the value of the 'IsUseHDBStoreKey' property.
    */ 
    public Boolean getIsUseHDBStoreKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsUseHDBStoreKey();
        }
        else{
            return isUseHDBStoreKey;
        }
    }

   /**
    *Gets the value of the 'IsUseHDBStoreKey' property.
    */      
    public boolean getIsUseHDBStoreKey()
    {
        if(isUseHDBStoreKey == null)
        {
            isUseHDBStoreKey = false;
        }
        return isUseHDBStoreKey;
    }

   /**
    *Sets the value of the 'IsUseHDBStoreKey' property.
    */   
    public void setIsUseHDBStoreKey(boolean isUseHDBStoreKey)
    {
        Boolean _oldIsUseHDBStoreKey = this.isUseHDBStoreKey;
        this.isUseHDBStoreKey = isUseHDBStoreKey;
        firePropertyChange(Fields.IS_USE_HDB_STORE_KEY, _oldIsUseHDBStoreKey, this.isUseHDBStoreKey); 
    }

   /**
    *Gets the value of the 'SAPHANAUser' property.
    */ 
    public String getSAPHANAUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getSAPHANAUser();
        }
        else{
            return SAPHANAUser;
        }
    }

   /**
    *Gets the value of the 'SAPHANAUser' property.
    */      
    public String getSAPHANAUser()
    {
        if(SAPHANAUser == null)
        {
            SAPHANAUser = "";
        }
        return SAPHANAUser;
    }

   /**
    *Sets the value of the 'SAPHANAUser' property.
    */   
    public void setSAPHANAUser(String SAPHANAUser)
    {
        String _oldSAPHANAUser = this.SAPHANAUser;
        this.SAPHANAUser = SAPHANAUser;
        firePropertyChange(Fields.SAPHANA_USER, _oldSAPHANAUser, this.SAPHANAUser); 
    }

   /**
    *Gets the value of the 'DbUser' property.
    */ 
    public String getDbUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbUser();
        }
        else{
            return dbUser;
        }
    }

   /**
    *Gets the value of the 'DbUser' property.
    */      
    public String getDbUser()
    {
        if(dbUser == null)
        {
            dbUser = "";
        }
        return dbUser;
    }

   /**
    *Sets the value of the 'DbUser' property.
    */   
    public void setDbUser(String dbUser)
    {
        String _oldDbUser = this.dbUser;
        this.dbUser = dbUser;
        firePropertyChange(Fields.DB_USER, _oldDbUser, this.dbUser); 
    }

   /**
    *Gets the names of the fields declared in the SAPHANABACKUPSET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SAPHANA_STORAGE_DEVICE);
        allFields.add(Fields.DB_INSTANCE_NUMBER);
        allFields.add(Fields.IS_USE_HDB_STORE_KEY);
        allFields.add(Fields.SAPHANA_USER);
        allFields.add(Fields.DB_USER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAPHANABACKUPSET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SaphanaStorageDevice);
        fDefList.add(FieldDefs.DbInstanceNumber);
        fDefList.add(FieldDefs.IsUseHDBStoreKey);
        fDefList.add(FieldDefs.SAPHANAUser);
        fDefList.add(FieldDefs.DbUser);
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
            case 2:
                if (id == 14023772)
                    return FieldDefs.DbInstanceNumber;
            case 7:
                if (id == 3276137)
                    return FieldDefs.DbUser;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13525017)
                    return FieldDefs.SAPHANAUser;
            case 9:
                if (id == 10986119)
                    return FieldDefs.IsUseHDBStoreKey;
                if (id == 11667459)
                    return FieldDefs.SaphanaStorageDevice;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15992754;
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
            case 2:
                if (id == 14023772)
                        return this.dbInstanceNumber;
            case 7:
                if (id == 3276137)
                        return this.dbUser;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13525017)
                        return this.SAPHANAUser;
            case 9:
                if (id == 10986119)
                        return this.isUseHDBStoreKey;
                if (id == 11667459)
                        return this.saphanaStorageDevice;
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
            case 2:
                if (id == 14023772)
                {
                    this.dbInstanceNumber = (String)value;
                    return;
                }
            case 7:
                if (id == 3276137)
                {
                    this.dbUser = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13525017)
                {
                    this.SAPHANAUser = (String)value;
                    return;
                }
            case 9:
                if (id == 10986119)
                {
                    this.isUseHDBStoreKey = (Boolean)value;
                    return;
                }
                if (id == 11667459)
                {
                    this.saphanaStorageDevice = (StorageDevice)value;
                    return;
                }
        }
    }
}
