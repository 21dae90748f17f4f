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
* <p>Description: GetMediaAgentsResponse Java Class definition</p>
*/

@Id(14536285)
@TagId(30)
public class GetMediaAgentsResponse extends CTEProcessingModel implements CVClass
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
        BinaryFieldDef MediaAgentList = new BinaryFieldDef(Fields.MEDIA_AGENT_LIST, "", "", 511061487, "MediaAgentInfo", 0, 0, 0, true, false, false, true, 0, 3190207, false, false);
    }

    protected List<MediaAgentInfo>  mediaAgentList = null;

    public GetMediaAgentsResponse()
    {
    }

   /**
    *Gets the value of the 'MediaAgentList' property.
    */ 
    public List<MediaAgentInfo> getMediaAgentList(boolean checkNull)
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
    public List<MediaAgentInfo> getMediaAgentList()
    {
        if(mediaAgentList == null)
        {
            mediaAgentList = new ArrayList<MediaAgentInfo>();
        }
        return mediaAgentList;
    }

   /**
    *Sets the value of the 'MediaAgentList' property.
    */   
    public void setMediaAgentList(List<MediaAgentInfo> mediaAgentList)
    {
        List<MediaAgentInfo> _oldMediaAgentList = this.mediaAgentList;
        this.mediaAgentList = mediaAgentList;
        firePropertyChange(Fields.MEDIA_AGENT_LIST, _oldMediaAgentList, this.mediaAgentList); 
    }

   /**
    *Gets the names of the fields declared in the GETMEDIAAGENTSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETMEDIAAGENTSRESPONSE object.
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
        return 14536285;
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
