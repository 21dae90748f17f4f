package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EZGetTapeLibrariesReq Java Class definition</p>
*/

@Id(9206280)
@TagId(96)
public class EZGetTapeLibrariesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT_ID_LIST = "mediaAgentIdList";
        String AUTO_DETECT = "autoDetect";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgentIdList = new BinaryFieldDef(Fields.MEDIA_AGENT_ID_LIST, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 4547898, false, false);
        BinaryFieldDef AutoDetect = new BinaryFieldDef(Fields.AUTO_DETECT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12955954, false, false);
    }

    protected List<Integer>  mediaAgentIdList = null;
    protected Boolean  autoDetect = null;

    public EZGetTapeLibrariesReq()
    {
    }

   /**
    *Gets the value of the 'MediaAgentIdList' property.
    */ 
    public List<Integer> getMediaAgentIdList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentIdList();
        }
        else{
            return mediaAgentIdList;
        }
    }

   /**
    *Gets the value of the 'MediaAgentIdList' property.
    */      
    public List<Integer> getMediaAgentIdList()
    {
        if(mediaAgentIdList == null)
        {
            mediaAgentIdList = new ArrayList<Integer>();
        }
        return mediaAgentIdList;
    }

   /**
    *Sets the value of the 'MediaAgentIdList' property.
    */   
    public void setMediaAgentIdList(List<Integer> mediaAgentIdList)
    {
        List<Integer> _oldMediaAgentIdList = this.mediaAgentIdList;
        this.mediaAgentIdList = mediaAgentIdList;
        firePropertyChange(Fields.MEDIA_AGENT_ID_LIST, _oldMediaAgentIdList, this.mediaAgentIdList); 
    }

   /**
    *Gets the value of the 'AutoDetect' property.
    */ 
    public Boolean getAutoDetect(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoDetect();
        }
        else{
            return autoDetect;
        }
    }

   /**
    *Gets the value of the 'AutoDetect' property.
    */      
    public boolean getAutoDetect()
    {
        if(autoDetect == null)
        {
            autoDetect = false;
        }
        return autoDetect;
    }

   /**
    *Sets the value of the 'AutoDetect' property.
    */   
    public void setAutoDetect(boolean autoDetect)
    {
        Boolean _oldAutoDetect = this.autoDetect;
        this.autoDetect = autoDetect;
        firePropertyChange(Fields.AUTO_DETECT, _oldAutoDetect, this.autoDetect); 
    }

   /**
    *Gets the names of the fields declared in the EZGETTAPELIBRARIESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT_ID_LIST);
        allFields.add(Fields.AUTO_DETECT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EZGETTAPELIBRARIESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgentIdList);
        fDefList.add(FieldDefs.AutoDetect);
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
            case 4:
                if (id == 12955954)
                    return FieldDefs.AutoDetect;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4547898)
                    return FieldDefs.MediaAgentIdList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9206280;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 12955954)
                        return this.autoDetect;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4547898)
                        return this.mediaAgentIdList;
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
            case 4:
                if (id == 12955954)
                {
                    this.autoDetect = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4547898)
                {
                    this.mediaAgentIdList = (List)value;
                    return;
                }
        }
    }
}
