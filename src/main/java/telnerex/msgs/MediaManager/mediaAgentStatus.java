package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: mediaAgentStatus Java Class definition</p>
*/

@Id(4262099)
@TagId(10)
public class mediaAgentStatus extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT_ID = "mediaAgentId";
        String STATUS = "status";
        String OFFLINE_REASON = "offlineReason";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgentId = new BinaryFieldDef(Fields.MEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15523452, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef OfflineReason = new BinaryFieldDef(Fields.OFFLINE_REASON, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 349703, false, false);
    }
    protected Integer  mediaAgentId = null;
    protected Integer  status = null;
    protected Integer  offlineReason = null;


    public mediaAgentStatus()
    {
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
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
        Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'OfflineReason' property.
    */ 
    public Integer getOfflineReason(boolean checkNull)
    {
        if(checkNull)
        {
            return getOfflineReason();
        }
        else{
            return offlineReason;
        }
    }

   /**
    *Gets the value of the 'OfflineReason' property.
    */      
    public int getOfflineReason()
    {
        if(offlineReason == null)
        {
            offlineReason = 0;
        }
        return offlineReason;
    }

   /**
    *Sets the value of the 'OfflineReason' property.
    */   
    public void setOfflineReason(int offlineReason)
    {
        Integer _oldOfflineReason = this.offlineReason;
        this.offlineReason = offlineReason;
        firePropertyChange(Fields.OFFLINE_REASON, _oldOfflineReason, this.offlineReason); 
    }

   /**
    *Gets the names of the fields declared in the MEDIAAGENTSTATUS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT_ID);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.OFFLINE_REASON);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAAGENTSTATUS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgentId);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.OfflineReason);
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
            case 2:
                if (id == 15523452)
                    return FieldDefs.MediaAgentId;
            case 3:
                if (id == 349703)
                    return FieldDefs.OfflineReason;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4262099;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 15523452)
                        return this.mediaAgentId;
            case 3:
                if (id == 349703)
                        return this.offlineReason;
            case 4:
                if (id == 13488114)
                        return this.status;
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
            case 2:
                if (id == 15523452)
                {
                    this.mediaAgentId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 349703)
                {
                    this.offlineReason = (Integer)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (Integer)value;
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
