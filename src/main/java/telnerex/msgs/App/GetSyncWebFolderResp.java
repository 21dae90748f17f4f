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
* <p>Description: GetSyncWebFolderResp Java Class definition</p>
*/

@Id(15120481)
@TagId(30)
public class GetSyncWebFolderResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SYNC_INFOS = "syncInfos";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SyncInfos = new BinaryFieldDef(Fields.SYNC_INFOS, "", "", 514672053, "SyncWebFolderInfo", 0, 0, 0, true, false, false, true, 0, 4296618, false, false);
    }

    protected List<SyncWebFolderInfo>  syncInfos = null;

    public GetSyncWebFolderResp()
    {
    }

   /**
    *Gets the value of the 'SyncInfos' property.
    */ 
    public List<SyncWebFolderInfo> getSyncInfos(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncInfos();
        }
        else{
            return syncInfos;
        }
    }

   /**
    *Gets the value of the 'SyncInfos' property.
    */      
    public List<SyncWebFolderInfo> getSyncInfos()
    {
        if(syncInfos == null)
        {
            syncInfos = new ArrayList<SyncWebFolderInfo>();
        }
        return syncInfos;
    }

   /**
    *Sets the value of the 'SyncInfos' property.
    */   
    public void setSyncInfos(List<SyncWebFolderInfo> syncInfos)
    {
        List<SyncWebFolderInfo> _oldSyncInfos = this.syncInfos;
        this.syncInfos = syncInfos;
        firePropertyChange(Fields.SYNC_INFOS, _oldSyncInfos, this.syncInfos); 
    }

   /**
    *Gets the names of the fields declared in the GETSYNCWEBFOLDERRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SYNC_INFOS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSYNCWEBFOLDERRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SyncInfos);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4296618)
                    return FieldDefs.SyncInfos;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15120481;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4296618)
                        return this.syncInfos;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4296618)
                {
                    this.syncInfos = (List)value;
                    return;
                }
        }
    }
}
