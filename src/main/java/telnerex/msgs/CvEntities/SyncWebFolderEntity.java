package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SyncWebFolderEntity Java Class definition</p>
*/

@Id(10854186)
@TagId(18)
public class SyncWebFolderEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SYNC_WEB_FOLDER_NAME = "syncWebFolderName";
        String SYNC_WEB_FOLDER_ID = "syncWebFolderId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SyncWebFolderName = new BinaryFieldDef(Fields.SYNC_WEB_FOLDER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15408050, false, false);
        BinaryFieldDef SyncWebFolderId = new BinaryFieldDef(Fields.SYNC_WEB_FOLDER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11258882, false, false);
    }

    protected String  syncWebFolderName = null;
    protected Integer  syncWebFolderId = null;

    public SyncWebFolderEntity()
    {
    }

   /**
    *Gets the value of the 'SyncWebFolderName' property.
    */ 
    public String getSyncWebFolderName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncWebFolderName();
        }
        else{
            return syncWebFolderName;
        }
    }

   /**
    *Gets the value of the 'SyncWebFolderName' property.
    */      
    public String getSyncWebFolderName()
    {
        if(syncWebFolderName == null)
        {
            syncWebFolderName = "";
        }
        return syncWebFolderName;
    }

   /**
    *Sets the value of the 'SyncWebFolderName' property.
    */   
    public void setSyncWebFolderName(String syncWebFolderName)
    {
        String _oldSyncWebFolderName = this.syncWebFolderName;
        this.syncWebFolderName = syncWebFolderName;
        firePropertyChange(Fields.SYNC_WEB_FOLDER_NAME, _oldSyncWebFolderName, this.syncWebFolderName); 
    }

   /**
    *Gets the value of the 'SyncWebFolderId' property.
    */ 
    public Integer getSyncWebFolderId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncWebFolderId();
        }
        else{
            return syncWebFolderId;
        }
    }

   /**
    *Gets the value of the 'SyncWebFolderId' property.
    */      
    public int getSyncWebFolderId()
    {
        if(syncWebFolderId == null)
        {
            syncWebFolderId = 0;
        }
        return syncWebFolderId;
    }

   /**
    *Sets the value of the 'SyncWebFolderId' property.
    */   
    public void setSyncWebFolderId(int syncWebFolderId)
    {
        Integer _oldSyncWebFolderId = this.syncWebFolderId;
        this.syncWebFolderId = syncWebFolderId;
        firePropertyChange(Fields.SYNC_WEB_FOLDER_ID, _oldSyncWebFolderId, this.syncWebFolderId); 
    }

   /**
    *Gets the names of the fields declared in the SYNCWEBFOLDERENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SYNC_WEB_FOLDER_NAME);
        allFields.add(Fields.SYNC_WEB_FOLDER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYNCWEBFOLDERENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SyncWebFolderName);
        fDefList.add(FieldDefs.SyncWebFolderId);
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
                if (id == 15408050)
                    return FieldDefs.SyncWebFolderName;
            case 2:
                if (id == 11258882)
                    return FieldDefs.SyncWebFolderId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10854186;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15408050)
                        return this.syncWebFolderName;
            case 2:
                if (id == 11258882)
                        return this.syncWebFolderId;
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
                if (id == 15408050)
                {
                    this.syncWebFolderName = (String)value;
                    return;
                }
            case 2:
                if (id == 11258882)
                {
                    this.syncWebFolderId = (Integer)value;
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
