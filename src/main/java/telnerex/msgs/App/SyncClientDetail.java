package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SyncClientDetail Java Class definition</p>
*/

@Id(16012887)
@TagId(30)
public class SyncClientDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String FLAG = "flag";
        String SYNC_PATH = "syncPath";
        String SYNC_TYPE = "syncType";
        String SYNC_OPTIONS = "syncOptions";
        String SYNC_CLIENT_STATUS = "syncClientStatus";
        String LAST_SYNC_TIME = "lastSyncTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef Flag = new BinaryFieldDef(Fields.FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3145580, false, false);
        BinaryFieldDef SyncPath = new BinaryFieldDef(Fields.SYNC_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4664672, false, false);
        BinaryFieldDef SyncType = new BinaryFieldDef(Fields.SYNC_TYPE, "", "", 505658517, "SyncType", 0, 0, 0, false, true, false, false, 0, 4806773, false, false);
        BinaryFieldDef SyncOptions = new BinaryFieldDef(Fields.SYNC_OPTIONS, "", "", 508851713, "SyncConfigOptions", 0, 0, 0, false, false, false, true, 0, 11399043, false, false);
        BinaryFieldDef SyncClientStatus = new BinaryFieldDef(Fields.SYNC_CLIENT_STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9685464, false, false);
        BinaryFieldDef LastSyncTime = new BinaryFieldDef(Fields.LAST_SYNC_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12393662, false, false);
    }

    protected SubClientEntity  client = null;
    protected Integer  flag = null;
    protected String  syncPath = null;
    protected SyncType  syncType = null;
    protected SyncConfigOptions  syncOptions = null;
    protected String  syncClientStatus = null;
    protected String  lastSyncTime = null;

    public SyncClientDetail()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public SubClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public SubClientEntity getClient()
    {
        if(client == null)
        {
            client = new SubClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(SubClientEntity client)
    {
        SubClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'Flag' property.
    */ 
    public Integer getFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlag();
        }
        else{
            return flag;
        }
    }

   /**
    *Gets the value of the 'Flag' property.
    */      
    public int getFlag()
    {
        if(flag == null)
        {
            flag = 0;
        }
        return flag;
    }

   /**
    *Sets the value of the 'Flag' property.
    */   
    public void setFlag(int flag)
    {
        Integer _oldFlag = this.flag;
        this.flag = flag;
        firePropertyChange(Fields.FLAG, _oldFlag, this.flag); 
    }

   /**
    *Gets the value of the 'SyncPath' property.
    */ 
    public String getSyncPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncPath();
        }
        else{
            return syncPath;
        }
    }

   /**
    *Gets the value of the 'SyncPath' property.
    */      
    public String getSyncPath()
    {
        if(syncPath == null)
        {
            syncPath = "";
        }
        return syncPath;
    }

   /**
    *Sets the value of the 'SyncPath' property.
    */   
    public void setSyncPath(String syncPath)
    {
        String _oldSyncPath = this.syncPath;
        this.syncPath = syncPath;
        firePropertyChange(Fields.SYNC_PATH, _oldSyncPath, this.syncPath); 
    }

   /**
    *Gets the value of the 'SyncType' property.
    */ 
    public SyncType getSyncType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncType();
        }
        else{
            return syncType;
        }
    }

   /**
    *Gets the value of the 'SyncType' property.
    */      
    public SyncType getSyncType()
    {
        return syncType;
    }

   /**
    *Sets the value of the 'SyncType' property.
    */   
    public void setSyncType(SyncType syncType)
    {
        SyncType _oldSyncType = this.syncType;
        this.syncType = syncType;
        firePropertyChange(Fields.SYNC_TYPE, _oldSyncType, this.syncType); 
    }

   /**
    *Gets the value of the 'SyncOptions' property.
    */ 
    public SyncConfigOptions getSyncOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncOptions();
        }
        else{
            return syncOptions;
        }
    }

   /**
    *Gets the value of the 'SyncOptions' property.
    */      
    public SyncConfigOptions getSyncOptions()
    {
        if(syncOptions == null)
        {
            syncOptions = new SyncConfigOptions();
        }
        return syncOptions;
    }

   /**
    *Sets the value of the 'SyncOptions' property.
    */   
    public void setSyncOptions(SyncConfigOptions syncOptions)
    {
        SyncConfigOptions _oldSyncOptions = this.syncOptions;
        this.syncOptions = syncOptions;
        firePropertyChange(Fields.SYNC_OPTIONS, _oldSyncOptions, this.syncOptions); 
    }

   /**
    *Gets the value of the 'SyncClientStatus' property.
    */ 
    public String getSyncClientStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncClientStatus();
        }
        else{
            return syncClientStatus;
        }
    }

   /**
    *Gets the value of the 'SyncClientStatus' property.
    */      
    public String getSyncClientStatus()
    {
        if(syncClientStatus == null)
        {
            syncClientStatus = "";
        }
        return syncClientStatus;
    }

   /**
    *Sets the value of the 'SyncClientStatus' property.
    */   
    public void setSyncClientStatus(String syncClientStatus)
    {
        String _oldSyncClientStatus = this.syncClientStatus;
        this.syncClientStatus = syncClientStatus;
        firePropertyChange(Fields.SYNC_CLIENT_STATUS, _oldSyncClientStatus, this.syncClientStatus); 
    }

   /**
    *Gets the value of the 'LastSyncTime' property.
    */ 
    public String getLastSyncTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastSyncTime();
        }
        else{
            return lastSyncTime;
        }
    }

   /**
    *Gets the value of the 'LastSyncTime' property.
    */      
    public String getLastSyncTime()
    {
        if(lastSyncTime == null)
        {
            lastSyncTime = "";
        }
        return lastSyncTime;
    }

   /**
    *Sets the value of the 'LastSyncTime' property.
    */   
    public void setLastSyncTime(String lastSyncTime)
    {
        String _oldLastSyncTime = this.lastSyncTime;
        this.lastSyncTime = lastSyncTime;
        firePropertyChange(Fields.LAST_SYNC_TIME, _oldLastSyncTime, this.lastSyncTime); 
    }

   /**
    *Gets the names of the fields declared in the SYNCCLIENTDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.FLAG);
        allFields.add(Fields.SYNC_PATH);
        allFields.add(Fields.SYNC_TYPE);
        allFields.add(Fields.SYNC_OPTIONS);
        allFields.add(Fields.SYNC_CLIENT_STATUS);
        allFields.add(Fields.LAST_SYNC_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYNCCLIENTDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.Flag);
        fDefList.add(FieldDefs.SyncPath);
        fDefList.add(FieldDefs.SyncType);
        fDefList.add(FieldDefs.SyncOptions);
        fDefList.add(FieldDefs.SyncClientStatus);
        fDefList.add(FieldDefs.LastSyncTime);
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
                if (id == 3145580)
                    return FieldDefs.Flag;
            case 2:
                if (id == 4664672)
                    return FieldDefs.SyncPath;
                if (id == 12393662)
                    return FieldDefs.LastSyncTime;
            case 3:
                if (id == 4806773)
                    return FieldDefs.SyncType;
                if (id == 11399043)
                    return FieldDefs.SyncOptions;
            case 4:
                if (id == 9685464)
                    return FieldDefs.SyncClientStatus;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16012887;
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
                if (id == 3145580)
                        return this.flag;
            case 2:
                if (id == 4664672)
                        return this.syncPath;
                if (id == 12393662)
                        return this.lastSyncTime;
            case 3:
                if (id == 4806773)
                        return this.syncType;
                if (id == 11399043)
                        return this.syncOptions;
            case 4:
                if (id == 9685464)
                        return this.syncClientStatus;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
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
                if (id == 3145580)
                {
                    this.flag = (Integer)value;
                    return;
                }
            case 2:
                if (id == 4664672)
                {
                    this.syncPath = (String)value;
                    return;
                }
                if (id == 12393662)
                {
                    this.lastSyncTime = (String)value;
                    return;
                }
            case 3:
                if (id == 4806773)
                {
                    this.syncType = (SyncType)value;
                    return;
                }
                if (id == 11399043)
                {
                    this.syncOptions = (SyncConfigOptions)value;
                    return;
                }
            case 4:
                if (id == 9685464)
                {
                    this.syncClientStatus = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (SubClientEntity)value;
                    return;
                }
        }
    }
}
