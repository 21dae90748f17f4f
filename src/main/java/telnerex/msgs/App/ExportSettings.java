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
* <p>Description: ExportSettings Java Class definition</p>
*/

@Id(2624535)
@TagId(30)
public class ExportSettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_USE_VSS = "isUseVSS";
        String NETWORK_USER_ACCOUNT = "networkUserAccount";
        String CLOUD_CREDENTIALS = "cloudCredentials";
        String BACKUP_METADATA_FOLDER = "backupMetadataFolder";
        String WILD_CARD_SETTING = "wildCardSetting";
        String STORAGE_POLICY = "storagePolicy";
        String CLOUD_LIBRARY = "cloudLibrary";
        String UPLOAD_BACKUP_METADATA_TO_CLOUD = "uploadBackupMetadataToCloud";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsUseVSS = new BinaryFieldDef(Fields.IS_USE_VSS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5748761, false, false);
        BinaryFieldDef NetworkUserAccount = new BinaryFieldDef(Fields.NETWORK_USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13447380, false, false);
        BinaryFieldDef CloudCredentials = new BinaryFieldDef(Fields.CLOUD_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 878983, false, false);
        BinaryFieldDef BackupMetadataFolder = new BinaryFieldDef(Fields.BACKUP_METADATA_FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13183711, false, false);
        BinaryFieldDef WildCardSetting = new BinaryFieldDef(Fields.WILD_CARD_SETTING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5680886, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 503774061, "StoragePolicy", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef CloudLibrary = new BinaryFieldDef(Fields.CLOUD_LIBRARY, "", "", 506379494, "CloudLibrary", 0, 0, 0, false, false, false, true, 0, 6514886, false, false);
        BinaryFieldDef UploadBackupMetadataToCloud = new BinaryFieldDef(Fields.UPLOAD_BACKUP_METADATA_TO_CLOUD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13447336, false, false);
    }

    protected Boolean  isUseVSS = null;
    protected UserPassword  networkUserAccount = null;
    protected UserPassword  cloudCredentials = null;
    protected String  backupMetadataFolder = null;
    protected String  wildCardSetting = null;
    protected StoragePolicy  storagePolicy = null;
    protected CloudLibrary  cloudLibrary = null;
    protected Boolean  uploadBackupMetadataToCloud = null;

    public ExportSettings()
    {
    }

   /**
    *Gets the value of the 'IsUseVSS' property.
    */ 
    public Boolean getIsUseVSS(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsUseVSS();
        }
        else{
            return isUseVSS;
        }
    }

   /**
    *Gets the value of the 'IsUseVSS' property.
    */      
    public boolean getIsUseVSS()
    {
        if(isUseVSS == null)
        {
            isUseVSS = false;
        }
        return isUseVSS;
    }

   /**
    *Sets the value of the 'IsUseVSS' property.
    */   
    public void setIsUseVSS(boolean isUseVSS)
    {
        Boolean _oldIsUseVSS = this.isUseVSS;
        this.isUseVSS = isUseVSS;
        firePropertyChange(Fields.IS_USE_VSS, _oldIsUseVSS, this.isUseVSS); 
    }

   /**
    *Gets the value of the 'NetworkUserAccount' property.
    */ 
    public UserPassword getNetworkUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkUserAccount();
        }
        else{
            return networkUserAccount;
        }
    }

   /**
    *Gets the value of the 'NetworkUserAccount' property.
    */      
    public UserPassword getNetworkUserAccount()
    {
        if(networkUserAccount == null)
        {
            networkUserAccount = new UserPassword();
        }
        return networkUserAccount;
    }

   /**
    *Sets the value of the 'NetworkUserAccount' property.
    */   
    public void setNetworkUserAccount(UserPassword networkUserAccount)
    {
        UserPassword _oldNetworkUserAccount = this.networkUserAccount;
        this.networkUserAccount = networkUserAccount;
        firePropertyChange(Fields.NETWORK_USER_ACCOUNT, _oldNetworkUserAccount, this.networkUserAccount); 
    }

   /**
    *Gets the value of the 'CloudCredentials' property.
    */ 
    public UserPassword getCloudCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudCredentials();
        }
        else{
            return cloudCredentials;
        }
    }

   /**
    *Gets the value of the 'CloudCredentials' property.
    */      
    public UserPassword getCloudCredentials()
    {
        if(cloudCredentials == null)
        {
            cloudCredentials = new UserPassword();
        }
        return cloudCredentials;
    }

   /**
    *Sets the value of the 'CloudCredentials' property.
    */   
    public void setCloudCredentials(UserPassword cloudCredentials)
    {
        UserPassword _oldCloudCredentials = this.cloudCredentials;
        this.cloudCredentials = cloudCredentials;
        firePropertyChange(Fields.CLOUD_CREDENTIALS, _oldCloudCredentials, this.cloudCredentials); 
    }

   /**
    *Gets the value of the 'BackupMetadataFolder' property.
    */ 
    public String getBackupMetadataFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupMetadataFolder();
        }
        else{
            return backupMetadataFolder;
        }
    }

   /**
    *Gets the value of the 'BackupMetadataFolder' property.
    */      
    public String getBackupMetadataFolder()
    {
        if(backupMetadataFolder == null)
        {
            backupMetadataFolder = "";
        }
        return backupMetadataFolder;
    }

   /**
    *Sets the value of the 'BackupMetadataFolder' property.
    */   
    public void setBackupMetadataFolder(String backupMetadataFolder)
    {
        String _oldBackupMetadataFolder = this.backupMetadataFolder;
        this.backupMetadataFolder = backupMetadataFolder;
        firePropertyChange(Fields.BACKUP_METADATA_FOLDER, _oldBackupMetadataFolder, this.backupMetadataFolder); 
    }

   /**
    *Gets the value of the 'WildCardSetting' property.
    */ 
    public String getWildCardSetting(boolean checkNull)
    {
        if(checkNull)
        {
            return getWildCardSetting();
        }
        else{
            return wildCardSetting;
        }
    }

   /**
    *Gets the value of the 'WildCardSetting' property.
    */      
    public String getWildCardSetting()
    {
        if(wildCardSetting == null)
        {
            wildCardSetting = "";
        }
        return wildCardSetting;
    }

   /**
    *Sets the value of the 'WildCardSetting' property.
    */   
    public void setWildCardSetting(String wildCardSetting)
    {
        String _oldWildCardSetting = this.wildCardSetting;
        this.wildCardSetting = wildCardSetting;
        firePropertyChange(Fields.WILD_CARD_SETTING, _oldWildCardSetting, this.wildCardSetting); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicy getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public StoragePolicy getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicy();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicy storagePolicy)
    {
        StoragePolicy _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'CloudLibrary' property.
    */ 
    public CloudLibrary getCloudLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudLibrary();
        }
        else{
            return cloudLibrary;
        }
    }

   /**
    *Gets the value of the 'CloudLibrary' property.
    */      
    public CloudLibrary getCloudLibrary()
    {
        if(cloudLibrary == null)
        {
            cloudLibrary = new CloudLibrary();
        }
        return cloudLibrary;
    }

   /**
    *Sets the value of the 'CloudLibrary' property.
    */   
    public void setCloudLibrary(CloudLibrary cloudLibrary)
    {
        CloudLibrary _oldCloudLibrary = this.cloudLibrary;
        this.cloudLibrary = cloudLibrary;
        firePropertyChange(Fields.CLOUD_LIBRARY, _oldCloudLibrary, this.cloudLibrary); 
    }

   /**
    *Gets the value of the 'UploadBackupMetadataToCloud' property.
    */ 
    public Boolean getUploadBackupMetadataToCloud(boolean checkNull)
    {
        if(checkNull)
        {
            return getUploadBackupMetadataToCloud();
        }
        else{
            return uploadBackupMetadataToCloud;
        }
    }

   /**
    *Gets the value of the 'UploadBackupMetadataToCloud' property.
    */      
    public boolean getUploadBackupMetadataToCloud()
    {
        if(uploadBackupMetadataToCloud == null)
        {
            uploadBackupMetadataToCloud = false;
        }
        return uploadBackupMetadataToCloud;
    }

   /**
    *Sets the value of the 'UploadBackupMetadataToCloud' property.
    */   
    public void setUploadBackupMetadataToCloud(boolean uploadBackupMetadataToCloud)
    {
        Boolean _oldUploadBackupMetadataToCloud = this.uploadBackupMetadataToCloud;
        this.uploadBackupMetadataToCloud = uploadBackupMetadataToCloud;
        firePropertyChange(Fields.UPLOAD_BACKUP_METADATA_TO_CLOUD, _oldUploadBackupMetadataToCloud, this.uploadBackupMetadataToCloud); 
    }

   /**
    *Gets the names of the fields declared in the EXPORTSETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_USE_VSS);
        allFields.add(Fields.NETWORK_USER_ACCOUNT);
        allFields.add(Fields.CLOUD_CREDENTIALS);
        allFields.add(Fields.BACKUP_METADATA_FOLDER);
        allFields.add(Fields.WILD_CARD_SETTING);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.CLOUD_LIBRARY);
        allFields.add(Fields.UPLOAD_BACKUP_METADATA_TO_CLOUD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXPORTSETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsUseVSS);
        fDefList.add(FieldDefs.NetworkUserAccount);
        fDefList.add(FieldDefs.CloudCredentials);
        fDefList.add(FieldDefs.BackupMetadataFolder);
        fDefList.add(FieldDefs.WildCardSetting);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.CloudLibrary);
        fDefList.add(FieldDefs.UploadBackupMetadataToCloud);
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
                if (id == 13447380)
                    return FieldDefs.NetworkUserAccount;
            case 1:
                if (id == 5748761)
                    return FieldDefs.IsUseVSS;
                if (id == 13183711)
                    return FieldDefs.BackupMetadataFolder;
            case 3:
                if (id == 878983)
                    return FieldDefs.CloudCredentials;
            case 6:
                if (id == 5680886)
                    return FieldDefs.WildCardSetting;
                if (id == 6514886)
                    return FieldDefs.CloudLibrary;
                if (id == 13447336)
                    return FieldDefs.UploadBackupMetadataToCloud;
            case 7:
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2624535;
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
                if (id == 13447380)
                        return this.networkUserAccount;
            case 1:
                if (id == 5748761)
                        return this.isUseVSS;
                if (id == 13183711)
                        return this.backupMetadataFolder;
            case 3:
                if (id == 878983)
                        return this.cloudCredentials;
            case 6:
                if (id == 5680886)
                        return this.wildCardSetting;
                if (id == 6514886)
                        return this.cloudLibrary;
                if (id == 13447336)
                        return this.uploadBackupMetadataToCloud;
            case 7:
                if (id == 6802317)
                        return this.storagePolicy;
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
                if (id == 13447380)
                {
                    this.networkUserAccount = (UserPassword)value;
                    return;
                }
            case 1:
                if (id == 5748761)
                {
                    this.isUseVSS = (Boolean)value;
                    return;
                }
                if (id == 13183711)
                {
                    this.backupMetadataFolder = (String)value;
                    return;
                }
            case 3:
                if (id == 878983)
                {
                    this.cloudCredentials = (UserPassword)value;
                    return;
                }
            case 6:
                if (id == 5680886)
                {
                    this.wildCardSetting = (String)value;
                    return;
                }
                if (id == 6514886)
                {
                    this.cloudLibrary = (CloudLibrary)value;
                    return;
                }
                if (id == 13447336)
                {
                    this.uploadBackupMetadataToCloud = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicy)value;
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
