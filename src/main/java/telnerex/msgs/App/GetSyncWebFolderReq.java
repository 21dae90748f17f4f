package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.SyncWebFolderEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSyncWebFolderReq Java Class definition</p>
*/

@Id(5899757)
@TagId(30)
public class GetSyncWebFolderReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String PROPERTY_LEVEL = "propertyLevel";
        String SYNC_WEB_FOLDER = "syncWebFolder";
        String EXCLUDE_UNLINKED_SYNC_TYPE = "excludeUnlinkedSyncType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
        BinaryFieldDef SyncWebFolder = new BinaryFieldDef(Fields.SYNC_WEB_FOLDER, "", "", 312844074, "SyncWebFolderEntity", 0, 0, 0, false, false, false, true, 0, 8112263, false, false);
        BinaryFieldDef ExcludeUnlinkedSyncType = new BinaryFieldDef(Fields.EXCLUDE_UNLINKED_SYNC_TYPE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5731969, false, false);
    }

    protected ClientEntity  client = null;
    protected ListPropertyLevels  propertyLevel = null;
    protected SyncWebFolderEntity  syncWebFolder = null;
    protected Boolean  excludeUnlinkedSyncType = null;

    public GetSyncWebFolderReq()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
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
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */ 
    public ListPropertyLevels getPropertyLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyLevel();
        }
        else{
            return propertyLevel;
        }
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */      
    public ListPropertyLevels getPropertyLevel()
    {
        return propertyLevel;
    }

   /**
    *Sets the value of the 'PropertyLevel' property.
    */   
    public void setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        ListPropertyLevels _oldPropertyLevel = this.propertyLevel;
        this.propertyLevel = propertyLevel;
        firePropertyChange(Fields.PROPERTY_LEVEL, _oldPropertyLevel, this.propertyLevel); 
    }

   /**
    *Gets the value of the 'SyncWebFolder' property.
    */ 
    public SyncWebFolderEntity getSyncWebFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncWebFolder();
        }
        else{
            return syncWebFolder;
        }
    }

   /**
    *Gets the value of the 'SyncWebFolder' property.
    */      
    public SyncWebFolderEntity getSyncWebFolder()
    {
        if(syncWebFolder == null)
        {
            syncWebFolder = new SyncWebFolderEntity();
        }
        return syncWebFolder;
    }

   /**
    *Sets the value of the 'SyncWebFolder' property.
    */   
    public void setSyncWebFolder(SyncWebFolderEntity syncWebFolder)
    {
        SyncWebFolderEntity _oldSyncWebFolder = this.syncWebFolder;
        this.syncWebFolder = syncWebFolder;
        firePropertyChange(Fields.SYNC_WEB_FOLDER, _oldSyncWebFolder, this.syncWebFolder); 
    }

   /**
    *Gets the value of the 'ExcludeUnlinkedSyncType' property.
    */ 
    public Boolean getExcludeUnlinkedSyncType(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeUnlinkedSyncType();
        }
        else{
            return excludeUnlinkedSyncType;
        }
    }

   /**
    *Gets the value of the 'ExcludeUnlinkedSyncType' property.
    */      
    public boolean getExcludeUnlinkedSyncType()
    {
        if(excludeUnlinkedSyncType == null)
        {
            excludeUnlinkedSyncType = false;
        }
        return excludeUnlinkedSyncType;
    }

   /**
    *Sets the value of the 'ExcludeUnlinkedSyncType' property.
    */   
    public void setExcludeUnlinkedSyncType(boolean excludeUnlinkedSyncType)
    {
        Boolean _oldExcludeUnlinkedSyncType = this.excludeUnlinkedSyncType;
        this.excludeUnlinkedSyncType = excludeUnlinkedSyncType;
        firePropertyChange(Fields.EXCLUDE_UNLINKED_SYNC_TYPE, _oldExcludeUnlinkedSyncType, this.excludeUnlinkedSyncType); 
    }

   /**
    *Gets the names of the fields declared in the GETSYNCWEBFOLDERREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.PROPERTY_LEVEL);
        allFields.add(Fields.SYNC_WEB_FOLDER);
        allFields.add(Fields.EXCLUDE_UNLINKED_SYNC_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSYNCWEBFOLDERREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.PropertyLevel);
        fDefList.add(FieldDefs.SyncWebFolder);
        fDefList.add(FieldDefs.ExcludeUnlinkedSyncType);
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
            case 3:
                if (id == 8112263)
                    return FieldDefs.SyncWebFolder;
            case 5:
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 5731969)
                    return FieldDefs.ExcludeUnlinkedSyncType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5899757;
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
            case 3:
                if (id == 8112263)
                        return this.syncWebFolder;
            case 5:
                if (id == 2828975)
                        return this.propertyLevel;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 5731969)
                        return this.excludeUnlinkedSyncType;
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
            case 3:
                if (id == 8112263)
                {
                    this.syncWebFolder = (SyncWebFolderEntity)value;
                    return;
                }
            case 5:
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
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
                    this.client = (ClientEntity)value;
                    return;
                }
                if (id == 5731969)
                {
                    this.excludeUnlinkedSyncType = (Boolean)value;
                    return;
                }
        }
    }
}
