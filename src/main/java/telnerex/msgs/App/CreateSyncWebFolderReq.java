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
* <p>Description: CreateSyncWebFolderReq Java Class definition</p>
*/

@Id(3600339)
@TagId(30)
public class CreateSyncWebFolderReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SYNC_INFO = "syncInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SyncInfo = new BinaryFieldDef(Fields.SYNC_INFO, "", "", 514672053, "SyncWebFolderInfo", 0, 0, 0, false, false, false, true, 0, 4468201, false, false);
    }

    protected SyncWebFolderInfo  syncInfo = null;

    public CreateSyncWebFolderReq()
    {
    }

   /**
    *Gets the value of the 'SyncInfo' property.
    */ 
    public SyncWebFolderInfo getSyncInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncInfo();
        }
        else{
            return syncInfo;
        }
    }

   /**
    *Gets the value of the 'SyncInfo' property.
    */      
    public SyncWebFolderInfo getSyncInfo()
    {
        if(syncInfo == null)
        {
            syncInfo = new SyncWebFolderInfo();
        }
        return syncInfo;
    }

   /**
    *Sets the value of the 'SyncInfo' property.
    */   
    public void setSyncInfo(SyncWebFolderInfo syncInfo)
    {
        SyncWebFolderInfo _oldSyncInfo = this.syncInfo;
        this.syncInfo = syncInfo;
        firePropertyChange(Fields.SYNC_INFO, _oldSyncInfo, this.syncInfo); 
    }

   /**
    *Gets the names of the fields declared in the CREATESYNCWEBFOLDERREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SYNC_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATESYNCWEBFOLDERREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SyncInfo);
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
                if (id == 4468201)
                    return FieldDefs.SyncInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3600339;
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
                if (id == 4468201)
                        return this.syncInfo;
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
            case 1:
                if (id == 4468201)
                {
                    this.syncInfo = (SyncWebFolderInfo)value;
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
