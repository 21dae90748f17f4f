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
* <p>Description: MediaAgentMountPathInfo Java Class definition</p>
*/

@Id(207243)
@TagId(50)
public class MediaAgentMountPathInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT = "mediaAgent";
        String MOUNT_PATH_DETAILS = "mountPathDetails";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15937921, false, false);
        BinaryFieldDef MountPathDetails = new BinaryFieldDef(Fields.MOUNT_PATH_DETAILS, "", "", 854542732, "MountPathInfo", 0, 0, 0, true, false, false, true, 0, 4273284, false, false);
    }

    protected String  mediaAgent = null;
    protected List<MountPathInfo>  mountPathDetails = null;

    public MediaAgentMountPathInfo()
    {
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public String getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public String getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = "";
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(String mediaAgent)
    {
        String _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'MountPathDetails' property.
    */ 
    public List<MountPathInfo> getMountPathDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathDetails();
        }
        else{
            return mountPathDetails;
        }
    }

   /**
    *Gets the value of the 'MountPathDetails' property.
    */      
    public List<MountPathInfo> getMountPathDetails()
    {
        if(mountPathDetails == null)
        {
            mountPathDetails = new ArrayList<MountPathInfo>();
        }
        return mountPathDetails;
    }

   /**
    *Sets the value of the 'MountPathDetails' property.
    */   
    public void setMountPathDetails(List<MountPathInfo> mountPathDetails)
    {
        List<MountPathInfo> _oldMountPathDetails = this.mountPathDetails;
        this.mountPathDetails = mountPathDetails;
        firePropertyChange(Fields.MOUNT_PATH_DETAILS, _oldMountPathDetails, this.mountPathDetails); 
    }

   /**
    *Gets the names of the fields declared in the MEDIAAGENTMOUNTPATHINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.MOUNT_PATH_DETAILS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAAGENTMOUNTPATHINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.MountPathDetails);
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
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 4:
                if (id == 4273284)
                    return FieldDefs.MountPathDetails;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 207243;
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
                if (id == 15937921)
                        return this.mediaAgent;
            case 4:
                if (id == 4273284)
                        return this.mountPathDetails;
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
                if (id == 15937921)
                {
                    this.mediaAgent = (String)value;
                    return;
                }
            case 4:
                if (id == 4273284)
                {
                    this.mountPathDetails = (List)value;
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
