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
* <p>Description: checkMediaAgentsOfflineStatusReq Java Class definition</p>
*/

@Id(4133299)
@TagId(10)
public class checkMediaAgentsOfflineStatusReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT_LIST = "mediaAgentList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgentList = new BinaryFieldDef(Fields.MEDIA_AGENT_LIST, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 3190207, false, false);
    }
    protected List<Integer>  mediaAgentList = null;


    public checkMediaAgentsOfflineStatusReq()
    {
    }

   /**
    *Gets the value of the 'MediaAgentList' property.
    */ 
    public List<Integer> getMediaAgentList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentList();
        }
        else{
            return mediaAgentList;
        }
    }

   /**
    *Gets the value of the 'MediaAgentList' property.
    */      
    public List<Integer> getMediaAgentList()
    {
        if(mediaAgentList == null)
        {
            mediaAgentList = new ArrayList<Integer>();
        }
        return mediaAgentList;
    }

   /**
    *Sets the value of the 'MediaAgentList' property.
    */   
    public void setMediaAgentList(List<Integer> mediaAgentList)
    {
        List<Integer> _oldMediaAgentList = this.mediaAgentList;
        this.mediaAgentList = mediaAgentList;
        firePropertyChange(Fields.MEDIA_AGENT_LIST, _oldMediaAgentList, this.mediaAgentList); 
    }

   /**
    *Gets the names of the fields declared in the CHECKMEDIAAGENTSOFFLINESTATUSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKMEDIAAGENTSOFFLINESTATUSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgentList);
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
                if (id == 3190207)
                    return FieldDefs.MediaAgentList;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4133299;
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
            case 7:
                if (id == 3190207)
                        return this.mediaAgentList;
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
            case 7:
                if (id == 3190207)
                {
                    this.mediaAgentList = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
