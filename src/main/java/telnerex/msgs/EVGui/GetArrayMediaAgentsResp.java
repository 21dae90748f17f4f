package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetArrayMediaAgentsResp Java Class definition</p>
*/

@Id(10662591)
@TagId(50)
public class GetArrayMediaAgentsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT_DETAILS = "mediaAgentDetails";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgentDetails = new BinaryFieldDef(Fields.MEDIA_AGENT_DETAILS, "", "", 839068043, "MediaAgentMountPathInfo", 0, 0, 0, true, false, false, true, 0, 13424001, false, false);
    }

    protected List<MediaAgentMountPathInfo>  mediaAgentDetails = null;

    public GetArrayMediaAgentsResp()
    {
    }

   /**
    *Gets the value of the 'MediaAgentDetails' property.
    */ 
    public List<MediaAgentMountPathInfo> getMediaAgentDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentDetails();
        }
        else{
            return mediaAgentDetails;
        }
    }

   /**
    *Gets the value of the 'MediaAgentDetails' property.
    */      
    public List<MediaAgentMountPathInfo> getMediaAgentDetails()
    {
        if(mediaAgentDetails == null)
        {
            mediaAgentDetails = new ArrayList<MediaAgentMountPathInfo>();
        }
        return mediaAgentDetails;
    }

   /**
    *Sets the value of the 'MediaAgentDetails' property.
    */   
    public void setMediaAgentDetails(List<MediaAgentMountPathInfo> mediaAgentDetails)
    {
        List<MediaAgentMountPathInfo> _oldMediaAgentDetails = this.mediaAgentDetails;
        this.mediaAgentDetails = mediaAgentDetails;
        firePropertyChange(Fields.MEDIA_AGENT_DETAILS, _oldMediaAgentDetails, this.mediaAgentDetails); 
    }

   /**
    *Gets the names of the fields declared in the GETARRAYMEDIAAGENTSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT_DETAILS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETARRAYMEDIAAGENTSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgentDetails);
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
                if (id == 13424001)
                    return FieldDefs.MediaAgentDetails;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10662591;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 13424001)
                        return this.mediaAgentDetails;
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
                if (id == 13424001)
                {
                    this.mediaAgentDetails = (List)value;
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
