package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.EntityType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Entity Java Class definition</p>
*/

@Id(184323)
@TagId(21)
public class Entity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String _TYPE_ = "_type_";
        String COMM_CELL_NAME = "commCellName";
        String COMM_CELL_ID = "commCellId";
        String CLIENT_GROUP_NAME = "clientGroupName";
        String CLIENT_GROUP_ID = "clientGroupId";
        String CLIENT_NAME = "clientName";
        String CLIENT_ID = "clientId";
        String APP_NAME = "appName";
        String APPLICATION_ID = "applicationId";
        String INSTANCE_NAME = "instanceName";
        String INSTANCE_ID = "instanceId";
        String BACKUPSET_NAME = "backupsetName";
        String BACKUPSET_ID = "backupsetId";
        String SUBCLIENT_NAME = "subclientName";
        String SUBCLIENT_ID = "subclientId";
        String SUBCLIENT_POLICY_NAME = "subclientPolicyName";
        String SUBCLIENT_POLICY_ID = "subclientPolicyId";
        String STORAGE_POLICY_NAME = "storagePolicyName";
        String STORAGE_POLICY_ID = "storagePolicyId";
        String COPY_NAME = "copyName";
        String COPY_ID = "copyId";
        String MEDIA_AGENT_NAME = "mediaAgentName";
        String MEDIA_AGENT_ID = "mediaAgentId";
        String LIBRARY_NAME = "libraryName";
        String LIBRARY_ID = "libraryId";
        String MOUNT_PATH_NAME = "mountPathName";
        String MOUNT_PATH_ID = "mountPathId";
        String ALERT_NAME = "alertName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef CommCellName = new BinaryFieldDef(Fields.COMM_CELL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028281, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef ClientGroupName = new BinaryFieldDef(Fields.CLIENT_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14011935, false, false);
        BinaryFieldDef ClientGroupId = new BinaryFieldDef(Fields.CLIENT_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9057711, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef AppName = new BinaryFieldDef(Fields.APP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11169868, false, false);
        BinaryFieldDef ApplicationId = new BinaryFieldDef(Fields.APPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12057227, false, false);
        BinaryFieldDef InstanceName = new BinaryFieldDef(Fields.INSTANCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 340160, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef BackupsetName = new BinaryFieldDef(Fields.BACKUPSET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11769355, false, false);
        BinaryFieldDef BackupsetId = new BinaryFieldDef(Fields.BACKUPSET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13699227, false, false);
        BinaryFieldDef SubclientName = new BinaryFieldDef(Fields.SUBCLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977462, false, false);
        BinaryFieldDef SubclientId = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10794118, false, false);
        BinaryFieldDef SubclientPolicyName = new BinaryFieldDef(Fields.SUBCLIENT_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10532680, false, false);
        BinaryFieldDef SubclientPolicyId = new BinaryFieldDef(Fields.SUBCLIENT_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2053400, false, false);
        BinaryFieldDef StoragePolicyName = new BinaryFieldDef(Fields.STORAGE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7482296, false, false);
        BinaryFieldDef StoragePolicyId = new BinaryFieldDef(Fields.STORAGE_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10691976, false, false);
        BinaryFieldDef CopyName = new BinaryFieldDef(Fields.COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13949856, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef MediaAgentName = new BinaryFieldDef(Fields.MEDIA_AGENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3241900, false, false);
        BinaryFieldDef MediaAgentId = new BinaryFieldDef(Fields.MEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15523452, false, false);
        BinaryFieldDef LibraryName = new BinaryFieldDef(Fields.LIBRARY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10894822, false, false);
        BinaryFieldDef LibraryId = new BinaryFieldDef(Fields.LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7465782, false, false);
        BinaryFieldDef MountPathName = new BinaryFieldDef(Fields.MOUNT_PATH_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5386121, false, false);
        BinaryFieldDef MountPathId = new BinaryFieldDef(Fields.MOUNT_PATH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10742169, false, false);
        BinaryFieldDef AlertName = new BinaryFieldDef(Fields.ALERT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13789703, false, false);
    }

    protected EntityType  _type_ = null;
    protected String  commCellName = null;
    protected Integer  commCellId = null;
    protected String  clientGroupName = null;
    protected Integer  clientGroupId = null;
    protected String  clientName = null;
    protected Integer  clientId = null;
    protected String  appName = null;
    protected Integer  applicationId = null;
    protected String  instanceName = null;
    protected Integer  instanceId = null;
    protected String  backupsetName = null;
    protected Integer  backupsetId = null;
    protected String  subclientName = null;
    protected Integer  subclientId = null;
    protected String  subclientPolicyName = null;
    protected Integer  subclientPolicyId = null;
    protected String  storagePolicyName = null;
    protected Integer  storagePolicyId = null;
    protected String  copyName = null;
    protected Integer  copyId = null;
    protected String  mediaAgentName = null;
    protected Integer  mediaAgentId = null;
    protected String  libraryName = null;
    protected Integer  libraryId = null;
    protected String  mountPathName = null;
    protected Integer  mountPathId = null;
    protected String  alertName = null;

    public Entity()
    {
    }

   /**
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the value of the 'CommCellName' property.
    */ 
    public String getCommCellName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellName();
        }
        else{
            return commCellName;
        }
    }

   /**
    *Gets the value of the 'CommCellName' property.
    */      
    public String getCommCellName()
    {
        if(commCellName == null)
        {
            commCellName = "";
        }
        return commCellName;
    }

   /**
    *Sets the value of the 'CommCellName' property.
    */   
    public void setCommCellName(String commCellName)
    {
        String _oldCommCellName = this.commCellName;
        this.commCellName = commCellName;
        firePropertyChange(Fields.COMM_CELL_NAME, _oldCommCellName, this.commCellName); 
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the value of the 'ClientGroupName' property.
    */ 
    public String getClientGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupName();
        }
        else{
            return clientGroupName;
        }
    }

   /**
    *Gets the value of the 'ClientGroupName' property.
    */      
    public String getClientGroupName()
    {
        if(clientGroupName == null)
        {
            clientGroupName = "";
        }
        return clientGroupName;
    }

   /**
    *Sets the value of the 'ClientGroupName' property.
    */   
    public void setClientGroupName(String clientGroupName)
    {
        String _oldClientGroupName = this.clientGroupName;
        this.clientGroupName = clientGroupName;
        firePropertyChange(Fields.CLIENT_GROUP_NAME, _oldClientGroupName, this.clientGroupName); 
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */ 
    public Integer getClientGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupId();
        }
        else{
            return clientGroupId;
        }
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */      
    public int getClientGroupId()
    {
        if(clientGroupId == null)
        {
            clientGroupId = 0;
        }
        return clientGroupId;
    }

   /**
    *Sets the value of the 'ClientGroupId' property.
    */   
    public void setClientGroupId(int clientGroupId)
    {
Integer _oldClientGroupId = this.clientGroupId;
        this.clientGroupId = clientGroupId;
        firePropertyChange(Fields.CLIENT_GROUP_ID, _oldClientGroupId, this.clientGroupId); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'AppName' property.
    */ 
    public String getAppName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppName();
        }
        else{
            return appName;
        }
    }

   /**
    *Gets the value of the 'AppName' property.
    */      
    public String getAppName()
    {
        if(appName == null)
        {
            appName = "";
        }
        return appName;
    }

   /**
    *Sets the value of the 'AppName' property.
    */   
    public void setAppName(String appName)
    {
        String _oldAppName = this.appName;
        this.appName = appName;
        firePropertyChange(Fields.APP_NAME, _oldAppName, this.appName); 
    }

   /**
    *Gets the value of the 'ApplicationId' property.
    */ 
    public Integer getApplicationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationId();
        }
        else{
            return applicationId;
        }
    }

   /**
    *Gets the value of the 'ApplicationId' property.
    */      
    public int getApplicationId()
    {
        if(applicationId == null)
        {
            applicationId = 0;
        }
        return applicationId;
    }

   /**
    *Sets the value of the 'ApplicationId' property.
    */   
    public void setApplicationId(int applicationId)
    {
Integer _oldApplicationId = this.applicationId;
        this.applicationId = applicationId;
        firePropertyChange(Fields.APPLICATION_ID, _oldApplicationId, this.applicationId); 
    }

   /**
    *Gets the value of the 'InstanceName' property.
    */ 
    public String getInstanceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceName();
        }
        else{
            return instanceName;
        }
    }

   /**
    *Gets the value of the 'InstanceName' property.
    */      
    public String getInstanceName()
    {
        if(instanceName == null)
        {
            instanceName = "";
        }
        return instanceName;
    }

   /**
    *Sets the value of the 'InstanceName' property.
    */   
    public void setInstanceName(String instanceName)
    {
        String _oldInstanceName = this.instanceName;
        this.instanceName = instanceName;
        firePropertyChange(Fields.INSTANCE_NAME, _oldInstanceName, this.instanceName); 
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */ 
    public Integer getInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceId();
        }
        else{
            return instanceId;
        }
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */      
    public int getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = 0;
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(int instanceId)
    {
Integer _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
    }

   /**
    *Gets the value of the 'BackupsetName' property.
    */ 
    public String getBackupsetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetName();
        }
        else{
            return backupsetName;
        }
    }

   /**
    *Gets the value of the 'BackupsetName' property.
    */      
    public String getBackupsetName()
    {
        if(backupsetName == null)
        {
            backupsetName = "";
        }
        return backupsetName;
    }

   /**
    *Sets the value of the 'BackupsetName' property.
    */   
    public void setBackupsetName(String backupsetName)
    {
        String _oldBackupsetName = this.backupsetName;
        this.backupsetName = backupsetName;
        firePropertyChange(Fields.BACKUPSET_NAME, _oldBackupsetName, this.backupsetName); 
    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */ 
    public Integer getBackupsetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetId();
        }
        else{
            return backupsetId;
        }
    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */      
    public int getBackupsetId()
    {
        if(backupsetId == null)
        {
            backupsetId = 0;
        }
        return backupsetId;
    }

   /**
    *Sets the value of the 'BackupsetId' property.
    */   
    public void setBackupsetId(int backupsetId)
    {
Integer _oldBackupsetId = this.backupsetId;
        this.backupsetId = backupsetId;
        firePropertyChange(Fields.BACKUPSET_ID, _oldBackupsetId, this.backupsetId); 
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */ 
    public String getSubclientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientName();
        }
        else{
            return subclientName;
        }
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */      
    public String getSubclientName()
    {
        if(subclientName == null)
        {
            subclientName = "";
        }
        return subclientName;
    }

   /**
    *Sets the value of the 'SubclientName' property.
    */   
    public void setSubclientName(String subclientName)
    {
        String _oldSubclientName = this.subclientName;
        this.subclientName = subclientName;
        firePropertyChange(Fields.SUBCLIENT_NAME, _oldSubclientName, this.subclientName); 
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */ 
    public Integer getSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientId();
        }
        else{
            return subclientId;
        }
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */      
    public int getSubclientId()
    {
        if(subclientId == null)
        {
            subclientId = 0;
        }
        return subclientId;
    }

   /**
    *Sets the value of the 'SubclientId' property.
    */   
    public void setSubclientId(int subclientId)
    {
Integer _oldSubclientId = this.subclientId;
        this.subclientId = subclientId;
        firePropertyChange(Fields.SUBCLIENT_ID, _oldSubclientId, this.subclientId); 
    }

   /**
    *Gets the value of the 'SubclientPolicyName' property.
    */ 
    public String getSubclientPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPolicyName();
        }
        else{
            return subclientPolicyName;
        }
    }

   /**
    *Gets the value of the 'SubclientPolicyName' property.
    */      
    public String getSubclientPolicyName()
    {
        if(subclientPolicyName == null)
        {
            subclientPolicyName = "";
        }
        return subclientPolicyName;
    }

   /**
    *Sets the value of the 'SubclientPolicyName' property.
    */   
    public void setSubclientPolicyName(String subclientPolicyName)
    {
        String _oldSubclientPolicyName = this.subclientPolicyName;
        this.subclientPolicyName = subclientPolicyName;
        firePropertyChange(Fields.SUBCLIENT_POLICY_NAME, _oldSubclientPolicyName, this.subclientPolicyName); 
    }

   /**
    *Gets the value of the 'SubclientPolicyId' property.
    */ 
    public Integer getSubclientPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPolicyId();
        }
        else{
            return subclientPolicyId;
        }
    }

   /**
    *Gets the value of the 'SubclientPolicyId' property.
    */      
    public int getSubclientPolicyId()
    {
        if(subclientPolicyId == null)
        {
            subclientPolicyId = 0;
        }
        return subclientPolicyId;
    }

   /**
    *Sets the value of the 'SubclientPolicyId' property.
    */   
    public void setSubclientPolicyId(int subclientPolicyId)
    {
Integer _oldSubclientPolicyId = this.subclientPolicyId;
        this.subclientPolicyId = subclientPolicyId;
        firePropertyChange(Fields.SUBCLIENT_POLICY_ID, _oldSubclientPolicyId, this.subclientPolicyId); 
    }

   /**
    *Gets the value of the 'StoragePolicyName' property.
    */ 
    public String getStoragePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyName();
        }
        else{
            return storagePolicyName;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyName' property.
    */      
    public String getStoragePolicyName()
    {
        if(storagePolicyName == null)
        {
            storagePolicyName = "";
        }
        return storagePolicyName;
    }

   /**
    *Sets the value of the 'StoragePolicyName' property.
    */   
    public void setStoragePolicyName(String storagePolicyName)
    {
        String _oldStoragePolicyName = this.storagePolicyName;
        this.storagePolicyName = storagePolicyName;
        firePropertyChange(Fields.STORAGE_POLICY_NAME, _oldStoragePolicyName, this.storagePolicyName); 
    }

   /**
    *Gets the value of the 'StoragePolicyId' property.
    */ 
    public Integer getStoragePolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyId();
        }
        else{
            return storagePolicyId;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyId' property.
    */      
    public int getStoragePolicyId()
    {
        if(storagePolicyId == null)
        {
            storagePolicyId = 0;
        }
        return storagePolicyId;
    }

   /**
    *Sets the value of the 'StoragePolicyId' property.
    */   
    public void setStoragePolicyId(int storagePolicyId)
    {
Integer _oldStoragePolicyId = this.storagePolicyId;
        this.storagePolicyId = storagePolicyId;
        firePropertyChange(Fields.STORAGE_POLICY_ID, _oldStoragePolicyId, this.storagePolicyId); 
    }

   /**
    *Gets the value of the 'CopyName' property.
    */ 
    public String getCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyName();
        }
        else{
            return copyName;
        }
    }

   /**
    *Gets the value of the 'CopyName' property.
    */      
    public String getCopyName()
    {
        if(copyName == null)
        {
            copyName = "";
        }
        return copyName;
    }

   /**
    *Sets the value of the 'CopyName' property.
    */   
    public void setCopyName(String copyName)
    {
        String _oldCopyName = this.copyName;
        this.copyName = copyName;
        firePropertyChange(Fields.COPY_NAME, _oldCopyName, this.copyName); 
    }

   /**
    *Gets the value of the 'CopyId' property.
    */ 
    public Integer getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public int getCopyId()
    {
        if(copyId == null)
        {
            copyId = 0;
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(int copyId)
    {
Integer _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
    }

   /**
    *Gets the value of the 'MediaAgentName' property.
    */ 
    public String getMediaAgentName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentName();
        }
        else{
            return mediaAgentName;
        }
    }

   /**
    *Gets the value of the 'MediaAgentName' property.
    */      
    public String getMediaAgentName()
    {
        if(mediaAgentName == null)
        {
            mediaAgentName = "";
        }
        return mediaAgentName;
    }

   /**
    *Sets the value of the 'MediaAgentName' property.
    */   
    public void setMediaAgentName(String mediaAgentName)
    {
        String _oldMediaAgentName = this.mediaAgentName;
        this.mediaAgentName = mediaAgentName;
        firePropertyChange(Fields.MEDIA_AGENT_NAME, _oldMediaAgentName, this.mediaAgentName); 
    }

   /**
    *Gets the value of the 'MediaAgentId' property.
    */ 
    public Integer getMediaAgentId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentId();
        }
        else{
            return mediaAgentId;
        }
    }

   /**
    *Gets the value of the 'MediaAgentId' property.
    */      
    public int getMediaAgentId()
    {
        if(mediaAgentId == null)
        {
            mediaAgentId = 0;
        }
        return mediaAgentId;
    }

   /**
    *Sets the value of the 'MediaAgentId' property.
    */   
    public void setMediaAgentId(int mediaAgentId)
    {
Integer _oldMediaAgentId = this.mediaAgentId;
        this.mediaAgentId = mediaAgentId;
        firePropertyChange(Fields.MEDIA_AGENT_ID, _oldMediaAgentId, this.mediaAgentId); 
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */ 
    public String getLibraryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryName();
        }
        else{
            return libraryName;
        }
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */      
    public String getLibraryName()
    {
        if(libraryName == null)
        {
            libraryName = "";
        }
        return libraryName;
    }

   /**
    *Sets the value of the 'LibraryName' property.
    */   
    public void setLibraryName(String libraryName)
    {
        String _oldLibraryName = this.libraryName;
        this.libraryName = libraryName;
        firePropertyChange(Fields.LIBRARY_NAME, _oldLibraryName, this.libraryName); 
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */ 
    public Integer getLibraryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryId();
        }
        else{
            return libraryId;
        }
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */      
    public int getLibraryId()
    {
        if(libraryId == null)
        {
            libraryId = 0;
        }
        return libraryId;
    }

   /**
    *Sets the value of the 'LibraryId' property.
    */   
    public void setLibraryId(int libraryId)
    {
Integer _oldLibraryId = this.libraryId;
        this.libraryId = libraryId;
        firePropertyChange(Fields.LIBRARY_ID, _oldLibraryId, this.libraryId); 
    }

   /**
    *Gets the value of the 'MountPathName' property.
    */ 
    public String getMountPathName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathName();
        }
        else{
            return mountPathName;
        }
    }

   /**
    *Gets the value of the 'MountPathName' property.
    */      
    public String getMountPathName()
    {
        if(mountPathName == null)
        {
            mountPathName = "";
        }
        return mountPathName;
    }

   /**
    *Sets the value of the 'MountPathName' property.
    */   
    public void setMountPathName(String mountPathName)
    {
        String _oldMountPathName = this.mountPathName;
        this.mountPathName = mountPathName;
        firePropertyChange(Fields.MOUNT_PATH_NAME, _oldMountPathName, this.mountPathName); 
    }

   /**
    *Gets the value of the 'MountPathId' property.
    */ 
    public Integer getMountPathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathId();
        }
        else{
            return mountPathId;
        }
    }

   /**
    *Gets the value of the 'MountPathId' property.
    */      
    public int getMountPathId()
    {
        if(mountPathId == null)
        {
            mountPathId = 0;
        }
        return mountPathId;
    }

   /**
    *Sets the value of the 'MountPathId' property.
    */   
    public void setMountPathId(int mountPathId)
    {
Integer _oldMountPathId = this.mountPathId;
        this.mountPathId = mountPathId;
        firePropertyChange(Fields.MOUNT_PATH_ID, _oldMountPathId, this.mountPathId); 
    }

   /**
    *Gets the value of the 'AlertName' property.
    */ 
    public String getAlertName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertName();
        }
        else{
            return alertName;
        }
    }

   /**
    *Gets the value of the 'AlertName' property.
    */      
    public String getAlertName()
    {
        if(alertName == null)
        {
            alertName = "";
        }
        return alertName;
    }

   /**
    *Sets the value of the 'AlertName' property.
    */   
    public void setAlertName(String alertName)
    {
        String _oldAlertName = this.alertName;
        this.alertName = alertName;
        firePropertyChange(Fields.ALERT_NAME, _oldAlertName, this.alertName); 
    }

   /**
    *Gets the names of the fields declared in the ENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields._TYPE_);
        allFields.add(Fields.COMM_CELL_NAME);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.CLIENT_GROUP_NAME);
        allFields.add(Fields.CLIENT_GROUP_ID);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.APP_NAME);
        allFields.add(Fields.APPLICATION_ID);
        allFields.add(Fields.INSTANCE_NAME);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.BACKUPSET_NAME);
        allFields.add(Fields.BACKUPSET_ID);
        allFields.add(Fields.SUBCLIENT_NAME);
        allFields.add(Fields.SUBCLIENT_ID);
        allFields.add(Fields.SUBCLIENT_POLICY_NAME);
        allFields.add(Fields.SUBCLIENT_POLICY_ID);
        allFields.add(Fields.STORAGE_POLICY_NAME);
        allFields.add(Fields.STORAGE_POLICY_ID);
        allFields.add(Fields.COPY_NAME);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.MEDIA_AGENT_NAME);
        allFields.add(Fields.MEDIA_AGENT_ID);
        allFields.add(Fields.LIBRARY_NAME);
        allFields.add(Fields.LIBRARY_ID);
        allFields.add(Fields.MOUNT_PATH_NAME);
        allFields.add(Fields.MOUNT_PATH_ID);
        allFields.add(Fields.ALERT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.CommCellName);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.ClientGroupName);
        fDefList.add(FieldDefs.ClientGroupId);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.AppName);
        fDefList.add(FieldDefs.ApplicationId);
        fDefList.add(FieldDefs.InstanceName);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.BackupsetName);
        fDefList.add(FieldDefs.BackupsetId);
        fDefList.add(FieldDefs.SubclientName);
        fDefList.add(FieldDefs.SubclientId);
        fDefList.add(FieldDefs.SubclientPolicyName);
        fDefList.add(FieldDefs.SubclientPolicyId);
        fDefList.add(FieldDefs.StoragePolicyName);
        fDefList.add(FieldDefs.StoragePolicyId);
        fDefList.add(FieldDefs.CopyName);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.MediaAgentName);
        fDefList.add(FieldDefs.MediaAgentId);
        fDefList.add(FieldDefs.LibraryName);
        fDefList.add(FieldDefs.LibraryId);
        fDefList.add(FieldDefs.MountPathName);
        fDefList.add(FieldDefs.MountPathId);
        fDefList.add(FieldDefs.AlertName);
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
                if (id == 340160)
                    return FieldDefs.InstanceName;
                if (id == 2053400)
                    return FieldDefs.SubclientPolicyId;
                if (id == 3241900)
                    return FieldDefs.MediaAgentName;
                if (id == 10532680)
                    return FieldDefs.SubclientPolicyName;
            case 1:
                if (id == 5386121)
                    return FieldDefs.MountPathName;
                if (id == 7028281)
                    return FieldDefs.CommCellName;
                if (id == 9057711)
                    return FieldDefs.ClientGroupId;
            case 2:
                if (id == 4977462)
                    return FieldDefs.SubclientName;
                if (id == 7465782)
                    return FieldDefs.LibraryId;
                if (id == 10894822)
                    return FieldDefs.LibraryName;
                if (id == 12041062)
                    return FieldDefs._type_;
                if (id == 15523452)
                    return FieldDefs.MediaAgentId;
            case 3:
                if (id == 13789703)
                    return FieldDefs.AlertName;
            case 4:
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 5:
                if (id == 11769355)
                    return FieldDefs.BackupsetName;
                if (id == 14011935)
                    return FieldDefs.ClientGroupName;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 4239216)
                    return FieldDefs.CopyId;
                if (id == 7482296)
                    return FieldDefs.StoragePolicyName;
                if (id == 10691976)
                    return FieldDefs.StoragePolicyId;
                if (id == 13949856)
                    return FieldDefs.CopyName;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 12057227)
                    return FieldDefs.ApplicationId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13699227)
                    return FieldDefs.BackupsetId;
            case 8:
                if (id == 10794118)
                    return FieldDefs.SubclientId;
                if (id == 11169868)
                    return FieldDefs.AppName;
                if (id == 12831888)
                    return FieldDefs.InstanceId;
            case 9:
                if (id == 10742169)
                    return FieldDefs.MountPathId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 184323;
    }

    public int getTagIdValue() 
    {
        return 21;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 340160)
                        return this.instanceName;
                if (id == 2053400)
                        return this.subclientPolicyId;
                if (id == 3241900)
                        return this.mediaAgentName;
                if (id == 10532680)
                        return this.subclientPolicyName;
            case 1:
                if (id == 5386121)
                        return this.mountPathName;
                if (id == 7028281)
                        return this.commCellName;
                if (id == 9057711)
                        return this.clientGroupId;
            case 2:
                if (id == 4977462)
                        return this.subclientName;
                if (id == 7465782)
                        return this.libraryId;
                if (id == 10894822)
                        return this.libraryName;
                if (id == 12041062)
                        return this._type_;
                if (id == 15523452)
                        return this.mediaAgentId;
            case 3:
                if (id == 13789703)
                        return this.alertName;
            case 4:
                if (id == 11732214)
                        return this.clientName;
            case 5:
                if (id == 11769355)
                        return this.backupsetName;
                if (id == 14011935)
                        return this.clientGroupName;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 4239216)
                        return this.copyId;
                if (id == 7482296)
                        return this.storagePolicyName;
                if (id == 10691976)
                        return this.storagePolicyId;
                if (id == 13949856)
                        return this.copyName;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 12057227)
                        return this.applicationId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13699227)
                        return this.backupsetId;
            case 8:
                if (id == 10794118)
                        return this.subclientId;
                if (id == 11169868)
                        return this.appName;
                if (id == 12831888)
                        return this.instanceId;
            case 9:
                if (id == 10742169)
                        return this.mountPathId;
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
                if (id == 340160)
                {
                    this.instanceName = (String)value;
                    return;
                }
                if (id == 2053400)
                {
                    this.subclientPolicyId = (Integer)value;
                    return;
                }
                if (id == 3241900)
                {
                    this.mediaAgentName = (String)value;
                    return;
                }
                if (id == 10532680)
                {
                    this.subclientPolicyName = (String)value;
                    return;
                }
            case 1:
                if (id == 5386121)
                {
                    this.mountPathName = (String)value;
                    return;
                }
                if (id == 7028281)
                {
                    this.commCellName = (String)value;
                    return;
                }
                if (id == 9057711)
                {
                    this.clientGroupId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 4977462)
                {
                    this.subclientName = (String)value;
                    return;
                }
                if (id == 7465782)
                {
                    this.libraryId = (Integer)value;
                    return;
                }
                if (id == 10894822)
                {
                    this.libraryName = (String)value;
                    return;
                }
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
                if (id == 15523452)
                {
                    this.mediaAgentId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 13789703)
                {
                    this.alertName = (String)value;
                    return;
                }
            case 4:
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 5:
                if (id == 11769355)
                {
                    this.backupsetName = (String)value;
                    return;
                }
                if (id == 14011935)
                {
                    this.clientGroupName = (String)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 4239216)
                {
                    this.copyId = (Integer)value;
                    return;
                }
                if (id == 7482296)
                {
                    this.storagePolicyName = (String)value;
                    return;
                }
                if (id == 10691976)
                {
                    this.storagePolicyId = (Integer)value;
                    return;
                }
                if (id == 13949856)
                {
                    this.copyName = (String)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 12057227)
                {
                    this.applicationId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13699227)
                {
                    this.backupsetId = (Integer)value;
                    return;
                }
            case 8:
                if (id == 10794118)
                {
                    this.subclientId = (Integer)value;
                    return;
                }
                if (id == 11169868)
                {
                    this.appName = (String)value;
                    return;
                }
                if (id == 12831888)
                {
                    this.instanceId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 10742169)
                {
                    this.mountPathId = (Integer)value;
                    return;
                }
        }
    }
}
