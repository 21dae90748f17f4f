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
* <p>Description: GetCCMRoboDumpDirReq Java Class definition</p>
*/

@Id(4514726)
@TagId(50)
public class GetCCMRoboDumpDirReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT_ID = "mediaAgentID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgentID = new BinaryFieldDef(Fields.MEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15523420, false, false);
    }

    protected Integer  mediaAgentID = null;

    public GetCCMRoboDumpDirReq()
    {
    }

   /**
    *Gets the value of the 'MediaAgentID' property.
    */ 
    public Integer getMediaAgentID(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentID();
        }
        else{
            return mediaAgentID;
        }
    }

   /**
    *Gets the value of the 'MediaAgentID' property.
    */      
    public int getMediaAgentID()
    {
        if(mediaAgentID == null)
        {
            mediaAgentID = 0;
        }
        return mediaAgentID;
    }

   /**
    *Sets the value of the 'MediaAgentID' property.
    */   
    public void setMediaAgentID(int mediaAgentID)
    {
        Integer _oldMediaAgentID = this.mediaAgentID;
        this.mediaAgentID = mediaAgentID;
        firePropertyChange(Fields.MEDIA_AGENT_ID, _oldMediaAgentID, this.mediaAgentID); 
    }

   /**
    *Gets the names of the fields declared in the GETCCMROBODUMPDIRREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCCMROBODUMPDIRREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgentID);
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
                if (id == 15523420)
                    return FieldDefs.MediaAgentID;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4514726;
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
            case 0:
                if (id == 15523420)
                        return this.mediaAgentID;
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
                if (id == 15523420)
                {
                    this.mediaAgentID = (Integer)value;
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
