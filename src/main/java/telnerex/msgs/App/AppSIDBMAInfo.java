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
* <p>Description: AppSIDBMAInfo Java Class definition</p>
*/

@Id(10859383)
@TagId(30)
public class AppSIDBMAInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT = "mediaAgent";
        String SUB_STORE_LIST = "subStoreList";
        String VSS_DESTINATION_VOLUME = "vssDestinationVolume";
        String CLIENT_IP_ADDRESS = "clientIPAddress";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 516230561, "MediaAgent", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef SubStoreList = new BinaryFieldDef(Fields.SUB_STORE_LIST, "", "", 512966512, "AppSubStoreInfo", 0, 0, 0, true, false, false, true, 0, 12070591, false, false);
        BinaryFieldDef VssDestinationVolume = new BinaryFieldDef(Fields.VSS_DESTINATION_VOLUME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1696274, false, false);
        BinaryFieldDef ClientIPAddress = new BinaryFieldDef(Fields.CLIENT_IP_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8192354, false, false);
    }

    protected MediaAgent  mediaAgent = null;
    protected List<AppSubStoreInfo>  subStoreList = null;
    protected String  vssDestinationVolume = null;
    protected String  clientIPAddress = null;

    public AppSIDBMAInfo()
    {
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public MediaAgent getMediaAgent(boolean checkNull)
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
    public MediaAgent getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new MediaAgent();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(MediaAgent mediaAgent)
    {
        MediaAgent _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'SubStoreList' property.
    */ 
    public List<AppSubStoreInfo> getSubStoreList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubStoreList();
        }
        else{
            return subStoreList;
        }
    }

   /**
    *Gets the value of the 'SubStoreList' property.
    */      
    public List<AppSubStoreInfo> getSubStoreList()
    {
        if(subStoreList == null)
        {
            subStoreList = new ArrayList<AppSubStoreInfo>();
        }
        return subStoreList;
    }

   /**
    *Sets the value of the 'SubStoreList' property.
    */   
    public void setSubStoreList(List<AppSubStoreInfo> subStoreList)
    {
        List<AppSubStoreInfo> _oldSubStoreList = this.subStoreList;
        this.subStoreList = subStoreList;
        firePropertyChange(Fields.SUB_STORE_LIST, _oldSubStoreList, this.subStoreList); 
    }

   /**
    *Gets the value of the 'VssDestinationVolume' property.
    */ 
    public String getVssDestinationVolume(boolean checkNull)
    {
        if(checkNull)
        {
            return getVssDestinationVolume();
        }
        else{
            return vssDestinationVolume;
        }
    }

   /**
    *Gets the value of the 'VssDestinationVolume' property.
    */      
    public String getVssDestinationVolume()
    {
        if(vssDestinationVolume == null)
        {
            vssDestinationVolume = "";
        }
        return vssDestinationVolume;
    }

   /**
    *Sets the value of the 'VssDestinationVolume' property.
    */   
    public void setVssDestinationVolume(String vssDestinationVolume)
    {
        String _oldVssDestinationVolume = this.vssDestinationVolume;
        this.vssDestinationVolume = vssDestinationVolume;
        firePropertyChange(Fields.VSS_DESTINATION_VOLUME, _oldVssDestinationVolume, this.vssDestinationVolume); 
    }

   /**
    *Gets the value of the 'ClientIPAddress' property.
    */ 
    public String getClientIPAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientIPAddress();
        }
        else{
            return clientIPAddress;
        }
    }

   /**
    *Gets the value of the 'ClientIPAddress' property.
    */      
    public String getClientIPAddress()
    {
        if(clientIPAddress == null)
        {
            clientIPAddress = "";
        }
        return clientIPAddress;
    }

   /**
    *Sets the value of the 'ClientIPAddress' property.
    */   
    public void setClientIPAddress(String clientIPAddress)
    {
        String _oldClientIPAddress = this.clientIPAddress;
        this.clientIPAddress = clientIPAddress;
        firePropertyChange(Fields.CLIENT_IP_ADDRESS, _oldClientIPAddress, this.clientIPAddress); 
    }

   /**
    *Gets the names of the fields declared in the APPSIDBMAINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.SUB_STORE_LIST);
        allFields.add(Fields.VSS_DESTINATION_VOLUME);
        allFields.add(Fields.CLIENT_IP_ADDRESS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPSIDBMAINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.SubStoreList);
        fDefList.add(FieldDefs.VssDestinationVolume);
        fDefList.add(FieldDefs.ClientIPAddress);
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
                if (id == 12070591)
                    return FieldDefs.SubStoreList;
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 4:
                if (id == 1696274)
                    return FieldDefs.VssDestinationVolume;
                if (id == 8192354)
                    return FieldDefs.ClientIPAddress;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10859383;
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
            case 1:
                if (id == 12070591)
                        return this.subStoreList;
                if (id == 15937921)
                        return this.mediaAgent;
            case 4:
                if (id == 1696274)
                        return this.vssDestinationVolume;
                if (id == 8192354)
                        return this.clientIPAddress;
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
                if (id == 12070591)
                {
                    this.subStoreList = (List)value;
                    return;
                }
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgent)value;
                    return;
                }
            case 4:
                if (id == 1696274)
                {
                    this.vssDestinationVolume = (String)value;
                    return;
                }
                if (id == 8192354)
                {
                    this.clientIPAddress = (String)value;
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
