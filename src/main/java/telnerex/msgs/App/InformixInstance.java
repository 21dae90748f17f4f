package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InformixInstance Java Class definition</p>
*/

@Id(11418413)
@TagId(30)
public class InformixInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INFORMIX_USER = "informixUser";
        String INFORMIX_DIR = "informixDir";
        String ON_CONFIG_FILE = "onConfigFile";
        String INFORMIX_STORAGE_DEVICE = "informixStorageDevice";
        String SQL_HOSTFILE = "sqlHostfile";
        String MAX_BAR_STREAMS = "maxBarStreams";
        String ENCRYPTION_FLAG = "encryptionFlag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InformixUser = new BinaryFieldDef(Fields.INFORMIX_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 5130819, false, false);
        BinaryFieldDef InformixDir = new BinaryFieldDef(Fields.INFORMIX_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13137685, false, false);
        BinaryFieldDef OnConfigFile = new BinaryFieldDef(Fields.ON_CONFIG_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10935069, false, false);
        BinaryFieldDef InformixStorageDevice = new BinaryFieldDef(Fields.INFORMIX_STORAGE_DEVICE, "", "", 503608465, "StorageDevice", 0, 0, 0, false, false, false, true, 0, 2403641, false, false);
        BinaryFieldDef SqlHostfile = new BinaryFieldDef(Fields.SQL_HOSTFILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16665362, false, false);
        BinaryFieldDef MaxBarStreams = new BinaryFieldDef(Fields.MAX_BAR_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8234468, false, false);
        BinaryFieldDef EncryptionFlag = new BinaryFieldDef(Fields.ENCRYPTION_FLAG, "", "", 519075229, "ENCSubClientFlag", 0, 0, 0, false, true, false, false, 0, 985487, false, false);
    }

    protected UserPassword  informixUser = null;
    protected String  informixDir = null;
    protected String  onConfigFile = null;
    protected StorageDevice  informixStorageDevice = null;
    protected String  sqlHostfile = null;
    protected Integer  maxBarStreams = null;
    protected ENCSubClientFlag  encryptionFlag = null;

    public InformixInstance()
    {
    }

   /**
    *Gets the value of the 'InformixUser' property.
    */ 
    public UserPassword getInformixUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getInformixUser();
        }
        else{
            return informixUser;
        }
    }

   /**
    *Gets the value of the 'InformixUser' property.
    */      
    public UserPassword getInformixUser()
    {
        if(informixUser == null)
        {
            informixUser = new UserPassword();
        }
        return informixUser;
    }

   /**
    *Sets the value of the 'InformixUser' property.
    */   
    public void setInformixUser(UserPassword informixUser)
    {
        UserPassword _oldInformixUser = this.informixUser;
        this.informixUser = informixUser;
        firePropertyChange(Fields.INFORMIX_USER, _oldInformixUser, this.informixUser); 
    }

   /**
    *Gets the value of the 'InformixDir' property.
    */ 
    public String getInformixDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getInformixDir();
        }
        else{
            return informixDir;
        }
    }

   /**
    *Gets the value of the 'InformixDir' property.
    */      
    public String getInformixDir()
    {
        if(informixDir == null)
        {
            informixDir = "";
        }
        return informixDir;
    }

   /**
    *Sets the value of the 'InformixDir' property.
    */   
    public void setInformixDir(String informixDir)
    {
        String _oldInformixDir = this.informixDir;
        this.informixDir = informixDir;
        firePropertyChange(Fields.INFORMIX_DIR, _oldInformixDir, this.informixDir); 
    }

   /**
    *Gets the value of the 'OnConfigFile' property.
    */ 
    public String getOnConfigFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnConfigFile();
        }
        else{
            return onConfigFile;
        }
    }

   /**
    *Gets the value of the 'OnConfigFile' property.
    */      
    public String getOnConfigFile()
    {
        if(onConfigFile == null)
        {
            onConfigFile = "";
        }
        return onConfigFile;
    }

   /**
    *Sets the value of the 'OnConfigFile' property.
    */   
    public void setOnConfigFile(String onConfigFile)
    {
        String _oldOnConfigFile = this.onConfigFile;
        this.onConfigFile = onConfigFile;
        firePropertyChange(Fields.ON_CONFIG_FILE, _oldOnConfigFile, this.onConfigFile); 
    }

   /**
    *Gets the value of the 'InformixStorageDevice' property.
    */ 
    public StorageDevice getInformixStorageDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getInformixStorageDevice();
        }
        else{
            return informixStorageDevice;
        }
    }

   /**
    *Gets the value of the 'InformixStorageDevice' property.
    */      
    public StorageDevice getInformixStorageDevice()
    {
        if(informixStorageDevice == null)
        {
            informixStorageDevice = new StorageDevice();
        }
        return informixStorageDevice;
    }

   /**
    *Sets the value of the 'InformixStorageDevice' property.
    */   
    public void setInformixStorageDevice(StorageDevice informixStorageDevice)
    {
        StorageDevice _oldInformixStorageDevice = this.informixStorageDevice;
        this.informixStorageDevice = informixStorageDevice;
        firePropertyChange(Fields.INFORMIX_STORAGE_DEVICE, _oldInformixStorageDevice, this.informixStorageDevice); 
    }

   /**
    *Gets the value of the 'SqlHostfile' property.
    */ 
    public String getSqlHostfile(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlHostfile();
        }
        else{
            return sqlHostfile;
        }
    }

   /**
    *Gets the value of the 'SqlHostfile' property.
    */      
    public String getSqlHostfile()
    {
        if(sqlHostfile == null)
        {
            sqlHostfile = "";
        }
        return sqlHostfile;
    }

   /**
    *Sets the value of the 'SqlHostfile' property.
    */   
    public void setSqlHostfile(String sqlHostfile)
    {
        String _oldSqlHostfile = this.sqlHostfile;
        this.sqlHostfile = sqlHostfile;
        firePropertyChange(Fields.SQL_HOSTFILE, _oldSqlHostfile, this.sqlHostfile); 
    }

   /**
    *Gets the value of the 'MaxBarStreams' property.
    */ 
    public Integer getMaxBarStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxBarStreams();
        }
        else{
            return maxBarStreams;
        }
    }

   /**
    *Gets the value of the 'MaxBarStreams' property.
    */      
    public int getMaxBarStreams()
    {
        if(maxBarStreams == null)
        {
            maxBarStreams = 0;
        }
        return maxBarStreams;
    }

   /**
    *Sets the value of the 'MaxBarStreams' property.
    */   
    public void setMaxBarStreams(int maxBarStreams)
    {
        Integer _oldMaxBarStreams = this.maxBarStreams;
        this.maxBarStreams = maxBarStreams;
        firePropertyChange(Fields.MAX_BAR_STREAMS, _oldMaxBarStreams, this.maxBarStreams); 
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
    *Gets the names of the fields declared in the INFORMIXINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INFORMIX_USER);
        allFields.add(Fields.INFORMIX_DIR);
        allFields.add(Fields.ON_CONFIG_FILE);
        allFields.add(Fields.INFORMIX_STORAGE_DEVICE);
        allFields.add(Fields.SQL_HOSTFILE);
        allFields.add(Fields.MAX_BAR_STREAMS);
        allFields.add(Fields.ENCRYPTION_FLAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INFORMIXINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InformixUser);
        fDefList.add(FieldDefs.InformixDir);
        fDefList.add(FieldDefs.OnConfigFile);
        fDefList.add(FieldDefs.InformixStorageDevice);
        fDefList.add(FieldDefs.SqlHostfile);
        fDefList.add(FieldDefs.MaxBarStreams);
        fDefList.add(FieldDefs.EncryptionFlag);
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
                if (id == 2403641)
                    return FieldDefs.InformixStorageDevice;
            case 2:
                if (id == 16665362)
                    return FieldDefs.SqlHostfile;
            case 5:
                if (id == 13137685)
                    return FieldDefs.InformixDir;
            case 7:
                if (id == 985487)
                    return FieldDefs.EncryptionFlag;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8234468)
                    return FieldDefs.MaxBarStreams;
            case 9:
                if (id == 5130819)
                    return FieldDefs.InformixUser;
                if (id == 10935069)
                    return FieldDefs.OnConfigFile;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11418413;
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
                if (id == 2403641)
                        return this.informixStorageDevice;
            case 2:
                if (id == 16665362)
                        return this.sqlHostfile;
            case 5:
                if (id == 13137685)
                        return this.informixDir;
            case 7:
                if (id == 985487)
                        return this.encryptionFlag;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8234468)
                        return this.maxBarStreams;
            case 9:
                if (id == 5130819)
                        return this.informixUser;
                if (id == 10935069)
                        return this.onConfigFile;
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
                if (id == 2403641)
                {
                    this.informixStorageDevice = (StorageDevice)value;
                    return;
                }
            case 2:
                if (id == 16665362)
                {
                    this.sqlHostfile = (String)value;
                    return;
                }
            case 5:
                if (id == 13137685)
                {
                    this.informixDir = (String)value;
                    return;
                }
            case 7:
                if (id == 985487)
                {
                    this.encryptionFlag = (ENCSubClientFlag)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8234468)
                {
                    this.maxBarStreams = (Integer)value;
                    return;
                }
            case 9:
                if (id == 5130819)
                {
                    this.informixUser = (UserPassword)value;
                    return;
                }
                if (id == 10935069)
                {
                    this.onConfigFile = (String)value;
                    return;
                }
        }
    }
}
