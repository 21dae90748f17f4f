package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.MediaAgentEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MediaAgentInfo Java Class definition</p>
*/

@Id(7745007)
@TagId(30)
public class MediaAgentInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT = "mediaAgent";
        String VERSION_INFO = "versionInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef VersionInfo = new BinaryFieldDef(Fields.VERSION_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 903590, false, false);
    }

    protected MediaAgentEntity  mediaAgent = null;
    protected String  versionInfo = null;

    public MediaAgentInfo()
    {
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public MediaAgentEntity getMediaAgent(boolean checkNull)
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
    public MediaAgentEntity getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new MediaAgentEntity();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(MediaAgentEntity mediaAgent)
    {
MediaAgentEntity _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'VersionInfo' property.
    */ 
    public String getVersionInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersionInfo();
        }
        else{
            return versionInfo;
        }
    }

   /**
    *Gets the value of the 'VersionInfo' property.
    */      
    public String getVersionInfo()
    {
        if(versionInfo == null)
        {
            versionInfo = "";
        }
        return versionInfo;
    }

   /**
    *Sets the value of the 'VersionInfo' property.
    */   
    public void setVersionInfo(String versionInfo)
    {
        String _oldVersionInfo = this.versionInfo;
        this.versionInfo = versionInfo;
        firePropertyChange(Fields.VERSION_INFO, _oldVersionInfo, this.versionInfo); 
    }

   /**
    *Gets the names of the fields declared in the MEDIAAGENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.VERSION_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAAGENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.VersionInfo);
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
                if (id == 903590)
                    return FieldDefs.VersionInfo;
            case 1:
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7745007;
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
            case 0:
                if (id == 903590)
                        return this.versionInfo;
            case 1:
                if (id == 15937921)
                        return this.mediaAgent;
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
                if (id == 903590)
                {
                    this.versionInfo = (String)value;
                    return;
                }
            case 1:
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgentEntity)value;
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
