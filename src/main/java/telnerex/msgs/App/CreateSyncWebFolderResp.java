package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SyncWebFolderEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CreateSyncWebFolderResp Java Class definition</p>
*/

@Id(10947387)
@TagId(30)
public class CreateSyncWebFolderResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSE = "response";
        String SYNC_WEB_FOLDER = "syncWebFolder";
        String EDGE_DRIVE_INFO = "edgeDriveInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Response = new BinaryFieldDef(Fields.RESPONSE, "", "", 518941403, "GenericEntityResponse", 0, 0, 0, false, false, false, true, 0, 11998273, false, false);
        BinaryFieldDef SyncWebFolder = new BinaryFieldDef(Fields.SYNC_WEB_FOLDER, "", "", 312844074, "SyncWebFolderEntity", 0, 0, 0, false, false, false, true, 0, 8112263, false, false);
        BinaryFieldDef EdgeDriveInfo = new BinaryFieldDef(Fields.EDGE_DRIVE_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 226331, false, false);
    }

    protected GenericEntityResponse  response = null;
    protected SyncWebFolderEntity  syncWebFolder = null;
    protected String  edgeDriveInfo = null;

    public CreateSyncWebFolderResp()
    {
    }

   /**
    *Gets the value of the 'Response' property.
    */ 
    public GenericEntityResponse getResponse(boolean checkNull)
    {
        if(checkNull)
        {
            return getResponse();
        }
        else{
            return response;
        }
    }

   /**
    *Gets the value of the 'Response' property.
    */      
    public GenericEntityResponse getResponse()
    {
        if(response == null)
        {
            response = new GenericEntityResponse();
        }
        return response;
    }

   /**
    *Sets the value of the 'Response' property.
    */   
    public void setResponse(GenericEntityResponse response)
    {
        GenericEntityResponse _oldResponse = this.response;
        this.response = response;
        firePropertyChange(Fields.RESPONSE, _oldResponse, this.response); 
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
    *Gets the value of the 'EdgeDriveInfo' property.
    */ 
    public String getEdgeDriveInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getEdgeDriveInfo();
        }
        else{
            return edgeDriveInfo;
        }
    }

   /**
    *Gets the value of the 'EdgeDriveInfo' property.
    */      
    public String getEdgeDriveInfo()
    {
        if(edgeDriveInfo == null)
        {
            edgeDriveInfo = "";
        }
        return edgeDriveInfo;
    }

   /**
    *Sets the value of the 'EdgeDriveInfo' property.
    */   
    public void setEdgeDriveInfo(String edgeDriveInfo)
    {
        String _oldEdgeDriveInfo = this.edgeDriveInfo;
        this.edgeDriveInfo = edgeDriveInfo;
        firePropertyChange(Fields.EDGE_DRIVE_INFO, _oldEdgeDriveInfo, this.edgeDriveInfo); 
    }

   /**
    *Gets the names of the fields declared in the CREATESYNCWEBFOLDERRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSE);
        allFields.add(Fields.SYNC_WEB_FOLDER);
        allFields.add(Fields.EDGE_DRIVE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATESYNCWEBFOLDERRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Response);
        fDefList.add(FieldDefs.SyncWebFolder);
        fDefList.add(FieldDefs.EdgeDriveInfo);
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
                if (id == 226331)
                    return FieldDefs.EdgeDriveInfo;
            case 3:
                if (id == 8112263)
                    return FieldDefs.SyncWebFolder;
                if (id == 11998273)
                    return FieldDefs.Response;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10947387;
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
                if (id == 226331)
                        return this.edgeDriveInfo;
            case 3:
                if (id == 8112263)
                        return this.syncWebFolder;
                if (id == 11998273)
                        return this.response;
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
                if (id == 226331)
                {
                    this.edgeDriveInfo = (String)value;
                    return;
                }
            case 3:
                if (id == 8112263)
                {
                    this.syncWebFolder = (SyncWebFolderEntity)value;
                    return;
                }
                if (id == 11998273)
                {
                    this.response = (GenericEntityResponse)value;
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
