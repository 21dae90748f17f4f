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
* <p>Description: SetUpdateAgentInfoReq Java Class definition</p>
*/

@Id(7021974)
@TagId(50)
public class SetUpdateAgentInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UA_LIST = "uaList";
        String UA_INFO = "uaInfo";
        String MEDIA_DELETE_LIST = "mediaDeleteList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UaList = new BinaryFieldDef(Fields.UA_LIST, "", "", 846697324, "ClientListForUA", 0, 0, 0, false, false, false, true, 0, 2231626, false, false);
        BinaryFieldDef UaInfo = new BinaryFieldDef(Fields.UA_INFO, "", "", 839156330, "UpdateAgentInfo", 0, 0, 0, false, false, false, true, 0, 2146650, false, false);
        BinaryFieldDef MediaDeleteList = new BinaryFieldDef(Fields.MEDIA_DELETE_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10197997, false, false);
    }

    protected ClientListForUA  uaList = null;
    protected UpdateAgentInfo  uaInfo = null;
    protected List<String>  mediaDeleteList = null;

    public SetUpdateAgentInfoReq()
    {
    }

   /**
    *Gets the value of the 'UaList' property.
    */ 
    public ClientListForUA getUaList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUaList();
        }
        else{
            return uaList;
        }
    }

   /**
    *Gets the value of the 'UaList' property.
    */      
    public ClientListForUA getUaList()
    {
        if(uaList == null)
        {
            uaList = new ClientListForUA();
        }
        return uaList;
    }

   /**
    *Sets the value of the 'UaList' property.
    */   
    public void setUaList(ClientListForUA uaList)
    {
        ClientListForUA _oldUaList = this.uaList;
        this.uaList = uaList;
        firePropertyChange(Fields.UA_LIST, _oldUaList, this.uaList); 
    }

   /**
    *Gets the value of the 'UaInfo' property.
    */ 
    public UpdateAgentInfo getUaInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getUaInfo();
        }
        else{
            return uaInfo;
        }
    }

   /**
    *Gets the value of the 'UaInfo' property.
    */      
    public UpdateAgentInfo getUaInfo()
    {
        if(uaInfo == null)
        {
            uaInfo = new UpdateAgentInfo();
        }
        return uaInfo;
    }

   /**
    *Sets the value of the 'UaInfo' property.
    */   
    public void setUaInfo(UpdateAgentInfo uaInfo)
    {
        UpdateAgentInfo _oldUaInfo = this.uaInfo;
        this.uaInfo = uaInfo;
        firePropertyChange(Fields.UA_INFO, _oldUaInfo, this.uaInfo); 
    }

   /**
    *Gets the value of the 'MediaDeleteList' property.
    */ 
    public List<String> getMediaDeleteList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaDeleteList();
        }
        else{
            return mediaDeleteList;
        }
    }

   /**
    *Gets the value of the 'MediaDeleteList' property.
    */      
    public List<String> getMediaDeleteList()
    {
        if(mediaDeleteList == null)
        {
            mediaDeleteList = new ArrayList<String>();
        }
        return mediaDeleteList;
    }

   /**
    *Sets the value of the 'MediaDeleteList' property.
    */   
    public void setMediaDeleteList(List<String> mediaDeleteList)
    {
        List<String> _oldMediaDeleteList = this.mediaDeleteList;
        this.mediaDeleteList = mediaDeleteList;
        firePropertyChange(Fields.MEDIA_DELETE_LIST, _oldMediaDeleteList, this.mediaDeleteList); 
    }

   /**
    *Gets the names of the fields declared in the SETUPDATEAGENTINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UA_LIST);
        allFields.add(Fields.UA_INFO);
        allFields.add(Fields.MEDIA_DELETE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETUPDATEAGENTINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UaList);
        fDefList.add(FieldDefs.UaInfo);
        fDefList.add(FieldDefs.MediaDeleteList);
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
                if (id == 2146650)
                    return FieldDefs.UaInfo;
            case 6:
                if (id == 2231626)
                    return FieldDefs.UaList;
            case 7:
                if (id == 10197997)
                    return FieldDefs.MediaDeleteList;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7021974;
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
                if (id == 2146650)
                        return this.uaInfo;
            case 6:
                if (id == 2231626)
                        return this.uaList;
            case 7:
                if (id == 10197997)
                        return this.mediaDeleteList;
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
                if (id == 2146650)
                {
                    this.uaInfo = (UpdateAgentInfo)value;
                    return;
                }
            case 6:
                if (id == 2231626)
                {
                    this.uaList = (ClientListForUA)value;
                    return;
                }
            case 7:
                if (id == 10197997)
                {
                    this.mediaDeleteList = (List)value;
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
