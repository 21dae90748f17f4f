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
* <p>Description: checkMediaAgentsOfflineStatusResp Java Class definition</p>
*/

@Id(10691931)
@TagId(10)
public class checkMediaAgentsOfflineStatusResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENTS_STATUS_LIST = "mediaAgentsStatusList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgentsStatusList = new BinaryFieldDef(Fields.MEDIA_AGENTS_STATUS_LIST, "", "", 172034259, "mediaAgentStatus", 0, 0, 0, true, false, false, true, 0, 11229282, false, false);
    }
    protected List<mediaAgentStatus>  mediaAgentsStatusList = null;


    public checkMediaAgentsOfflineStatusResp()
    {
    }

   /**
    *Gets the value of the 'MediaAgentsStatusList' property.
    */ 
    public List<mediaAgentStatus> getMediaAgentsStatusList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentsStatusList();
        }
        else{
            return mediaAgentsStatusList;
        }
    }

   /**
    *Gets the value of the 'MediaAgentsStatusList' property.
    */      
    public List<mediaAgentStatus> getMediaAgentsStatusList()
    {
        if(mediaAgentsStatusList == null)
        {
            mediaAgentsStatusList = new ArrayList<mediaAgentStatus>();
        }
        return mediaAgentsStatusList;
    }

   /**
    *Sets the value of the 'MediaAgentsStatusList' property.
    */   
    public void setMediaAgentsStatusList(List<mediaAgentStatus> mediaAgentsStatusList)
    {
        List<mediaAgentStatus> _oldMediaAgentsStatusList = this.mediaAgentsStatusList;
        this.mediaAgentsStatusList = mediaAgentsStatusList;
        firePropertyChange(Fields.MEDIA_AGENTS_STATUS_LIST, _oldMediaAgentsStatusList, this.mediaAgentsStatusList); 
    }

   /**
    *Gets the names of the fields declared in the CHECKMEDIAAGENTSOFFLINESTATUSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENTS_STATUS_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKMEDIAAGENTSOFFLINESTATUSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgentsStatusList);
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
                if (id == 11229282)
                    return FieldDefs.MediaAgentsStatusList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10691931;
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
                if (id == 11229282)
                        return this.mediaAgentsStatusList;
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
                if (id == 11229282)
                {
                    this.mediaAgentsStatusList = (List)value;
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
