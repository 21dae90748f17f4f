package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetFBRMAList Java Class definition</p>
*/

@Id(6738034)
@TagId(30)
public class GetFBRMAList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OS_TYPE = "osType";
        String MEDIA_AGENT_LIST = "mediaAgentList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", 512260926, "OSType", 0, 0, 0, false, true, false, false, 0, 15105854, false, false);
        BinaryFieldDef MediaAgentList = new BinaryFieldDef(Fields.MEDIA_AGENT_LIST, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 3190207, false, false);
    }

    protected OSType  osType = null;
    protected List<GenericEntity>  mediaAgentList = null;

    public GetFBRMAList()
    {
    }

   /**
    *Gets the value of the 'OsType' property.
    */ 
    public OSType getOsType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsType();
        }
        else{
            return osType;
        }
    }

   /**
    *Gets the value of the 'OsType' property.
    */      
    public OSType getOsType()
    {
        return osType;
    }

   /**
    *Sets the value of the 'OsType' property.
    */   
    public void setOsType(OSType osType)
    {
        OSType _oldOsType = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, _oldOsType, this.osType); 
    }

   /**
    *Gets the value of the 'MediaAgentList' property.
    */ 
    public List<GenericEntity> getMediaAgentList(boolean checkNull)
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
    public List<GenericEntity> getMediaAgentList()
    {
        if(mediaAgentList == null)
        {
            mediaAgentList = new ArrayList<GenericEntity>();
        }
        return mediaAgentList;
    }

   /**
    *Sets the value of the 'MediaAgentList' property.
    */   
    public void setMediaAgentList(List<GenericEntity> mediaAgentList)
    {
        List<GenericEntity> _oldMediaAgentList = this.mediaAgentList;
        this.mediaAgentList = mediaAgentList;
        firePropertyChange(Fields.MEDIA_AGENT_LIST, _oldMediaAgentList, this.mediaAgentList); 
    }

   /**
    *Gets the names of the fields declared in the GETFBRMALIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OS_TYPE);
        allFields.add(Fields.MEDIA_AGENT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETFBRMALIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OsType);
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
            case 4:
                if (id == 15105854)
                    return FieldDefs.OsType;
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
        return 6738034;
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
            case 4:
                if (id == 15105854)
                        return this.osType;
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
            case 4:
                if (id == 15105854)
                {
                    this.osType = (OSType)value;
                    return;
                }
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
