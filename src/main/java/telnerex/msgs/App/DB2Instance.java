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
* <p>Description: DB2Instance Java Class definition</p>
*/

@Id(16600105)
@TagId(30)
public class DB2Instance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOME_DIRECTORY = "homeDirectory";
        String USER_ACCOUNT = "userAccount";
        String DB2_STORAGE_DEVICE = "DB2StorageDevice";
        String ENCRYPTION_FLAG = "encryptionFlag";
        String OVERRIDE_DATA_PATHS_FOR_CMD_POLICY = "overrideDataPathsForCmdPolicy";
        String APP_TO_DATA_PATH = "appToDataPath";
        String NODELISTOP_TYPE = "nodelistopType";
        String DPFPARTITIONCLIENTS = "dpfpartitionclients";
        String DB2AUTODETECT = "db2autodetect";
        String OVERRIDE_LOCAL_SYSTEM_ACCOUNT = "overrideLocalSystemAccount";
        String PURE_SCALE = "pureScale";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HomeDirectory = new BinaryFieldDef(Fields.HOME_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11359310, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef DB2StorageDevice = new BinaryFieldDef(Fields.DB2_STORAGE_DEVICE, "", "", 503608465, "StorageDevice", 0, 0, 0, false, false, false, true, 0, 10889629, false, false);
        BinaryFieldDef EncryptionFlag = new BinaryFieldDef(Fields.ENCRYPTION_FLAG, "", "", 519075229, "ENCSubClientFlag", 0, 0, 0, false, true, false, false, 0, 985487, false, false);
        BinaryFieldDef OverrideDataPathsForCmdPolicy = new BinaryFieldDef(Fields.OVERRIDE_DATA_PATHS_FOR_CMD_POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3098971, false, false);
        BinaryFieldDef AppToDataPath = new BinaryFieldDef(Fields.APP_TO_DATA_PATH, "", "", 511303499, "ApptoDataPath", 0, 0, 0, false, false, false, true, 0, 11307915, false, false);
        BinaryFieldDef NodelistopType = new BinaryFieldDef(Fields.NODELISTOP_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 16715355, false, false);
        BinaryFieldDef Dpfpartitionclients = new BinaryFieldDef(Fields.DPFPARTITIONCLIENTS, "", "", 511030098, "DB2PartitionClients", 0, 0, 0, true, false, false, true, 0, 8177976, false, false);
        BinaryFieldDef Db2autodetect = new BinaryFieldDef(Fields.DB2AUTODETECT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3901318, false, false);
        BinaryFieldDef OverrideLocalSystemAccount = new BinaryFieldDef(Fields.OVERRIDE_LOCAL_SYSTEM_ACCOUNT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6398015, false, false);
        BinaryFieldDef PureScale = new BinaryFieldDef(Fields.PURE_SCALE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7996722, false, false);
    }

    protected String  homeDirectory = null;
    protected UserPassword  userAccount = null;
    protected StorageDevice  DB2StorageDevice = null;
    protected ENCSubClientFlag  encryptionFlag = null;
    protected Boolean  overrideDataPathsForCmdPolicy = null;
    protected ApptoDataPath  appToDataPath = null;
    protected ListOperationType  nodelistopType = null;
    protected List<DB2PartitionClients>  dpfpartitionclients = null;
    protected Boolean  db2autodetect = null;
    protected Boolean  overrideLocalSystemAccount = null;
    protected Boolean  pureScale = null;

    public DB2Instance()
    {
    }

   /**
    *Gets the value of the 'HomeDirectory' property.
    */ 
    public String getHomeDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getHomeDirectory();
        }
        else{
            return homeDirectory;
        }
    }

   /**
    *Gets the value of the 'HomeDirectory' property.
    */      
    public String getHomeDirectory()
    {
        if(homeDirectory == null)
        {
            homeDirectory = "";
        }
        return homeDirectory;
    }

   /**
    *Sets the value of the 'HomeDirectory' property.
    */   
    public void setHomeDirectory(String homeDirectory)
    {
        String _oldHomeDirectory = this.homeDirectory;
        this.homeDirectory = homeDirectory;
        firePropertyChange(Fields.HOME_DIRECTORY, _oldHomeDirectory, this.homeDirectory); 
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public UserPassword getUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccount();
        }
        else{
            return userAccount;
        }
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */      
    public UserPassword getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new UserPassword();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(UserPassword userAccount)
    {
        UserPassword _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the value of the 'DB2StorageDevice' property.
    */ 
    public StorageDevice getDB2StorageDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getDB2StorageDevice();
        }
        else{
            return DB2StorageDevice;
        }
    }

   /**
    *Gets the value of the 'DB2StorageDevice' property.
    */      
    public StorageDevice getDB2StorageDevice()
    {
        if(DB2StorageDevice == null)
        {
            DB2StorageDevice = new StorageDevice();
        }
        return DB2StorageDevice;
    }

   /**
    *Sets the value of the 'DB2StorageDevice' property.
    */   
    public void setDB2StorageDevice(StorageDevice DB2StorageDevice)
    {
        StorageDevice _oldDB2StorageDevice = this.DB2StorageDevice;
        this.DB2StorageDevice = DB2StorageDevice;
        firePropertyChange(Fields.DB2_STORAGE_DEVICE, _oldDB2StorageDevice, this.DB2StorageDevice); 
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
    *Gets the value of the 'OverrideDataPathsForCmdPolicy' property.
    */ 
    public Boolean getOverrideDataPathsForCmdPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideDataPathsForCmdPolicy();
        }
        else{
            return overrideDataPathsForCmdPolicy;
        }
    }

   /**
    *Gets the value of the 'OverrideDataPathsForCmdPolicy' property.
    */      
    public boolean getOverrideDataPathsForCmdPolicy()
    {
        if(overrideDataPathsForCmdPolicy == null)
        {
            overrideDataPathsForCmdPolicy = false;
        }
        return overrideDataPathsForCmdPolicy;
    }

   /**
    *Sets the value of the 'OverrideDataPathsForCmdPolicy' property.
    */   
    public void setOverrideDataPathsForCmdPolicy(boolean overrideDataPathsForCmdPolicy)
    {
        Boolean _oldOverrideDataPathsForCmdPolicy = this.overrideDataPathsForCmdPolicy;
        this.overrideDataPathsForCmdPolicy = overrideDataPathsForCmdPolicy;
        firePropertyChange(Fields.OVERRIDE_DATA_PATHS_FOR_CMD_POLICY, _oldOverrideDataPathsForCmdPolicy, this.overrideDataPathsForCmdPolicy); 
    }

   /**
    *Gets the value of the 'AppToDataPath' property.
    */ 
    public ApptoDataPath getAppToDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppToDataPath();
        }
        else{
            return appToDataPath;
        }
    }

   /**
    *Gets the value of the 'AppToDataPath' property.
    */      
    public ApptoDataPath getAppToDataPath()
    {
        if(appToDataPath == null)
        {
            appToDataPath = new ApptoDataPath();
        }
        return appToDataPath;
    }

   /**
    *Sets the value of the 'AppToDataPath' property.
    */   
    public void setAppToDataPath(ApptoDataPath appToDataPath)
    {
        ApptoDataPath _oldAppToDataPath = this.appToDataPath;
        this.appToDataPath = appToDataPath;
        firePropertyChange(Fields.APP_TO_DATA_PATH, _oldAppToDataPath, this.appToDataPath); 
    }

   /**
    *Gets the value of the 'NodelistopType' property.
    */ 
    public ListOperationType getNodelistopType(boolean checkNull)
    {
        if(checkNull)
        {
            return getNodelistopType();
        }
        else{
            return nodelistopType;
        }
    }

   /**
    *Gets the value of the 'NodelistopType' property.
    */      
    public ListOperationType getNodelistopType()
    {
        return nodelistopType;
    }

   /**
    *Sets the value of the 'NodelistopType' property.
    */   
    public void setNodelistopType(ListOperationType nodelistopType)
    {
        ListOperationType _oldNodelistopType = this.nodelistopType;
        this.nodelistopType = nodelistopType;
        firePropertyChange(Fields.NODELISTOP_TYPE, _oldNodelistopType, this.nodelistopType); 
    }

   /**
    *Gets the value of the 'Dpfpartitionclients' property.
    */ 
    public List<DB2PartitionClients> getDpfpartitionclients(boolean checkNull)
    {
        if(checkNull)
        {
            return getDpfpartitionclients();
        }
        else{
            return dpfpartitionclients;
        }
    }

   /**
    *Gets the value of the 'Dpfpartitionclients' property.
    */      
    public List<DB2PartitionClients> getDpfpartitionclients()
    {
        if(dpfpartitionclients == null)
        {
            dpfpartitionclients = new ArrayList<DB2PartitionClients>();
        }
        return dpfpartitionclients;
    }

   /**
    *Sets the value of the 'Dpfpartitionclients' property.
    */   
    public void setDpfpartitionclients(List<DB2PartitionClients> dpfpartitionclients)
    {
        List<DB2PartitionClients> _oldDpfpartitionclients = this.dpfpartitionclients;
        this.dpfpartitionclients = dpfpartitionclients;
        firePropertyChange(Fields.DPFPARTITIONCLIENTS, _oldDpfpartitionclients, this.dpfpartitionclients); 
    }

   /**
    *Gets the value of the 'Db2autodetect' property.
    */ 
    public Boolean getDb2autodetect(boolean checkNull)
    {
        if(checkNull)
        {
            return getDb2autodetect();
        }
        else{
            return db2autodetect;
        }
    }

   /**
    *Gets the value of the 'Db2autodetect' property.
    */      
    public boolean getDb2autodetect()
    {
        if(db2autodetect == null)
        {
            db2autodetect = false;
        }
        return db2autodetect;
    }

   /**
    *Sets the value of the 'Db2autodetect' property.
    */   
    public void setDb2autodetect(boolean db2autodetect)
    {
        Boolean _oldDb2autodetect = this.db2autodetect;
        this.db2autodetect = db2autodetect;
        firePropertyChange(Fields.DB2AUTODETECT, _oldDb2autodetect, this.db2autodetect); 
    }

   /**
    *Gets the value of the 'OverrideLocalSystemAccount' property.
    */ 
    public Boolean getOverrideLocalSystemAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideLocalSystemAccount();
        }
        else{
            return overrideLocalSystemAccount;
        }
    }

   /**
    *Gets the value of the 'OverrideLocalSystemAccount' property.
    */      
    public boolean getOverrideLocalSystemAccount()
    {
        if(overrideLocalSystemAccount == null)
        {
            overrideLocalSystemAccount = false;
        }
        return overrideLocalSystemAccount;
    }

   /**
    *Sets the value of the 'OverrideLocalSystemAccount' property.
    */   
    public void setOverrideLocalSystemAccount(boolean overrideLocalSystemAccount)
    {
        Boolean _oldOverrideLocalSystemAccount = this.overrideLocalSystemAccount;
        this.overrideLocalSystemAccount = overrideLocalSystemAccount;
        firePropertyChange(Fields.OVERRIDE_LOCAL_SYSTEM_ACCOUNT, _oldOverrideLocalSystemAccount, this.overrideLocalSystemAccount); 
    }

   /**
    *Gets the value of the 'PureScale' property.
    */ 
    public Boolean getPureScale(boolean checkNull)
    {
        if(checkNull)
        {
            return getPureScale();
        }
        else{
            return pureScale;
        }
    }

   /**
    *Gets the value of the 'PureScale' property.
    */      
    public boolean getPureScale()
    {
        if(pureScale == null)
        {
            pureScale = false;
        }
        return pureScale;
    }

   /**
    *Sets the value of the 'PureScale' property.
    */   
    public void setPureScale(boolean pureScale)
    {
        Boolean _oldPureScale = this.pureScale;
        this.pureScale = pureScale;
        firePropertyChange(Fields.PURE_SCALE, _oldPureScale, this.pureScale); 
    }

   /**
    *Gets the names of the fields declared in the DB2INSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOME_DIRECTORY);
        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.DB2_STORAGE_DEVICE);
        allFields.add(Fields.ENCRYPTION_FLAG);
        allFields.add(Fields.OVERRIDE_DATA_PATHS_FOR_CMD_POLICY);
        allFields.add(Fields.APP_TO_DATA_PATH);
        allFields.add(Fields.NODELISTOP_TYPE);
        allFields.add(Fields.DPFPARTITIONCLIENTS);
        allFields.add(Fields.DB2AUTODETECT);
        allFields.add(Fields.OVERRIDE_LOCAL_SYSTEM_ACCOUNT);
        allFields.add(Fields.PURE_SCALE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DB2INSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HomeDirectory);
        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.DB2StorageDevice);
        fDefList.add(FieldDefs.EncryptionFlag);
        fDefList.add(FieldDefs.OverrideDataPathsForCmdPolicy);
        fDefList.add(FieldDefs.AppToDataPath);
        fDefList.add(FieldDefs.NodelistopType);
        fDefList.add(FieldDefs.Dpfpartitionclients);
        fDefList.add(FieldDefs.Db2autodetect);
        fDefList.add(FieldDefs.OverrideLocalSystemAccount);
        fDefList.add(FieldDefs.PureScale);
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
                if (id == 11359310)
                    return FieldDefs.HomeDirectory;
            case 1:
                if (id == 3098971)
                    return FieldDefs.OverrideDataPathsForCmdPolicy;
            case 2:
                if (id == 7996722)
                    return FieldDefs.PureScale;
            case 5:
                if (id == 6398015)
                    return FieldDefs.OverrideLocalSystemAccount;
                if (id == 11307915)
                    return FieldDefs.AppToDataPath;
                if (id == 16715355)
                    return FieldDefs.NodelistopType;
            case 6:
                if (id == 8177976)
                    return FieldDefs.Dpfpartitionclients;
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 985487)
                    return FieldDefs.EncryptionFlag;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3901318)
                    return FieldDefs.Db2autodetect;
            case 9:
                if (id == 10889629)
                    return FieldDefs.DB2StorageDevice;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16600105;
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
                if (id == 11359310)
                        return this.homeDirectory;
            case 1:
                if (id == 3098971)
                        return this.overrideDataPathsForCmdPolicy;
            case 2:
                if (id == 7996722)
                        return this.pureScale;
            case 5:
                if (id == 6398015)
                        return this.overrideLocalSystemAccount;
                if (id == 11307915)
                        return this.appToDataPath;
                if (id == 16715355)
                        return this.nodelistopType;
            case 6:
                if (id == 8177976)
                        return this.dpfpartitionclients;
                if (id == 13986786)
                        return this.userAccount;
            case 7:
                if (id == 985487)
                        return this.encryptionFlag;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3901318)
                        return this.db2autodetect;
            case 9:
                if (id == 10889629)
                        return this.DB2StorageDevice;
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
                if (id == 11359310)
                {
                    this.homeDirectory = (String)value;
                    return;
                }
            case 1:
                if (id == 3098971)
                {
                    this.overrideDataPathsForCmdPolicy = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 7996722)
                {
                    this.pureScale = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 6398015)
                {
                    this.overrideLocalSystemAccount = (Boolean)value;
                    return;
                }
                if (id == 11307915)
                {
                    this.appToDataPath = (ApptoDataPath)value;
                    return;
                }
                if (id == 16715355)
                {
                    this.nodelistopType = (ListOperationType)value;
                    return;
                }
            case 6:
                if (id == 8177976)
                {
                    this.dpfpartitionclients = (List)value;
                    return;
                }
                if (id == 13986786)
                {
                    this.userAccount = (UserPassword)value;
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
                if (id == 3901318)
                {
                    this.db2autodetect = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 10889629)
                {
                    this.DB2StorageDevice = (StorageDevice)value;
                    return;
                }
        }
    }
}
