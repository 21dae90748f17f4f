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
* <p>Description: SAPMAXDBInstance Java Class definition</p>
*/

@Id(8975093)
@TagId(30)
public class SAPMAXDBInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENCRYPTION_FLAG = "encryptionFlag";
        String OS_USER = "osUser";
        String DB_USER = "dbUser";
        String BIN_DIR = "binDir";
        String DBMCLI_PATH = "dbmcliPath";
        String SAP_MAXDB_STORAGE_DEVICE = "sapMAXDBStorageDevice";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EncryptionFlag = new BinaryFieldDef(Fields.ENCRYPTION_FLAG, "", "", 519075229, "ENCSubClientFlag", 0, 0, 0, false, true, false, false, 0, 985487, false, false);
        BinaryFieldDef OsUser = new BinaryFieldDef(Fields.OS_USER, "", "", 508282863, "OsUser", 0, 0, 0, false, false, false, true, 0, 15129551, false, false);
        BinaryFieldDef DbUser = new BinaryFieldDef(Fields.DB_USER, "", "", 513206665, "DbUser", 0, 0, 0, false, false, false, true, 0, 3276137, false, false);
        BinaryFieldDef BinDir = new BinaryFieldDef(Fields.BIN_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3513862, false, false);
        BinaryFieldDef DbmcliPath = new BinaryFieldDef(Fields.DBMCLI_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 299734, false, false);
        BinaryFieldDef SapMAXDBStorageDevice = new BinaryFieldDef(Fields.SAP_MAXDB_STORAGE_DEVICE, "", "", 503608465, "StorageDevice", 0, 0, 0, false, false, false, true, 0, 3446385, false, false);
    }

    protected ENCSubClientFlag  encryptionFlag = null;
    protected OsUser  osUser = null;
    protected DbUser  dbUser = null;
    protected String  binDir = null;
    protected String  dbmcliPath = null;
    protected StorageDevice  sapMAXDBStorageDevice = null;

    public SAPMAXDBInstance()
    {
    }

   /**
    *Gets the value of the 'EncryptionFlag' property.
    */ 
    public ENCSubClientFlag getEncryptionFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptionFlag();
        }
        else{
            return encryptionFlag;
        }
    }

   /**
    *Gets the value of the 'EncryptionFlag' property.
    */      
    public ENCSubClientFlag getEncryptionFlag()
    {
        return encryptionFlag;
    }

   /**
    *Sets the value of the 'EncryptionFlag' property.
    */   
    public void setEncryptionFlag(ENCSubClientFlag encryptionFlag)
    {
ENCSubClientFlag _oldEncryptionFlag = this.encryptionFlag;
        this.encryptionFlag = encryptionFlag;
        firePropertyChange(Fields.ENCRYPTION_FLAG, _oldEncryptionFlag, this.encryptionFlag); 
    }

   /**
    *Gets the value of the 'OsUser' property.
    */ 
    public OsUser getOsUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsUser();
        }
        else{
            return osUser;
        }
    }

   /**
    *Gets the value of the 'OsUser' property.
    */      
    public OsUser getOsUser()
    {
        if(osUser == null)
        {
            osUser = new OsUser();
        }
        return osUser;
    }

   /**
    *Sets the value of the 'OsUser' property.
    */   
    public void setOsUser(OsUser osUser)
    {
        OsUser _oldOsUser = this.osUser;
        this.osUser = osUser;
        firePropertyChange(Fields.OS_USER, _oldOsUser, this.osUser); 
    }

   /**
    *Gets the value of the 'DbUser' property.
    */ 
    public DbUser getDbUser(boolean checkNull)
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
    public DbUser getDbUser()
    {
        if(dbUser == null)
        {
            dbUser = new DbUser();
        }
        return dbUser;
    }

   /**
    *Sets the value of the 'DbUser' property.
    */   
    public void setDbUser(DbUser dbUser)
    {
        DbUser _oldDbUser = this.dbUser;
        this.dbUser = dbUser;
        firePropertyChange(Fields.DB_USER, _oldDbUser, this.dbUser); 
    }

   /**
    *Gets the value of the 'BinDir' property.
    */ 
    public String getBinDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getBinDir();
        }
        else{
            return binDir;
        }
    }

   /**
    *Gets the value of the 'BinDir' property.
    */      
    public String getBinDir()
    {
        if(binDir == null)
        {
            binDir = "";
        }
        return binDir;
    }

   /**
    *Sets the value of the 'BinDir' property.
    */   
    public void setBinDir(String binDir)
    {
        String _oldBinDir = this.binDir;
        this.binDir = binDir;
        firePropertyChange(Fields.BIN_DIR, _oldBinDir, this.binDir); 
    }

   /**
    *Gets the value of the 'DbmcliPath' property.
    */ 
    public String getDbmcliPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbmcliPath();
        }
        else{
            return dbmcliPath;
        }
    }

   /**
    *Gets the value of the 'DbmcliPath' property.
    */      
    public String getDbmcliPath()
    {
        if(dbmcliPath == null)
        {
            dbmcliPath = "";
        }
        return dbmcliPath;
    }

   /**
    *Sets the value of the 'DbmcliPath' property.
    */   
    public void setDbmcliPath(String dbmcliPath)
    {
        String _oldDbmcliPath = this.dbmcliPath;
        this.dbmcliPath = dbmcliPath;
        firePropertyChange(Fields.DBMCLI_PATH, _oldDbmcliPath, this.dbmcliPath); 
    }

   /**
    *Gets the value of the 'SapMAXDBStorageDevice' property.
    */ 
    public StorageDevice getSapMAXDBStorageDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapMAXDBStorageDevice();
        }
        else{
            return sapMAXDBStorageDevice;
        }
    }

   /**
    *Gets the value of the 'SapMAXDBStorageDevice' property.
    */      
    public StorageDevice getSapMAXDBStorageDevice()
    {
        if(sapMAXDBStorageDevice == null)
        {
            sapMAXDBStorageDevice = new StorageDevice();
        }
        return sapMAXDBStorageDevice;
    }

   /**
    *Sets the value of the 'SapMAXDBStorageDevice' property.
    */   
    public void setSapMAXDBStorageDevice(StorageDevice sapMAXDBStorageDevice)
    {
        StorageDevice _oldSapMAXDBStorageDevice = this.sapMAXDBStorageDevice;
        this.sapMAXDBStorageDevice = sapMAXDBStorageDevice;
        firePropertyChange(Fields.SAP_MAXDB_STORAGE_DEVICE, _oldSapMAXDBStorageDevice, this.sapMAXDBStorageDevice); 
    }

   /**
    *Gets the names of the fields declared in the SAPMAXDBINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENCRYPTION_FLAG);
        allFields.add(Fields.OS_USER);
        allFields.add(Fields.DB_USER);
        allFields.add(Fields.BIN_DIR);
        allFields.add(Fields.DBMCLI_PATH);
        allFields.add(Fields.SAP_MAXDB_STORAGE_DEVICE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAPMAXDBINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EncryptionFlag);
        fDefList.add(FieldDefs.OsUser);
        fDefList.add(FieldDefs.DbUser);
        fDefList.add(FieldDefs.BinDir);
        fDefList.add(FieldDefs.DbmcliPath);
        fDefList.add(FieldDefs.SapMAXDBStorageDevice);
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
            case 1:
                if (id == 15129551)
                    return FieldDefs.OsUser;
            case 2:
                if (id == 3513862)
                    return FieldDefs.BinDir;
            case 4:
                if (id == 299734)
                    return FieldDefs.DbmcliPath;
            case 5:
                if (id == 3446385)
                    return FieldDefs.SapMAXDBStorageDevice;
            case 7:
                if (id == 985487)
                    return FieldDefs.EncryptionFlag;
                if (id == 3276137)
                    return FieldDefs.DbUser;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8975093;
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
            case 1:
                if (id == 15129551)
                        return this.osUser;
            case 2:
                if (id == 3513862)
                        return this.binDir;
            case 4:
                if (id == 299734)
                        return this.dbmcliPath;
            case 5:
                if (id == 3446385)
                        return this.sapMAXDBStorageDevice;
            case 7:
                if (id == 985487)
                        return this.encryptionFlag;
                if (id == 3276137)
                        return this.dbUser;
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
            case 1:
                if (id == 15129551)
                {
                    this.osUser = (OsUser)value;
                    return;
                }
            case 2:
                if (id == 3513862)
                {
                    this.binDir = (String)value;
                    return;
                }
            case 4:
                if (id == 299734)
                {
                    this.dbmcliPath = (String)value;
                    return;
                }
            case 5:
                if (id == 3446385)
                {
                    this.sapMAXDBStorageDevice = (StorageDevice)value;
                    return;
                }
            case 7:
                if (id == 985487)
                {
                    this.encryptionFlag = (ENCSubClientFlag)value;
                    return;
                }
                if (id == 3276137)
                {
                    this.dbUser = (DbUser)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
