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
* <p>Description: DestDeviceAndMAInfo Java Class definition</p>
*/

@Id(14245921)
@TagId(50)
public class DestDeviceAndMAInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT_INFO = "mediaAgentInfo";
        String ASSOCIATED_DEVICE_LIST = "associatedDeviceList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgentInfo = new BinaryFieldDef(Fields.MEDIA_AGENT_INFO, "", "", 845743763, "PathInfo", 0, 0, 0, false, false, false, true, 0, 3105231, false, false);
        BinaryFieldDef AssociatedDeviceList = new BinaryFieldDef(Fields.ASSOCIATED_DEVICE_LIST, "", "", 845553798, "DestDeviceInfo", 0, 0, 0, true, false, false, true, 0, 10865082, false, false);
    }

    protected PathInfo  mediaAgentInfo = null;
    protected List<DestDeviceInfo>  associatedDeviceList = null;

    public DestDeviceAndMAInfo()
    {
    }

   /**
    *Gets the value of the 'MediaAgentInfo' property.
    */ 
    public PathInfo getMediaAgentInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentInfo();
        }
        else{
            return mediaAgentInfo;
        }
    }

   /**
    *Gets the value of the 'MediaAgentInfo' property.
    */      
    public PathInfo getMediaAgentInfo()
    {
        if(mediaAgentInfo == null)
        {
            mediaAgentInfo = new PathInfo();
        }
        return mediaAgentInfo;
    }

   /**
    *Sets the value of the 'MediaAgentInfo' property.
    */   
    public void setMediaAgentInfo(PathInfo mediaAgentInfo)
    {
        PathInfo _oldMediaAgentInfo = this.mediaAgentInfo;
        this.mediaAgentInfo = mediaAgentInfo;
        firePropertyChange(Fields.MEDIA_AGENT_INFO, _oldMediaAgentInfo, this.mediaAgentInfo); 
    }

   /**
    *Gets the value of the 'AssociatedDeviceList' property.
    */ 
    public List<DestDeviceInfo> getAssociatedDeviceList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedDeviceList();
        }
        else{
            return associatedDeviceList;
        }
    }

   /**
    *Gets the value of the 'AssociatedDeviceList' property.
    */      
    public List<DestDeviceInfo> getAssociatedDeviceList()
    {
        if(associatedDeviceList == null)
        {
            associatedDeviceList = new ArrayList<DestDeviceInfo>();
        }
        return associatedDeviceList;
    }

   /**
    *Sets the value of the 'AssociatedDeviceList' property.
    */   
    public void setAssociatedDeviceList(List<DestDeviceInfo> associatedDeviceList)
    {
        List<DestDeviceInfo> _oldAssociatedDeviceList = this.associatedDeviceList;
        this.associatedDeviceList = associatedDeviceList;
        firePropertyChange(Fields.ASSOCIATED_DEVICE_LIST, _oldAssociatedDeviceList, this.associatedDeviceList); 
    }

   /**
    *Gets the names of the fields declared in the DESTDEVICEANDMAINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT_INFO);
        allFields.add(Fields.ASSOCIATED_DEVICE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DESTDEVICEANDMAINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgentInfo);
        fDefList.add(FieldDefs.AssociatedDeviceList);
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
                if (id == 3105231)
                    return FieldDefs.MediaAgentInfo;
            case 2:
                if (id == 10865082)
                    return FieldDefs.AssociatedDeviceList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14245921;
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
                if (id == 3105231)
                        return this.mediaAgentInfo;
            case 2:
                if (id == 10865082)
                        return this.associatedDeviceList;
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
                if (id == 3105231)
                {
                    this.mediaAgentInfo = (PathInfo)value;
                    return;
                }
            case 2:
                if (id == 10865082)
                {
                    this.associatedDeviceList = (List)value;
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
