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
* <p>Description: OracleRACInstance Java Class definition</p>
*/

@Id(6719563)
@TagId(30)
public class OracleRACInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_ON_DEMAND = "isOnDemand";
        String USE_CATALOG_CONNECT = "useCatalogConnect";
        String CONNECT_STRING = "connectString";
        String BLOCK_SIZE = "blockSize";
        String IS_CDB_INSTANCE = "isCDBInstance";
        String STORAGE_DEVICE = "storageDevice";
        String ENCRYPTION_FLAG = "encryptionFlag";
        String RAC_DB_OPERATION_TYPE = "racDBOperationType";
        String RAC_DB_INSTANCE = "racDBInstance";
        String VALIDATE_INSTANCE_PROPERTIES = "validateInstanceProperties";
        String CTRL_FILE_AUTO_BACKUP_TYPE = "ctrlFileAutoBackupType";
        String DISABLE_RMAN = "disableRMAN";
        String DG_INFO = "dgInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsOnDemand = new BinaryFieldDef(Fields.IS_ON_DEMAND, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1271892, false, false);
        BinaryFieldDef UseCatalogConnect = new BinaryFieldDef(Fields.USE_CATALOG_CONNECT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12577784, false, false);
        BinaryFieldDef ConnectString = new BinaryFieldDef(Fields.CONNECT_STRING, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 2551195, false, false);
        BinaryFieldDef BlockSize = new BinaryFieldDef(Fields.BLOCK_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2606, false, false);
        BinaryFieldDef IsCDBInstance = new BinaryFieldDef(Fields.IS_CDB_INSTANCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8216652, false, false);
        BinaryFieldDef StorageDevice = new BinaryFieldDef(Fields.STORAGE_DEVICE, "", "", 503608465, "StorageDevice", 0, 0, 0, false, false, false, true, 0, 6636721, false, false);
        BinaryFieldDef EncryptionFlag = new BinaryFieldDef(Fields.ENCRYPTION_FLAG, "", "", 519075229, "ENCSubClientFlag", 0, 0, 0, false, true, false, false, 0, 985487, false, false);
        BinaryFieldDef RacDBOperationType = new BinaryFieldDef(Fields.RAC_DB_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 5099215, false, false);
        BinaryFieldDef RacDBInstance = new BinaryFieldDef(Fields.RAC_DB_INSTANCE, "", "", 510109001, "OracleRACDBInstance", 0, 0, 0, true, false, false, true, 0, 3232327, false, false);
        BinaryFieldDef ValidateInstanceProperties = new BinaryFieldDef(Fields.VALIDATE_INSTANCE_PROPERTIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10879838, false, false);
        BinaryFieldDef CtrlFileAutoBackupType = new BinaryFieldDef(Fields.CTRL_FILE_AUTO_BACKUP_TYPE, "", "", 511292123, "CntrlFileBackupType", 0, 0, 0, false, true, false, false, 0, 10732946, false, false);
        BinaryFieldDef DisableRMAN = new BinaryFieldDef(Fields.DISABLE_RMAN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11067024, false, false);
        BinaryFieldDef DgInfo = new BinaryFieldDef(Fields.DG_INFO, "", "", 510483561, "DataguardInfo", 0, 0, 0, false, false, false, true, 0, 7531473, false, false);
    }

    protected Boolean  isOnDemand = null;
    protected Boolean  useCatalogConnect = null;
    protected UserPassword  connectString = null;
    protected Integer  blockSize = null;
    protected Boolean  isCDBInstance = null;
    protected StorageDevice  storageDevice = null;
    protected ENCSubClientFlag  encryptionFlag = null;
    protected ListOperationType  racDBOperationType = null;
    protected List<OracleRACDBInstance>  racDBInstance = null;
    protected Boolean  validateInstanceProperties = null;
    protected CntrlFileBackupType  ctrlFileAutoBackupType = null;
    protected Boolean  disableRMAN = null;
    protected DataguardInfo  dgInfo = null;

    public OracleRACInstance()
    {
    }

   /**
    *Gets the value of the 'IsOnDemand' property.
    */ 
    public Boolean getIsOnDemand(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOnDemand();
        }
        else{
            return isOnDemand;
        }
    }

   /**
    *Gets the value of the 'IsOnDemand' property.
    */      
    public boolean getIsOnDemand()
    {
        if(isOnDemand == null)
        {
            isOnDemand = false;
        }
        return isOnDemand;
    }

   /**
    *Sets the value of the 'IsOnDemand' property.
    */   
    public void setIsOnDemand(boolean isOnDemand)
    {
        Boolean _oldIsOnDemand = this.isOnDemand;
        this.isOnDemand = isOnDemand;
        firePropertyChange(Fields.IS_ON_DEMAND, _oldIsOnDemand, this.isOnDemand); 
    }

   /**
    *Gets the value of the 'UseCatalogConnect' property.
    */ 
    public Boolean getUseCatalogConnect(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseCatalogConnect();
        }
        else{
            return useCatalogConnect;
        }
    }

   /**
    *Gets the value of the 'UseCatalogConnect' property.
    */      
    public boolean getUseCatalogConnect()
    {
        if(useCatalogConnect == null)
        {
            useCatalogConnect = false;
        }
        return useCatalogConnect;
    }

   /**
    *Sets the value of the 'UseCatalogConnect' property.
    */   
    public void setUseCatalogConnect(boolean useCatalogConnect)
    {
        Boolean _oldUseCatalogConnect = this.useCatalogConnect;
        this.useCatalogConnect = useCatalogConnect;
        firePropertyChange(Fields.USE_CATALOG_CONNECT, _oldUseCatalogConnect, this.useCatalogConnect); 
    }

   /**
    *Gets the value of the 'ConnectString' property.
    */ 
    public UserPassword getConnectString(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectString();
        }
        else{
            return connectString;
        }
    }

   /**
    *Gets the value of the 'ConnectString' property.
    */      
    public UserPassword getConnectString()
    {
        if(connectString == null)
        {
            connectString = new UserPassword();
        }
        return connectString;
    }

   /**
    *Sets the value of the 'ConnectString' property.
    */   
    public void setConnectString(UserPassword connectString)
    {
        UserPassword _oldConnectString = this.connectString;
        this.connectString = connectString;
        firePropertyChange(Fields.CONNECT_STRING, _oldConnectString, this.connectString); 
    }

   /**
    *Gets the value of the 'BlockSize' property.
    */ 
    public Integer getBlockSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockSize();
        }
        else{
            return blockSize;
        }
    }

   /**
    *Gets the value of the 'BlockSize' property.
    */      
    public int getBlockSize()
    {
        if(blockSize == null)
        {
            blockSize = 0;
        }
        return blockSize;
    }

   /**
    *Sets the value of the 'BlockSize' property.
    */   
    public void setBlockSize(int blockSize)
    {
        Integer _oldBlockSize = this.blockSize;
        this.blockSize = blockSize;
        firePropertyChange(Fields.BLOCK_SIZE, _oldBlockSize, this.blockSize); 
    }

   /**
    *Gets the value of the 'IsCDBInstance' property.
    */ 
    public Boolean getIsCDBInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCDBInstance();
        }
        else{
            return isCDBInstance;
        }
    }

   /**
    *Gets the value of the 'IsCDBInstance' property.
    */      
    public boolean getIsCDBInstance()
    {
        if(isCDBInstance == null)
        {
            isCDBInstance = false;
        }
        return isCDBInstance;
    }

   /**
    *Sets the value of the 'IsCDBInstance' property.
    */   
    public void setIsCDBInstance(boolean isCDBInstance)
    {
        Boolean _oldIsCDBInstance = this.isCDBInstance;
        this.isCDBInstance = isCDBInstance;
        firePropertyChange(Fields.IS_CDB_INSTANCE, _oldIsCDBInstance, this.isCDBInstance); 
    }

   /**
    *Gets the value of the 'StorageDevice' property.
    */ 
    public StorageDevice getStorageDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageDevice();
        }
        else{
            return storageDevice;
        }
    }

   /**
    *Gets the value of the 'StorageDevice' property.
    */      
    public StorageDevice getStorageDevice()
    {
        if(storageDevice == null)
        {
            storageDevice = new StorageDevice();
        }
        return storageDevice;
    }

   /**
    *Sets the value of the 'StorageDevice' property.
    */   
    public void setStorageDevice(StorageDevice storageDevice)
    {
        StorageDevice _oldStorageDevice = this.storageDevice;
        this.storageDevice = storageDevice;
        firePropertyChange(Fields.STORAGE_DEVICE, _oldStorageDevice, this.storageDevice); 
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
    *Gets the value of the 'RacDBOperationType' property.
    */ 
    public ListOperationType getRacDBOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRacDBOperationType();
        }
        else{
            return racDBOperationType;
        }
    }

   /**
    *Gets the value of the 'RacDBOperationType' property.
    */      
    public ListOperationType getRacDBOperationType()
    {
        return racDBOperationType;
    }

   /**
    *Sets the value of the 'RacDBOperationType' property.
    */   
    public void setRacDBOperationType(ListOperationType racDBOperationType)
    {
        ListOperationType _oldRacDBOperationType = this.racDBOperationType;
        this.racDBOperationType = racDBOperationType;
        firePropertyChange(Fields.RAC_DB_OPERATION_TYPE, _oldRacDBOperationType, this.racDBOperationType); 
    }

   /**
    *Gets the value of the 'RacDBInstance' property.
    */ 
    public List<OracleRACDBInstance> getRacDBInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getRacDBInstance();
        }
        else{
            return racDBInstance;
        }
    }

   /**
    *Gets the value of the 'RacDBInstance' property.
    */      
    public List<OracleRACDBInstance> getRacDBInstance()
    {
        if(racDBInstance == null)
        {
            racDBInstance = new ArrayList<OracleRACDBInstance>();
        }
        return racDBInstance;
    }

   /**
    *Sets the value of the 'RacDBInstance' property.
    */   
    public void setRacDBInstance(List<OracleRACDBInstance> racDBInstance)
    {
List<OracleRACDBInstance> _oldRacDBInstance = this.racDBInstance;
        this.racDBInstance = racDBInstance;
        firePropertyChange(Fields.RAC_DB_INSTANCE, _oldRacDBInstance, this.racDBInstance); 
    }

   /**
    *Gets the value of the 'ValidateInstanceProperties' property.
    */ 
    public Boolean getValidateInstanceProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidateInstanceProperties();
        }
        else{
            return validateInstanceProperties;
        }
    }

   /**
    *Gets the value of the 'ValidateInstanceProperties' property.
    */      
    public boolean getValidateInstanceProperties()
    {
        if(validateInstanceProperties == null)
        {
            validateInstanceProperties = false;
        }
        return validateInstanceProperties;
    }

   /**
    *Sets the value of the 'ValidateInstanceProperties' property.
    */   
    public void setValidateInstanceProperties(boolean validateInstanceProperties)
    {
        Boolean _oldValidateInstanceProperties = this.validateInstanceProperties;
        this.validateInstanceProperties = validateInstanceProperties;
        firePropertyChange(Fields.VALIDATE_INSTANCE_PROPERTIES, _oldValidateInstanceProperties, this.validateInstanceProperties); 
    }

   /**
    *Gets the value of the 'CtrlFileAutoBackupType' property.
    */ 
    public CntrlFileBackupType getCtrlFileAutoBackupType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCtrlFileAutoBackupType();
        }
        else{
            return ctrlFileAutoBackupType;
        }
    }

   /**
    *Gets the value of the 'CtrlFileAutoBackupType' property.
    */      
    public CntrlFileBackupType getCtrlFileAutoBackupType()
    {
        return ctrlFileAutoBackupType;
    }

   /**
    *Sets the value of the 'CtrlFileAutoBackupType' property.
    */   
    public void setCtrlFileAutoBackupType(CntrlFileBackupType ctrlFileAutoBackupType)
    {
        CntrlFileBackupType _oldCtrlFileAutoBackupType = this.ctrlFileAutoBackupType;
        this.ctrlFileAutoBackupType = ctrlFileAutoBackupType;
        firePropertyChange(Fields.CTRL_FILE_AUTO_BACKUP_TYPE, _oldCtrlFileAutoBackupType, this.ctrlFileAutoBackupType); 
    }

   /**
    *Gets the value of the 'DisableRMAN' property.
    */ 
    public Boolean getDisableRMAN(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableRMAN();
        }
        else{
            return disableRMAN;
        }
    }

   /**
    *Gets the value of the 'DisableRMAN' property.
    */      
    public boolean getDisableRMAN()
    {
        if(disableRMAN == null)
        {
            disableRMAN = false;
        }
        return disableRMAN;
    }

   /**
    *Sets the value of the 'DisableRMAN' property.
    */   
    public void setDisableRMAN(boolean disableRMAN)
    {
        Boolean _oldDisableRMAN = this.disableRMAN;
        this.disableRMAN = disableRMAN;
        firePropertyChange(Fields.DISABLE_RMAN, _oldDisableRMAN, this.disableRMAN); 
    }

   /**
    *Gets the value of the 'DgInfo' property.
    */ 
    public DataguardInfo getDgInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDgInfo();
        }
        else{
            return dgInfo;
        }
    }

   /**
    *Gets the value of the 'DgInfo' property.
    */      
    public DataguardInfo getDgInfo()
    {
        if(dgInfo == null)
        {
            dgInfo = new DataguardInfo();
        }
        return dgInfo;
    }

   /**
    *Sets the value of the 'DgInfo' property.
    */   
    public void setDgInfo(DataguardInfo dgInfo)
    {
        DataguardInfo _oldDgInfo = this.dgInfo;
        this.dgInfo = dgInfo;
        firePropertyChange(Fields.DG_INFO, _oldDgInfo, this.dgInfo); 
    }

   /**
    *Gets the names of the fields declared in the ORACLERACINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ON_DEMAND);
        allFields.add(Fields.USE_CATALOG_CONNECT);
        allFields.add(Fields.CONNECT_STRING);
        allFields.add(Fields.BLOCK_SIZE);
        allFields.add(Fields.IS_CDB_INSTANCE);
        allFields.add(Fields.STORAGE_DEVICE);
        allFields.add(Fields.ENCRYPTION_FLAG);
        allFields.add(Fields.RAC_DB_OPERATION_TYPE);
        allFields.add(Fields.RAC_DB_INSTANCE);
        allFields.add(Fields.VALIDATE_INSTANCE_PROPERTIES);
        allFields.add(Fields.CTRL_FILE_AUTO_BACKUP_TYPE);
        allFields.add(Fields.DISABLE_RMAN);
        allFields.add(Fields.DG_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLERACINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsOnDemand);
        fDefList.add(FieldDefs.UseCatalogConnect);
        fDefList.add(FieldDefs.ConnectString);
        fDefList.add(FieldDefs.BlockSize);
        fDefList.add(FieldDefs.IsCDBInstance);
        fDefList.add(FieldDefs.StorageDevice);
        fDefList.add(FieldDefs.EncryptionFlag);
        fDefList.add(FieldDefs.RacDBOperationType);
        fDefList.add(FieldDefs.RacDBInstance);
        fDefList.add(FieldDefs.ValidateInstanceProperties);
        fDefList.add(FieldDefs.CtrlFileAutoBackupType);
        fDefList.add(FieldDefs.DisableRMAN);
        fDefList.add(FieldDefs.DgInfo);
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
                if (id == 6636721)
                    return FieldDefs.StorageDevice;
            case 2:
                if (id == 1271892)
                    return FieldDefs.IsOnDemand;
                if (id == 8216652)
                    return FieldDefs.IsCDBInstance;
            case 3:
                if (id == 7531473)
                    return FieldDefs.DgInfo;
            case 4:
                if (id == 11067024)
                    return FieldDefs.DisableRMAN;
                if (id == 12577784)
                    return FieldDefs.UseCatalogConnect;
            case 5:
                if (id == 2551195)
                    return FieldDefs.ConnectString;
                if (id == 5099215)
                    return FieldDefs.RacDBOperationType;
            case 6:
                if (id == 2606)
                    return FieldDefs.BlockSize;
                if (id == 10732946)
                    return FieldDefs.CtrlFileAutoBackupType;
            case 7:
                if (id == 985487)
                    return FieldDefs.EncryptionFlag;
                if (id == 3232327)
                    return FieldDefs.RacDBInstance;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10879838)
                    return FieldDefs.ValidateInstanceProperties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6719563;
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
                if (id == 6636721)
                        return this.storageDevice;
            case 2:
                if (id == 1271892)
                        return this.isOnDemand;
                if (id == 8216652)
                        return this.isCDBInstance;
            case 3:
                if (id == 7531473)
                        return this.dgInfo;
            case 4:
                if (id == 11067024)
                        return this.disableRMAN;
                if (id == 12577784)
                        return this.useCatalogConnect;
            case 5:
                if (id == 2551195)
                        return this.connectString;
                if (id == 5099215)
                        return this.racDBOperationType;
            case 6:
                if (id == 2606)
                        return this.blockSize;
                if (id == 10732946)
                        return this.ctrlFileAutoBackupType;
            case 7:
                if (id == 985487)
                        return this.encryptionFlag;
                if (id == 3232327)
                        return this.racDBInstance;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10879838)
                        return this.validateInstanceProperties;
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
                if (id == 6636721)
                {
                    this.storageDevice = (StorageDevice)value;
                    return;
                }
            case 2:
                if (id == 1271892)
                {
                    this.isOnDemand = (Boolean)value;
                    return;
                }
                if (id == 8216652)
                {
                    this.isCDBInstance = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 7531473)
                {
                    this.dgInfo = (DataguardInfo)value;
                    return;
                }
            case 4:
                if (id == 11067024)
                {
                    this.disableRMAN = (Boolean)value;
                    return;
                }
                if (id == 12577784)
                {
                    this.useCatalogConnect = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 2551195)
                {
                    this.connectString = (UserPassword)value;
                    return;
                }
                if (id == 5099215)
                {
                    this.racDBOperationType = (ListOperationType)value;
                    return;
                }
            case 6:
                if (id == 2606)
                {
                    this.blockSize = (Integer)value;
                    return;
                }
                if (id == 10732946)
                {
                    this.ctrlFileAutoBackupType = (CntrlFileBackupType)value;
                    return;
                }
            case 7:
                if (id == 985487)
                {
                    this.encryptionFlag = (ENCSubClientFlag)value;
                    return;
                }
                if (id == 3232327)
                {
                    this.racDBInstance = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10879838)
                {
                    this.validateInstanceProperties = (Boolean)value;
                    return;
                }
        }
    }
}
