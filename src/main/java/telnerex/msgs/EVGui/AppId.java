package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppId Java Class definition</p>
*/

@Id(13143804)
@TagId(50)
public class AppId extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBCLIENT_ID = "subclientId";
        String APPTYPE_ID = "apptypeId";
        String BACKUPSET_ID = "backupsetId";
        String CLIENT_ID = "clientId";
        String INSTANCE_ID = "instanceId";
        String APPLICATION_NAME = "applicationName";
        String CLIENT_NAME = "clientName";
        String INSTANCE_NAME = "instanceName";
        String BACKUPSET_NAME = "backupsetName";
        String SUBCLIENT_NAME = "subclientName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubclientId = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10794118, false, false);
        BinaryFieldDef ApptypeId = new BinaryFieldDef(Fields.APPTYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16469846, false, false);
        BinaryFieldDef BackupsetId = new BinaryFieldDef(Fields.BACKUPSET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13699227, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef ApplicationName = new BinaryFieldDef(Fields.APPLICATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10865659, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef InstanceName = new BinaryFieldDef(Fields.INSTANCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 340160, false, false);
        BinaryFieldDef BackupsetName = new BinaryFieldDef(Fields.BACKUPSET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11769355, false, false);
        BinaryFieldDef SubclientName = new BinaryFieldDef(Fields.SUBCLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977462, false, false);
    }

    protected Integer  subclientId = null;
    protected Integer  apptypeId = null;
    protected Integer  backupsetId = null;
    protected Integer  clientId = null;
    protected Integer  instanceId = null;
    protected String  applicationName = null;
    protected String  clientName = null;
    protected String  instanceName = null;
    protected String  backupsetName = null;
    protected String  subclientName = null;

    public AppId()
    {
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
    *Gets the value of the 'ApptypeId' property.
    */ 
    public Integer getApptypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getApptypeId();
        }
        else{
            return apptypeId;
        }
    }

   /**
    *Gets the value of the 'ApptypeId' property.
    */      
    public int getApptypeId()
    {
        if(apptypeId == null)
        {
            apptypeId = 0;
        }
        return apptypeId;
    }

   /**
    *Sets the value of the 'ApptypeId' property.
    */   
    public void setApptypeId(int apptypeId)
    {
        Integer _oldApptypeId = this.apptypeId;
        this.apptypeId = apptypeId;
        firePropertyChange(Fields.APPTYPE_ID, _oldApptypeId, this.apptypeId); 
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
    *Gets the value of the 'ApplicationName' property.
    */ 
    public String getApplicationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationName();
        }
        else{
            return applicationName;
        }
    }

   /**
    *Gets the value of the 'ApplicationName' property.
    */      
    public String getApplicationName()
    {
        if(applicationName == null)
        {
            applicationName = "";
        }
        return applicationName;
    }

   /**
    *Sets the value of the 'ApplicationName' property.
    */   
    public void setApplicationName(String applicationName)
    {
        String _oldApplicationName = this.applicationName;
        this.applicationName = applicationName;
        firePropertyChange(Fields.APPLICATION_NAME, _oldApplicationName, this.applicationName); 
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
    *Gets the names of the fields declared in the APPID class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBCLIENT_ID);
        allFields.add(Fields.APPTYPE_ID);
        allFields.add(Fields.BACKUPSET_ID);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.APPLICATION_NAME);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.INSTANCE_NAME);
        allFields.add(Fields.BACKUPSET_NAME);
        allFields.add(Fields.SUBCLIENT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPID object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubclientId);
        fDefList.add(FieldDefs.ApptypeId);
        fDefList.add(FieldDefs.BackupsetId);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.ApplicationName);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.InstanceName);
        fDefList.add(FieldDefs.BackupsetName);
        fDefList.add(FieldDefs.SubclientName);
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
                if (id == 16469846)
                    return FieldDefs.ApptypeId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13699227)
                    return FieldDefs.BackupsetId;
            case 8:
                if (id == 10794118)
                    return FieldDefs.SubclientId;
                if (id == 12831888)
                    return FieldDefs.InstanceId;
            case 9:
                if (id == 10865659)
                    return FieldDefs.ApplicationName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13143804;
    }

    public int getTagIdValue() 
    {
        return 50;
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
                if (id == 16469846)
                        return this.apptypeId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13699227)
                        return this.backupsetId;
            case 8:
                if (id == 10794118)
                        return this.subclientId;
                if (id == 12831888)
                        return this.instanceId;
            case 9:
                if (id == 10865659)
                        return this.applicationName;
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
                if (id == 16469846)
                {
                    this.apptypeId = (Integer)value;
                    return;
                }
            case 7:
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
                if (id == 12831888)
                {
                    this.instanceId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 10865659)
                {
                    this.applicationName = (String)value;
                    return;
                }
        }
    }
}
