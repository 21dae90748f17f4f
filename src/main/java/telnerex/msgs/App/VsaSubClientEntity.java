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
* <p>Description: VsaSubClientEntity Java Class definition</p>
*/

@Id(7253034)
@TagId(30)
public class VsaSubClientEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUPSET_NAME = "backupsetName";
        String BACKUPSET_ID = "backupsetId";
        String INSTANCE_NAME = "instanceName";
        String INSTANCE_ID = "instanceId";
        String APPLICATION_ID = "applicationId";
        String APPLICATION_GUID = "applicationGUID";
        String SUBCLIENT_NAME = "subclientName";
        String SUBCLIENT_ID = "subclientId";
        String APP_NAME = "appName";
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
        String DISPLAY_NAME = "displayName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupsetName = new BinaryFieldDef(Fields.BACKUPSET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11769355, false, false);
        BinaryFieldDef BackupsetId = new BinaryFieldDef(Fields.BACKUPSET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13699227, false, false);
        BinaryFieldDef InstanceName = new BinaryFieldDef(Fields.INSTANCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 340160, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef ApplicationId = new BinaryFieldDef(Fields.APPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12057227, false, false);
        BinaryFieldDef ApplicationGUID = new BinaryFieldDef(Fields.APPLICATION_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10644441, false, false);
        BinaryFieldDef SubclientName = new BinaryFieldDef(Fields.SUBCLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977462, false, false);
        BinaryFieldDef SubclientId = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10794118, false, false);
        BinaryFieldDef AppName = new BinaryFieldDef(Fields.APP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11169868, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
    }

    protected String  backupsetName = null;
    protected Integer  backupsetId = null;
    protected String  instanceName = null;
    protected Integer  instanceId = null;
    protected Integer  applicationId = null;
    protected String  applicationGUID = null;
    protected String  subclientName = null;
    protected Integer  subclientId = null;
    protected String  appName = null;
    protected Integer  clientId = null;
    protected String  clientName = null;
    protected String  displayName = null;

    public VsaSubClientEntity()
    {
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
    *Gets the value of the 'ApplicationGUID' property.
    */ 
    public String getApplicationGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationGUID();
        }
        else{
            return applicationGUID;
        }
    }

   /**
    *Gets the value of the 'ApplicationGUID' property.
    */      
    public String getApplicationGUID()
    {
        if(applicationGUID == null)
        {
            applicationGUID = "";
        }
        return applicationGUID;
    }

   /**
    *Sets the value of the 'ApplicationGUID' property.
    */   
    public void setApplicationGUID(String applicationGUID)
    {
        String _oldApplicationGUID = this.applicationGUID;
        this.applicationGUID = applicationGUID;
        firePropertyChange(Fields.APPLICATION_GUID, _oldApplicationGUID, this.applicationGUID); 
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
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the names of the fields declared in the VSASUBCLIENTENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUPSET_NAME);
        allFields.add(Fields.BACKUPSET_ID);
        allFields.add(Fields.INSTANCE_NAME);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.APPLICATION_ID);
        allFields.add(Fields.APPLICATION_GUID);
        allFields.add(Fields.SUBCLIENT_NAME);
        allFields.add(Fields.SUBCLIENT_ID);
        allFields.add(Fields.APP_NAME);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.DISPLAY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSASUBCLIENTENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupsetName);
        fDefList.add(FieldDefs.BackupsetId);
        fDefList.add(FieldDefs.InstanceName);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.ApplicationId);
        fDefList.add(FieldDefs.ApplicationGUID);
        fDefList.add(FieldDefs.SubclientName);
        fDefList.add(FieldDefs.SubclientId);
        fDefList.add(FieldDefs.AppName);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.DisplayName);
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
            case 1:
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 10644441)
                    return FieldDefs.ApplicationGUID;
            case 2:
                if (id == 4977462)
                    return FieldDefs.SubclientName;
            case 4:
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 5:
                if (id == 11769355)
                    return FieldDefs.BackupsetName;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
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
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7253034;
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
                if (id == 340160)
                        return this.instanceName;
            case 1:
                if (id == 2872941)
                        return this.displayName;
                if (id == 10644441)
                        return this.applicationGUID;
            case 2:
                if (id == 4977462)
                        return this.subclientName;
            case 4:
                if (id == 11732214)
                        return this.clientName;
            case 5:
                if (id == 11769355)
                        return this.backupsetName;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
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
            case 1:
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 10644441)
                {
                    this.applicationGUID = (String)value;
                    return;
                }
            case 2:
                if (id == 4977462)
                {
                    this.subclientName = (String)value;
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
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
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
        }
    }
}
