package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SyncWebFolderInfo Java Class definition</p>
*/

@Id(11355573)
@TagId(30)
public class SyncWebFolderInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FLAG = "flag";
        String ASSOCIATED_CLIENTS = "associatedClients";
        String SYNC_WEB_FOLDER = "syncWebFolder";
        String SYNC_OWNER = "syncOwner";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Flag = new BinaryFieldDef(Fields.FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3145580, false, false);
        BinaryFieldDef AssociatedClients = new BinaryFieldDef(Fields.ASSOCIATED_CLIENTS, "", "", 519329367, "SyncClientDetail", 0, 0, 0, true, false, false, true, 0, 9418274, false, false);
        BinaryFieldDef SyncWebFolder = new BinaryFieldDef(Fields.SYNC_WEB_FOLDER, "", "", 312844074, "SyncWebFolderEntity", 0, 0, 0, false, false, false, true, 0, 8112263, false, false);
        BinaryFieldDef SyncOwner = new BinaryFieldDef(Fields.SYNC_OWNER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 10113240, false, false);
    }

    protected Integer  flag = null;
    protected List<SyncClientDetail>  associatedClients = null;
    protected SyncWebFolderEntity  syncWebFolder = null;
    protected UserEntity  syncOwner = null;

    public SyncWebFolderInfo()
    {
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
    *Gets the value of the 'AssociatedClients' property.
    */ 
    public List<SyncClientDetail> getAssociatedClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedClients();
        }
        else{
            return associatedClients;
        }
    }

   /**
    *Gets the value of the 'AssociatedClients' property.
    */      
    public List<SyncClientDetail> getAssociatedClients()
    {
        if(associatedClients == null)
        {
            associatedClients = new ArrayList<SyncClientDetail>();
        }
        return associatedClients;
    }

   /**
    *Sets the value of the 'AssociatedClients' property.
    */   
    public void setAssociatedClients(List<SyncClientDetail> associatedClients)
    {
        List<SyncClientDetail> _oldAssociatedClients = this.associatedClients;
        this.associatedClients = associatedClients;
        firePropertyChange(Fields.ASSOCIATED_CLIENTS, _oldAssociatedClients, this.associatedClients); 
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
    *Gets the value of the 'SyncOwner' property.
    */ 
    public UserEntity getSyncOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncOwner();
        }
        else{
            return syncOwner;
        }
    }

   /**
    *Gets the value of the 'SyncOwner' property.
    */      
    public UserEntity getSyncOwner()
    {
        if(syncOwner == null)
        {
            syncOwner = new UserEntity();
        }
        return syncOwner;
    }

   /**
    *Sets the value of the 'SyncOwner' property.
    */   
    public void setSyncOwner(UserEntity syncOwner)
    {
        UserEntity _oldSyncOwner = this.syncOwner;
        this.syncOwner = syncOwner;
        firePropertyChange(Fields.SYNC_OWNER, _oldSyncOwner, this.syncOwner); 
    }

   /**
    *Gets the names of the fields declared in the SYNCWEBFOLDERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FLAG);
        allFields.add(Fields.ASSOCIATED_CLIENTS);
        allFields.add(Fields.SYNC_WEB_FOLDER);
        allFields.add(Fields.SYNC_OWNER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYNCWEBFOLDERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Flag);
        fDefList.add(FieldDefs.AssociatedClients);
        fDefList.add(FieldDefs.SyncWebFolder);
        fDefList.add(FieldDefs.SyncOwner);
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
                if (id == 10113240)
                    return FieldDefs.SyncOwner;
            case 3:
                if (id == 8112263)
                    return FieldDefs.SyncWebFolder;
            case 4:
                if (id == 9418274)
                    return FieldDefs.AssociatedClients;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11355573;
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
                if (id == 10113240)
                        return this.syncOwner;
            case 3:
                if (id == 8112263)
                        return this.syncWebFolder;
            case 4:
                if (id == 9418274)
                        return this.associatedClients;
            case 7:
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
                if (id == 3145580)
                {
                    this.flag = (Integer)value;
                    return;
                }
                if (id == 10113240)
                {
                    this.syncOwner = (UserEntity)value;
                    return;
                }
            case 3:
                if (id == 8112263)
                {
                    this.syncWebFolder = (SyncWebFolderEntity)value;
                    return;
                }
            case 4:
                if (id == 9418274)
                {
                    this.associatedClients = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
